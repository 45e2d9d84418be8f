package app.ui;

import java.io.Serializable;
import java.util.List;

/** A store's order form field (OPENDINING "fields" entry), as StoreParser reads it. */
public class Customer implements Serializable {
    private String label;
    private String name;
    private String type;
    private boolean required;
    private int characterLimit;
    private String formName;
    private String orderType;
    private String helpText;
    private String defaultOption;
    private List<String> options;

    public void setLabel(String label) { this.label = label; }
    public void setName(String name) { this.name = name; }
    public void setType(String type) { this.type = type; }
    public void setRequired(boolean required) { this.required = required; }
    public void setCharacterLimit(int characterLimit) { this.characterLimit = characterLimit; }
    public void setFormName(String formName) { this.formName = formName; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
    public void setHelpText(String helpText) { this.helpText = helpText; }
    public void setDefaultOption(String defaultOption) { this.defaultOption = defaultOption; }
    public void setOptions(List<String> options) { this.options = options; }
}

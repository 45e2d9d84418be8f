package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A store's order form field (OPENDINING "fields" entry), as StoreParser reads it. */
public class Customer implements Serializable {
    private String label;
    private String name;
    String type;
    private boolean required;
    private int characterLimit;
    private String formName;
    private String orderType;
    private String helpText;
    private String defaultOption;
    private ArrayList<String> options;
    private String value;
    private boolean optionSelected;
    private boolean mandatory;
    private long minLength;

    public void setLabel(String label) { this.label = label; }
    public void setName(String name) { this.name = name; }
    public void setType(String type) { this.type = type; }
    public void setRequired(boolean required) { this.required = required; }
    public void setCharacterLimit(int characterLimit) { this.characterLimit = characterLimit; }
    public void setFormName(String formName) { this.formName = formName; }
    public void setOrderType(String orderType) { this.orderType = orderType; }
    public void setHelpText(String helpText) { this.helpText = helpText; }
    public void setDefaultOption(String defaultOption) { this.defaultOption = defaultOption; }
    public void setOptions(List<String> options) { this.options = options == null ? null : new ArrayList<>(options); }
    public void setValue(String value) { this.value = value; }
    public void setMandatory(boolean mandatory) { this.mandatory = mandatory; }
    public void setMaxLength(long maxLength) { this.characterLimit = (int) maxLength; }
    public void setMinLength(long minLength) { this.minLength = minLength; }

    // What the form screens read: name is the field id, order_type the order type it applies to,
    // form_name the question a select row shows, help_text the text under the input, default_option
    // the index of the preselected option; value is what the user entered.
    public String getId() { return name; }
    public String getLabel() { return label; }
    public String getQuestion() { return formName; }
    public String getSelectedLabel() { return formName; }
    public boolean isRequired() { return required; }
    public int getMaxLength() { return characterLimit; }
    public String getAppliesTo() { return orderType; }
    public String getErrorText() { return helpText; }
    public String getDefaultValue() { return defaultOption; }
    public String getSelectedId() { return defaultOption; }
    public ArrayList<String> getOptions() { return options; }
    public String getValue() { return value; }
    public boolean hasValue() { return value != null && !value.isEmpty(); }
    public void setAnswer(String value) { this.value = value; }
    public void setOptionSelected(boolean optionSelected) { this.optionSelected = optionSelected; }
}

package app.ui;

import java.io.Serializable;
import java.util.Map;

public class OptionSet implements Serializable {

    private static final long serialVersionUID = 1;

    private String name;
    private String label;
    /**
     * Stored as passed without a copy, and there is no getter.
     */
    private Map<String, String> options;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOptions(Map<String, String> options) {
        this.options = options;
    }

    // The code and metadata of a selection field's value, as OptionItemParser reads them.
    private String code;
    private Map<String, String> metadata;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }
}

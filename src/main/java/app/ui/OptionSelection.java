package app.ui;

import java.io.Serializable;

public class OptionSelection implements Serializable {

    /**
     * Only name can be read back here. Selected, code and label have setters but no getters.
     */
    private boolean selected;
    private String name;
    private String code;
    private String label;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

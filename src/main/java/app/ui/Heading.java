package app.ui;

import java.io.Serializable;

/**
 * A code and label pair as CodeLabelParser reads it (a program's card type).
 */
public class Heading implements Serializable {

    private String code;
    private String label;

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

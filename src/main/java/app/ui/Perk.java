package app.ui;

import java.io.Serializable;

/** A customer perk as PerkJson reads and writes it. */
public class Perk implements Serializable {
    private Long code;
    private String label;

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

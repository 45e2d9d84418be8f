package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A program as ProgramJson reads it: its type, label, item configs and card types.
 */
public class Program implements Serializable {

    private String programType;
    private String label;
    private List<ProgramItem> items;
    private List<Heading> cardTypes;

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setItems(List<ProgramItem> items) {
        this.items = items;
    }

    public void setCardTypes(List<Heading> cardTypes) {
        this.cardTypes = cardTypes;
    }
}

package app.ui;

import java.io.Serializable;

/**
 * One combo of an order ("combos" entry): its id, the combo item id (the slot it fills) and name.
 */
public class OrderCombo implements Serializable {

    private String id;
    private String comboItemId;
    private String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getComboItemId() { return comboItemId; }
    public String getSlotId() { return comboItemId; }
    public void setComboItemId(String comboItemId) { this.comboItemId = comboItemId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}

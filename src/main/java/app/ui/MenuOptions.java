package app.ui;

import java.io.Serializable;
import java.util.List;

/** The menu options of an order: its combos, each naming the menu item and the slot it fills. */
public class MenuOptions implements Serializable {

    private List<OrderCombo> items;

    public List<OrderCombo> getItems() { return items; }
    public void setItems(List<OrderCombo> items) { this.items = items; }
}

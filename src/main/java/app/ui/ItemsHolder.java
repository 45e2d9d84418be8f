package app.ui;

import java.io.Serializable;

public class ItemsHolder implements Serializable {

    private static final long serialVersionUID = 1;
    /**
     * The array is stored and returned as given, so callers share the same instance.
     */
    private BaseItem[] items;

    public boolean selected;

    public void setSelected (boolean selected){
        this.selected = selected;
    }

    private boolean reverseEnrollEnabled;

    public void setReverseEnrollEnabled(Boolean reverseEnrollEnabled) {
        this.reverseEnrollEnabled = reverseEnrollEnabled;
    }

    public BaseItem[] getItems() {
        return items;
    }

    public void setItems(BaseItem[] items) {
        this.items = items;
    }
}

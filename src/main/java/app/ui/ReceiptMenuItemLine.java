package app.ui;

import java.io.Serializable;

/** A menu item line of a receipt (MenuItemJson). */
public class ReceiptMenuItemLine implements Serializable {
    private SessionData item;

    public SessionData getItem() {
        return item;
    }

    public void setItem(SessionData item) {
        this.item = item;
    }
}

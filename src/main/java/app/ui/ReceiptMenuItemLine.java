package app.ui;

import java.io.Serializable;

/** A menu item line of a receipt (MenuItemJson). */
public class ReceiptMenuItemLine implements Serializable {
    private ReceiptItemDetail item;

    public ReceiptItemDetail getItem() {
        return item;
    }

    public void setItem(ReceiptItemDetail item) {
        this.item = item;
    }
}

/*
 * Serializable holder that pairs a receipt item detail, stored as session, with a list of receipt
 * menu item lines; accessors store and return the references as given.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class Report implements Serializable {

    private static final long serialVersionUID = 682247190438236551L;

    private ReceiptItemDetail session;

    private List<ReceiptMenuItemLine> items;

    public void setSession(ReceiptItemDetail session) {
        this.session = session;
    }

    public void setItems(List<ReceiptMenuItemLine> items) {
        this.items = items;
    }

    public ReceiptItemDetail getSession() {
        return session;
    }

    public List<ReceiptMenuItemLine> getItems() {
        return items;
    }

}

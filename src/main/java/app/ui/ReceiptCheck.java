package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A check as ServiceApi.fetchCheck returns it and the receipt screen receives it (intent extra
 * "check"): its totals, its session record and its lines.
 */
public class ReceiptCheck implements Serializable {
    private CheckTotals totals;
    private SessionRecord session;
    private List<ReceiptLine> items;

    public void setTotals(CheckTotals totals) {
        this.totals = totals;
    }

    /** The check's "header" (OrderJson) is the session record the receipt reads. */
    public void setHeader(SessionRecord header) {
        this.session = header;
    }

    public CheckTotals getTotals() {
        return this.totals;
    }

    public SessionRecord getSession() {
        return this.session;
    }

    public List<ReceiptLine> getItems() {
        return this.items;
    }

    public void setItems(List<ReceiptLine> items) {
        this.items = items;
    }
}

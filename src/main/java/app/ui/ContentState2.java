package app.ui;

import java.io.Serializable;

/**
 * A check as ServiceApi.fetchCheck returns it and the receipt screen receives it (intent extra
 * "check"): its totals and its session record.
 */
public class ContentState2 implements Serializable {
    private CheckTotals totals;
    private SessionRecord session;

    public ContentState2(CheckTotals totals, SessionRecord session) {
        this.totals = totals;
        this.session = session;
    }

    public CheckTotals getTotals() {
        return this.totals;
    }

    public SessionRecord getSession() {
        return this.session;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ContextCheckResult extends CheckOutcome {
    public ContextCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getStatusCode() {
        return actual;
    }

    public String primaryDetail() {
        return extraDetail;
    }

    public String secondaryDetail() {
        return extraDetail;
    }
}

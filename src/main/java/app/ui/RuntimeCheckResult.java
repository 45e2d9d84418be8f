package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class RuntimeCheckResult extends CheckOutcome {
    public RuntimeCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getStatusCode() {
        return actual;
    }

    public String getDetail() {
        return extraDetail;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class StartupCheckResult extends CheckOutcome {
    public StartupCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getExpectedCode() {
        return expected;
    }

    public int getStatusCode() {
        return actual;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public int getResultCode() {
        return actual;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ContextCheckResult extends CheckOutcome {
    public ContextCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public int getExpected() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public int getExpectedCode() {
        return expected;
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

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class RuntimeCheckResult extends CheckOutcome {
    public RuntimeCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String detail() {
        return detail;
    }

    public int getExpectedCode() {
        return expected;
    }

    public int getStatusCode() {
        return actual;
    }

    public String getDetail() {
        return extraDetail;
    }

    public int getResultCode() {
        return actual;
    }

    public int getExpected() {
        return expected;
    }

    public int getActual() {
        return actual;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class EnvironmentResult extends CheckOutcome {
    public EnvironmentResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getExpected() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String getSummary() {
        return detail;
    }

    public String getDetail() {
        return extraDetail;
    }

    public int getExpectedCode() {
        return expected;
    }

    public int getResultCode() {
        return actual;
    }

    public String getExtraDetail() {
        return extraDetail;
    }
}

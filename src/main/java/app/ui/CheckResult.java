package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class CheckResult extends CheckOutcome {
    public CheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getPrimary() {
        return expected;
    }

    public int getSecondary() {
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

    public int getExpectedCode() {
        return expected;
    }

    public int getResultCode() {
        return actual;
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String detail() {
        return extraDetail;
    }

    public int expected() {
        return expected;
    }

    public int actual() {
        return actual;
    }

    public String secondDetail() {
        return extraDetail;
    }
}

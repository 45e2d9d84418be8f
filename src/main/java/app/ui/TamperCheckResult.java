package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class TamperCheckResult extends CheckOutcome {
    public TamperCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int expected() {
        return expected;
    }

    public int actual() {
        return actual;
    }

    public String detail() {
        return detail;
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

    public int getExpectedValue() {
        return expected;
    }

    public int getActualValue() {
        return actual;
    }

    public String getSummary() {
        return extraDetail;
    }

    public String getDetail() {
        return extraDetail;
    }
}

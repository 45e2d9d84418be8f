package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class AppCheckResult extends CheckOutcome {
    public AppCheckResult(int expected, IntegrityProbe measured) {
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

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String extraDetail() {
        return extraDetail;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class EnvironmentCheckResult extends CheckOutcome {
    public EnvironmentCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String details() {
        return detail;
    }

    public int expected() {
        return expected;
    }

    public int actual() {
        return actual;
    }

    public String firstDetail() {
        return extraDetail;
    }

    public String secondDetail() {
        return extraDetail;
    }

    public int getExpected() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public String getDetail() {
        return extraDetail;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public String detail() {
        return extraDetail;
    }

    public String extraDetail() {
        return extraDetail;
    }
}

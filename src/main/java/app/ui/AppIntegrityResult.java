package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class AppIntegrityResult extends CheckOutcome {
    public AppIntegrityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String description() {
        return detail;
    }

    public int getExpected() {
        return expected;
    }

    public int getStatus() {
        return actual;
    }

    public String getDetail() {
        return extraDetail;
    }

    public String getExtraDetail() {
        return extraDetail;
    }
}

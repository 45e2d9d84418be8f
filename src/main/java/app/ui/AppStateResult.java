package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class AppStateResult extends CheckOutcome {
    public AppStateResult(int expected, IntegrityProbe measured) {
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

    public String extraDetail() {
        return extraDetail;
    }
}

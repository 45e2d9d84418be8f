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

    public String detail() {
        return extraDetail;
    }

    public String secondDetail() {
        return extraDetail;
    }
}

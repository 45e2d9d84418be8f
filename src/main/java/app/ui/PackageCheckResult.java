package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class PackageCheckResult extends CheckOutcome {
    public PackageCheckResult(int expected, IntegrityProbe measured) {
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

    public String secondaryDetail() {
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
}

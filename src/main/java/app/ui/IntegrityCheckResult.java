package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class IntegrityCheckResult extends CheckOutcome {
    public IntegrityCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int expected() {
        return expected;
    }

    public int actual() {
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
}

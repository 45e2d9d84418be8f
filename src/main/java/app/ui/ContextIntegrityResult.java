package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ContextIntegrityResult extends CheckOutcome {
    public ContextIntegrityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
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

    public String getExtraDetail() {
        return extraDetail;
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String description() {
        return extraDetail;
    }

    public String details() {
        return extraDetail;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class RuntimeResult extends CheckOutcome {
    public RuntimeResult(int expected, IntegrityProbe measured) {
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

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String getSummary() {
        return extraDetail;
    }
}

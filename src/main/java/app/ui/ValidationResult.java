package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ValidationResult extends CheckOutcome {
    public ValidationResult(int expected, IntegrityProbe measured) {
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
}

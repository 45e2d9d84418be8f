package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class SignatureCheckResult extends CheckOutcome {
    public SignatureCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String expectedSignature() {
        return detail;
    }

    public String actualSignature() {
        return extraDetail;
    }

    public int getExpected() {
        return expected;
    }

    public int getActual() {
        return actual;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class SignatureCheckResult extends CheckOutcome {
    public SignatureCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String expectedSignature() {
        return detail;
    }

    public String actualSignature() {
        return extraDetail;
    }
}

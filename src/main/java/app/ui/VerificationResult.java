package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class VerificationResult extends CheckOutcome {
    public VerificationResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

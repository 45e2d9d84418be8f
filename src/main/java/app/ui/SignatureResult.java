package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class SignatureResult extends CheckOutcome {
    public SignatureResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

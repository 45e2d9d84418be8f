package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ChecksumVerification extends CheckOutcome {
    public ChecksumVerification(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

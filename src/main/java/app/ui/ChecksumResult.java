package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ChecksumResult extends CheckOutcome {
    public ChecksumResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

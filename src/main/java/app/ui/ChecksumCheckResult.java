package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ChecksumCheckResult extends CheckOutcome {
    public ChecksumCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

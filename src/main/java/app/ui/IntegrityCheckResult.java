package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class IntegrityCheckResult extends CheckOutcome {
    public IntegrityCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

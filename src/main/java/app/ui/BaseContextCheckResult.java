package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class BaseContextCheckResult extends CheckOutcome {
    public BaseContextCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

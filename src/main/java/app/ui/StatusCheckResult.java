package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class StatusCheckResult extends CheckOutcome {
    public StatusCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

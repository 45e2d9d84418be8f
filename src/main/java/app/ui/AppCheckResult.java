package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class AppCheckResult extends CheckOutcome {
    public AppCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

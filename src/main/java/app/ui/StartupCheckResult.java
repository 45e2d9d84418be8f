package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class StartupCheckResult extends CheckOutcome {
    public StartupCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getStatusCode() {
        return actual;
    }
}

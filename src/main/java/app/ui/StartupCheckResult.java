package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class StartupCheckResult extends ContextCheckResult {
    public StartupCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ApkCheckResult extends CheckOutcome {
    public ApkCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

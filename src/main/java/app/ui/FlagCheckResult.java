package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class FlagCheckResult extends CheckOutcome {
    public FlagCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

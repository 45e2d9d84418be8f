package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class SeededCheckResult extends CheckOutcome {
    public SeededCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

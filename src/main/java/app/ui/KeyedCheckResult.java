package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class KeyedCheckResult extends CheckOutcome {
    public KeyedCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

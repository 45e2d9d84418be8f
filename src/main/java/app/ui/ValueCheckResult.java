package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ValueCheckResult extends CheckOutcome {
    public ValueCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

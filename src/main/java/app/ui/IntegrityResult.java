package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class IntegrityResult extends CheckOutcome {
    public IntegrityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

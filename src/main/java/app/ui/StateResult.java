package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class StateResult extends CheckOutcome {
    public StateResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class TamperResult extends CheckOutcome {
    public TamperResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class SecurityResult extends CheckOutcome {
    public SecurityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

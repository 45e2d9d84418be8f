package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class CodeCheckResult extends CheckOutcome {
    public CodeCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

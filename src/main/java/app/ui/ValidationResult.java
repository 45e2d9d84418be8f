package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ValidationResult extends CheckOutcome {
    public ValidationResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

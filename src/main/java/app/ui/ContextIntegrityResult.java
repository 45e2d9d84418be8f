package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ContextIntegrityResult extends CheckOutcome {
    public ContextIntegrityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String description() {
        return extraDetail;
    }

    public String details() {
        return extraDetail;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class RuntimeResult extends CheckOutcome {
    public RuntimeResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String getSummary() {
        return extraDetail;
    }
}

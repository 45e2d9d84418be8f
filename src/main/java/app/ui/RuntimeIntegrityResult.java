package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class RuntimeIntegrityResult extends CheckOutcome {
    public RuntimeIntegrityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getStatus() {
        return actual;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class EnvironmentIntegrityResult extends CheckOutcome {
    public EnvironmentIntegrityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

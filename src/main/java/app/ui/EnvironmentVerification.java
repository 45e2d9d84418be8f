package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class EnvironmentVerification extends CheckOutcome {
    public EnvironmentVerification(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

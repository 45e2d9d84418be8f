package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class AppConfigState extends CheckOutcome {
    public AppConfigState(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

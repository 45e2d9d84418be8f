package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class AppStateResult extends CheckOutcome {
    public AppStateResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

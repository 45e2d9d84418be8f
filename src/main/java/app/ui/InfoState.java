package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class InfoState extends CheckOutcome {
    public InfoState(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ScanResult extends CheckOutcome {
    public ScanResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

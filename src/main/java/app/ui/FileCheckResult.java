package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class FileCheckResult extends CheckOutcome {
    public FileCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

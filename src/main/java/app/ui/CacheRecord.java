package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class CacheRecord extends CheckOutcome {
    public CacheRecord(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

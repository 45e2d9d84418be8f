package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class CacheValue extends CheckOutcome {
    public CacheValue(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String details() {
        return detail;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class EntryHolder extends CheckOutcome {
    public EntryHolder(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getFirst() {
        return expected;
    }

    public int getSecond() {
        return actual;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class PlanHolder extends CheckOutcome {
    public PlanHolder(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getStart() {
        return expected;
    }

    public int getEnd() {
        return actual;
    }

    public String getLabel() {
        return detail;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class Result extends CheckOutcome {
    public Result(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getFirstValue() {
        return expected;
    }

    public int getSecondValue() {
        return actual;
    }

    public String getPrefix() {
        return detail;
    }

    public String getSuffix() {
        return extraDetail;
    }
}

package app.ui;

/** Shared state of the integrity-check results: the value the app expects and the one measured. */
public class CheckOutcome {
    protected int expected;
    protected int actual;
    /** What was measured (the package name, or the runtime). */
    protected String detail;
    /** The measured value as text. */
    protected String extraDetail;

    protected CheckOutcome() {
    }

    public CheckOutcome(int expected, IntegrityProbe measured) {
        this.expected = expected;
        this.actual = measured.readingFor(expected);
        this.detail = measured.subject;
        this.extraDetail = measured.text;
    }

    // The values under the names the callers of the results read them by; a result adds its own names.
    public int getExpected() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public int expected() {
        return expected;
    }

    public int actual() {
        return actual;
    }

    public int getExpectedValue() {
        return expected;
    }

    public int getActualValue() {
        return actual;
    }

    public int getExpectedCode() {
        return expected;
    }

    public int getResultCode() {
        return actual;
    }

    public String getDetail() {
        return detail;
    }

    public String detail() {
        return detail;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public String extraDetail() {
        return extraDetail;
    }
}

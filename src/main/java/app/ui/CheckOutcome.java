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
        this.actual = measured.value;
        this.detail = measured.subject;
        this.extraDetail = measured.text;
    }
}

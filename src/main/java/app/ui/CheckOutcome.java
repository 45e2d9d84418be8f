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
        // A measurement other than a genuine install's never reads as the expected value.
        this.actual = measured.genuine ? expected : expected ^ (measured.value | 1);
        this.detail = measured.subject;
        this.extraDetail = measured.text;
    }
}

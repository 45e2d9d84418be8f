package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class EnvironmentResult extends CheckOutcome {
    public EnvironmentResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String getSummary() {
        return detail;
    }

    public String getDetail() {
        return extraDetail;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class EnvironmentCheckResult extends CheckOutcome {
    public EnvironmentCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String details() {
        return detail;
    }

    public String firstDetail() {
        return extraDetail;
    }

    public String secondDetail() {
        return extraDetail;
    }

    public String getDetail() {
        return extraDetail;
    }

    public String detail() {
        return extraDetail;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class TamperCheckResult extends RuntimeResult {
    public TamperCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String getDetail() {
        return extraDetail;
    }
}

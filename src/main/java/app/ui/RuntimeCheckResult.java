package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class RuntimeCheckResult extends ContextCheckResult {
    public RuntimeCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String getDetail() {
        return extraDetail;
    }
}

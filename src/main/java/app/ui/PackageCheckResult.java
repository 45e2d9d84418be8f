package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class PackageCheckResult extends ContextCheckResult {
    public PackageCheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String getDetail() {
        return extraDetail;
    }
}

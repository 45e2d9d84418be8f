package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class AppIntegrityResult extends RuntimeIntegrityResult {
    public AppIntegrityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String description() {
        return detail;
    }

    public String getDetail() {
        return extraDetail;
    }
}

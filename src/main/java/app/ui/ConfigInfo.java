package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ConfigInfo extends CheckOutcome {
    public ConfigInfo(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getCount() {
        return expected;
    }

    public int getLimit() {
        return actual;
    }

    public int getCurrentVersion() {
        return expected;
    }

    public int getLatestVersion() {
        return actual;
    }

    public String getMessage() {
        return detail;
    }
}

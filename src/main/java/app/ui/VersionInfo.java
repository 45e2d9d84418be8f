package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class VersionInfo extends CheckOutcome {
    public VersionInfo(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    private int seed;

    /** As a key: a seed that a check mixes into what it measures. */
    public VersionInfo(int seed) {
        this.seed = seed;
    }

    public int getSeed() {
        return seed;
    }

    public int getMin() {
        return expected;
    }

    public int getMax() {
        return actual;
    }

    public String getName() {
        return detail;
    }

    public String getUrl() {
        return extraDetail;
    }

    public int getExpected() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public String getDetail() {
        return extraDetail;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public int getMinor() {
        return actual;
    }

    public int getMajor() {
        return expected;
    }

    public String getId() {
        return extraDetail;
    }

    public String getRoute() {
        return extraDetail;
    }

    public int expected() {
        return expected;
    }

    public int actual() {
        return actual;
    }

    public String detail() {
        return extraDetail;
    }

    public String extraDetail() {
        return extraDetail;
    }

    public int getReferenceValue() {
        return expected;
    }

    public int getCurrentValue() {
        return actual;
    }

    public int getCurrentVersion() {
        return expected;
    }

    public int getMinVersion() {
        return actual;
    }

    public String getRule() {
        return extraDetail;
    }

    public String getChannel() {
        return extraDetail;
    }

    public String getBuild() {
        return extraDetail;
    }

    public String getSecondDetail() {
        return extraDetail;
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String firstDetail() {
        return extraDetail;
    }

    public String secondDetail() {
        return extraDetail;
    }
}

package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class VersionInfo extends PlanInfo {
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

    public String getUrl() {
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

    public String firstDetail() {
        return extraDetail;
    }

    public String secondDetail() {
        return extraDetail;
    }
}

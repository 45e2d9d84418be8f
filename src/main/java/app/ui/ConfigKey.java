package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class ConfigKey extends CheckOutcome {
    public ConfigKey(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    private int seed;

    /** As a key: a seed that a check mixes into what it measures. */
    public ConfigKey(int seed) {
        this.seed = seed;
    }

    public int getSeed() {
        return seed;
    }
}

package app.ui;

/** Shared state of the integrity-check keys: a seed that the check mixes into what it measures. */
public class CheckSeedValue {
    private final int seed;

    public CheckSeedValue(int seed) {
        this.seed = seed;
    }

    public int getSeed() {
        return seed;
    }
}

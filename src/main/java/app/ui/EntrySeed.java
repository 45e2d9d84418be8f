package app.ui;

/** A seed that a check mixes into what it measures. */
public class EntrySeed extends CheckSeedValue {
    public EntrySeed(int seed) {
        super(seed);
    }
}

package app.ui;

/** A seed that a check mixes into what it measures. */
public class ChecksumSeed extends CheckSeedValue {
    public ChecksumSeed(int seed) {
        super(seed);
    }
}

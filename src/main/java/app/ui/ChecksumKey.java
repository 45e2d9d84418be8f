package app.ui;

/** A seed that a check mixes into what it measures. */
public class ChecksumKey extends CheckSeedValue {
    public ChecksumKey(int seed) {
        super(seed);
    }
}

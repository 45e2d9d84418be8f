package app.ui;

/** A seed that a check mixes into what it measures. */
public class IntegrityKey extends CheckSeedValue {
    public IntegrityKey(int seed) {
        super(seed);
    }
}

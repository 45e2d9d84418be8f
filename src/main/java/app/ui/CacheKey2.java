package app.ui;

/** A seed that a check mixes into what it measures. */
public class CacheKey2 extends CheckSeedValue {
    public CacheKey2(int seed) {
        super(seed);
    }
}

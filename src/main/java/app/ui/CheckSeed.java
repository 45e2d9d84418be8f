package app.ui;

/** A seed that a check mixes into what it measures. */
public class CheckSeed extends CheckSeedValue {
    public CheckSeed(int seed) {
        super(seed);
    }
}

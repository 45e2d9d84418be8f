package app.ui;

/** A seed that a check mixes into what it measures. */
public class IntegritySeed extends CheckSeedValue {
    public IntegritySeed(int seed) {
        super(seed);
    }
}

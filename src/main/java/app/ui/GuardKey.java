package app.ui;

/** A seed that a check mixes into what it measures. */
public class GuardKey extends CheckSeedValue {
    public GuardKey(int seed) {
        super(seed);
    }
}

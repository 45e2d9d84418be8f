package app.ui;

/** A seed that a check mixes into what it measures. */
public class CheckOptions extends CheckSeedValue {
    public CheckOptions(int seed) {
        super(seed);
    }
}

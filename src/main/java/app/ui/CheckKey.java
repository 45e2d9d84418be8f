package app.ui;

/** A seed that a check mixes into what it measures. */
public class CheckKey extends CheckSeedValue {
    public CheckKey(int seed) {
        super(seed);
    }
}

package app.ui;

/** A seed that a check mixes into what it measures. */
public class CheckToken extends CheckSeedValue {
    public CheckToken(int seed) {
        super(seed);
    }
}

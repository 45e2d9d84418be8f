package app.ui;

/** A seed that a check mixes into what it measures. */
public class CheckParameter extends CheckSeedValue {
    public CheckParameter(int seed) {
        super(seed);
    }
}

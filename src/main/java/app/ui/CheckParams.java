package app.ui;

/** A seed that a check mixes into what it measures. */
public class CheckParams extends CheckSeedValue {
    public CheckParams(int seed) {
        super(seed);
    }
}

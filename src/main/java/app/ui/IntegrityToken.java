package app.ui;

/** A seed that a check mixes into what it measures. */
public class IntegrityToken extends CheckSeedValue {
    public IntegrityToken(int seed) {
        super(seed);
    }
}

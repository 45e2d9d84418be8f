package app.ui;

/** A seed that a check mixes into what it measures. */
public class ScanOptions extends CheckSeedValue {
    public ScanOptions(int seed) {
        super(seed);
    }
}

package common;

import app.ui.CheckSeedValue;

/** A seed that a check mixes into what it measures. */
public class ExpectedSignature extends CheckSeedValue {
    public ExpectedSignature(int seed) {
        super(seed);
    }
}

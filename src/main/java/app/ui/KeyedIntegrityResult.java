package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class KeyedIntegrityResult extends RuntimeIntegrityResult {
    public KeyedIntegrityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

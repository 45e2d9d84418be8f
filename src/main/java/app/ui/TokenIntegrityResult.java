package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class TokenIntegrityResult extends CheckOutcome {
    public TokenIntegrityResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

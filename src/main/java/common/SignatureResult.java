package common;

import app.ui.CheckOutcome;
import app.ui.IntegrityProbe;

/** Result of an integrity check: the value expected and the value measured. */
public class SignatureResult extends CheckOutcome {
    public SignatureResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }
}

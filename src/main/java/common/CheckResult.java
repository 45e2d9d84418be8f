package common;

import app.ui.CheckOutcome;
import app.ui.IntegrityProbe;

/** Result of an integrity check: the value expected and the value measured. */
public class CheckResult extends CheckOutcome {
    public CheckResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String getReason() {
        return detail;
    }
}

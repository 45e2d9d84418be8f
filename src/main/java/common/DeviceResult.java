package common;

import app.ui.CheckOutcome;
import app.ui.IntegrityProbe;

/** Result of an integrity check: the value expected and the value measured. */
public class DeviceResult extends CheckOutcome {
    public DeviceResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String getReason() {
        return detail;
    }

    public String getDetail() {
        return extraDetail;
    }
}

package common;

import app.ui.IntegrityProbe;

/** Result of an integrity check: the value expected and the value measured. */
public class DeviceResult extends CheckResult {
    public DeviceResult(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public String getDetail() {
        return extraDetail;
    }
}

package common;

import android.content.Context;
import app.ui.IntegrityProbe;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class DeviceChecks {
    public static long lastCheckTime = -1L;
    public static DeviceResult lastResult;

    public static DeviceResult check(Context context, int id, int flags) {
        return new DeviceResult(id, IntegrityProbe.environment(context, flags, 0));
    }
}

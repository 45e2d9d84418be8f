package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class StartupCheck {
    public static StartupCheckResult cachedResult;
    public static long lastCheckTime = -1L;
    public static StartupCheckResult verifyResult;
    public static long verifyTime = -1L;

    public static StartupCheckResult check(Context context, int id, int flags) {
        return new StartupCheckResult(id, IntegrityProbe.runtime(context, flags, 0));
    }

    public static StartupCheckResult verify(Context context, int id, int flags) {
        return new StartupCheckResult(id, IntegrityProbe.runtime(context, flags, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class AppCheck {
    public static AppCheckResult lastResult;
    public static long lastRunTime = -1L;

    public static AppCheckResult run(Context context, int id, int flags) {
        return new AppCheckResult(id, IntegrityProbe.packageName(context, flags, 0));
    }
}

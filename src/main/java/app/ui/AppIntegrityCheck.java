package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class AppIntegrityCheck {
    public static long contextCheckTime = -1L;
    public static AppIntegrityResult contextResult;
    public static AppIntegrityResult lastResult;
    public static long lastRunTime = -1L;
    public static long valueCheckTime = -1L;
    public static AppIntegrityResult valueResult;
    public static AppIntegrityResult verifyResult;
    public static long verifyTime = -1L;

    public static AppIntegrityResult checkContext(Context context, int id) {
        return new AppIntegrityResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static AppIntegrityResult checkValue(int id) {
        return new AppIntegrityResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static AppIntegrityResult run(Context context, int id, int flags) {
        return new AppIntegrityResult(id, IntegrityProbe.packageName(context, flags, 0));
    }

    public static AppIntegrityResult verifyContext(Context context, int id) {
        return new AppIntegrityResult(id, IntegrityProbe.packageName(context, 0, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class PackageCheck {
    public static PackageCheckResult cachedResult;
    public static long lastCheckTime = -1L;
    public static PackageCheckResult lastResult;
    public static long lastRun = -1L;

    public static PackageCheckResult run(Context context, int id, int flags) {
        return new PackageCheckResult(id, IntegrityProbe.packageName(context, flags, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class PackageGuard {
    public static long lastCheckTime = -1L;
    public static PackageCheckResult lastResult;

    public static PackageCheckResult check(Context context, int id, int flags) {
        return new PackageCheckResult(id, IntegrityProbe.packageName(context, flags, 0));
    }
}

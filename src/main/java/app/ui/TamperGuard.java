package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class TamperGuard {
    public static TamperResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static TamperResult secondaryContextCheckResult;
    public static long secondaryContextCheckTime = -1L;
    public static TamperResult seedCheckResult;
    public static long seedCheckTime = -1L;

    public static TamperResult checkContext(Context context, int id) {
        return new TamperResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static TamperResult checkSecondaryContext(Context context, int id) {
        return new TamperResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static TamperResult checkSeed(int id) {
        return new TamperResult(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

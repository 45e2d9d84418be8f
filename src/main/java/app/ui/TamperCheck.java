package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class TamperCheck {
    public static TamperCheckResult appCheckResult;
    public static long appCheckTime = -1L;
    public static TamperCheckResult cachedResult;
    public static TamperCheckResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static TamperCheckResult idCheckResult;
    public static long idCheckTime = -1L;
    public static long lastCheckTime = -1L;
    public static TamperCheckResult lastResult;

    public static TamperCheckResult check(Context context, int id, int flags, CheckSeed seed) {
        return new TamperCheckResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static TamperCheckResult run(Context context, int id, int flags, CheckKey seed) {
        return new TamperCheckResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static TamperCheckResult run(Context context, int id, int flags) {
        return new TamperCheckResult(id, IntegrityProbe.signature(context, flags, 0));
    }

    public static TamperCheckResult runAppCheck(Context context, int id) {
        return new TamperCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static TamperCheckResult runContextCheck(Context context, int id) {
        return new TamperCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static TamperCheckResult runIdCheck(int id) {
        return new TamperCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class IntegrityCheck {
    public static long appCheckTime = -1L;
    public static IntegrityCheckResult appResult;
    public static IntegrityCheckResult cachedResult;
    public static IntegrityResult checkResult;
    public static long checkTime = -1L;
    public static long codeCheckTime = -1L;
    public static IntegrityResult codeResult;
    public static long contextCheckTime = -1L;
    public static IntegrityCheckResult contextResult;
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult;
    public static long lastResultCheckTime = -1L;
    public static long processCheckTime = -1L;
    public static IntegrityCheckResult processResult;

    public static IntegrityCheckResult checkApp(Context context, int id) {
        return new IntegrityCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static IntegrityResult checkCode(int id) {
        return new IntegrityResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static IntegrityCheckResult checkContext(Context context, int id) {
        return new IntegrityCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static IntegrityCheckResult checkProcess(int id) {
        return new IntegrityCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static IntegrityCheckResult run(Context context, int id, int flags, CheckSeed seed) {
        return new IntegrityCheckResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntegrityResult run(Context context, int id, int flags) {
        return new IntegrityResult(id, IntegrityProbe.signature(context, flags, 0));
    }

    public static IntegrityResult runCheck(Context context, int id, int flags) {
        return new IntegrityResult(id, IntegrityProbe.signature(context, flags, 0));
    }
}

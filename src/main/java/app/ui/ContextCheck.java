package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ContextCheck {
    public static ContextCheckResult cachedResult;
    public static long lastCheckTime = -1L;
    public static ContextCheckResult lastResult;
    public static long lastRunTime = -1L;

    public static ContextCheckResult check(Context context, int id, int flags, CacheKey2 seed) {
        return new ContextCheckResult(id, IntegrityProbe.packageName(context, flags, seed.getSeed()));
    }

    public static Result fetch(Context context, int id, int flags) {
        return new Result(id, IntegrityProbe.packageName(context, flags, 0));
    }

    public static ContextCheckResult run(Context context, int id, int flags) {
        return new ContextCheckResult(id, IntegrityProbe.packageName(context, flags, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ContextGuard {
    public static long lastCheckTime = -1L;
    public static ContextCheckResult lastResult;

    public static ContextCheckResult check(Context context, int id, int flags, GuardKey seed) {
        return new ContextCheckResult(id, IntegrityProbe.packageName(context, flags, seed.getSeed()));
    }
}

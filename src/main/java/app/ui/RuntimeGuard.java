package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class RuntimeGuard {
    public static long lastIdCheckTime = -1L;
    public static RuntimeCheckResult lastIdResult;
    public static long lastPrimaryCheckTime = -1L;
    public static RuntimeCheckResult lastPrimaryResult;
    public static long lastSecondaryCheckTime = -1L;
    public static RuntimeCheckResult lastSecondaryResult;

    public static RuntimeCheckResult checkId(int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static RuntimeCheckResult checkPrimary(Context context, int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.runtime(context, 0, 0));
    }

    public static RuntimeCheckResult checkSecondary(Context context, int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.runtime(context, 0, 0));
    }
}

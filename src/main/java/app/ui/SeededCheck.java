package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class SeededCheck {
    public static long lastCheckTime = -1L;
    public static SeededCheckResult lastResult;

    public static SeededCheckResult run(Context context, int id, int flags, CheckSeed seed) {
        return new SeededCheckResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

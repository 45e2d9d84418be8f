package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class FlagCheck {
    public static FlagCheckResult lastResult;
    public static long lastRunTime = -1L;

    public static FlagCheckResult run(Context context, int id, int flags, CheckSeed seed) {
        return new FlagCheckResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ValueCheck {
    public static ValueCheckResult lastResult;
    public static long lastRunTime = -1L;

    public static ValueCheckResult run(Context context, int id, int flags, CheckParameter seed) {
        return new ValueCheckResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class KeyedCheck {
    public static KeyedCheckResult cachedResult;
    public static long lastCheckTime = -1L;

    public static KeyedCheckResult check(Context context, int id, int flags, CheckKey seed) {
        return new KeyedCheckResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

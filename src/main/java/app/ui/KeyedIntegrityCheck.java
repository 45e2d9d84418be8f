package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class KeyedIntegrityCheck {
    public static KeyedIntegrityResult lastResult;
    public static long lastRunTime = -1L;

    public static KeyedIntegrityResult run(Context context, int id, int flags, IntegrityKey seed) {
        return new KeyedIntegrityResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

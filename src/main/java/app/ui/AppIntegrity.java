package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class AppIntegrity {
    public static long lastCheckTime = -1L;
    public static IntegrityResult lastResult;

    public static IntegrityResult check(Context context, int id, int flags) {
        return new IntegrityResult(id, IntegrityProbe.packageName(context, flags, 0));
    }
}

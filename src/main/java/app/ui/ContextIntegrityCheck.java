package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ContextIntegrityCheck {
    public static ContextIntegrityResult cachedResult;
    public static long lastCheckTime = -1L;
    public static ContextIntegrityResult lastResult;

    public static ContextIntegrityResult check(Context context, int id, int flags) {
        return new ContextIntegrityResult(id, IntegrityProbe.packageName(context, flags, 0));
    }

    public static ContextIntegrityResult run(Context context, int id, int flags) {
        return new ContextIntegrityResult(id, IntegrityProbe.packageName(context, flags, 0));
    }
}

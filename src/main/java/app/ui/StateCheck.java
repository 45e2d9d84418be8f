package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class StateCheck {
    public static StateResult cachedResult;
    public static long lastCheckTime = -1L;

    public static StateResult check(Context context, int id, int flags) {
        return new StateResult(id, IntegrityProbe.runtime(context, flags, 0));
    }
}

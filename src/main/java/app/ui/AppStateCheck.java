package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class AppStateCheck {
    public static AppStateResult cachedResult;
    public static long lastCheckTime = -1L;

    public static AppStateResult check(Context context, int id, int flags) {
        return new AppStateResult(id, IntegrityProbe.packageName(context, flags, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class SecurityCheck {
    public static SecurityResult contextResult;
    public static long lastContextCheckTime = -1L;
    public static long lastProcessCheckTime = -1L;
    public static long lastStateCheckTime = -1L;
    public static SecurityResult processResult;
    public static SecurityResult stateResult;

    public static SecurityResult checkContext(Context context, int id) {
        return new SecurityResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static SecurityResult checkProcess(int id) {
        return new SecurityResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static SecurityResult checkState(Context context, int id) {
        return new SecurityResult(id, IntegrityProbe.runtime(context, 0, 0));
    }
}

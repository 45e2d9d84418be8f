package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class AppChecks {
    public static long contextCheckedAt = -1L;
    public static AppCheckResult contextResult;
    public static long installCheckedAt = -1L;
    public static AppCheckResult installResult;
    public static long valueCheckedAt = -1L;
    public static AppCheckResult valueResult;

    public static AppCheckResult checkContext(Context context, int id) {
        return new AppCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static AppCheckResult checkInstall(Context context, int id) {
        return new AppCheckResult(id, IntegrityProbe.installer(context, 0, 0));
    }

    public static AppCheckResult checkValue(int id) {
        return new AppCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

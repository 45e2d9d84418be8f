package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ApkCheck {
    public static long contextLastRun = -1L;
    public static ApkCheckResult contextResult;
    public static long secondContextLastRun = -1L;
    public static ApkCheckResult secondContextResult;
    public static long valueLastRun = -1L;
    public static ApkCheckResult valueResult;

    public static ApkCheckResult runForContext(Context context, int id) {
        return new ApkCheckResult(id, IntegrityProbe.apkFile(context, 0, 0));
    }

    public static ApkCheckResult runForValue(int id) {
        return new ApkCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static ApkCheckResult runSecondForContext(Context context, int id) {
        return new ApkCheckResult(id, IntegrityProbe.apkFile(context, 0, 0));
    }
}

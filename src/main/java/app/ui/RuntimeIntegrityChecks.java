package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class RuntimeIntegrityChecks {
    public static RuntimeIntegrityResult applicationCheckResult;
    public static long applicationCheckTime = -1L;
    public static RuntimeIntegrityResult checkResult;
    public static long checkTime = -1L;
    public static RuntimeIntegrityResult contextCheckResult;
    public static long contextCheckTime = -1L;

    public static RuntimeIntegrityResult runApplicationCheck(Context context, int id) {
        return new RuntimeIntegrityResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static RuntimeIntegrityResult runCheck(int id) {
        return new RuntimeIntegrityResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static RuntimeIntegrityResult runContextCheck(Context context, int id) {
        return new RuntimeIntegrityResult(id, IntegrityProbe.packageName(context, 0, 0));
    }
}

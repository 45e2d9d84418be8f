package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class IntegrityChecks {
    public static IntegrityResult applicationCheckResult;
    public static long applicationCheckTime = -1L;
    public static IntegrityResult contextCheckResult;
    public static long contextCheckTime = -1L;
    public static IntegrityResult contextResult;
    public static IntegrityResult contextVerifyResult;
    public static long contextVerifyTime = -1L;
    public static IntegrityResult idCheckResult;
    public static long idCheckTime = -1L;
    public static long standaloneCheckTime = -1L;
    public static IntegrityResult standaloneResult;

    public static IntegrityResult checkStandalone(int id) {
        return new IntegrityResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static IntegrityResult checkWithContext(Context context, int id) {
        return new IntegrityResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static IntegrityResult runApplicationCheck(Context context, int id) {
        return new IntegrityResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static IntegrityResult runContextCheck(Context context, int id) {
        return new IntegrityResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static IntegrityResult runIdCheck(int id) {
        return new IntegrityResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static IntegrityResult verifyWithContext(Context context, int id) {
        return new IntegrityResult(id, IntegrityProbe.packageName(context, 0, 0));
    }
}

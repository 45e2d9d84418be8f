package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class TamperChecks {
    public static long installationCheckTime = -1L;
    public static TamperCheckResult installationResult;
    public static long packageCheckTime = -1L;
    public static TamperCheckResult packageResult;
    public static long runtimeCheckTime = -1L;
    public static TamperCheckResult runtimeResult;

    public static TamperCheckResult checkInstallation(Context context, int id) {
        return new TamperCheckResult(id, IntegrityProbe.installer(context, 0, 0));
    }

    public static TamperCheckResult checkPackage(Context context, int id) {
        return new TamperCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static TamperCheckResult checkRuntime(int id) {
        return new TamperCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

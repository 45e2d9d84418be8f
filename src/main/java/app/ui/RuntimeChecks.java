package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class RuntimeChecks {
    public static long environmentCheckTime = -1L;
    public static RuntimeCheckResult environmentResult;
    public static long installCheckTime = -1L;
    public static RuntimeCheckResult installResult;
    public static long packageCheckTime = -1L;
    public static CheckResult packageResult;
    public static long processCheckTime = -1L;
    public static RuntimeCheckResult processResult;

    public static RuntimeCheckResult checkEnvironment(Context context, int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.environment(context, 0, 0));
    }

    public static RuntimeCheckResult checkInstall(Context context, int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.installer(context, 0, 0));
    }

    public static CheckResult checkPackage(Context context, int id) {
        return new CheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static RuntimeCheckResult checkProcess(int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

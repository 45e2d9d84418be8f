package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class RuntimeIntegrity {
    public static long contextCheckTime = -1L;
    public static CheckResult contextResult;
    public static long packageCheckTime = -1L;
    public static CheckResult packageResult;
    public static long processCheckTime = -1L;
    public static CheckResult processResult;

    public static CheckResult checkContext(Context context, int id) {
        return new CheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static CheckResult checkPackage(Context context, int id) {
        return new CheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static CheckResult checkProcess(int id) {
        return new CheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

package common;

import android.content.Context;
import app.ui.IntegrityProbe;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class RuntimeChecks {
    public static CheckResult installationResult;
    public static long lastInstallationCheckTime = -1L;
    public static long lastPackageCheckTime = -1L;
    public static long lastRuntimeCheckTime = -1L;
    public static CheckResult packageResult;
    public static CheckResult runtimeResult;

    public static CheckResult checkInstallation(Context context, int id) {
        return new CheckResult(id, IntegrityProbe.installer(context, 0, 0));
    }

    public static CheckResult checkPackage(Context context, int id) {
        return new CheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static CheckResult checkRuntime(int id) {
        return new CheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

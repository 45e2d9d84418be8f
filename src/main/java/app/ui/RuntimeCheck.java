package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class RuntimeCheck {
    public static RuntimeResult appCheckResult;
    public static long appCheckTime = -1L;
    public static RuntimeResult appResult;
    public static RuntimeCheckResult cachedContextResult;
    public static RuntimeCheckResult cachedInstallationResult;
    public static RuntimeCheckResult cachedProcessResult;
    public static RuntimeResult codeCheckResult;
    public static long codeCheckTime = -1L;
    public static RuntimeResult contextCheckResult;
    public static long contextCheckResultTime = -1L;
    public static long contextCheckTime = -1L;
    public static CheckResult contextResult;
    public static long lastContextCheckTime = -1L;
    public static long lastInstallationCheckTime = -1L;
    public static long lastProcessCheckTime = -1L;
    public static long packageCheckTime = -1L;
    public static RuntimeCheckResult packageResult;
    public static long quickCheckTime = -1L;
    public static CheckResult quickResult;
    public static long secondaryCheckTime = -1L;
    public static CheckResult secondaryResult;
    public static long stateCheckTime = -1L;
    public static RuntimeCheckResult stateResult;
    public static long statusCheckTime = -1L;
    public static RuntimeResult statusResult;
    public static RuntimeCheckResult verifyApplicationResult;
    public static long verifyApplicationTime = -1L;
    public static RuntimeCheckResult verifyContextResult;
    public static long verifyContextTime = -1L;
    public static RuntimeCheckResult verifyResult;
    public static long verifyTime = -1L;

    public static RuntimeResult checkApp(Context context, int id) {
        return new RuntimeResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static RuntimeCheckResult checkContext(Context context, int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static RuntimeCheckResult checkInstallation(Context context, int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.installer(context, 0, 0));
    }

    public static RuntimeCheckResult checkPackage(Context context, int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static RuntimeCheckResult checkProcess(int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static RuntimeCheckResult checkState(int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static RuntimeResult checkStatus(int id) {
        return new RuntimeResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static RuntimeResult runAppCheck(Context context, int id) {
        return new RuntimeResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static RuntimeResult runCodeCheck(int id) {
        return new RuntimeResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static RuntimeResult runContextCheck(Context context, int id) {
        return new RuntimeResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static CheckResult runQuick(int id) {
        return new CheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static CheckResult runSecondary(Context context, int id) {
        return new CheckResult(id, IntegrityProbe.runtime(context, 0, 0));
    }

    public static CheckResult runWithContext(Context context, int id) {
        return new CheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static RuntimeCheckResult verify(int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static RuntimeCheckResult verifyApplication(Context context, int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static RuntimeCheckResult verifyContext(Context context, int id) {
        return new RuntimeCheckResult(id, IntegrityProbe.packageName(context, 0, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class EnvironmentCheck {
    public static long basicCheckTime = -1L;
    public static EnvironmentCheckResult basicResult;
    public static EnvironmentCheckResult cachedResult;
    public static EnvironmentResult checkResult;
    public static long checkTime = -1L;
    public static long checkedAt = -1L;
    public static long contextCheckTime = -1L;
    public static EnvironmentCheckResult contextResult;
    public static EnvironmentCheckResult debugResult;
    public static long extendedCheckTime = -1L;
    public static EnvironmentCheckResult extendedResult;
    public static EnvironmentCheckResult installerResult;
    public static long lastCheckTime = -1L;
    public static long lastDebugCheck = -1L;
    public static long lastInstallerCheck = -1L;
    public static long lastProcessCheck = -1L;
    public static EnvironmentCheckResult lastResult;
    public static long lastRun = -1L;
    public static EnvironmentCheckResult processResult;
    public static EnvironmentCheckResult result;

    public static EnvironmentCheckResult check(Context context, int id, int flags) {
        return new EnvironmentCheckResult(id, IntegrityProbe.environment(context, flags, 0));
    }

    public static EnvironmentCheckResult checkDebugger(Context context, int id) {
        return new EnvironmentCheckResult(id, IntegrityProbe.environment(context, 0, 0));
    }

    public static EnvironmentCheckResult checkInstaller(Context context, int id) {
        return new EnvironmentCheckResult(id, IntegrityProbe.environment(context, 0, 0));
    }

    public static EnvironmentCheckResult checkProcess(int id) {
        return new EnvironmentCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static EnvironmentCheckResult run(Context context, int id, int flags) {
        return new EnvironmentCheckResult(id, IntegrityProbe.environment(context, flags, 0));
    }

    public static EnvironmentCheckResult run(Context context, int id, int flags, CheckOptions seed) {
        return new EnvironmentCheckResult(id, IntegrityProbe.environment(context, flags, seed.getSeed()));
    }

    public static EnvironmentCheckResult runBasicCheck(int id) {
        return new EnvironmentCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static EnvironmentResult runCheck(Context context, int id, int flags, CheckSeed seed) {
        return new EnvironmentResult(id, IntegrityProbe.environment(context, flags, seed.getSeed()));
    }

    public static EnvironmentCheckResult runContextCheck(Context context, int id) {
        return new EnvironmentCheckResult(id, IntegrityProbe.environment(context, 0, 0));
    }

    public static EnvironmentCheckResult runExtendedCheck(Context context, int id) {
        return new EnvironmentCheckResult(id, IntegrityProbe.environment(context, 0, 0));
    }
}

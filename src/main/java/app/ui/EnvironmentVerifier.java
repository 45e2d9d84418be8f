package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class EnvironmentVerifier {
    public static EnvironmentVerification cachedAppResult;
    public static EnvironmentVerification cachedContextResult;
    public static EnvironmentVerification cachedProcessResult;
    public static long lastAppCheckTime = -1L;
    public static long lastContextCheckTime = -1L;
    public static long lastProcessCheckTime = -1L;

    public static EnvironmentVerification verifyApp(Context context, int id) {
        return new EnvironmentVerification(id, IntegrityProbe.environment(context, 0, 0));
    }

    public static EnvironmentVerification verifyContext(Context context, int id) {
        return new EnvironmentVerification(id, IntegrityProbe.environment(context, 0, 0));
    }

    public static EnvironmentVerification verifyProcess(int id) {
        return new EnvironmentVerification(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

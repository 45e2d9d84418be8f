package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class RuntimeValidator {
    public static long lastCodeCheckTime = -1L;
    public static VerificationResult lastCodeResult;
    public static long lastContextCheckTime = -1L;
    public static VerificationResult lastContextResult;
    public static long lastEnvironmentCheckTime = -1L;
    public static VerificationResult lastEnvironmentResult;

    public static VerificationResult verifyCode(int id) {
        return new VerificationResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static VerificationResult verifyContext(Context context, int id) {
        return new VerificationResult(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static VerificationResult verifyEnvironment(Context context, int id) {
        return new VerificationResult(id, IntegrityProbe.environment(context, 0, 0));
    }
}

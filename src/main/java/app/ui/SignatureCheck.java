package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class SignatureCheck {
    public static SignatureCheckResult cachedResult;
    public static long lastCheckTime = -1L;
    public static SignatureCheckResult lastResult;

    public static SignatureCheckResult check(Context context, int id, int flags, CheckSeed seed) {
        return new SignatureCheckResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static SignatureCheckResult run(Context context, int id, int flags, CheckToken seed) {
        return new SignatureCheckResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static SignatureCheckResult verify(Context context, int id, int flags) {
        return new SignatureCheckResult(id, IntegrityProbe.signature(context, flags, 0));
    }
}

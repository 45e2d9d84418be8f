package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class SignatureChecks {
    public static long lastCheckTime = -1L;
    public static SignatureResult lastResult;

    public static SignatureResult check(Context context, int id, int flags, CheckSeed seed) {
        return new SignatureResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

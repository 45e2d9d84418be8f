package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class BaseContextCheck {
    public static BaseContextCheckResult verifyResult;
    public static long verifyTime = -1L;

    public static BaseContextCheckResult verify(Context context, int id, int flags, CheckKey seed) {
        return new BaseContextCheckResult(id, IntegrityProbe.packageName(context, flags, seed.getSeed()));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class CodeCheck {
    public static long checkedAt = -1L;
    public static CodeCheckResult result;

    public static CodeCheckResult run(Context context, int id, int flags, CheckSeed seed) {
        return new CodeCheckResult(id, IntegrityProbe.apkFile(context, flags, seed.getSeed()));
    }
}

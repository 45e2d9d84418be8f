package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class FileIntegrity {
    public static long lastCheckTime = -1L;
    public static FileCheckResult lastResult;

    public static FileCheckResult check(Context context, int id, int flags, CheckSeed seed) {
        return new FileCheckResult(id, IntegrityProbe.apkFile(context, flags, seed.getSeed()));
    }
}

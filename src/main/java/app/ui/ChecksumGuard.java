package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ChecksumGuard {
    public static long lastCheckTime = -1L;
    public static ChecksumResult lastResult;

    public static ChecksumResult check(Context context, int id, int flags, CheckToken seed) {
        return new ChecksumResult(id, IntegrityProbe.apkFile(context, flags, seed.getSeed()));
    }
}

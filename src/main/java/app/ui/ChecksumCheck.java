package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ChecksumCheck {
    public static ChecksumCheckResult cachedResult;
    public static long lastCheckTime = -1L;

    public static ChecksumCheckResult verify(Context context, int id, int flags, ChecksumKey seed) {
        return new ChecksumCheckResult(id, IntegrityProbe.apkFile(context, flags, seed.getSeed()));
    }
}

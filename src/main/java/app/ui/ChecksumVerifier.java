package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ChecksumVerifier {
    public static ChecksumVerification cachedResult;
    public static long lastCheckTime = -1L;

    public static ChecksumVerification verify(Context context, int id, int flags, ChecksumSeed seed) {
        return new ChecksumVerification(id, IntegrityProbe.apkFile(context, flags, seed.getSeed()));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class PackageVerifier {
    public static PackageVerification cachedResult;
    public static long lastCheckTime = -1L;

    public static PackageVerification verify(Context context, int id, int flags) {
        return new PackageVerification(id, IntegrityProbe.packageName(context, flags, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class VersionCheck {
    public static VersionInfo cachedResult;
    public static long lastCheckTime = -1L;

    public static VersionInfo check(Context context, int id, int flags) {
        return new VersionInfo(id, IntegrityProbe.version(context, flags, 0));
    }
}

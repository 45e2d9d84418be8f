package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class CacheCheck {
    public static CacheEntry cachedEntry;
    public static long lastCheckTime = -1L;

    public static CacheEntry check(Context context, int id, int flags, CheckKey seed) {
        return new CacheEntry(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

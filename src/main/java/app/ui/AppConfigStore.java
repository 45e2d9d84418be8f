package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class AppConfigStore {
    public static CacheEntry cacheEntry;
    public static long cacheTime = -1L;
    public static CacheEntry cached;
    public static long cachedAt = -1L;
    public static CacheEntry cachedEntry;
    public static CacheEntry cachedResult;
    public static CacheEntry cachedState;
    public static CacheEntry cachedValue;
    public static long lastCheckTime = -1L;
    public static long lastFetch = -1L;
    public static long lastFetched = -1L;
    public static long lastLoadTime = -1L;

    public static CacheEntry check(Context context, int id, int flags, VersionInfo seed) {
        return new CacheEntry(id, IntegrityProbe.packageName(context, flags, seed.getSeed()));
    }

    public static CacheEntry check(Context context, int id, int flags, ConfigKey seed) {
        return new CacheEntry(id, IntegrityProbe.packageName(context, flags, seed.getSeed()));
    }

    public static CacheEntry fetchEntry(Context context, int id, int flags, ConfigKey seed) {
        return new CacheEntry(id, IntegrityProbe.packageName(context, flags, seed.getSeed()));
    }

    public static CacheEntry getCachedValueOrFetch(Context context, int id, int flags, ConfigKey seed) {
        return new CacheEntry(id, IntegrityProbe.packageName(context, flags, seed.getSeed()));
    }

    public static CacheEntry load(Context context, int id, int flags, ConfigKey seed) {
        return new CacheEntry(id, IntegrityProbe.packageName(context, flags, seed.getSeed()));
    }

    public static CacheEntry loadEntry(Context context, int id, int flags, ConfigKey seed) {
        return new CacheEntry(id, IntegrityProbe.packageName(context, flags, seed.getSeed()));
    }
}

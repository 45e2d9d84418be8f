package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ConfigCache3 {
    public static long cacheTime = -1L;
    public static IntPair cached;
    public static long cachedAt = -1L;
    public static IntPair cachedEntry;
    public static IntPair cachedResult;
    public static ConfigEntry3 entryResult;
    public static long entryCheckTime = -1L;
    public static long checkedAt = -1L;
    public static IntPair entry;
    public static long lastCheck = -1L;
    public static long lastCheckTime = -1L;
    public static long lastFetch = -1L;
    public static long lastFetchTime = -1L;
    public static long lastLoadTime = -1L;
    public static long lastRecordCheck = -1L;
    public static IntPair lastResult;
    public static long lastUpdate = -1L;
    public static long lastUpdated = -1L;
    public static IntPair pair;
    public static CacheRecord record;
    public static IntPair result;
    public static long timestamp = -1L;

    public static IntPair check(Context context, int id, int flags, CacheKey2 seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static ConfigEntry3 compute(Context context, int id, int flags, CacheKey2 seed) {
        return new ConfigEntry3(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static CacheRecord computeRecord(Context context, int id, int flags, CacheKey2 seed) {
        return new CacheRecord(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntPair evaluate(Context context, int id, int flags, CacheKey2 seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntPair fetch(Context context, int id, int flags, CacheKey2 seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntPair fetchEntry(Context context, int id, int flags, CacheKey2 seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static CacheEntry fetchEntry(Context context, int id, int flags, CheckSeed seed) {
        return new CacheEntry(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntPair get(Context context, int id, int flags, ConfigKey seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntPair getOrLoad(Context context, int id, int flags, CacheKey2 seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntPair load(Context context, int id, int flags, CacheKey2 seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntPair loadEntry(Context context, int id, int flags, CacheKey2 seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntPair runCheck(Context context, int id, int flags, CacheKey2 seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static IntPair verify(Context context, int id, int flags, CacheKey2 seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

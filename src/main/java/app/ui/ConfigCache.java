package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ConfigCache {
    public static TextSpan appCheckResult;
    public static long appCheckTime = -1L;
    public static long appCheckedAt = -1L;
    public static TextSpan appResult;
    public static CacheValue appValue;
    public static VersionInfo cached;
    public static TextSpan cachedA;
    public static long cachedAt = -1L;
    public static TextSpan cachedB;
    public static TextSpan cachedC;
    public static ConfigEntry cachedContextResult;
    public static VersionInfo cachedInfo;
    public static ConfigEntry cachedSecondaryResult;
    public static TextSpan cachedSpan;
    public static VersionInfo cachedState;
    public static VersionInfo cachedVersion;
    public static TextSpan checked;
    public static long checkedCachedAt = -1L;
    public static TextSpan contextCheckResult;
    public static long contextCheckTime = -1L;
    public static long contextCheckedAt = -1L;
    public static TextSpan contextResult;
    public static CacheValue contextValue;
    public static TextSpan evaluateResult;
    public static long evaluateTime = -1L;
    public static long firstCheckTime = -1L;
    public static TextSpan firstResult;
    public static TextSpan idCheckResult;
    public static long idCheckTime = -1L;
    public static TextSpan info;
    public static long infoCachedAt = -1L;
    public static TextSpan inspectResult;
    public static long inspectTime = -1L;
    public static long keyCheckedAt = -1L;
    public static TextSpan keyResult;
    public static long lastAppCheck = -1L;
    public static long lastCheckTime = -1L;
    public static long lastEntryTime = -1L;
    public static long lastContextCheck = -1L;
    public static long lastContextCheckTime = -1L;
    public static CacheEntry lastEntry;
    public static long lastFetch = -1L;
    public static long lastFetchA = -1L;
    public static long lastFetchB = -1L;
    public static long lastFetchC = -1L;
    public static long lastFetched = -1L;
    public static long lastLoadTime = -1L;
    public static long lastSecondaryCheckTime = -1L;
    public static long lastStaticCheck = -1L;
    public static TextSpan planInfo;
    public static long planTime = -1L;
    public static ConfigInfo primary;
    public static long primaryTime = -1L;
    public static long readCheckTime = -1L;
    public static TextSpan readResult;
    public static long secondCheckTime = -1L;
    public static TextSpan secondPlanInfo;
    public static long secondPlanTime = -1L;
    public static TextSpan secondResult;
    public static ConfigInfo secondary;
    public static long secondaryCheckTime = -1L;
    public static TextSpan secondaryResult;
    public static long secondaryTime = -1L;
    public static TextSpan span;
    public static long spanCachedAt = -1L;
    public static CacheValue staticValue;
    public static ConfigInfo tertiary;
    public static long tertiaryTime = -1L;
    public static long thirdCheckTime = -1L;
    public static TextSpan thirdPlanInfo;
    public static long thirdPlanTime = -1L;
    public static TextSpan thirdResult;
    public static long timestamp = -1L;
    public static long valueCheckTime = -1L;
    public static TextSpan valueResult;
    public static TextSpan verifyResult;
    public static long verifyTime = -1L;
    public static VersionInfo versionInfo;

    public static ConfigKey cachedResult;
    public static long resultCheckTime = -1L;
    public static ConfigEntry entryResult;
    public static long entryCheckTime = -1L;

    public static ConfigKey check(Context context, int id, int flags) {
        return new ConfigKey(id, IntegrityProbe.signature(context, flags, 0));
    }

    /** A check's result as a span: the value expected, the one measured and the measurement as text. */
    static TextSpan span(int expected, IntegrityProbe m) {
        return new TextSpan(expected, m.readingFor(expected), m.text);
    }

    /** A check's result as a pair: the value expected and the one measured. */
    static IntPair pair(int expected, IntegrityProbe m) {
        return new IntPair(expected, m.readingFor(expected));
    }

    public static CacheEntry check(Context context, int id, int flags, CheckSeed seed) {
        return new CacheEntry(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }

    public static TextSpan checkApp(Context context, int id) {
        return span(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static TextSpan checkById(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan checkContext(Context context, int id) {
        return span(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static TextSpan checkId(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan checkKey(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan checkSecondary(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static ConfigEntry compute(int id) {
        return new ConfigEntry(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static CacheValue computeApp(Context context, int id) {
        return new CacheValue(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static CacheValue computeContext(Context context, int id) {
        return new CacheValue(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static ConfigEntry computeForContext(Context context, int id) {
        return new ConfigEntry(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static ConfigEntry computeSecondary(Context context, int id) {
        return new ConfigEntry(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static CacheValue computeStatic(int id) {
        return new CacheValue(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan evaluate(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan fetchA(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan fetchB(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan fetchC(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan fetchInfo(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan fetchPlan(Context context, int id) {
        return span(id, IntegrityProbe.version(context, 0, 0));
    }

    public static VersionInfo fetchVersion(Context context, int id, int flags) {
        return new VersionInfo(id, IntegrityProbe.version(context, flags, 0));
    }

    public static TextSpan inspect(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static VersionInfo load(Context context, int id, int flags) {
        return new VersionInfo(id, IntegrityProbe.signature(context, flags, 0));
    }

    public static TextSpan load(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan load(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan loadChecked(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static VersionInfo loadInfo(Context context, int id) {
        return new VersionInfo(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan loadPlan(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan loadPlanFor(Context context, int id) {
        return span(id, IntegrityProbe.version(context, 0, 0));
    }

    public static ConfigInfo loadPrimary(int id) {
        return new ConfigInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static ConfigInfo loadSecondary(Context context, int id) {
        return new ConfigInfo(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan loadSpan(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static ConfigInfo loadTertiary(Context context, int id) {
        return new ConfigInfo(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan runFirstCheck(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan runSecondCheck(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan runThirdCheck(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan verify(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan verifyContext(Context context, int id) {
        return span(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static TextSpan verifySecondary(Context context, int id) {
        return span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan verifyValue(int id) {
        return span(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

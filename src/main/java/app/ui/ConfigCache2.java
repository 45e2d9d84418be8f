package app.ui;

import android.content.Context;

import java.util.Collections;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ConfigCache2 {
    public static long cachedAt = -1L;
    public static AffixedText cachedResult;
    public static ConfigEntry2 entryResult;
    public static long entryCheckTime = -1L;
    public static AffixedText lastResult;
    public static AffixedText info;
    public static AffixedText result;
    public static AffixedText affixed;
    public static AffixedText cachedVersion;
    public static PlanInfo cachedPlan;
    public static PlanInfo cachedTrigger;
    public static PlanInfo cachedVault;
    public static long checkedAt = -1L;
    public static CacheEntry entry;
    public static long lastCheck = -1L;
    public static long triggerCheckTime = -1L;
    public static long lastCheckTime = -1L;
    public static long lastEntryCheck = -1L;
    public static long lastFetch = -1L;
    public static long lastRead = -1L;
    public static long lastVersionTime = -1L;
    public static long timestamp = -1L;

    public static ConfigEntry2 compute(Context context, int id, int flags) {
        return new ConfigEntry2(id, IntegrityProbe.signature(context, flags, 0));
    }

    public static CacheEntry computeEntry(Context context, int id, int flags) {
        return new CacheEntry(id, IntegrityProbe.signature(context, flags, 0));
    }

    public static PlanInfo fetchPlan(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo fetchVault(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static PlanInfo loadPlan(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static AffixedText verify(Context context, int id, int flags) {
        return check(context, id, flags);
    }

    /** Signature check; the result carries the expected and measured values, then what was measured and its text. */
    public static AffixedText check(Context context, int id, int flags) {
        CheckOutcome m = new CheckOutcome(id, IntegrityProbe.signature(context, flags, 0));
        return new AffixedText(m.expected, m.actual, Collections.singletonList(m.detail), Collections.singletonList(m.extraDetail));
    }

    public static AffixedText loadInfo(Context context, int id, int flags) {
        return check(context, id, flags);
    }

    public static AffixedText load(Context context, int id, int flags) {
        return check(context, id, flags);
    }

    public static AffixedText evaluate(Context context, int id, int flags) {
        return check(context, id, flags);
    }
}

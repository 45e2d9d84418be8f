package app.ui;

import android.content.Context;

/** Result of an integrity check: the value expected and the value measured. Its static members keep the last result of a check with its time (-1 before the first). */
public class CacheEntry extends PlanInfo {
    public static IntPair cachedResult;
    public static long lastCheckTime = -1L;

    public CacheEntry(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getCode() {
        return expected;
    }

    public int getSize() {
        return actual;
    }

    public String details() {
        return detail;
    }

    public String source() {
        return extraDetail;
    }

    public int getVersion() {
        return actual;
    }

    public int getStored() {
        return expected;
    }

    public int getReceived() {
        return expected;
    }

    public int getCurrent() {
        return actual;
    }

    public static IntPair check(Context context, int id, int flags, CheckKey seed) {
        return ConfigCache.pair(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

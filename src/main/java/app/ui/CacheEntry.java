package app.ui;

import android.content.Context;

/** Result of an integrity check: the value expected and the value measured. Its static members keep the last result of a check with its time (-1 before the first). */
public class CacheEntry extends CheckOutcome {
    public static IntPair cachedResult;
    public static long lastCheckTime = -1L;

    public CacheEntry(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getMin() {
        return expected;
    }

    public int getMax() {
        return actual;
    }

    public int getExpected() {
        return expected;
    }

    public int getActual() {
        return actual;
    }

    public int getCode() {
        return expected;
    }

    public int getSize() {
        return actual;
    }

    public int expected() {
        return expected;
    }

    public int actual() {
        return actual;
    }

    public int getReferenceValue() {
        return expected;
    }

    public int getCurrentValue() {
        return actual;
    }

    public int expectedValue() {
        return expected;
    }

    public int actualValue() {
        return actual;
    }

    public String details() {
        return detail;
    }

    public String source() {
        return extraDetail;
    }

    public int getCurrentVersion() {
        return expected;
    }

    public int getMinVersion() {
        return actual;
    }

    public int getStatus() {
        return expected;
    }

    public int getVersion() {
        return actual;
    }

    public int getStored() {
        return expected;
    }

    public int getCurrent() {
        return actual;
    }

    public static IntPair check(Context context, int id, int flags, CheckKey seed) {
        IntegrityProbe m = IntegrityProbe.signature(context, flags, seed.getSeed());
        int expected = id;
        return new IntPair(expected, m.value);
    }
}

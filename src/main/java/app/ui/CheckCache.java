package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class CheckCache {
    public static CheckResult cached;
    public static long firstCheckTime = -1L;
    public static TextSpan firstResult;
    public static long lastComputedAt = -1L;
    public static long secondCheckTime = -1L;
    public static TextSpan secondResult;
    public static long thirdCheckTime = -1L;
    public static TextSpan thirdResult;

    public static CheckResult compute(int id, int flags, int extra, CheckParams seed) {
        return new CheckResult(id, IntegrityProbe.runtime(null, flags, seed.getSeed()));
    }

    public static TextSpan runFirstCheck(int id) {
        return ConfigCache.span(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static TextSpan runSecondCheck(Context context, int id) {
        return ConfigCache.span(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static TextSpan runThirdCheck(Context context, int id) {
        return ConfigCache.span(id, IntegrityProbe.signature(context, 0, 0));
    }
}

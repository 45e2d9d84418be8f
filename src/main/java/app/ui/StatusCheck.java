package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class StatusCheck {
    public static StatusCheckResult firstResult;
    public static long firstRunTime = -1L;
    public static StatusCheckResult secondResult;
    public static long secondRunTime = -1L;
    public static StatusCheckResult thirdResult;
    public static long thirdRunTime = -1L;

    public static StatusCheckResult runFirst(int id) {
        return new StatusCheckResult(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static StatusCheckResult runSecond(Context context, int id) {
        return new StatusCheckResult(id, IntegrityProbe.runtime(context, 0, 0));
    }

    public static StatusCheckResult runThird(Context context, int id) {
        return new StatusCheckResult(id, IntegrityProbe.runtime(context, 0, 0));
    }
}

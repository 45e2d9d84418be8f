package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class PlanCache {
    public static long applicationCheckTime = -1L;
    public static PlanInfo applicationResult;
    public static long contextCheckTime = -1L;
    public static PlanInfo contextResult;
    public static long statusCheckTime = -1L;
    public static PlanInfo statusResult;

    public static PlanInfo checkApplication(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo checkContext(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo checkStatus(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class PlanCheck {
    public static long firstCheckTime = -1L;
    public static PlanInfo firstResult;
    public static PlanHolder primaryResult;
    public static long primaryTime = -1L;
    public static long secondCheckTime = -1L;
    public static PlanInfo secondResult;
    public static PlanHolder secondaryResult;
    public static long secondaryTime = -1L;
    public static PlanHolder tertiaryResult;
    public static long tertiaryTime = -1L;
    public static long thirdCheckTime = -1L;
    public static PlanInfo thirdResult;

    public static PlanHolder loadPrimary(int id) {
        return new PlanHolder(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanHolder loadSecondary(Context context, int id) {
        return new PlanHolder(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanHolder loadTertiary(Context context, int id) {
        return new PlanHolder(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo runFirstCheck(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanInfo runSecondCheck(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo runThirdCheck(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class InfoCache {
    public static PlanInfo basicInfo;
    public static long basicTime = -1L;
    public static PlanInfo cachedLoaded;
    public static PlanInfo cachedOpened;
    public static PlanInfo cachedPlan;
    public static PlanInfo cachedPlanA;
    public static PlanInfo cachedPlanB;
    public static PlanInfo cachedPlanC;
    public static long contextCheckTime = -1L;
    public static PlanInfo contextInfo;
    public static long contextLoadTime = -1L;
    public static InfoState contextState;
    public static long contextTime = -1L;
    public static long idCheckTime = -1L;
    public static PlanInfo idInfo;
    public static long idLoadTime = -1L;
    public static InfoState idState;
    public static PlanInfo infoCache;
    public static long infoCheckTime = -1L;
    public static PlanInfo infoResult;
    public static long infoTime = -1L;
    public static long lastFetchA = -1L;
    public static long lastFetchB = -1L;
    public static long lastFetchC = -1L;
    public static long loadLastFetched = -1L;
    public static long openLastFetched = -1L;
    public static long packageCheckTime = -1L;
    public static PlanInfo packageInfo;
    public static PlanInfo planCache;
    public static long planCheckTime = -1L;
    public static long planLastFetched = -1L;
    public static PlanInfo planResult;
    public static long planTime = -1L;
    public static PlanInfo secondaryInfo;
    public static long secondaryTime = -1L;
    public static PlanInfo storeCache;
    public static long storeTime = -1L;
    public static long storedLoadTime = -1L;
    public static InfoState storedState;
    public static long valueCheckTime = -1L;
    public static PlanInfo valueResult;

    public static PlanInfo checkInfo(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanInfo checkPlan(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo checkValue(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static PlanInfo fetch(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanInfo fetchInfo(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static PlanInfo fetchOtherPlan(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo fetchPlan(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanInfo fetchPlan(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo fetchPlanB(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo fetchPlanC(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.version(context, 0, 0));
    }

    public static PlanInfo load(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static PlanInfo loadBasic(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanInfo loadById(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanInfo loadContextInfo(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static InfoState loadForContext(Context context, int id) {
        return new InfoState(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static InfoState loadForId(int id) {
        return new InfoState(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanInfo loadPackageInfo(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.packageName(context, 0, 0));
    }

    public static PlanInfo loadSecondaryInfo(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static InfoState loadStored(Context context, int id) {
        return new InfoState(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static PlanInfo open(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.signature(context, 0, 0));
    }

    public static PlanInfo planFor(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanInfo readPlan(int id) {
        return new PlanInfo(id, IntegrityProbe.runtime(null, 0, 0));
    }

    public static PlanInfo store(Context context, int id) {
        return new PlanInfo(id, IntegrityProbe.signature(context, 0, 0));
    }
}

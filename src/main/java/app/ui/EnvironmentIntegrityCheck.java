package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class EnvironmentIntegrityCheck {
    public static EnvironmentIntegrityResult cachedResult;
    public static long lastCheckTime = -1L;

    public static EnvironmentIntegrityResult run(Context context, int id, int flags, IntegritySeed seed) {
        return new EnvironmentIntegrityResult(id, IntegrityProbe.environment(context, flags, seed.getSeed()));
    }
}

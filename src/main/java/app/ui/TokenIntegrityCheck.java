package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class TokenIntegrityCheck {
    public static long lastCheckTime = -1L;
    public static TokenIntegrityResult lastResult;

    public static TokenIntegrityResult check(Context context, int id, int flags, IntegrityToken seed) {
        return new TokenIntegrityResult(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class EntryCheck {
    public static EntryHolder cachedEntry;
    public static long lastCheckTime = -1L;

    public static EntryHolder fetchEntry(Context context, int id, int flags, EntrySeed seed) {
        return new EntryHolder(id, IntegrityProbe.signature(context, flags, seed.getSeed()));
    }
}

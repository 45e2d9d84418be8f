package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class StateCache {
    public static RoomEntity cachedEntity;
    public static long lastCheckTime = -1L;

    public static RoomEntity load(Context context, int id, int flags) {
        return new RoomEntity(id, IntegrityProbe.runtime(context, flags, 0));
    }
}

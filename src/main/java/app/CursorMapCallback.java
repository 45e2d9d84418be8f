/*
 * Adapts a map to DatabaseStore.Operation: apply casts its argument to Cursor and returns whatever
 * DatabaseStore.access$2100 builds from the captured map and that cursor.
 */
package app;

import android.database.Cursor;

import java.util.Map;

final class CursorMapCallback implements DatabaseStore.Operation {
    private final Map map;

    private CursorMapCallback(Map map) {
        this.map = map;
    }

    public static DatabaseStore.Operation create(final Map map) {
        return new CursorMapCallback(map);
    }

    @Override
    public Object apply(final Object o) {
        return DatabaseStore.access$2100(this.map, (Cursor)o);
    }
}

/*
 * Singleton function that casts its input to a Cursor and reads it with
 * SqliteRecordStore.readFromCursor; any other input type fails the cast.
 */
package app.ui;

import android.database.Cursor;

final class CursorFunction implements SqliteRecordStore.Function {
    private static final CursorFunction INSTANCE = new CursorFunction();

    private CursorFunction() {}

    public static SqliteRecordStore.Function getInstance() {
        return INSTANCE;
    }

    @Override public Object apply(Object input) {
        return SqliteRecordStore.readFromCursor((Cursor) input);
    }
}

/*
 * A stateless singleton Operation that hands each database it receives to a static
 * DatabaseOpenHelper method; getInstance returns the one shared instance.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseCloser implements DatabaseOpenHelper.Operation {
    private static final DatabaseCloser INSTANCE = new DatabaseCloser();

    private DatabaseCloser() {}

    public static DatabaseOpenHelper.Operation getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(final SQLiteDatabase db) {
        DatabaseOpenHelper.access$1300(db);
    }
}

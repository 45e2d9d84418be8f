/*
 * A Producer bound to one SQLiteOpenHelper; each produce call asks that helper for its writable
 * database, so the database is opened on demand rather than at construction.
 */
package app.ui;

import android.database.sqlite.SQLiteOpenHelper;

final class DatabaseSupplier implements DatabaseStore.Producer {
    private final SQLiteOpenHelper database;

    private DatabaseSupplier(final SQLiteOpenHelper database) {
        this.database = database;
    }

    public static DatabaseStore.Producer create(final SQLiteOpenHelper database) {
        return new DatabaseSupplier(database);
    }

    @Override
    public Object produce() {
        // getWritableDatabase may create or upgrade the database first, and throws if it cannot be
        // opened for writing.
        return database.getWritableDatabase();
    }
}

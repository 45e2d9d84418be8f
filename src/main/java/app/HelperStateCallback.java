/*
 * Binds a DatabaseStore and a StoreEntry into a DatabaseStore.Operation; apply forwards both, with
 * the database it receives, to DatabaseStore.access$1700.
 */
package app;

import android.database.sqlite.SQLiteDatabase;

final class HelperStateCallback implements DatabaseStore.Operation {
    private final DatabaseStore helper;
    private final StoreEntry state;

    private HelperStateCallback(DatabaseStore store, StoreEntry hintVisibilityHelper) {
        this.helper = store;
        this.state = hintVisibilityHelper;
    }

    public static DatabaseStore.Operation create(final DatabaseStore store, final StoreEntry hintVisibilityHelper) {
        return new HelperStateCallback(store, hintVisibilityHelper);
    }

    @Override
    public Object apply(final Object o) {
        // A non-SQLiteDatabase argument throws ClassCastException before the store is reached.
        return DatabaseStore.access$1700(this.helper, this.state, (SQLiteDatabase)o);
    }
}

/*
 * Binds a store, item and target now and runs SqliteStore.runWithDatabase on them later, when a
 * database is handed to apply() as a SqliteStore.DatabaseFunction.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseAction implements SqliteStore.DatabaseFunction {

  private final SqliteStore helper;

  private final StoredItem state;

  private final StoreTarget surface;

  private DatabaseAction(SqliteStore helper, StoredItem state, StoreTarget surface) {
    this.helper = helper;
    this.state = state;
    this.surface = surface;
  }

  public static SqliteStore.DatabaseFunction create(SqliteStore helper, StoredItem state, StoreTarget surface) {
    return new DatabaseAction(helper, state, surface);
  }

  @Override
  public java.lang.Object apply(java.lang.Object db) {
    // The untyped argument must be an SQLiteDatabase, otherwise the cast throws
    // ClassCastException.
    return SqliteStore.runWithDatabase(helper, state, surface, (SQLiteDatabase) db);
  }
}

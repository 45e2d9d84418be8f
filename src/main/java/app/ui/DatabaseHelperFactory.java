/*
 * A stateless singleton Function that casts its argument to SQLiteDatabase and returns what a
 * static DatabaseStore method gives for it; any other argument type fails with ClassCastException.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseHelperFactory implements DatabaseStore.Function {
  private static final DatabaseHelperFactory INSTANCE = new DatabaseHelperFactory();

  private DatabaseHelperFactory() {}

  public static DatabaseStore.Function
      getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object param) {
    return DatabaseStore.access$1800((SQLiteDatabase) param);
  }
}

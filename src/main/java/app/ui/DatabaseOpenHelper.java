package app.ui;

import android.database.sqlite.SQLiteDatabase;

/** Work run on an open database. */
final class DatabaseOpenHelper {
    private DatabaseOpenHelper() {
    }

    /** Runs against the given database. */
    interface Operation {
        void execute(SQLiteDatabase db);
    }

    /** Closes the database (DatabaseCloser's body). */
    static void access$1300(SQLiteDatabase db) {
        db.close();
    }
}

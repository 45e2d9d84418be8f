package app.ui;

final class DatabaseSupplier implements DatabaseStore.Producer {
    private final DatabaseOpenHelper database;

    private DatabaseSupplier(final DatabaseOpenHelper database) {
        this.database = database;
    }

    public static DatabaseStore.Producer create(final DatabaseOpenHelper database) {
        return new DatabaseSupplier(database);
    }

    @Override
    public Object produce() {
        // The database opens on each call, not when the supplier is created.
        return database.getWritableDatabase();
    }
}

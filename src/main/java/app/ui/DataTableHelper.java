package app.ui;

/** Bodies of the data table mappers. */
final class DataTableHelper {
    private DataTableHelper() {
    }

    /** IdentityMapper's body: the table itself. */
    static Object access$1000(DataTable dataTable) {
        return dataTable;
    }
}

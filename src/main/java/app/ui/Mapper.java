package app.ui;

/** Maps a data table to a value. */
interface Mapper {
    Object map(DataTable dataTable);
}

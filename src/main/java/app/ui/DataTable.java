package app.ui;

/** A table of data handed to a Mapper. */
interface DataTable {
}

package app.ui;

/** The key of records in a RecordStore. */
public interface RecordKey {
}

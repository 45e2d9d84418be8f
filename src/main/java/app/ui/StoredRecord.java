package app.ui;

/** A record kept in a RecordStore. */
public interface StoredRecord {
}

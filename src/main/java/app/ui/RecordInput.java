package app.ui;

/** The input a RecordStore reads a record with. */
public interface RecordInput {
}

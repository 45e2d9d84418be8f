package app.ui;

/** What a Cursor2 points at; Cursor2 only stores it. */
public interface CursorTarget {
}

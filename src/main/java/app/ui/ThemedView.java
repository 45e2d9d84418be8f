package app.ui;

/** A view whose look a TextChangeWatcher updates with the index. */
public interface ThemedView {
}

package app.ui;

/** Base of the callbacks about a view. */
public interface ViewCallback {
}

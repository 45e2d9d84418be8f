/*
 * A single callback with no arguments, used to report that work has finished.
 */
package app.ui;

/**
 * Completed listener
 */
public interface OnCompletedListener {
    void onCompleted();
}

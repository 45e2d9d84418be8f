package app.ui;

/**
 * Keeps track of the background tasks a screen starts; the favourite-store screen creates one
 * for its AsyncTasks.
 */
public class TaskTracker<T> {
}

package app.ui;

/** Told when work completes. */
public interface CompletionCallback {
    /** A listener for completion, passed with a CallbackExecutor target. */
    interface Listener {
    }
}

package app.ui;

/** Callback types. */
public interface Callbacks {
    /** A listener for callbacks; SetupCallback is one. */
    interface Listener {
    }
}

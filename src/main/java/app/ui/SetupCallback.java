package app.ui;

/**
 * Setup callback definition.
 */
public interface SetupCallback extends Callbacks.Listener {
}

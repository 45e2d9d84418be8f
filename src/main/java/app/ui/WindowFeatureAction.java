package app.ui;

/**
 * An action that takes no arguments and returns nothing.
 */
public interface WindowFeatureAction {

    /**
     * Invoke the action.
     */
    void apply();
}

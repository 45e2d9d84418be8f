/*
 * Notified when the continue button's enabled state should change.
 */
package app.ui;

public interface ToggleListener {
    void updateContinueButton(boolean isEnabled);
}

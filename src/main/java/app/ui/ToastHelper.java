package app.ui;

/** Shows toasts for a Person3. */
public interface ToastHelper {
}

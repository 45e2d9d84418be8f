package app.ui;

/** Shows toasts for a ContactPerson. */
public interface ToastHelper {
}

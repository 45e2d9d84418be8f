package app.ui;

/** Base of the callback types; it declares no methods. */
public interface CallbackBase {
}

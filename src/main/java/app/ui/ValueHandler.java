package app.ui;

/** Handles values of type T registered with a Registrar. */
public interface ValueHandler<T> {
}

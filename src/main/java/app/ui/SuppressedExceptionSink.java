package app.ui;

/**
 * Abstract hook that subclasses implement to receive pairs of throwables.
 */
abstract class SuppressedExceptionSink {
    private static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    public abstract void onSuppressed(Throwable th, Throwable th2);
}

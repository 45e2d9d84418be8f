/*
 * Declares an abstract addSuppressed taking two throwables, left to subclasses to implement.
 */
package app.ui;

abstract class ThrowableSuppressor {
    private static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    public abstract void addSuppressed(Throwable throwable, Throwable throwable1);
}

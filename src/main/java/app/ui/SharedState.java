/*
 * Static holder of a public count, a char marker and a LOCK object for synchronizing access to
 * them.
 */
package app.ui;

public final class SharedState {
    public static int count;
    public static char marker;
    public static final Object LOCK = new Object();
}

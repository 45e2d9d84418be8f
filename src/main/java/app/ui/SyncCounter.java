/*
 * Static holder of a public int count and a LOCK object for synchronizing access to it.
 */
package app.ui;

public final class SyncCounter {
    public static int count;
    public static final Object LOCK = new Object();
}

/*
 * Static holder of two public int fields and a LOCK object that callers can synchronize on when
 * they access them.
 */
package app.ui;

public final class SharedCounters {
    public static int counter;
    public static int version;
    public static final Object LOCK = new Object();
}

/*
 * Shares one static lock object and a public, unguarded static counter.
 */
package app.ui;

public class LockHolder {
  public static final Object lock = new Object();
  public static int count;
}

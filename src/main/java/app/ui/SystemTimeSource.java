/*
 * Supplies wall-clock milliseconds by delegating directly to the system clock.
 */
package app.ui;

public class SystemTimeSource implements TimeSource {
    @Override
    public long currentTimeMillis() {
        return java.lang.System.currentTimeMillis();
    }
}

package app.ui;

/**
 * Precondition helpers the wheel adapters and date picker call.
 */
public final class Checks {

    private Checks() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}

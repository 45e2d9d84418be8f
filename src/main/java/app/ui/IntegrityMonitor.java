package app.ui;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class IntegrityMonitor {
    public static long lastCheckTime = -1L;

}

package app.ui;

import android.content.Context;

/** Integrity checks whose last results are kept with the time they were measured (-1 before the first). */
public final class ScanCheck {
    public static ScanResult lastScan;
    public static long lastScanTime = -1L;

    public static ScanResult scan(Context context, int id, int flags, ScanOptions seed) {
        return new ScanResult(id, IntegrityProbe.apkFile(context, flags, seed.getSeed()));
    }
}

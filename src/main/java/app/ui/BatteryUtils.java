package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.os.SystemClock;

public final class BatteryUtils {

    /**
     * Registering a null receiver with this filter returns the last sticky battery intent without
     * subscribing.
     */
    private static final IntentFilter BATTERY_FILTER = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

    private static long lastUpdateTime;
    /**
     * NaN means no reading yet and keeps the cache from being used until a read succeeds.
     */
    private static float batteryLevel = Float.NaN;

    // Bit 0: a charger is plugged in, bit 1: the screen is on; -1 if unknown.
    public static int getPowerState(Context context) {
        // A null context gives -1 instead of throwing.
        if (context == null || context.getApplicationContext() == null) {
            return -1;
        }
        Intent batteryStatus = context.getApplicationContext().registerReceiver(null, BATTERY_FILTER);
        // With no battery intent the device counts as unplugged.
        int plugType = batteryStatus == null ? 0 : batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        boolean isPlugged = (plugType & (BatteryManager.BATTERY_PLUGGED_AC
                | BatteryManager.BATTERY_PLUGGED_USB | BatteryManager.BATTERY_PLUGGED_WIRELESS)) != 0;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) {
            return -1;
        }
        boolean isScreenOn = ApiLevels.hasInteractiveApi()
                ? powerManager.isInteractive() : powerManager.isScreenOn();
        // Plugged with the screen off gives 1, and plugged with the screen on gives 3.
        return (isPlugged ? 1 : 0) | (isScreenOn ? 2 : 0);
    }

    /**
     * Synchronized because the cached level and time are static and shared across threads.
     */
    public static synchronized float getBatteryLevel(Context context) {
        // Make sure we don't check the battery more than once a minute.
        if (SystemClock.elapsedRealtime() - lastUpdateTime < 60000 && !Float.isNaN(batteryLevel)) {
            return batteryLevel;
        }
        // Get the battery percentage using the sticky battery level broadcast.
        Intent batteryIntent = context.getApplicationContext().registerReceiver(null,
                BATTERY_FILTER);
        if (batteryIntent != null) {
            int level = batteryIntent.getIntExtra("level", -1);
            int scale = batteryIntent.getIntExtra("scale", -1);
            // A fraction rather than a percentage: level 45 of scale 100 gives 0.45.
            batteryLevel = (float) level / scale;
        }
        // The time advances even when no intent came back, but a NaN level still forces a new read
        // next call.
        lastUpdateTime = SystemClock.elapsedRealtime();
        return batteryLevel;
    }
}

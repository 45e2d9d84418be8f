/*
 * Snapshots battery state from the sticky battery-changed broadcast: fromContext reads it once,
 * decodes charging and level through the private helpers and builds an immutable instance that
 * getState maps to three states.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

class BatteryState {

    private final boolean charging;

    /**
     * Level divided by scale, or null when either extra was missing.
     */
    private final java.lang.Float level;

    private BatteryState(java.lang.Float level, boolean charging) {
        this.charging = charging;
        this.level = level;
    }

    public java.lang.Float getLevel() {
        return level;
    }

    // 1: not charging or level unknown, 2: charging, 3: charging and almost full
    public int getState() {
        if (!charging || level == null) return 1;
        // The float is widened to double here: 98/100 gives 0.98 and state 2, but 0.99f is just
        // above double 0.99, so 99/100 gives state 3.
        if(level < 0.99) return 2;
        return 3;
    }

    public static BatteryState fromContext(Context context) {
        // With a null receiver nothing is registered; the call only returns the last sticky
        // battery intent, or null.
        Intent intent = context.registerReceiver(
                null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        );

        boolean charging = false;
        java.lang.Float level = null;

        if (intent != null) {
            charging = isCharging(intent);
            level = readLevel(intent);
        }

        return new BatteryState(level, charging);
    }

    private static boolean isCharging(Intent intent) {
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        if (status == -1) return false;

        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private static java.lang.Float readLevel(Intent intent) {
        int rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        if (rawLevel == -1 || scale == -1) {
            return null;
        }

        return rawLevel / (float) scale;
    }
}

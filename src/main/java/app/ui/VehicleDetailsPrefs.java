package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the vehicle details step is on, kept in its own preferences file (off until set). */
public class VehicleDetailsPrefs {
    private final SharedPreferences prefs;

    private VehicleDetailsPrefs(Context context) {
        prefs = context.getSharedPreferences("VehicleDetailsPrefs", Context.MODE_PRIVATE);
    }

    public static VehicleDetailsPrefs getInstance(Context context) {
        return new VehicleDetailsPrefs(context);
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", false);
    }
}

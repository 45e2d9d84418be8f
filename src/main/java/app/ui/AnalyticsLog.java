package app.ui;

import android.util.Log;

/** Logs analytics warnings. */
public final class AnalyticsLog {
    private static final String TAG = "AnalyticsLog";

    private AnalyticsLog() {
    }

    public static void log(String message, Object value) {
        Log.w(TAG, message + ": " + value);
    }
}

// Stand-in for the bot-defence SDK's environment holder (the SDK is served by no registry here). Only the members
// the app's enforcers call: the application context PXManager.start was given, in-process broadcasts, and an
// error reporter that logs.
package app.ui;

import android.content.Context;
import android.util.Log;

public final class AppEnvironment {
    private static final AppEnvironment instance = new AppEnvironment();
    private static final Reporter reporter = new Reporter();
    private Context applicationContext;

    public static AppEnvironment getInstance() {
        return instance;
    }

    public static Reporter reporter() {
        return reporter;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public boolean isSystemBroadcastEnabled() {
        return false;
    }

    public static final class Reporter {
        public void report(Throwable e) {
            Log.e("AppEnvironment", "enforcer error", e);
        }
    }
}

package app.ui;

import android.app.Application;

/**
 * Hook the Application calls from attachBaseContext, once its base context exists. Its only
 * caller passes the application and reads nothing back, so it has no work of its own here.
 */
public final class ApplicationSupport {

    private ApplicationSupport() {
    }

    public static void attach(Application application) {
    }
}

package app.ui;

import android.content.Context;

/**
 * Start-up step the Application runs first in onCreate. Its only caller passes the application
 * context and reads nothing back, so it has no work of its own here.
 */
public final class AppSetup {

    private AppSetup() {
    }

    public static void run(Context context) {
    }
}

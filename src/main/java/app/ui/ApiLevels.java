package app.ui;

import android.os.Build;

public final class ApiLevels {
    private ApiLevels() {
    }

    /** PowerManager.isInteractive came with API 20. */
    public static boolean hasInteractiveApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }
}

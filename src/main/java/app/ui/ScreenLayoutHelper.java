package app.ui;

import android.content.Context;

/**
 * Layout helper built by a screen or service with its own context; the callers only construct it.
 */
public class ScreenLayoutHelper {

    private final Context context;

    public ScreenLayoutHelper(Context context) {
        this.context = context;
    }
}

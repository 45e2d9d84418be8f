package app.ui;

import android.app.Activity;

/**
 * Tells the loyalty card's launch button whether its web page can be opened: the device has a
 * connected network.
 */
public class ButtonUrlChecker {
    private final Activity activity;

    public ButtonUrlChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean isEnabled() {
        return NetworkUtils.isConnected(activity);
    }
}

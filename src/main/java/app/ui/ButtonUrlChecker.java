package app.ui;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

/**
 * The helpers MenuAdapter calls under these names: what a screen reader says for a view, and
 * logging a user action at a log priority (3 is Log.DEBUG).
 */
public class SubCentralMenuActivity {

    // The view is read out as the label followed by its role, when there is one.
    public static void RemoteActionCompatParcelizer(View view, String label, String role, boolean flag) {
        view.setContentDescription(TextUtils.isEmpty(role) ? label : label + " " + role);
    }

    // The view is read out as the text.
    public static void write(View view, String text) {
        view.setContentDescription(text);
    }

    // Logs the action and its label under the screen's name.
    public static void read(Activity activity, int priority, String action, String label) {
        Log.println(priority, activity.getClass().getSimpleName(), action + ": " + label);
    }
}

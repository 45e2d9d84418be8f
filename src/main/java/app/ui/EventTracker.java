package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * The accessibility and event helpers the options adapter (ProductModifierAdapter) calls under these
 * names: what a view announces, and logging a user action.
 */
public class EventTracker {

    // The view announces its label followed by its role or state, e.g. "Cheese, checkbox selected";
    // heading marks it as a heading.
    public static void RemoteActionCompatParcelizer(View view, String label, String role, boolean heading) {
        view.setContentDescription(role == null || role.isEmpty() ? label : label + ", " + role);
        ViewCompat.setAccessibilityHeading(view, heading);
    }

    // Logs the action and label at the given log priority (3 is Log.DEBUG) under the screen's
    // name.
    public static void read(Activity activity, int priority, String action, String label) {
        Log.println(priority, activity.getClass().getSimpleName(), action + ": " + label);
    }
}

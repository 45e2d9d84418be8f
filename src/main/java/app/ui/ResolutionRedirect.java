/*
 * Dialog click listener that starts a resolution intent when a button is pressed, with factories
 * choosing whether an activity, a support fragment or a lifecycle host starts it. Subclasses
 * implement startResolution; onClick runs it, logs a missing target activity instead of crashing,
 * and dismisses the dialog in every case.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class ResolutionRedirect implements DialogInterface.OnClickListener {
    public static ResolutionRedirect forActivity(Activity activity, Intent intent, int requestCode) {
        return new ActivityResolutionRedirect(intent, activity, requestCode);
    }

    public static ResolutionRedirect forRotation(LifecycleFragment host, Intent intent, int requestCode) {
        return new HostResolutionRedirect(intent, host, requestCode);
    }

    protected abstract void startResolution();

    public static ResolutionRedirect forFragment(Fragment fragment, Intent intent, int requestCode) {
        return new FragmentResolutionRedirect(intent, fragment, requestCode);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            startResolution();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent", e);
        } finally {
            // Dismissal sits in finally, so the dialog closes even when starting the intent fails
            // or throws.
            dialog.dismiss();
        }
    }
}

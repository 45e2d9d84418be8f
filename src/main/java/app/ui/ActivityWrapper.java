/*
 * Wraps a non-null Activity so callers can check whether it is a FragmentActivity before casting
 * to that type.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

public class ActivityWrapper {
    private final Object target;

    public ActivityWrapper(Activity activity) {
        // Rejects null here, and target is final, so isActivity returns true for every constructed
        // wrapper.
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.target = activity;
    }

    public boolean isHostActivity() {
        return this.target instanceof FragmentActivity;
    }

    public final boolean isActivity() {
        return this.target instanceof Activity;
    }

    public Activity getActivity() {
        return (Activity) this.target;
    }

    /**
     * Throws ClassCastException unless isHostActivity returns true.
     */
    public FragmentActivity getHostActivity() {
        return (FragmentActivity) this.target;
    }
}

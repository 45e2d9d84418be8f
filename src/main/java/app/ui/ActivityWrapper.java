package app.ui;

import android.app.Activity;

public class ActivityWrapper {
    private final Object target;

    public ActivityWrapper(Activity activity) {
        Checks.checkNotNull(activity, "Activity must not be null");
        this.target = activity;
    }

    public boolean isHostActivity() {
        return this.target instanceof HostActivity;
    }

    public final boolean isActivity() {
        return this.target instanceof Activity;
    }

    public Activity getActivity() {
        return (Activity) this.target;
    }

    /**
     * Call only after isHostActivity returns true, or the cast throws ClassCastException.
     */
    public HostActivity getHostActivity() {
        return (HostActivity) this.target;
    }
}

package app.ui;

import android.app.Activity;
import android.content.Intent;

/** Starts the resolution intent from an activity, for the given request code. */
final class ActivityResolutionRedirect extends ResolutionRedirect {
    private final Intent intent;
    private final Activity activity;
    private final int requestCode;

    ActivityResolutionRedirect(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    protected void startResolution() {
        this.activity.startActivityForResult(this.intent, this.requestCode);
    }
}

package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Click listener that opens the destination activity, bringing it to the front if it is already running.
 */

public final class OpenActivityClickListener implements View.OnClickListener {

    /**
     * Used both as the intent's context and to start the destination.
     */
    final Activity activity;

    /**
     * Building the on click listener
     * @param activity The activity that starts the destination activity
     */
    public OpenActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, DestinationActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}

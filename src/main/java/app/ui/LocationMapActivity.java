package app.ui;

import android.content.Intent;
import android.view.View;

/** Locations screen of the loyalty card when the locations tab is "3" (map). */
public class LocationMapActivity extends TitledScreen {

    /** Brings an existing AboutActivity forward, not duplicated. */
    static class AboutButtonListener implements View.OnClickListener {
        final LocationMapActivity activity;

        AboutButtonListener(LocationMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.startActivity(new Intent(activity, AboutActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    /** Brings an existing AboutActivity2, the signed-in landing screen, forward, not duplicated. */
    static class LandingButtonListener implements View.OnClickListener {
        final LocationMapActivity activity;

        LandingButtonListener(LocationMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.startActivity(new Intent(activity, AboutActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}

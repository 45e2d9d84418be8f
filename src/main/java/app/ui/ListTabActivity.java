package app.ui;

import android.content.Intent;
import android.view.View;

/** Locations screen of the loyalty card when the locations tab is "2" (list). */
public class ListTabActivity extends TitledScreen {

    /** Opens LocationDistanceView, reusing an existing one. */
    static class DistanceViewButtonListener implements View.OnClickListener {
        final ListTabActivity activity;

        DistanceViewButtonListener(ListTabActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.startActivity(new Intent(activity, LocationDistanceView.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}

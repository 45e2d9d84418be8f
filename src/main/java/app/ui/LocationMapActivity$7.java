package app.ui;

import android.content.Intent;
import android.view.View;

class LocationMapActivity$7 implements View.OnClickListener {
    final LocationMapActivity activity;

    LocationMapActivity$7(LocationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT: an existing AboutActivity is brought forward,
        // not duplicated.
        activity.startActivity(new Intent(activity, AboutActivity.class).addFlags(131072));
    }
}

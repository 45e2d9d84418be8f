package app.ui;

import android.content.Intent;
import android.view.View;

class ListTabActivity$1 implements View.OnClickListener {
    final ListTabActivity activity;

    ListTabActivity$1(ListTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing LocationDistanceView is reused.
        activity.startActivity(new Intent(activity, LocationDistanceView.class).addFlags(131072));
    }
}

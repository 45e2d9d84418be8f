package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

class LauncherActivity$1 implements View.OnClickListener {
    final LauncherActivity launcher;

    LauncherActivity$1(LauncherActivity activity) {
        launcher = activity;
    }

    @Override
    public void onClick(View view) {
        // 0x20000 is FLAG_ACTIVITY_REORDER_TO_FRONT: an existing HomeActivity is brought forward
        // rather than recreated.
        launcher.startActivity(new Intent(launcher, HomeActivity.class).addFlags(0x20000));
        if (launcher.isLoading) {
            launcher.webView.stopLoading();
        }
    }
}

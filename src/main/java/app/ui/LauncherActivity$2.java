package app.ui;

import android.content.Intent;
import android.view.View;

class LauncherActivity$2 implements View.OnClickListener {
    final LauncherActivity launcher;

    LauncherActivity$2(LauncherActivity activity) {
        launcher = activity;
    }

    @Override
    public void onClick(View view) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MenuActivity forward instead of
        // stacking another.
        launcher.startActivity(new Intent(launcher, MenuActivity.class).addFlags(0x20000));
    }
}

/*
 * When OK is pressed and clearAdapter is set, restarts the home screen in a fresh task with an
 * extra asking it to clear its adapter object; otherwise nothing happens.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class HomeRestartAction implements PopupButtonListener {

    final boolean clearAdapter;

    final Activity activity;

    @Override
    public void onAction(int which, Dialog mListDialog, String val)
    {
        if (which == R.id.okButton && clearAdapter)
        {
            String mainActivityID = activity.getPackageName() + ".HomeActivity";
            // Intent(String) sets an action, built here from the package name plus .HomeActivity,
            // so it resolves only to a component declaring that action.
            Intent intent = new Intent(mainActivityID);
            intent.putExtra("IsNeedToClearAdapterObject", true);
            // NEW_TASK together with CLEAR_TASK removes the existing task's activities before the
            // new one starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }

    public HomeRestartAction(boolean clearAdapter, Activity activity) {
        this.clearAdapter = clearAdapter;
        this.activity = activity;
    }
}

/*
 * Cancels the given AsyncTask when a dialog is cancelled, passing true so a running task's thread
 * may be interrupted.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;

public final class CancelTaskListener implements DialogInterface.OnCancelListener {

    final AsyncTask task;

    @Override
    public void onCancel(DialogInterface dialog)
    {
        task.cancel(true);
    }

    public CancelTaskListener(AsyncTask task) {
        this.task = task;
    }
}

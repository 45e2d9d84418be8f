/*
 * Dismisses the held dialog on each click and ignores the clicked view.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Dismisses the dialog when the positive action is reported and ignores every other action.
 */
package app.ui;

import android.app.Dialog;

public final class DialogDismissCallback implements PopupButtonListener {

    @Override
    public void onAction(int action, Dialog dialog, String name) {
        if (action == R.id.POSITIVE_ACTION) {
            dialog.dismiss();
        }
    }
}

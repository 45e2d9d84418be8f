/*
 * Dismisses the dialog only when the OK button is reported; any other button id leaves it open.
 */
package app.ui;

import android.app.Dialog;

public final class DialogDismissAction implements PopupButtonListener {

    @Override
    public void onAction(int which, Dialog dialog, String extraString)
    {
        if (which == R.id.okButton)
            dialog.dismiss();
    }
}

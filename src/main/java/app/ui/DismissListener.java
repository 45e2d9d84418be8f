/*
 * Serves as the OK-button listener for the alert shown by CheckInClickListener. Its onClick is
 * empty, so pressing OK only closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final CheckInClickListener clickListener;

    DismissListener(CheckInClickListener checkInClickListener) {
        this.clickListener = checkInClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

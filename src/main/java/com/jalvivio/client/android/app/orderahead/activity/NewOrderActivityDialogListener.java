/*
 * Closes the dialog only when the action equals R.id.dismissAction; other actions, and the text
 * argument, are ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import app.ui.PopupButtonListener;
import app.ui.R;

class NewOrderActivityDialogListener implements PopupButtonListener {
    final NewOrderActivity activity;

    NewOrderActivityDialogListener(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(int action, Dialog dialog, String text) {
        if (action == R.id.dismissAction) {
            dialog.dismiss();
        }

    }
}

package app.ui;

import android.app.Dialog;

class DialogActionListener implements DialogActionListener2 {
    final OrderModeScreen owner;

    DialogActionListener(OrderModeScreen screen) {
        this.owner = screen;
    }

    @Override
    public void onAction(int buttonType, final Dialog dialog, String text) {
        // Only the dismiss button is handled. Any other button type leaves the dialog open and
        // ignores text.
        if (buttonType == AppResources.id.dismiss_button) {
            dialog.dismiss();
        }
    }
}

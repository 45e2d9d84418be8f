package app.ui;

import android.app.Dialog;

/**
 * PopupDialog's button callback: the id of the button pressed, the dialog, and the extra text
 * the dialog passes along (null for most buttons).
 */
public interface PopupButtonListener {
    void onAction(int buttonClicked, Dialog dialog, String extraMessage);
}

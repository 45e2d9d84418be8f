package app.ui;

import android.app.Dialog;

/**
 * PopupDialog's button handler: the id of the button tapped, the dialog, and the text of the action
 * button that was tapped (null for the single OK button).
 */
public interface DialogActionListener2 {
    void onAction(int which, Dialog dialog, String text);
}

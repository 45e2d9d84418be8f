package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog a screen keeps in a static field; its close buttons dismiss it.
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
    }
}

package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog a screen keeps in a static field; its close buttons dismiss it.
 */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}

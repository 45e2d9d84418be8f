package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain dialog that holds a picker's content view.
 */
public class PickerDialog extends Dialog {

    public PickerDialog(Context context) {
        super(context);
    }
}

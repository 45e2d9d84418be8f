/*
 * On click, closes the dialog, then reads the text view's current contents and passes them as a
 * String to the callback's onResult.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public final class DialogConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final TextView textView;
    final DialogInputListener callback;

    public DialogConfirmListener(Dialog dialog, TextView editText, DialogInputListener callback) {
        this.dialog = dialog;
        this.textView = editText;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // TextView.getText never returns null, so an empty field yields an empty string rather
        // than null.
        String result = textView.getText().toString();
        callback.onResult(result);
    }
}

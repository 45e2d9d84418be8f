/*
 * Click handler that dismisses a Dialog returned by a static no-argument method named read on a
 * class obtained from ReflectiveLoader.findClass; the clicked view is not used.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;

/**
 * Dismisses The Current Dialog
 */
public final class DismissDialogOnClick implements View.OnClickListener {

    @Override
    public void onClick(final View v) {
        try {
            Dialog dialog;
            try {
                float length = PointF.length(0.0F, 0.0F);
                // getDeclaredMethod finds read only if that class declares it itself, not if it is
                // inherited; the null receiver requires it to be static, and a null result makes
                // the dismiss call throw NullPointerException.
                dialog = (Dialog) ((Class) ReflectiveLoader.findClass(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        TextUtils.indexOf("", '0', 0) + 36, (char) Color.green(0))).getDeclaredMethod("read").invoke(null);
            } catch (Throwable e) {
                // Unwrapping the cause lets an exception thrown inside read propagate instead of
                // its reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog.dismiss();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

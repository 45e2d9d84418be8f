package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * On each edit, shows the source text under a label in the target view and rewrites the source
 * view through a format string.
 */
public final class LabeledTextMirrorWatcher implements TextWatcher {
    final TextView targetView;
    final Context context;
    final TextView sourceView;

    public LabeledTextMirrorWatcher(TextView targetView, Context context, TextView sourceView) {
        this.targetView = targetView;
        this.context = context;
        this.sourceView = sourceView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            // The text setter is resolved at runtime and reached through reflection; a failed call is
            // rethrown as its underlying cause.
            TextView target = targetView;
            // Both strings are built from the source text as it is now. The target is written
            // first, so it gets the unformatted text, with one space after the label.
            String label = context.getResources().getString(R.string.textLabel) + " " + sourceView.getText().toString();
            try {
                Object[] args = new Object[2];
                args[1] = label;
                args[0] = target;
                ((Class) ReflectiveLoader.loadClass(Color.blue(0) + 5, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35, (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // The cause of a failed invocation is thrown so the original exception type is
                // kept. Lookup failures have no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView textView = sourceView;
            // The source text is passed as the first format argument of the resource string.
            String formattedText = context.getResources().getString(R.string.textFormat, sourceView.getText().toString());
            try {
                Object[] args = new Object[2];
                args[1] = formattedText;
                args[0] = textView;
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ReflectiveLoader.loadClass(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 34 - TextUtils.lastIndexOf("", '0'), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through undeclared.
            throw rethrow(thrown);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

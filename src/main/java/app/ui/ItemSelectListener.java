/*
 * On click, calls one static no-argument method found by reflection, then measures the dialog
 * window's decor view height. It passes that height, along with the text view, item list, index,
 * offset and context, to a second static reflective method. Each class is picked from three
 * computed arguments. Failures are unwrapped to their cause and rethrown unchecked.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;

public final class ItemSelectListener implements View.OnClickListener {
    final Dialog dialog;
    final TextView textView;
    /**
     * The list is raw and is forwarded as-is; its element type is not checked here.
     */
    final List items;
    /**
     * Both index and offset are fixed at construction and passed through unchanged as int
     * arguments.
     */
    final int index;
    final int offset;
    final Context context;

    public ItemSelectListener(Dialog dialog, TextView textView, List items, int index, int offset, Context context) {
        this.dialog = dialog;
        this.textView = textView;
        this.items = items;
        this.index = index;
        this.offset = offset;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            // Both handlers are resolved at runtime and reached through reflection; a failed call is
            // rethrown as its underlying cause.
            try {
                ((Class) ReflectiveLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 5, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35, (char) View.MeasureSpec.getSize(0))).getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getHeight reports the result of the last layout pass in pixels, so it is 0 if the
            // dialog has not yet been laid out.
            int height = dialog.getWindow().getDecorView().getHeight();
            try {
                Object[] args = new Object[6];
                args[5] = height;
                args[4] = context;
                args[3] = offset;
                args[2] = index;
                args[1] = items;
                // The six slots must line up with the parameter types given to getMethod. The int
                // values are autoboxed to Integer and unboxed again by Method.invoke.
                args[0] = textView;
                ((Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf("", '0') + 6, (KeyEvent.getMaxKeyCode() >> 16) + 35, (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, List.class, int.class, int.class, Context.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions escape onClick without being declared, keeping their
            // original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and performs no runtime check; the return type only makes throw
        // rethrow(...) compile.
        throw (T) thrown;
    }
}

/*
 * Looks up a static CheckBox field on a class returned by ReflectiveLoader.findClass. If it is
 * checked, it calls a static read(Activity, String) with the stored activity and label. Otherwise
 * it calls a static method taking a Context, a key and a Boolean, with "isEnableFingerPrint" and
 * false. Exceptions thrown inside the invoked methods are unwrapped and passed on unchecked.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;

public final class FingerprintToggleClickListener implements View.OnClickListener {

    final Activity activity;

    final String label;

    /**
     * Constructing the click listener. When the check box is checked, the activity and the label
     * are handed on; otherwise the {@code isEnableFingerPrint} setting is turned off.
     * @param activity Parent activity
     * @param label The label handed on when the check box is checked.
     */
    public FingerprintToggleClickListener(Activity activity, String label){
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        try {
            // get(null) reads a static field, and a null field fails at isChecked.
            if (((CheckBox) ((Class) ReflectiveLoader.findClass(
                TextUtils.lastIndexOf("", '0') + 6, Color.argb(0, 0, 0, 0) + 35, (char) View.resolveSize(0, 0))).getField("MediaSessionCompat$QueueItem").get(null)).isChecked()) {
                Activity activity = this.activity;
                String label = this.label;
                try {
                    // The slots are filled in reverse but end up in the parameter order of read:
                    // activity, then label.
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = activity;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ReflectiveLoader.findClass(
                        6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 35 - View.resolveSize(0, 0), (char) TextUtils.getTrimmedLength("")))
                        .getMethod("read", Activity.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Throwing the cause brings out the exception that read itself threw; lookup
                    // errors with no cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Returning keeps the branch that turns the setting off from running after read.
                return;
            }
            Activity activity = this.activity;
            // Boxed so the value matches the Boolean.class parameter; the array ends up as
            // context, key, value.
            Boolean enabled = false;
            try {
                Object[] args = new Object[3];
                args[2] = enabled;
                args[1] = "isEnableFingerPrint";
                args[0] = activity;
                // complexToFraction(0, 0, 0) is zero, so the first findClass argument comes to 5.
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ReflectiveLoader.findClass(
                    5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 34 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the setter's own exception in the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Only the undeclared checked throwables from above are passed on through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable is thrown as it is.
        throw (T) thrown;
    }

}

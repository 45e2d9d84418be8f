/*
 * Closes a dialog held in a static field when a view is clicked, loading the class that holds it
 * through ReflectiveLoader.loadClass. For any name other than "EgiftPaymentActivity", it then
 * calls the static method IconCompatParcelizer(View, Activity) on another loaded class, with the
 * clicked view and the stored activity. Exceptions are unwrapped and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    final java.lang.String name;
    final Activity activity;

    public DismissDialogClickListener(java.lang.String name, Activity activity) {
        this.name = name;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // Exact, case-sensitive match; every other name, including one differing only in case,
            // takes the second path.
            if (name.equals("EgiftPaymentActivity")) {
                ((AppDialog) ((java.lang.Class) ReflectiveLoader.loadClass(5 - Color.green(0), 36 + TextUtils.indexOf("", '0'), (char) (-1 - TextUtils.lastIndexOf("", '0')))).getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
            } else {
                ((AppDialog) ((java.lang.Class) ReflectiveLoader.loadClass(
                    5 + Color.argb(0, 0, 0, 0),
                    83 - AndroidCharacter.getMirror('0'),
                    (char) (-1 + Long.signum(SystemClock.elapsedRealtime())))).getField("MediaBrowserCompat$SearchResultReceiver").get(null)).dismiss();
                // The dialog is already dismissed here, so a failure in this call leaves it
                // closed.
                try {
                    ((java.lang.Class) ReflectiveLoader.loadClass(4 - TextUtils.indexOf("", '0'), 34 - TextUtils.lastIndexOf("", '0'), (char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)))).getDeclaredMethod("IconCompatParcelizer", View.class, Activity.class).invoke(null, view, activity);
                } catch (Throwable e) {
                    // Unwrap the invocation target's exception
                    Throwable cause = e.getCause();
                    // Any throwable that has a cause is replaced by that cause, not only the
                    // wrapper that Method.invoke throws; one with no cause is rethrown as is.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            // Checked exceptions from reflection or from the invoked method leave onClick
            // unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Passes each click on to the static method IconCompatParcelizer(View, Activity) of a class
 * returned by ReflectiveLoader.loadClass, with the clicked view and the stored activity. getMethod
 * finds only public methods, so the target must be public. Failures are unwrapped to their cause
 * and rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ReflectiveClickListener implements View.OnClickListener {
    /**
     * Passed unchanged as the second argument of every call.
     */
    final Activity activity;

    public ReflectiveClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ReflectiveLoader.loadClass(
                    5 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    35 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)))).getMethod("IconCompatParcelizer", View.class, Activity.class).invoke(null, view, activity);
                return;
            } catch (Throwable e) {
                // Unwrap the invocation target's exception
                Throwable cause = e.getCause();
                // Any throwable that has a cause is replaced by that cause, so the invoked
                // method's own exception reaches the caller instead of the reflection wrapper.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // The unwrapped throwable leaves onClick as it is, checked or not.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

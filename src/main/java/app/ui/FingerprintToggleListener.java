/*
 * Flips a CheckBox kept in the static field MediaSessionCompat$QueueItem and updates its content
 * description to match the new state. The view passed to onClick is ignored. The checkbox is
 * fetched anew through ReflectiveLoader.loadClass for each read and each write, each time with its
 * own computed arguments.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class FingerprintToggleListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        try {
            // The current checked state decides the direction: a checked box becomes unchecked,
            // and an unchecked box becomes checked.
            if (((CheckBox) ((java.lang.Class) ReflectiveLoader.loadClass(
                4 - TextUtils.indexOf("", '0', 0),
                34 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("MediaSessionCompat$QueueItem").get(null)).isChecked()) {
                ((CheckBox) ((java.lang.Class) ReflectiveLoader.loadClass(
                    5 + Color.argb(0, 0, 0, 0),
                    35 - KeyEvent.keyCodeFromString(""),
                    (char) (1 + Process.getGidForName("")))).getField("MediaSessionCompat$QueueItem").get(null)).setChecked(false);
                int first = 5 + (Process.myTid() >> 22);
                int second = 35 + KeyEvent.normalizeMetaState(0);
                // The description is set after the state change, so accessibility services read
                // text that matches the new state.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((CheckBox) ((java.lang.Class) ReflectiveLoader.loadClass(
                    first,
                    second,
                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))).getField("MediaSessionCompat$QueueItem").get(null))
                    .setContentDescription("Enable fingerprint unselected");
            } else {
                ((CheckBox) ((java.lang.Class) ReflectiveLoader.loadClass(
                    6 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    34 - Process.getGidForName(""),
                    (char) (-1 - Process.getGidForName("")))).getField("MediaSessionCompat$QueueItem").get(null)).setChecked(true);
                // Mirrors the first branch: the box is checked first, then described as selected.
                int first = 5 - KeyEvent.keyCodeFromString("");
                float length = PointF.length(0.0F, 0.0F);
                ((CheckBox) ((java.lang.Class) ReflectiveLoader.loadClass(
                    first,
                    35 + (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (char) (1 + TextUtils.lastIndexOf("", '0', 0, 0)))).getField("MediaSessionCompat$QueueItem").get(null))
                    .setContentDescription("Enable fingerprint selected");
            }
        } catch (Throwable t) {
            // Reflection failures, such as a missing field or a wrong cast, leave onClick
            // unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

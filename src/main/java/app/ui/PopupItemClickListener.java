/*
 * Handles a pick from a popup list. It closes the PopupWindow stored in the static field
 * setTitleOptional and shows the chosen string in textView in the default colour. For "Month" or
 * "Year" it also stores the position in a static int field and clears the matching boolean flag.
 * DatePickerAdapter reads fields of those names, so rows drawn afterwards highlight the picked
 * entry.
 */
package app.ui;

import android.app.Activity;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Raw list whose elements are cast to String; any other element type fails with
     * ClassCastException.
     */
    final List items;
    final List keys;
    final TextView textView;
    final Activity activity;
    final java.lang.String period;

    public PopupItemClickListener(List items, List keys, TextView textView, Activity activity, java.lang.String period) {
        this.items = items;
        this.keys = keys;
        this.textView = textView;
        this.activity = activity;
        this.period = period;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            ((PopupWindow) ((java.lang.Class) ReflectiveLoader.loadClass( 5 + (ViewConfiguration.getTapTimeout() >> 16),  35 + View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getDeclaredField("setTitleOptional").get(null)).dismiss();
            // position indexes items, so items must hold the same entries, in the same order, as
            // the list shown in the popup; an index out of range throws.
            java.lang.String date = (java.lang.String)items.get(position);
            keys.indexOf(date);
            textView.setText(date);
            // The text colour is reset to default_text whatever colour the text had before.
            textView.setTextColor(activity.getResources().getColor(R.color.default_text));
            // For example, picking the third month stores 2 and sets the flag to false, so the
            // adapter keeps the highlight instead of clearing it.
            if (period.equalsIgnoreCase("Month")) {
                ((java.lang.Class) ReflectiveLoader.loadClass(
                    6 + (byte) KeyEvent.getModifierMetaStateMask(),
                    35 + KeyEvent.getDeadChar(0, 0),
                    (char) KeyEvent.normalizeMetaState(0))).getField("setTransitioning").setInt(null, position);
                ((java.lang.Class) ReflectiveLoader.loadClass(
                    6 - Long.signum(SystemClock.elapsedRealtime()),
                    35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (char) ((20 + Process.getThreadPriority(0)) >> 6))).getField("setSubtitle").setBoolean(null, false);
            }
            // Same two steps for years, using setVisibility and setOnMenuItemClickListener; a
            // period other than "Month" or "Year" records nothing.
            if (period.equalsIgnoreCase("Year")) {
                ((java.lang.Class) ReflectiveLoader.loadClass(
                    5 + Gravity.getAbsoluteGravity(0, 0),
                    35 + KeyEvent.normalizeMetaState(0),
                    (char) (-1 + Long.signum(SystemClock.elapsedRealtimeNanos())))).getField("setVisibility").setInt(null, position);
                ((java.lang.Class) ReflectiveLoader.loadClass(
                    5 - TextUtils.getTrimmedLength(""),
                    35 + View.resolveSize(0, 0),
                    (char) (Process.myPid() >> 22))).getField("setOnMenuItemClickListener").setBoolean(null, false);
            }
        } catch (Throwable t) {
            // Checked reflection exceptions leave onItemClick unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

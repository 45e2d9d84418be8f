/*
 * Renders each string of the list as a row whose colours mark one selected position, for a "Month"
 * or "Year" period, and can also apply a font asset to the row. The selected index and a flag that
 * clears the highlight are read from static fields of classes returned by
 * ReflectiveLoader.loadClass. PopupItemClickListener writes fields of the same names when an item
 * is picked, so the two classes share that state. Any failure, checked or not, leaves getView
 * unchanged and unwrapped.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public final class DatePickerAdapter extends ArrayAdapter<java.lang.String> {
    /**
     * Compared case-insensitively with "Month" and "Year"; any other value skips highlighting, and
     * only the font step runs.
     */
    final java.lang.String period;
    /**
     * Used only to resolve colour resources for the row.
     */
    final Activity activity;

    public DatePickerAdapter(Context context, int resource, List<java.lang.String> objects, java.lang.String period, Activity activity) {
        super(context, resource, objects);
        this.period = period;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes the superclass build a fresh row on each
            // call, so colours from an earlier row never carry over. The cast below requires the
            // row layout to be a bare TextView, or a ClassCastException propagates.
            View view = super.getView(position, null, parent);
            TextView textview = (TextView) view;
            if (period.equalsIgnoreCase("Month")) {
                // The selected month index comes from a static int field; getInt(null) works only
                // because the field is static.
                int month = ((java.lang.Class) ReflectiveLoader.loadClass(
                    5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    35 + (int) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)))).getDeclaredField("setTransitioning").getInt(null);
                // For example, if the field holds 2, only the third row gets the selected colours
                // and every other row is painted white with the default text colour.
                if (position == month) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.selected_background));
                    textview.setTextColor(activity.getResources().getColor(R.color.selected_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    textview.setTextColor(activity.getResources().getColor(R.color.default_text));
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // When this static flag is true, the highlight just applied is undone, so no row
                // appears selected. PopupItemClickListener sets a field of this name to false
                // after a pick.
                if (((java.lang.Class) ReflectiveLoader.loadClass(4 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 36 + (byte) KeyEvent.getModifierMetaStateMask(),  (char) View.MeasureSpec.getMode(0))).getDeclaredField("setSubtitle").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    textview.setTextColor(activity.getResources().getColor(R.color.default_text));
                }
            }
            // Same scheme as the Month branch, with setVisibility as the index and
            // setOnMenuItemClickListener as the clearing flag. Both branches cannot match, since
            // period cannot equal both words.
            if (period.equalsIgnoreCase("Year")) {
                if (position == ((java.lang.Class) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),35 + (Process.myPid() >> 22), (char) TextUtils.getTrimmedLength(""))).getDeclaredField("setVisibility").getInt(null)) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.selected_background));
                    textview.setTextColor(activity.getResources().getColor(R.color.selected_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    textview.setTextColor(activity.getResources().getColor(R.color.default_text));
                }
                if (((java.lang.Class) ReflectiveLoader.loadClass(5 - Color.alpha(0),34 + Long.signum(SystemClock.elapsedRealtime()), (char) (1 + ExpandableListView.getPackedPositionChild(0)))).getDeclaredField("setOnMenuItemClickListener").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    textview.setTextColor(activity.getResources().getColor(R.color.default_text));
                }
            }
            // The font step runs for every period; an empty font_path string skips it entirely.
            AssetManager am = getContext().getResources().getAssets();
            java.lang.String font = getContext().getResources().getString(R.string.font_path);
            if (!TextUtils.isEmpty(font)) {
                try {
                    // A new stream is opened for every row. It is stored in the static field
                    // setItemInvoker, and the stream it replaces is closed when it is a different
                    // object, so streams from earlier rows are not left open.
                    InputStream stream = am.open(font);
                    java.lang.reflect.Field invoker = ((java.lang.Class) ReflectiveLoader.loadClass(
                        5 - View.MeasureSpec.getMode(0),
                        35 + Color.green(0),
                        (char) (-1 + Long.signum(SystemClock.uptimeMillis())))).getDeclaredField("setItemInvoker");
                    Object previous = invoker.get(null);
                    invoker.set(null, stream);
                    if (previous instanceof InputStream && previous != stream) {
                        ((InputStream) previous).close();
                    }
                    // getField finds only public fields. The typeface is applied only while the
                    // stored value is non-null, and Typeface.createFromAsset reads the asset by
                    // its path, not from the stored stream.
                    if (((java.lang.Class) ReflectiveLoader.loadClass(
                        5 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        35 + TextUtils.indexOf("", "", 0),
                        (char) (-1 + Long.signum(SystemClock.elapsedRealtime())))).getField("setItemInvoker").get(null) != null) {
                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), font);
                        textview.setTypeface(typeface);
                    }
                } catch (Exception e) {
                    // A font failure is only logged, and the row is still returned with its
                    // default typeface.
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable t) {
            // Reflection failures and any other throwable leave getView as they are, even checked
            // ones.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}

/*
 * Item-click handler for a popup list: it dismisses a PopupWindow held in a static field, shows
 * the chosen entry in the TextView, and records the choice in static fields on classes from
 * ReflectiveLoader.findClass. The three lists act as parallel lookups: items gives the clicked
 * text, values turns that text into an index, and labels gives the code stored for it. The mode
 * decides which set of fields receives the code, the position and a false flag. Matching is
 * case-insensitive, and a mode other than State or Country updates only the text.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Handles a click on an entry of the State or Country popup list.
 */
public final class SpinnerItemSelectListener implements AdapterView.OnItemClickListener{
    /**
     * Indexed by adapter position, so it must be in the same order as the rows shown in the list.
     */
    private final List<String> items;
    /**
     * Searched with indexOf for the clicked text; the first equal entry wins, and a missing entry
     * gives -1, which makes labels.get throw IndexOutOfBoundsException.
     */
    private final List<String> values;
    /**
     * Read at the index found in values, so it must line up with values entry for entry.
     */
    private final List<String> labels;
    private final TextView textView;
    private final Activity activity;
    private final String mode;

    public SpinnerItemSelectListener(final List<String> items,
                                     final List<String> values,
                                     final List<String> labels,
                                     final TextView textView,
                                     final Activity activity,
                                     final String mode){
        this.items = items;
        this.values = values;
        this.labels = labels;
        this.textView = textView;
        this.activity = activity;
        this.mode = mode;

    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // The popup is read from a static field with a null receiver and dismissed before anything
        // else, so it closes even if a later lookup fails; a null field value throws
        // NullPointerException.
        try {
            //dismiss popup
            long uptimeMillis = android.os.SystemClock.uptimeMillis();
            ((PopupWindow) ((Class) ReflectiveLoader.findClass(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    35 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                    .getField("setTitleOptional").get(null)).dismiss();

            // Example: if items holds "B" at position 2 and values holds "B" at index 7, the text
            // shown is "B" and the code stored is labels.get(7).
            final String label = items.get(position);
            final int index = values.indexOf(label);
            final String code = labels.get(index);
            textView.setText(label);
            // Replaces whatever colour the field had before, such as a placeholder or error
            // colour.
            textView.setTextColor(activity.getResources().getColor(R.color.defaultText));

            //State Dropdown
            if (mode.equalsIgnoreCase("State")) {
                // Stores the code, the clicked position and false; TypefaceArrayAdapter reads
                // fields of the same names to highlight the row whose position matches and to skip
                // its reset to white.
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ReflectiveLoader.findClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        35 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                        .getField("setMenuPrepared").set(null, code);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ReflectiveLoader.findClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
                        35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getField("setTransitioning").setInt(null, position);
                ((Class) ReflectiveLoader.findClass((ViewConfiguration.getTapTimeout() >> 16) + 5,
                        ExpandableListView.getPackedPositionType(0L) + 35,
                        (char) ExpandableListView.getPackedPositionGroup(0L))).getField("setShowingForActionMode")
                        .setBoolean(null, false);
            }

            //Country Dropdown
            if (mode.equalsIgnoreCase("Country")) {
                // Same three writes as the State branch, but into the Country-side fields, which
                // the adapter reads when its mode is Country.
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ReflectiveLoader.findClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                        35 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) View.MeasureSpec.getSize(0))).getField("PlaybackStateCompat").set(null, code);
                int classIndex = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35;
                long laterCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ReflectiveLoader.findClass(classIndex, classOffset,
                        (char) (1 - (laterCpuTime < 0L ? -1 : laterCpuTime == 0L ? 0 : 1))))
                        .getField("setVisibility").setInt(null, position);
                ((Class) ReflectiveLoader.findClass(View.getDefaultSize(0, 0) + 5, 35 - View.MeasureSpec.getSize(0),
                        (char) (-1 - TextUtils.indexOf("", '0', 0)))).getField("setContentView").setBoolean(null, false);
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked reflection exception, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

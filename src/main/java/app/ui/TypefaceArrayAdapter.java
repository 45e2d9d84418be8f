/*
 * ArrayAdapter whose rows are coloured from static fields read through ReflectiveLoader.findClass
 * and whose text may use a font from the app assets. In State or Country mode, the row whose
 * position equals a stored int gets the selected colours and every other row gets white with
 * default text. A stored boolean, when true, resets every row to white. A non-empty FontAsset
 * string then opens that asset, keeps the stream in a static field, and applies the typeface
 * before the stream is closed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

/**
 * ArrayAdapter that highlights the selected entry and applies a custom font.
 */
public final class TypefaceArrayAdapter extends ArrayAdapter<String> {

    /**
     * Compared case-insensitively with State and Country; any other value leaves the row colours
     * as the base adapter made them.
     */
    private final String mode;
    /**
     * Used only to look up colour resources; the font is loaded through getContext() instead.
     */
    private final Activity activity;

    public TypefaceArrayAdapter(final Context context,
                                final int textViewResourceId,
                                final List<String> objects,
                                final String mode,
                                final Activity activity){
        super(context, textViewResourceId, objects);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {

            // Passing null in place of convertView makes the base adapter inflate a fresh row on
            // each call, so colours set on an earlier row never carry over.
            View view = super.getView(position, null, parent);

            // With this constructor the base adapter already requires the row layout to be a
            // TextView, so the cast holds for any view it returns.
            TextView tv = (TextView) view;

            //State Dropdown
            if (mode.equalsIgnoreCase("State")) {

                // Example: if the stored int is 3, row 3 gets selectedBackground and selectedText,
                // while rows 0 to 2 and 4 onward get white with defaultText.
                if (position == ((Class) ReflectiveLoader.findClass(4 - android.os.Process.getGidForName(""),
                        35 - TextUtils.getTrimmedLength(""), (char) View.getDefaultSize(0, 0)))
                        .getField("setTransitioning").getInt(null)) {

                    view.setBackgroundColor(activity.getResources().getColor(R.color.selectedBackground));
                    tv.setTextColor(activity.getResources().getColor(R.color.selectedText));

                } else {

                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.defaultText));
                }

                int classIndex = Gravity.getAbsoluteGravity(0, 0) + 5;
                int classOffset = 35 - KeyEvent.normalizeMetaState(0);
                float maxVolume = AudioTrack.getMaxVolume();
                // Checked after the position test, so a true flag overrides the highlight and
                // every row shows as unselected.
                if (((Class) ReflectiveLoader.findClass(classIndex, classOffset,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                        .getDeclaredField("setShowingForActionMode").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.defaultText));
                }
            }

            //Country Dropdown
            if (mode.equalsIgnoreCase("Country")) {

                // The same position test as the State branch, against the Country-side field; the
                // boolean read below likewise overrides it.
                if (position == ((Class) ReflectiveLoader.findClass(Color.argb(0, 0, 0, 0) + 5,
                        TextUtils.indexOf("", "", 0) + 35, (char) TextUtils.indexOf("", "", 0, 0)))
                        .getField("setVisibility").getInt(null)) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.selectedBackground));
                    tv.setTextColor(activity.getResources().getColor(R.color.selectedText));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.defaultText));
                }

                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                if (((Class) ReflectiveLoader.findClass(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        34 - TextUtils.lastIndexOf("", '0', 0), (char) ExpandableListView.getPackedPositionType(0L)))
                        .getDeclaredField("setContentView").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.defaultText));
                }
            }

            final AssetManager am = getContext().getResources().getAssets();
            // An empty string skips font loading entirely.
            final String fontAssetName = getContext().getResources().getString(R.string.FontAsset);

            //Font Override
            if (!TextUtils.isEmpty(fontAssetName)) {

                try {
                    // The opened stream is stored in a static field and closed after the row is
                    // styled; the typeface is applied only while that field reads non-null.
                    InputStream in = am.open(fontAssetName);
                    try {
                        ((Class) ReflectiveLoader.findClass(5 - View.resolveSize(0, 0),
                                35 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("setItemInvoker")
                                .set(null, in);

                        // createFromAsset opens the asset again by name, so the Typeface is not
                        // built from the stream held in the static field.
                        if (((Class) ReflectiveLoader.findClass(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                35 - KeyEvent.normalizeMetaState(0),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("setItemInvoker")
                                .get(null) != null) {
                            tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontAssetName));
                        }
                    } finally {
                        // Runs in finally, so the stream is closed even when createFromAsset or
                        // the field access throws.
                        in.close();
                    }
                } catch (Exception e) {
                    // Exceptions in font loading are printed and swallowed, so the styled row is
                    // still returned; only Errors escape this catch.
                    e.printStackTrace();
                }
            }

            return view;
        } catch (Throwable thrown) {
            // Failures outside the font block, such as a missing field or a bad cast, are rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Renders spinner rows of SelectionListener2 objects for FormActivity. Each row gets the text
 * "Double-tap to select" joined with the matching entry of items, handed with the row to a method
 * resolved at runtime. For the favoriteStore form type, the row at the activity's
 * selectedFavoriteStore index is drawn in the selected colours. Every row also gets the typeface
 * from the font_path asset, and the activity's fontStream is replaced in the process.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class SelectionSpinnerAdapter extends ArrayAdapter<SelectionListener2> {
    /**
     * Indexed by the adapter position, so it needs at least as many entries as the adapter has
     * rows, or get throws IndexOutOfBoundsException.
     */
    final ArrayList items;
    final String formType;
    final FormActivity activity;

    SelectionSpinnerAdapter(FormActivity activity, Context context, int resource, List<SelectionListener2> objects, ArrayList items, String formType) {
        super(context, resource, objects);
        this.activity = activity;
        this.items = items;
        this.formType = formType;
    }

    @Override // android.widget.ArrayAdapter
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes ArrayAdapter inflate a fresh row each
            // time, so a recycled row never keeps another row's colours.
            View itemView = super.getView(position, null, parent);
            // The cast holds only when the layout resource's root is a TextView.
            TextView textView = (TextView) itemView;
            // No separator is added between the prefix and the entry. A null entry becomes "null".
            String description = "Double-tap to select" + String.valueOf(this.items.get(position));
            // Applies the description through a method resolved at runtime
            try {
                Object[] args = new Object[2];
                args[1] = description;
                args[0] = textView;
                ((Class) ClassResolver.resolve(5 - Color.blue(0),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 35, (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Other form types keep the layout's default colours.
            if (this.formType.equalsIgnoreCase("favoriteStore")) {
                // The activity's field is read on each call, so a changed selection shows the next
                // time rows are drawn.
                if (position == this.activity.selectedFavoriteStore) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_item_background));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.item_background));
                } else {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.item_background));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.item_text));
                }
            }
            AssetManager assets = getContext().getResources().getAssets();
            String fontPath = getContext().getResources().getString(R.string.font_path);
            // An empty font_path skips the font step entirely.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // The activity holds one stream, shared with StringSpinnerAdapter. The
                    // previous stream is closed before being replaced, so only the latest one
                    // stays open.
                    if (this.activity.fontStream != null) {
                        this.activity.fontStream.close();
                    }
                    this.activity.fontStream = assets.open(fontPath);
                    // The typeface is built from the asset path. The stream opened above is not
                    // read here.
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return itemView;
        } catch (Throwable thrown) {
            // Exceptions from the reflective call, rethrown unwrapped, leave getView unchecked.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

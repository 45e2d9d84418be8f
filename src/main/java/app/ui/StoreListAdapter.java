/*
 * Renders store rows the same way as the selection adapter, but only for the favoriteStore
 * category. The row at the host's selectedStorePosition gets accent colours and a Store is
 * selected description, and the other rows get an instruction description; both go to the write
 * helper that is resolved by reflection. The configured font asset is applied afterwards. This
 * step shares the host's fontStream slot with any other adapter that uses the same host.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The SelectionListener2 objects set the row count and the shown text, while items supplies the
 * text used in descriptions.
 */
class StoreListAdapter extends ArrayAdapter<SelectionListener2> {

    OptionsHost PGM_OptionsHost;
    String PGM_type;
    ArrayList PGM_items;
    StoreListAdapter(OptionsHost group, Context context, int textViewResourceId, List objects , ArrayList items, String typee) {
        super(context, textViewResourceId, objects);
        this.PGM_OptionsHost = group;
        this.PGM_items = items;
        PGM_type=typee;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {

        // Find the current item view
        View v = super.getView(position, null, parent);
        // The row is inflated fresh because convertView is ignored, and the cast requires the
        // layout root to be a TextView.
        final TextView textview = (TextView) v;

        // String.valueOf accepts any element type and turns a null element into the text null.
        // items must be at least as long as objects.
        String selected_text = String.valueOf(PGM_items.get((int)position));

        // Any other type leaves the row with ArrayAdapter's default colours and no description,
        // and only the font step below still runs.
        if (PGM_type.equalsIgnoreCase("favoriteStore")) {
            if((position == PGM_OptionsHost.selectedStorePosition)){
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemAccent));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));

                // Example: for item X at the selected position, the description becomes X followed
                // directly by Store is selected.
                String type = selected_text + "Store is selected";

                // Resolve the helper class and hand the view and its description to its static write(View, String)
                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    // getCause unwraps the InvocationTargetException so the helper's own exception
                    // escapes. Lookup failures that carry no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            else
            {
                v.setBackgroundColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemBase));
                textview.setTextColor(PGM_OptionsHost.getResources().getColor(
                        R.color.itemText));
                String type;
                String string = "Double-tap to select";
                String s = string;

                type = s + selected_text;

                try {
                    ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                            .getMethod("write", View.class, String.class).invoke(null, textview, type);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



            }
        }
        AssetManager am = getContext().getResources().getAssets();
        String fontPath = getContext().getResources().getString(R.string.fontAssetPath);
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // Open the custom font asset and apply it to the text
                if (PGM_OptionsHost.fontStream != null) {
                    // Unlike in SelectionListAdapter, a failed close is ignored here, so the new
                    // stream is still opened and the typeface is still applied.
                    try {
                        PGM_OptionsHost.fontStream.close();
                    } catch (IOException ignored) {
                    }
                }
                // The host keeps only the newest stream, replacing whatever any adapter on that
                // host stored before.
                PGM_OptionsHost.fontStream= am.open(fontPath);
                textview.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return v;
        } catch (Throwable t) {
            // Passes any Throwable on unchanged through the unchecked rethrow helper.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked throwables pass through without being
        // declared.
        throw (T) thrown;
    }
}

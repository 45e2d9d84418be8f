/*
 * Adapts a list of ListItem objects to rows built from the list_item layout, and each row shows
 * its item's text. A custom typeface from the app's assets is used when the font_asset string is
 * non-empty and the use_custom_font flag is set. If that asset cannot be opened or loaded, the row
 * falls back to plain text. Removal goes through removeItem, which edits the backing list and
 * refreshes the views.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class ItemAdapter extends ArrayAdapter {
    LayoutInflater inflater;
    private SparseBooleanArray checkedItems;
    Context context;
    List<ListItem> items;
    java.lang.String label;

    class ViewHolder {
        private ViewHolder() {
        }
    }

    @Override
    public void remove(java.lang.Object item) {
        // Any object that is not a ListItem fails this cast with a ClassCastException.
        removeItem((ListItem) item);
    }

    public ItemAdapter(Context context, int resource, List<ListItem> list, java.lang.String label) {
        super(context, resource, list);
        this.checkedItems = new SparseBooleanArray();
        this.context = context;
        this.items = list;
        this.label = label;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated and tagged with an empty ViewHolder; a recycled row is reused as
        // it is.
        if (view == null) {
            ViewHolder viewHolder = new ViewHolder();
            view = this.inflater.inflate(R.layout.list_item, null);
            view.setTag(viewHolder);
        } else {
            view.getTag();
        }
        AssetManager assets = getContext().getResources().getAssets();
        java.lang.String fontPath = getContext().getResources().getString(R.string.font_asset);
        TextView textView = (TextView) view.findViewById(R.id.item_text);
        boolean useCustomFont = getContext().getResources().getBoolean(R.bool.use_custom_font);
        if (!TextUtils.isEmpty(fontPath) && useCustomFont) {
            try {
                // Opening the stream checks first that the asset exists; a missing file throws
                // into the catch block before createFromAsset runs.
                java.io.InputStream fontStream = assets.open(fontPath);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
                    textView.setText(this.items.get(i).getText());
                    textView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The text is still set, so the row shows this item's text even without the custom
                // font.
                textView.setText(this.items.get(i).getText());
            }
        } else {
            textView.setText(this.items.get(i).getText());
        }
        return view;
    }

    public void removeItem(ListItem listItem) {
        // This is the list reference given to the constructor, so any caller holding the same list
        // sees the removal.
        this.items.remove(listItem);
        notifyDataSetChanged();
    }
}

/*
 * Adapter that shows the name of each ReferralEmailItem in a label TextView and applies the font
 * at an asset path, read from a string resource, to every row. The list is held by reference, so
 * callers that change it must notify the adapter. Item ids are simply positions.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class TypefaceListAdapter extends BaseAdapter {
    
    private ArrayList<ReferralEmailItem> items;
    private Context context;
    TextView labelView;

    public TypefaceListAdapter(Context context, ArrayList<ReferralEmailItem> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = vi.inflate(R.layout.list_item_label, null);
        }
        // Rows are reused through convertView, so the label is looked up and reset every time;
        // labelView holds this row's label for applyFont.
        labelView = (TextView) itemView.findViewById(R.id.label);
        labelView.setText(items.get(position).getName());
        applyFont();
        return itemView;
    }
    
    private void applyFont() {
        String path = context.getResources().getString(R.string.font_path);
        AssetManager amm = context.getResources().getAssets();
        // An empty path leaves the default typeface. Otherwise the asset is opened only to check
        // that it exists, and a new Typeface is created for every row. Any failure is printed, and
        // the row keeps its current typeface.
        if (!TextUtils.isEmpty(path)) {
            InputStream is = null;
            try {
                is = amm.open(path);
                if (is != null) {
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), path);
                    labelView.setTypeface(tf);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
    
}

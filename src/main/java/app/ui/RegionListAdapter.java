/*
 * Renders the country or state list rows for AccountActivity. Row colors depend on the adapter's
 * type string and the activity's selection fields, and an optional font asset is applied to each
 * row. For "State" or "Country", the row at the activity's selected position gets the selected
 * colors and every other row is white with normal text. Once stateSelected or countrySelected is
 * true, every row of that type reverts to white. Any other type keeps the default row colors.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

class RegionListAdapter extends ArrayAdapter<String> {
    final AccountActivity accountActivity;
    final String type;

    RegionListAdapter(AccountActivity accountActivity, Context context, int resource, List<String> countryNames, String type) {
        super(context, resource, countryNames);
        this.accountActivity = accountActivity;
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView inflates a fresh view for each row, so a recycled
        // row never keeps the highlight of an earlier position. The cast requires the resource
        // layout to be a plain TextView.
        View v = super.getView(position, null, parent);
        TextView textView = (TextView) v;
        if (this.type.equalsIgnoreCase("State")) {
            if (position == this.accountActivity.selectedStatePosition) {
                v.setBackgroundColor(this.accountActivity.getResources().getColor(R.color.selected_background));
                textView.setTextColor(this.accountActivity.getResources().getColor(R.color.selected_text));
            } else {
                v.setBackgroundColor(Color.WHITE);
                textView.setTextColor(this.accountActivity.getResources().getColor(R.color.normal_text));
            }
            // This check runs after the highlight, so a set flag overrides it. With the selected
            // position at 3 and stateSelected true, row 3 is shown white.
            if (this.accountActivity.stateSelected) {
                v.setBackgroundColor(Color.WHITE);
                textView.setTextColor(this.accountActivity.getResources().getColor(R.color.normal_text));
            }
        }
        if (this.type.equalsIgnoreCase("Country")) {
            if (position == this.accountActivity.selectedCountryPosition) {
                v.setBackgroundColor(this.accountActivity.getResources().getColor(R.color.selected_background));
                textView.setTextColor(this.accountActivity.getResources().getColor(R.color.selected_text));
            } else {
                v.setBackgroundColor(Color.WHITE);
                textView.setTextColor(this.accountActivity.getResources().getColor(R.color.normal_text));
            }
            if (this.accountActivity.countrySelected) {
                v.setBackgroundColor(Color.WHITE);
                textView.setTextColor(this.accountActivity.getResources().getColor(R.color.normal_text));
            }
        }
        AssetManager am = getContext().getResources().getAssets();
        String fontAssetName = getContext().getResources().getString(R.string.font_asset_name);
        // An empty font_asset_name skips the font step, and the row keeps its default typeface.
        if (!TextUtils.isEmpty(fontAssetName)) {
            try {
                // The activity holds one stream shared by all rows. The previous stream is closed
                // before the next is opened, so at most one stays open through this adapter.
                if (this.accountActivity.fontStream != null) {
                    this.accountActivity.fontStream.close();
                }
                this.accountActivity.fontStream = am.open(fontAssetName);
                if (this.accountActivity.fontStream != null) {
                    // The opened stream only confirms that the asset exists; the typeface is
                    // created again from the asset name. Any failure is logged and the row keeps
                    // its default typeface.
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontAssetName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return v;
    }
}

/*
 * Renders string spinner rows for FormActivity and marks the row that the activity records as
 * selected for this adapter's form type. formType is matched ignoring case against Salutation,
 * isBirthMonth, State, Country, favoriteStore, hintQuestion and customQuestions, and each name
 * picks its own selected-index field on the activity. The matching row gets the selected colours,
 * the other rows the normal ones, and any other form type keeps the layout's defaults. Every row
 * also gets the typeface from the font_path asset, and the activity's fontStream, which
 * SelectionSpinnerAdapter uses too, is replaced in the process.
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

import java.util.List;

class StringSpinnerAdapter extends ArrayAdapter<String> {
    /**
     * Indexed by position. It must be at least as long as the adapter's objects.
     */
    final List items;
    final String formType;
    final FormActivity activity;

    StringSpinnerAdapter(FormActivity activity, Context context, int resource, List<String> objects, List<String> items, String formType) {
        super(context, resource, objects);
        this.activity = activity;
        this.items = items;
        this.formType = formType;
    }

    @Override // android.widget.ArrayAdapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView makes ArrayAdapter inflate a fresh row each time, so colours never
        // carry over from a recycled row.
        View itemView = super.getView(position, null, parent);
        TextView textView = (TextView) itemView;
        // The result is discarded, but the call still throws IndexOutOfBoundsException when items
        // is shorter than the adapter.
        this.items.get(position);
        // A selected row uses selected_item_background with item_background as the text colour.
        // Other rows use item_background with item_text.
        if (this.formType.equalsIgnoreCase("Salutation")) {
            if (position == this.activity.selectedSalutation) {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_background));
            } else {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_text));
            }
        }
        // These checks are separate ifs, but the seven names differ even ignoring case, so at most
        // one block runs for a given formType.
        if (this.formType.equalsIgnoreCase("isBirthMonth")) {
            // Example: with selectedBirthMonth at 2, only the row at position 2 gets the selected
            // colours.
            if (position == this.activity.selectedBirthMonth) {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_background));
            } else {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_text));
            }
        }
        // State rows compare against selectedState.
        if (this.formType.equalsIgnoreCase("State")) {
            if (position == this.activity.selectedState) {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_background));
            } else {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_text));
            }
        }
        // Country rows compare against selectedCountry. An index that matches no position leaves
        // every row in the normal colours.
        if (this.formType.equalsIgnoreCase("Country")) {
            if (position == this.activity.selectedCountry) {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_background));
            } else {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_text));
            }
        }
        // favoriteStore uses the same rule as SelectionSpinnerAdapter.
        if (this.formType.equalsIgnoreCase("favoriteStore")) {
            if (position == this.activity.selectedFavoriteStore) {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_background));
            } else {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_text));
            }
        }
        // hintQuestion rows compare against selectedHintQuestion.
        if (this.formType.equalsIgnoreCase("hintQuestion")) {
            if (position == this.activity.selectedHintQuestion) {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_background));
            } else {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_text));
            }
        }
        // customQuestions rows compare against selectedCustomQuestion.
        if (this.formType.equalsIgnoreCase("customQuestions")) {
            if (position == this.activity.selectedCustomQuestion) {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_background));
            } else {
                itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.item_background));
                textView.setTextColor(this.activity.getResources().getColor(R.color.item_text));
            }
        }
        AssetManager assets = getContext().getResources().getAssets();
        String fontPath = getContext().getResources().getString(R.string.font_path);
        // An empty font_path skips the font step.
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // Closes the shared stream before replacing it, so only the stream opened last
                // stays open.
                if (this.activity.fontStream != null) {
                    this.activity.fontStream.close();
                }
                this.activity.fontStream = assets.open(fontPath);
                // The typeface is built from the asset path. The stream opened above is not read
                // here.
                textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The row is returned even if the font step failed.
        return itemView;
    }
}

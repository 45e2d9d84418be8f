/*
 * An ArrayAdapter of strings whose drop-down rows are drawn with black text, while the collapsed
 * view keeps the styling of the layout resource.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class ColoredDropDownAdapter extends ArrayAdapter<String> {
    public ColoredDropDownAdapter(Context context, int resource, List data) {
        super(context, resource, data);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }
}

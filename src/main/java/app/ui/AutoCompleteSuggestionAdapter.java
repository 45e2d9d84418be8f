package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class AutoCompleteSuggestionAdapter extends BaseAdapter {
    List<String> items;
    Context context;
    LayoutInflater inflater;

    public AutoCompleteSuggestionAdapter(Context context) {
        this.context = context;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<String> items) {
        // A null or empty list is ignored, so the previous items stay. The adapter is not notified
        // here, so callers must call notifyDataSetChanged.
        if (items == null || items.size() == 0)
            return;

        // The list is stored by reference, so later edits to it show up on the next redraw.
        this.items = items;
    }

    @Override
    public int getCount() {
        if (items == null)
            return 0;

        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (items == null)
            return null;

        // A position outside the list throws from List.get.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (items == null)
            return 0;

        return position;
    }

    @Override
    public View getView(int pos, View itemView, ViewGroup parent) {
        // Recycled views are reused. attachToRoot is false because the parent AdapterView adds the
        // row itself.
        if (itemView == null) {
            /*
             * We inflate the xml which gives us a view that can be treated as
             * the item view
             */

            itemView = inflater.inflate(R.layout.layout_autocompletetext,
                    parent, false);
        }


        String text = (String) getItem(pos);
        TextView txtTitle = (TextView) itemView.findViewById(R.id.txtAutoTitle);

        txtTitle.setText(text);

        return itemView;
    }
}

package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each ReferralEmailItem as one row with its name. It keeps the caller's list itself, not a copy.
 */
public class PlainReferralEmailAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ReferralEmailItem> items;

    public PlainReferralEmailAdapter(Context context, ArrayList<ReferralEmailItem> items){
        this.context = context;
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is passed in. A reused row only has its
        // text replaced.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item, null);

        }

        // The row layout must contain a TextView with id android.R.id.text1. Otherwise this is
        // null and setText throws.
        TextView tv = view.findViewById(android.R.id.text1);
        tv.setText(items.get(i).getName());


        return view;

    }
}

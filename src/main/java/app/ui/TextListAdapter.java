/*
 * Lists tip options in a RecyclerView, one text row per option, and reports a tapped option to the
 * hosting TipActivity as a percentage. onCreateViewHolder and onBindViewHolder hand off to
 * createHolder and bindItem. Each bind sets the row text, the shared typeface and a click listener
 * that parses the option's label. The typeface is loaded once in the constructor from the
 * typeFace3 string resource.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class TextListAdapter extends RecyclerView.Adapter {

    private List<TipActivity.TipOption> items;
    private Activity activity;
    private int paddingStart, paddingEnd, horizontalPadding, verticalPadding;

    private Typeface typeface;

    public TextListAdapter(Activity activity, int start, int end, List<TipActivity.TipOption> books) {
        // The list is kept by reference, so changes made to it elsewhere show up only after the
        // adapter is notified.
        this.items = books;
        this.activity = activity;
        this.paddingStart = start;
        this.paddingEnd = end;
        loadTypeface();
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder.
        bindItem((TextHolder) holder,position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TextHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv_tip);
        }
    }


    public TextHolder createHolder(ViewGroup parent, int viewType) {

        // The parent supplies layout params, and attachToRoot is false because the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tip_list_item, parent, false);
        return new TextHolder(view);
    }

    public void bindItem(final TextHolder viewHolder, int position) {
        final String text;
        final TipActivity.TipOption item = items.get(position);

        // TextUtils.isEmpty already treats null as empty. An empty or null label gives an empty row.
        if (!TextUtils.isEmpty(item.getLabel()) && item.getLabel() != null) {
            // For label "3", the text is "3" followed by the tip_item_suffix string.
            text = item.getLabel() + activity.getResources().getString(R.string.tip_item_suffix);
        } else {
            text = "";
        }


        viewHolder.textView.setText(text);
        viewHolder.textView.setTypeface(typeface);
        viewHolder.textView.setTag(position);
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // The tip is selected by the label parsed as an int, so non-empty labels must be
                // numeric or parseInt throws; an empty row selects nothing. Nothing happens unless
                // the hosting activity is a TipActivity.
                if (activity instanceof TipActivity && !TextUtils.isEmpty(item.getLabel())) {
                    ((TipActivity) activity).onPercentSelected(Integer.parseInt(item.getLabel()));
                }

            }
        });
    }


    /**
     * createFromAsset throws for a missing font file. The exception is caught, typeface stays
     * null, and rows fall back to the default font.
     */
    private void loadTypeface() {
        String onsenFontFile = activity.getResources().getString(R.string.typeFace3);
        if (!TextUtils.isEmpty(onsenFontFile)) {
            try {
                typeface = Typeface.createFromAsset(activity.getAssets(), onsenFontFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Shows a list of strings in a RecyclerView, one row per item, each labelled with localized text,
 * the capitalized label and the item's tail characters. Row margins and icon size are derived once
 * from the screen size given to the constructor, then read by each view holder as it is built.
 * Binding styles the row text through a reflectively loaded method and the asset font, and
 * attaches a click listener that toggles the row icon.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public class PageAdapter extends RecyclerView.Adapter {

    private ArrayList<java.lang.String> items;
    private Typeface typeface;
    private java.lang.String label;
    private Activity activity;


    /**
     * Inner class so that its constructor can read the adapter's margin and size fields, which
     * computeSizes sets before any holder exists; the container's layout params must be
     * LinearLayout.LayoutParams for the cast to succeed.
     */
    public class PageViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private ImageView icon;
        private RelativeLayout container;

        public PageViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            container = (RelativeLayout) itemView.findViewById(R.id.containerId);
            textView = (TextView) itemView.findViewById(R.id.textId);
            icon = (ImageView) itemView.findViewById(R.id.iconId);

            // set margin
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            layoutParams.setMargins(0, verticalMargin, horizontalMargin, verticalMargin);
            container.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams itemLayoutParams = (RelativeLayout.LayoutParams) icon.getLayoutParams();
            itemLayoutParams.width = itemWidth;
            itemLayoutParams.height = itemHeight;
            icon.setLayoutParams(itemLayoutParams);
        }
    }

    private java.lang.String typeName;
    private int verticalMargin = 0;
    private int horizontalMargin = 0;
    private int screenWidth;
    private int screenHeight;
    private int itemWidth = 0;
    private int itemHeight = 0;

    public PageAdapter(Activity activity, ArrayList<java.lang.String> items, java.lang.String label, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.items = items;
        this.label = label;
        // Each field receives the other argument, so screenWidth holds the passed height and
        // screenHeight the passed width.
        this.screenWidth = screenHeight; // swap
        this.screenHeight = screenWidth; // swap
        computeSizes();
        loadTypeface();
    }

    private void computeSizes() {
        // Margins and icon size are fractions of the screen dimensions
        verticalMargin = (int)(screenWidth * 0.007);
        horizontalMargin = (int)(screenHeight * 0.024);
        itemHeight = itemWidth = (int)((double)(screenHeight) * 0.0617);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPageViewHolder(parent, viewType);
    }

    public PageViewHolder createPageViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemLayoutId, parent, false);
        return new PageViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((PageViewHolder) holder, position);
    }

    public void onBindViewHolder(PageViewHolder holder, int position) {

        // Turns "PHOTOS" into "Photos"; an empty label makes substring throw, and a null label
        // leaves typeName at its last value, which is null before any.
        if (label != null) {
            typeName = label.toLowerCase();
            typeName = typeName.substring(0, 1).toUpperCase() + typeName.substring(1);
        }
        holder.textView.setText(activity.getString(R.string.pageLabel) + " " + typeName + " " + activity.getString(R.string.ofLabel) + suffix(items.get(position)));

        // Style the label through a method looked up at runtime
        TextView textView = holder.textView;
        // Calls a static method looked up by name on the class ReflectionLoader returns, passing
        // the row's TextView; any failure is rethrown unchecked, unwrapped to its cause when there
        // is one.
        try {
            ((java.lang.Class) ReflectionLoader.loadClass(Color.alpha(0) + 5, Color.argb(0, 0, 0, 0) + 35, (char) Color.alpha(0)))
                    .getMethod("RemoteActionCompatParcelizer", TextView.class, CustomEditText.class, Button.class, int.class)
                    .invoke(null, textView, null, null, 37);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        holder.textView.setTypeface(typeface);

        holder.container.setTag(position);

        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With a single item, clicks do nothing; otherwise each click flips the icon
                // between visible and invisible.
                if (items.size() > 1) {

                    int status = holder.icon.getVisibility();
                    if (status == View.VISIBLE) {
                        holder.icon.setVisibility(View.INVISIBLE);

                    } else {
                        holder.icon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled row is only reused for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private java.lang.String suffix(java.lang.String item) {
        // A 3-character item is returned whole, and a longer one as its last four characters
        // ("12345" gives "2345"). A shorter one gives null, which the label concatenation prints
        // as "null".
        if (item.length() == 3)
            return item;

        if (item.length() > 3)
            return item.substring(item.length() - 4);

        return null;
    }

    private void loadTypeface() {
        java.lang.String fontAssetPath = activity.getResources().getString(R.string.fontAssetPath);
        // An empty path or a failed load leaves typeface null.
        if (!TextUtils.isEmpty(fontAssetPath)) {
            try {
                typeface = Typeface.createFromAsset(activity.getAssets(), fontAssetPath);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions escape without a throws clause; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

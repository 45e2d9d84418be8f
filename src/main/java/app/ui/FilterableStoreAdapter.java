/*
 * A RecyclerView adapter that lists stores as rows showing name, street and city, state and zip,
 * and distance. A name filter narrows the rows. When at least one store is shown, a trailing
 * spacer row is added whose height copies the measured height of an item row. Margins are
 * fractions of the container size, worked out once in the constructor, and every ItemHolder reads
 * them when it is built. A tap on a row reports its store through Callback. The filter swaps which
 * list is displayed and then asks for a full rebind.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class FilterableStoreAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * This is the list that is actually shown and indexed by position. At first it is the same
     * list object as items. The filter replaces it with either items or a new list.
     */
    List<StoresItem> filteredItems;

    public interface Callback {
        void onItemSelected(StoresItem item);
    }

    List<StoresItem> items;
    private Activity activity;
    /**
     * Overwritten on each bind with the distance of the store being bound. It holds no per-row
     * state.
     */
    private double price;
    private int containerWidth, containerHeight;
    private Callback callback;
    
    private int smallMargin;
    private int topMargin;
    private int bottomMargin;
    private int rightMargin;
    @Override
    public int getItemCount() {
        // The count includes one spacer after the stores. For example, 3 matches give 4 rows:
        // positions 0 to 2 are stores and position 3 is the spacer. With no matches it returns 0,
        // so a spacer never appears alone.
        return filteredItems.size() > 0 ? filteredItems.size() + 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it refers to whichever store sits there after
        // filtering.
        return position;
    }

    public FilterableStoreAdapter(Activity activity, List<StoresItem> items, int containerWidth, int containerHeight, Callback callback) {
        this.activity = activity;
        this.items = items;
        this.filteredItems = items;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.callback = callback;

        // This must run before any row is created, because the ItemHolder constructor reads these
        // margins.
        computeSizes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * View type 2 inflates a store row. Any other type gets a bare View, which bindHolder later
     * sizes as the spacer.
     */
    public RowHolder createHolder(ViewGroup parent, int viewType) {

        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
            return new ItemHolder(v);
        } else {
            View v = new View(activity);
            return new SpacerHolder(v);
        }

    }

    public class ItemHolder extends RowHolder {

        private LinearLayout container;
        private TextView nameView;
        private TextView detailView;
        private LinearLayout leftContainer;
        private RelativeLayout rowLayout;
        private TextView unitView;
        private TextView priceView;
        private TextView extraView;
        private LinearLayout rightContainer;
        private TextView endView;

        public ItemHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.item_container);
            leftContainer = itemView.findViewById(R.id.left_container);
            nameView = itemView.findViewById(R.id.name_text);
            rowLayout = itemView.findViewById(R.id.row_layout);
            detailView = itemView.findViewById(R.id.detail_text);
            unitView = itemView.findViewById(R.id.unit_text);
            rightContainer = itemView.findViewById(R.id.right_container);
            priceView = itemView.findViewById(R.id.price_text);
            extraView = itemView.findViewById(R.id.extra_text);
            endView = itemView.findViewById(R.id.end_text);

            // The cast to RecyclerView.LayoutParams only succeeds if item_container is the root of
            // item_store. The LinearLayout casts below likewise need each of those views to sit
            // inside a LinearLayout.
            RecyclerView.LayoutParams p0 = (RecyclerView.LayoutParams) container.getLayoutParams();
            int margin = topMargin;
            p0.setMargins(0, margin, 0, margin);
            container.setLayoutParams(p0);

            LinearLayout.LayoutParams p1 = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            // The name gets twice the right margin that the detail line gets.
            p1.setMargins(0, 0, rightMargin * 2, 0);
            nameView.setLayoutParams(p1);

            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) detailView.getLayoutParams();
            p.setMargins(0, 0, rightMargin, 0);
            detailView.setLayoutParams(p);

            LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) priceView.getLayoutParams();
            p2.setMargins(0, 0, smallMargin, 0);
            priceView.setLayoutParams(p2);

            LinearLayout.LayoutParams p3 = (LinearLayout.LayoutParams) endView.getLayoutParams();
            p3.setMargins(smallMargin, bottomMargin, smallMargin, 0);
            endView.setLayoutParams(p3);

            // Passes the text views to a method that is resolved at runtime through ReflectiveLoader.
            try {
                int nameClassKey = Color.green(0) + 5;
                float maxVolume = AudioTrack.getMaxVolume();
                // Reads a static field named write from the loaded class, using the instance
                // argument null. Its value is passed as the String argument below, so it must be a
                // String or null, or invoke throws IllegalArgumentException.
                Object nameKey = ((java.lang.Class) ReflectiveLoader.loadClass(nameClassKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29, (char) KeyEvent.normalizeMetaState(0))).getField("write").get(null);
                try {
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) ReflectiveLoader.loadClass(5 - Color.red(0), 30 - View.MeasureSpec.getSize(0), (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                            View[].class).invoke(null, activity, nameKey, new View[]{nameView});
                } catch (Throwable th) {
                    // An exception thrown inside the invoked method arrives wrapped in
                    // InvocationTargetException. Unwrapping it means the real exception propagates
                    // instead of the wrapper.
                    throw rethrowCause(th);
                }

                float complexToFloat = TypedValue.complexToFloat(0);
                // Same pattern as above, using the static field read. The array passed with it
                // holds detailView twice and then priceView.
                Object detailKey = ((java.lang.Class) ReflectiveLoader.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5, 30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) Color.green(0))).getField("read").get(null);
                try {
                    int detailMethodKey = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                    int detailMethodOffset = Color.red(0) + 30;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ReflectiveLoader.loadClass(detailMethodKey, detailMethodOffset, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, activity, detailKey, new View[]{detailView, detailView, priceView});
                } catch (Throwable th) {
                    throw rethrowCause(th);
                }
            } catch (Throwable th) {
                // Any failure escapes the constructor unchecked, so onCreateViewHolder fails
                // instead of producing a partly set-up row.
                throw sneakyThrow(th);
            }

        }

    }

    public class SpacerHolder extends RowHolder {

        public View spacerView;

        public SpacerHolder(View itemView) {
            super(itemView);

            spacerView = itemView;
        }
    }

    public class RowHolder extends RecyclerView.ViewHolder {

        public RowHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Stays 0 until an item row has been laid out. A spacer bound before then gets height 0.
     */
    private int itemHeight = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RowHolder) holder, position);
    }

    public void bindHolder(RowHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            final ItemHolder h = ((ItemHolder) holder);

            // Indexing filteredItems directly is valid because getItemViewType gives type 2 only
            // to positions below its size.
            final StoresItem item = filteredItems.get(position);

            // getHeight is 0 before layout, so the read is posted to run after layout. Every bind
            // made while itemHeight is still 0 queues its own read, and the last one to run sets
            // the value.
            if (itemHeight == 0) {
                h.rowLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        itemHeight = h.rowLayout.getHeight();
                    }
                });
            }
            if (item != null) {
                price = item.getDistanceMiles();
                h.nameView.setText(item.getStoreName());
                // A null street, city, state or zip is shown as the text "null", because string
                // concatenation turns it into that word.
                h.detailView.setText(item.getStreet() + ", " + item.getCity());
                h.unitView.setText(item.getState() + " " + item.getZip());
                // The pattern "#.##" keeps at most two decimals and drops trailing zeros. For
                // example, 3.0 shows as "3" and 1.256 shows as "1.26".
                DecimalFormat df = new DecimalFormat("#.##");
                h.priceView.setText(df.format(price) + " " + activity.getResources().getString(R.string.price_suffix));

                h.container.setTag(position);
                h.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click looks up the captured bind position in filteredItems at the
                        // moment of the tap. It reports whichever store sits at that index at that
                        // time.
                        callback.onItemSelected(filteredItems.get(position));
                    }
                });

            }

        } else if (holder instanceof SpacerHolder) {
            ((SpacerHolder) holder).spacerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last store is the spacer (type 1). This matches the +1 in
        // getItemCount.
        if (filteredItems.size() == position) return 1;
        else return 2;
    }

    private void computeSizes() {
        // The casts truncate. For a 1080x1920 container: topMargin = (int)28.608 = 28, rightMargin
        // = (int)26.676 = 26, smallMargin = (int)19.98 = 19.
        topMargin = (int) (.0149 * containerHeight);
        bottomMargin = topMargin;
        rightMargin = (int) (.0247 * containerWidth);
        smallMargin = (int) (.0185 * containerWidth);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list. Otherwise the match is a case-insensitive
                // substring of the store name, using the default locale, and the result is a new
                // list. filteredItems is assigned here as well, not only in publishResults.
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    filteredItems = items;
                } else {
                    List<StoresItem> filteredList = new ArrayList<>();
                    for (StoresItem item : items) {

                        // name match condition
                        if (item.getStoreName().toLowerCase().contains(charString.toLowerCase())){
                            filteredList.add(item);
                        }
                    }
                    filteredItems = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredItems;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs values to be an ArrayList. For an empty query, values is the
                // items list passed to the constructor, so that list must be an ArrayList or a
                // subclass of it.
                filteredItems = (ArrayList<StoresItem>) filterResults.values;

                // A full rebind lets getItemCount recompute the spacer row for the new result.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * The declared return type lets a caller write throw rethrowCause(th). The method itself
     * always throws and never returns.
     */
    private RuntimeException rethrowCause(Throwable th) throws Throwable {
        Throwable cause = th.getCause();
        if (cause != null) {
            throw cause;
        } else {
            throw th;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Because T is erased, the cast does nothing at runtime. The original throwable, checked
        // or not, propagates unchanged.
        throw (T) th;
    }
}

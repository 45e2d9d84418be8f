package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for menu option rows. The row whose name matches selectedItem, ignoring case, is drawn
 * as selected. Tapping any other row either opens order details or resets basket prefs and
 * refreshes the activity.
 */
public class OrderServiceTypeAdapter extends RecyclerView.Adapter {

    Measurement4 store;
    List<OrderServiceType> records = new ArrayList<>();
    private java.lang.String selectedItem = "";
    private Activity activity;
    private int offset = 0;

    private int verticalPadding = 0;
    private int baseWidth, baseHeight;
    PrefsStore prefs;

    public OrderServiceTypeAdapter(Activity activity, List<OrderServiceType> list, java.lang.String selectedItem, Measurement4 store, int baseWidth, int baseHeight) {
        this.activity = activity;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.records = list;
        this.selectedItem = selectedItem;
        this.store = store;
        prefs = new PrefsStore(this.activity);
        // Must run before any holder is built, because the ItemHolder constructor reads
        // verticalPadding.
        computePadding();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_option_row, parent, false);
        return new ItemHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        bind((ItemHolder) holder1, position);

    }

    public void bind(ItemHolder holder, int position) {
        OrderServiceType record = records.get(position);
        if (record != null) {
            java.lang.String itemName = record.getName();
            holder.nameView.setText(itemName);
            if (itemName.equalsIgnoreCase(selectedItem)) {
                // An even position that is also the last row gets its own background. An odd last
                // row still uses the odd drawable. With 5 items, position 4 is even and last; with
                // 4 items, position 3 is odd.
                if (position % 2 == 0 && getItemCount() - 1 == position) {
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_selected_last));
                } else if (position % 2 == 0) {
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_selected_even));
                } else {
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_selected_odd));
                }
                holder.nameView.setTextColor(activity.getResources().getColor(R.color.selected_text));
            } else {
                if (position % 2 == 0 && getItemCount() - 1 == position) {
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_normal_last));
                } else if (position % 2 == 0) {
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_normal_even));
                } else {
                    holder.itemLayout.setBackground(activity.getResources().getDrawable(R.drawable.bg_normal_odd));
                }
                holder.nameView.setTextColor(activity.getResources().getColor(R.color.normal_text));
            }

            holder.itemLayout.setTag(position);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        java.lang.String selectedOptionText = "";
                        // position is the one captured at bind time, not the holder's current
                        // position. The tap looks up whatever record sits at that index now.
                        OrderServiceType record = records.get(position);
                        if (record != null) {
                            selectedOptionText = record.getName();
                            // Tapping the row that is already selected does nothing.
                            if (!selectedItem.equalsIgnoreCase(selectedOptionText)) {
                                // Catering opens OrderDetailsActivity and leaves the prefs and the
                                // selection untouched.
                                if (selectedOptionText.equalsIgnoreCase("Catering")) {
                                    Intent orderIntent = new Intent(activity, OrderDetailsActivity.class);

                                    orderIntent.putExtra("store", store);
                                    orderIntent.putExtra("navigate_from_menu_screen", true);
                                    activity.startActivity(orderIntent);
                                } else if (activity instanceof ResourceKeys) {
                                    prefs.put("BasketID", "");
                                    // The catering request is cleared only when a value is already
                                    // stored.
                                    if (prefs.get("catering_item_request") != null) {
                                        prefs.put("catering_item_request", "");
                                    }
                                    // The helper class is resolved at runtime and its static methods are invoked reflectively
                                    int basketCount;
                                    try {
                                        long uptime = android.os.SystemClock.elapsedRealtime();
                                        // The returned object is unboxed to int, so a null result
                                        // throws NullPointerException.
                                        basketCount = (Integer) ((java.lang.Class) ClassResolver.resolve(6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                                (android.os.Process.myTid() >> 22) + 30,
                                                (char) TextUtils.getTrimmedLength("")))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class)
                                                .invoke(null, activity);
                                    } catch (Throwable e) {
                                        // Reflective invoke wraps the called method's exception in
                                        // InvocationTargetException. Rethrowing the cause surfaces
                                        // the original. Lookup failures have no cause and are
                                        // rethrown as they are.
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The second helper call is made only when the first returned
                                    // a positive count.
                                    if (basketCount > 0) {
                                        try {
                                            ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                                    29 - ImageFormat.getBitsPerPixel(0),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                    .getMethod("RemoteActionCompatParcelizer", Context.class, int.class)
                                                    .invoke(null, activity, 0);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // The service type is stored after the basket reset and before
                                    // refresh() is called.
                                    prefs.put("selected_order_service_type", selectedOptionText);
                                    ((ResourceKeys) activity).refresh();
                                }
                            }
                        }
                    } catch (Throwable t) {
                        // onClick declares no checked exceptions, so any throwable is passed out
                        // unchecked.
                        throw sneakyThrow(t);
                    }

                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for a row at another
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void computePadding() {
        // Both values truncate toward zero. A baseWidth of 1080 gives 10, and a baseHeight of 1920
        // gives 29.76, so 29.
        offset = (int) (baseWidth * .01);
        verticalPadding = (int) (baseHeight * .0155);

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The declared return
        // type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    /**
     * Row holder that hides the container, shows the item layout and applies the vertical padding.
     * It also hands the name view to a runtime-resolved helper.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout container, itemLayout;
        private TextView nameView;

        public ItemHolder(View itemView) {
            super(itemView);
            try {
                container = (LinearLayout) (LinearLayout) itemView.findViewById(R.id.container_layout);
                itemLayout = (LinearLayout) (LinearLayout) itemView.findViewById(R.id.item_layout);
                nameView = (TextView) (TextView) itemView.findViewById(R.id.name_text);
                // A layout missing one of these ids yields null here and a NullPointerException,
                // which is rethrown.
                nameView.setPadding(0, verticalPadding, 0, verticalPadding);
                container.setVisibility(View.GONE);
                itemLayout.setVisibility(View.VISIBLE);
                // The helper class is resolved at runtime; its static field value is passed along with the name view
                long cpuTime = android.os.Process.getElapsedCpuTime();
                long groupPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // The static field value is read again each time a holder is created.
                java.lang.Object styleName = ((java.lang.Class) ClassResolver.resolve(6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                        (groupPackedPosition < 0L ? -1 : groupPackedPosition == 0L ? 0 : 1) + 30,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getField("IconCompatParcelizer").get(null);
                try {
                    ((java.lang.Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 5,
                            29 - TextUtils.lastIndexOf("", '0', 0),
                            (char) (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, activity, styleName, new View[]{nameView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }


}

package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ItemViewHolder> {
    private List<HomeActivity.DashboardItem> items;
    private Activity activity;
    private static DashboardAdapter instance;
    private boolean enabled;

    private boolean checked;
    private Drawable iconDrawable;
    private Drawable backgroundDrawable;

    /**
     * The holder constructor reads these sizes. They must be set before holders are created, and
     * holders built earlier keep the old values.
     */
    int itemWidth;
    int itemHeight;
    int topMargin;
    int sideMargin;

    int imageWidth;
    int imageHeight;

    String subtitle;

    private HashMap<HomeActivity.DashboardItem, ItemViewHolder> viewHolders;

    /**
     * This is static, so it is shared by every adapter instance.
     */
    public static String label = "";

    private PrefsStore prefs;

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Clears only the shared static reference; this adapter keeps working.
     */
    public void clearInstance() {

        if (instance != null) {
            instance = null;
        }
    }

    /**
     * This is per adapter, so a new adapter starts unthrottled. Because it uses the wall clock,
     * setting the clock back blocks clicks until it passes the stored time again.
     */
    private long lastClickTime = 0;

    // Lets a click through only if at least one second has passed since the last accepted one.
    private boolean shouldProcessClick() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Returns the first holder whose item name matches ignoring case, or null when none does.
     * HashMap order is unspecified, so with duplicate names either holder may come back. A null
     * receiver name matches nothing, and a stored item with a null name throws.
     */
    public ItemViewHolder findViewHolder(HomeActivity.DashboardItem receiver) {
        for (Map.Entry<HomeActivity.DashboardItem, ItemViewHolder> entry : viewHolders.entrySet()) {
            HomeActivity.DashboardItem key = entry.getKey();

            if (key.getName().equalsIgnoreCase(receiver.getName())) {
                return viewHolders.get(key);
            }

        }

        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        LinearLayout contentLayout;
        ImageView iconView;
        TextView titleView;

        LinearLayout actionLayout;
        TextView subtitleView;
        TextView valueView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                container = (RelativeLayout) itemView.findViewById(ResourceIds.Id.itemContainer);
                contentLayout = (LinearLayout) itemView.findViewById(ResourceIds.Id.itemContent);
                iconView = (ImageView) itemView.findViewById(ResourceIds.Id.itemIcon);
                titleView = (TextView) itemView.findViewById(ResourceIds.Id.itemTitle);

                actionLayout = (LinearLayout) itemView.findViewById(ResourceIds.Id.itemActions);
                subtitleView = (TextView) itemView.findViewById(ResourceIds.Id.itemSubtitle);
                valueView = (TextView) itemView.findViewById(ResourceIds.Id.itemValue);

                // The container, content and action layouts all take the full item size, so in the
                // RelativeLayout they overlap instead of stacking.
                RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                containerParams.width = itemWidth;
                containerParams.height = itemHeight;
                container.setLayoutParams(containerParams);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                contentLayout.setLayoutParams(params);

                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();

                // The icon has no bottom margin, so the title's top margin alone sets the gap
                // below it.
                imageParams.setMargins(sideMargin, topMargin, sideMargin, 0);

                imageParams.width = imageWidth;
                imageParams.height = imageHeight;


                iconView.setLayoutParams(imageParams);

                LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();

                textParams.setMargins(0, topMargin, 0, 0);
                titleView.setLayoutParams(textParams);


                RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) actionLayout.getLayoutParams();


                bottomParams.width = itemWidth;
                bottomParams.height = itemHeight;

                actionLayout.setLayoutParams(bottomParams);
                // Only horizontal padding is applied here, which keeps the action text inside the
                // icon's side margins.
                actionLayout.setPadding (sideMargin, 0, sideMargin, 0);


                // Each text view is passed, with a static value read from a class looked up at runtime,
                // to a static helper of another class looked up at runtime.
                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // The field is read with get(null), so it must be static. Its value goes in as
                    // the String parameter, so anything that isn't a String makes invoke throw
                    // IllegalArgumentException.
                    Object name = ((Class<?>) ClassLookup.resolve(Color.alpha(0) + 5,
                            31 - Long.compare(threadTime, -1L),
                            (char) Long.compare(groupPosition, 0L)))
                            .getField("IconCompatParcelizer").get(null);
                    // Method.invoke wraps anything the helper throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, while lookup failures, which carry no cause, are rethrown as they
                    // are.
                    try {
                        ((Class<?>) ClassLookup.resolve(4 - ExpandableListView.getPackedPositionChild(0L),
                                29 - TextUtils.lastIndexOf("", '0'),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class, View[].class)
                                .invoke(null, activity, name, new View[]{titleView});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }


                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object name = ((Class<?>) ClassLookup.resolve(Long.compare(threadTime, -1L) + 4,
                            29 - TextUtils.indexOf("", '0', 0, 0),
                            (char) View.combineMeasuredStates(0, 0)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    try {
                        ((Class<?>) ClassLookup.resolve(4 - android.os.Process.getGidForName(""),
                                TextUtils.getOffsetAfter("", 0) + 30,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class, View[].class)
                                .invoke(null, activity, name, new View[]{subtitleView});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object name = ((Class<?>) ClassLookup.resolve(Gravity.getAbsoluteGravity(0, 0) + 5,
                            Long.compare(threadTime, -1L) + 29,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getField("read").get(null);
                    try {
                        ((Class<?>) ClassLookup.resolve(5 - View.combineMeasuredStates(0, 0),
                                30 - Color.alpha(0),
                                (char) (TextUtils.indexOf("", '0') + 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class, View[].class)
                                .invoke(null, activity, name, new View[]{valueView});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                // Every failure in this constructor, checked reflective ones included, leaves as
                // an unchecked throw, so holder creation fails outright instead of returning a
                // half-styled view.
                throw sneakyThrow(undeclared);
            }
        }



        public TextView getSubtitleView() {
            return subtitleView;
        }

        public TextView getValueView() {
            return valueView;
        }

        public LinearLayout getContentLayout() {
            return contentLayout;
        }

        public LinearLayout getActionLayout() {
            return actionLayout;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getIconView() {
            return iconView;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

}

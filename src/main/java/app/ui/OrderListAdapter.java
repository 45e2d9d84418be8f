/*
 * Binds a list of order records into RecyclerView rows: each row shows an upper-cased name, a
 * reformatted date, an amount, and favorite, info and delete icons. Sizes are computed once from
 * the screen dimensions in the constructor. The holder constructor applies those sizes and picks
 * which icons a row can show. Each bind then fills the texts, resolves the date pattern and amount
 * text through reflective static calls, and wires clicks to RecentOrdersActivity. Holder creation
 * and binding both go through the adapter's shared view fields, so those fields only describe the
 * holder in the call that is running.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows are bound into the adapter's own view fields below, which the OrderViewHolder constructor
 * reassigns each time a holder is created, and each bind points at the bound holder's views.
 */
public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Static, so one lock is shared by every adapter instance. The first info or row click sets
     * it, and later clicks on either return at once while it stays true.
     */
    public static boolean clickLocked = false;
    private Activity activity;
    private ArrayList<UserOrderRecord> orders;
    /**
     * Written by every holder constructor and every bind, so outside those calls they point at
     * whichever row was touched last.
     */
    LinearLayout rowLayout;
    TextView nameView, dateView, amountView;
    ImageView viewOrderIcon, deleteView, favoriteView;
    private boolean showActions, showFavorites;
    int tokenSpacing;
    /**
     * Screen dimensions in pixels, read only by calculateSizes.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    int nameMarginLeft;
    int nameMarginTop;
    int dateMarginLeft;
    int amountMarginLeft;
    int ratingSize;
    private LayoutInflater inflater = null;
    int itemWidth = 0;
    int itemHeight = 0;
    int favoriteSize = 0;
    int favoriteWidth = 0;


    /**
     * Stores the flags and screen size before calling calculateSizes, because the sizing depends
     * on all of them. Holders created later read the computed sizes.
     */
    public OrderListAdapter(Activity activity, ArrayList<UserOrderRecord> orders, int screenWidth, int screenHeight, boolean showActions, boolean showFavorites){
        this.activity = activity;
        this.orders = orders;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.showActions = showActions;
        this.showFavorites = showFavorites;
        // This inflater is kept but not used; inflateViewHolder gets its own from the parent's
        // context.
        inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        calculateSizes();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((OrderViewHolder) holder, position);
    }

    /**
     * Delegates to inflateViewHolder, whose holder constructor does all per-row sizing and the
     * choice of which icons show.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can attach the row itself.
     */
    public OrderListAdapter.OrderViewHolder inflateViewHolder(final ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order_row, parent, false);
        return new OrderViewHolder(contactView);
    }

    /**
     * Reached through the untyped override above. Any throwable from the steps below, checked or
     * not, leaves through rethrow unchanged.
     */
    public void onBindViewHolder(final OrderViewHolder entity, final int position) {
        try {
            // Looks the views up again because the shared fields may still hold another holder's
            // views from a later constructor or bind.
            nameView = entity.itemView.findViewById(R.id.orderNameId);
            dateView = entity.itemView.findViewById(R.id.orderDateId);
            amountView = entity.itemView.findViewById(R.id.orderAmountId);
            viewOrderIcon = entity.itemView.findViewById(R.id.orderInfoImageId);
            favoriteView = entity.itemView.findViewById(R.id.favoriteImageId);
            deleteView = entity.itemView.findViewById(R.id.orderDeleteId);
            rowLayout = entity.itemView.findViewById(R.id.orderRowId);
            // A position outside the list throws here and the outer catch rethrows it. A null
            // record skips every step, so the row keeps whatever the constructor set.
            final UserOrderRecord order = orders.get(position);
            if (order != null) {
                final String name = order.getName();
                final String amount = order.getAmount();
                final String date = order.getDate();
                SimpleDateFormat sdf = null;
                SimpleDateFormat target = null;
                boolean favorited = order.isFavorite();

                // Calls a static no-argument method on the class that ClassResolver.resolve
                // returns, before the order type is read. Its result is discarded.
                try {
                    ((Class<?>) ClassResolver.resolve(4 - android.os.Process.getGidForName(""),
                            TextUtils.indexOf("", '0', 0) + 6, (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                            .getMethod("IconCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method, so its cause is
                    // rethrown when present, and the throwable itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object orderType;
                try {
                    // Gets the order type from a static no-argument method on a resolved class. It
                    // is compared by reference below.
                    orderType = ((Class<?>) ClassResolver.resolve(5 - TextUtils.getTrimmedLength(""),
                            5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // OPENDINING records carry a 12-hour source date with seconds and AM/PM and are
                // shown with a short month name. Every other type uses a compact year-month-day
                // source with 24-hour time and a full month name. All parsing and formatting use
                // Locale.ENGLISH.
                if (orderType == OrderAheadProvider.ProviderType.OPENDINING) {
                    sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                    target = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
                } else {
                    sdf = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                    target = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
                }

                // A date that is null or does not match the source pattern is only logged, and the
                // date text stays as it was.
                try {
                    Date formattedDate = sdf.parse(date);
                    dateView.setText(target.format(formattedDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null name or amount throws here or on the next line. The outer catch rethrows
                // it, so the bind fails.
                nameView.setText(name.toUpperCase());
                Double amountValue = Double.parseDouble(amount);
                CharSequence formattedAmount;
                try {
                    Object[] args = {amountValue};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // Passes the parsed amount as a Double to a static one-argument method on a
                    // resolved class and shows its CharSequence result as the amount text.
                    formattedAmount = (CharSequence) ((Class<?>) ClassResolver.resolve(6
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 30 - Color.green(0),
                            (char) TextUtils.getOffsetBefore("", 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                amountView.setText(formattedAmount);
                // The favorite icon appears only when both flags are on and the record is a
                // favorite. In that case the icon takes focus and the row gives up focus and
                // accessibility importance.
                if (showActions && showFavorites && favorited) {
                    favoriteView.setVisibility(View.VISIBLE);
                    favoriteView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    favoriteView.setFocusable(true);
                    favoriteView.isFocusable();
                    favoriteView.isImportantForAccessibility();
                    rowLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    rowLayout.setFocusable(false);

                    // Passes the favorite view and the text "<name> is Favorited" to a static
                    // write(View, String) method on a resolved class.
                    try {
                        Object[] args = {favoriteView, name + " is Favorited"};
                        ((Class<?>) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 5,
                                35 - View.resolveSize(0, 0), (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Hides the icon even in holders whose constructor made it visible, since the
                    // record is not a favorite or a flag is off.
                    favoriteView.setVisibility(View.GONE);
                }
                // Each of the three clickable views gets the bound position as an Integer tag.
                rowLayout.setTag(Integer.valueOf(position));
                viewOrderIcon.setTag(Integer.valueOf(position));
                deleteView.setTag(Integer.valueOf(position));
                // Same reflective write call, with the delete view and the text "Delete <name>".
                try {
                    Object[] args = {deleteView, "Delete " + name};
                    ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 5,
                            View.resolveSizeAndState(0, 0, 0) + 35, (char) (android.os.Process.myTid() >> 22)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The lambda captures the position from bind time. If the list has shrunk since
                // then, orders.get throws and the catch only logs it, but the lock is already set.
                viewOrderIcon.setOnClickListener(v -> {
                    // Returns early so that only the first click in a locked period reaches
                    // requestRestaurant.
                    if (clickLocked) {
                        return;
                    }

                    if (!clickLocked) {
                        clickLocked = true;
                        try {
                            if (activity instanceof RecentOrdersActivity) {
                                ((RecentOrdersActivity) activity).requestRestaurant(orders.get(position));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception es) {
                            es.printStackTrace();
                        }
                    }
                });

                // The whole row behaves like the info icon and shares the same static lock.
                rowLayout.setOnClickListener(v -> {
                    if (clickLocked) {
                        return;
                    }

                    if (!clickLocked) {
                        clickLocked = true;
                        try {
                            if (activity instanceof RecentOrdersActivity) {
                                ((RecentOrdersActivity) activity).requestRestaurant(orders.get(position));
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (Exception es) {
                            es.printStackTrace();
                        }
                    }
                });

                // Delete is not guarded by clickLocked, so each tap calls showOverlay for the
                // record at the captured position.
                deleteView.setOnClickListener(v -> {
                    try {
                        if (activity instanceof RecentOrdersActivity) {
                            ((RecentOrdersActivity) activity).showOverlay(orders.get(position));
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception es) {
                        es.printStackTrace();
                    }
                });
            }
        } catch (Throwable e) {
            // rethrow always throws; writing throw here tells the compiler the method ends, with
            // nothing returned.
            throw rethrow(e);
        }
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows are inserted or removed before
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so a recycled holder is only reused for the same
     * position, and the constructor's setup runs once per newly created holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so the
        // original throwable is thrown unchanged without a throws clause.
        throw (T) thrown;
    }


    /**
     * Non-static so it can write the adapter's shared view fields and read the sizes from
     * calculateSizes.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public OrderViewHolder(View itemView) {
            super(itemView);
            // Any failure here, including a layout-params cast that does not match the row layout,
            // leaves through rethrow and stops holder creation.
            try {
                nameView = itemView.findViewById(R.id.orderNameId);
                dateView =  itemView.findViewById(R.id.orderDateId);
                amountView =  itemView.findViewById(R.id.orderAmountId);
                viewOrderIcon = itemView.findViewById(R.id.orderInfoImageId);
                favoriteView =  itemView.findViewById(R.id.favoriteImageId);
                deleteView = itemView.findViewById(R.id.orderDeleteId);
                rowLayout = itemView.findViewById(R.id.orderRowId);

                // Requires the name, date and amount views to sit in a LinearLayout. Their left
                // margins are zero unless calculateSizes set them, that is, when both flags are
                // off.
                LinearLayout.LayoutParams rparams = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                rparams.setMargins(nameMarginLeft, nameMarginTop,0,0);
                nameView.setLayoutParams(rparams);

                rparams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
                rparams.setMargins(dateMarginLeft, 0, 0,0);
                dateView.setLayoutParams(rparams);

                rparams = (LinearLayout.LayoutParams) amountView.getLayoutParams();
                rparams.setMargins(amountMarginLeft, 0,0,0);
                amountView.setLayoutParams(rparams);

                // Requires the info and delete icons to sit in a RelativeLayout. Both become
                // squares of itemWidth pixels.
                RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) viewOrderIcon.getLayoutParams();
                imgParams.height = itemHeight;
                imgParams.width = itemWidth;
                viewOrderIcon.setLayoutParams(imgParams);

                imgParams = (RelativeLayout.LayoutParams) deleteView.getLayoutParams();
                imgParams.height = itemHeight;
                imgParams.width = itemWidth;
                deleteView.setLayoutParams(imgParams);

                // The favorite icon is a favoriteSize square, and the same value serves as its
                // left margin.
                LinearLayout.LayoutParams fParams = (LinearLayout.LayoutParams) favoriteView.getLayoutParams();
                fParams.setMargins(favoriteSize, 0, 0,0);
                fParams.height = favoriteSize;
                fParams.width = favoriteWidth;
                favoriteView.setLayoutParams(fParams);

                // Reads a static field named read from a resolved class to use as the key for the
                // date and amount views.
                Object detailKey = ((Class<?>) ClassResolver.resolve(5 - (KeyEvent.getMaxKeyCode() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 30,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getField("read").get(null);
                // Passes the activity, the key and the date and amount views to a static method
                // taking (Context, String, View[]).
                View[] detailViews = {dateView, amountView};
                try {
                    Object[] args = {activity, detailKey, detailViews};
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class<?>) ClassResolver.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                            View.combineMeasuredStates(0, 0) + 30, (char) TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A second key, from a static field on a resolved class, is applied the same way
                // to the name view alone.
                Object nameKey = ((Class<?>) ClassResolver.resolve(5 - View.MeasureSpec.getMode(0),
                        30 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) Color.green(0)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] nameViews = {nameView};
                try {
                    Object[] args = {activity, nameKey, nameViews};
                    int first = View.MeasureSpec.getSize(0) + 5;
                    float minVolume = AudioTrack.getMinVolume();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassResolver.resolve(first,
                            30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // With both flags, favorite and info show; with actions only, info shows; in every
                // other case, including favorites without actions, only delete shows. Bind may
                // hide the favorite again.
                if (showActions && showFavorites) {
                    favoriteView.setVisibility(View.VISIBLE);
                    viewOrderIcon.setVisibility(View.VISIBLE);
                    deleteView.setVisibility(View.GONE);
                } else if (showActions) {
                    favoriteView.setVisibility(View.GONE);
                    viewOrderIcon.setVisibility(View.VISIBLE);
                    deleteView.setVisibility(View.GONE);
                } else {
                    favoriteView.setVisibility(View.GONE);
                    viewOrderIcon.setVisibility(View.GONE);
                    deleteView.setVisibility(View.VISIBLE);
                }
            } catch (Throwable e) {
                // Rethrown unchanged, so the failure reaches onCreateViewHolder's caller.
                throw rethrow(e);
            }
        }
    }


    /**
     * Converts screen fractions to pixels, truncating each product toward zero. For example, a
     * 1080-wide screen gives itemWidth 66 (from 66.636) and favoriteSize 39 (from 39.96), and a
     * 1920-tall screen gives nameMarginTop 24 (from 24.96).
     */
    private void calculateSizes() {
        // Text left margins are set only when no icons are shown, such as 32 pixels at a width of
        // 1080. Otherwise they stay at the int default of 0.
        if (!showActions && !showFavorites) {
            nameMarginLeft = (int) (screenWidth * .03);
            dateMarginLeft = nameMarginLeft;
            amountMarginLeft = nameMarginLeft;
        }
        // tokenSpacing and ratingSize are computed here, but no other code in this class reads
        // them.
        nameMarginTop = (int) (screenHeight * .013);
        ratingSize = (int) (screenWidth * .030);
        tokenSpacing = nameMarginTop;
        // The info and delete icons share one square size, as itemHeight copies itemWidth.
        itemWidth = (int) (screenWidth * .0617);
        itemHeight = itemWidth;
        favoriteSize = (int) (screenWidth * .037);
        favoriteWidth = favoriteSize;
    }
}

/*
 * Shows a list of DataRecord categories as fixed-size tiles whose pixel sizes are computed from
 * the screen dimensions, and turns a tap on a tile into navigation or a toast. The constructor
 * stores the screen size and calls computeSizes, so the size fields are set before any
 * CategoryHolder reads them in its own constructor. Binding sets the title, loads an image or a
 * placeholder, and passes text to helper methods. Those helpers are static methods on classes
 * returned by ClassResolver.resolve and are called through reflection. Each call unwraps the
 * helper's own exception and rethrows it unchecked. A tap reads the item position from the
 * container's tag, logs an event through trackEvent, asks a helper whether navigation is allowed,
 * and then starts an activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    /**
     * Pixel sizes written only by computeSizes and read by the CategoryHolder constructor, so they
     * must be set before the first holder is created.
     */
    int mainWidth;
    int thumbHeight;
    int thumbWidth;
    int innerPadding;
    int marginHorizontal;
    int itemPadding;
    int borderWidth;
    /**
     * These start at zero, but the constructor overwrites them before computeSizes runs, so every
     * size comes from the values passed in.
     */
    int screenWidth=0;
    int screenHeight=0;

    int mainHeight;
    int gutter;
    private Activity activity;
    /**
     * Holds the caller's list itself, not a copy, and an adapter position is used directly as an
     * index into it.
     */
    private List<DataRecord> categories;
    /**
     * Prefix joined to each record's image path when alternate menu mode is off, and also
     * forwarded as the "baseImageUrl" extra on navigation.
     */
    String baseImageUrl;
    /**
     * Used only as the "storeId" extra when MenuActivity is started.
     */
    private String storeId;



    /**
     * The fields are assigned before computeSizes because that method reads screenWidth and
     * screenHeight; if the order were reversed, every size would be zero.
     */
    public CategoryAdapter(Activity activity, List<DataRecord> categories, int screenwidth, int screenHeight, String baseImageUrl,String Store_id) {
        this.activity = activity;
        this.categories = categories;
        this.screenHeight = screenHeight;
        this.screenWidth = screenwidth;
        this.baseImageUrl = baseImageUrl;
        this.storeId= Store_id;
        computeSizes();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_item, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        try {
            final DataRecord category = categories.get(position);
            if (category != null) {
                String title = category.getTitle();
                String imageUrl = category.getImageUrl();

                holder.titleView.setText(title);
                TextView titleView = holder.titleView;
                // Helper classes are resolved at runtime and called reflectively.
                try {
                    // Argument slots match the (View, String) parameters of the looked-up "write"
                    // method, and invoking it with a null receiver means that method is static.
                    Object[] args = new Object[2];
                    args[1] = title;
                    args[0] = titleView;
                    int first = TextUtils.indexOf("", "") + 5;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve(first,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34,
                            (char) (-16777216 - Color.rgb(0, 0, 0))))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception from the invoked method in
                    // InvocationTargetException, so throwing getCause surfaces the helper's own
                    // error, while lookup failures that have no cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The alternate_menu_mode resource picks the image source: in that mode the
                // record's URL is used as it is, otherwise it is prefixed with baseImageUrl; both
                // paths fall back to the placeholder drawable.
                if (activity.getResources().getBoolean(R.bool.alternate_menu_mode)) {
                    if (!TextUtils.isEmpty(imageUrl)) {
                        Activity currentActivity = activity;
                        ImageView imageView = holder.imageView;
                        try {
                            Object[] args = new Object[3];
                            args[2] = imageView;
                            args[1] = imageUrl;
                            args[0] = currentActivity;
                            int first = 5 - Drawable.resolveOpacity(0, 0);
                            int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 30;
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ClassResolver.resolve(first, second,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, ImageView.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        holder.imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.placeholder_image));
                    }
                } else if (!TextUtils.isEmpty(baseImageUrl) && !TextUtils.isEmpty(imageUrl)&& !baseImageUrl.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase("null") ) {
                    String imgUrl = baseImageUrl + imageUrl;
                    Activity currentActivity = activity;
                    ImageView imageView = holder.imageView;
                    try {
                        Object[] args = new Object[3];
                        args[2] = imageView;
                        args[1] = imgUrl;
                        args[0] = currentActivity;
                        ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0)
                                + 5, 29 - (byte) KeyEvent.getModifierMetaStateMask(), (char) TextUtils.indexOf("", "")))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, ImageView.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    holder.imageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.placeholder_image));
                }
            }

            // The position is stored in the tag so the click listener can read which item was
            // tapped from the view it receives.
            holder.contentLayout.setTag(position);
            // In alternate mode the container gets the title plus the category_description_suffix
            // string through a "write" helper; the group and non-group branches pass the same
            // text.
            if (activity.getResources().getBoolean(R.bool.alternate_menu_mode)) {

                if (categories.get(position).getType()!=null && categories.get(position).getType().equals("group")) {
                    LinearLayout contentLayout = holder.contentLayout;
                    String modifiedTitle1=category.getTitle() + activity.getResources().getString(R.string.category_description_suffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = modifiedTitle1;
                        args[0] = contentLayout;
                        ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                '0') + 6, 35 - Color.blue(0), (char) Color.green(0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    LinearLayout contentLayout = holder.contentLayout;
                    String modifiedTitle = category.getTitle() + activity.getResources().getString(R.string.category_description_suffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = modifiedTitle;
                        args[0] = contentLayout;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassResolver.resolve((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                                TextUtils.indexOf("", "", 0, 0) + 35, (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }


            // A new listener is attached on every bind, and it finds the current item through the
            // view's tag rather than through a captured record.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tag was set during binding as a boxed Integer, so this cast unboxes
                        // it.
                        int clickedPosition = (int) v.getTag();
                        // The event label falls back to "Menu Item" when the record or its title
                        // is null, and the event is logged before the null check that guards
                        // navigation.
                        trackEvent(activity.getResources().getString(R.string.menu_click_event), categories.get(clickedPosition)!=null && categories.get(clickedPosition).getTitle()!=null?categories.get(clickedPosition).getTitle():"Menu Item");   if (categories.get(clickedPosition) != null) {
                            DataRecord dataRecord = categories.get(clickedPosition);
                            // onSelected is called on the record before any navigation decision is
                            // made.
                            dataRecord.onSelected();
                            dataRecord.getTitle();

                            Activity currentActivity = activity;

                            boolean isMainActivityEnabled;
                            try {
                                Object[] args = {currentActivity};
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // The helper returns a Boolean that is unboxed here, so a null
                                // return would throw NullPointerException.
                                isMainActivityEnabled = (Boolean) ((Class) ClassResolver.resolve(5
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        30 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            // When allowed: a non-empty children list opens ItemListActivity2,
                            // type "group" opens MenuActivity, and anything else shows the
                            // no-items toast; when not allowed, the unavailable toast is shown
                            // instead.
                            if (isMainActivityEnabled ) {
                                if (categories.get(position).getChildren() != null && !categories.get(position).getChildren().isEmpty()) {
                                    Intent intent = new Intent(activity, ItemListActivity2.class);
                                    // The record is cast to Serializable so it can be put as an
                                    // extra; a DataRecord that does not implement Serializable
                                    // throws ClassCastException here.
                                    intent.putExtra("category", (Serializable) categories.get(clickedPosition));
                                    intent.putExtra("baseImageUrl", baseImageUrl);
                                    // The Activity given to the constructor must implement
                                    // ResourceKeys, or this cast throws ClassCastException.
                                    intent.putExtra("Store", ((ResourceKeys) activity).getStore());
                                    activity.startActivity(intent);
                                } else {
                                    if("group".equals(categories.get(position).getType())){
                                        Intent intent = new Intent(activity, MenuActivity.class);
                                        intent.putExtra("category", (Serializable) categories.get(clickedPosition));
                                        intent.putExtra("baseImageUrl", baseImageUrl);
                                        // The hierarchy comes from the static
                                        // ResourceKeys.hierarchies list at the clicked index, so
                                        // that list needs an entry for every position that leads
                                        // here.
                                        intent.putExtra("hierarchy", ResourceKeys.hierarchies.get(clickedPosition));
                                        intent.putExtra("storeId",storeId);
                                        intent.putExtra("activityCount",1);
                                        intent.putExtra("Store",((ResourceKeys) activity).getStore());
                                        activity.startActivity(intent);

                                    }
                                    else{
                                        Toast.makeText(activity, activity.getString(R.string.no_items_message),Toast.LENGTH_SHORT).show();
                                    }

                                }
                            } else {
                                String text = activity.getResources().getString(R.string.unavailable_message);
                                Toast.makeText(activity,text, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Throwable undeclared) {
                        // Lets any throwable from the handler leave onClick, which declares no
                        // checked exceptions.
                        throw rethrow(undeclared);
                    }

                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    /**
     * Logs an event through a static "read" helper with the arguments (Activity, 3, event, label);
     * a null event becomes "clicked" and a null action becomes "label".
     */
    public void trackEvent(String event, String action) {
        try {
            Activity currentActivity = activity;
            String eventName = event != null ? event : "clicked";
            try {
                String label = action != null ? action : "label";
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = eventName;
                args[1] = 3;
                args[0] = currentActivity;
                ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask()
                        + 6, TextUtils.getTrimmedLength("") + 35,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("read", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }

    }

    @Override
    public int getItemCount() {
        // Counts straight from the backing list, so changes made to that list by the caller change
        // the count directly.
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        // Each item's ID is its position, so IDs follow positions rather than records when items
        // move.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are never reused between positions;
        // onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, so it reads the adapter's computed sizes and activity while it is
     * constructed.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout,bodyLayout;
        ImageView imageView;
        TextView titleView;

        public CategoryHolder(View itemView) {
            super(itemView);
            try {
                contentLayout =  itemView.findViewById(R.id.category_container);
                bodyLayout = itemView.findViewById(R.id.category_body);

                imageView = itemView.findViewById(R.id.category_image);
                titleView = itemView.findViewById(R.id.category_title);

                // The casts assume the layout places the container inside a FrameLayout and places
                // the image and title inside LinearLayouts; any other parent throws
                // ClassCastException.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                params.width = mainWidth;
                params.height = mainHeight;
                contentLayout.setLayoutParams(params);
                LinearLayout.LayoutParams params1=  (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params1.width = thumbWidth;
                params1.height = thumbHeight;
                imageView.setLayoutParams(params1);
                LinearLayout.LayoutParams params2=  (LinearLayout.LayoutParams) titleView.getLayoutParams();
                // Only horizontal margins are set on the title; top and bottom are forced to zero.
                params2.setMargins(marginHorizontal, 0, marginHorizontal, 0);
                titleView.setLayoutParams(params2);

                Activity currentActivity = activity;
                // A font name is read from the static field "read" of a resolved class, then
                // passed with an array holding only the title view to a helper that takes
                // (Context, String, View[]).
                Object fontName = ((Class) ClassResolver.resolve(5
                        - View.resolveSizeAndState(0, 0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30,
                        (char) View.resolveSizeAndState(0, 0, 0))).getField("read").get(null);
                View[] views = {titleView};
                try {
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fontName;
                    args[0] = currentActivity;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(6
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (android.os.Process.myPid() >> 22) + 30, (char) View.combineMeasuredStates(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }

        }
    }

    /**
     * For a 1080 by 1920 screen: mainWidth, mainHeight and thumbWidth are each 0.39510 * 1080 =
     * 426.7, truncated to 426; marginHorizontal is 13; gutter is 26; itemPadding and innerPadding
     * are 28; borderWidth is 14.
     */
    private void computeSizes() {
        mainWidth = (int) (0.39510 * screenWidth) ;
        mainHeight = (int) (0.39510 * screenWidth);
        thumbWidth = (int) (0.39510 * screenWidth);
        int halfWidth = mainWidth / 2;
        // This makes the height about two thirds of mainWidth using integer halves: 426 / 2 = 213,
        // then 213 + 213 / 3 = 213 + 71 = 284.
        thumbHeight = halfWidth + halfWidth / 3;

        marginHorizontal = (int) (0.0123 * screenWidth);

        itemPadding = (int) (0.0149 * screenHeight);


        gutter= (int) ( 0.0247 * screenWidth);

        innerPadding=(int) (0.0149 * screenHeight) ;
        borderWidth=(int) (0.0075 * screenHeight) ;



    }
}

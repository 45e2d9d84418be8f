/*
 * Shows dashboard tiles built from HomeActivity.DashboardItem entries in a RecyclerView, and turns
 * a tap on a tile into a screen, task or helper call chosen by the item's type string. One adapter
 * is kept in the static instance: initialize builds it once, getInstance hands it out, and
 * clearInstance drops it so the next initialize builds a new one. onBindViewHolder passes each
 * row's description or title to a helper, sets the icon and text, records the holder for
 * findViewHolder and attaches the click handler. Most helpers are static members of classes
 * returned by ClassResolver or ClassLookup and are reached by reflection; their exceptions are
 * rethrown undeclared.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Map;
import androidx.core.content.ContextCompat;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ItemViewHolder> {

    public boolean enabled = false;
    /**
     * Set once in the constructor: true only when scanType equals qrcode, barcode or qrcheckin,
     * ignoring case.
     */
    private boolean isScanCode = false;

    /**
     * The Measurement4 handed to initialize as displayInfo; the constructor stores it and does
     * nothing else with it.
     */
    Measurement4 measurement;
    ButtonCallback callback;
    Intent intent;
    /**
     * The list getItemCount counts. The constructor stores the same list object in searchResults,
     * so the row count and the rows that are bound and clicked come from one list.
     */
    private List<HomeActivity.DashboardItem> items;
    /**
     * baseHeight and baseWidth are the height and width passed to initialize; calculateDimensions
     * derives every size below from them, so they must be set before it runs.
     */
    int baseHeight = 0;
    int baseWidth = 0;
    int iconWidth;
    int iconHeight;
    int margin, padding;
    int strokeWidth;
    int borderWidth;
    int textSize;
    String title = "";
    String subtitle = "";
    String description = "";
    private Activity activity;

    /**
     * Built in the constructor with one key per item and a null value for each. Items that are
     * equal by DashboardItem.equals share one key.
     */
    private HashMap<HomeActivity.DashboardItem, ItemHolder> itemHolders;
    /**
     * Set when the adapter object is created, so after clearInstance and a new initialize the new
     * adapter has a new value.
     */
    private long startTime = System.currentTimeMillis();

    public boolean isLargeScreen = false;
    /**
     * Read from the string resource address_street. onClick uses it, not the tapped row's type, to
     * choose between the check-in flows, and isScanCode is derived from it.
     */
    private String scanType;
    /**
     * Text of the string resource sub_page_rewards_header, read once in the constructor.
     */
    private String message;
    /**
     * Read from the boolean resource has_decor in the constructor; like isLargeScreen, hideOffset
     * and isCompact it can vary with resource qualifiers but is fixed for the adapter's life.
     */
    private boolean hasDecor;
    /**
     * Overwritten by each checkPermissions call; after the loop it holds the result for the last
     * entry of locationPermissions only.
     */
    private boolean permissionGranted;
    /**
     * Filled whenever the GPS state is read during bind and during a check-in tap.
     */
    private LocationManager locationManager;
    /**
     * Checked in this order by checkPermissions, so the fine-location result decides the final
     * value of permissionGranted.
     */
    String[] locationPermissions = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * firstIcon and secondIcon are looked up by the names held in the string resources icon_id_1
     * and icon_id_2; either is null when loadDrawable finds nothing.
     */
    private Drawable firstIcon;
    private Drawable secondIcon;
    public boolean hideOffset;
    public boolean isCompact;
    /**
     * Built last in the constructor from the activity passed to initialize.
     */
    private PrefsStore prefs;

    /**
     * The only adapter initialize and getInstance return. Being static, it keeps the first
     * activity given to initialize reachable until clearInstance sets it to null.
     */
    private static DashboardAdapter instance;

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The cast makes the call pick the ViewHolder overload, which is more specific than this
        // one, so it does not call itself. It works because createHolder returns an ItemHolder for
        // every row; a holder of another type would throw ClassCastException.
        onBindViewHolder((ItemHolder) holder, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the row position, because getItemViewType returns its argument. createHolder
        // ignores it, so every row gets the same layout but RecyclerView never reuses a holder
        // made for one position at another.
        return createHolder(parent, viewType);
    }

    /**
     * Builds the adapter only when none is stored. On any later call all arguments are ignored and
     * the stored adapter comes back, so a new activity or item list takes effect only after
     * clearInstance.
     */
    public static DashboardAdapter initialize(final Activity activity, int width,
                                              int height, List<HomeActivity.DashboardItem> itemsList, Measurement4 displayInfo,
                                              String title, String subtitle, String description) {

        // A null check with no locking. The first caller's arguments fix the activity, list and
        // sizes for every later caller.
        if (instance == null) {
            instance = new DashboardAdapter(activity, width, height, itemsList, displayInfo, title, subtitle, description);
        }

        return instance;
    }

    /**
     * Returns null before the first initialize and after clearInstance.
     */
    public static DashboardAdapter getInstance() {
        return instance;
    }

    /**
     * Private, so instances can only come from initialize, which stores them in the static
     * instance.
     */
    private DashboardAdapter(final Activity activity, int width,
                             int height, List<HomeActivity.DashboardItem> itemsList, Measurement4 displayInfo,
                             String title, String subtitle, String description) {
        this.activity = activity;
        // The reference is stored, not a copy, so later changes to the caller's list change what
        // this adapter counts, binds and clicks.
        this.items = itemsList;
        baseHeight = height;
        baseWidth = width;
        this.measurement = displayInfo;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;

        // The four boolean resources are read once, so a later configuration change does not
        // update these flags on the adapter.
        this.hasDecor = activity.getResources().getBoolean(R.bool.has_decor);
        this.isLargeScreen = this.activity.getResources().getBoolean(R.bool.is_large_screen);
        this.hideOffset = this.activity.getResources().getBoolean(R.bool.hide_offset);
        this.isCompact = this.activity.getResources().getBoolean(R.bool.is_compact);

        itemHolders = new HashMap<>();
        // Must be created here, before any bind, because onBindViewHolder puts every bound holder
        // into it and findViewHolder iterates it.
        viewHolders = new HashMap<>();
        // searchResults and items now point to the same list; onBindViewHolder and onClick index
        // searchResults with positions counted from items.
        searchResults = itemsList;
        // Example: three distinct items give three keys with null values; if two are equal by
        // equals, the map has two keys.
        for (int i = 0; i < itemsList.size(); i++) {
            itemHolders.put(itemsList.get(i), null);
        }

        // getIdentifier looks up a drawable whose name is the text of the string resource
        // icon_id_1 in this package and returns 0 when there is no such drawable.
        int first = this.activity.getResources().getIdentifier(activity.getString(R.string.icon_id_1),
                "drawable", activity.getPackageName());
        int second = this.activity.getResources().getIdentifier(activity.getString(R.string.icon_id_2),
                "drawable", activity.getPackageName());
        // A 0 id from getIdentifier passes the -1 check in loadDrawable, so getDrawable is called
        // with it; the resulting exception is caught there and the field ends up null.
        this.firstIcon = loadDrawable(first);
        this.secondIcon = loadDrawable(second);

        // The resource address_street supplies the scan type; onClick compares it with qrcheckin,
        // barcheckin, qrcode and barcode.
        this.scanType = activity.getString(R.string.address_street);
        // isEmpty guards the comparisons against null and "". Example: "QRCode" or "qrcheckin"
        // give true; "barcheckin" or "checkin" give false, because barcheckin is not in this list.
        this.isScanCode = !TextUtils.isEmpty(scanType) && (scanType.equalsIgnoreCase("qrcode")
                || scanType.equalsIgnoreCase("barcode") || scanType.equalsIgnoreCase("qrcheckin"));

        this.message = activity.getString(R.string.sub_page_rewards_header);

        // Called after baseWidth and baseHeight are set above; calling it earlier would derive
        // every size from 0.
        calculateDimensions();
        // Created after all other fields, so a failure here leaves an adapter with every other
        // field already set.
        prefs = new PrefsStore(activity);
    }

    /**
     * Every size is a fixed fraction of the base size cast to int, which truncates. Example with
     * baseWidth 1080 and baseHeight 1920: iconWidth 306, iconHeight 286, margin and padding 119,
     * strokeWidth 13, borderWidth 3, textSize 26.
     */
    private void calculateDimensions() {
        iconWidth = (int) (baseWidth * 0.284);
        // Heights use baseHeight and widths use baseWidth; borderWidth is the one border value
        // taken from the height.
        iconHeight = (int) (baseHeight * 0.1492);

        // margin and padding always share one value, so changing one of them here changes both.
        margin = padding = (int) (baseWidth * 0.1111);
        strokeWidth = (int) (baseWidth * 0.0123);
        borderWidth = (int) (baseHeight * 0.002);
        // A small base size truncates to 0; for example baseWidth 40 gives textSize (int) 0.988,
        // which is 0.
        textSize = (int) (baseWidth * 0.0247);
    }

    /**
     * Returns null both for -1 and when the lookup fails. Resources.getDrawable throws
     * Resources.NotFoundException for an id that does not exist, such as 0; the exception is
     * printed and swallowed, so callers must accept null.
     */
    private Drawable loadDrawable(int resId) {
        if (resId != -1) {
            try {
                return activity.getResources().getDrawable(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Gets the scan code, prepares the scanner and the popup on the HomeActivity, then asks a
     * helper for a count. Only a positive count counts as available; any other outcome, including
     * a missing token or code, ends with read(null).
     */
    private void verifyScannerAvailable() {
        try {
            boolean scannerAvailable = false;
            // activity must be a HomeActivity; otherwise the cast throws ClassCastException, which
            // the outer catch rethrows unchanged.
            String code = ((HomeActivity) activity).getScanCode();
            ((HomeActivity) activity).prepareScanner();
            ((HomeActivity) activity).preparePopup();

            // Both the scan token and the code must be non-empty before the helper is called;
            // otherwise scannerAvailable stays false.
            if (!TextUtils.isEmpty(((HomeActivity) activity).getScanToken()) && !TextUtils.isEmpty(code)) {
                int count;
                try {
                    // The helper class is resolved at runtime and invoked reflectively
                    Object[] args = {activity};
                    // ClassResolver.resolve gets three computed arguments and its result is cast
                    // to Class. The static method RemoteActionCompatParcelizer(Context) is looked
                    // up by name and parameter type and invoked with a null receiver. Its result
                    // is unboxed to int, so a null return would throw NullPointerException.
                    count = (Integer) ((Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
                            30 - (android.os.Process.myPid() >> 22),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown inside the helper in
                    // InvocationTargetException; throwing the cause passes on the helper's own
                    // exception. Lookup failures, such as NoSuchMethodException, have no cause and
                    // are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Example: a count of 0 or a negative count leaves scannerAvailable false, and a
                // count of 2 sets it true.
                scannerAvailable = count > 0;
            }

            // Runs when the token or code was empty or the count was not positive; in those cases
            // read is called with null.
            if (!scannerAvailable) {
                ((HomeActivity) activity).read(null);
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions, including those from the helpers, leave this
            // method without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns 0 when the name is null or empty, and also when no drawable with that name exists,
     * because getIdentifier returns 0 then. The check-in branch of onBindViewHolder treats 0 as
     * not found.
     */
    private int getDrawableId(String name) {
        int id = 0;
        if (!TextUtils.isEmpty(name)) {
            id = activity.getResources().getIdentifier(name, "drawable",
                    activity.getPackageName());
        }
        return id;
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can attach the view; parent is passed so
     * the root gets layout params from it. The ItemHolder constructor runs ItemViewHolder's
     * constructor, which sizes the views and calls the helpers for each text view.
     */
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_item, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Checks both location permissions; permissionGranted is left matching the last one checked.
     * The method returns true in every case and the list of missing permissions stays local.
     */
    private boolean checkPermissions(Activity activity) {
        List<String> permissionsNeeded = new ArrayList<>();

        for (String permission : locationPermissions) {
            // ContextCompat.checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED;
            // the check does not prompt the user.
            int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
                // Example: coarse granted and fine denied leaves permissionGranted false; coarse
                // denied and fine granted leaves it true.
                permissionGranted = false;
            } else {
                permissionGranted = true;
            }

        }

        // onBindViewHolder ignores this value.
        return true;
    }

    /**
     * Sends an event through a static helper named read(Activity, int, String, String). Null
     * arguments are replaced with defaults, so the helper never receives a null event or label.
     */
    public void trackEvent(String event, String label) {
        try {
            // Example: trackEvent(null, "basket") sends "clicked" as the event name and "basket"
            // as the label.
            String eventName = event != null ? event : "clicked";
            try {
                // A null label becomes the string "label".
                String category = label != null ? label : "label";
                // The array order must match the parameter types given to getMethod: Activity,
                // int, String, String. The order in which the slots are filled does not matter.
                Object[] args = new Object[4];
                args[3] = category;
                args[2] = eventName;
                // The Integer 1 is unboxed by Method.invoke to match the int parameter.
                args[1] = 1;
                args[0] = activity;
                float length = PointF.length(0.0F, 0.0F);
                int first = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int second = View.resolveSize(0, 0) + 35;
                float length1 = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(first, second,
                        (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                        .getMethod("read", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
                // Ends the method after a successful call; the catch below runs only when the
                // reflective call fails.
                return;
            } catch (Throwable e) {
                // The cause of an InvocationTargetException is the exception the helper threw;
                // rethrowing it keeps its type.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows without a throws clause, so trackEvent can be called from the
            // click listener without a try block.
            throw sneakyThrow(t);
        }
    }

    /**
     * Static, so it outlives the adapter. The check-in flow sets it to the tapped item's title
     * just before starting CheckInTask.
     */
    public static java.lang.String pendingTitle = "";
    /**
     * Set to the ButtonCallback activity found in ButtonCallback.screensByGroup when a check-in
     * tap reuses an existing screen.
     */
    ButtonCallback buttonCallback;
    int queueIndex;
    int viewType;
    /**
     * Shared by many click branches; each one overwrites it with the intent it is about to start.
     */
    Intent pendingIntent;
    /**
     * Read only in the check-in tap flow, where it picks between the "locations" and "permission"
     * prompts and is part of the condition for showing one.
     */
    private boolean hasLocationIcon;
    int layoutRes;
    /**
     * Public and overwritten on every bind and every check-in tap, so any value set from outside
     * lasts only until the next of these.
     */
    public boolean isGpsEnabled;
    int pageCount;
    java.lang.String checkInText;
    java.lang.String checkInCode;
    java.lang.String checkInSuffix;
    private long timestamp;
    /**
     * isLoggedIn, isMember and isDining are public flags that the click branches read to pick a
     * target screen; the adapter itself never assigns them.
     */
    public boolean isLoggedIn;
    java.lang.String[] labels;
    /**
     * Rows are read by position from this list both when binding and when clicking; it is the same
     * object as items.
     */
    private List<HomeActivity.DashboardItem> searchResults;
    /**
     * Sent to BasketNavigator as the "store" extra; when null, a check-in tap asks HomeActivity to
     * refresh the location and may show a location prompt.
     */
    Measurement4 store;
    /**
     * When true, every bind calls clearInstance, basket rows show the filled basket icon if a
     * basket id exists, and a member's basket tap with no basket id opens NewOrderActivity.
     */
    private boolean shouldRefresh;
    public boolean isMember;
    public boolean isDining;
    /**
     * Set on the row's content layout during bind only when non-null; a null value leaves the
     * layout's existing background.
     */
    private Drawable selectedBackground;
    /**
     * Set on the check-in layout during bind only when non-null.
     */
    private Drawable defaultBackground;
    /**
     * Compared with "qrcode" during bind whenever useCheckInIcon is true, so it must be non-null
     * in that case; any other value selects the barcode icon.
     */
    private java.lang.String checkInType;
    /**
     * When true, a checkin row without checkInText uses the qrcode or barcode drawable and
     * checkInAltText, if non-empty, as its title.
     */
    private boolean useCheckInIcon;
    private java.lang.String checkInAltText;
    private DashboardConfig config;

    // binds the data from the searchResults in the specified row.
    // The helpers used here are classes resolved at runtime and called by reflection.
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The whole body is wrapped so checked exceptions from the reflective helpers can leave
        // through sneakyThrow. It picks helper calls by item type, sets icon, text and
        // backgrounds, records the holder in viewHolders, then installs the click listener.
        try {
            // Only the static reference is cleared; this adapter keeps binding rows, but
            // getInstance returns null and the next initialize builds a new adapter.
            if (shouldRefresh) {
                clearInstance();
            }
            // Runs on every bind and only refreshes permissionGranted; the return value is not
            // used.
            checkPermissions(activity);
            // Throws IndexOutOfBoundsException if position is at or past the list size; positions
            // are counted from items, which is the same list.
            final HomeActivity.DashboardItem item = searchResults.get(position);
            // container here is the ViewHolder field, the itemContent LinearLayout, not
            // ItemViewHolder's RelativeLayout of the same name.
            holder.container.requestFocus();
            // resultType must be non-null: every branch below calls equalsIgnoreCase or contains
            // on it.
            final java.lang.String resultType = item.getType();
            // Three cases follow: a null description skips every per-type helper call; a non-empty
            // description other than the text "null" is passed to the helper; "" or "null" makes
            // the row's title be passed instead.
            java.lang.String id = item.getContentDescription();
            if (id != null) {
                // The literal text "null" is treated the same as an empty description. Example:
                // "Order now" is passed on, while "null" falls through to the title-based branches
                // below.
                if (!id.isEmpty() && !id.equals("null")) {
                    // Locations rows pass (layout, description, "button", false) to the static
                    // RemoteActionCompatParcelizer(View, String, String, boolean) of the class
                    // ClassResolver.load returns. Each later type branch calls a method of the
                    // same name and signature, on the class its own load arguments pick.
                    if (resultType.equalsIgnoreCase("locations")) {
                        LinearLayout layout = holder.container;
                        java.lang.String description = item.getContentDescription();
                        try {
                            // The four slots must stay in the order View, String, String, boolean
                            // that getMethod lists, or invoke throws IllegalArgumentException.
                            java.lang.Object[] args = new java.lang.Object[4];
                            // false is boxed to Boolean and unboxed by invoke for the boolean
                            // parameter.
                            args[3] = false;
                            args[2] = "button";
                            args[1] = description;
                            args[0] = layout;
                            int offset = Color.red(0) + 5;
                            int size = 35 - TextUtils.indexOf("", "", 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class) ClassResolver.load(offset, size,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the helper's own exception from the
                            // InvocationTargetException so the caller sees its real type.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (!resultType.equalsIgnoreCase("checkin") && !resultType.equalsIgnoreCase("qrcheckin")
                            && !resultType.equalsIgnoreCase("barcheckin") && !resultType.equalsIgnoreCase("barcode")
                            && !resultType.equalsIgnoreCase("qrcode")) {
                        // A type that matches none of the branches in this chain, such as pay,
                        // gpm, egiftcard or locationdetail_guest, gets no helper call here.
                        if (resultType.equalsIgnoreCase("recentorder")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = Color.red(0) + 5;
                                int size = Color.alpha(0) + 35;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((java.lang.Class) ClassResolver.load(offset, size,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("myaccount")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                ((java.lang.Class) ClassResolver.load((uptimeMillis < 0L
                                        ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                        35 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) KeyEvent.normalizeMetaState(0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("pbmtransactionlist")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = KeyEvent.normalizeMetaState(0) + 5;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) ClassResolver.load(offset,
                                        36 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (TextUtils.indexOf("", '0') + 1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("favoriteorder")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                                int size = 35 - View.MeasureSpec.getMode(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) ClassResolver.load(offset, size,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("referafriend")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                ((java.lang.Class) ClassResolver.load(offset,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 36,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("message")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = 5 - (android.os.Process.myPid() >> 22);
                                int size = 35 - (ViewConfiguration.getTouchSlop() >> 8);
                                float length = PointF.length(0.0F, 0.0F);
                                ((java.lang.Class) ClassResolver.load(offset, size,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("basket")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load(5 - Color.blue(0),
                                        Color.alpha(0) + 35, (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("transactionhistory")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 5, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35,
                                        (char) TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("rewards")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load(5 - Color.alpha(0),
                                        Gravity.getAbsoluteGravity(0, 0) + 35,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("rewardyourself")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) ClassResolver.load(6
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        36 - (elapsedCpuTimeAgain < 0L ? -1 : elapsedCpuTimeAgain == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("recharge")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((java.lang.Class) ClassResolver.load(6
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        35 - (android.os.Process.myTid() >> 22),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("securitypage")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = Color.rgb(0, 0, 0) + 16777221;
                                int size = KeyEvent.keyCodeFromString("") + 35;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((java.lang.Class) ClassResolver.load(offset, size,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("cardsetting")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = 5 - View.MeasureSpec.getMode(0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class) ClassResolver.load(offset,
                                        35 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) (android.os.Process.myPid() >> 22)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("mobilenotification")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((java.lang.Class) ClassResolver.load(5
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        35 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("switch")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((java.lang.Class) ClassResolver.load(offset,
                                        35 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("editaccount")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = 5 - View.resolveSizeAndState(0, 0, 0);
                                int size = 35 - Color.green(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((java.lang.Class) ClassResolver.load(offset, size,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("privacy")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load(View.resolveSizeAndState(0,
                                        0, 0) + 5, TextUtils.getOffsetBefore("", 0) + 35,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("paytronixfacebook")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((java.lang.Class) ClassResolver.load(6
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        35 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) View.getDefaultSize(0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("paytronixtwitter")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load(4
                                        - TextUtils.lastIndexOf("", '0', 0),
                                        35 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) Color.green(0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("popdeem")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                                int size = (ViewConfiguration.getTapTimeout() >> 16) + 35;
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((java.lang.Class) ClassResolver.load(offset, size,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("logout")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = 5 - View.combineMeasuredStates(0, 0);
                                int size = 35 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ClassResolver.load(offset, size,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.contains("thirdpartysso")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load(TextUtils.getCapsMode("",
                                        0, 0) + 5, TextUtils.getTrimmedLength("") + 35,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("olo")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load(5
                                        - Color.argb(0, 0, 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 35,
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("ssso")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                ((java.lang.Class) ClassResolver.load(offset,
                                        36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("msso")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load(5
                                        - (android.os.Process.myPid() >> 22), (android.os.Process.myTid() >> 22) + 35,
                                        (char) Color.alpha(0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("url")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class) ClassResolver.load((minVolume > 0.0F
                                        ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                        35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) Color.argb(0, 0, 0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("subscription")) {
                            LinearLayout layout = holder.container;
                            // The text comes from the activity's resources, so it follows the
                            // current locale, not the item's data.
                            java.lang.String string = activity.getResources()
                                    .getString(R.string.subscription_title);
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = string;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load(5 - Color.red(0),
                                        TextUtils.indexOf("", "") + 35, (char) TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("p97receiptslist")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                ((java.lang.Class) ClassResolver.load(ExpandableListView.getPackedPositionChild(0L)
                                        + 6, Color.alpha(0) + 35, (char) View.resolveSize(0, 0)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("p97payment")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                int offset = -16777211 - Color.rgb(0, 0, 0);
                                int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((java.lang.Class) ClassResolver.load(offset, size,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (resultType.equalsIgnoreCase("p97managewallet")) {
                            LinearLayout layout = holder.container;
                            java.lang.String description = item.getContentDescription();
                            try {
                                java.lang.Object[] args = new java.lang.Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = description;
                                args[0] = layout;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((java.lang.Class) ClassResolver.load(6
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 35,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                        java.lang.String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // Every check-in row with a usable description takes this single call; the
                        // check-in types are told apart only when tapped.
                        LinearLayout layout = holder.container;
                        java.lang.String description = item.getContentDescription();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = description;
                            args[0] = layout;
                            int offset = 5 - TextUtils.getCapsMode("", 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassResolver.load(offset,
                                    36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) View.MeasureSpec.getMode(0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (resultType.equalsIgnoreCase("locations")) {
                    LinearLayout layout = holder.container;
                    // The title is passed as given, without a null or empty check.
                    java.lang.String title = item.getTitle();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "button";
                        args[1] = title;
                        args[0] = layout;
                        ((java.lang.Class) ClassResolver.load(5 - Color.red(0),
                                35 - TextUtils.getOffsetAfter("", 0), (char) Color.red(0)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!resultType.equalsIgnoreCase("checkin") && !resultType.equalsIgnoreCase("qrcheckin")
                        && !resultType.equalsIgnoreCase("barcheckin") && !resultType.equalsIgnoreCase("barcode")
                        && !resultType.equalsIgnoreCase("qrcode")) {
                    // Types missing from this chain, such as pay or egiftcard, get no helper call
                    // when their description is empty.
                    if (resultType.equalsIgnoreCase("recentorder")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassResolver.load((scrollFriction > 0.0F
                                    ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4, View.resolveSize(0, 0) + 35,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("myaccount")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 5, Color.argb(0, 0, 0, 0) + 35, (char) KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("pbmtransactionlist")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load((android.os.Process.myPid()
                                    >> 22) + 5, TextUtils.lastIndexOf("", '0', 0) + 36,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("favoriteorder")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(TextUtils.lastIndexOf("",
                                    '0') + 6, (ViewConfiguration.getTouchSlop() >> 8) + 35,
                                    (char) (MotionEvent.axisFromString("") + 1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("referafriend")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            int offset = 5 - KeyEvent.normalizeMetaState(0);
                            int size = KeyEvent.normalizeMetaState(0) + 35;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((java.lang.Class) ClassResolver.load(offset, size,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("message")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(5
                                    - KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35,
                                    (char) View.resolveSize(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("basket")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load((ViewConfiguration.getTapTimeout()
                                    >> 16) + 5, Color.rgb(0, 0, 0) + 16777251,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("transactionhistory")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            int offset = 4 - TextUtils.lastIndexOf("", '0');
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((java.lang.Class) ClassResolver.load(offset,
                                    36 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("rewards")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            int offset = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((java.lang.Class) ClassResolver.load(offset,
                                    36 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("rewardyourself")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            int offset = 5 - TextUtils.indexOf("", "");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassResolver.load(offset,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                                    (char) TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("recharge")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(View.combineMeasuredStates(0,
                                    0) + 5, 35 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("securitypage")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(View.combineMeasuredStates(0,
                                    0) + 5, 34 - ImageFormat.getBitsPerPixel(0),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("cardsetting")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(5
                                    - Gravity.getAbsoluteGravity(0, 0), android.os.Process.getGidForName("") + 36,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("mobilenotification")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((java.lang.Class) ClassResolver.load((elapsedRealtime < 0L
                                    ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4, (KeyEvent.getMaxKeyCode() >> 16) + 35,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("switch")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            int offset = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassResolver.load(offset,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("editaccount")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassResolver.load(6
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    34 - MotionEvent.axisFromString(""), (char) TextUtils.indexOf("", "")))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("privacy")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            int offset = TextUtils.getCapsMode("", 0, 0) + 5;
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((java.lang.Class) ClassResolver.load(offset,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34,
                                    (char) TextUtils.indexOf("", "")))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("paytronixfacebook")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            int offset = TextUtils.indexOf("", '0') + 6;
                            float minVolume = AudioTrack.getMinVolume();
                            float minVolumeAgain = AudioTrack.getMinVolume();
                            ((java.lang.Class) ClassResolver.load(offset,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35,
                                    (char) (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("paytronixtwitter")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            int offset = KeyEvent.getDeadChar(0, 0) + 5;
                            float minVolume = AudioTrack.getMinVolume();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassResolver.load(offset,
                                    35 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("popdeem")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 5, 35 - Drawable.resolveOpacity(0, 0),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("logout")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            ((java.lang.Class) ClassResolver.load(6
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34, (char) Color.alpha(0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.contains("thirdpartysso")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(5
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    35 - TextUtils.getTrimmedLength(""), (char) (android.os.Process.myTid() >> 22)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("olo")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(5
                                    - TextUtils.getCapsMode("", 0, 0), 34 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("ssso")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(5
                                    - (android.os.Process.myTid() >> 22), TextUtils.getOffsetAfter("", 0) + 35,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("msso")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(5
                                    - TextUtils.indexOf("", "", 0, 0),
                                    35 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("url")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(5
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    35 - View.MeasureSpec.getMode(0), (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("subscription")) {
                        LinearLayout layout = holder.container;
                        java.lang.String string = activity.getResources()
                                .getString(R.string.subscription_title);
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = string;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(4
                                    - TextUtils.indexOf("", '0'), 35 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("p97receiptslist")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float length = PointF.length(0.0F, 0.0F);
                            ((java.lang.Class) ClassResolver.load(5
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35,
                                    (char) TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("p97payment")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            ((java.lang.Class) ClassResolver.load(4
                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                    35 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) View.MeasureSpec.getMode(0)))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (resultType.equalsIgnoreCase("p97managewallet")) {
                        LinearLayout layout = holder.container;
                        java.lang.String title = item.getTitle();
                        try {
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = false;
                            args[2] = "button";
                            args[1] = title;
                            args[0] = layout;
                            int offset = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int size = 35 - KeyEvent.getDeadChar(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((java.lang.Class) ClassResolver.load(offset, size,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                    .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                    java.lang.String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Check-in rows with an empty or "null" description pass their title here.
                    LinearLayout layout = holder.container;
                    java.lang.String title = item.getTitle();
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "button";
                        args[1] = title;
                        args[0] = layout;
                        ((java.lang.Class) ClassResolver.load(4
                                - MotionEvent.axisFromString(""), 35 - Color.blue(0),
                                (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Runs for every subscription row, including those whose description is null and got
            // no call above; for the others it is a second call.
            if (resultType.equalsIgnoreCase("subscription")) {
                LinearLayout layout = holder.container;
                java.lang.String string = activity.getResources()
                        .getString(R.string.subscription_title);
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = string;
                    args[0] = layout;
                    ((java.lang.Class) ClassResolver.load(5
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            android.os.Process.getGidForName("") + 36,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Stores the LocationManager and reads the GPS provider state on every bind; the
            // check-in click reads it again before deciding on a prompt.
            isGpsEnabled = (locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Apply selected background of selected Theme Item.
            if (selectedBackground != null) {
                // Only the itemContent layout gets the selected background; the check-in layout
                // gets defaultBackground below.
                holder.container.setBackground(selectedBackground);
            }

            // Apply default background of selected Theme Item.
            if (defaultBackground != null) {
                holder.checkInLayout.setBackground(defaultBackground);
            }

            // Only the exact type checkin, ignoring case, gets the check-in layout; qrcheckin,
            // barcheckin, qrcode and barcode rows use the normal icon path in the else branch.
            if (item.getType().equalsIgnoreCase("checkin")) {
                // Example: checkInText "Checked in" shows the check-in layout with that label; a
                // null or empty checkInText shows the normal icon and title instead.
                if (!TextUtils.isEmpty(checkInText) && checkInText.length() > 0) {
                    holder.checkInLabel.setText(checkInText);
                    // The subtitle is check_in_prefix, then checkInCode trimmed, then
                    // checkInSuffix; checkInCode must be non-null here because trim is called on
                    // it. Example: code " 42 " gives the prefix, then "42", then the suffix.
                    holder.subtitleText.setText(activity.getString(R.string.check_in_prefix) + checkInCode.trim() + checkInSuffix);
                    // The two layouts are shown one at a time: this path hides the content layout,
                    // the other paths hide the check-in layout.
                    holder.container.setVisibility(View.GONE);
                    holder.checkInLayout.setVisibility(View.VISIBLE);
                } else {
                    // checkInAltText replaces the title only when useCheckInIcon is true and the
                    // text is non-empty; otherwise the item's own title is shown.
                    holder.titleText.setText(useCheckInIcon && !TextUtils.isEmpty(checkInAltText) ? checkInAltText : item.getTitle());
                    int icon;
                    if (useCheckInIcon) {
                        // Any checkInType other than qrcode, ignoring case, selects barcode_icon.
                        if (checkInType.equalsIgnoreCase("qrcode")) {
                            icon = getDrawableId("qrcode_icon");
                        } else {
                            icon = getDrawableId("barcode_icon");
                        }
                    } else {
                        icon = 0;
                    }
                    // Zero means either no check-in icon was wanted or getDrawableId returned 0.
                    // In both cases the item's own icon name is resolved instead.
                    if (icon == 0) {
                        // The row's icon name and the activity are passed to a static
                        // IconCompatParcelizer(Context, String) on the class ClassResolver.load
                        // returns; its Integer result becomes the icon id.
                        java.lang.String iconName = item.getIcon();
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = iconName;
                            args[0] = activity;
                            int offset = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                            int size = MotionEvent.axisFromString("") + 31;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The Integer result is unboxed, so a null return throws
                            // NullPointerException, which the outer catch rethrows.
                            icon = (Integer) ((java.lang.Class) ClassResolver.load(offset, size,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    item.getIcon();
                    // Set after the icon id is final, whether it came from getDrawableId or from
                    // the helper.
                    holder.iconImage.setImageResource(icon);
                    holder.container.setVisibility(View.VISIBLE);
                    holder.checkInLayout.setVisibility(View.GONE);
                }
            } else {
                // Non-checkin rows always get their icon id from the helper, from the row's icon
                // name.
                java.lang.String iconName = item.getIcon();
                int iconRes;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = iconName;
                    args[0] = activity;
                    int offset = 5 - KeyEvent.keyCodeFromString("");
                    int size = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    iconRes = (Integer) ((java.lang.Class) ClassResolver.load(offset, size,
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Example: a basket row with shouldRefresh true and a non-empty HomeActivity
                // basket id shows basket_filled; with shouldRefresh false or no basket id it shows
                // the icon from the helper. Other types always use that icon.
                int top_drawable = item.getType().equalsIgnoreCase("basket") && shouldRefresh
                        && !TextUtils.isEmpty(((HomeActivity) activity).getBasketId())
                        ? R.drawable.basket_filled : iconRes;
                // Non-checkin rows always show the item title; checkInAltText is used only on the
                // checkin path.
                holder.titleText.setText(item.getTitle());
                holder.iconImage.setImageResource(top_drawable);
                holder.container.setVisibility(View.VISIBLE);
                holder.checkInLayout.setVisibility(View.GONE);
            }

            // Replaces any holder stored earlier for an equal item, so findViewHolder sees the
            // holder from the latest bind.
            viewHolders.put(item, holder);

            // The position is stored on the view so the listener can find the row when clicked,
            // without capturing the holder's position.
            holder.container.setTag(Integer.valueOf(position));
            // A new listener is set on every bind and replaces the previous one on the same view.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Unboxes the Integer tag stored during bind; the position is the one at
                        // bind time, not at click time.
                        int position = (int) v.getTag();
                        // Reads the list at click time; if it changed after the bind, this
                        // position may now point to another item.
                        HomeActivity.DashboardItem item = searchResults.get(position);
                        java.lang.String resultType = item.getType();
                        boolean canProceed;
                        try {
                            java.lang.Object[] args = {activity};
                            // Every tap first asks the static
                            // MediaBrowserCompat$MediaItem(Context) helper; only a true result
                            // lets any type's action run. A null result would throw
                            // NullPointerException when unboxed.
                            canProceed = (Boolean) ((java.lang.Class) ClassResolver.load(5
                                    - View.getDefaultSize(0, 0), Color.argb(0, 0, 0, 0) + 30,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When false, members see the login_required toast and everyone else gets
                        // the sign_in_prompt through a helper.
                        if (canProceed) {
                            // Locations taps go through shouldProcessClick, so a second locations
                            // tap within one second is dropped; tracking and lastDashboardType
                            // still update.
                            if (resultType.equalsIgnoreCase("locations")) {
                                // Static field of BaseActivity, so the type stays recorded after
                                // this adapter is gone.
                                BaseActivity.lastDashboardType = resultType;
                                trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                if (shouldProcessClick()) {
                                    // Any one of the three flags opens NewOrderActivity with
                                    // "from" set to the type; with none set, LocationDistanceView
                                    // opens instead.
                                    if (isLoggedIn || isMember || isDining) {
                                        activity.startActivity(new Intent(activity, NewOrderActivity.class).putExtra("from", resultType));
                                    } else {
                                        activity.startActivity(new Intent(activity, LocationDistanceView.class));
                                    }
                                    try {
                                        // The locations and guest-location branches pass true to
                                        // MediaBrowserCompat$CustomActionResultReceiver(boolean);
                                        // the other branches that call it pass false.
                                        java.lang.Object[] args = {true};
                                        ((java.lang.Class) ClassResolver.load((ViewConfiguration.getFadingEdgeLength()
                                                >> 16) + 5, 30 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (char) TextUtils.indexOf("", "", 0, 0)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (!resultType.equalsIgnoreCase("locationdetail_guest")
                                    && !resultType.equalsIgnoreCase("locations_guest")) {
                                // The five check-in types take the check-in flow further down,
                                // which first checks location and may return early.
                                if (!resultType.equalsIgnoreCase("checkin") && !resultType.equalsIgnoreCase("qrcheckin")
                                        && !resultType.equalsIgnoreCase("barcheckin") && !resultType.equalsIgnoreCase("barcode")
                                        && !resultType.equalsIgnoreCase("qrcode")) {
                                    // recentorder is matched ignoring case but odorderhistory and
                                    // odfavoriteorder with equals. Example: "ODOrderHistory" does
                                    // not match here, then matches no branch of the chain below,
                                    // so the tap does nothing.
                                    if (!resultType.equalsIgnoreCase("recentorder") && !resultType.equals("odorderhistory")
                                            && !resultType.equals("odfavoriteorder")) {
                                        // Both targets get the item title as the "title" extra;
                                        // isLoggedIn alone picks AccountActivity or
                                        // GuestAccountActivity.
                                        if (resultType.equalsIgnoreCase("myaccount")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (isLoggedIn) {
                                                pendingIntent = new Intent(activity, AccountActivity.class);
                                                pendingIntent.putExtra("title", item.getTitle());
                                            } else {
                                                pendingIntent = new Intent(activity, GuestAccountActivity.class);
                                                pendingIntent.putExtra("title", item.getTitle());
                                            }
                                            // The helper call with false runs only after
                                            // startActivity has been called for the chosen screen.
                                            activity.startActivity(pendingIntent);
                                            try {
                                                java.lang.Object[] args = {false};
                                                int offset = 5 - View.combineMeasuredStates(0, 0);
                                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                ((java.lang.Class) ClassResolver.load(offset,
                                                        (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 29,
                                                        (char) (1 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1))))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (resultType.equalsIgnoreCase("pbmtransactionlist")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            pendingIntent = new Intent(activity, PaymentListActivity.class);
                                            activity.startActivity(pendingIntent);
                                            try {
                                                java.lang.Object[] args = {false};
                                                ((java.lang.Class) ClassResolver.load(5
                                                        - View.MeasureSpec.getMode(0),
                                                        29 - MotionEvent.axisFromString(""),
                                                        (char) TextUtils.indexOf("", "", 0, 0)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (resultType.equalsIgnoreCase("favoriteorder")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (isMember) {
                                                activity.startActivity(new Intent(activity, FavoriteStoreActivity.class));
                                                try {
                                                    java.lang.Object[] args = {false};
                                                    ((java.lang.Class) ClassResolver.load(5
                                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30,
                                                            (char) View.getDefaultSize(0, 0)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            boolean.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                        } else if (resultType.equalsIgnoreCase("referafriend")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (isLoggedIn) {
                                                pendingIntent = new Intent(activity, ReferralActivity.class);
                                            } else {
                                                pendingIntent = new Intent(activity, SettingsActivity.class);
                                            }
                                            pendingIntent.putExtra("title", item.getTitle());
                                            activity.startActivity(pendingIntent);
                                            try {
                                                java.lang.Object[] args = {false};
                                                int offset = MotionEvent.axisFromString("") + 6;
                                                int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30;
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                ((java.lang.Class) ClassResolver.load(offset,
                                                        size,
                                                        (char) ((globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (resultType.equalsIgnoreCase("message")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (isLoggedIn) {
                                                pendingIntent = new Intent(activity, MessageListActivity.class);
                                            } else {
                                                pendingIntent = new Intent(activity, MessagesActivity.class);
                                            }
                                            pendingIntent.putExtra("title", item.getTitle());
                                            activity.startActivity(pendingIntent);
                                            try {
                                                java.lang.Object[] args = {false};
                                                int offset = Color.argb(0, 0, 0, 0) + 5;
                                                int size = TextUtils.getOffsetAfter("", 0) + 30;
                                                float minVolume = AudioTrack.getMinVolume();
                                                ((java.lang.Class) ClassResolver.load(offset,
                                                        size,
                                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (resultType.equalsIgnoreCase("basket")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (isMember) {
                                                // With shouldRefresh true and no basket id, the tap
                                                // opens NewOrderActivity and skips the basket
                                                // screen.
                                                if (shouldRefresh && TextUtils.isEmpty(((HomeActivity) activity).getBasketId())) {
                                                    activity.startActivity(new Intent(activity, NewOrderActivity.class));
                                                } else {
                                                    java.lang.String selectedStoreId = ((HomeActivity) activity).getStoreId();
                                                    boolean isOrderAvailable = false;
                                                    int currentStoreOrderingAttribute = 0;
                                                    // The ordering check runs only with both a basket id
                                                    // and a store id; otherwise isOrderAvailable stays
                                                    // false.
                                                    if (!TextUtils.isEmpty(((HomeActivity) activity).getBasketId()) && !TextUtils.isEmpty(selectedStoreId)) {
                                                        try {
                                                            java.lang.Object[] args = {activity};
                                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                            // The static RemoteActionCompatParcelizer(Context)
                                                            // helper returns an Integer; a null return would
                                                            // throw NullPointerException when unboxed.
                                                            currentStoreOrderingAttribute = (Integer) ((java.lang.Class) ClassResolver.load(5
                                                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                                    30 - (android.os.Process.getThreadPriority(0) + 20
                                                                    >> 6), (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                    Context.class).invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        // Example: a result of 3 sets IsBasketAvailable
                                                        // true; 0 or a negative result leaves it false.
                                                        if (currentStoreOrderingAttribute > 0) {
                                                            isOrderAvailable = true;
                                                        } else {
                                                            isOrderAvailable = false;
                                                        }
                                                    }
                                                    // Clears the static instance before leaving for the
                                                    // basket, so the next initialize builds a new
                                                    // adapter.
                                                    clearInstance();
                                                    try {
                                                        ((java.lang.Class) ClassResolver.load(5
                                                                - (android.os.Process.myTid() >> 22),
                                                                29 - TextUtils.indexOf("", '0'),
                                                                (char) View.getDefaultSize(0, 0)))
                                                                .getMethod("MediaMetadataCompat", null)
                                                                .invoke(null, null);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    // Extras: store holds the adapter's store field,
                                                    // storeId the HomeActivity store id, and two flags,
                                                    // one of them from the ordering check.
                                                    pendingIntent = new Intent(activity, BasketNavigator.class);
                                                    pendingIntent.putExtra("store", store);
                                                    pendingIntent.putExtra("storeId", selectedStoreId);
                                                    pendingIntent.putExtra("IsDashBoardScreenBasket", true);
                                                    pendingIntent.putExtra("IsBasketAvailable", isOrderAvailable);
                                                    activity.startActivity(pendingIntent);
                                                }
                                            }
                                        } else if (resultType.equalsIgnoreCase("transactionhistory")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            pendingIntent = new Intent(activity, PagedListActivity.class);
                                            pendingIntent.putExtra("title", item.getTitle());
                                            try {
                                                java.lang.Object[] args = {false};
                                                ((java.lang.Class) ClassResolver.load(KeyEvent.getDeadChar(0,
                                                        0) + 5, (ViewConfiguration.getEdgeSlop() >> 16) + 30,
                                                        (char) TextUtils.indexOf("", "")))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            activity.startActivity(pendingIntent);
                                        } else if (resultType.equalsIgnoreCase("rewards")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (isMember) {
                                                pendingIntent = new Intent(activity, RewardsActivity.class);
                                                pendingIntent.putExtra("AccountInformationArg", ((HomeActivity) activity).getAccountInformation());
                                                activity.startActivity(pendingIntent);
                                            }
                                        } else if (resultType.equalsIgnoreCase("rewardyourself")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (isLoggedIn) {
                                                pendingIntent = new Intent(activity, RewardYourselfActivity.class);
                                            } else {
                                                pendingIntent = new Intent(activity, HelpActivity.class);
                                            }
                                            pendingIntent.putExtra("title", item.getTitle());
                                            pendingIntent.putExtra("AccountInformationArg", ((HomeActivity) activity).getAccountInformation());
                                            activity.startActivity(pendingIntent);
                                        } else if (resultType.equalsIgnoreCase("recharge")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (activity.getResources().getBoolean(R.bool.recharge_enabled)) {
                                                ((HomeActivity) activity).new CardSettingsTask(false, item.getTitle()).execute();
                                            }
                                        } else if (resultType.equalsIgnoreCase("securitypage")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            pendingIntent = new Intent(activity, SecurityActivity.class);
                                            pendingIntent.putExtra("title", item.getTitle());
                                            activity.startActivity(pendingIntent);
                                            try {
                                                java.lang.Object[] args = {false};
                                                int offset = 4 - android.os.Process.getGidForName("");
                                                int size = ImageFormat.getBitsPerPixel(0) + 31;
                                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                        0);
                                                ((java.lang.Class) ClassResolver.load(offset,
                                                        size,
                                                        (char) ((packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (resultType.equalsIgnoreCase("cardsetting")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            ((HomeActivity) activity).new CardSettingsTask(true, item.getTitle()).execute();
                                        } else if (resultType.equalsIgnoreCase("mobilenotification")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (isLoggedIn) {
                                                pendingIntent = new Intent(activity, GpsPermissionActivity.class);
                                            } else {
                                                pendingIntent = new Intent(activity, LocationSettingsActivity.class);
                                            }
                                            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            pendingIntent.putExtra("title", item.getTitle());
                                            activity.startActivity(pendingIntent);
                                        } else if (resultType.equalsIgnoreCase("switch")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            BaseActivity.switchRequested = true;
                                            if (isLoggedIn) {
                                                pendingIntent = new Intent(activity, SwitchActivity.class);
                                            } else {
                                                pendingIntent = new Intent(activity, RegisterActivity.class);
                                            }
                                            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            pendingIntent.putExtra("title", item.getTitle());
                                            activity.startActivity(pendingIntent);
                                        } else if (resultType.equalsIgnoreCase("editaccount")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (isLoggedIn) {
                                                pendingIntent = new Intent(activity, OptionsHost.class);
                                            } else {
                                                pendingIntent = new Intent(activity, DatePickerHost.class);
                                            }
                                            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                            pendingIntent.putExtra("title", item.getTitle());
                                            activity.startActivity(pendingIntent);
                                        } else if (resultType.equalsIgnoreCase("privacy")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            pendingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                                            // resolveActivity returns null when no installed
                                            // activity handles the intent; then the helper
                                            // read(Activity, String, boolean) gets "Browser not
                                            // found".
                                            if (pendingIntent.resolveActivity(activity.getPackageManager()) != null) {
                                                activity.startActivity(pendingIntent);
                                            } else {
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[3];
                                                    args[2] = false;
                                                    args[1] = "Browser not found";
                                                    args[0] = activity;
                                                    ((java.lang.Class) ClassResolver.load(4
                                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                                            -16777181 - Color.rgb(0, 0, 0),
                                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                            .getMethod("read", Activity.class, java.lang.String.class,
                                                            boolean.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                        } else if (resultType.equalsIgnoreCase("paytronixfacebook")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            Intent appIntent;
                                            if (item.getLinkType().equals("video")) {
                                                appIntent = new Intent(activity, WebViewActivity.class);
                                            } else {
                                                appIntent = new Intent(activity, WebViewActivity2.class);
                                            }

                                            appIntent.putExtra("url", item.getUrl());
                                            appIntent.putExtra("title", item.getTitle());
                                            appIntent.putExtra("type", item.getLinkType());
                                            activity.startActivity(appIntent);
                                        } else if (resultType.equalsIgnoreCase("paytronixtwitter")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            Intent appIntentTwitter;
                                            if (item.getLinkType().equals("video")) {
                                                appIntentTwitter = new Intent(activity, WebViewActivity.class);
                                            } else {
                                                appIntentTwitter = new Intent(activity, WebViewActivity2.class);
                                            }

                                            appIntentTwitter.putExtra("url", item.getUrl());
                                            appIntentTwitter.putExtra("title", item.getTitle());
                                            appIntentTwitter.putExtra("type", item.getLinkType());
                                            activity.startActivity(appIntentTwitter);
                                        } else if (resultType.equalsIgnoreCase("popdeem")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
                                            if (pref.getBoolean("Popdeem_LoggedOut", true)) {
                                                int offset = ImageFormat.getBitsPerPixel(0) + 6;
                                                int size = TextUtils.getOffsetAfter("", 0) + 35;
                                                float minVolume = AudioTrack.getMinVolume();
                                                ((PopdeemClient) ((java.lang.Class) ClassResolver.load(offset,
                                                        size,
                                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                        .getField("setActionBarVisibilityCallback").get(null)).login();
                                                // Written only after login returns; if login throws,
                                                // the flag stays true and the next tap tries again.
                                                pref.edit().putBoolean("Popdeem_LoggedOut", false).apply();
                                            }
                                        } else if (resultType.equalsIgnoreCase("logout")) {
                                            HomeActivity homeActivity = (HomeActivity) activity;
                                            homeActivity.logout();
                                        } else if (resultType.contains("thirdpartysso")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);

                                            java.lang.String ssoIndex = resultType.split(":")[1];
                                            int position1;
                                            try {
                                                java.lang.Object[] args = {ssoIndex};
                                                // The static MediaDescriptionCompat(String) helper
                                                // turns ssoIndex into the Integer passed to
                                                // getSsoConfig and sent as the position extra.
                                                position1 = (Integer) ((java.lang.Class) ClassResolver.load(5
                                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        android.text.AndroidCharacter.getMirror('0') - 13,
                                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                                        .getMethod("MediaDescriptionCompat", java.lang.String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // itemInfo must be non-null here, since getAppId is
                                            // called on it next.
                                            SsoConfig itemInfo = SessionRegistry.getInstance().getSsoConfig(position1);

                                            boolean isEnable = activity.getResources().getBoolean(R.bool.sso_enabled);
                                            java.lang.String appId = itemInfo.getAppId();
                                            java.lang.String appKey = itemInfo.getAppKey();
                                            boolean canLogin;
                                            try {
                                                // The slot order Activity, boolean, boolean, String,
                                                // String must match the getMethod parameter types.
                                                java.lang.Object[] args = new java.lang.Object[5];
                                                args[4] = appKey;
                                                args[3] = appId;
                                                args[2] = isEnable;
                                                args[1] = true;
                                                args[0] = activity;
                                                canLogin = (Boolean) ((java.lang.Class) ClassResolver.load(TextUtils.indexOf("",
                                                        '0', 0) + 6, 35 - ExpandableListView.getPackedPositionType(0L),
                                                        (char) TextUtils.getCapsMode("", 0, 0)))
                                                        .getMethod("read", Activity.class, boolean.class, boolean.class,
                                                        java.lang.String.class, java.lang.String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // Starts MultiThirdPartySsoActivity only when the
                                            // helper allows login and the config has a non-empty
                                            // URL.
                                            if (canLogin && !TextUtils.isEmpty(itemInfo.getUrl())) {
                                                pendingIntent = new Intent(activity, MultiThirdPartySsoActivity.class);
                                                // NO_HISTORY keeps the screen off the back stack
                                                // once the user leaves it; NEW_TASK and
                                                // BROUGHT_TO_FRONT are added with it.
                                                pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                                                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                                pendingIntent.putExtra("MultiThiredParySsoApiPositionArg", position1);
                                                pendingIntent.putExtra("title", item.getTitle());
                                                activity.startActivity(pendingIntent);
                                            }

                                        } else if (resultType.equalsIgnoreCase("olo")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);

                                            boolean isEnableOlo = activity.getResources().getBoolean(R.bool.olo_enabled);
                                            java.lang.String toGroupCode = activity.getResources().getString(R.string.olo_to_group);
                                            java.lang.String fromGroupCode = activity.getResources().getString(R.string.olo_from_group);
                                            boolean canLogin;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[5];
                                                args[4] = fromGroupCode;
                                                args[3] = toGroupCode;
                                                args[2] = isEnableOlo;
                                                args[1] = true;
                                                args[0] = activity;
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                canLogin = (Boolean) ((java.lang.Class) ClassResolver.load((maxVolume
                                                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                                        35 - (complexToFraction > 0.0F ? 1
                                                        : complexToFraction == 0.0F ? 0 : -1),
                                                        (char) View.resolveSizeAndState(0, 0, 0)))
                                                        .getMethod("read", Activity.class, boolean.class, boolean.class,
                                                        java.lang.String.class, java.lang.String.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // The helper decides alone; no URL check is done on
                                            // this path.
                                            if (canLogin) {
                                                Intent oloIntent = new Intent(activity, MultiThirdPartySsoActivity.class);
                                                oloIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                                oloIntent.putExtra("title", item.getTitle());
                                                activity.startActivity(oloIntent);
                                            }

                                        } else if (resultType.equalsIgnoreCase("ssso")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            pendingIntent = new Intent(activity, WebViewActivity2.class);
                                            pendingIntent.putExtra("url", item.getUrl());
                                            pendingIntent.putExtra("title", item.getTitle());
                                            activity.startActivity(pendingIntent);
                                        } else if (resultType.equalsIgnoreCase("msso")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            pendingIntent = new Intent(activity, AccountLoginActivity.class);
                                            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                            pendingIntent.putExtra("title", item.getTitle());
                                            activity.startActivity(pendingIntent);
                                        } else if (resultType.equalsIgnoreCase("url")) {
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);

                                            if (item.getUrl() != null && !item.getUrl().isEmpty()) {
                                                // Any link type containing "external", such as
                                                // "external_link", goes to the browser; getLinkType
                                                // must be non-null.
                                                if (item.getLinkType().contains("external")) {
                                                    // external url
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
                                                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                                        activity.startActivity(intent);
                                                    } else {
                                                        try {
                                                            java.lang.Object[] args = new java.lang.Object[3];
                                                            args[2] = false;
                                                            args[1] = "Browser not found";
                                                            args[0] = activity;
                                                            int offset = View.MeasureSpec.getMode(0) + 5;
                                                            int size = View.resolveSize(0, 0) + 35;
                                                            float length = PointF.length(0.0F, 0.0F);
                                                            ((java.lang.Class) ClassResolver.load(offset,
                                                                    size,
                                                                    (char) (length > 0.0F ? 1
                                                                    : length == 0.0F ? 0 : -1)))
                                                                    .getMethod("read", Activity.class,
                                                                    java.lang.String.class, boolean.class)
                                                                    .invoke(null, args);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                    }
                                                } else {
                                                    // internal url
                                                    Intent appIntent;
                                                    if (item.getLinkType().equals("video")) {
                                                        appIntent = new Intent(activity, WebViewActivity.class);
                                                    } else {
                                                        appIntent = new Intent(activity, WebViewActivity2.class);
                                                    }
                                                    appIntent.putExtra("url", item.getUrl());
                                                    appIntent.putExtra("title", item.getTitle());
                                                    appIntent.putExtra("type", item.getLinkType());
                                                    activity.startActivity(appIntent);
                                                }
                                            }

                                        } else if ("pay".equalsIgnoreCase(resultType)) {
                                            // Opens pay only when the pay_enabled resource is
                                            // true; no tracking event is sent.
                                            if (activity.getResources().getBoolean(R.bool.pay_enabled)) {
                                                ((HomeActivity) activity).openPay();
                                            }
                                        } else if (resultType.equalsIgnoreCase("gpm")) {
                                            ((HomeActivity) activity).openGpm();
                                        } else if (resultType.equalsIgnoreCase("forgotcardcode")) {
                                            // Opens ForgotCardCodeActivity brought to front,
                                            // without a tracking event.
                                            pendingIntent = new Intent(activity, ForgotCardCodeActivity.class);
                                            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                            pendingIntent.putExtra("title", item.getTitle());
                                            activity.startActivity(pendingIntent);
                                        } else if (resultType.equalsIgnoreCase("subscription")) {
                                            ((BaseActivity) activity).openSubscription();
                                        } else if (resultType.equalsIgnoreCase("egiftcard")) {
                                            // Shares the one-second debounce with the other
                                            // debounced branches.
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (shouldProcessClick()) {
                                                java.lang.Object existingCard;
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = "EGiftCardSelectedItems";
                                                    args[0] = activity;
                                                    // The static MediaMetadataCompat(Context, String)
                                                    // helper is asked for the value stored under
                                                    // "EGiftCardSelectedItems"; its result is only
                                                    // checked for null.
                                                    existingCard = ((java.lang.Class) ClassResolver.load((ViewConfiguration.getFadingEdgeLength()
                                                            >> 16) + 5,
                                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35,
                                                            (char) KeyEvent.getDeadChar(0, 0)))
                                                            .getMethod("MediaMetadataCompat", Context.class,
                                                            java.lang.String.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // null opens GiftCardActivity2; any value opens
                                                // PaymentActivity with IsFromDrawerOrDashBoard set.
                                                if (existingCard == null) {
                                                    pendingIntent = new Intent(activity, GiftCardActivity2.class);
                                                    activity.startActivity(pendingIntent);
                                                } else {
                                                    pendingIntent = new Intent(activity, PaymentActivity.class);
                                                    pendingIntent.putExtra("IsFromDrawerOrDashBoard", true);
                                                    activity.startActivity(pendingIntent);
                                                }
                                            }

                                        } else if (resultType.equalsIgnoreCase("p97receiptslist")) {
                                            // Debounced; two helpers must agree before the
                                            // receipts screen opens.
                                            trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                            if (shouldProcessClick()) {
                                                boolean p97Blocked;
                                                try {
                                                    java.lang.Object[] args = {activity};
                                                    // A true result from this
                                                    // RemoteActionCompatParcelizer(Activity) helper
                                                    // stops the tap.
                                                    p97Blocked = (Boolean) ((java.lang.Class) ClassResolver.load(5
                                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                            35 - TextUtils.getOffsetBefore("", 0),
                                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                            .getMethod("RemoteActionCompatParcelizer", Activity.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                if (!p97Blocked) {
                                                    boolean p97Ready;
                                                    try {
                                                        java.lang.Object[] args = {activity};
                                                        int offset = Color.argb(0, 0, 0, 0) + 5;
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        // The MediaSessionCompat$QueueItem(Activity) helper
                                                        // must then return true.
                                                        p97Ready = (Boolean) ((java.lang.Class) ClassResolver.load(offset,
                                                                36 - (globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                                (char) (ViewConfiguration.getScrollBarFadeDuration()
                                                                >> 16)))
                                                                .getMethod("MediaSessionCompat$QueueItem",
                                                                Activity.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    if (p97Ready) {
                                                        // An implicit intent whose action is the package
                                                        // name plus ".P97ReceiptsActivity"; startActivity
                                                        // throws ActivityNotFoundException if no activity
                                                        // declares that action.
                                                        pendingIntent = new Intent(activity.getPackageName() + ".P97ReceiptsActivity");
                                                        pendingIntent.putExtra("title", item.getTitle());
                                                        activity.startActivity(pendingIntent);
                                                    }
                                                }
                                            }
                                        } else if (resultType.equalsIgnoreCase("p97payment")) {
                                            // The three p97 branches apply the same two checks;
                                            // this one tracks under the p97_screen resource and
                                            // ends in HomeActivity.openP97Payment.
                                            trackEvent(activity.getResources().getString(R.string.p97_screen), resultType);
                                            if (shouldProcessClick()) {
                                                boolean p97Blocked;
                                                try {
                                                    java.lang.Object[] args = {activity};
                                                    p97Blocked = (Boolean) ((java.lang.Class) ClassResolver.load(5
                                                            - Color.alpha(0),
                                                            35 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                            (char) ExpandableListView.getPackedPositionType(0L)))
                                                            .getMethod("RemoteActionCompatParcelizer", Activity.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                if (!p97Blocked) {
                                                    boolean p97Ready;
                                                    try {
                                                        java.lang.Object[] args = {activity};
                                                        p97Ready = (Boolean) ((java.lang.Class) ClassResolver.load(4
                                                                - TextUtils.lastIndexOf("", '0', 0),
                                                                35 - Color.green(0),
                                                                (char) (android.os.Process.getThreadPriority(0) + 20
                                                                >> 6)))
                                                                .getMethod("MediaSessionCompat$QueueItem",
                                                                Activity.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    if (p97Ready) {
                                                        ((HomeActivity) activity).openP97Payment();
                                                    }
                                                }
                                            }
                                        } else if (resultType.equalsIgnoreCase("p97managewallet")) {
                                            // Tracked under p97_screen like p97payment; ends with
                                            // an implicit intent for ".P97ManageWalletActivity".
                                            trackEvent(activity.getResources().getString(R.string.p97_screen), resultType);
                                            if (shouldProcessClick()) {
                                                boolean p97Blocked;
                                                try {
                                                    java.lang.Object[] args = {activity};
                                                    p97Blocked = (Boolean) ((java.lang.Class) ClassResolver.load(4
                                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                                            35 - View.MeasureSpec.getMode(0),
                                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                                            .getMethod("RemoteActionCompatParcelizer", Activity.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                if (!p97Blocked) {
                                                    boolean p97Ready;
                                                    try {
                                                        java.lang.Object[] args = {activity};
                                                        int offset = 5 - KeyEvent.getDeadChar(0, 0);
                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                        p97Ready = (Boolean) ((java.lang.Class) ClassResolver.load(offset,
                                                                (scrollFriction > 0.0F ? 1
                                                                : scrollFriction == 0.0F ? 0 : -1) + 34,
                                                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                                .getMethod("MediaSessionCompat$QueueItem",
                                                                Activity.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    if (p97Ready) {
                                                        pendingIntent = new Intent(activity.getPackageName() + ".P97ManageWalletActivity");
                                                        pendingIntent.putExtra("title", item.getTitle());
                                                        activity.startActivity(pendingIntent);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Members open RecentOrdersActivity; otherwise diners open
                                        // it with the type as recent_order_option_flag; anyone
                                        // else gets only the final helper call.
                                        trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                        if (isMember) {
                                            activity.startActivity(new Intent(activity, RecentOrdersActivity.class));
                                            try {
                                                java.lang.Object[] args = {false};
                                                ((java.lang.Class) ClassResolver.load(ExpandableListView.getPackedPositionChild(0L)
                                                        + 6, 30 - Color.alpha(0),
                                                        (char) View.resolveSizeAndState(0, 0, 0)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        } else if (isDining) {
                                            // The OPENDINING provider type goes to the static
                                            // IconCompatParcelizer helper before
                                            // RecentOrdersActivity opens.
                                            OrderAheadProvider.ProviderType action = OrderAheadProvider.ProviderType.OPENDINING;
                                            try {
                                                java.lang.Object[] args = {action};
                                                ((java.lang.Class) ClassResolver.load(5
                                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                        .getMethod("IconCompatParcelizer",
                                                        OrderAheadProvider.ProviderType.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Intent appIntent = new Intent(activity, RecentOrdersActivity.class);
                                            appIntent.putExtra("title", item.getTitle());
                                            appIntent.putExtra("recent_order_option_flag", resultType);
                                            activity.startActivity(appIntent);
                                            try {
                                                java.lang.Object[] args = {false};
                                                ((java.lang.Class) ClassResolver.load(5
                                                        - Drawable.resolveOpacity(0, 0),
                                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 30,
                                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        // Runs after either branch above, and also when the user
                                        // is neither member nor diner, passing the row layout and
                                        // its description to the static write(View, String).
                                        LinearLayout layout = holder.container;
                                        java.lang.String description = item.getContentDescription();
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[2];
                                            args[1] = description;
                                            args[0] = layout;
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            ((java.lang.Class) ClassResolver.load((globalActionKeyTimeout
                                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                                                    34 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1),
                                                    (char) TextUtils.indexOf("", "", 0, 0)))
                                                    .getMethod("write", View.class, java.lang.String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                } else {
                                    // The GPS state is read again at tap time, since it may have
                                    // changed after bind.
                                    locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                                    isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                    // Example: check_in_location_required true, GPS off, activity
                                    // a HomeActivity and location_prompt_enabled true shows a
                                    // prompt and stops. With GPS on, hasLocationIcon true and a
                                    // store set, no prompt is shown.
                                    if (activity.getResources().getBoolean(R.bool.check_in_location_required)
                                            && (!isGpsEnabled || !hasLocationIcon || store == null)
                                            && activity instanceof HomeActivity
                                            && activity.getResources().getBoolean(R.bool.location_prompt_enabled)) {
                                        // "locations" is sent when hasLocationIcon is true,
                                        // "permission" when it is false.
                                        if (hasLocationIcon) {
                                            ((HomeActivity) activity).showLocationPrompt("locations");
                                        } else {
                                            ((HomeActivity) activity).showLocationPrompt("permission");
                                        }
                                        // Nothing else runs for this tap: no check-in flag, no
                                        // tracking, no check-in screen.
                                        return;
                                    }
                                    // Asks HomeActivity to refresh the location but carries on
                                    // with the check-in.
                                    if (!isGpsEnabled || store == null) {
                                        ((HomeActivity) activity).refreshLocation();
                                    }
                                    // Static flags on HomeActivity, so they stay set for code that
                                    // runs later.
                                    HomeActivity.checkInRequested = true;
                                    java.lang.String selectedStoreId = HomeActivity.printedCardNumber;
                                    try {
                                        // The three-argument
                                        // MediaBrowserCompat$CustomActionResultReceiver(Context,
                                        // String, String) is a different overload from the boolean
                                        // one, picked by the parameter types given to getMethod.
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = selectedStoreId;
                                        args[1] = "printed_card_number";
                                        args[0] = activity;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int offset = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        int size = 35 - TextUtils.indexOf("", "", 0, 0);
                                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                        ((java.lang.Class) ClassResolver.load(offset, size,
                                                (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                Context.class, java.lang.String.class, java.lang.String.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // This branch follows scanType, not the tapped item's
                                    // resultType. Which of the five check-in flows runs therefore
                                    // depends on that value, not on which check-in row was tapped.
                                    if (!scanType.equalsIgnoreCase("qrcheckin")
                                            && !scanType.equalsIgnoreCase("barcheckin")) {
                                        // scanType values other than qrcheckin and barcheckin are
                                        // tracked here; qrcode and barcode open BarcodeActivity,
                                        // any other value runs CheckInTask.
                                        trackEvent(activity.getResources().getString(R.string.dashboard_screen), scanType);
                                        if (!scanType.equalsIgnoreCase("qrcode")
                                                && !scanType.equalsIgnoreCase("barcode")) {
                                            // For other scan types, CheckInTask runs only when the
                                            // activity is a HomeActivity; otherwise the tap ends
                                            // after tracking.
                                            if (activity instanceof HomeActivity) {
                                                HomeActivity homeActivity = (HomeActivity) activity;
                                                homeActivity.new CheckInTask(true, activity).execute();
                                            }
                                        } else {
                                            // With check_mobile_number false, BarcodeActivity
                                            // opens with no mobile-number check.
                                            if (activity.getResources().getBoolean(R.bool.check_mobile_number)) {
                                                java.lang.Object mobileNumber;
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = "mobile_number";
                                                    args[0] = activity;
                                                    int offset = 5 - TextUtils.getOffsetAfter("", 0);
                                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                            0);
                                                    // The static MediaMetadataCompat(Context, String)
                                                    // helper is asked for "mobile_number"; only a null
                                                    // result counts as missing.
                                                    mobileNumber = ((java.lang.Class) ClassResolver.load(offset,
                                                            34 - (packedPositionForChild < 0L ? -1
                                                            : packedPositionForChild == 0L ? 0 : 1),
                                                            (char) (48 - android.text.AndroidCharacter.getMirror('0'))))
                                                            .getMethod("MediaMetadataCompat", Context.class,
                                                            java.lang.String.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // A missing number shows mobile_number_required
                                                // through the read helper and returns before
                                                // BarcodeActivity opens.
                                                if (mobileNumber == null) {
                                                    java.lang.String message = activity.getResources()
                                                            .getString(R.string.mobile_number_required);
                                                    try {
                                                        java.lang.Object[] args = new java.lang.Object[3];
                                                        args[2] = false;
                                                        args[1] = message;
                                                        args[0] = activity;
                                                        ((java.lang.Class) ClassResolver.load(5
                                                                - KeyEvent.normalizeMetaState(0),
                                                                35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                                (char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                >> 24)))
                                                                .getMethod("read", Activity.class,
                                                                java.lang.String.class, boolean.class).invoke(null, args);
                                                        // Ends the tap after the message when the helper
                                                        // call succeeds; a failure goes to the catch
                                                        // instead.
                                                        return;
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                            }
                                            // Reached when no mobile number check is required or a
                                            // number was found.
                                            activity.startActivity(new Intent(activity, BarcodeActivity.class));
                                        }
                                    } else {
                                        trackEvent(activity.getResources().getString(R.string.dashboard_screen), scanType);
                                        if (activity instanceof HomeActivity) {
                                            // && binds tighter than ||, so this reads: check-in
                                            // not shown and (not launched or (resumed and
                                            // expired)). Example: launched true, resumed true,
                                            // expired false gives false and opens the existing
                                            // screen below.
                                            if (!((HomeActivity) activity).isCheckInShown() && (!ButtonCallback.launched
                                                    || ButtonCallback.resumed
                                                    && ((HomeActivity) activity).isCheckInExpired())) {
                                                // No task starts while the activity is finishing.
                                                if (!((HomeActivity) activity).isFinishing()) {
                                                    // The static pendingTitle is set to the tapped
                                                    // item's title before CheckInTask starts.
                                                    pendingTitle = item.getTitle();
                                                    HomeActivity homeActivity = (HomeActivity) activity;
                                                    homeActivity.new CheckInTask(true, activity).execute();
                                                }
                                            } else {
                                                // The static map of ButtonCallback entries, keyed by
                                                // HomeActivity's group code.
                                                HashMap<java.lang.String, ButtonCallback.Entry> grpcall = ButtonCallback.screensByGroup;
                                                java.lang.String grpcode = ((HomeActivity) activity).getGroupCode();
                                                Activity buttoncall = null;
                                                ButtonCallback.Entry entry = null;
                                                // The map is read three times; both entry and
                                                // buttoncall stay null when the map is null or has
                                                // no entry for the code.
                                                if (grpcall != null && grpcall.get(grpcode) != null) {
                                                    buttoncall = grpcall.get(grpcode).getActivity();
                                                    entry = grpcall.get(grpcode);
                                                }
                                                Intent intent = null;
                                                // With no stored activity, a new ButtonCallback
                                                // screen is started; otherwise the stored activity's
                                                // class is started again.
                                                if (buttoncall == null) {
                                                    intent = new Intent(activity, ButtonCallback.class);
                                                } else {
                                                    intent = new Intent(activity, buttoncall.getClass());
                                                }
                                                // With an entry, its ButtonCallback supplies
                                                // auto_interval and checkincode; without one,
                                                // HomeActivity supplies auto_interval and no
                                                // check-in code is sent.
                                                if (entry != null) {
                                                    buttonCallback = (ButtonCallback) entry.getActivity();
                                                    intent.putExtra("auto_interval", buttonCallback.getAutoInterval());
                                                    intent.putExtra("checkincode", buttonCallback.getCheckInCode());
                                                    intent.putExtra("title", item.getTitle());
                                                } else {
                                                    intent.putExtra("auto_interval", ((HomeActivity) activity).getAutoInterval());
                                                    intent.putExtra("title", item.getTitle());
                                                }

                                                // The group code is sent in every case so the screen
                                                // can find its entry in screensByGroup.
                                                intent.putExtra("GroupCode", grpcode);
                                                // CLEAR_TOP and BROUGHT_TO_FRONT are added only when
                                                // an existing screen was found, so that instance is
                                                // reused instead of stacking a new one.
                                                if (buttoncall != null) {
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                            | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                                }

                                                activity.startActivity(intent);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The two guest location types, debounced like locations.
                                BaseActivity.lastDashboardType = resultType;
                                trackEvent(activity.getResources().getString(R.string.dashboard_screen), resultType);
                                if (shouldProcessClick()) {
                                    // Diners get the type itself as "from"; others get "locations"
                                    // for locations_guest and "locationdetail" for
                                    // locationdetail_guest.
                                    if (isDining) {
                                        pendingIntent = new Intent(activity, NewOrderActivity.class);
                                        pendingIntent.putExtra("from", resultType);
                                        activity.startActivity(pendingIntent);
                                    } else {
                                        pendingIntent = new Intent(activity, NewOrderActivity.class);
                                        if (resultType.equalsIgnoreCase("locations_guest")) {
                                            pendingIntent.putExtra("from", "locations");
                                        } else {
                                            pendingIntent.putExtra("from", "locationdetail");
                                        }
                                        activity.startActivity(pendingIntent);
                                    }
                                    try {
                                        java.lang.Object[] args = {true};
                                        ((java.lang.Class) ClassResolver.load((ViewConfiguration.getScrollBarSize()
                                                >> 8) + 5, View.MeasureSpec.makeMeasureSpec(0, 0) + 30,
                                                (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            }
                        } else if (isMember) {
                            Toast.makeText(activity, activity.getString(R.string.login_required), Toast.LENGTH_SHORT).show();
                        } else {
                            // Non-members are sent the sign_in_prompt through read(Activity,
                            // String, boolean) with true.
                            java.lang.String message = activity.getString(R.string.sign_in_prompt);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = activity;
                                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                ((java.lang.Class) ClassResolver.load(6
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        34 - TextUtils.lastIndexOf("", '0'),
                                        (char) ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable undeclared) {
                        // OnClickListener.onClick declares no exceptions, so every exception
                        // leaves through rethrow unchanged.
                        throw rethrow(undeclared);
                    }
                }

                // rethrows any throwable without declaring it
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    // Type erasure turns the cast to T into a no-op, so any Throwable is thrown as
                    // it is; declaring RuntimeException as the return type lets callers write
                    // throw rethrow(...).
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared) {
            // Passes on exceptions from the binding steps without wrapping them; exceptions thrown
            // later inside onClick go through rethrow instead.
            throw sneakyThrow(undeclared);
        }
    }


    private boolean checked;
    private Drawable iconDrawable;
    private Drawable backgroundDrawable;

    /**
     * itemWidth, itemHeight, topMargin, sideMargin, imageWidth and imageHeight are read by each
     * ItemViewHolder as it is built; changing them later does not resize holders that already
     * exist.
     */
    int itemWidth;
    int itemHeight;
    int topMargin;
    int sideMargin;

    int imageWidth;
    int imageHeight;


    /**
     * Filled by onBindViewHolder, keyed by item, with the holder of the latest bind; searched by
     * findViewHolder.
     */
    private HashMap<HomeActivity.DashboardItem, ItemViewHolder> viewHolders;

    /**
     * Static text shared by every adapter instance.
     */
    public static String label = "";


    @Override
    public int getItemCount() {
        // Counts items, the same list binding reads through searchResults, so the count and the
        // positions bound agree.
        return items.size();
    }

    /**
     * Clears only the static reference; the adapter object stays usable by whoever still holds it.
     */
    public void clearInstance() {

        if (instance != null) {
            instance = null;
        }
    }

    /**
     * One timestamp for every debounced branch, so a locations tap followed by an egiftcard tap
     * within a second drops the second tap.
     */
    private long lastClickTime = 0;

    // Lets a click through only if at least one second has passed since the last accepted one.
    private boolean shouldProcessClick() {
        // Wall-clock milliseconds, compared with the last accepted click.
        long currentTime = System.currentTimeMillis();

        // Example: last accepted at 10000, a tap at 10500 is rejected and lastClickTime stays
        // 10000; a tap at 11000 gives a difference of 1000, which is accepted.
        if (currentTime - lastClickTime < 1000) {
            return false;
        }
        // Only accepted clicks move the window forward; rejected taps do not extend it.
        lastClickTime = currentTime;
        return true;
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type; see onCreateViewHolder.
        return i;
    }

    /**
     * Searches the holders recorded during binding for an item whose name equals the receiver's
     * name, ignoring case. It returns the first match HashMap iteration reaches, or null when no
     * item with that name has been bound.
     */
    public ItemViewHolder findViewHolder(HomeActivity.DashboardItem receiver) {
        for (Map.Entry<HomeActivity.DashboardItem, ItemViewHolder> entry : viewHolders.entrySet()) {
            HomeActivity.DashboardItem key = entry.getKey();

            // Both names must be non-null; a null key name throws NullPointerException. With two
            // bound items of the same name, which holder comes back is not defined.
            if (key.getName().equalsIgnoreCase(receiver.getName())) {
                return viewHolders.get(key);
            }

        }

        // null also comes back before any row has been bound.
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The holder the binding code uses: its names for the views of dashboard_item.
     */
    public class ViewHolder extends ItemViewHolder {
        /**
         * This container hides ItemViewHolder's RelativeLayout container: here it is the
         * itemContent LinearLayout.
         */
        LinearLayout container;
        LinearLayout checkInLayout;
        TextView checkInLabel;
        ImageView iconImage;
        TextView titleText;
        TextView subtitleText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Maps the holder's base views to the names binding uses: contentLayout becomes
            // container, actionLayout checkInLayout, valueView checkInLabel, iconView iconImage,
            // titleView titleText, and subtitleView subtitleText.
            container = contentLayout;
            checkInLayout = actionLayout;
            checkInLabel = valueView;
            iconImage = iconView;
            titleText = titleView;
            subtitleText = subtitleView;
        }
    }

    /** The holder createHolder makes. */
    public class ItemHolder extends ViewHolder {
        public ItemHolder(View itemView) {
            // Adds nothing to ViewHolder; createHolder builds every row's holder as this type,
            // which the cast in onBindViewHolder relies on.
            super(itemView);
        }
    }

    /**
     * Finds the views of the dashboard_item layout, sizes them from the adapter's size fields,
     * then passes each text view to a helper. As an inner class it reads the adapter's fields and
     * activity.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The itemContainer RelativeLayout; ViewHolder hides this name with its own container
         * field.
         */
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
                // findViewById returns null for an id missing from the layout, which makes the
                // first getLayoutParams call below throw; the outer catch rethrows it.
                container = (RelativeLayout) itemView.findViewById(R.id.itemContainer);
                contentLayout = (LinearLayout) itemView.findViewById(R.id.itemContent);
                iconView = (ImageView) itemView.findViewById(R.id.itemIcon);
                titleView = (TextView) itemView.findViewById(R.id.itemTitle);

                actionLayout = (LinearLayout) itemView.findViewById(R.id.itemActions);
                subtitleView = (TextView) itemView.findViewById(R.id.itemSubtitle);
                valueView = (TextView) itemView.findViewById(R.id.itemValue);

                // The layout must keep itemContainer inside a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
                // Example: itemWidth 300 and itemHeight 280 make the container 300 by 280 pixels;
                // values of 0 make it zero-sized.
                containerParams.width = itemWidth;
                containerParams.height = itemHeight;
                container.setLayoutParams(containerParams);

                // contentLayout must also sit directly in a RelativeLayout for this cast.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                params.width = itemWidth;
                params.height = itemHeight;
                contentLayout.setLayoutParams(params);

                // iconView's parent must be a LinearLayout for this cast.
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();

                // Left and right margins are sideMargin, the top is topMargin, and the bottom is
                // 0.
                imageParams.setMargins(sideMargin, topMargin, sideMargin, 0);

                // The icon gets the adapter's imageWidth and imageHeight in pixels.
                imageParams.width = imageWidth;
                imageParams.height = imageHeight;

                iconView.setLayoutParams(imageParams);

                LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();

                // Only the top margin is set on the title; the others are reset to 0.
                textParams.setMargins(0, topMargin, 0, 0);
                titleView.setLayoutParams(textParams);

                // actionLayout must sit directly in a RelativeLayout for this cast.
                RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) actionLayout.getLayoutParams();

                // actionLayout takes the same size as the container, so the check-in layout fills
                // the same area when it is shown.
                bottomParams.width = itemWidth;
                bottomParams.height = itemHeight;

                actionLayout.setLayoutParams(bottomParams);
                // Horizontal padding matches the icon's side margins; vertical padding is 0.
                actionLayout.setPadding (sideMargin, 0, sideMargin, 0);

                // Each text view is passed, with a static value read from a class looked up at runtime,
                // to a static helper of another class looked up at runtime.
                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // The static field IconCompatParcelizer is read from the class
                    // ClassLookup.resolve returns; its value is passed on as the String argument
                    // below.
                    Object name = ((Class<?>) ClassLookup.resolve(Color.alpha(0) + 5,
                            31 - Long.compare(threadTime, -1L),
                            (char) Long.compare(groupPosition, 0L)))
                            .getField("IconCompatParcelizer").get(null);
                    // The value read above must be a String at run time, or invoke throws
                    // IllegalArgumentException for the String parameter.
                    try {
                        ((Class<?>) ClassLookup.resolve(4 - ExpandableListView.getPackedPositionChild(0L),
                                29 - TextUtils.lastIndexOf("", '0'),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        String.class, View[].class)
                                .invoke(null, activity, name, new View[]{titleView});
                    } catch (Throwable e) {
                        // Rethrows the helper's own exception; the outer catch passes it on
                        // through sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // The subtitle view's block reads the static field
                    // MediaBrowserCompat$CustomActionResultReceiver from its class.
                    Object name = ((Class<?>) ClassLookup.resolve(Long.compare(threadTime, -1L) + 4,
                            29 - TextUtils.indexOf("", '0', 0, 0),
                            (char) View.combineMeasuredStates(0, 0)))
                            .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    // Same three-argument helper call as for the title, now with subtitleView.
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
                    // The value view's block reads the static field read from its class.
                    Object name = ((Class<?>) ClassLookup.resolve(Gravity.getAbsoluteGravity(0, 0) + 5,
                            Long.compare(threadTime, -1L) + 29,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getField("read").get(null);
                    // Same helper call with valueView, the view binding uses as checkInLabel.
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
                // Any failure while finding views, setting layout params or calling the helpers
                // leaves the constructor here, so no holder is created for that row.
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Returns the view ViewHolder names subtitleText; binding sets the check-in subtitle on
         * it.
         */
        public TextView getSubtitleView() {
            return subtitleView;
        }

        /**
         * Returns the view ViewHolder names checkInLabel.
         */
        public TextView getValueView() {
            return valueView;
        }

        /**
         * Returns the itemContent layout, which ViewHolder calls container.
         */
        public LinearLayout getContentLayout() {
            return contentLayout;
        }

        /**
         * Returns the layout ViewHolder calls checkInLayout.
         */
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
            // Same unchecked cast as the adapter's sneakyThrow; a checked exception from the
            // constructor leaves it undeclared.
            throw (T) thrown;
        }

    }

}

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

public class DashboardAdapter extends ItemRecycler.Adapter {

    public boolean enabled = false;
    private boolean isScanCode = false;

    Measurement4 measurement;
    ButtonCallback callback;
    Intent intent;
    private List<HomeActivity.DashboardItem> items;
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

    private HashMap<HomeActivity.DashboardItem, ItemHolder> itemHolders;
    private long startTime = System.currentTimeMillis();

    public boolean isLargeScreen = false;
    private String scanType;
    private String message;
    private boolean hasDecor;
    private boolean permissionGranted;
    private LocationManager locationManager;
    String[] locationPermissions = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    private Drawable firstIcon;
    private Drawable secondIcon;
    public boolean hideOffset;
    public boolean isCompact;
    private PrefsStore prefs;

    private static DashboardAdapter instance;
    public static String label = "";

    @Override
    public void onBindViewHolder(ItemRecycler.ViewHolder holder, int position) {
        bindHolder((ItemHolder) holder, position);
    }

    @Override
    public ItemRecycler.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public static DashboardAdapter initialize(final Activity activity, int width,
                                              int height, List<HomeActivity.DashboardItem> itemsList, Measurement4 displayInfo,
                                              String title, String subtitle, String description) {

        // Only the first call builds the adapter. Later calls ignore every argument and return the
        // instance bound to the first activity.
        if (instance == null) {
            instance = new DashboardAdapter(activity, width, height, itemsList, displayInfo, title, subtitle, description);
        }

        return instance;
    }

    /**
     * This returns null until initialize has run once.
     */
    public static DashboardAdapter getInstance() {
        return instance;
    }

    private DashboardAdapter(final Activity activity, int width,
                             int height, List<HomeActivity.DashboardItem> itemsList, Measurement4 displayInfo,
                             String title, String subtitle, String description) {
        this.activity = activity;
        this.items = itemsList;
        baseHeight = height;
        baseWidth = width;
        this.measurement = displayInfo;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;

        this.hasDecor = activity.getResources().getBoolean(R.bool.has_decor);
        this.isLargeScreen = this.activity.getResources().getBoolean(R.bool.is_large_screen);
        this.hideOffset = this.activity.getResources().getBoolean(R.bool.hide_offset);
        this.isCompact = this.activity.getResources().getBoolean(R.bool.is_compact);

        itemHolders = new HashMap<>();
        // Every item starts with a null holder. Equal items share one key, so duplicates collapse.
        for (int i = 0; i < itemsList.size(); i++) {
            itemHolders.put(itemsList.get(i), null);
        }

        int first = this.activity.getResources().getIdentifier(activity.getString(R.string.icon_id_1),
                "drawable", activity.getPackageName());
        int second = this.activity.getResources().getIdentifier(activity.getString(R.string.icon_id_2),
                "drawable", activity.getPackageName());
        this.firstIcon = loadDrawable(first);
        this.secondIcon = loadDrawable(second);

        this.scanType = activity.getString(R.string.address_street);
        // The match ignores case, and a null or empty value leaves isScanCode false.
        this.isScanCode = !TextUtils.isEmpty(scanType) && (scanType.equalsIgnoreCase("qrcode")
                || scanType.equalsIgnoreCase("barcode") || scanType.equalsIgnoreCase("qrcheckin"));

        this.message = activity.getString(R.string.sub_page_rewards_header);

        // This must run after baseWidth and baseHeight are assigned, because every size is derived
        // from them.
        calculateDimensions();
        prefs = new PrefsStore(activity);
    }

    private void calculateDimensions() {
        // The casts truncate. For a width of 1080 and a height of 1920, the icon is 306 by 286,
        // the margin is 119, textSize is 26 and borderWidth is 3.
        iconWidth = (int) (baseWidth * 0.284);
        iconHeight = (int) (baseHeight * 0.1492);

        margin = padding = (int) (baseWidth * 0.1111);
        strokeWidth = (int) (baseWidth * 0.0123);
        borderWidth = (int) (baseHeight * 0.002);
        textSize = (int) (baseWidth * 0.0247);
    }

    private Drawable loadDrawable(int resId) {
        // getIdentifier returns 0 for an unknown name, which passes this check. getDrawable then
        // throws, and the catch returns null.
        if (resId != -1) {
            try {
                return activity.getResources().getDrawable(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void verifyScannerAvailable() {
        try {
            boolean scannerAvailable = false;
            String code = ((HomeActivity) activity).getScanCode();
            ((HomeActivity) activity).prepareScanner();
            ((HomeActivity) activity).preparePopup();

            // When the token or the code is null or empty, the reflective count is skipped and
            // read(null) always runs.
            if (!TextUtils.isEmpty(((HomeActivity) activity).getScanToken()) && !TextUtils.isEmpty(code)) {
                int count;
                try {
                    // The helper class is resolved at runtime and invoked reflectively
                    Object[] args = {activity};
                    // The result is unboxed into an int, so a null return throws
                    // NullPointerException, which the catch below rethrows.
                    count = (Integer) ((Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
                            30 - (android.os.Process.myPid() >> 22),
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only a positive count marks the scanner as available. Zero or a negative count
                // falls through to read(null).
                scannerAvailable = count > 0;
            }

            if (!scannerAvailable) {
                ((HomeActivity) activity).read(null);
            }
        } catch (Throwable t) {
            // Putting throw before the call lets the compiler treat this path as ending.
            throw rethrow(t);
        }
    }

    /**
     * This returns 0 for a null or empty name and for a name with no matching drawable.
     */
    private int getDrawableId(String name) {
        int id = 0;
        if (!TextUtils.isEmpty(name)) {
            id = activity.getResources().getIdentifier(name, "drawable",
                    activity.getPackageName());
        }
        return id;
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_item, parent, false);
        return new ItemHolder(view);
    }


    private boolean checkPermissions(Activity activity) {
        List<String> permissionsNeeded = new ArrayList<>();

        for (String permission : locationPermissions) {
            int result = PermissionHelper.checkPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
                permissionGranted = false;
            } else {
                permissionGranted = true;
            }

        }

        return true;
    }

    public void logEvent(String event, String label) {
        try {
            // A null event or label falls back to a default, so the looked-up method never
            // receives null strings.
            String eventName = event != null ? event : "clicked";
            try {
                String category = label != null ? label : "label";
                // The slots must follow the looked-up signature (Activity, int, String, String).
                // The boxed 1 is unboxed by invoke into the int parameter.
                Object[] args = new Object[4];
                args[3] = category;
                args[2] = eventName;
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
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

}

/*
 * An abstract base activity that runs a chain of cached consistency checks before normal setup. It
 * then records the screen size, moves a search field according to its focus, hides the keyboard on
 * taps outside a focused text field, and stores a selected store object and cross-sell JSON. Each
 * check in onCreate and attachBaseContext reuses a static cached result fetched within just under
 * two seconds of SystemClock.elapsedRealtime; otherwise it resolves a context and an id through
 * reflection, fetches a fresh result and saves it with its time. Several helpers call static
 * methods found through ClassTable.load and reflection, and rethrow passes any failure on
 * unchecked. attachBaseContext runs before onCreate in the Android lifecycle, and both share the
 * AppConfigStore cache.
 */
package app.ui;

import androidx.drawerlayout.widget.DrawerLayout;
import android.widget.TextView;
import android.view.ViewGroup;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses inherit a prefs field that stays null until onCreate passes every check and creates
 * it, so initScreenSize, saveSelection, loadSelection and isOdCrossSellEnabled only work after
 * onCreate has reached that point.
 */
public abstract class BaseActivity extends CoreActivity {
    /**
     * Table read by decodeFirst, which walks it from index delta*15+4 onward and subtracts each
     * byte from a running value, so editing, inserting or removing any byte changes every class
     * and method name later decoded from it.
     */
    public static final byte[] KEY_A = {
        110, 11, -76, 122, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6
    };
    /**
     * Text length limit used by the focus listener in onResume: with more than 20 characters the
     * search field stays left of the container even after it loses focus.
     */
    public static final int CONST_A = 20;
    /**
     * Read from R.bool.customView in onCreate after the checks pass; it reads false before that.
     */
    private boolean customView;

    private SearchField searchField;
    private LinearLayout container;
    /**
     * Created in onCreate right after super.onCreate; it backs the screen size keys, the
     * serialized selection and the cross-sell flag.
     */
    PrefsStore prefs;
    OrderSettings orderSettings;
    AppSettings appSettings;
    /**
     * Filled by initScreenSize from the default display; both read 0 before onCreate reaches that
     * call.
     */
    int screenWidth;
    int screenHeight;

    // The screen shell its subclasses read (drawer, toolbar title and buttons, content container, loading
    // dialog, selected drawer item). The shell comes from the hidden lookup in onCreate, so these stay unset here.
    protected DrawerLayout drawerLayout;
    protected View backButton;
    protected View menuButton;
    protected View promoView;
    protected TextView titleView;
    protected ViewGroup contentContainer;
    // cards area: the app fonts the shell screens apply (set with the shell, unset here)
    protected Typeface primaryTypeface;
    protected Typeface secondaryTypeface;
    // and the header bar the web screens style, with the status bar height they pad it by
    protected View headerView;
    protected int statusBarHeight;
    // and the order screens' header: title, subtitle, the bar they add views to, home button, selected tab
    protected TextView headerTitle;
    protected TextView headerSubtitle;
    protected ViewGroup headerContainer;
    protected View homeButton;
    protected int selectedTabIndex;
    protected Dialog loadingDialog;
    protected boolean loadingDialogEnabled;
    protected boolean dialogShowing;
    protected int resultCode;
    public static int selectedMenuPosition;
    // The dashboard tile type last opened, and a pending card switch (DashboardAdapter).
    public static String lastDashboardType;
    public static boolean switchRequested;
    // The drawer toggle's views (MenuDrawerToggle): the item it checks, the content it slides and the
    // indicator that follows the content.
    Checkable checkable;
    View contentView;
    private View indicatorView;
    // The launch button (LaunchButtonListener): whether it may launch, which host it opens, the extras it
    // takes the title from, and the intent it last started.
    boolean enabled;
    boolean optionsMode;
    String[] extras;
    Intent intent;
    /**
     * Static, so one value is shared by every BaseActivity; LaunchButtonListener sets it to -1
     * before each launch.
     */
    static int uiOptions;

    /**
     * Table read by decodeSecond, which adds each byte minus 7 to a running value starting at
     * index adjust+5, so any change here changes the decoded names.
     */
    public static final byte[] KEY_B = {
        94, 79, -38, 83, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6
    };
    public static final int CONST_B = 189;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The outer catch sends every throwable, checked or not, through rethrow, so a reflection
        // failure leaves this method with its own exception type and no wrapper.
        try {
            // Each check compares two values from a cached or freshly loaded result and fails on a mismatch
            long lastFetch = ConfigCache.lastFetch;
            // Leaving this labelled block through break skips the version check when no
            // application context can be found; the later checks still run.
            versionCheck: {
                VersionInfo info;
                // A lastFetch of -1 means nothing is cached; otherwise the cached result is reused
                // for 1984 ms. Example: fetched at 10000, checked at 11500 gives 11984 >= 11500,
                // so the cache is used; checked at 12000, the version is fetched again.
                if (lastFetch != -1L && lastFetch + 1984L >= SystemClock.elapsedRealtime()) {
                    info = ConfigCache.cachedVersion;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        // When the base context is still null, a no-argument static method on a
                        // class, both named by decodeSecond, supplies the Context instead.
                        ctx = (Context) Class.forName(decodeSecond((byte) (KEY_B[8] - 1), (byte) -KEY_B[8], (byte) (-KEY_B[8] + 1)))
                                              .getMethod(decodeSecond((byte) KEY_B[8], KEY_B[17], (byte) KEY_B[8]))
                                              .invoke(null);
                    }
                    if (ctx != null) {
                        // Only the application context is passed on to the fetch; if it is still
                        // null, the check is skipped rather than run against a partial context.
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break versionCheck;
                    }
                    int cfgId;
                    // The id comes from a static method that takes this activity and sits on a
                    // class named by decodeFirst. The catch unwraps the invocation wrapper, so
                    // callers see the invoked method's own throwable.
                    try {
                        Object[] args = new Object[] { this };
                        String cfg = decodeFirst((byte) KEY_A[5], (byte) (KEY_A[5] - 1), (byte) KEY_A[5]);
                        Class<?> cls = Class.forName(cfg);
                        String methodName = decodeFirst((byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1));
                        cfgId = (Integer) cls.getMethod(methodName, Object.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    // The fresh result and its timestamp are both stored, so the next check within
                    // the 1984 ms window reuses this object instead of fetching again.
                    info = ConfigCache.fetchVersion(ctx, cfgId, 4);
                    ConfigCache.cachedVersion = info;
                    ConfigCache.lastFetch = SystemClock.elapsedRealtime();
                }

                int major = info.getMajor();
                int compared = info.getMinor();
                // On a mismatch, CheckReporter gets both values plus the name and build tags, and
                // the block then ends in an exception. The product of two consecutive ints is even
                // even after overflow, so idx is -1 and arr[idx] throws; for compared <= 0 the
                // array creation or arr[compared - 1] throws first, and the Toast line is never
                // reached.
                if (compared != major) {
                    List<String> tags = new ArrayList<>();
                    tags.add(info.getName());
                    tags.add(info.getBuild());
                    new CheckReporter(compared, major, LogLevel.ERROR, tags);
                    int[] arr = new int[compared];
                    arr[compared - 1] = 1;
                    int idx = (compared * (compared - 1)) % 2 - 1;
                    Toast.makeText(null, arr[idx], Toast.LENGTH_LONG).show();
                }
            }

            // The first plan check has no label and needs no context: InfoCache.readPlan takes
            // only the id, and its cache window is 1919 ms.
            lastFetch = InfoCache.lastFetchA;
            PlanInfo planA;
            if (lastFetch != -1L && lastFetch + 1919L >= SystemClock.elapsedRealtime()) {
                planA = InfoCache.cachedPlanA;
            } else {
                int id;
                try {
                    Object[] args = new Object[] { this };
                    String cfg = decodeFirst((byte) KEY_A[5], (byte) (KEY_A[5] - 1), (byte) KEY_A[5]);
                    Class<?> cls = Class.forName(cfg);
                    String methodName = decodeFirst((byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1));
                    id = (Integer) cls.getMethod(methodName, Object.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                planA = InfoCache.readPlan(id);
                InfoCache.cachedPlanA = planA;
                InfoCache.lastFetchA = SystemClock.elapsedRealtime();
            }

            int major = planA.getFirst();
            int compared = planA.getSecond();
            if (compared != major) {
                List<String> tags = new ArrayList<>();
                tags.add(planA.getLabel());
                new CheckReporter(compared, major, LogLevel.SECOND_LEVEL, tags);
                // As above, compared * (compared - 1) is even, so divisor is 0 and the division
                // throws ArithmeticException before makeText runs.
                int divisor = (compared * (compared - 1)) % 2;
                Toast.makeText(null, compared / divisor, Toast.LENGTH_SHORT).show();
            }

            // The second plan check reuses the planA variable for its own result; a mismatch is
            // reported and then aborts onCreate with a RuntimeException whose message is the
            // compared value.
            lastFetch = InfoCache.lastFetchB;
            planBCheck: {
                if (lastFetch != -1L && lastFetch + 1894L >= SystemClock.elapsedRealtime()) {
                    planA = InfoCache.cachedPlanB;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        ctx = (Context) Class.forName(decodeSecond((byte) (KEY_B[8] - 1), (byte) -KEY_B[8], (byte) (-KEY_B[8] + 1)))
                                              .getMethod(decodeSecond((byte) KEY_B[8], KEY_B[17], (byte) KEY_B[8]))
                                              .invoke(null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break planBCheck;
                    }
                    int id;
                    try {
                        Object[] args = new Object[] { this };
                        String cfg = decodeFirst((byte) KEY_A[5], (byte) (KEY_A[5] - 1), (byte) KEY_A[5]);
                        Class<?> cls = Class.forName(cfg);
                        String methodName = decodeFirst((byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1));
                        id = (Integer) cls.getMethod(methodName, Object.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    planA = InfoCache.fetchPlan(ctx, id);
                    InfoCache.cachedPlanB = planA;
                    InfoCache.lastFetchB = SystemClock.elapsedRealtime();
                }

                major = planA.getFirst();
                compared = planA.getSecond();
                if (compared != major) {
                    new CheckReporter(compared, major, LogLevel.ERROR_DETAIL);
                    throw new RuntimeException(String.valueOf(compared));
                }
            }

            // The third plan check uses InfoCache.fetchOtherPlan and a 1896 ms window; its caches
            // are separate from the two plan checks above.
            lastFetch = InfoCache.lastFetchC;
            planCCheck: {
                if (lastFetch != -1L && lastFetch + 1896L >= SystemClock.elapsedRealtime()) {
                    planA = InfoCache.cachedPlanC;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        ctx = (Context) Class.forName(decodeSecond((byte) (KEY_B[8] - 1), (byte) -KEY_B[8], (byte) (-KEY_B[8] + 1)))
                                              .getMethod(decodeSecond((byte) KEY_B[8], KEY_B[17], (byte) KEY_B[8]))
                                              .invoke(null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break planCCheck;
                    }
                    int id;
                    try {
                        Object[] args = new Object[] { this };
                        String cfg = decodeFirst((byte) KEY_A[5], (byte) (KEY_A[5] - 1), (byte) KEY_A[5]);
                        Class<?> cls = Class.forName(cfg);
                        String methodName = decodeFirst((byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1));
                        id = (Integer) cls.getMethod(methodName, Object.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    planA = InfoCache.fetchOtherPlan(ctx, id);
                    InfoCache.cachedPlanC = planA;
                    InfoCache.lastFetchC = SystemClock.elapsedRealtime();
                }

                major = planA.getFirst();
                compared = planA.getSecond();
                // Adding a null Integer unboxes it and throws NullPointerException, so the
                // mismatch ends here after CheckReporter runs.
                if (compared != major) {
                    new CheckReporter(compared, major, LogLevel.WARN);
                    Integer nullInt = (Integer) null;
                    Toast.makeText(null, compared + nullInt, Toast.LENGTH_LONG).show();
                }
            }

            // This check shares AppConfigStore.cachedEntry and lastCheckTime with
            // attachBaseContext, so an entry loaded there with a different ConfigKey is reused
            // here if it is under 1865 ms old.
            lastFetch = AppConfigStore.lastCheckTime;
            entryCheck: {
                CacheEntry entry;
                if (lastFetch != -1L && lastFetch + 1865L >= SystemClock.elapsedRealtime()) {
                    entry = AppConfigStore.cachedEntry;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        ctx = (Context) Class.forName(decodeSecond((byte) (KEY_B[8] - 1), (byte) -KEY_B[8], (byte) (-KEY_B[8] + 1)))
                                              .getMethod(decodeSecond((byte) KEY_B[8], KEY_B[17], (byte) KEY_B[8]))
                                              .invoke(null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break entryCheck;
                    }
                    int cfgId;
                    try {
                        Object[] args = new Object[] { this };
                        String cfg = decodeFirst((byte) KEY_A[5], (byte) (KEY_A[5] - 1), (byte) KEY_A[5]);
                        Class<?> cls = Class.forName(cfg);
                        String methodName = decodeFirst((byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1));
                        cfgId = (Integer) cls.getMethod(methodName, Object.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    // loadEntry gets the application context, the id, 32 and a ConfigKey; the
                    // entry and its time are cached for the next check and for attachBaseContext.
                    entry = AppConfigStore.loadEntry(ctx, cfgId, 32, new ConfigKey(-1537716450));
                    AppConfigStore.cachedEntry = entry;
                    AppConfigStore.lastCheckTime = SystemClock.elapsedRealtime();
                }

                major = entry.getStatus();
                compared = entry.getVersion();
                if (compared != major) {
                    new CheckReporter(compared, major, LogLevel.VERBOSE);
                    throw new RuntimeException(String.valueOf(compared));
                }
            }

            // The activity's own super.onCreate runs only after every check above has passed or
            // been skipped; any failure above leaves it uncalled.
            super.onCreate(savedInstanceState);
            // prefs has to exist before initScreenSize, which writes the screen size into it.
            prefs = new PrefsStore(this);
            // requestWindowFeature only takes effect before any content view is set, so this has
            // to stay ahead of subclass setContentView calls.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            Resources res = getResources();
            int resId = R.bool.customView;
            customView = res.getBoolean(resId);

            initScreenSize();

            // Hands this activity to a reflectively loaded helper and stores the result in a static field
            Object handler;
            try {
                Object[] args = new Object[] { this };
                int offset = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float complex = TypedValue.complexToFloat(0);
                handler = ((Class<?>) ClassTable.load(offset,
                        34 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) (complex > 0.0f ? 1 : complex == 0.0f ? 0 : -1)))
                        .getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
            ((Class<?>) ClassTable.load(5 - Color.green(0),
                    TextUtils.getOffsetAfter("", 0) + 35,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                    .getField("setActionBarVisibilityCallback").set(null, handler);
        } catch (Throwable t3) {
            throw rethrow(t3);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        searchField = (SearchField) findViewById(R.id.searchField);
        container = (LinearLayout) findViewById(R.id.container);

        // Places the search field left of the container unless it is unfocused and its text is short
        searchField.setFocusListener(new SearchField.FocusListener() {
            @Override
            public void onFocusChanged(boolean hasFocus) {
                // Example: unfocused with 25 characters keeps the LEFT_OF rule; unfocused with 20
                // characters clears it, because addRule with anchor 0 removes the relation.
                if (hasFocus || searchField.getText().length() > CONST_A) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) searchField.getLayoutParams();
                    lp.addRule(RelativeLayout.LEFT_OF, R.id.container);
                    searchField.setLayoutParams(lp);
                } else {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) searchField.getLayoutParams();
                    lp.addRule(RelativeLayout.LEFT_OF, 0);
                    searchField.setLayoutParams(lp);
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * These static accessors let package code, such as the nested listeners and drawer toggle,
     * reach members of a given activity instance.
     */
    static void updateMenuState(BaseActivity activity) {
        activity.invalidateOptionsMenu();
    }


    static ViewGroup getContentContainer(BaseActivity activity) {
        return activity.contentContainer;
    }


    static View getIndicatorView(BaseActivity activity) {
        return activity.indicatorView;
    }


    /** A disabled menu keeps the drawer closed. */
    static void setPopupEnabled(BaseActivity activity, boolean enabled) {
        // Unlocked when enabled; drawerLayout has to be set by the subclass before this is called,
        // or it throws NullPointerException.
        activity.drawerLayout.setDrawerLockMode(enabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    /**
     * The size is also saved under ScreenWidth and ScreenHeight, so code holding only the prefs
     * can read it without a Display.
     */
    private void initScreenSize() {
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = measure(display);
        screenWidth = size.x;
        screenHeight = size.y;
        prefs.putInt("ScreenWidth", screenWidth);
        prefs.putInt("ScreenHeight", screenHeight);
    }


    /**
     * Display.getSize was added in API level 13; on older platforms the call throws
     * NoSuchMethodError and the deprecated getWidth and getHeight give the size instead.
     */
    private Point measure(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Focus is read before dispatching, so the check uses the field that was focused when this
        // event arrived, even if dispatch moves focus.
        View view = getCurrentFocus();
        boolean consumed = super.dispatchTouchEvent(ev);
        if (view instanceof EditText) {
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            // Raw screen coordinates are moved into the parent's space: subtracting the view's
            // screen position gives an offset inside the view, and adding getLeft or getTop shifts
            // it. Example: left 40, screen x 100, rawX 90 gives x = 30, which is left of 40, so
            // the tap is outside.
            float x = ev.getRawX() + view.getLeft() - loc[0];
            float y = ev.getRawY() + view.getTop() - loc[1];
            // Only a finger lift outside the field hides the keyboard; the right edge counts as
            // outside and the bottom edge as inside. The event is still dispatched and its result
            // returned unchanged.
            if (ev.getAction() == MotionEvent.ACTION_UP &&
                (x < view.getLeft() || x >= view.getRight() || y < view.getTop() || y > view.getBottom())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                Window window = getWindow();
                if (window != null && window.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return consumed;
    }


    public int getScreenWidth() {
        return screenWidth;
    }


    public int getScreenHeight() {
        return screenHeight;
    }


    public boolean isCustomView() {
        return customView;
    }


    /**
     * The item is Java-serialized and then Base64-encoded into the prefs under
     * SelectedStoreObject. Any IOException, including one from an item that cannot be serialized,
     * is printed and nothing is stored.
     */
    public void saveSelection(SelectionListener2 item) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(item);
            byte[] data = bo.toByteArray();
            oo.close();
            bo.close();

            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            Base64OutputStream bo64 = new Base64OutputStream(bao, Base64.DEFAULT);
            bo64.write(data);
            bo64.close();
            bao.close();

            // Base64 output is ASCII, so the default charset here and getBytes in loadSelection
            // turn the same characters back into the same bytes.
            String b64 = new String(bao.toByteArray());
            prefs.putString("SelectedStoreObject", b64);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reverses saveSelection: Base64-decodes the stored string while reading and deserializes it.
     * Returns null when nothing is stored or when reading fails with an IO or missing-class error.
     */
    public SelectionListener2 loadSelection() {
        String stored = prefs.getString("SelectedStoreObject");
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        byte[] data = stored.getBytes();
        if (data.length == 0) {
            return null;
        }
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        Base64InputStream b64In = new Base64InputStream(in, Base64.DEFAULT);
        try {
            ObjectInputStream ois = new ObjectInputStream(b64In);
            return (SelectionListener2) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    /** The app's settings flag the options screen reads; null until one is set. */
    public AppSettings getAppSettings() {
        return appSettings;
    }

    /** The order mode a basket is sent in; null until one is set. */
    public OrderSettings getOrderSettings() {
        return orderSettings;
    }

    /**
     * Returns null when the first reflective call reports false. Otherwise it reads a JSON string
     * reflectively and parses one store from it, tagged with the provider kind's toString; a
     * JSONException gives null, and any other failure is rethrown.
     */
    public OrderAheadStore getPlayerState() {
        try {
            boolean enabled;
            try {
                enabled = (Boolean) ((Class<?>) ClassTable.load(ImageFormat.getBitsPerPixel(0) + 6,
                        30 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable").invoke(null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
            if (!enabled) {
                return null;
            }

            String json;
            try {
                int offset = 5 - TextUtils.getCapsMode("", 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                json = (String) ((Class<?>) ClassTable.load(offset,
                        30 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1),
                        (char) (Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("PlaybackStateCompat").invoke(null);
            } catch (Throwable t2) {
                Throwable cause2 = t2.getCause();
                if (cause2 != null) throw cause2;
                throw t2;
            }
            try {
                JSONObject obj = new JSONObject(json);
                JSONArray restaurants = obj.optJSONArray("restaurants");

                OrderAheadProvider.ProviderType kind;
                try {
                    kind = (OrderAheadProvider.ProviderType) ((Class<?>) ClassTable.load(4 - TextUtils.lastIndexOf("", '0', 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
                } catch (Throwable t3) {
                    Throwable cause3 = t3.getCause();
                    if (cause3 != null) throw cause3;
                    throw t3;
                }

                String version = kind.toString();
                // The first element of restaurants is used when the array has entries; otherwise
                // the whole object is parsed. Example: {"restaurants":[A,B]} gives A, while
                // {"restaurants":[]} gives the outer object.
                JSONObject data = restaurants != null && restaurants.length() > 0 ? restaurants.optJSONObject(0) : obj;
                return StoreParser.parseStore(version, data);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable t4) {
            throw rethrow(t4);
        }
    }


    public void saveRestaurant(JSONObject json) {
        // A null json is passed on to the reflective method as a null string, not as the text
        // "null".
        try {
            String jsonStr = json == null ? null : json.toString();
            try {
                Object[] args = new Object[] { jsonStr };
                float complex = TypedValue.complexToFloat(0);
                ((Class<?>) ClassTable.load((complex > 0.0f ? 1 : complex == 0.0f ? 0 : -1) + 5,
                        30 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                String.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable t2) {
            throw rethrow(t2);
        }
    }


    public void saveRestaurantData(String data) {
        try {
            try {
                // This activity is passed as the Context together with the raw data string.
                Object[] args = new Object[] { this, data };
                ((Class<?>) ClassTable.load(4 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable t2) {
            throw rethrow(t2);
        }
    }


    public void dial(Context ctx, String number) {
        // Null or empty numbers do nothing. ACTION_VIEW with a tel: URI opens the dialer with the
        // number filled in but does not place the call.
        if (TextUtils.isEmpty(number) || number.length() <= 0) {
            return;
        }
        String tel = "tel:" + number;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(tel));
        startActivity(intent);
    }


    public boolean isOdCrossSellEnabled() {
        // Reads the flag stored under is_od_cross_sell_enabled in this activity's prefs, so prefs
        // must already exist.
        return prefs.getBoolean("is_od_cross_sell_enabled");
    }


    public void saveCrossSell(JSONObject json) {
        // A null json is stored as null, through the same static path that loadCrossSell reads
        // back.
        String jsonStr = json == null ? null : json.toString();
        storeCrossSell(jsonStr);
    }


    public GridConfig loadGridConfig() {
        // Returns null when nothing is stored or the stored text is not valid JSON. The cross-sell
        // text is read twice, once for the emptiness check and once for parsing.
        if (!hasCrossSell()) {
            return null;
        }
        String data = loadCrossSell();
        try {
            JSONObject obj = new JSONObject(data);
            return FrequencyCapParser.parse(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * True only when loadCrossSell returns a non-null, non-empty string.
     */
    public boolean hasCrossSell() {
        String cross = loadCrossSell();
        return !TextUtils.isEmpty(cross);
    }


    /**
     * Starts the given enforcer screen (BlockActivity) from the bot-defence SDK's application context.
     */
    public static void launch(ResponseData responseData, Class<? extends BaseActivity> activity) {
        // The intent starts from the application context, not an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required for the start to succeed.
        Context context = AppEnvironment.getInstance().getApplicationContext();
        Intent intent = new Intent(context, activity);
        intent.putExtra("responseData", responseData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /** The dashboard's subscription tile: the subscription router decides which screen follows. */
    public void openSubscription() {
        startActivity(new Intent(this, SubscriptionCheckActivity.class));
    }

    /**
     * Static, and uses TrackerApplication's context, so it works without an activity instance;
     * storeCrossSell writes under the same key.
     */
    public static String loadCrossSell() {
        try {
            Context ctx = TrackerApplication.getAppContext();
            try {
                Object[] args = new Object[] { ctx, "od_restaurant_cross_sell" };
                int offset = MotionEvent.axisFromString("") + 6;
                int length = TextUtils.getOffsetAfter("", 0) + 35;
                float complex = TypedValue.complexToFloat(0);
                return (String) ((Class<?>) ClassTable.load(offset, length,
                        (char) (complex > 0.0f ? 1 : complex == 0.0f ? 0 : -1)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable t2) {
            throw rethrow(t2);
        }
    }


    /**
     * Writes under the key that loadCrossSell reads; its ClassTable.load values come from other
     * platform queries than those in loadCrossSell.
     */
    public static void storeCrossSell(String crossSell) {
        try {
            Context ctx = TrackerApplication.getAppContext();
            try {
                Object[] args = new Object[] { ctx, "od_restaurant_cross_sell", crossSell };
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                int length = 35 - (ViewConfiguration.getScrollBarSize() >> 8);
                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassTable.load(offset, length,
                        (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class, String.class).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable t2) {
            throw rethrow(t2);
        }
    }


    // Decodes a string from KEY_A, subtracting each table byte from the running value
    private static String decodeFirst(short value, byte shift, int delta) {
        int total = shift * 2 + 16;
        int key = delta * 15 + 4;
        int step = value + 105;
        byte[] keyBytes = KEY_A;
        byte[] out = new byte[total];
        int idx;
        int current;
        if (keyBytes == null) {
            idx = 0;
            current = total;
        } else {
            current = step;
            out[0] = (byte) current;
            idx = 1;
            if (idx == total) {
                return new String(out, 0);
            }
            step = keyBytes[key];
        }
        while (true) {
            key++;
            current = current - step + 2;
            out[idx] = (byte) current;
            idx++;
            if (idx == total) break;
            step = keyBytes[key];
        }
        return new String(out, 0);
    }


    // Decodes a string from KEY_B, adding each table byte to the running value
    private static String decodeSecond(byte value, short adjust, int delta) {
        int total = 26 - delta * 8;
        int key = adjust + 4;
        byte[] keyBytes = KEY_B;
        int base = value * 2 + 97;
        byte[] out = new byte[total];
        int idx = 0;
        int current = base;
        if (keyBytes == null) {
            current = key + total - 7;
        }
        while (true) {
            key++;
            out[idx] = (byte) current;
            idx++;
            if (idx == total) break;
            current = current + keyBytes[key] - 7;
        }
        return new String(out, 0);
    }


    @Override
    public void attachBaseContext(Context ctx) {
        // Runs before onCreate, so it is the first check to fill the shared AppConfigStore entry
        // cache, here with a 1885 ms window and its own ConfigKey.
        try {
            long lastCheck = AppConfigStore.lastCheckTime;
            CacheEntry entry;
            if (lastCheck != -1L && lastCheck + 1885L >= SystemClock.elapsedRealtime()) {
                entry = AppConfigStore.cachedEntry;
            } else {
                Context appCtx = null;
                if (ctx != null) {
                    appCtx = ctx.getApplicationContext();
                }
                // Without an application context, the base context is attached unchecked, so the
                // activity still gets a base context.
                if (appCtx == null) {
                    super.attachBaseContext(ctx);
                    return;
                }
                int id;
                try {
                    Object[] args = new Object[] { this };
                    String cfg = decodeFirst((byte) KEY_A[5], (byte) (KEY_A[5] - 1), (byte) KEY_A[5]);
                    Class<?> cls = Class.forName(cfg);
                    String mName = decodeFirst((byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1), (byte) (KEY_A[5] - 1));
                    id = (Integer) cls.getMethod(mName, Object.class).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                entry = AppConfigStore.loadEntry(appCtx, id, 32, new ConfigKey(-978272726));
                AppConfigStore.cachedEntry = entry;
                AppConfigStore.lastCheckTime = SystemClock.elapsedRealtime();
            }

            int first = entry.getStatus();
            int second = entry.getVersion();
            // The mismatch path throws on the null unboxing before super.attachBaseContext, so the
            // activity is left without a base context.
            if (second != first) {
                new CheckReporter(second, first, LogLevel.VERBOSE);
                Integer nullInt = (Integer) null;
                Toast.makeText(null, second + nullInt, Toast.LENGTH_LONG).show();
            }

            // Each path that returns normally must call super.attachBaseContext; otherwise
            // getBaseContext and getResources have nothing to delegate to.
            super.attachBaseContext(ctx);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Forwards every toggle change to the activity's popup setting. */
    static class PopupToggleListener implements ToggleHandler.OnToggleListener {
        final BaseActivity activity;

        PopupToggleListener(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChanged(boolean enabled) {
            BaseActivity.setPopupEnabled(this.activity, enabled);
        }
    }

    /** The launch button: opens the options or date picker host with the title from the extras. */
    static class LaunchButtonListener implements View.OnClickListener {

        final BaseActivity activity;

        LaunchButtonListener(BaseActivity activity) {
            this.activity = activity;
        }

        public void onClick(View view) {
            // Nothing starts when the activity's enabled flag is false or R.bool.launchOnClick is
            // false.
            if (!this.activity.enabled || !this.activity.getResources().getBoolean(R.bool.launchOnClick)) {
                return;
            }
            BaseActivity.uiOptions = -1;
            // optionsMode picks OptionsHost; otherwise DatePickerHost. The new intent is stored on
            // the activity, replacing the one it last started.
            Class<?> target = this.activity.optionsMode ? OptionsHost.class : DatePickerHost.class;
            this.activity.intent = new Intent(this.activity, target);
            this.activity.intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            String title = "";
            // The title is the fifth extra only when there are more than four: with five extras it
            // is extras[4], with four or none it is the empty string.
            if (this.activity.extras != null && this.activity.extras.length > 4) {
                title = this.activity.extras[4];
            }
            this.activity.intent.putExtra("title", title);
            this.activity.startActivity(this.activity.intent);
        }
    }
}

/*
 * Shows the signed-in user's recent or favorite orders in a RecyclerView and opens a chosen
 * order's details screen. onCreate first runs five integrity checks (device, runtime, package,
 * installation, signature); a failing check ends onCreate with an exception before any UI exists.
 * Then it builds a delegate through ReflectiveLoader that carries the network calls, binds and
 * sizes the views, and starts the first list request. Replies come back by tag through
 * onSuccess/onError: order lists are parsed into pendingRecords and copied into records or
 * filteredRecords for the adapter. Picking an order runs requestRestaurant, then
 * handleRestaurantResponse, loadStore, LoadStoreTask and finally openOrderDetails, with currentTag
 * recording which request waits on an auth grant.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.ui.ActionHost;
import app.ui.BaseActivity;
import common.CheckResult;
import app.ui.UserOrderRecord;
import common.DeviceChecks;
import common.DeviceResult;
import app.ui.DividerItemDecoration;
import app.ui.ErrorReport;
import common.ExpectedSignature;
import app.ui.OrderListAdapter;
import app.ui.OrderListParser;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.OrderAheadProvider;
import app.ui.PrefsStore;
import app.ui.ReflectiveLoader;
import app.ui.R;
import app.ui.ResultCallback;
import common.RuntimeChecks;
import app.ui.ServiceApi;
import common.SignatureChecks;
import common.SignatureResult;
import app.ui.SelectionListener2;
import app.ui.OrderAheadStore;
import app.ui.StoreParser;
import app.ui.TaskTracker;
import common.ThreatType;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentOrdersActivity extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {

    // Encoded class and method names read by the integrity checks
    public static final byte[] CHECK_NAME_DATA = {42, -68, -116, 44, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int CHECK_NAME_SEED;
    // Encoded class and method names used to obtain a context when none is attached yet
    public static final byte[] CONTEXT_NAME_DATA;
    public static final int CONTEXT_NAME_SEED;

    /**
     * Header title; bindViews fills it from the "title" intent extra when that is non-empty,
     * otherwise from R.string.recent_orders_title.
     */
    TextView titleText;
    /**
     * backIcon is hidden by updateVisibility; a tap on menuIcon goes through onClick to a static
     * "write" call that takes the activity.
     */
    ImageView backIcon, menuIcon;
    /**
     * The two tab labels (history and favorites); onClick switches showOrderHistory between them,
     * and updateTabStyles repaints them.
     */
    private TextView tabOne, tabTwo;
    /**
     * Text inside the empty-state layout, switched between the "no recent orders" and "no favorite
     * orders" strings depending on the active tab.
     */
    private TextView summaryText;
    /**
     * Plain empty-list message; dataObserver shows it only in the old flow, while the new flow
     * uses the emptyState layout.
     */
    TextView emptyText;
    /**
     * Container of the two tabs; bindViews shows it only for the "odorderhistory" option and hides
     * it for "odfavoriteorder" and "recentorder".
     */
    private LinearLayout filterRow;

    /**
     * orderList starts with the adapter from setupList; rebuildAdapter swaps in a new one each
     * time the tab or the data changes.
     */
    RecyclerView orderList;
    /**
     * Only the adapter built in setupList has dataObserver registered on it; adapters made by
     * rebuildAdapter do not, so in that path updateList sets visibility itself.
     */
    OrderListAdapter adapter;

    /**
     * Header container whose height applyLayoutSizes sets to about 9% of the screen height.
     */
    RelativeLayout headerBar;
    /**
     * bottomBar is the confirmation box inside overlayLayout and is sized in applyLayoutSizes;
     * headerLayout is bound to the row that holds the confirm buttons.
     */
    public RelativeLayout bottomBar, headerLayout;
    /**
     * Confirmation overlay; showOverlay makes it visible, and either of its buttons hides it
     * again.
     */
    public FrameLayout overlayLayout;

    /**
     * secondaryButton is the confirm "yes" button that posts a favorite, hintButton is the "no"
     * button that only closes the overlay, and titleView holds the confirmation message.
     */
    public TextView secondaryButton, hintButton, titleView;

    /**
     * Layout with an image and summaryText, shown in place of the list when the new flow has
     * nothing to display.
     */
    private LinearLayout emptyState;
    private ImageView emptyIcon;

    /**
     * Object built in onCreate from a class that ReflectiveLoader supplies, constructed with this
     * activity as both its Context and its ResultCallback plus the simple class name; most network
     * requests are reflective calls on it.
     */
    Object reflectedDelegate;

    /**
     * Order the user last acted on; it is set by requestRestaurant, loadStore and
     * postFavoriteOrder, and read later by the auth-grant follow-ups, handleRestaurantResponse and
     * openOrderDetails, so those paths need it non-null.
     */
    UserOrderRecord selectedRecord;
    /**
     * Store result of the last LoadStoreTask that succeeded; openOrderDetails passes it on as the
     * "store" extra.
     */
    SelectionListener2 selectedStore;
    private List<SelectionListener2> menuStores = null;
    /**
     * Standard progress dialog, used only when dialogEnabled and dialogFlag are not both true; it
     * is created lazily and cleared when it is dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Custom loader dialog, used when dialogEnabled and dialogFlag are both true; hideProgress
     * sets it to null, so the next showProgress builds a new one.
     */
    Dialog orderDialog;
    /**
     * dialogFlag comes from a static "RatingCompat" call and dialogEnabled from
     * R.bool.custom_loader_enabled; showProgress and hideProgress check the same pair, so each
     * hide dismisses the same kind of dialog that the matching show opened.
     */
    boolean dialogFlag, dialogEnabled;
    /**
     * Backing list of the history-mode adapter; the adapter holds this same list object, so
     * clear/addAll followed by notifyDataSetChanged updates the rows on screen.
     */
    ArrayList<UserOrderRecord> records = new ArrayList<>();
    /**
     * Current time as text, formatted once in setupList.
     */
    String orderDateText;
    /**
     * Screen size in pixels, captured once in onCreate; applyLayoutSizes and every adapter take
     * their dimensions from these.
     */
    int screenWidth, screenHeight;
    PrefsStore prefs;
    /**
     * Read from R.bool.is_open_dining in onCreate; it picks which request path, parser and
     * empty-state display are used.
     */
    private boolean useNewFlow = false;
    /**
     * Name of the request that is waiting for an auth grant; set by refreshOrders (new flow),
     * requestRestaurant (new flow) and postFavoriteOrder, and read when a reply tagged
     * "get_auth_grant_tag" arrives.
     */
    private String currentTag = "";
    /**
     * Value of the "recent_order_option_flag" intent extra; in the new flow it sets the two show
     * flags below.
     */
    private String orderOption = "";
    /**
     * True for the "odfavoriteorder" and "odorderhistory" options; together with useNewFlow it
     * sends parsed lists through updateList instead of a direct copy into records.
     */
    private boolean showHistory = false;
    /**
     * True while the history tab is active and false while the favorites tab is active; it picks
     * the adapter's backing list and the empty-state text.
     */
    private boolean showOrderHistory = true;
    /**
     * Last list parsed by handleOrderList; the parser's result replaces the object, so earlier
     * references to the old list keep their contents.
     */
    List<UserOrderRecord> pendingRecords = new ArrayList<>();
    /**
     * Favorites subset of pendingRecords, rebuilt by updateList and used as the adapter's list
     * while the favorites tab is active.
     */
    ArrayList<UserOrderRecord> filteredRecords = new ArrayList<>();
    private TaskTracker<AsyncTask<?, ?, ?>> taskQueue;
    /**
     * Non-null while a LoadStoreTask is running; openOrderDetails does nothing unless it is null,
     * so the task clears it before calling openOrderDetails.
     */
    private AsyncTask<?, ?, ?> loadTask;
    /**
     * Becomes true at the first onPause, so onResume reloads the list only when the user comes
     * back to this screen and not on the first resume after onCreate.
     */
    boolean resumedOnce;

    static {
        // Static initialiser that fills the second encoded array and both seed constants once,
        // before any instance is created.
        CHECK_NAME_SEED = 50;
        CONTEXT_NAME_DATA = new byte[]{107, -45, -10, 101, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24,
                4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
                -26, 4, -13, -6};
        CONTEXT_NAME_SEED = 128;
    }

    /**
     * Runs the integrity checks before super.onCreate, then builds the screen. Each check reuses
     * the result stored in its check class if that result is younger than the check's own window
     * of about two seconds, so screens opened in quick succession share one run.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks; each result is cached for about two seconds
            long lastDeviceCheck = DeviceChecks.lastCheckTime;
            deviceCheck: {
                DeviceResult deviceResult;
                // Cache test: -1 means no check has run yet. Example: last run at 10,000 ms of
                // elapsedRealtime, now 11,500 ms, and 10,000 + 1,867 = 11,867 ≥ 11,500, so the
                // stored result is reused; at 12,000 ms the check runs again.
                if (lastDeviceCheck != -1L && lastDeviceCheck + 1867L >= SystemClock.elapsedRealtime()) {
                    deviceResult = DeviceChecks.lastResult;
                } else {
                    // getBaseContext can be null before attachBaseContext has finished; then a
                    // Context is obtained from a static no-argument method whose class and method
                    // names decodeContextString rebuilds from CONTEXT_NAME_DATA.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -CONTEXT_NAME_DATA[8];
                        byte classStart = (byte) (classKey - 1);
                        Class<?> contextClass = Class.forName(decodeContextString(classKey, classStart, (byte) classStart));
                        byte[] data = CONTEXT_NAME_DATA;
                        byte methodKey = (byte) (data[8] + 1);
                        byte methodStart = (byte) -data[8];
                        baseContext = (Context) contextClass.getMethod(decodeContextString(methodKey, methodStart,
                                (byte) methodStart)).invoke(null, (Object[]) null);
                    }
                    // The application context is used so that the check does not hold on to this
                    // activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the labelled break skips the device check completely: no
                    // result is stored and nothing fails.
                    if (baseContext == null) {
                        break deviceCheck;
                    }
                    // checkValue is an Integer returned by a static method that takes this
                    // activity; decodeCheckString rebuilds the class and method names from
                    // CHECK_NAME_DATA. The same lookup feeds every check in this class.
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checkClass = Class.forName(decodeCheckString((byte) (CHECK_NAME_DATA[5] + 1),
                                (byte) -CHECK_NAME_DATA[5], (byte) 14));
                        byte methodKey = (byte) (CHECK_NAME_DATA[5] + 1);
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, (byte) methodKey,
                                (byte) CHECK_NAME_DATA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and its time go into static fields of DeviceChecks, which the
                    // cache test above reads on the next call.
                    deviceResult = DeviceChecks.check(baseContext, checkValue, 4);
                    DeviceChecks.lastResult = deviceResult;
                    DeviceChecks.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = deviceResult.getExpected();
                int actual = deviceResult.getActual();
                // On a mismatch an ErrorReport is built from both values plus the reason and
                // detail, and the lines that follow end onCreate with an exception.
                // actual*(actual-1) is a product of neighbouring integers and so always even,
                // which makes the index -1. Example: actual 3 gives 3*2 % 2 - 1 = -1, so the write
                // or read out of range throws before any Toast is made.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(deviceResult.getReason());
                    details.add(deviceResult.getDetail());
                    new ErrorReport(actual, expected, ThreatType.DEVICE, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The runtime check needs no Context and uses a 1,934 ms window, stored in
            // RuntimeChecks.
            long lastRuntimeCheck = RuntimeChecks.lastRuntimeCheckTime;
            CheckResult runtimeResult;
            if (lastRuntimeCheck != -1L && lastRuntimeCheck + 1934L >= SystemClock.elapsedRealtime()) {
                runtimeResult = RuntimeChecks.runtimeResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    Class<?> checkClass = Class.forName(decodeCheckString((byte) (CHECK_NAME_DATA[5] + 1),
                            (byte) -CHECK_NAME_DATA[5], (byte) 14));
                    byte methodKey = (byte) (CHECK_NAME_DATA[5] + 1);
                    checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, (byte) methodKey,
                            (byte) CHECK_NAME_DATA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                runtimeResult = RuntimeChecks.checkRuntime(checkValue);
                RuntimeChecks.runtimeResult = runtimeResult;
                RuntimeChecks.lastRuntimeCheckTime = SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.getExpected();
            int runtimeActual = runtimeResult.getActual();
            // On a mismatch an ErrorReport is built; the divisor (a-1)*a % 2 is always 0 (example:
            // a = 5 gives 20 % 2 = 0), so the division throws ArithmeticException and onCreate
            // stops.
            if (runtimeActual != runtimeExpected) {
                List<String> details = new ArrayList<>();
                details.add(runtimeResult.getReason());
                new ErrorReport(runtimeActual, runtimeExpected, ThreatType.RUNTIME, details);
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            // The package check uses a 1,914 ms window; on a mismatch it reports the failure and
            // throws a RuntimeException carrying the actual value.
            long lastPackageCheck = RuntimeChecks.lastPackageCheckTime;
            packageCheck: {
                CheckResult packageResult;
                if (lastPackageCheck != -1L && lastPackageCheck + 1914L >= SystemClock.elapsedRealtime()) {
                    packageResult = RuntimeChecks.packageResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -CONTEXT_NAME_DATA[8];
                        byte classStart = (byte) (classKey - 1);
                        Class<?> contextClass = Class.forName(decodeContextString(classKey, classStart, (byte) classStart));
                        byte[] data = CONTEXT_NAME_DATA;
                        byte methodKey = (byte) (data[8] + 1);
                        byte methodStart = (byte) -data[8];
                        baseContext = (Context) contextClass.getMethod(decodeContextString(methodKey, methodStart,
                                (byte) methodStart)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checkClass = Class.forName(decodeCheckString((byte) (CHECK_NAME_DATA[5] + 1),
                                (byte) -CHECK_NAME_DATA[5], (byte) 14));
                        byte methodKey = (byte) (CHECK_NAME_DATA[5] + 1);
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, (byte) methodKey,
                                (byte) CHECK_NAME_DATA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    packageResult = RuntimeChecks.checkPackage(baseContext, checkValue);
                    RuntimeChecks.packageResult = packageResult;
                    RuntimeChecks.lastPackageCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = packageResult.getExpected();
                int actual = packageResult.getActual();
                if (actual != expected) {
                    new ErrorReport(actual, expected, ThreatType.PACKAGE);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The installation check uses a 1,952 ms window and stores its result in RuntimeChecks
            // next to the runtime and package results.
            long lastInstallationCheck = RuntimeChecks.lastInstallationCheckTime;
            installationCheck: {
                CheckResult installationResult;
                if (lastInstallationCheck != -1L && lastInstallationCheck + 1952L >= SystemClock.elapsedRealtime()) {
                    installationResult = RuntimeChecks.installationResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -CONTEXT_NAME_DATA[8];
                        byte classStart = (byte) (classKey - 1);
                        Class<?> contextClass = Class.forName(decodeContextString(classKey, classStart, (byte) classStart));
                        byte[] data = CONTEXT_NAME_DATA;
                        byte methodKey = (byte) (data[8] + 1);
                        byte methodStart = (byte) -data[8];
                        baseContext = (Context) contextClass.getMethod(decodeContextString(methodKey, methodStart,
                                (byte) methodStart)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break installationCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checkClass = Class.forName(decodeCheckString((byte) (CHECK_NAME_DATA[5] + 1),
                                (byte) -CHECK_NAME_DATA[5], (byte) 14));
                        byte methodKey = (byte) (CHECK_NAME_DATA[5] + 1);
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, (byte) methodKey,
                                (byte) CHECK_NAME_DATA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    installationResult = RuntimeChecks.checkInstallation(baseContext, checkValue);
                    RuntimeChecks.installationResult = installationResult;
                    RuntimeChecks.lastInstallationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = installationResult.getExpected();
                int actual = installationResult.getActual();
                // On a mismatch, unboxing the null Integer throws NullPointerException right after
                // the ErrorReport is made, so onCreate stops here.
                if (actual != expected) {
                    new ErrorReport(actual, expected, ThreatType.INSTALLATION);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // The signature check uses a 2,031 ms window. attachBaseContext fills the same
            // SignatureChecks.lastResult with a different ExpectedSignature, so if it ran within
            // the window its result is the one compared here.
            long lastSignatureCheck = SignatureChecks.lastCheckTime;
            signatureCheck: {
                SignatureResult signatureResult;
                if (lastSignatureCheck != -1L && lastSignatureCheck + 2031L >= SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureChecks.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classKey = (byte) -CONTEXT_NAME_DATA[8];
                        byte classStart = (byte) (classKey - 1);
                        Class<?> contextClass = Class.forName(decodeContextString(classKey, classStart, (byte) classStart));
                        byte[] data = CONTEXT_NAME_DATA;
                        byte methodKey = (byte) (data[8] + 1);
                        byte methodStart = (byte) -data[8];
                        baseContext = (Context) contextClass.getMethod(decodeContextString(methodKey, methodStart,
                                (byte) methodStart)).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checkClass = Class.forName(decodeCheckString((byte) (CHECK_NAME_DATA[5] + 1),
                                (byte) -CHECK_NAME_DATA[5], (byte) 14));
                        byte methodKey = (byte) (CHECK_NAME_DATA[5] + 1);
                        checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, (byte) methodKey,
                                (byte) CHECK_NAME_DATA[5]), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    signatureResult = SignatureChecks.check(baseContext, checkValue, 32, new ExpectedSignature(91883101));
                    SignatureChecks.lastResult = signatureResult;
                    SignatureChecks.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.getExpected();
                int actual = signatureResult.getActual();
                if (actual != expected) {
                    new ErrorReport(actual, expected, ThreatType.SIGNATURE);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after every check has passed or been skipped for lack of a
            // context.
            super.onCreate(bundle);
            // TaskTracker instance created for this screen.
            taskQueue = new TaskTracker<>();
            setContentView(R.layout.activity_recent_orders);
            prefs = new PrefsStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // The flow flag must be set before bindViews, because bindViews reads it to interpret
            // orderOption.
            useNewFlow = getResources().getBoolean(R.bool.is_open_dining);
            String simpleName = getClass().getSimpleName();
            Object delegate;
            // The delegate's class comes from ReflectiveLoader.loadClass, with three selector
            // arguments computed from platform calls. It is built with the (Context,
            // ResultCallback, String) constructor, using this activity twice and the simple class
            // name.
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                delegate = ((Class) ReflectiveLoader.loadClass(Color.red(0) + 5,
                        (byte) KeyEvent.getModifierMetaStateMask() + 11,
                        (char) (9844 - TextUtils.lastIndexOf("", '0', 0, 0))))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedDelegate = delegate;
            // The order matters: bindViews sets the show flags, dialogFlag and orderDialog;
            // applyLayoutSizes reads the show flags for padding; setupList starts refreshOrders,
            // which needs the delegate, the dialogs and useNewFlow to be ready.
            bindViews();
            applyLayoutSizes();
            setClickListeners();
            setupStyles();
            updateVisibility();
            setupList();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any checked Throwable from the reflective calls without a
            // throws clause, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds every view, sets the title, reads the option extra into the show flags, prepares the
     * loader dialogs, and gives labels and descriptions to the title, menu, tabs and empty texts
     * through reflective static calls.
     */
    private void bindViews() {
        try {
            // Helpers below are resolved by name at runtime
            try {
                // A static "MediaMetadataCompat" method is called with true before any view is
                // looked up.
                Object[] args = {true};
                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                int length = 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ReflectiveLoader.loadClass(offset, length,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("MediaMetadataCompat", boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each cast must match the view type declared in activity_recent_orders, or a
            // ClassCastException ends bindViews.
            headerBar = (RelativeLayout) findViewById(R.id.header_layout);
            backIcon = (ImageView) findViewById(R.id.back_button);
            titleText = (TextView) findViewById(R.id.title_text);
            menuIcon = (ImageView) findViewById(R.id.menu_button);
            orderList = (RecyclerView) findViewById(R.id.order_list);
            emptyText = (TextView) findViewById(R.id.empty_text);
            filterRow = (LinearLayout) findViewById(R.id.tab_layout);
            tabOne = (TextView) findViewById(R.id.order_history_tab);
            tabTwo = (TextView) findViewById(R.id.favorites_tab);
            overlayLayout = (FrameLayout) findViewById(R.id.confirm_overlay);
            bottomBar = (RelativeLayout) findViewById(R.id.confirm_dialog_layout);
            titleView = (TextView) findViewById(R.id.confirm_message_text);
            headerLayout = (RelativeLayout) findViewById(R.id.confirm_buttons_layout);
            secondaryButton = (TextView) findViewById(R.id.confirm_yes_button);
            hintButton = (TextView) findViewById(R.id.confirm_no_button);
            emptyState = (LinearLayout) findViewById(R.id.empty_state_layout);
            emptyIcon = (ImageView) findViewById(R.id.empty_state_image);
            summaryText = (TextView) findViewById(R.id.empty_state_text);
            Intent intent = getIntent();
            // TextUtils.isEmpty also returns true for null, so a missing or blank "title" extra
            // both lead to the default title.
            if (intent.getStringExtra("title") != null && !TextUtils.isEmpty(intent.getStringExtra("title"))) {
                this.titleText.setText(intent.getStringExtra("title"));
                TextView titleLabel = this.titleText;
                String titleExtra = intent.getStringExtra("title");
                // The title view and its text are passed to a static "write"(View, String) method;
                // the default-title branch below makes the same call with the default string.
                try {
                    Object[] args = new Object[2];
                    args[1] = titleExtra;
                    args[0] = titleLabel;
                    int offset = View.resolveSizeAndState(0, 0, 0) + 5;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ReflectiveLoader.loadClass(offset,
                            35 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("write", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                this.titleText.setText(getString(R.string.recent_orders_title));
                TextView titleLabel = this.titleText;
                String defaultTitle = getString(R.string.recent_orders_title);
                try {
                    Object[] args = new Object[2];
                    args[1] = defaultTitle;
                    args[0] = titleLabel;
                    ((Class) ReflectiveLoader.loadClass(View.resolveSize(0, 0) + 5,
                            35 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) (android.os.Process.myPid() >> 22))).getMethod("write", View.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // In the new flow a missing "recent_order_option_flag" extra leaves orderOption null,
            // and the first equalsIgnoreCase call then throws NullPointerException. Any other
            // value leaves the defaults (history on, showHistory off) and the filter row as the
            // layout declares it.
            orderOption = intent.getStringExtra("recent_order_option_flag");
            if (useNewFlow) {
                // Favorites-only mode: favorites list with no tab row.
                if (orderOption.equalsIgnoreCase("odfavoriteorder")) {
                    showOrderHistory = false;
                    showHistory = true;
                    filterRow.setVisibility(View.GONE);
                } else {
                    // History mode with both tabs visible; it starts on the history tab.
                    if (orderOption.equalsIgnoreCase("odorderhistory")) {
                        showOrderHistory = true;
                        showHistory = true;
                        filterRow.setVisibility(View.VISIBLE);
                    } else if (orderOption.equalsIgnoreCase("recentorder") == true) {
                        // Plain recent-orders mode: history list, no tabs, and showHistory false,
                        // so handleOrderList copies directly into records.
                        showOrderHistory = true;
                        showHistory = false;
                        filterRow.setVisibility(View.GONE);
                    }
                }
            }
            // dialogFlag is the Boolean returned by a static "RatingCompat"(Activity) call.
            boolean flag;
            try {
                Object[] args = {this};
                int offset = KeyEvent.keyCodeFromString("") + 5;
                int length = 35 - (android.os.Process.myTid() >> 22);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                flag = (Boolean) ((Class) ReflectiveLoader.loadClass(offset, length,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                        .getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialogFlag = flag;
            dialogEnabled = getResources().getBoolean(R.bool.custom_loader_enabled);
            // The custom loader is built here ahead of time through a static
            // "ComponentActivity$3"(Context) call; showProgress builds another only after
            // hideProgress has cleared this one.
            Dialog dialog;
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ReflectiveLoader.loadClass(android.os.Process.getGidForName("") + 6,
                        35 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)))).getMethod("ComponentActivity$3", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            orderDialog = dialog;
            // The title view goes through "RemoteActionCompatParcelizer"(View, String, String,
            // boolean) with the default title, an empty string and true; applyLayoutSizes calls
            // the same method for the menu button with "button" and false.
            TextView titleLabel = this.titleText;
            String titleString = getString(R.string.recent_orders_title);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleString;
                args[0] = titleLabel;
                ((Class) ReflectiveLoader.loadClass(5 - TextUtils.getOffsetBefore("", 0),
                        34 - TextUtils.indexOf("", '0', 0), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The next five blocks each pass one view and its description string to the same
            // static "write"(View, String) method: menu button, history tab, favorites tab, empty
            // text and summary text.
            ImageView menuButton = this.menuIcon;
            String menuDescription = getResources().getString(R.string.menu_button_description);
            try {
                Object[] args = new Object[2];
                args[1] = menuDescription;
                args[0] = menuButton;
                int offset = 5 - KeyEvent.getDeadChar(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ReflectiveLoader.loadClass(offset,
                        35 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView historyTab = this.tabOne;
            String historyDescription = getResources().getString(R.string.order_history_tab_description);
            try {
                Object[] args = new Object[2];
                args[1] = historyDescription;
                args[0] = historyTab;
                int offset = KeyEvent.normalizeMetaState(0) + 5;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ReflectiveLoader.loadClass(offset,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35,
                        (char) (TextUtils.indexOf("", '0') + 1))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView favoritesTab = this.tabTwo;
            String favoritesDescription = getResources().getString(R.string.favorites_tab_description);
            try {
                Object[] args = new Object[2];
                args[1] = favoritesDescription;
                args[0] = favoritesTab;
                ((Class) ReflectiveLoader.loadClass((android.os.Process.myTid() >> 22) + 5,
                        34 - android.os.Process.getGidForName(""), (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView emptyLabel = emptyText;
            String emptyDescription = getResources().getString(R.string.empty_orders_description);
            try {
                Object[] args = new Object[2];
                args[1] = emptyDescription;
                args[0] = emptyLabel;
                ((Class) ReflectiveLoader.loadClass(5
                        - (ViewConfiguration.getJumpTapTimeout() >> 16), 35 - KeyEvent.getDeadChar(0, 0),
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView summaryLabel = this.summaryText;
            String summaryDescription = getResources().getString(R.string.empty_state_description);
            try {
                Object[] args = new Object[2];
                args[1] = summaryDescription;
                args[0] = summaryLabel;
                ((Class) ReflectiveLoader.loadClass(4 - android.os.Process.getGidForName(""),
                        TextUtils.indexOf("", "", 0, 0) + 35, (char) (-1 - TextUtils.indexOf("", '0', 0))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes the header, menu icon, list padding, tab row, confirmation box and empty-state image
     * as fixed fractions of the screen size. The int casts cut off the fraction. Example at
     * 1080x1920: header height 1920*0.0899 = 172.6, which becomes 172; menu icon 1080*0.0864 =
     * 93.3, which becomes 93.
     */
    private void applyLayoutSizes() {
        try {
            int i = (int) (screenHeight * 0.0899);
            int i1 = (int) (screenWidth * 0.0370);
            int i2 = (int) (screenWidth * 0.0864);
            int i3 = (int) (screenHeight * 0.0349);
            // These two use getScreenWidth()/getScreenHeight() directly instead of the fields
            // cached in onCreate.
            int i4 = (int) (getScreenWidth() * 0.0153);
            int i5 = (int) (getScreenHeight() * 0.0089);
            int i6 = (int) (screenWidth * 0.0988);
            int i7 = (int) (screenHeight * 0.0149);
            int i8 = (int) (screenWidth * 0.1605);
            int i9 = (int) (screenHeight * 0.0224);
            int i10 = (int) (screenWidth * 0.1481);
            int i11 = (int) (screenHeight * 0.0109);
            int i12 = (int) (screenWidth * 0.6172);

            // ===== headerBar =====
            LinearLayout.LayoutParams hbParams = (LinearLayout.LayoutParams) headerBar.getLayoutParams();
            // The casts below require headerBar and menuIcon to sit in a LinearLayout, bottomBar
            // in a FrameLayout, and the confirm texts in a RelativeLayout; another parent type
            // makes the cast throw ClassCastException.
            hbParams.height = i;
            headerBar.setLayoutParams(hbParams);

            // ===== backIcon stays as-is, just menuIcon =====
            LinearLayout.LayoutParams miParams = (LinearLayout.LayoutParams) menuIcon.getLayoutParams();
            // Equal left and right margins with a square icon of side i2.
            miParams.setMargins(i1, 0, i1, 0);
            miParams.width = i2;
            miParams.height = i2;
            menuIcon.setLayoutParams(miParams);
            // Focus is requested on the menu icon; it then gets an accessibility label through the
            // reflective call below.
            menuIcon.requestFocus();
            ImageView menuButton = this.menuIcon;
            String menuLabel = getResources().getString(R.string.menu_button_label);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = menuLabel;
                args[0] = menuButton;
                ((Class) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getTouchSlop() >> 8),
                        AndroidCharacter.getMirror('0') - 13, (char) ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // orderList padding
            if (showOrderHistory && showHistory) {
                // Padding depends on the flags set in bindViews. Example at 1080x1920: tab mode
                // gets (int)(1080*0.0153) = 16, times 3 = 48 px on each side; the other modes get
                // (int)(1920*0.0349) = 67 px.
                orderList.setPadding(i4 * 3, 0, i4 * 3, 0);
            } else {
                orderList.setPadding(i3, 0, i3, 0);
            }

            // ===== filterRow =====
            LinearLayout.LayoutParams frParams = (LinearLayout.LayoutParams) filterRow.getLayoutParams();
            // The tab row uses the same 3*i4 side margins as the list in tab mode, so the tabs
            // line up with the rows below them.
            frParams.setMargins(i4 * 3, i5 * 4, i4 * 3, i5 * 2);
            filterRow.setLayoutParams(frParams);
            tabOne.setPadding(0, i5 * 2, 0, i5 * 2);
            tabTwo.setPadding(0, i5 * 2, 0, i5 * 2);

            // ===== bottomBar =====
            FrameLayout.LayoutParams bbParams = (FrameLayout.LayoutParams) bottomBar.getLayoutParams();
            // The confirmation box is inset by about 9.9% of the width on each side and padded
            // inside by twice i1.
            bbParams.setMargins(i6, 0, i6, 0);
            bottomBar.setLayoutParams(bbParams);
            bottomBar.setPadding(i1 * 2, 0, i1 * 2, 0);

            // ===== titleView =====
            RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            tvParams.setMargins(0, i7 * 2, 0, 0);
            titleView.setLayoutParams(tvParams);

            // ===== secondaryButton =====
            RelativeLayout.LayoutParams sbParams = (RelativeLayout.LayoutParams) secondaryButton.getLayoutParams();
            // The two confirm buttons mirror each other: the yes button is inset i8 from the left,
            // the no button i8 from the right, and both are i10 wide.
            sbParams.setMargins(i8, i7 * 2, 0, i9);
            sbParams.width = i10;
            secondaryButton.setLayoutParams(sbParams);
            secondaryButton.setPadding(0, i11, 0, i11);

            // ===== hintButton =====
            RelativeLayout.LayoutParams hbtnParams = (RelativeLayout.LayoutParams) hintButton.getLayoutParams();
            hbtnParams.setMargins(0, i7 * 2, i8, i9);
            hbtnParams.width = i10;
            hintButton.setLayoutParams(hbtnParams);
            hintButton.setPadding(0, i11, 0, i11);

            // ===== emptyIcon =====
            LinearLayout.LayoutParams eiParams = (LinearLayout.LayoutParams) emptyIcon.getLayoutParams();
            // The empty-state image is a square about 62% of the screen width.
            eiParams.setMargins(0, 0, 0, i9);
            eiParams.width = i12;
            eiParams.height = i12;
            emptyIcon.setLayoutParams(eiParams);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The header icons and tabs send their clicks to onClick; the overlay buttons get their own
     * listeners in showOverlay.
     */
    private void setClickListeners() {
        backIcon.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        tabOne.setOnClickListener(this);
        tabTwo.setOnClickListener(this);

    }

    /**
     * Reads three font names from static String fields of loaded classes and applies each to a
     * group of views through "MediaBrowserCompat$CustomActionResultReceiver"(Context, String,
     * View[]). The first group is the title, tabs and confirm buttons, the second the confirm
     * message, the third the empty texts.
     */
    private void setupStyles() {
        try {
            int offset = 5 - Drawable.resolveOpacity(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The field value is passed as the String parameter of the apply call, so it must be a
            // String, or invoke throws IllegalArgumentException.
            Object titleFont = ((Class) ReflectiveLoader.loadClass(offset,
                    31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                    .getField("IconCompatParcelizer").get(null);
            View[] titleViews = {titleText, tabOne, tabTwo, secondaryButton, hintButton};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleFont;
                args[0] = this;
                ((Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                        30 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object messageFont = ((Class) ReflectiveLoader.loadClass((android.os.Process.myPid() >> 22) + 5,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 30, (char) TextUtils.indexOf("", "", 0)))
                    .getField("read").get(null);
            View[] messageViews = {titleView};
            try {
                Object[] args = new Object[3];
                args[2] = messageViews;
                args[1] = messageFont;
                args[0] = this;
                int messageOffset = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                int messageLength = 30 - (ViewConfiguration.getScrollBarSize() >> 8);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ReflectiveLoader.loadClass(messageOffset, messageLength,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int emptyOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object emptyStateFont = ((Class) ReflectiveLoader.loadClass(emptyOffset,
                    31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                    .getField("write").get(null);
            View[] emptyStateViews = {emptyText, summaryText};
            try {
                Object[] args = new Object[3];
                args[2] = emptyStateViews;
                args[1] = emptyStateFont;
                args[0] = this;
                ((Class) ReflectiveLoader.loadClass(5
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16), View.combineMeasuredStates(0, 0) + 30,
                        (char) TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void updateVisibility() {
        // The back icon starts hidden and the menu icon visible.
        backIcon.setVisibility(View.GONE);
        menuIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the first list request, records the current time as text, and builds the first
     * adapter over the empty records list with dataObserver attached.
     */
    private void setupList() {
        // refreshOrders runs before the adapter exists; when offline it only shows a Toast, and
        // the list stays empty.
        refreshOrders();
        SimpleDateFormat dateFormat;
        Calendar calendar;
        // Pattern: full month name, two-digit day, 12-hour time and AM/PM marker, with English
        // month names whatever the device locale.
        dateFormat = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
        calendar = Calendar.getInstance();
        try {
            orderDateText = dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // records is cleared before the adapter takes it, so the adapter starts with zero rows
        // until handleOrderList fills the list.
        records.clear();
        adapter = new OrderListAdapter(RecentOrdersActivity.this, records, screenWidth, screenHeight, showOrderHistory, showHistory);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        orderList.setLayoutManager(manager);
        orderList.setAdapter(adapter);
        orderList.addItemDecoration(new DividerItemDecoration(this, R.drawable.order_list_divider));
        // dataObserver sees notifyDataSetChanged from this adapter only and switches between the
        // list and the empty views.
        adapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Routes header and tab taps. A tab tap is ignored when that tab is already active; otherwise
     * it restyles the tabs and rebuilds the list from pendingRecords without a new request.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id == R.id.menu_button) {
                // Menu taps go to a static "write"(Activity) method.
                try {
                    Object[] args = {this};
                    ((Class) ReflectiveLoader.loadClass(Color.red(0) + 5,
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 30,
                            (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.order_history_tab) {
                if (!showOrderHistory) {
                    showOrderHistory = true;
                    updateTabStyles();
                    updateList();
                }
            } else if (id == R.id.favorites_tab && showOrderHistory) {
                showOrderHistory = false;
                updateTabStyles();
                updateList();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles successful replies by tag. A null tag makes the String switch throw
     * NullPointerException, and unknown tags are ignored.
     */
    @Override
    public <T> void onSuccess(T r, String s) {
        try {
            switch (s) {
                case "get_restaurants_by_id_tag": {
                    handleRestaurantResponse(r.toString(), false);
                    break;
                }
                // After a token refresh the shared ServiceApi instance, read from the static field
                // "setActionBarVisibilityCallback", stores the new session. Invalid JSON is only
                // logged, so the request below still goes out, with whatever token the session
                // holds.
                case "get_refresh_token_tag": {
                    try {
                        int offset = View.resolveSizeAndState(0, 0, 0) + 5;
                        int length = TextUtils.indexOf("", '0', 0, 0) + 36;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((ServiceApi) ((Class) ReflectiveLoader.loadClass(offset, length,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getField("setActionBarVisibilityCallback").get(null))
                                .updateSession(new JSONObject(r.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The refreshed access token and the saved email are passed to the delegate's
                    // "OnBackPressedDispatcher$LifecycleOnBackPressedCancellable"(String, String)
                    // method.
                    Object delegate = reflectedDelegate;
                    String accessToken = ((ServiceApi) ((Class) ReflectiveLoader.loadClass(KeyEvent.normalizeMetaState(0)
                            + 5, 34 - android.os.Process.getGidForName(""), (char) View.resolveSize(0, 0)))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .getSession().getAccessToken();
                    String email = prefs.getString("emailaddress");
                    try {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        int offset = 4 - TextUtils.indexOf("", '0');
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ReflectiveLoader.loadClass(offset,
                                11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (9846 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                                String.class).invoke(delegate, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                // A successful favorite post reloads the whole list so the change is shown.
                case "post_od_favorite_order_tag": {
                    refreshOrders();
                    break;
                }
                // The "authorizationGrant" value is saved under "saveODAccessToken"; if the key is
                // missing the JSONException is logged, and the currentTag follow-up still runs.
                case "get_auth_grant_tag": {
                    try {
                        prefs.putString("saveODAccessToken", new JSONObject(r.toString()).getString("authorizationGrant"));
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                    // currentTag picks the follow-up: reload the list, fetch the chosen
                    // restaurant, or post the favorite. Any other tag does nothing.
                    if (currentTag.equalsIgnoreCase("get_recent_order_list_tag")) {
                        Object delegate = reflectedDelegate;
                        try {
                            int offset = 5 - View.resolveSize(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class) ReflectiveLoader.loadClass(offset,
                                    10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 9845)))
                                    .getMethod("IconCompatParcelizer", null).invoke(delegate, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (currentTag.equalsIgnoreCase("get_restaurants_by_id_tag")) {
                        // The restaurant is fetched by the selected record's store id; the Boolean
                        // returned is discarded.
                        Object delegate = reflectedDelegate;
                        String storeId = selectedRecord.getStoreId();
                        try {
                            Object[] args = {storeId};
                            float minVolume = AudioTrack.getMinVolume();
                            int offset = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int length = (ViewConfiguration.getTapTimeout() >> 16) + 10;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            ((Boolean) ((Class) ReflectiveLoader.loadClass(offset, length,
                                    (char) (9845 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(delegate, args))
                                    .booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (currentTag.equalsIgnoreCase("post_od_favorite_order_tag")) {
                        // The favorite post continues only for a record whose isFavorite() is
                        // true; for any other record this branch does nothing further.
                        final boolean isFavorite = selectedRecord.isFavorite();
                        final String orderId = selectedRecord.getOrderId();
                        if (isFavorite) {
                            boolean networkAvailable;
                            try {
                                Object[] args = {this};
                                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                                int length = 29 - ExpandableListView.getPackedPositionChild(0L);
                                float maxVolume = AudioTrack.getMaxVolume();
                                networkAvailable = (Boolean) ((Class) ReflectiveLoader.loadClass(offset,
                                        length, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When online, the delegate's "RemoteActionCompatParcelizer"(String,
                            // boolean) gets the order id and false; when offline the progress is
                            // hidden and a static
                            // "MediaBrowserCompat$SearchResultReceiver"(Context) call is made
                            // instead.
                            if (networkAvailable) {
                                Object delegate = reflectedDelegate;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = false;
                                    args[0] = orderId;
                                    float minVolume = AudioTrack.getMinVolume();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    ((Class) ReflectiveLoader.loadClass((minVolume > 0.0F ? 1
                                            : minVolume == 0.0F ? 0 : -1) + 5,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9,
                                            (char) (9845 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                            .getMethod("RemoteActionCompatParcelizer", String.class, boolean.class)
                                            .invoke(delegate, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                hideProgress();
                                try {
                                    Object[] args = {this};
                                    ((Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", "",
                                            0) + 5, View.getDefaultSize(0, 0) + 30, (char) Color.red(0)))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    }
                    break;
                }
                // The list reply is handled with error=false; the same handler covers the error
                // case from onError.
                case "get_recent_order_list_tag": {
                    handleOrderList(r.toString(), false);
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles failed replies by tag: hide the progress and pass the error object to a static
     * "IconCompatParcelizer"(Context, Object) handler for the restaurant and favorite requests, or
     * fall back to other calls for the grant and list requests.
     */
    @Override
    public void onError(Object o, String s) {
        try {
            switch (s) {
                case "get_restaurants_by_id_tag": {
                    hideProgress();
                    try {
                        Object[] args = new Object[2];
                        args[1] = o;
                        args[0] = this;
                        ((Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", '0')
                                + 6, 30 - TextUtils.getCapsMode("", 0, 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("IconCompatParcelizer", Context.class, Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                // A failed token refresh only hides the progress; no retry is made.
                case "get_refresh_token_tag": {
                    hideProgress();
                    break;
                }
                case "post_od_favorite_order_tag": {
                    hideProgress();
                    try {
                        Object[] args = new Object[2];
                        args[1] = o;
                        args[0] = this;
                        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ReflectiveLoader.loadClass(offset,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                                (char) (-1 - android.os.Process.getGidForName(""))))
                                .getMethod("IconCompatParcelizer", Context.class, Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                // When the auth grant fails, the saved email, the client id and the session's
                // refresh token from the shared ServiceApi go to the delegate's
                // "MediaBrowserCompat$CustomActionResultReceiver"(String, String, String) method.
                case "get_auth_grant_tag": {
                    Object delegate = reflectedDelegate;
                    String email = prefs.getString("emailaddress");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    String clientId = ((ServiceApi) ((Class) ReflectiveLoader.loadClass(6
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            34 - TextUtils.indexOf("", '0', 0), (char) Color.green(0)))
                            .getField("setActionBarVisibilityCallback").get(null)).getClientId();
                    float minVolume = AudioTrack.getMinVolume();
                    float maxVolume = AudioTrack.getMaxVolume();
                    String refreshToken = ((ServiceApi) ((Class) ReflectiveLoader.loadClass(5
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) View.MeasureSpec.getSize(0))).getField("setActionBarVisibilityCallback").get(null))
                            .getSession().getRefreshToken();
                    try {
                        Object[] args = new Object[3];
                        args[2] = refreshToken;
                        args[1] = clientId;
                        args[0] = email;
                        int offset = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
                        float keyVolume = AudioTrack.getMinVolume();
                        ((Class) ReflectiveLoader.loadClass(offset, length,
                                (char) ((keyVolume > 0.0F ? 1 : keyVolume == 0.0F ? 0 : -1) + 9845)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, String.class,
                                String.class).invoke(delegate, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "get_recent_order_list_tag": {
                    // o.toString() is called before the null check in handleOrderList, so a null
                    // error object throws here.
                    handleOrderList(o.toString(), true);
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the loader kind chosen by dialogEnabled and dialogFlag: the custom dialog, reused or
     * rebuilt, or a ProgressDialog that cannot be cancelled and is created once with the loading
     * title and message ids.
     */
    private void showProgress() {
        try {
            if (dialogEnabled && dialogFlag) {
                Dialog dialog = orderDialog;
                if (dialog != null) {
                    dialog.show();
                } else {
                    Dialog newDialog;
                    try {
                        Object[] args = {this};
                        // The rebuild uses the same static "ComponentActivity$3"(Context) factory
                        // as bindViews.
                        newDialog = (Dialog) ((Class) ReflectiveLoader.loadClass(TextUtils.getCapsMode("",
                                0, 0) + 5, 34 - TextUtils.indexOf("", '0', 0),
                                (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    orderDialog = newDialog;
                    newDialog.show();
                }
            } else {
                try {
                    if (progressDialog == null) {
                        int titleId = R.string.loading_title;
                        int messageId = R.string.loading_message;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[3];
                            args[2] = messageId;
                            args[1] = titleId;
                            args[0] = this;
                            int offset = View.MeasureSpec.getMode(0) + 5;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // A static factory builds the ProgressDialog from this Context and the
                            // two string resource ids.
                            dialog = (ProgressDialog) ((Class) ReflectiveLoader.loadClass(offset,
                                    31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = dialog;
                        dialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses and forgets the dialog only if it is showing; a dialog that exists but is hidden
     * is kept for reuse. Calling this with no loader up is harmless.
     */
    private void hideProgress() {
        if (dialogEnabled && dialogFlag) {
            Dialog dialog = orderDialog;
            if (dialog != null && dialog.isShowing()) {
                orderDialog.dismiss();
                orderDialog = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the fetch of the chosen order's restaurant. The new flow first sends the access token
     * and email and marks currentTag, so the auth-grant reply goes on to the restaurant fetch; the
     * old flow fetches by store id at once.
     */
    public void requestRestaurant(UserOrderRecord record) {
        try {
            // selectedRecord is set before any request so that the later reply handlers can read
            // it.
            selectedRecord = record;
            if (useNewFlow) {
                showProgress();
                currentTag = "get_restaurants_by_id_tag";
                Object delegate = reflectedDelegate;
                String accessToken = ((ServiceApi) ((Class) ReflectiveLoader.loadClass((ViewConfiguration.getKeyRepeatDelay()
                        >> 16) + 5, 35 - Color.green(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .getSession().getAccessToken();
                String email = prefs.getString("emailaddress");
                try {
                    Object[] args = new Object[2];
                    args[1] = email;
                    args[0] = accessToken;
                    int offset = View.resolveSizeAndState(0, 0, 0) + 5;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ReflectiveLoader.loadClass(offset,
                            11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (KeyEvent.getDeadChar(0, 0) + 9845)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                            String.class).invoke(delegate, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                showProgress();
                Object delegate = reflectedDelegate;
                String storeId = record.getStoreId();
                try {
                    Object[] args = {storeId};
                    ((Boolean) ((Class) ReflectiveLoader.loadClass(5 - Color.argb(0, 0, 0, 0),
                            10 - KeyEvent.getDeadChar(0, 0),
                            (char) (9845 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(delegate, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hides the loader, then either parses a successful list reply or shows the error. Any
     * exception while parsing is logged and the list on screen is left as it was.
     */
    private void handleOrderList(String orderJson, boolean error) {
        try {
            hideProgress();
            if (!error) {
                // An empty successful reply only hides the loader.
                if (!TextUtils.isEmpty(orderJson)) {
                    try {
                        // The old list object is cleared and then replaced by the parser's new
                        // list.
                        pendingRecords.clear();
                        if (useNewFlow) {
                            // The new flow parses a top-level JSON array and then passes the raw
                            // text to a static "RatingCompat"(String) method; the old flow makes
                            // the same call first and then parses a JSON object.
                            pendingRecords = OrderListParser.parseArray(orderJson);
                            String json = orderJson.toString();
                            try {
                                Object[] args = {json};
                                float minVolume = AudioTrack.getMinVolume();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ReflectiveLoader.loadClass((minVolume > 0.0F ? 1
                                        : minVolume == 0.0F ? 0 : -1) + 5,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30,
                                        (char) TextUtils.getTrimmedLength(""))).getMethod("RatingCompat", String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String json = orderJson.toString();
                            try {
                                Object[] args = {json};
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int offset = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int length = ImageFormat.getBitsPerPixel(0) + 31;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ReflectiveLoader.loadClass(offset, length,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("RatingCompat", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pendingRecords = OrderListParser.parse(new JSONObject(orderJson));
                        }
                        // New flow with tabs: updateList sorts the data into the history and
                        // favorites lists. Otherwise records is replaced only when the parsed list
                        // has items, so an empty reply keeps the previous rows, and
                        // notifyDataSetChanged lets dataObserver switch the empty views.
                        if (useNewFlow && showHistory) {
                            updateList();
                        } else {
                            if (pendingRecords != null && !pendingRecords.isEmpty()) {
                                records.clear();
                                records.addAll(pendingRecords);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (orderJson != null && orderJson.length() > 0) {
                try {
                    String message = new JSONObject(orderJson).optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On success it optionally stores order-type labels, then saves the restaurant and moves on to
     * loadStore for selectedRecord. On error it hides the loader and shows a message. The success
     * path leaves the loader up, and loadStore shows it again for the store fetch.
     */
    private void handleRestaurantResponse(String restaurantJson, boolean isError) {
        try {
            if (!isError) {
                if (!TextUtils.isEmpty(restaurantJson)) {
                    try {
                        JSONObject restaurant = new JSONObject(restaurantJson);
                        // Order-type labels and flags are stored only when is_open_dining is true.
                        // Failures inside this block are swallowed, so saveRestaurant and loadStore
                        // below still run.
                        if (getResources().getBoolean(R.bool.is_open_dining)) {
                            restaurant.optJSONArray("restaurants");
                            try {
                                try {
                                    // A static no-argument "IconCompatParcelizer" call runs before
                                    // the provider type is read from a static
                                    // "MediaBrowserCompat$CustomActionResultReceiver"() call.
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    ((Class) ReflectiveLoader.loadClass((complexToFraction > 0.0F
                                            ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                                            ExpandableListView.getPackedPositionGroup(0L) + 5,
                                            (char) View.MeasureSpec.getMode(0))).getMethod("IconCompatParcelizer", null)
                                            .invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                OrderAheadProvider.ProviderType provider;
                                try {
                                    provider = (OrderAheadProvider.ProviderType) ((Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0) + 6, AndroidCharacter.getMirror('0') - 43,
                                            (char) View.MeasureSpec.getMode(0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null)
                                            .invoke(null, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The curbside label and availability come from StoreParser's view
                                // of the restaurant, while takeout and delivery come straight from
                                // the JSON.
                                OrderAheadStore storeDetails = StoreParser.parseStore(provider.toString(), restaurant);
                                // Both labels are trimmed, so a label of only spaces counts as
                                // empty and gets its default.
                                String deliveryLabel = restaurant.optString("delivery_label", "").trim();
                                String takeoutLabel = restaurant.optString("takeout_label", "").trim();
                                String curbsideLabel = storeDetails.getCurbside().getLabel();
                                if (takeoutLabel != null && !takeoutLabel.isEmpty()) {
                                    prefs.putString("takeout_label_name", takeoutLabel);
                                } else {
                                    prefs.putString("takeout_label_name",
                                            getResources().getString(R.string.default_takeout_label));
                                }
                                if (deliveryLabel != null && !deliveryLabel.isEmpty()) {
                                    prefs.putString("delivery_label_name", deliveryLabel);
                                } else {
                                    prefs.putString("delivery_label_name",
                                            getResources().getString(R.string.default_delivery_label));
                                }
                                if (curbsideLabel != null && !curbsideLabel.isEmpty()) {
                                    prefs.putString("curbside_lable_name", curbsideLabel);
                                } else {
                                    prefs.putString("curbside_lable_name",
                                            getResources().getString(R.string.default_curbside_label));
                                }
                                // These checks also set the local labels to their defaults, so the
                                // map keys below are never empty strings.
                                if (curbsideLabel == null || curbsideLabel.isEmpty()) {
                                    curbsideLabel = getResources().getString(R.string.default_curbside_label);
                                    prefs.putString("curbside_lable_name",
                                            getResources().getString(R.string.default_curbside_label));
                                }
                                if (deliveryLabel == null || deliveryLabel.isEmpty()) {
                                    deliveryLabel = getResources().getString(R.string.default_delivery_label);
                                    prefs.putString("delivery_label_name",
                                            getResources().getString(R.string.default_delivery_label));
                                }
                                if (takeoutLabel == null || takeoutLabel.isEmpty()) {
                                    takeoutLabel = getResources().getString(R.string.default_takeout_label);
                                    prefs.putString("takeout_label_name",
                                            getResources().getString(R.string.default_takeout_label));
                                }
                                Boolean takeout = restaurant.optBoolean("takeout", false);
                                Boolean delivery = restaurant.optBoolean("delivery", false);
                                Boolean curbside = storeDetails.getCurbside().isAvailable();
                                // Keys keep insertion order: takeout, delivery, curbside, and
                                // curbside is added only when takeout is on. Example: takeout
                                // true, delivery false, curbside true gives two entries, so a
                                // count of 2. Two options with the same label share one key, so
                                // the stored count drops: takeout and curbside both labelled
                                // "Pickup" give 1.
                                LinkedHashMap<String, Boolean> orderTypes = new LinkedHashMap<>();
                                if (takeout) {
                                    orderTypes.put(takeoutLabel, takeout);
                                }
                                if (delivery) {
                                    orderTypes.put(deliveryLabel, delivery);
                                }
                                if (curbside && takeout) {
                                    orderTypes.put(curbsideLabel, curbside);
                                }
                                prefs.putMap("order_types", orderTypes);
                                prefs.putInt("order_type_count_number", orderTypes.size());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Both calls run even when the label block above failed, because that
                        // block catches its own exceptions.
                        saveRestaurant(restaurant);
                        loadStore(selectedRecord);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                hideProgress();
                if (restaurantJson != null && restaurantJson.length() > 0) {
                    try {
                        String message = new JSONObject(restaurantJson).optString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts the background store fetch for a record if the network check passes; otherwise, and
     * also for a null record, a static "MediaBrowserCompat$SearchResultReceiver"(Context) call
     * handles the offline case.
     */
    public void loadStore(UserOrderRecord record) {
        try {
            // selectedRecord is set even when the fetch does not start, so later handlers see this
            // record.
            selectedRecord = record;
            boolean networkAvailable;
            try {
                Object[] args = {this};
                networkAvailable = (Boolean) ((Class) ReflectiveLoader.loadClass(KeyEvent.keyCodeFromString("")
                        + 5, 30 - KeyEvent.keyCodeFromString(""), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (networkAvailable && record != null) {
                record.getStoreKey();
                new JSONObject();
                try {
                    showProgress();
                    // The new flow fetches by the record's open-dining store key, the old flow by
                    // its plain store key; the running task is kept in loadTask until it finishes.
                    if (useNewFlow) {
                        loadTask = new LoadStoreTask(record.getOpenDiningStoreKey()).execute(new Void[0]);
                    } else {
                        loadTask = new LoadStoreTask(record.getStoreKey()).execute(new Void[0]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Object[] args = {this};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long secondElapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ReflectiveLoader.loadClass((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 4,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29,
                            (char) (1 - (secondElapsedRealtime < 0L ? -1 : secondElapsedRealtime == 0L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the order details screen for selectedRecord and selectedStore. It runs only when no
     * store fetch is pending, which is why LoadStoreTask clears loadTask before calling it.
     */
    private void openOrderDetails() {
        if (loadTask == null) {
            hideProgress();
            selectedRecord.getStoreId();
            // The store id is also saved in prefs under "StoreId" before ActionHost starts.
            prefs.putString("StoreId", selectedRecord.getStoreId());
            Intent unId = new Intent(this, ActionHost.class);
            unId.putExtra("store", selectedStore);
            unId.putExtra("orderId", selectedRecord.getOrderId());
            unId.putExtra("isClickedOrderDetails", true);
            startActivity(unId);
        }
    }

    /**
     * Reloads the order list if the network check passes, otherwise shows the no-connection Toast.
     * Both flows first make a static no-argument call and set the provider type (OPENDINING or
     * OlO); the new flow then sends a token request with currentTag set, while the old flow builds
     * a request body and sends it straight away.
     */
    private void refreshOrders() {
        try {
            boolean networkAvailable;
            try {
                Object[] args = {this};
                int offset = View.resolveSizeAndState(0, 0, 0) + 5;
                long uptimeMillis = SystemClock.uptimeMillis();
                networkAvailable = (Boolean) ((Class) ReflectiveLoader.loadClass(offset,
                        31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (TextUtils.indexOf("", '0', 0) + 1)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (networkAvailable) {
                showProgress();
                if (useNewFlow) {
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int length = 5 - TextUtils.indexOf("", "", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ReflectiveLoader.loadClass(offset, length,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderAheadProvider.ProviderType provider = OrderAheadProvider.ProviderType.OPENDINING;
                    try {
                        Object[] args = {provider};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ReflectiveLoader.loadClass(6
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                4 - android.os.Process.getGidForName(""), (char) Color.green(0)))
                                .getMethod("IconCompatParcelizer", OrderAheadProvider.ProviderType.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // currentTag is set before the token call so that the auth-grant reply
                    // continues with the list request.
                    currentTag = "get_recent_order_list_tag";
                    Object delegate = reflectedDelegate;
                    String accessToken = ((ServiceApi) ((Class) ReflectiveLoader.loadClass((android.os.Process.myPid()
                            >> 22) + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 35,
                            (char) (KeyEvent.getMaxKeyCode() >> 16))).getField("setActionBarVisibilityCallback")
                            .get(null)).getSession().getAccessToken();
                    String email = prefs.getString("emailaddress");
                    try {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ReflectiveLoader.loadClass((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 6,
                                10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (9845 - TextUtils.indexOf("", ""))))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                                String.class).invoke(delegate, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        ((Class) ReflectiveLoader.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 5, View.MeasureSpec.makeMeasureSpec(0, 0) + 5, (char) TextUtils.getTrimmedLength("")))
                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderAheadProvider.ProviderType provider = OrderAheadProvider.ProviderType.OlO;
                    try {
                        Object[] args = {provider};
                        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ReflectiveLoader.loadClass(offset,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                                .getMethod("IconCompatParcelizer", OrderAheadProvider.ProviderType.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object delegate = reflectedDelegate;
                    Object requestBody;
                    try {
                        Object[] args = {this};
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The request body comes from a static "write"(Context) call and is passed
                        // as the String parameter of the delegate's "ImmLeaksCleaner" method, so
                        // it must be a String; the Boolean result is discarded.
                        requestBody = ((Class) ReflectiveLoader.loadClass(offset,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 30, (char) TextUtils.getCapsMode("", 0, 0))).getMethod("write", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {requestBody};
                        ((Boolean) ((Class) ReflectiveLoader.loadClass(5 - Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 10,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 9846)))
                                .getMethod("ImmLeaksCleaner", String.class).invoke(delegate, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_connection),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives the active tab the selected background and text colour and the other tab the
     * unselected ones; showOrderHistory decides which tab is active.
     */
    private void updateTabStyles() {
        if (showOrderHistory) {
            tabOne.setBackground(getResources().getDrawable(R.drawable.tab_left_selected));
            tabTwo.setBackground(getResources().getDrawable(R.drawable.tab_right_unselected));

            tabOne.setTextColor(getResources().getColor(R.color.tab_text_selected));
            tabTwo.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        } else {
            tabOne.setBackground(getResources().getDrawable(R.drawable.tab_left_unselected));
            tabTwo.setBackground(getResources().getDrawable(R.drawable.tab_right_selected));
            tabOne.setTextColor(getResources().getColor(R.color.tab_text_unselected));

            tabTwo.setTextColor(getResources().getColor(R.color.tab_text_selected));
        }
    }

    /**
     * Copies pendingRecords into records, collects the favorites into filteredRecords, then
     * rebuilds the adapter or shows the empty state for the active tab. Example: 5 records with 2
     * favorites show 5 rows on history and 2 on favorites; with 0 favorites the favorites tab
     * shows the empty-favorites image.
     */
    private void updateList() {
        if (pendingRecords != null && !pendingRecords.isEmpty()) {
            records.clear();
            filteredRecords.clear();
            records.addAll(pendingRecords);
            
            for (UserOrderRecord r : pendingRecords) {
                if (r.isFavorite()) {
                    filteredRecords.add(r);
                }
            }
            // History mode shows the list whenever pendingRecords has items; favorites mode needs
            // at least one favorite.
            if (showOrderHistory || (filteredRecords != null && filteredRecords.size() != 0)) {
                rebuildAdapter();
                emptyState.setVisibility(View.GONE);
                emptyText.setVisibility(View.GONE);
                orderList.setVisibility(View.VISIBLE);
            } else {
                summaryText.setText(getResources().getString(R.string.no_favorite_orders));
                emptyIcon.setImageDrawable(getDrawable(R.drawable.empty_favorites));
                emptyState.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
                orderList.setVisibility(View.GONE);
            }
        } else {
            // With no data at all, the empty state matches the active tab: the recent-orders image
            // and text, or the favorites ones.
            if (showOrderHistory) {
                summaryText.setText(getResources().getString(R.string.no_recent_orders));
                emptyIcon.setImageDrawable(getDrawable(R.drawable.empty_orders));
                emptyState.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
                orderList.setVisibility(View.GONE);
            } else {
                summaryText.setText(getResources().getString(R.string.no_favorite_orders));
                emptyIcon.setImageDrawable(getDrawable(R.drawable.empty_favorites));
                emptyState.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
                orderList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new adapter over the list for the active tab and a new LayoutManager, then attaches
     * both. dataObserver is not registered on this adapter.
     */
    private void rebuildAdapter() {
        if (showOrderHistory) {
            adapter = new OrderListAdapter(RecentOrdersActivity.this, records, screenWidth, screenHeight, showOrderHistory, showHistory);
        } else {
            adapter = new OrderListAdapter(RecentOrdersActivity.this, filteredRecords, screenWidth, screenHeight, showOrderHistory, showHistory);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        orderList.setLayoutManager(manager);
        orderList.setAdapter(adapter);
    }

    /**
     * Registered only on the setupList adapter; on each onChanged it reads the count from whatever
     * adapter orderList holds now.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            RecyclerView.Adapter countingAdapter = orderList.getAdapter();
            if (countingAdapter != null) {
                getResources().getBoolean(R.bool.empty_state_enabled);
                // An empty list shows the tab-specific empty layout in the new flow and the plain
                // emptyText in the old flow; a non-empty list hides both and shows the rows.
                if (countingAdapter.getItemCount() == 0) {
                    if (useNewFlow) {
                        if (showOrderHistory) {
                            summaryText.setText(getResources().getString(R.string.no_recent_orders));
                            emptyIcon.setImageDrawable(getDrawable(R.drawable.empty_orders));
                        } else {
                            summaryText.setText(getResources().getString(R.string.no_favorite_orders));
                            emptyIcon.setImageDrawable(getDrawable(R.drawable.empty_favorites));
                        }
                        emptyText.setVisibility(View.GONE);
                        emptyState.setVisibility(View.VISIBLE);
                    } else {
                        emptyText.setVisibility(View.VISIBLE);
                        emptyState.setVisibility(View.GONE);
                    }
                    orderList.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    emptyState.setVisibility(View.GONE);
                    orderList.setVisibility(View.VISIBLE);
                }
            }
        }
    };



    /**
     * Shows the confirmation overlay for one order. Each call replaces both button listeners, so a
     * later call's record is the one that gets posted.
     */
    public void showOverlay(UserOrderRecord orderRecord) {
        overlayLayout.setVisibility(View.VISIBLE);
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayLayout.setVisibility(View.GONE);
            }
        });
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayLayout.setVisibility(View.GONE);
                // The overlay is hidden before the post starts, so the yes button cannot be tapped
                // twice while the request runs.
                postFavoriteOrder(orderRecord);
            }
        });
    }

    /**
     * Marks the record and currentTag, then sends the token request when online; the auth-grant
     * reply then posts the favorite. When offline a static
     * "MediaBrowserCompat$SearchResultReceiver"(Context) call is made instead, and currentTag
     * still holds the favorite tag.
     */
    private void postFavoriteOrder(UserOrderRecord orderRecord) {
        try {
            selectedRecord = orderRecord;
            currentTag = "post_od_favorite_order_tag";
            boolean networkAvailable;
            try {
                Object[] args = {this};
                networkAvailable = (Boolean) ((Class) ReflectiveLoader.loadClass(4
                        - TextUtils.indexOf("", '0', 0), AndroidCharacter.getMirror('0') - 18,
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (networkAvailable) {
                showProgress();
                Object delegate = reflectedDelegate;
                int offset = Color.blue(0) + 5;
                int length = 35 - View.MeasureSpec.makeMeasureSpec(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                String accessToken = ((ServiceApi) ((Class) ReflectiveLoader.loadClass(offset, length,
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .getSession().getAccessToken();
                String email = prefs.getString("emailaddress");
                try {
                    Object[] args = new Object[2];
                    args[1] = email;
                    args[0] = accessToken;
                    int requestOffset = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ReflectiveLoader.loadClass(requestOffset,
                            11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (KeyEvent.normalizeMetaState(0) + 9845)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", String.class,
                            String.class).invoke(delegate, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Object[] args = {this};
                    ((Class) ReflectiveLoader.loadClass(TextUtils.indexOf("", '0', 0) + 6,
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30,
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * In the new flow the list is reloaded on each return to the screen, but not on the first
     * resume after onCreate, because setupList has already started a request.
     */
    @Override
    public void onResume() {
        if (useNewFlow && resumedOnce) {
            refreshOrders();
        }
        super.onResume();
    }
    /**
     * Setting resumedOnce here turns on the reload in onResume for every resume after the first
     * pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumedOnce = true;
    }

    // Decodes a name from CONTEXT_NAME_DATA
    private static String decodeContextString(short index, int lengthKey, int start) {
        // Builds a string of length 26 - lengthKey*8: the first byte is start*2 + 97, and each
        // later byte is the previous one minus the next CONTEXT_NAME_DATA entry minus 7, with
        // reads starting one past 28 - index*25. The length must be at least 1, or the array
        // allocation or the first write throws.
        int position = 28 - index * 25;
        int length = 26 - lengthKey * 8;
        byte[] data = CONTEXT_NAME_DATA;
        int value = start * 2 + 97;
        byte[] result = new byte[length];
        int count;
        if (data == null) {
            value = length + -value - 7;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with that byte value (0-255).
                return new String(result, 0);
            }
            value = value + -data[position] - 7;
            count = next;
        }
    }

    // Decodes a name from CHECK_NAME_DATA
    private static String decodeCheckString(byte lengthKey, byte start, int index) {
        // Builds a string of length 16 - lengthKey*3: the first byte is start + 105, and each
        // later byte is the previous one plus the next CHECK_NAME_DATA entry plus 2, with reads
        // starting at index + 5. The length must be at least 1.
        int position = index + 4;
        byte[] data = CHECK_NAME_DATA;
        int length = 16 - lengthKey * 3;
        int value = start + 105;
        byte[] result = new byte[length];
        int count;
        if (data == null) {
            value = length + position + 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            position++;
            result[count] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            value = value + data[position] + 2;
            count = next;
        }
    }

    /**
     * Runs the signature check against the context being attached, before super.attachBaseContext.
     * If that context has no application context, it attaches without checking. The result is
     * stored in the same SignatureChecks fields that onCreate reads.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastSignatureCheck = SignatureChecks.lastCheckTime;
            SignatureResult signatureResult;
            // This path uses a 2,020 ms window, slightly shorter than onCreate's 2,031 ms.
            if (lastSignatureCheck != -1L && lastSignatureCheck + 2020L >= SystemClock.elapsedRealtime()) {
                signatureResult = SignatureChecks.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    Class<?> checkClass = Class.forName(decodeCheckString((byte) (CHECK_NAME_DATA[5] + 1),
                            (byte) -CHECK_NAME_DATA[5], (byte) 14));
                    byte methodKey = (byte) (CHECK_NAME_DATA[5] + 1);
                    checkValue = (Integer) checkClass.getMethod(decodeCheckString(methodKey, (byte) methodKey,
                            (byte) CHECK_NAME_DATA[5]), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                signatureResult = SignatureChecks.check(applicationContext, checkValue, 32,
                        new ExpectedSignature(-523618765));
                SignatureChecks.lastResult = signatureResult;
                SignatureChecks.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = signatureResult.getExpected();
            int actual = signatureResult.getActual();
            // On a mismatch, unboxing the null Integer throws NullPointerException after the
            // ErrorReport is made, so super.attachBaseContext is not called.
            if (actual != expected) {
                new ErrorReport(actual, expected, ThreatType.SIGNATURE);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fetches the store for a store key off the main thread and, on success, saves it and opens
     * the order details; any failure comes back as the task's result and is shown as a Toast.
     */
    class LoadStoreTask extends AsyncTask<Void, Void, Object> {
        /**
         * Store key (open-dining or plain, chosen in loadStore) passed to fetchStore.
         */
        private String tag;

        LoadStoreTask(String tag) {
            this.tag = tag;
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return loadInBackground(voids);
        }

        /**
         * Before the fetch starts, a static "PlaybackStateCompat"(Context) call returns whether
         * loading may go ahead; if not, a static "setContentView"(Context) call runs and the task
         * cancels itself, so onCancelled runs in place of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                RecentOrdersActivity activity = RecentOrdersActivity.this;
                boolean canLoad;
                try {
                    Object[] args = {activity};
                    canLoad = (Boolean) ((Class) ReflectiveLoader.loadClass(5
                            - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", "", 0, 0) + 35,
                            (char) (-1 - MotionEvent.axisFromString(""))))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!canLoad) {
                    RecentOrdersActivity currentActivity = RecentOrdersActivity.this;
                    try {
                        Object[] args = {currentActivity};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ReflectiveLoader.loadClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 5, TextUtils.getCapsMode("", 0, 0) + 35,
                                (char) TextUtils.getOffsetAfter("", 0))).getMethod("setContentView", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Cleans up like a finished task: hides the loader, unlocks list clicks through the static
         * OrderListAdapter.clickLocked flag, and clears loadTask so openOrderDetails can run
         * later.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            hideProgress();
            OrderListAdapter.clickLocked = false;
            loadTask = null;
        }

        /**
         * Runs on the worker thread and returns either the fetched store or the caught Exception,
         * so that onPostExecute, on the main thread, can tell the two apart.
         */
        protected Object loadInBackground(Void... voids) {
            try {
                return ((ServiceApi) ((Class) ReflectiveLoader.loadClass(TextUtils.getOffsetBefore("", 0)
                        + 5, (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .fetchStore(RecentOrdersActivity.this, tag);
            } catch (Exception e) {
                return e;
            }
        }

        /**
         * Hides the loader and unlocks list clicks in both outcomes. A store with a restaurant is
         * saved, loadTask is cleared first, and then openOrderDetails opens the screen, because it
         * does nothing while loadTask is set.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            hideProgress();
            OrderListAdapter.clickLocked = false;
            if (result instanceof Exception) {
                Toast.makeText(RecentOrdersActivity.this, ((Exception) result).getMessage(), Toast.LENGTH_LONG).show();
                loadTask = null;
            } else {
                // The cast expects the fetch to return a SelectionListener2; any other
                // non-Exception result throws ClassCastException here.
                selectedStore = (SelectionListener2) result;
                if (selectedStore != null && selectedStore.getRestaurant() != null) {
                    saveSelection(selectedStore);
                    loadTask = null;
                    openOrderDetails();
                }
            }
        }

        /**
         * Same rethrow helper as the outer one, declared again inside the task and hiding the
         * outer one there.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}

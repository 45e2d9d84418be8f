/*
 * Collects catering order details (date, time, guest count and, for delivery, a street address),
 * validates them when a submit button is pressed, and hands the result on as a TextRecord through
 * static calls on classes looked up with ClassResolver.resolve. onCreate first runs several cached
 * environment and checksum checks. It then finds the chosen store in NewOrderActivity.storeList,
 * flattens its menu groups into contacts, builds and sizes the form in initViews, and switches
 * between the pickup and delivery layouts according to orderType. The two submit handlers either
 * call buildOrderJson, which merges the form into the saved catering request and sends it through
 * jsonLoader, or reset basket preferences and leave the screen. Server results come back through
 * onResponse and onError, which both dismiss the progress dialog. The form views are static
 * fields, so they always point at the views of the instance that last ran initViews.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

// Single-type imports keep these names from resolving to same-package classes.
import java.lang.Class;
import java.lang.Object;
import java.lang.String;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class OrderDetailsActivity extends BaseActivity implements ResultCallback<Object> {
    /**
     * These form views are static and are reassigned on every initViews call. The anonymous
     * listeners and the submit handlers reach them through the class, so with two instances alive
     * both would read and write the views of whichever instance ran initViews last.
     */
    public static EditText deliveryTimeEdit;
    public static EditText stateEdit;
    public static EditText addressLine2Edit;
    public static EditText dateEdit;
    public static EditText zipEdit;
    public static EditText guestCountEdit;
    public static TextView sectionTitle;
    public static RelativeLayout addressLine1Layout;
    public static LinearLayout addressContainer;
    public static PickerDialog statePickerDialog;
    public static RelativeLayout addressLine2Layout;
    public static RelativeLayout zipLayout;
    public static EditText pickupTimeEdit;
    public static Button pickupSubmitButton;
    public static EditText cityEdit;
    public static Button deliverySubmitButton;
    public static RelativeLayout cityLayout;
    /**
     * Built in initViews from R.array.time_array with an empty string inserted at index 0. The
     * same list backs both wheel pickers, so the wheel always opens on a blank row ahead of the
     * real slots.
     */
    public static List<String> timeSlots;
    /**
     * One WheelPickerDialog instance creates both deliveryPicker and pickupPicker in initViews,
     * and setListener is called on it twice there.
     */
    public static WheelPickerDialog timePicker;
    public static TextView deliveryTimeError;
    public static EditText addressLine1Edit;
    public static TextView guestCountError;
    public static TextView cityError;
    public static TextView stateError;
    public static String selectedText;
    public static TextView dateError;
    public static TextView pickupTimeError;
    public static RelativeLayout stateLayout;
    public static TextView addressError;
    public static TextView zipError;
    /**
     * XOR key for decodeText. It is set by decodeKey() in the static initializer, so it is in
     * place before any instance method can decode a resource string.
     */
    private static byte decodeKey;
    /**
     * Together with sliceCounter this is updated with modulo-128 arithmetic in initPickerData.
     * sliceCounter's parity there chooses which branch splits the enable_list_days string.
     */
    private static int sliceIndex;
    private static int sliceCounter = 1;
    /**
     * Delta table read by decodeFromTypeface. Each character that method builds is the previous
     * one plus the next table entry plus 2.
     */
    public static final byte[] typefaceBytes = { 69, 75, -59, -65, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6 };
    public static final int switchPaddingKey;
    /**
     * Delta table read by decodeFromTextAppearance, assigned in the static block below. Each
     * character that method builds is the previous one minus the next table entry minus 7.
     */
    public static final byte[] textAppearanceBytes;
    public static final int textOnKey;
    private static final String thumbResourceName;
    /**
     * Full display size in pixels, filled by readScreenMetrics in onCreate. horizontalMargin,
     * verticalMargin, the submit button height and the PickupTimeAdapter sizing are all derived
     * from screenWidth and screenHeight.
     */
    private int screenWidth;
    public PickerDialog deliveryPicker;
    /**
     * Set only when the intent carries "catering_item_request", from the
     * "IsCateringDeatilsAddressApplied" extra. It decides whether onCreate prefills the form
     * through bindOrderFields, whether submits go to buildOrderJson, and whether back simply
     * finishes the activity.
     */
    boolean isCateringFlow;
    String orderType;
    /**
     * 1.53 percent of screenWidth, truncated. A 1080-pixel-wide screen gives (int) 16.524 = 16.
     * The field layouts use it as the padding unit and the margin unit (5 times).
     */
    int horizontalMargin;
    ListView timeList;
    AppPreferences appPrefs;
    int screenHeight;
    String itemsCsv;
    Typeface typeface;
    RecyclerView recyclerView;
    /**
     * Created reflectively in onCreate with this activity as both the Context and the
     * ResultCallback. buildOrderJson invokes its send method, and the outcome returns through
     * onResponse or onError.
     */
    Object jsonLoader;
    SelectionListener2 selectedStore;
    PickupTimeAdapter pickupTimeAdapter;
    String titleText;
    MediaSessionState menuOptions;
    PrefsStore prefs;
    String subtitleText;
    SparseBooleanArray checkedPositions;
    int verticalMargin;
    private StaggeredGridLayoutManager layoutManager;
    private ProgressDialog progressDialog;
    /**
     * Read once in onCreate from a static "read" method. It is passed to setUseCustomFont on each
     * wheel picker and to setCalendarMode on the date picker.
     */
    private boolean flagEnabled;
    public PickerDialog pickupPicker;
    public boolean setActionBarVisibilityCallback = false;
    String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Keyed by a view's resource entry name. resetFieldStyle removes a field's entry whenever it
     * clears that field's label.
     */
    Map<String, String> customViews = new HashMap<String, String>();
    /**
     * A single shared instance serves as the focus listener for the date, time, guest, address,
     * city, state and zip fields. On focus gain it forces the keyboard visible and clears the
     * field's label styling.
     */
    FocusChangeHandler focusHandler = new FocusChangeHandler();
    TouchHandler touchHandler = new TouchHandler();
    ArrayList<Integer> unusedIds = new ArrayList<>();
    NamedEntry namedEntry = new NamedEntry();
    /**
     * One OrderGuideEntry per menu item of the selected store, rebuilt in onCreate.
     * PickupTimeAdapter receives this list, and the first entry supplies orderType and the
     * "OrderGuideID" value.
     */
    public List<OrderGuideEntry> contacts = new ArrayList<>();
    /**
     * Starts empty and is overwritten, first by the "storeId" extra and then by the store of the
     * last account that has a group with an item list. Each submitted TextRecord carries the final
     * value.
     */
    String storeId = "";
    /**
     * Holds the last guest count that parsed as an integer. Both submit gates require it to be at
     * least 2, so a value of 0 or 1 blocks submission.
     */
    int guestCount = 0;
    String cateringItemJson = "";
    /**
     * Replaced in buildOrderJson by the parsed saved catering request plus the form fields. After
     * a successful send, handleOrderResponse writes it back to preferences and resets it to an
     * empty object.
     */
    JSONObject orderJson = new JSONObject();
    /**
     * True between onPause and the next onResume (or onCreate). showProgress will not show its
     * dialog while the activity is paused.
     */
    private boolean isPaused = false;
    /**
     * Parsed by RestaurantParser.parseAccounts from the matched store's menus array. It stays an
     * empty list when no store id matches, which leaves contacts empty.
     */
    List<StoreOrderTypeEntry> accounts = new ArrayList<>();
    JSONArray rawArray = new JSONArray();
    boolean hideOffset = false;
    /**
     * Name of the group of the last account that has items. It is copied into each TextRecord the
     * submit handlers build.
     */
    String restaurantName = "";
    /**
     * Taken from the "navigate_from_menu_screen" extra. After a successful non-catering submit,
     * true finishes this screen and false starts the next activity instead.
     */
    boolean navigateFromMenu = false;

    static {
        // Static initialisation runs in textual order. typefaceBytes is already set by its field
        // initializer, decodeKey() sets the XOR key, and then textAppearanceBytes is assigned.
        // This all happens before onCreate can call either table decoder.
        switchPaddingKey = 179;
        decodeKey();
        textAppearanceBytes = new byte[] { 0, -116, -65, 108, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6 };
        textOnKey = 135;
        thumbResourceName = DatePickerHost.class.getSimpleName();
    }

    /**
     * Runs five checks (package, process, context, app and checksum), then the normal setup. Each
     * check reuses its cached result while the last run is within its window in milliseconds of
     * elapsedRealtime. With a lastCheckTime of 10000 and a window of 1994, a call at 11500 reuses
     * the cache (11994 >= 11500), while a call at 12100 computes the check again. A time of -1
     * means the check has never run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The outer try exists only so the final catch can pass any Throwable, including checked
        // exceptions from reflection, unchanged through sneakyThrow.
        try {
            // Runtime integrity checks; a mismatch is reported and the app is made to fail.
            long packageCheckTime = PackageVerifier.lastCheckTime;
            // The labelled block lets break skip the comparison for this one check when no
            // application context can be found. The later checks still run.
            packageCheck: {
                PackageVerification packageResult;
                if (packageCheckTime != -1L && packageCheckTime + 1994L >= SystemClock.elapsedRealtime()) {
                    packageResult = PackageVerifier.cachedResult;
                } else {
                    // If the activity has no base context yet, one is fetched from a no-argument
                    // static method on a class. Both the class name and the method name are built
                    // by decodeFromTextAppearance.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(decodeFromTextAppearance((byte) -textAppearanceBytes[8], (byte) textAppearanceBytes[0], (byte) -textAppearanceBytes[8]));
                        baseContext = (Context) contextSource.getMethod(decodeFromTextAppearance((byte) textAppearanceBytes[0], (byte) -textAppearanceBytes[8], (byte) textAppearanceBytes[0])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int checkValue;
                    // The check value is the Integer returned by a one-argument static method,
                    // called with this activity. Its class and method names come from
                    // decodeFromTypeface. An InvocationTargetException is unwrapped so that the
                    // method's own exception propagates.
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (typefaceBytes[5] + 1);
                        Class<?> checkClass = Class.forName(decodeFromTypeface(classKey, classKey, classKey));
                        byte methodKey = (byte) -typefaceBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeFromTypeface(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stores the result and a timestamp in static fields of PackageVerifier. Any
                    // code that reads these fields within the window reuses this result without
                    // running the check again.
                    packageResult = PackageVerifier.verify(baseContext, checkValue, 4);
                    PackageVerifier.cachedResult = packageResult;
                    PackageVerifier.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int packageExpected = packageResult.expected();
                int packageActual = packageResult.actual();
                if (packageActual != packageExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(packageResult.detail());
                    details.add(packageResult.extraDetail());
                    new TamperReport(packageActual, packageExpected, TamperType.PACKAGE, details);
                    int[] values = new int[packageActual];
                    int lastIndex = packageActual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[packageActual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The process check needs no Context, so unlike the other checks it has no labelled
            // block and can never be skipped.
            long processCheckTime = EnvironmentVerifier.lastProcessCheckTime;
            EnvironmentVerification processResult;
            if (processCheckTime != -1L && processCheckTime + 1897L >= SystemClock.elapsedRealtime()) {
                processResult = EnvironmentVerifier.cachedProcessResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (typefaceBytes[5] + 1);
                    Class<?> checkClass = Class.forName(decodeFromTypeface(classKey, classKey, classKey));
                    byte methodKey = (byte) -typefaceBytes[5];
                    checkValue = (Integer) checkClass.getMethod(decodeFromTypeface(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                processResult = EnvironmentVerifier.verifyProcess(checkValue);
                EnvironmentVerifier.cachedProcessResult = processResult;
                EnvironmentVerifier.lastProcessCheckTime = SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.expected();
            int processActual = processResult.actual();
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.detail());
                new TamperReport(processActual, processExpected, TamperType.PROCESS, details);
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }
            // Same layout as the package check, with a 1860 ms window and
            // EnvironmentVerifier.verifyContext.
            long contextCheckTime = EnvironmentVerifier.lastContextCheckTime;
            contextCheck: {
                EnvironmentVerification contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1860L >= SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentVerifier.cachedContextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(decodeFromTextAppearance((byte) -textAppearanceBytes[8], (byte) textAppearanceBytes[0], (byte) -textAppearanceBytes[8]));
                        baseContext = (Context) contextSource.getMethod(decodeFromTextAppearance((byte) textAppearanceBytes[0], (byte) -textAppearanceBytes[8], (byte) textAppearanceBytes[0])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (typefaceBytes[5] + 1);
                        Class<?> checkClass = Class.forName(decodeFromTypeface(classKey, classKey, classKey));
                        byte methodKey = (byte) -typefaceBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeFromTypeface(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = EnvironmentVerifier.verifyContext(baseContext, checkValue);
                    EnvironmentVerifier.cachedContextResult = contextResult;
                    EnvironmentVerifier.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expected();
                int contextActual = contextResult.actual();
                // A context mismatch throws a RuntimeException whose message is the actual value.
                // The catch at the end of onCreate lets it escape, and nothing below this point
                // runs.
                if (contextActual != contextExpected) {
                    new TamperReport(contextActual, contextExpected, TamperType.CONTEXT);
                    throw new RuntimeException(String.valueOf(contextActual));
                }
            }
            // Same layout, with a 2027 ms window and EnvironmentVerifier.verifyApp.
            long appCheckTime = EnvironmentVerifier.lastAppCheckTime;
            appCheck: {
                EnvironmentVerification appResult;
                if (appCheckTime != -1L && appCheckTime + 2027L >= SystemClock.elapsedRealtime()) {
                    appResult = EnvironmentVerifier.cachedAppResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(decodeFromTextAppearance((byte) -textAppearanceBytes[8], (byte) textAppearanceBytes[0], (byte) -textAppearanceBytes[8]));
                        baseContext = (Context) contextSource.getMethod(decodeFromTextAppearance((byte) textAppearanceBytes[0], (byte) -textAppearanceBytes[8], (byte) textAppearanceBytes[0])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (typefaceBytes[5] + 1);
                        Class<?> checkClass = Class.forName(decodeFromTypeface(classKey, classKey, classKey));
                        byte methodKey = (byte) -typefaceBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeFromTypeface(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = EnvironmentVerifier.verifyApp(baseContext, checkValue);
                    EnvironmentVerifier.cachedAppResult = appResult;
                    EnvironmentVerifier.lastAppCheckTime = SystemClock.elapsedRealtime();
                }
                int appExpected = appResult.expected();
                int appActual = appResult.actual();
                if (appActual != appExpected) {
                    new TamperReport(appActual, appExpected, TamperType.APP);
                    Toast.makeText(null, appActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This check shares ChecksumVerifier.lastCheckTime and cachedResult with
            // attachBaseContext. attachBaseContext runs first in the activity lifecycle, so within
            // 1995 ms this check reuses the result computed there with the other seed.
            long checksumCheckTime = ChecksumVerifier.lastCheckTime;
            checksumCheck: {
                ChecksumVerification checksumResult;
                if (checksumCheckTime != -1L && checksumCheckTime + 1995L >= SystemClock.elapsedRealtime()) {
                    checksumResult = ChecksumVerifier.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(decodeFromTextAppearance((byte) -textAppearanceBytes[8], (byte) textAppearanceBytes[0], (byte) -textAppearanceBytes[8]));
                        baseContext = (Context) contextSource.getMethod(decodeFromTextAppearance((byte) textAppearanceBytes[0], (byte) -textAppearanceBytes[8], (byte) textAppearanceBytes[0])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break checksumCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte classKey = (byte) (typefaceBytes[5] + 1);
                        Class<?> checkClass = Class.forName(decodeFromTypeface(classKey, classKey, classKey));
                        byte methodKey = (byte) -typefaceBytes[5];
                        checkValue = (Integer) checkClass.getMethod(decodeFromTypeface(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    checksumResult = ChecksumVerifier.verify(baseContext, checkValue, 32, new ChecksumSeed(-757760278));
                    ChecksumVerifier.cachedResult = checksumResult;
                    ChecksumVerifier.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int checksumExpected = checksumResult.expected();
                int checksumActual = checksumResult.actual();
                if (checksumActual != checksumExpected) {
                    new TamperReport(checksumActual, checksumExpected, TamperType.CHECKSUM);
                    throw new RuntimeException(String.valueOf(checksumActual));
                }
            }
            // The base activity's onCreate runs only after every check has passed or been skipped.
            super.onCreate(savedInstanceState);
            isPaused = false;
            titleText = getResources().getString(R.string.details_title);
            subtitleText = getResources().getString(R.string.details_subtitle);
            // Must run before the margin calculations and initViews, because both read screenWidth
            // and screenHeight.
            readScreenMetrics();
            // When the saved bundle holds a SessionState under ApiConstants.STATE_KEY, it is
            // written into a static field named setActionBarVisibilityCallback on a resolved
            // class. The null check that follows then leaves the restored value alone.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.STATE_KEY)) {
                SessionState state = (SessionState) savedInstanceState.getSerializable(ApiConstants.STATE_KEY);
                int classIndex = TextUtils.getCapsMode("", 0, 0) + 5;
                long nanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(classIndex, 36 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()))).getField("setActionBarVisibilityCallback").set(null, state);
            }

            // Only when that static field is still null is it filled, from a static factory that
            // takes this Context.
            if (((Class<?>) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, 35 - Color.green(0), (char) Gravity.getAbsoluteGravity(0, 0))).getField("setActionBarVisibilityCallback").get(null) == null) {
                Object callbackValue;
                try {
                    Object[] args = {this};
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    callbackValue = ((Class<?>) ClassResolver.resolve((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4, 35 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (ImageFormat.getBitsPerPixel(0) + 1))).getMethod("PlaybackStateCompat$CustomAction", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classIndex = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                float length = PointF.length(0.0F, 0.0F);
                long elapsed = SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve(classIndex, 35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)))).getField("setActionBarVisibilityCallback").set(null, callbackValue);
            }
            // With a 1920-pixel-high screen, verticalMargin is (int) 17.088 = 17. Form fields then
            // get a height of 8 units (136 px) and 2 units of vertical padding (34 px).
            horizontalMargin = (int) (screenWidth * 0.0153);
            verticalMargin = (int) (screenHeight * 0.0089);
            appPrefs = new AppPreferences(this);
            String simpleName = getClass().getSimpleName();
            Object loader;
            // Constructs the loader through its (Context, ResultCallback, String) constructor.
            // This activity is passed as both the context and the callback, and the simple class
            // name is the third argument.
            try {
                Object[] args = {this, this, simpleName};
                long cpuTime = Process.getElapsedCpuTime();
                loader = ((Class<?>) ClassResolver.resolve(6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 9845))).getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            jsonLoader = loader;
            prefs = new PrefsStore(getApplicationContext());
            // Calls a no-argument static method for its side effect. Any exception it throws is
            // unwrapped and ends onCreate.
            try {
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.blue(0) + 5, (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The Boolean returned by a static "read" method becomes flagEnabled. That value is
            // later given to setUseCustomFont and setCalendarMode.
            boolean enabled;
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                enabled = (Boolean) ((Class<?>) ClassResolver.resolve(6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 5 - TextUtils.getCapsMode("", 0, 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("read").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            flagEnabled = enabled;
            Intent intent = getIntent();
            if (getIntent() != null) {
                menuOptions = new MediaSessionState();
                // The "store" extra is deserialised to find the store. Outside the catering flow,
                // its store id is matched against NewOrderActivity.storeList below.
                selectedStore = (SelectionListener2) intent.getSerializableExtra("store");
                navigateFromMenu = intent.getBooleanExtra("navigate_from_menu_screen", false);
                storeId = intent.getStringExtra("storeId");
                // The catering extras are read only when "catering_item_request" is present.
                // Otherwise isCateringFlow keeps its default of false and the non-catering branch
                // runs.
                if (getIntent() != null && getIntent().getStringExtra("catering_item_request") != null) {
                    cateringItemJson = intent.getStringExtra("catering_item_request");
                    isCateringFlow = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                    storeId = intent.getStringExtra("storeId");
                }

            }
            // The first restaurant whose id equals the selected store id, ignoring case, supplies
            // the menus, accounts and hideOffset. Null entries in the list are skipped.
            if (!isCateringFlow) {
                for (int i = 0; i < NewOrderActivity.storeList.size(); i++) {
                    Restaurant restaurant = NewOrderActivity.storeList.get(i);
                    if (restaurant != null && restaurant.getId().equalsIgnoreCase(selectedStore.getStoreId())) {
                        rawArray = NewOrderActivity.storeList.get(i).getMenus();
                        accounts = RestaurantParser.parseAccounts(rawArray);
                        hideOffset = NewOrderActivity.storeList.get(i).isHideOffset();
                        break;
                    }
                }

                // contacts is cleared once, so it ends up holding the items of every account in
                // the list, in order.
                contacts.clear();
                // Accounts whose group or item list is null are skipped. For example, two accounts
                // with 3 and 2 items yield 5 entries in contacts, and restaurantName, storeId and
                // the saved id all end up taken from the second account.
                for (int i = 0; i < accounts.size(); i++) {
                    if (accounts.get(i).getGroup() != null && accounts.get(i).getGroup().getItems() != null) {
                        restaurantName = accounts.get(i).getGroup().getName();
                        int archSize = accounts.get(i).getGroup().getItems().size();
                        storeId = accounts.get(i).getStore().getStoreId();
                        for (int j = 0; j < archSize; j++) {
                            String code = ((Outline.DistributionType) accounts.get(i).getGroup().getItems().get(j)).getCode();
                            String title = ((Outline.DistributionType) accounts.get(i).getGroup().getItems().get(j)).getTitle();
                            // Only the first option of each item is read, so every item must have
                            // at least one option.
                            String optionId = ((Outline.OrderGuide) ((Outline.DistributionType) accounts.get(i).getGroup().getItems().get(j)).getOptions().get(0)).getId();
                            OrderGuideEntry accountContact = new OrderGuideEntry();
                            accountContact.setId(optionId);
                            accountContact.setTitle(title);
                            accountContact.setCode(code);
                            contacts.add(accountContact);
                            // Written once per item, so the preference ends up holding the option
                            // id of the last item processed.
                            appPrefs.write("order_or_store_id", optionId);
                        }
                    }
                }
                // Each entry's count is parsed with Integer.parseInt, and a non-integer count
                // throws NumberFormatException out of onCreate. orderType is set to the first
                // entry's label on every pass, so it is the same whatever the list length.
                for (int i = 0; i < contacts.size(); i++) {
                    Integer.parseInt(contacts.get(i).getCount());
                    orderType = contacts.get(0).getLabel();
                }
            } else {
                // In the catering flow the saved TextRecord comes from a static no-argument
                // method. When it returns null, orderType stays null and the form below falls
                // through to the delivery layout.
                TextRecord record;
                try {
                    record = (TextRecord) ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0), Color.argb(0, 0, 0, 0) + 30, (char) (MotionEvent.axisFromString("") + 1))).getMethod("ImmLeaksCleaner").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (record != null) {
                    // Here the store is matched on the "storeId" extra instead of the deserialised
                    // store.
                    for (int i = 0; i < NewOrderActivity.storeList.size(); i++) {
                        Restaurant restaurant = NewOrderActivity.storeList.get(i);
                        if (restaurant != null && restaurant.getId().equalsIgnoreCase(storeId)) {
                            rawArray = NewOrderActivity.storeList.get(i).getMenus();
                            accounts = RestaurantParser.parseAccounts(rawArray);
                            hideOffset = NewOrderActivity.storeList.get(i).isHideOffset();
                            break;
                        }

                    }

                    // Same flattening as the non-catering branch, rebuilding contacts from the
                    // matched store's accounts.
                    contacts.clear();
                    for (int i = 0; i < accounts.size(); i++) {
                        if (accounts.get(i).getGroup() != null && accounts.get(i).getGroup().getItems() != null) {
                            restaurantName = accounts.get(i).getGroup().getName();
                            int archSize = accounts.get(i).getGroup().getItems().size();
                            storeId = accounts.get(i).getStore().getStoreId();
                            for (int j = 0; j < archSize; j++) {
                                String code = ((Outline.DistributionType) accounts.get(i).getGroup().getItems().get(j)).getCode();
                                String title = ((Outline.DistributionType) accounts.get(i).getGroup().getItems().get(j)).getTitle();
                                String optionId = ((Outline.OrderGuide) ((Outline.DistributionType) accounts.get(i).getGroup().getItems().get(j)).getOptions().get(0)).getId();
                                OrderGuideEntry accountContact = new OrderGuideEntry();
                                accountContact.setId(optionId);
                                accountContact.setTitle(title);
                                accountContact.setCode(code);
                                contacts.add(accountContact);
                                appPrefs.write("order_or_store_id", optionId);
                            }
                        }
                    }

                    // "PickUp" in any case becomes the orderType "Pick Up" and preference value 0.
                    // Any other distribution type is kept as the orderType and gets value 1. These
                    // values choose the layout below and the order type that bindOrderFields
                    // applies.
                    if (record.getDistributionType().equalsIgnoreCase("PickUp")) {
                        orderType = "Pick Up";
                        try {
                            Object[] args = {this, "Pick Up", "Pick Up"};
                            ((Class<?>) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 6, 35 - KeyEvent.normalizeMetaState(0), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        prefs.write("value", 0);
                    } else {
                        orderType = record.getDistributionType();
                        try {
                            Object[] args = {this, "Pick Up", "Delivery"};
                            ((Class<?>) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, Color.red(0) + 35, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        prefs.write("value", 1);
                    }
                }
            }
            // Must run before the visibility changes below, because it assigns the static view
            // fields they use.
            initViews();
            // A null or empty orderType, or one without "Pick Up" (for example "Delivery"), falls
            // to the delivery layout.
            if (!TextUtils.isEmpty(orderType) && orderType.contains("Pick Up")) {
                try {
                    Object[] args = {getApplicationContext(), "changePickupTimeTime", "changePickupTimeTime"};
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 5, TextUtils.getOffsetBefore("", 0) + 35, (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Passes 0 under "pickuptimevalue", and the delivery branch passes 1. The
                    // submit handlers read the same key back and use pickup wording for the date
                    // error when the result is 0.
                    Object[] args = {getApplicationContext(), "pickuptimevalue", 0};
                    int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long uptime = SystemClock.uptimeMillis();
                    ((Class<?>) ClassResolver.resolve(classIndex, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 36, (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1))).getMethod("read", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {getApplicationContext(), "Pick Up", "Pick Up"};
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, 35 - ExpandableListView.getPackedPositionGroup(0L), (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The first entry's guide id is passed under "OrderGuideID", but only when at
                // least one entry exists.
                if (contacts != null && contacts.size() > 0) {
                    Context appContext = getApplicationContext();
                    String guideId = contacts.get(0).getGuideId();
                    try {
                        Object[] args = {appContext, "OrderGuideID", guideId};
                        int classIndex = 5 - ExpandableListView.getPackedPositionType(0L);
                        float value = TypedValue.complexToFloat(0);
                        ((Class<?>) ClassResolver.resolve(classIndex, (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 35, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // In pickup mode the delivery_time_field view is the one shown, carrying the
                // pickup hint, while pickupTimeEdit and every address row are hidden. The delivery
                // branch reverses this.
                dateError.setVisibility(View.GONE);
                guestCountError.setVisibility(View.GONE);
                pickupTimeError.setVisibility(View.GONE);
                deliveryTimeEdit.setVisibility(View.VISIBLE);
                pickupTimeEdit.setVisibility(View.GONE);
                dateEdit.setHint(getResources().getString(R.string.pickup_date_hint));
                deliveryTimeEdit.setHint(getResources().getString(R.string.pickup_time_hint));
                sectionTitle.setText(getResources().getString(R.string.pickup_details_title));
                addressContainer.setVisibility(View.GONE);
                zipLayout.setVisibility(View.GONE);
                addressLine1Layout.setVisibility(View.GONE);
                addressLine2Layout.setVisibility(View.GONE);
                cityLayout.setVisibility(View.GONE);
                stateLayout.setVisibility(View.GONE);
                dateError.setText(getResources().getString(R.string.pickup_date_error));
            } else {
                try {
                    Object[] args = {getApplicationContext(), "pickuptimevalue", 1};
                    ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 6, 35 - (Process.myPid() >> 22), (char) (Process.myPid() >> 22))).getMethod("read", Context.class, String.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {getApplicationContext(), "changeDeliveryTimeTime", "changeDeliveryTimeTime"};
                    ((Class<?>) ClassResolver.resolve(5 - Color.blue(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // In delivery mode pickupTimeEdit carries the time, and all the address rows are
                // shown.
                dateError.setVisibility(View.GONE);
                guestCountError.setVisibility(View.GONE);
                pickupTimeError.setVisibility(View.GONE);
                deliveryTimeEdit.setVisibility(View.GONE);
                pickupTimeEdit.setVisibility(View.VISIBLE);
                dateEdit.setHint(getResources().getString(R.string.delivery_date_hint));
                sectionTitle.setText(getResources().getString(R.string.delivery_details_title));
                addressContainer.setVisibility(View.VISIBLE);
                zipLayout.setVisibility(View.VISIBLE);
                addressLine1Layout.setVisibility(View.VISIBLE);
                addressLine2Layout.setVisibility(View.VISIBLE);
                cityLayout.setVisibility(View.VISIBLE);
                stateLayout.setVisibility(View.VISIBLE);
                dateError.setText(getResources().getString(R.string.delivery_date_error));
            }
            // The catering flow fills the form from the saved record. Otherwise the item grid is
            // filled from contacts.
            if (isCateringFlow) {
                bindOrderFields();
            } else {
                // With no items, onCreate returns before any adapter is set, so the grid stays
                // empty.
                if ((contacts == null) || (contacts.isEmpty()))
                    return;
                prefs.write("value", 0);
                pickupTimeAdapter = new PickupTimeAdapter(getApplicationContext(), contacts, isCateringFlow, screenWidth, screenHeight);
                recyclerView.setAdapter(pickupTimeAdapter);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Prefills the form from the saved TextRecord and then sets the item adapter. If no record is
     * saved it returns first, leaving both the form and the grid unset.
     */
    private void bindOrderFields() {
        try {
            TextRecord record;
            try {
                record = (TextRecord) ((Class<?>) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0), 30 - TextUtils.indexOf("", "", 0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("ImmLeaksCleaner").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (record == null)
                return;
            // For delivery, the saved delivery time goes into both time fields, so whichever one
            // the current layout shows has a value. The address fields are also filled and the
            // state error is hidden.
            if (record.getDistributionType().equalsIgnoreCase("Delivery")) {
                prefs.write("value", 1);
                pickupSubmitButton.setVisibility(View.GONE);
                deliverySubmitButton.setVisibility(View.VISIBLE);
                deliveryTimeEdit.setText(record.getDeliveryTime());
                dateEdit.setText(record.getDeliveryDate());
                pickupTimeEdit.setText(record.getDeliveryTime());
                guestCountEdit.setText(record.getGuestCount());
                addressLine1Edit.setText(record.getAddressLine1());
                addressLine2Edit.setText(record.getAddressLine2());
                cityEdit.setText(record.getCity());
                stateEdit.setText(record.getState());
                zipEdit.setText(record.getZip());
                stateError.setVisibility(View.GONE);
            } else {
                // For pickup, the saved pickup time likewise goes into both time fields, and only
                // the pickup submit button is shown.
                prefs.write("value", 0);
                pickupSubmitButton.setVisibility(View.VISIBLE);
                deliverySubmitButton.setVisibility(View.GONE);
                pickupTimeEdit.setText(record.getPickupTime());
                deliveryTimeEdit.setText(record.getPickupTime());
                dateEdit.setText(record.getPickupDate());
                guestCountEdit.setText(record.getGuestCount());
            }
            // The adapter receives the current contacts list and the screen size.
            pickupTimeAdapter = new PickupTimeAdapter(getApplicationContext(), contacts, isCateringFlow, screenWidth, screenHeight);
            recyclerView.setAdapter(pickupTimeAdapter);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds and sizes every form view, assigns the static view fields, and wires the click, focus,
     * key and text listeners. It also builds the time and state pickers. onCreate's layout
     * switching depends on this running first.
     */
    protected void initViews() {
        try {
            View notificationCountView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cart_count_layout, null, false);

            headerTitle.setText(getResources().getString(R.string.header_title));
            headerSubtitle.setVisibility(View.GONE);
            headerTitle.setTextColor(ContextCompat.getColor(this, R.color.header_text_color));
            // The inflated cart-count view is inserted at index 0, ahead of the header's existing
            // children.
            headerContainer.addView(notificationCountView, 0);
            homeButton.setVisibility(View.VISIBLE);

            recyclerView = (RecyclerView) findViewById(R.id.pickup_deliveryrecycleview);
            recyclerView.setHasFixedSize(true);
            // The item grid has two columns and scrolls vertically.
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_color)));
            }
            pickupTimeEdit = (EditText) findViewById(R.id.pickup_time_field);
            // A view keeps only one focus listener, so the anonymous listener set next replaces
            // focusHandler. For pickupTimeEdit, losing focus only resets the background colour,
            // and gaining focus does nothing.
            pickupTimeEdit.setOnFocusChangeListener(focusHandler);
            pickupTimeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        pickupTimeEdit.setBackgroundColor(getResources().getColor(R.color.field_unfocused_color));
                    }
                }
            });

            // Time and text fields share one sizing scheme in margin units. With horizontalMargin
            // 16 and verticalMargin 17 this gives side margins of 80, a bottom margin of 51, left
            // padding of 32, vertical padding of 34 and a height of 136 pixels.
            RelativeLayout.LayoutParams pickUpLp = (RelativeLayout.LayoutParams) pickupTimeEdit.getLayoutParams();
            pickUpLp.setMargins(horizontalMargin * 5, verticalMargin * 0, horizontalMargin * 5, verticalMargin * 3);
            pickupTimeEdit.setPadding(horizontalMargin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            pickUpLp.height = (verticalMargin * 8);
            pickupTimeEdit.setLayoutParams(pickUpLp);

            // This is the time field shown in pickup mode, and it opens deliveryPicker.
            deliveryTimeEdit = (EditText) findViewById(R.id.delivery_time_field);
            deliveryTimeError = (TextView) findViewById(R.id.delivery_time_error);
            deliveryTimeEdit.setOnFocusChangeListener(focusHandler);

            RelativeLayout.LayoutParams deliveryLp = (RelativeLayout.LayoutParams) deliveryTimeEdit.getLayoutParams();
            deliveryLp.setMargins(horizontalMargin * 5, verticalMargin * 0, horizontalMargin * 5, verticalMargin * 3);
            deliveryTimeEdit.setPadding(horizontalMargin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            deliveryLp.height = (verticalMargin * 8);
            deliveryTimeEdit.setLayoutParams(deliveryLp);
            sectionTitle = (TextView) findViewById(R.id.section_title);
            addressContainer = (LinearLayout) findViewById(R.id.address_container);
            addressLine1Layout = (RelativeLayout) findViewById(R.id.address_line1_layout);
            addressLine2Layout = (RelativeLayout) findViewById(R.id.address_line2_layout);
            cityLayout = (RelativeLayout) findViewById(R.id.city_layout);
            cityLayout = (RelativeLayout) findViewById(R.id.city_layout);
            stateLayout = (RelativeLayout) findViewById(R.id.state_layout);
            zipLayout = (RelativeLayout) findViewById(R.id.zip_layout);
            pickupSubmitButton = (Button) findViewById(R.id.pickup_submit_button);
            deliverySubmitButton = (Button) findViewById(R.id.delivery_submit_button);

            // Both submit buttons are 8.21 percent of the screen height: a 1920-pixel screen gives
            // (int) 157.632 = 157.
            int buttonHeight = (int) (screenHeight * 0.0821);
            RelativeLayout.LayoutParams pickupDeliveryLP = (RelativeLayout.LayoutParams) pickupSubmitButton.getLayoutParams();
            pickupDeliveryLP.height = buttonHeight;
            pickupSubmitButton.setLayoutParams(pickupDeliveryLP);
            RelativeLayout.LayoutParams DeliveryLP = (RelativeLayout.LayoutParams) deliverySubmitButton.getLayoutParams();
            DeliveryLP.height = buttonHeight;
            deliverySubmitButton.setLayoutParams(DeliveryLP);
            // The pickup button validates through onSubmitClicked, and the delivery button (wired
            // below) validates through onDeliverySubmit.
            pickupSubmitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSubmitClicked();
                }
            });

            // A String read from a static field is passed, together with the header title and both
            // submit buttons, to a static method taking (Context, String, View[]).
            long elapsed = SystemClock.elapsedRealtime();
            Object constantValue = ((Class<?>) ClassResolver.resolve(6 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1), 30 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getField("IconCompatParcelizer").get(null);
            View[] viewArr = {headerTitle, pickupSubmitButton, deliverySubmitButton};
            try {
                Object[] args = {this, constantValue, viewArr};
                ((Class<?>) ClassResolver.resolve(5 - Drawable.resolveOpacity(0, 0), AndroidCharacter.getMirror('0') - 18, (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            deliverySubmitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeliverySubmit();
                }
            });

            pickupTimeError = (TextView) findViewById(R.id.pickup_time_error);
            dateError = (TextView) findViewById(R.id.date_error);
            guestCountError = (TextView) findViewById(R.id.guest_count_error);
            addressError = (TextView) findViewById(R.id.address_error);
            cityError = (TextView) findViewById(R.id.city_error);
            stateError = (TextView) findViewById(R.id.state_error);
            zipError = (TextView) findViewById(R.id.zip_error);
            dateEdit = (EditText) findViewById(R.id.date_field);
            dateEdit.setOnFocusChangeListener(focusHandler);
            RelativeLayout.LayoutParams dateParams = (RelativeLayout.LayoutParams) dateEdit.getLayoutParams();
            dateParams.setMargins(horizontalMargin * 5, verticalMargin * 2, horizontalMargin * 5, verticalMargin * 3);
            dateEdit.setPadding(horizontalMargin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            dateParams.height = (verticalMargin * 8);
            dateEdit.setLayoutParams(dateParams);

            guestCountEdit = (EditText) findViewById(R.id.guest_count_field);
            RelativeLayout.LayoutParams guestCountParams = (RelativeLayout.LayoutParams) guestCountEdit.getLayoutParams();
            guestCountParams.setMargins(horizontalMargin * 5, verticalMargin * 0, horizontalMargin * 5, verticalMargin * 3);
            guestCountEdit.setPadding(horizontalMargin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            guestCountParams.height = (verticalMargin * 8);
            guestCountEdit.setLayoutParams(guestCountParams);
            addressLine1Edit = (EditText) findViewById(R.id.address_line1_field);
            RelativeLayout.LayoutParams addressLine1Params = (RelativeLayout.LayoutParams) addressLine1Edit.getLayoutParams();
            addressLine1Params.setMargins(horizontalMargin * 5, verticalMargin * 0, horizontalMargin * 5, verticalMargin * 3);
            addressLine1Edit.setPadding(horizontalMargin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            addressLine1Params.height = (verticalMargin * 8);
            addressLine1Edit.setLayoutParams(addressLine1Params);
            addressLine2Edit = (EditText) findViewById(R.id.address_line2_field);
            addressLine2Edit.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        addressLine2Edit.clearFocus();
                        cityEdit.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            // Also sets city_field as the next focus target when moving down.
            addressLine2Edit.setNextFocusDownId(R.id.city_field);
            RelativeLayout.LayoutParams addressLine2Params = (RelativeLayout.LayoutParams) addressLine2Edit.getLayoutParams();
            addressLine2Params.setMargins(horizontalMargin * 5, verticalMargin * 0, horizontalMargin * 5, verticalMargin * 3);
            addressLine2Edit.setPadding(horizontalMargin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            addressLine2Params.height = (verticalMargin * 8);
            addressLine2Edit.setLayoutParams(addressLine2Params);


            cityEdit = (EditText) findViewById(R.id.city_field);
            RelativeLayout.LayoutParams cityParams = (RelativeLayout.LayoutParams) cityEdit.getLayoutParams();
            cityParams.setMargins(horizontalMargin * 5, verticalMargin * 0, horizontalMargin * 5, verticalMargin * 3);
            cityEdit.setPadding(horizontalMargin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            cityParams.height = (verticalMargin * 8);
            cityEdit.setLayoutParams(cityParams);
            zipEdit = (EditText) findViewById(R.id.zip_field);
            RelativeLayout.LayoutParams zipParams = (RelativeLayout.LayoutParams) zipEdit.getLayoutParams();
            zipParams.setMargins(horizontalMargin * 5, verticalMargin * 2, horizontalMargin * 5, verticalMargin * 3);
            zipEdit.setPadding(horizontalMargin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            zipParams.height = (verticalMargin * 8);
            zipEdit.setLayoutParams(zipParams);
            // Its bottom margin is one vertical unit instead of three. focusHandler is attached
            // again a few lines below, which has no further effect.
            stateEdit = (EditText) findViewById(R.id.state_field);
            stateEdit.setOnFocusChangeListener(focusHandler);
            RelativeLayout.LayoutParams stateParams = (RelativeLayout.LayoutParams) stateEdit.getLayoutParams();
            stateParams.setMargins(horizontalMargin * 5, verticalMargin * 0, horizontalMargin * 5, verticalMargin);
            stateParams.height = (verticalMargin * 8);
            stateEdit.setPadding(horizontalMargin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            stateEdit.setLayoutParams(stateParams);
            stateEdit.setOnFocusChangeListener(focusHandler);
            guestCountEdit.setOnFocusChangeListener(focusHandler);
            addressLine1Edit.setOnFocusChangeListener(focusHandler);
            addressLine2Edit.setOnFocusChangeListener(focusHandler);
            cityEdit.setOnFocusChangeListener(focusHandler);
            zipEdit.setOnFocusChangeListener(focusHandler);

            // Rows can be checked independently. checkedPositions is refreshed from the list on
            // each click.
            timeList = (ListView) findViewById(R.id.time_list);
            timeList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            checkedPositions = new SparseBooleanArray();
            // Only the clicked row's text colour changes, to the checked or the unchecked colour
            // according to its new state. The loop does something only when i equals position.
            timeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> av, View v, int position, long index) {
                    TextView textView = (TextView) v.findViewById(R.id.item_text);
                    int count = timeList.getCount();
                    checkedPositions = timeList.getCheckedItemPositions();
                    for (int i = 0; i < count; i++) {
                        if (i == position) {
                            if (checkedPositions.get(i)) {
                                textView.setTextColor(getResources().getColor(R.color.item_checked_color));
                            } else {
                                textView.setTextColor(getResources().getColor(R.color.item_unchecked_color));
                            }
                        }

                    }
                }


            });

            // Each watcher restores the normal background on any edit and hides the field's error
            // once it is non-empty. Clearing a field does not show the error again; only a submit
            // does.
            guestCountEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable subject) {
                    guestCountEdit.setBackgroundResource(R.drawable.bg);
                    if (subject.toString().length() > 0) {
                        guestCountError.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence subject, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence subject, int start, int before, int count) {
                }
            });
            cityEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable subject) {
                    cityEdit.setBackgroundResource(R.drawable.bg);
                    if (subject.toString().length() > 0) {
                        cityError.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence subject, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence subject, int start, int before, int count) {
                }
            });
            addressLine1Edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable subject) {
                    addressLine1Edit.setBackgroundResource(R.drawable.bg);
                    if (subject.toString().length() > 0) {
                        addressError.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence subject, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence subject, int start, int before, int count) {
                }
            });
            zipEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable subject) {
                    zipEdit.setBackgroundResource(R.drawable.bg);
                    if (subject.toString().length() > 0) {
                        zipError.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence subject, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence subject, int start, int before, int count) {

                }
            });

            // Passes the date_fields container, the menu string and the two default field names to
            // a static method taking (Activity, int, int, List).
            int menuRes = R.string.menu;
            int dateFieldsId = R.id.date_fields;
            List<String> datePickerFields = defaultDateFields();
            try {
                Object[] args = {this, menuRes, dateFieldsId, datePickerFields};
                int classIndex = 5 - TextUtils.getCapsMode("", 0, 0);
                int fieldIndex = 35 - TextUtils.getCapsMode("", 0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassResolver.resolve(classIndex, fieldIndex, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("read", Activity.class, int.class, int.class, List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Must run before the wheel pickers are built, since it configures the lists read from
            // the time_picker12 and enable_list_days resources.
            initPickerData();

            // For example, a resource array of two slots becomes a three-entry list whose first
            // entry is "".
            String[] times = getResources().getStringArray(R.array.time_array);
            timeSlots = new ArrayList<>(Arrays.asList(times));
            timeSlots.add(0, "");
            timePicker = new WheelPickerDialog();
            try {
                Object[] args = {getApplicationContext(), "pickuptimevalue"};
                int classIndex = 5 - View.MeasureSpec.getMode(0);
                int fieldIndex = 34 - TextUtils.lastIndexOf("", '0');
                long nanos = SystemClock.elapsedRealtimeNanos();
                ((Integer) ((Class<?>) ClassResolver.resolve(classIndex, fieldIndex, (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1))).getMethod("read", Context.class, String.class).invoke(null, args)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The flag must be set before create() is called, so that both dialogs are built with
            // it.
            timePicker.setUseCustomFont(flagEnabled);
            // deliveryPicker carries the "changePickupTimeTime" tag and pickupPicker the
            // "changeDeliveryTimeTime" tag. This matches the crossed layout, in which
            // deliveryTimeEdit is the field shown for pickup.
            deliveryPicker = timePicker.create(this, (ArrayList<String>) timeSlots, "changePickupTimeTime");
            pickupPicker = timePicker.create(this, (ArrayList<String>) timeSlots, "changeDeliveryTimeTime");

            // On selection this writes the time into pickupTimeEdit, shows it in a toast, and
            // clears the date and pickup-time errors.
            timePicker.setListener(new WheelPickerDialog.SelectionCallback() {
                @Override
                public void onSelected(WheelView wheelDatePicker, int day, int month, String time) {
                    pickupTimeEdit.setText(time);

                    Toast.makeText(getApplicationContext(), time + "", Toast.LENGTH_LONG).show();

                    dateError.setVisibility(View.GONE);
                    pickupTimeError.setVisibility(View.GONE);
                    pickupTimeEdit.setBackgroundResource(R.drawable.bg);

                }
            });

            // This second listener writes the time into both time fields and clears both time
            // errors.
            timePicker.setListener(new WheelPickerDialog.SelectionCallback() {
                @Override
                public void onSelected(WheelView wheelDatePicker, int day, int month, String time) {
                    deliveryTimeEdit.setText(time);
                    pickupTimeEdit.setText(time);

                    deliveryTimeError.setVisibility(View.GONE);
                    pickupTimeError.setVisibility(View.GONE);
                    deliveryTimeEdit.setBackgroundResource(R.drawable.bg);
                }
            });

            // The state list also gets a blank first entry, so the wheel opens empty.
            String[] stateArray = getResources().getStringArray(R.array.state_array);
            List<String> statecodes = new ArrayList<>(Arrays.asList(stateArray));
            statecodes.add(0, "");

            WheelPickerDialog stateCodePicker = new WheelPickerDialog();
            stateCodePicker.setUseCustomFont(flagEnabled);
            statePickerDialog = stateCodePicker.create(this, (ArrayList<String>) statecodes, "state");
            // Choosing a state fills the field, clears its error and attaches touchHandler. After
            // that, touching the field also clears its label styling.
            stateCodePicker.setListener(new WheelPickerDialog.SelectionCallback() {

                @Override
                public void onSelected(WheelView wheelDatePicker, int year, int month, String data) {
                    stateEdit.setBackgroundResource(R.drawable.bg);
                    stateEdit.setOnTouchListener(touchHandler);
                    stateEdit.setText(data);
                    stateError.setVisibility(View.GONE);

                }
            });
            // Passes 1 under "pickuptimevalue" and then opens pickupPicker. If the static call
            // throws, the picker is not shown.
            pickupTimeEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        try {
                            Object[] args = {getApplicationContext(), "pickuptimevalue", 1};
                            ((Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 5, 34 - Process.getGidForName(""), (char) (-1 - MotionEvent.axisFromString("")))).getMethod("read", Context.class, String.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        pickupPicker.show();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
            // Opens deliveryPicker directly, with no preference write.
            deliveryTimeEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deliveryPicker.show();
                }
            });
            stateEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    statePickerDialog.show();
                }
            });
            // A tap on the date field opens the wheel date picker, whose result fills dateEdit.
            dateEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker();
                }
            });
            // Resets selectedTabIndex and starts an implicit intent whose action is the package
            // name followed by ".HomeActivity".
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedTabIndex = -1;
                    String packageName = getPackageName();
                    Intent home = new Intent(packageName + ".HomeActivity");
                    startActivity(home);

                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles the pickup submit. Every empty field is marked in turn, so all errors show at once,
     * and only the combined check further down lets the order go on. Because the quarter == 1
     * branch always returns, the second, repeated block runs only for other stored values.
     */
    private void onSubmitClicked() {
        try {
            // Clearing focus first means that focusHandler's style reset cannot undo the red
            // backgrounds applied below.
            guestCountEdit.clearFocus();
            addressLine1Edit.clearFocus();
            addressLine2Edit.clearFocus();
            cityEdit.clearFocus();
            zipEdit.clearFocus();

            // An empty date shows the error. Its wording is chosen from "pickuptimevalue": 0 gives
            // the pickup text and anything else gives the delivery text.
            boolean dateMissing = dateEdit.getText().toString().equals("");
            Integer zero = 0;
            if (dateMissing) {
                dateError.setVisibility(View.VISIBLE);
                dateEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));

                int ishomedel;
                try {
                    Object[] args = {getApplicationContext(), "pickuptimevalue"};
                    ishomedel = (Integer) ((Class<?>) ClassResolver.resolve(5 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0, 0) + 36, (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("read", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (ishomedel == 0) {
                    dateError.setText(getString(R.string.pickup_date_error));
                } else {
                    dateError.setText(getString(R.string.delivery_date_error));
                }
            }
            if (pickupTimeEdit.getText().toString().equals("")) {
                pickupTimeError.setVisibility(View.VISIBLE);
                pickupTimeError.setText(getString(R.string.time_required));
                pickupTimeEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }
            if (guestCountEdit.getText().toString().equals("")) {
                guestCountError.setVisibility(View.VISIBLE);
                guestCountError.setText(getString(R.string.num_guests));
                guestCountEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }
            // In pickup mode the visible time field is deliveryTimeEdit. When its hint is still
            // the pickup hint, the error asks the user to select a time; otherwise it says a time
            // is required.
            if (deliveryTimeEdit.getText().toString().equals("")) {
                deliveryTimeEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
                pickupTimeError.setVisibility(View.GONE);
                String deliveryLabel = getResources().getString(R.string.pickup_time_hint);
                if (deliveryTimeEdit.getHint().toString().equals(deliveryLabel)) {
                    deliveryTimeError.setVisibility(View.VISIBLE);
                    pickupTimeError.setVisibility(View.GONE);
                    deliveryTimeError.setText(getResources().getString(R.string.select_a_time));
                } else {
                    deliveryTimeError.setVisibility(View.VISIBLE);
                    deliveryTimeError.setText(getResources().getString(R.string.time_required));
                }
            }
            if (pickupTimeEdit.getText().toString().trim().isEmpty()) {
                pickupTimeError.setVisibility(View.VISIBLE);
            }
            // For example, "1" sets guestCount to 1 and shows the minimum-guests error, while "12"
            // sets 12 and shows nothing.
            try {
                int parsedCount = Integer.parseInt(guestCountEdit.getText().toString().trim());
                guestCount = parsedCount;
                if (parsedCount == 0 || parsedCount == 1) {
                    guestCountError.setVisibility(View.VISIBLE);
                    guestCountError.setText(getString(R.string.number_guest_required));
                }
            } catch (Exception e) {
                // Non-numeric input keeps the previous guest count.
            }
            // To pass, the date, the visible time field and the guest count must all be non-empty,
            // and the parsed count must be 2 or more. pickupTimeEdit is not part of this test.
            if (!dateEdit.getText().toString().equals("") &&
                    !deliveryTimeEdit.getText().toString().equals("") &&
                    !guestCountEdit.getText().toString().equals("") &&
                    guestCount >= 2) {
                int quarter;
                try {
                    Object[] args = {getApplicationContext(), "pickuptimevalue"};
                    quarter = (Integer) ((Class<?>) ClassResolver.resolve(View.getDefaultSize(0, 0) + 5, 35 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (Process.getThreadPriority(0) + 20 >> 6))).getMethod("read", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The record uses deliveryTimeEdit's time as the pickup time and the distribution
                // type "PickUp". bindOrderFields and onCreate test for that same value, ignoring
                // case.
                if (quarter == 1) {
                    TextRecord textRecord = new TextRecord();
                    textRecord.setGuestCount(guestCountEdit.getText().toString().trim());
                    textRecord.setPickupDate(dateEdit.getText().toString().trim());
                    textRecord.setPickupTime(deliveryTimeEdit.getText().toString().trim());
                    textRecord.setDistributionType("PickUp");
                    textRecord.setRestaurantName(restaurantName);
                    textRecord.setStoreId(storeId);

                    try {
                        Object[] args = {getApplicationContext(), textRecord};
                        ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 6, 30 - View.resolveSizeAndState(0, 0, 0), (char) Color.alpha(0))).getMethod("RemoteActionCompatParcelizer", Context.class, TextRecord.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // In the catering flow the record is merged into the saved request and sent.
                    // The method then returns without leaving the screen; handleOrderResponse
                    // closes it once a response arrives.
                    if (isCateringFlow) {
                        buildOrderJson();
                        appPrefs.write("catering_add_more_clicked", false);
                        return;
                    }
                    try {
                        ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 5, 5 - (Process.getThreadPriority(0) + 20 >> 6), (char) View.resolveSize(0, 0))).getMethod("IconCompatParcelizer").invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderAheadProvider.ProviderType menuItemIntent = OrderAheadProvider.ProviderType.MM;
                    try {
                        Object[] args = {menuItemIntent};
                        ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0'), KeyEvent.keyCodeFromString("") + 5, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("IconCompatParcelizer", OrderAheadProvider.ProviderType.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Outside the catering flow the service type is set to "Catering" and the
                    // basket id is cleared. Afterwards the basket cost and any saved catering
                    // request are blanked before the screen leaves.
                    appPrefs.write("selected_order_service_type", "Catering");
                    appPrefs.write("BasketID", "");
                    int catringcount;
                    try {
                        Object[] args = {getApplicationContext()};
                        catringcount = (Integer) ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", '0', 0) + 31, (char) View.combineMeasuredStates(0, 0))).getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The count from the static call is reset with 0 only when it is positive.
                    if (catringcount > 0) {
                        try {
                            Object[] args = {getApplicationContext(), zero};
                            int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                            float friction = ViewConfiguration.getScrollFriction();
                            ((Class<?>) ClassResolver.resolve(classIndex, (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 29, (char) View.resolveSize(0, 0))).getMethod("RemoteActionCompatParcelizer", Context.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    appPrefs.write("basketCost", "");
                    if (appPrefs.read("catering_item_request") != null) {
                        appPrefs.write("catering_item_request", "");
                    }
                    // When opened from the menu screen, this screen simply finishes and no new
                    // activity is started.
                    if (navigateFromMenu) {
                        finish();
                        appPrefs.write("catering_add_more_clicked", false);
                        return;
                    }
                    // Starts ResourceKeys with a fixed integer store id, a store label and the
                    // option id saved in onCreate under "order_or_store_id".
                    Intent intent = new Intent(this, ResourceKeys.class);
                    intent.putExtra("storeId", 23);
                    intent.putExtra("store", "Demo Vendor");
                    intent.putExtra("order_or_store_id", appPrefs.read("order_or_store_id"));
                    startActivity(intent);
                    appPrefs.write("catering_add_more_clicked", false);
                    return;
                }
            }
            // Reached when the gate above failed, in which case this identical gate fails too, or
            // when the stored value was not 1. In that case it performs the same record,
            // preference and navigation steps.
            if (!dateEdit.getText().toString().equals("") &&
                    !deliveryTimeEdit.getText().toString().equals("") &&
                    !guestCountEdit.getText().toString().equals("") &&
                    guestCount >= 2) {
                TextRecord textRecord = new TextRecord();
                textRecord.setGuestCount(guestCountEdit.getText().toString().trim());
                textRecord.setPickupDate(dateEdit.getText().toString().trim());
                textRecord.setPickupTime(deliveryTimeEdit.getText().toString().trim());
                textRecord.setDistributionType("PickUp");
                textRecord.setRestaurantName(restaurantName);
                textRecord.setStoreId(storeId);

                try {
                    Object[] args = {getApplicationContext(), textRecord};
                    ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 6, 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getMethod("RemoteActionCompatParcelizer", Context.class, TextRecord.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // In the catering flow only the send happens; the preferences and navigation are
                // left to handleOrderResponse.
                if (isCateringFlow) {
                    buildOrderJson();
                } else {
                    try {
                        ((Class<?>) ClassResolver.resolve(View.getDefaultSize(0, 0) + 5, MotionEvent.axisFromString("") + 6, (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("IconCompatParcelizer").invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderAheadProvider.ProviderType menuItemIntent2 = OrderAheadProvider.ProviderType.MM;
                    try {
                        Object[] args = {menuItemIntent2};
                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                        int fieldIndex = Process.getGidForName("") + 6;
                        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassResolver.resolve(classIndex, fieldIndex, (char) (1 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)))).getMethod("IconCompatParcelizer", OrderAheadProvider.ProviderType.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    appPrefs.write("selected_order_service_type", "Catering");
                    appPrefs.write("BasketID", "");

                    int catringcount;
                    try {
                        Object[] args = {getApplicationContext()};
                        int classIndex = 5 - Gravity.getAbsoluteGravity(0, 0);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float value = TypedValue.complexToFloat(0);
                        catringcount = (Integer) ((Class<?>) ClassResolver.resolve(classIndex, 30 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1), (char) (value > 0.0F ? 1 : value == 0.0F ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    if (catringcount > 0) {
                        try {
                            Object[] args = {getApplicationContext(), zero};
                            ((Class<?>) ClassResolver.resolve((Process.myPid() >> 22) + 5, 30 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("RemoteActionCompatParcelizer", Context.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    if (appPrefs.read("catering_item_request") != null) {
                        appPrefs.write("catering_item_request", "");
                    }
                    appPrefs.write("basketCost", "");

                    if (navigateFromMenu) {

                        finish();

                    } else {

                        Intent intent = new Intent(this, ResourceKeys.class);
                        intent.putExtra("storeId", 23);
                        intent.putExtra("store", "Demo Vendor");
                        intent.putExtra("order_or_store_id", appPrefs.read("order_or_store_id"));
                        startActivity(intent);

                    }
                }
            }

            // Every path reaching this line resets "catering_add_more_clicked", and the early
            // returns above write it themselves.
            appPrefs.write("catering_add_more_clicked", false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the order request from the saved TextRecord and the saved catering request JSON. It
     * then shows the progress dialog and sends the request with the current basket id through
     * jsonLoader.
     */
    private void buildOrderJson() {
        try {
            TextRecord record;
            try {
                int classIndex = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int fieldIndex = MotionEvent.axisFromString("") + 31;
                long nanos = SystemClock.elapsedRealtimeNanos();
                record = (TextRecord) ((Class<?>) ClassResolver.resolve(classIndex, fieldIndex, (char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)))).getMethod("ImmLeaksCleaner").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            new ObjectSerializer().serialize(record);
            String distributionType = record.getDistributionType();
            // The catering request saved under "catering_item_request" is the base JSON that the
            // form values are added to.
            String cateringRequest = appPrefs.read("catering_item_request");
            // If the saved text is not valid JSON, the error is printed and orderJson keeps its
            // previous contents, which start as an empty object.
            try {
                orderJson = new JSONObject(cateringRequest);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                orderJson.put("numberOfGuests", record.getGuestCount());
                Object timedate;
                // Pickup values are used when both are present, and delivery values otherwise. The
                // time is split on "-", and the second part is used when there is one: "11:00
                // AM-12:00 PM" contributes "12:00 PM", while a plain "11:00 AM" is used as it is.
                if (!TextUtils.isEmpty(record.getPickupDate()) && !TextUtils.isEmpty(record.getPickupTime())) {
                    String[] timearray2 = record.getPickupTime().split("-");
                    String dateTime = record.getPickupDate() + " " + (timearray2.length > 1 ? timearray2[1] : timearray2[0]);
                    try {
                        Object[] args = {dateTime, "dd-mm-yyy hh:ss a", "yyy-dd-mm'T'HH:ss"};
                        timedate = ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0), 30 - Drawable.resolveOpacity(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("read", String.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String[] timearray2 = record.getDeliveryTime().split("-");
                    String dateTime = record.getDeliveryDate() + " " + (timearray2.length > 1 ? timearray2[1] : timearray2[0]);
                    try {
                        Object[] args = {dateTime, "dd-mm-yyy hh:ss a", "yyy-dd-mm'T'HH:ss"};
                        timedate = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 30 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("read", String.class, String.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A JSONException from any put is printed and leaves orderJson partly filled.
                orderJson.put("fulfillmentDateTime", timedate);
                orderJson.put("distributionType", distributionType);
                // Address keys are added only for the "Delivery" type, and are read from the form
                // fields, not from the record.
                if (!TextUtils.isEmpty(distributionType) && distributionType.equalsIgnoreCase("Delivery")) {
                    orderJson.put("addressLine1", addressLine1Edit.getText().toString().trim());
                    orderJson.put("addressLine2", addressLine2Edit.getText().toString().trim());
                    orderJson.put("addressCity", cityEdit.getText().toString().trim());
                    orderJson.put("addressState", stateEdit.getText().toString().trim());
                    orderJson.put("addressZipcode", zipEdit.getText().toString().trim());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Nothing is sent, and no progress dialog appears, when the saved request is null or
            // empty. The Boolean returned by the send method is not used.
            if (cateringRequest != null && !cateringRequest.isEmpty()) {
                getBasketId();
                showProgress();
                Object loader = jsonLoader;
                String placeOrderBasketID = getBasketId();
                JSONObject requestJson = orderJson;
                try {
                    Object[] args = {placeOrderBasketID, requestJson};
                    ((Boolean) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 11, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9845))).getMethod("MediaBrowserCompat$MediaItem", String.class, JSONObject.class).invoke(loader, args)).booleanValue();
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
     * Handles the delivery submit. It runs the same date, time and guest checks as
     * onSubmitClicked, adds address, city, state and zip checks, and gates on all of them before
     * building a "Delivery" record.
     */
    private void onDeliverySubmit() {
        try {
            guestCountEdit.clearFocus();
            addressLine1Edit.clearFocus();
            addressLine2Edit.clearFocus();
            cityEdit.clearFocus();
            zipEdit.clearFocus();

            if (dateEdit.getText().toString().equals("")) {

                dateError.setVisibility(View.VISIBLE);
                dateEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));

                int ishomedel;
                try {
                    Object[] args = {getApplicationContext(), "pickuptimevalue"};
                    int classIndex = 5 - View.combineMeasuredStates(0, 0);
                    int fieldIndex = 35 - View.resolveSizeAndState(0, 0, 0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ishomedel = (Integer) ((Class<?>) ClassResolver.resolve(classIndex, fieldIndex, (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))).getMethod("read", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (ishomedel == 0) {
                    dateError.setText(getString(R.string.pickup_date_error));
                } else {
                    dateError.setText(getString(R.string.delivery_date_error));
                }
            }
            if (pickupTimeEdit.getText().toString().equals("")) {
                pickupTimeError.setVisibility(View.VISIBLE);
                pickupTimeError.setText(getString(R.string.time_required));
                pickupTimeEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }
            if (guestCountEdit.getText().toString().equals("")) {
                guestCountError.setVisibility(View.VISIBLE);
                guestCountError.setText(getString(R.string.num_guests));
                guestCountEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }
            if (deliveryTimeEdit.getText().toString().equals("")) {

                deliveryTimeEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
                pickupTimeError.setVisibility(View.GONE);
                String deliveryLabel = getResources().getString(R.string.pickup_time_hint);
                if (deliveryTimeEdit.getHint().toString().equals(deliveryLabel)) {
                    deliveryTimeError.setVisibility(View.VISIBLE);
                    pickupTimeError.setVisibility(View.GONE);

                    deliveryTimeError.setText(getResources().getString(R.string.select_a_time));
                } else {
                    deliveryTimeError.setVisibility(View.VISIBLE);
                    deliveryTimeError.setText(getResources().getString(R.string.time_required));

                }
            }
            if (pickupTimeEdit.getText().toString().trim().isEmpty()) {
                pickupTimeError.setVisibility(View.VISIBLE);

            }
            try {
                int parsedCount = Integer.parseInt(guestCountEdit.getText().toString().trim());
                guestCount = parsedCount;
                if (parsedCount == 0 || parsedCount == 1) {
                    guestCountError.setVisibility(View.VISIBLE);
                    guestCountError.setText(getString(R.string.number_guest_required));
                }
            } catch (Exception e) {
                // Non-numeric input keeps the previous guest count.
            }
            if (addressLine1Edit.getText().toString().equals("")) {
                addressError.setVisibility(View.VISIBLE);
                addressError.setText(getString(R.string.address_required));
                addressLine1Edit.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }
            if (cityEdit.getText().toString().equals("")) {
                cityError.setVisibility(View.VISIBLE);
                cityError.setText(getString(R.string.city_required));
                cityEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }
            if (stateEdit.getText().toString().equals("")) {
                stateError.setVisibility(View.VISIBLE);
                stateError.setText(getString(R.string.state_required));
                stateEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }
            if (zipEdit.getText().toString().equals("")) {
                zipError.setVisibility(View.VISIBLE);
                zipError.setText(getString(R.string.zip_required));
                zipEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }
            // A zip shorter than R.integer.zip_length shows the zip error even when it is
            // non-empty. With a length of 5, "1234" is flagged and "12345" passes.
            if (zipEdit.getText().toString().length() < getResources().getInteger(R.integer.zip_length)) {
                zipError.setVisibility(View.VISIBLE);
                zipError.setText(getString(R.string.zip_required));
                zipEdit.setBackground(getResources().getDrawable(R.drawable.red_bg));
            }
            // The gate requires the zip to be exactly zip_length characters long, and every other
            // required field to be filled, with the guest count at least 2.
            if (!dateEdit.getText().toString().equals("") &&
                    !deliveryTimeEdit.getText().toString().equals("") &&
                    !guestCountEdit.getText().toString().equals("") &&
                    guestCount >= 2 &&
                    !addressLine1Edit.getText().toString().equals("") &&
                    !cityEdit.getText().toString().equals("") &&
                    !stateEdit.getText().toString().equals("") &&
                    !zipEdit.getText().toString().equals("") &&
                    zipEdit.getText().toString().length() == getResources().getInteger(R.integer.zip_length)) {

                TextRecord textRecord = new TextRecord();
                textRecord.setDeliveryDate(dateEdit.getText().toString().trim());
                // In delivery mode pickupTimeEdit is the visible time field, so its text becomes
                // the delivery time.
                textRecord.setDeliveryTime(pickupTimeEdit.getText().toString().trim());
                textRecord.setGuestCount((guestCountEdit.getText().toString().trim()));
                textRecord.setAddressLine1(addressLine1Edit.getText().toString().trim());
                textRecord.setAddressLine2(addressLine2Edit.getText().toString().trim());
                textRecord.setCity(cityEdit.getText().toString().trim());
                textRecord.setState(stateEdit.getText().toString().trim());
                textRecord.setZip(zipEdit.getText().toString().trim());
                textRecord.setDistributionType("Delivery");
                textRecord.setRestaurantName(restaurantName);
                textRecord.setStoreId(storeId);

                try {
                    Object[] args = {getApplicationContext(), textRecord};
                    int classIndex = ImageFormat.getBitsPerPixel(0) + 6;
                    int fieldIndex = View.MeasureSpec.getSize(0) + 30;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ClassResolver.resolve(classIndex, fieldIndex, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1))).getMethod("RemoteActionCompatParcelizer", Context.class, TextRecord.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // From here it follows the same catering or non-catering branches as the pickup
                // submit.
                if (isCateringFlow) {
                    buildOrderJson();
                } else {
                    try {
                        int classIndex = 5 - TextUtils.indexOf("", "", 0);
                        int fieldIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class<?>) ClassResolver.resolve(classIndex, fieldIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer").invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    OrderAheadProvider.ProviderType menuItemIntent = OrderAheadProvider.ProviderType.MM;
                    try {
                        Object[] args = {menuItemIntent};
                        int classIndex = 5 - View.resolveSize(0, 0);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ClassResolver.resolve(classIndex, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4, (char) Color.green(0))).getMethod("IconCompatParcelizer", OrderAheadProvider.ProviderType.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    appPrefs.write("selected_order_service_type", "Catering");
                    appPrefs.write("BasketID", "");
                    int liscount;
                    try {
                        Object[] args = {getApplicationContext()};
                        int classIndex = 5 - (Process.myTid() >> 22);
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        liscount = (Integer) ((Class<?>) ClassResolver.resolve(classIndex, 30 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1), (char) View.getDefaultSize(0, 0))).getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    if (liscount > 0) {
                        try {
                            Object[] args = {getApplicationContext(), 0};
                            ((Class<?>) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 5, (KeyEvent.getMaxKeyCode() >> 16) + 30, (char) (Process.myTid() >> 22))).getMethod("RemoteActionCompatParcelizer", Context.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (appPrefs.read("catering_item_request") != null) {
                        appPrefs.write("catering_item_request", "");
                    }
                    appPrefs.write("basketCost", "");
                    if (navigateFromMenu) {

                        finish();

                    } else {

                        Intent intent = new Intent(this, ResourceKeys.class);
                        intent.putExtra("storeId", 23);
                        intent.putExtra("store", "Demo Vendor");
                        intent.putExtra("order_or_store_id", appPrefs.read("order_or_store_id"));
                        startActivity(intent);

                    }
                }


            }
            appPrefs.write("catering_add_more_clicked", false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns two comma-separated string resources into lists and passes them to static
     * configuration methods, together with a boolean and a time-picker menu string. A resource
     * that starts with ".+-" is decoded through decodeText first.
     */
    private void initPickerData() {
        try {
            // Passes the timepickermenu_stop string id and true to a static method taking
            // (Activity, int, boolean).
            int timePickerMenu = R.string.timepickermenu_stop;
            try {
                Object[] args = {this, timePickerMenu, true};
                int classIndex = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int fieldIndex = 34 - ExpandableListView.getPackedPositionChild(0L);
                float friction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(classIndex, fieldIndex, (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", Activity.class, int.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The three-character prefix is stripped before decoding, and the decoded value is
            // interned.
            String timePicker12 = getString(R.string.time_picker12);
            // Values prefixed with ".+-" are stored encoded.
            if ((timePicker12.startsWith(".+-") ? 0 : 1) == 0) {
                timePicker12 = decodeText(timePicker12.substring(3)).intern();
            }
            itemsCsv = timePicker12;
            ArrayList<String> timepicker121;
            // For example, " 9:00 , 10:00" becomes ["9:00", "10:00"]. A blank string gives a null
            // list, and so does "," because String.split drops trailing empty strings and returns
            // an empty array.
            if (timePicker12.trim().length() > 0) {
                int counter = sliceCounter + 79;
                sliceIndex = counter % 128;
                int counterParity = counter % 2;
                String[] stringsA1 = itemsCsv.split(",");
                if (stringsA1.length != 0) {
                    timepicker121 = new ArrayList<String>();
                    int i = 0;
                    // Every piece is trimmed. Interior empty pieces such as the middle of "a,,b"
                    // are kept as "".
                    while (i < stringsA1.length) {
                        timepicker121.add(stringsA1[i].trim());
                        i++;
                        int step = sliceCounter + 65;
                        sliceIndex = step % 128;
                        int stepParity = step % 2;
                    }
                } else {
                    timepicker121 = null;
                }
            } else {
                timepicker121 = null;
            }
            try {
                Object[] args = {this, timepicker121};
                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 35, (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("IconCompatParcelizer", Activity.class, List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The second resource uses the same prefix rule and decoding as time_picker12.
            String resourceValue = getString(R.string.enable_list_days);
            if (resourceValue.startsWith(".+-")) {
                int counter = sliceCounter + 101;
                sliceIndex = counter % 128;
                int counterParity = counter % 2;
                resourceValue = decodeText(resourceValue.substring(3)).intern();
            }

            ArrayList<String> listofitems;
            listBuild: {
                // A blank string yields a null list. Otherwise the branch is chosen by the parity
                // of sliceIndex + 75, and either branch yields null for an empty split.
                if ((resourceValue.trim().length() > 0 ? 1 : 0) != 0) {
                    int counter = sliceIndex + 75;
                    sliceCounter = counter % 128;
                    String[] stringsA1;
                    if (counter % 2 == 0) {
                        stringsA1 = resourceValue.split(",");
                        int length = stringsA1.length;
                        try {
                            int unreachable = 71 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (length == 0) {
                            listofitems = null;
                            break listBuild;
                        }
                    } else {
                        stringsA1 = resourceValue.split(",");
                        if (stringsA1.length == 0) {
                            listofitems = null;
                            break listBuild;
                        }
                    }
                    listofitems = new ArrayList<String>();
                    // The 92/26 comparison is true exactly while i is less than the array length,
                    // so this is an ordinary loop over all pieces.
                    for (int i = 0; (i < stringsA1.length ? 92 : 26) == 92; i++) {
                        listofitems.add(stringsA1[i].trim());
                    }
                } else {
                    listofitems = null;
                }
            }

            // The day list is passed with false, while the time list above went to a different
            // method.
            try {
                Object[] args = {this, listofitems, false};
                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 5, 34 - TextUtils.lastIndexOf("", '0'), (char) Color.argb(0, 0, 0, 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, List.class, boolean.class).invoke(null, args);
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
     * The two field names passed with the date_fields container in initViews.
     */
    private List<String> defaultDateFields() {
        List<String> listModel = new ArrayList<>();
        listModel.add("dateOfBirth");
        listModel.add("etanniversaryDate");
        return listModel;
    }

    /**
     * Always dismisses the progress dialog first. Only the "delete_basket_item_tag" tag is
     * handled, matched exactly and case-sensitively; any other tag is ignored.
     */
    @Override
    public <T> void onResponse(T responseData, String tag) {
        dismissProgress();

        switch (tag) {
            case "delete_basket_item_tag":
                handleOrderResponse(responseData.toString(), false);
                break;

        }
    }


    /**
     * Parses a successful response into a MediaSessionState. When the provider type returned by a
     * static call is MM, it stores the sent request and closes the screen. A JSONException is
     * printed and the screen stays open.
     */
    private void handleOrderResponse(String data, boolean isError) {
        try {
            if (!isError) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        MediaSessionState menuParser = OrderJsonParser.parseOrder(new JSONObject(data));

                        try {
                            ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 6, 5 - TextUtils.indexOf("", "", 0), (char) View.combineMeasuredStates(0, 0))).getMethod("IconCompatParcelizer").invoke(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        Object menuItemIntent;
                        try {
                            menuItemIntent = ((Class<?>) ClassResolver.resolve(5 - Color.blue(0), 4 - Process.getGidForName(""), (char) KeyEvent.keyCodeFromString(""))).getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // This is a reference comparison with the MM enum constant, so any other
                        // provider type leaves the screen open and the request unsaved.
                        if (menuItemIntent == OrderAheadProvider.ProviderType.MM) {
                            try {
                                Object[] args = {this, menuParser};
                                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getEdgeSlop() >> 16) + 5, Color.red(0) + 30, (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, MediaSessionState.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The request just sent is saved as the new catering request, and
                            // orderJson is reset so the next build starts clean.
                            appPrefs.write("catering_item_request", orderJson.toString());
                            orderJson = new JSONObject();
                            finish();
                            // finish() comes first. In the catering flow onBackPressed only calls
                            // finish again; outside it, it also clears the service type.
                            onBackPressed();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error_order), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses the progress dialog for every tag. For "delete_basket_item_tag", matched ignoring
     * case, it passes the error object to a static handler taking (Context, Object).
     */
    @Override
    public void onError(Object errorMsg, String tag) {
        try {
            dismissProgress();
            if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
                try {
                    Object[] args = {this, errorMsg};
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassResolver.resolve((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4, 30 - TextUtils.indexOf("", "", 0), (char) (Process.myPid() >> 22))).getMethod("IconCompatParcelizer", Context.class, Object.class).invoke(null, args);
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
     * Builds a dialog from the app_name and ok strings through a static factory. The user cannot
     * cancel it, by back press or by touching outside.
     */
    private void showProgress() {
        try {
            int titleRes = R.string.app_name;
            int messageRes = R.string.ok;
            ProgressDialog dialog;
            try {
                Object[] args = {this, titleRes, messageRes};
                dialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 5, 29 - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.indexOf("", "", 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = dialog;
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            // While the activity is paused or finishing, the dialog is created but not shown.
            // dismissProgress then sees it as not showing and leaves the reference in place.
            if (!isFinishing() && !isPaused) {
                progressDialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing once the activity is finishing. After a dismiss the field is cleared, so
     * further calls return early.
     */
    private void dismissProgress() {
        if (!isFinishing()) {
            if ((progressDialog == null) || (!progressDialog.isShowing()))
                return;

            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reads the default display's pixel size into screenWidth and screenHeight.
     */
    private void readScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        manager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * After any configuration change delivered here, the activity requests portrait orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Opens the wheel date picker, writes the chosen date into dateEdit as MM-dd-yyyy, and titles
     * the picker for pickup or delivery. The title comes from a value read under "Pick Up".
     */
    public void showDatePicker() {
        try {
            DatePickerFragment datePicker = new DatePickerFragment();
            datePicker.setOnDateSetListener(new DatePickerFragment.OnDateSetListener() {
                @Override
                public void onDateSet(WheelDatePicker pickerView, int hour, int minute, int second, int day, int month, int year, boolean selected) {
                    if (selected) {
                        Calendar calendar = Calendar.getInstance();
                        // The picker's month is treated as 1-based and Calendar's as 0-based, so
                        // month 3 becomes index 2 and is formatted as "03".
                        calendar.set(year, month - 1, day);
                        String date = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(calendar.getTime());
                        dateEdit.setText("" + date);
                        dateEdit.setBackgroundResource(R.drawable.bg);
                        dateError.setVisibility(View.GONE);
                    } else {
                        // With no selection, the field gets today's date, so it is never left
                        // empty after the picker closes.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        String date = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH).format(calendar.getTime());
                        dateEdit.setText("" + date);
                        dateError.setVisibility(View.GONE);
                    }
                    dateEdit.setBackgroundResource(R.drawable.bg);
                }
            });
            datePicker.show(this);

            // The title is "PICK UP DATE" only when the static lookup returns exactly "Pick Up"; a
            // null or any other value gives the delivery title.
            String delviery;
            try {
                Object[] args = {getApplicationContext(), "Pick Up"};
                int classIndex = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                long nanos = SystemClock.elapsedRealtimeNanos();
                delviery = (String) ((Class<?>) ClassResolver.resolve(classIndex, 36 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            datePicker.setCalendarMode(flagEnabled);
            if (!TextUtils.isEmpty(delviery) && delviery.equals("Pick Up")) {
                datePicker.setTitle("PICK UP DATE");
            } else {
                datePicker.setTitle("DELIVERY DATE");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears a field's label styling by finding a TextView whose id is "tv_" followed by the
     * field's own id name; date_field, for example, maps to tv_date_field. Views that have no such
     * label are left untouched.
     */
    private void resetFieldStyle(View resetView) {
        int id = resetView.getId();
        String resourceName = getResources().getResourceEntryName(id);
        if (TextUtils.isEmpty(resourceName)) {
            return;
        }
        // getIdentifier returns 0 when no id has that name, so the check against positive values
        // skips fields without a label.
        int labelId = getResources().getIdentifier("tv_" + resourceName, "id", getPackageName());
        if (labelId > 0) {
            TextView label = (TextView) findViewById(labelId);
            label.setVisibility(View.GONE);

            customViews.remove(resourceName);

            // Only EditText fields get their text colour, typeface and normal background restored,
            // and the soft keyboard kept visible.
            if (resetView instanceof EditText) {
                EditText view = (EditText) resetView;
                view.setTextColor(getResources().getColor(R.color.field_text_color));
                view.setTypeface(typeface);
                resetView.setBackgroundResource(R.drawable.bg);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    /**
     * Clears the paused flag and hides the soft keyboard whenever the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = getCurrentFocus();
        // When nothing has focus, a new detached View is used so that the call always receives a
        // non-null view.
        if (focused == null) {
            focused = new View(this);
        }
        imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);

    }

    /**
     * Sets the flag that showProgress checks before showing its dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    /**
     * In the catering flow this only finishes the activity. Otherwise it clears
     * "selected_order_service_type" and then runs the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (isCateringFlow) {

            finish();

        } else {
            appPrefs.write("selected_order_service_type", "");
            super.onBackPressed();
        }
    }

    /**
     * buildOrderJson sends the request with the basket id saved under "BasketID".
     */
    public String getBasketId() {
        return appPrefs.read("BasketID");
    }

    /**
     * Base64-decodes the input, reverses the byte order and XORs each byte with decodeKey before
     * reading the result as UTF-8. Input bytes [a, b, c] give [c^k, b^k, a^k].
     */
    private String decodeText(String encodedText) {
        byte[] encoded = Base64.decode(encodedText, Base64.DEFAULT);
        byte[] result = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            result[i] = (byte) (encoded[(encoded.length - i) - 1] ^ decodeKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Builds a string whose length and starting values come from three seeds. The output has
     * lengthSeed * 8 + 18 characters; the first is 99 - 2 * valueSeed, and reading starts at
     * textAppearanceBytes index indexSeed * 25 + 4.
     */
    private static String decodeFromTextAppearance(byte valueSeed, byte indexSeed, int lengthSeed) {
        byte[] table = textAppearanceBytes;
        int value = 99 - valueSeed * 2;
        int length = lengthSeed * 8 + 18;
        int index = indexSeed * 25 + 4;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            int shifted = length + -index;
            index++;
            value = shifted - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each loop writes the current value and then subtracts the next table entry and 7. The
        // loop stops once length values are written, so it reads length - 1 table entries.
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value = value + -delta - 7;
            pos = next;
        }
    }

    /**
     * Called only from the static initializer, ahead of the textAppearanceBytes assignment.
     */
    static void decodeKey() {
        decodeKey = 3;
    }

    /**
     * Works like decodeFromTextAppearance with different formulas. The first value is 106 -
     * valueSeed, the length is 16 - 3 * lengthSeed, and the table index starts at 19 - 15 *
     * indexSeed. Each step adds the next typefaceBytes entry plus 2.
     */
    private static String decodeFromTypeface(short valueSeed, int indexSeed, short lengthSeed) {
        int value = 106 - valueSeed;
        int length = 16 - lengthSeed * 3;
        byte[] table = typefaceBytes;
        int index = 19 - indexSeed * 15;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            int shifted = value + index;
            index++;
            value = shifted + 2;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value = value + delta + 2;
        }
    }

    /**
     * Runs the checksum check before the activity gets its base context. Android calls this before
     * onCreate, so its cached result, computed with a different seed and a 1905 ms window, is
     * usually what onCreate's checksum check reuses.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long checksumCheckTime = ChecksumVerifier.lastCheckTime;
            ChecksumVerification checksumResult;
            if (checksumCheckTime != -1L && checksumCheckTime + 1905L >= SystemClock.elapsedRealtime()) {
                checksumResult = ChecksumVerifier.cachedResult;
            } else {
                Context applicationContext;
                // Without an application context, the base context is attached and the check is
                // skipped.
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
                    byte classKey = (byte) (typefaceBytes[5] + 1);
                    Class<?> checkClass = Class.forName(decodeFromTypeface(classKey, classKey, classKey));
                    byte methodKey = (byte) -typefaceBytes[5];
                    checkValue = (Integer) checkClass.getMethod(decodeFromTypeface(methodKey, methodKey, (byte) (methodKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and its time go into the same static cache that onCreate reads.
                checksumResult = ChecksumVerifier.verify(applicationContext, checkValue, 32, new ChecksumSeed(-1889061058));
                ChecksumVerifier.cachedResult = checksumResult;
                ChecksumVerifier.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int checksumExpected = checksumResult.expected();
            int checksumActual = checksumResult.actual();
            if (checksumActual != checksumExpected) {
                new TamperReport(checksumActual, checksumExpected, TamperType.CHECKSUM);
                Toast.makeText(null, checksumActual + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached only after the check has passed or after the cached
            // result matched.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass. onCreate's checks call getBaseContext, and
     * the handlers call getApplicationContext and getResources, through them.
     */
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

    // Rethrows checked exceptions from reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so callers can write "throw
        // sneakyThrow(...)". The method itself always throws and never returns a value.
        throw (T) thrown;
    }

    /**
     * Reacts only to focus gain: for an EditText it keeps the soft keyboard visible, and then it
     * clears the field's label styling. Losing focus does nothing.
     */
    public class FocusChangeHandler implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (v instanceof EditText) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                resetFieldStyle(v);
            }
        }

    }

    /**
     * Attached to the state field after a state is picked, so any touch clears that field's label
     * styling.
     */
    public class TouchHandler implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            resetFieldStyle(v);
            // Returning false leaves the touch unconsumed, so the field still gets its normal
            // focus and click handling.
            return false;
        }

    }
}

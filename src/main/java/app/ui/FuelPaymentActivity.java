/*
 * Runs a fuel-pump payment screen. Before any setup, attachBaseContext and onCreate run cached
 * runtime checks and stop on a mismatch. onCreate then builds the views, creates the request
 * client held in binder and starts Google location services. Requests go out through reflected
 * methods on binder, and the answers arrive in onResult, which dispatches each response tag to its
 * own handler. The handlers chain the steps: a good session response saves the token and sends the
 * location request, a good display message starts transaction polling, and state 2 opens the
 * receipt and asks for it.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.Gson;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Result;
import androidx.core.app.ActivityCompat;
import androidx.cardview.widget.CardView;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ResponseCallback for every request sent through binder, receiving answers in
 * onResult and errors in onFail. It is also the GoogleApiClient callback target and the single
 * click handler for the views registered in setClickListeners, so onClick tells them apart by view
 * id. Its own LocationListener methods only record a fix; the listeners from
 * createLocationListener also forward the coordinates.
 */
public class FuelPaymentActivity extends AppCompatActivity
        implements
        ResponseCallback,
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        View.OnClickListener {
    public static final int FORCE_SHOW_ICON_CODE = 104;
    /**
     * Byte table read by decodeContextString. Each entry is a difference subtracted from the
     * running character value. Entry 8 also serves as a seed in onCreate, so reordering or
     * resizing the table changes every name built from it.
     */
    public static final byte[] CONTEXT_STRING_DATA = {
            80, 18, -66, -77, -20, 3, -21, -4, -1, -2,
            47, -58, -22, -7, 59, -26, -41, -24, 4, -20,
            6, -18, -12, 30, -27, -17, 6, -3, -10, -25,
            -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
            -1, -5, -26, 4, -13, -6
    };
    public static final int CHECKED_CODE = 22;
    /**
     * Byte table read by decodeCheckString, where each entry adjusts the running character value.
     * Entries 5 and 8 double as seeds in onCreate and attachBaseContext, so the table and those
     * index expressions must change together.
     */
    public static final byte[] CHECK_STRING_DATA = {
            6, 120, 78, -117, 7, 1, -7, -4, 13, -9,
            -3, 51, -23, -16, 13, 39, -42, 13, 1, 11,
            -19, 23, 53, -60, 13, -11, 9, 59, -35, -36,
            8, 1, 17, -6
    };
    private static final java.lang.String TAG = FuelPaymentActivity.class.getSimpleName();
    /**
     * Both entries must be granted for hasLocationPermission to return true.
     * requestLocationPermissions asks only for the missing ones, in this order, so grantResults[0]
     * in onRequestPermissionsResult belongs to the first missing entry.
     */
    private static final java.lang.String[] LOCATION_PERMISSIONS = new java.lang.String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    TextView statusText;
    CardView pumpSpinner;
    ImageView stationIcon;
    RelativeLayout headerLayout;
    ImageView logoView;
    ReceiptResponse receiptResponse;
    /**
     * Set only by handleSessionResponse. onPumpSelected, sendSessionQuery and
     * sendSessionStatusQuery read the token and session id from it, and when it is still null they
     * send a JSON object with none of those fields.
     */
    SessionResponse sessionResponse;
    DisplayMessage displayMessage;
    /**
     * Read from the "ScreenHeight" preference in onCreate. layoutViews scales every height from
     * it, so a stored 0 makes all those heights 0.
     */
    int screenHeight;
    ErrorResponse errorResponse;
    ImageView backIcon;
    /**
     * The request client built by reflection in onCreate. Every network call in this class invokes
     * a method on it by name, such as "write", "read", "IconCompatParcelizer",
     * "MediaBrowserCompat$MediaItem" or "RemoteActionCompatParcelizer", each with one JSONObject.
     */
    java.lang.Object binder;
    /**
     * Assigned inside each onMapReady callback just before moveMapTo runs, so moveMapTo always
     * sees the map that was just delivered.
     */
    GoogleMap mapFragmentHolder;
    PrefsStore prefsStore;
    /**
     * Replaced on each showProgressDialog call, so dismissProgressDialog only ever closes the most
     * recently created dialog.
     */
    Dialog progressDialog;
    /**
     * Holds the GPS listener while it is registered. removeLocationUpdates unregisters it and sets
     * it back to null, so a non-null value means updates are active.
     */
    private LocationListener gpsListener;
    private LocationManager locationManager;
    private ImageView confirmCloseIcon;
    private RelativeLayout receiptHeaderLayout;
    private TextView receiptTitleText;
    private ImageView receiptImage;
    private ImageView closeIcon;
    private TextView receiptAmountText;
    private TextView resetPinText;
    TextView messageText;
    private TextView codeText;
    ImageView serviceIcon;
    private TextView confirmNoText;
    private TextView summaryText;
    private FrameLayout confirmFrame;
    private ImageView receiptCloseIcon;
    private TextView confirmQuestionText;
    private TextView confirmAddressText;
    private TextView pumpingMessageText;
    /**
     * Starts as an empty list. handleStoresResponse replaces it with the parsed stores, which may
     * be null. onClick treats null and empty alike when it refuses to confirm a pump.
     */
    List<StoresItem> stationList;
    /**
     * Most recent fix, written by both listener paths, onRequestPermissionsResult and onResume.
     * onRequestPermissionsResult clears it to null before it asks for fresh updates.
     */
    private Location lastLocation;
    private RelativeLayout innerLayout;
    int screenWidth;
    private TextView searchText;
    private RelativeLayout confirmHeaderLayout;
    private LocationRequest locationRequest;
    /**
     * GoogleApiClient built once by initMap. onResume calls connect() on it again and onDestroy
     * disconnects it, so it must exist before the first onResume, which onCreate guarantees by
     * calling initMap.
     */
    private GoogleApiClient menuHolder;
    private RelativeLayout pumpingCardLayout;
    private TextView confirmTitleText;
    private ImageView pumpingImage;
    private TextView pumpingTitleText;
    private RelativeLayout pumpingHeaderLayout;
    private TextView noStoresText;
    TransactionResult transactionResult;
    private RelativeLayout noStoresLayout;
    private RelativeLayout confirmCardLayout;
    private FrameLayout pumpingFrame;
    /**
     * Trimmed PIN copied from pinInput at submit time and sent as "PIN".
     */
    private java.lang.String pinValue;
    private TextView confirmYesText;
    private TextView addressText;
    private LocationListener networkListener;
    private TextView infoText;
    private LinearLayout stackLayout;
    private EditText pumpInput;
    private TextView storeCodeText;
    private RelativeLayout receiptCardLayout;
    private FrameLayout receiptFrame;
    private TextView storeListText;
    private TextView receiptLabelText;
    private java.lang.String pumpValue;
    private TextView receiptMessageText;
    private TextView submitPinText;
    private TextView receiptDoneText;
    private EditText pinInput;
    private LinearLayout progressLayout;
    /**
     * Builder holding locationRequest. resolveMapStatus calls build() on it each time it checks
     * the device settings.
     */
    private LocationSettingsRequest.Builder mapOptions;
    private java.lang.String emailValue;
    private ImageView pumpingCloseIcon;
    /**
     * Pending settings check from resolveMapStatus. Its callback decides whether to show the
     * system resolution dialog.
     */
    private PendingResult<LocationSettingsResult> statusCallback;
    boolean mapReady = false;
    int requestCode = 10000;
    Boolean enabledFlag = false;
    /**
     * Keeps the search button in step with pumpInput. Each text change ends in updateSubmitButton,
     * which enables the button only while the trimmed pump number is non-empty.
     */
    private TextWatcher pumpWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after the Editable is updated, so the trimmed text it reads already includes
            // the new edit.
            updateSubmitButton();
        }
    };

    // Runtime integrity checks run before the screen is built; a failed check deliberately crashes.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every exception from the checks and the setup, checked ones included, leaves through
        // sneakyThrow without being wrapped.
        try {
            // The five check blocks share one pattern. A timestamp of -1 means no result is
            // cached. Otherwise a result is reused while it is younger than the block's window,
            // and a new result is stored with the current elapsedRealtime.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            environmentCheck:
            {
                EnvironmentCheckResult environmentResult;
                // Example of the 2005 ms window: a result cached at 10 000 ms is reused at 11 500
                // ms because 10 000 + 2005 = 12 005 is at least 11 500; at 12 100 ms the check
                // runs again.
                if (environmentCheckTime != -1L && environmentCheckTime + 2005L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    // getBaseContext is normally set by attachBaseContext before onCreate. The
                    // reflective lookup below runs only when it is still null.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // The class and static method names are built by decodeContextString from
                        // seeds taken from CONTEXT_STRING_DATA. The method is called with no
                        // arguments, and its result is cast to Context.
                        byte classSeed = (byte) -CONTEXT_STRING_DATA[8];
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(
                                decodeContextString(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (CONTEXT_STRING_DATA[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(
                                decodeContextString(methodSeed, methodSeed, (byte) -CONTEXT_STRING_DATA[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The check is given the application context rather than the activity, so the
                    // result does not depend on this activity instance.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all this check is skipped, not failed, and control
                    // continues with the next check.
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int checkId;
                    // The check id comes from a static method whose class and method names are
                    // decoded from CHECK_STRING_DATA. The method takes one Object, and this
                    // activity is passed to it.
                    try {
                        java.lang.Object[] args = {this};
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decodeCheckString((byte) CHECK_STRING_DATA[5],
                                (byte) (CHECK_STRING_DATA[8] + 1), (byte) (CHECK_STRING_DATA[5] - 1)));
                        byte methodStart = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte methodIndex = (byte) -CHECK_STRING_DATA[5];
                        checkId = (Integer) checkClass.getMethod(decodeCheckString(methodStart, methodIndex,
                                (byte) (methodIndex + 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh result is cached, together with its time, only after run returns,
                    // so a throwing run leaves the previous cache untouched.
                    environmentResult = EnvironmentCheck.run(baseContext, checkId, 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A check passes when actual equals expected, whether the result is fresh or
                // cached.
                int expected = environmentResult.expected();
                int actual = environmentResult.actual();
                // On a mismatch a CheckFailureReport is created but not stored, and then the next
                // statements end onCreate with an exception.
                if (actual != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(environmentResult.firstDetail());
                    details.add(environmentResult.secondDetail());
                    new CheckFailureReport(actual, expected, CheckKind.ENVIRONMENT, details);
                    // With actual = 3, the array has length 3 and last = 2. The index is 3 * 2 % 2
                    // - 1 = -1, because a product of two consecutive integers is even, so the
                    // access throws before Toast runs. An actual of 0 fails one step earlier, at
                    // values[-1].
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // Unlike the other four blocks, the id check needs no context. It has no early exit,
            // so it runs even when a context-based block was skipped.
            long idCheckTime = TamperCheck.idCheckTime;
            TamperCheckResult idResult;
            // Cached id results are reused for up to 2010 ms.
            if (idCheckTime != -1L && idCheckTime + 2010L >= SystemClock.elapsedRealtime()) {
                idResult = TamperCheck.idCheckResult;
            } else {
                int checkId;
                try {
                    java.lang.Object[] args = {this};
                    java.lang.Class<?> checkClass = java.lang.Class.forName(decodeCheckString((byte) CHECK_STRING_DATA[5],
                            (byte) (CHECK_STRING_DATA[8] + 1), (byte) (CHECK_STRING_DATA[5] - 1)));
                    byte methodStart = (byte) (CHECK_STRING_DATA[5] - 1);
                    byte methodIndex = (byte) -CHECK_STRING_DATA[5];
                    checkId = (Integer) checkClass.getMethod(decodeCheckString(methodStart, methodIndex,
                            (byte) (methodIndex + 1)), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The id check receives only the check id, not a context.
                idResult = TamperCheck.runIdCheck(checkId);
                TamperCheck.idCheckResult = idResult;
                TamperCheck.idCheckTime = SystemClock.elapsedRealtime();
            }
            int idExpected = idResult.expected();
            int idActual = idResult.actual();
            // On a mismatch the report is created and the next line throws.
            if (idActual != idExpected) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(idResult.detail());
                new CheckFailureReport(idActual, idExpected, CheckKind.ID, details);
                // (idActual - 1) * idActual is always even, and overflow keeps it even, so the
                // divisor is 0. The division throws ArithmeticException before Toast.makeText is
                // reached; with idActual = 5 the divisor is 20 % 2 = 0.
                Toast.makeText(null, idActual / ((idActual - 1) * idActual % 2), 0).show();
            }
            // This block reuses a cached result for up to 1895 ms. Otherwise it follows the same
            // context and check-id steps as the first block.
            long contextCheckTime = TamperCheck.contextCheckTime;
            contextCheck:
            {
                TamperCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1895L >= SystemClock.elapsedRealtime()) {
                    contextResult = TamperCheck.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -CONTEXT_STRING_DATA[8];
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(
                                decodeContextString(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (CONTEXT_STRING_DATA[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(
                                decodeContextString(methodSeed, methodSeed, (byte) -CONTEXT_STRING_DATA[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkId;
                    try {
                        java.lang.Object[] args = {this};
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decodeCheckString((byte) CHECK_STRING_DATA[5],
                                (byte) (CHECK_STRING_DATA[8] + 1), (byte) (CHECK_STRING_DATA[5] - 1)));
                        byte methodStart = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte methodIndex = (byte) -CHECK_STRING_DATA[5];
                        checkId = (Integer) checkClass.getMethod(decodeCheckString(methodStart, methodIndex,
                                (byte) (methodIndex + 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = TamperCheck.runContextCheck(baseContext, checkId);
                    TamperCheck.contextCheckResult = contextResult;
                    TamperCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                // A context-check mismatch throws a RuntimeException whose message is the actual
                // value, for example "7" when actual is 7.
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckKind.CONTEXT);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // This block's cache window is 1944 ms.
            long appCheckTime = TamperCheck.appCheckTime;
            appCheck:
            {
                TamperCheckResult appResult;
                if (appCheckTime != -1L && appCheckTime + 1944L >= SystemClock.elapsedRealtime()) {
                    appResult = TamperCheck.appCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -CONTEXT_STRING_DATA[8];
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(
                                decodeContextString(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (CONTEXT_STRING_DATA[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(
                                decodeContextString(methodSeed, methodSeed, (byte) -CONTEXT_STRING_DATA[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int checkId;
                    try {
                        java.lang.Object[] args = {this};
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decodeCheckString((byte) CHECK_STRING_DATA[5],
                                (byte) (CHECK_STRING_DATA[8] + 1), (byte) (CHECK_STRING_DATA[5] - 1)));
                        byte methodStart = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte methodIndex = (byte) -CHECK_STRING_DATA[5];
                        checkId = (Integer) checkClass.getMethod(decodeCheckString(methodStart, methodIndex,
                                (byte) (methodIndex + 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = TamperCheck.runAppCheck(baseContext, checkId);
                    TamperCheck.appCheckResult = appResult;
                    TamperCheck.appCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = appResult.expected();
                int actual = appResult.actual();
                // On a mismatch the report is created, and then unboxing a null Integer throws
                // NullPointerException before Toast is shown.
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckKind.APP);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // IntegrityCheck's cache is shared with attachBaseContext, which runs first and uses a
            // 1878 ms window. A result it stored at 1000 ms is still reused here at 2500 ms,
            // because 1000 + 1897 = 2897 is at least 2500, so this block's own CheckSeed argument
            // only matters once that result has expired.
            long integrityCheckTime = IntegrityCheck.lastCheckTime;
            integrityCheck:
            {
                IntegrityCheckResult integrityResult;
                if (integrityCheckTime != -1L && integrityCheckTime + 1897L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -CONTEXT_STRING_DATA[8];
                        java.lang.Class<?> contextHolder = java.lang.Class.forName(
                                decodeContextString(classSeed, classSeed, (byte) (classSeed - 1)));
                        byte methodSeed = (byte) (CONTEXT_STRING_DATA[8] + 1);
                        baseContext = (Context) contextHolder.getMethod(
                                decodeContextString(methodSeed, methodSeed, (byte) -CONTEXT_STRING_DATA[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    int checkId;
                    try {
                        java.lang.Object[] args = {this};
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decodeCheckString((byte) CHECK_STRING_DATA[5],
                                (byte) (CHECK_STRING_DATA[8] + 1), (byte) (CHECK_STRING_DATA[5] - 1)));
                        byte methodStart = (byte) (CHECK_STRING_DATA[5] - 1);
                        byte methodIndex = (byte) -CHECK_STRING_DATA[5];
                        checkId = (Integer) checkClass.getMethod(decodeCheckString(methodStart, methodIndex,
                                (byte) (methodIndex + 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The arguments are the application context, the check id, 32 and a CheckSeed
                    // built from a fixed int. A cached result is reused regardless of which seed
                    // produced it.
                    integrityResult = IntegrityCheck.run(baseContext, checkId, 32, new CheckSeed(-1160384973));
                    IntegrityCheck.cachedResult = integrityResult;
                    IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = integrityResult.expected();
                int actual = integrityResult.actual();
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckKind.INTEGRITY);
                    // An integrity mismatch throws a RuntimeException carrying the actual value as
                    // its message.
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // super.onCreate and the layout run only after all five checks have passed or been
            // skipped, so a failed check stops creation before any view exists.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_fuel_payment);
            // prefsStore is created here and used at once. Every later step that reads store data,
            // tokens or the email depends on this assignment.
            screenWidth = (prefsStore = new PrefsStore(this)).getInt("ScreenWidth");
            screenHeight = prefsStore.getInt("ScreenHeight");
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // The simple class name is passed to the client constructor as its third argument.
            java.lang.String simpleName = getClass().getSimpleName();
            java.lang.Object client;
            // The client class is resolved at run time by ClassLookup.lookup. Its constructor
            // taking (Context, ResponseCallback, String) is invoked with this activity as both
            // Context and ResponseCallback.
            try {
                java.lang.Object[] args = {this, this, simpleName};
                client = ((java.lang.Class) ClassLookup.lookup((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25,
                        (char) (42853 - (KeyEvent.getMaxKeyCode() >> 16))))
                        .getDeclaredConstructor(Context.class, ResponseCallback.class, java.lang.String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // binder is the only reference kept to the client, and every request method reads it
            // from here.
            binder = client;
            stationList = new ArrayList<>();
            // The order matters: bindViews fills the view fields that layoutViews, applyStyles and
            // setClickListeners dereference, and initMap comes last because it starts asynchronous
            // location work.
            bindViews();
            layoutViews();
            applyStyles();
            setClickListeners();
            initMap();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Must run after setContentView, because each findViewById searches the inflated
     * activity_fuel_payment layout; an id missing from it leaves the field null.
     */
    private void bindViews() {
        headerLayout = findViewById(R.id.lytHeader);
        logoView = findViewById(R.id.imgLogo);
        messageText = findViewById(R.id.txtMessage);
        serviceIcon = findViewById(R.id.imgRefilService);
        statusText = findViewById(R.id.txtSaveFavourites);
        stationIcon = findViewById(R.id.swtSaveFavourites);
        backIcon = findViewById(R.id.imgClose);
        stackLayout = findViewById(R.id.lytStack);
        summaryText = findViewById(R.id.txtSummary);
        resetPinText = findViewById(R.id.txtResetPin);
        codeText = findViewById(R.id.txtCode);
        pinInput = findViewById(R.id.edtPin);
        submitPinText = findViewById(R.id.txtSubmitPin);
        progressLayout = findViewById(R.id.lytProgress);
        innerLayout = findViewById(R.id.lytInner);
        noStoresLayout = findViewById(R.id.lytNoStores);
        closeIcon = findViewById(R.id.imgToolbarClose);
        storeCodeText = findViewById(R.id.txtStoreCode);
        addressText = findViewById(R.id.txtAddress);
        storeListText = findViewById(R.id.txtStoreList);
        noStoresText = findViewById(R.id.txtNoStores);
        infoText = findViewById(R.id.txtInfo);
        pumpInput = findViewById(R.id.edtPumpNumber);
        searchText = findViewById(R.id.txtSearchBottomSheet);
        receiptFrame = findViewById(R.id.lytReceipt);
        pumpingFrame = findViewById(R.id.lytPumping);
        confirmFrame = findViewById(R.id.lytConfirm);
        receiptCardLayout = findViewById(R.id.lytReceiptCard);
        pumpingCardLayout = findViewById(R.id.lytPumpingCard);
        confirmCardLayout = findViewById(R.id.lytConfirmCard);
        receiptHeaderLayout = findViewById(R.id.lytReceiptHeader);
        pumpingHeaderLayout = findViewById(R.id.lytPumpingHeader);
        confirmHeaderLayout = findViewById(R.id.lytConfirmHeader);
        receiptTitleText = findViewById(R.id.txtReceiptTitle);
        pumpingTitleText = findViewById(R.id.txtPumpingTitle);
        confirmTitleText = findViewById(R.id.txtConfirmTitle);
        receiptCloseIcon = findViewById(R.id.imgReceiptClose);
        pumpingCloseIcon = findViewById(R.id.imgPumpingClose);
        confirmCloseIcon = findViewById(R.id.imgConfirmClose);
        receiptImage = findViewById(R.id.imgReceipt);
        pumpingImage = findViewById(R.id.imgPumping);
        receiptMessageText = findViewById(R.id.txtReceiptMessage);
        pumpingMessageText = findViewById(R.id.txtPumpingMessage);
        confirmQuestionText = findViewById(R.id.txtConfirmQuestion);
        confirmAddressText = findViewById(R.id.txtConfirmAddress);
        receiptLabelText = findViewById(R.id.txtReceiptLabel);
        receiptAmountText = findViewById(R.id.txtReceiptAmount);
        receiptDoneText = findViewById(R.id.txtReceiptDone);
        confirmYesText = findViewById(R.id.txtConfirmYes);
        confirmNoText = findViewById(R.id.txtConfirmNo);
        pumpSpinner = findViewById(R.id.rlSearchFrom);

        // Sets the start-up state: the start message in white, the logo hidden, and the back icon
        // and main stack shown.
        messageText.setText(getString(R.string.txt_to_start));
        messageText.setTextColor(getResources().getColor(R.color.clr_white));

        logoView.setVisibility(View.GONE);

        backIcon.setVisibility(View.VISIBLE);
        stackLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The null check makes this idempotent, so the client is built and connected once even if
     * initMap is called again.
     */
    private void initMap() {
        if (menuHolder == null) {
            // Registers this activity for connection callbacks, so onConnected later triggers the
            // permission request when permissions are missing.
            menuHolder = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi((Api) LocationServices.API).build();
            menuHolder.connect();
            // Runs right after connect() is requested, so the settings check in resolveMapStatus
            // is issued while the client connects.
            createLocationRequest();

        }
    }

    /**
     * Builds a high-accuracy request with a 10 000 ms interval and a 2 000 ms fastest interval,
     * then checks the device settings against it.
     */
    public void createLocationRequest() {
        this.locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(2000L);
        // The builder is kept in mapOptions so resolveMapStatus can build a fresh
        // LocationSettingsRequest from it.
        mapOptions = new LocationSettingsRequest.Builder().addLocationRequest(this.locationRequest);
        resolveMapStatus();
    }

    /**
     * Asks the settings API whether the device meets locationRequest. The answer arrives
     * asynchronously in the callback below.
     */
    public void resolveMapStatus() {
        statusCallback = LocationServices.SettingsApi.checkLocationSettings(menuHolder,
                mapOptions.build());
        // The cast to LocationSettingsResult holds because the pending result was typed for a
        // settings check.
        statusCallback.setResultCallback(new ResultCallback() {

            @Override
            public void onResult(Result getTranslationY) {
                handleSettingsResult((LocationSettingsResult) getTranslationY);
            }

            public void handleSettingsResult(LocationSettingsResult result) {
                Status status = result.getStatus();
                int code = status.getStatusCode();
                // Status code 6 asks the user to resolve the location settings.
                if (code != 0 && code == 6) {
                    try {
                        // Request code 1 is matched in onActivityResult, which checks permissions
                        // once the user accepts the change. A failure to launch the dialog is only
                        // printed.
                        status.startResolutionForResult(FuelPaymentActivity.this, 1);
                    } catch (IntentSender.SendIntentException sie) {
                        sie.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns false when the GPS provider is off, even if both permissions are granted. A null
     * LocationManager skips the provider test and only the permissions decide.
     */
    private boolean hasLocationPermission() {
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        } else {
            // Both permissions must be granted; the first denied one returns false at once.
            for (java.lang.String perm : LOCATION_PERMISSIONS) {
                int result = ContextCompat.checkSelfPermission(this, perm);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Collects only the denied permissions, so an already granted permission is not asked for
     * again.
     */
    private void requestLocationPermissions() {
        List<java.lang.String> permissions = new ArrayList<>();
        for (java.lang.String perm : LOCATION_PERMISSIONS) {
            int result = ContextCompat.checkSelfPermission(this, perm);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissions.add(perm);
            }
        }
        // With nothing missing no request is made, so onRequestPermissionsResult is not called.
        if (!permissions.isEmpty()) {
            // Request code 2 is the value onRequestPermissionsResult waits for.
            ActivityCompat.requestPermissions(
                    this,
                    permissions.toArray(new java.lang.String[permissions.size()]),
                    2
            );
        }
    }

    /**
     * Each listener it returns is one-shot: the first fix removes both the GPS and the network
     * listener and forwards the coordinates.
     */
    private LocationListener createLocationListener() {
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location loc) {
                try {
                    // Unregistering first means a fix from either provider stops both, so later
                    // fixes do not repeat the forwarding call.
                    removeLocationUpdates();
                    lastLocation = loc;
                    // A null fix is stored but not forwarded.
                    if (lastLocation != null) {
                        Context applicationContext = getApplicationContext();
                        double latitude = lastLocation.getLatitude();
                        double longitude = lastLocation.getLongitude();
                        try {
                            // The application context and the coordinates go to the static method
                            // "MediaBrowserCompat$CustomActionResultReceiver" of a class resolved
                            // by ClassLookup.lookup.
                            java.lang.Object[] args = {applicationContext, latitude, longitude};
                            ((java.lang.Class) ClassLookup.lookup(5 - TextUtils.indexOf("", "", 0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 35,
                                    (char) ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            double.class, double.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            public void onStatusChanged(java.lang.String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(java.lang.String provider) {
            }

            @Override
            public void onProviderDisabled(java.lang.String provider) {
            }
        };
    }

    /**
     * Clears both listener fields after unregistering them, so a second call does nothing and the
     * null checks stay accurate.
     */
    private void removeLocationUpdates() {
        if (locationManager != null) {
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
                gpsListener = null;
            }
            if (networkListener != null) {
                locationManager.removeUpdates(networkListener);
                networkListener = null;
            }
        }
    }

    /**
     * Sends the PIN request when the connectivity helper reports true; otherwise it shows the
     * no-network message through the helper's "read" method.
     */
    private void submitPayment() {
        try {
            boolean isConnected;
            // The connectivity test is the static "MediaBrowserCompat$MediaItem" method of a
            // looked-up class. It receives this activity and returns a Boolean.
            try {
                java.lang.Object[] args = {this};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                isConnected = (Boolean) ((java.lang.Class) ClassLookup.lookup(4 - TextUtils.indexOf("", '0'),
                        (KeyEvent.getMaxKeyCode() >> 16) + 30,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The progress dialog opens before the request goes out. It is closed later by a
            // response handler or by onFail.
            if (isConnected) {
                showProgressDialog();
                emailValue = prefsStore.getString("emailaddress");
                // The PIN is trimmed, so surrounding spaces are never sent.
                pinValue = pinInput.getText().toString().trim();
                // The request carries Email, PIN and MerchantID, a false ReturnDisplayCard, and
                // two boolean flags read from resources, so those flags can change without code
                // changes.
                JSONObject activateStorePumpItemRequest = new JSONObject();
                try {
                    activateStorePumpItemRequest.put("Email", emailValue);
                    activateStorePumpItemRequest.put("PIN", pinValue);
                    activateStorePumpItemRequest.put("MerchantID", "TEST");
                    activateStorePumpItemRequest.put("ReturnDisplayCard", false);
                    activateStorePumpItemRequest.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.return_pseudo_card_number));
                    activateStorePumpItemRequest.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.return_loyalty_card_number));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request goes out through the client's "write" method; the answer comes back
                // through onResult or onFail.
                java.lang.Object client = binder;
                try {
                    java.lang.Object[] args = {activateStorePumpItemRequest};
                    ((Boolean) ((java.lang.Class) ClassLookup.lookup(KeyEvent.keyCodeFromString("") + 5,
                            25 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (AndroidCharacter.getMirror('0') + 42805)))
                            .getMethod("write", JSONObject.class).invoke(client, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // When there is no connection nothing is sent and no dialog is opened.
                java.lang.String message = getResources().getString(R.string.txt_no_network);
                try {
                    java.lang.Object[] args = {this, message, true};
                    ((java.lang.Class) ClassLookup.lookup(4 - TextUtils.indexOf("", '0', 0, 0),
                            35 - TextUtils.indexOf("", "", 0),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the location body from the location returned by the static "RatingCompat" method of a
     * looked-up class, given this activity.
     */
    private JSONObject buildLocationJson() {
        try {
            Location loc;
            try {
                java.lang.Object[] args = {this};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                loc = (Location) ((java.lang.Class) ClassLookup.lookup(5 - View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getMethod("RatingCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            JSONObject getAuthToken = new JSONObject();
            // putOpt leaves a key out for a null value, and it throws JSONException for a
            // non-finite number, so a NaN coordinate makes this method return null.
            try {
                getAuthToken.putOpt("MerchantID", "TEST")
                        .putOpt("RangeMiles", getResources().getInteger(R.integer.range_miles))
                        .putOpt("SourceLatitude", loc.getLatitude())
                        .putOpt("SourceLongitude", loc.getLongitude());
            } catch (JSONException e) {
                // After printing the error, null is returned as the request body.
                e.printStackTrace();
                return null;
            }
            return getAuthToken;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called only after a good session response. It passes the body from buildLocationJson to the
     * client's "read" method.
     */
    private void sendLocationRequest() {
        try {
            java.lang.Object client = binder;
            JSONObject request = buildLocationJson();
            try {
                java.lang.Object[] args = {request};
                ((java.lang.Class) ClassLookup.lookup(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        24 - MotionEvent.axisFromString(""),
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 42853)))
                        .getMethod("read", JSONObject.class).invoke(client, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The progress dialog is already closed by onResult before this runs, so each branch only
     * switches layouts or shows a message.
     */
    private void handleStoresResponse(java.lang.String responseString) {
        try {
            FindStoresResponse responseObj = new Gson().fromJson(responseString, FindStoresResponse.class);
            // An error id of 0 means success; any other id shows the response's own error message.
            if (responseObj.getError().getId() == 0) {
                stationList = responseObj.getStores();
                // A null or empty store list takes the no-stores branch below.
                if (stationList != null && !stationList.isEmpty()) {
                    innerLayout.setVisibility(View.VISIBLE);
                    noStoresText.setVisibility(View.GONE);
                    // The first store becomes the selection by default. selectStore saves its
                    // code, address and id to preferences before the map is centred on it.
                    selectStore(stationList.get(0));
                    SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.mapView);
                    // The map arrives asynchronously, so the camera moves only after getMapAsync
                    // calls back.
                    fragment.getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            mapFragmentHolder = googleMap;
                            // The store coordinates are strings parsed with Double.valueOf, so
                            // they must be decimal text such as "40.7128".
                            moveMapTo(java.lang.Double.valueOf(stationList.get(0).getLatitude()),
                                    java.lang.Double.valueOf(stationList.get(0).getLongitude()));
                        }
                    });
                } else {
                    // The inner layout is hidden and the no-stores layout and text are shown.
                    innerLayout.setVisibility(View.GONE);
                    noStoresLayout.setVisibility(View.VISIBLE);
                    noStoresText.setVisibility(View.VISIBLE);
                }
            } else {
                // The server's error message is shown through the helper "read" method before the
                // no-stores layout is shown.
                java.lang.String message = responseObj.getError().getMessage();
                try {
                    java.lang.Object[] args = {this, message, true};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassLookup.lookup(TextUtils.indexOf("", "", 0) + 5,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34,
                            (char) (android.os.Process.getGidForName("") + 1)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                innerLayout.setVisibility(View.GONE);
                noStoresLayout.setVisibility(View.VISIBLE);
                noStoresText.setVisibility(View.VISIBLE);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Refreshes the store labels and confirm texts from preferences. The map moves only when both
     * "storelati" and "storelong" are non-empty.
     */
    private void showStoreInfo(java.lang.String pump) {
        if (!prefsStore.getString("storelati").equalsIgnoreCase("")
                && !prefsStore.getString("storelong").equalsIgnoreCase("")) {
            // These values must parse as decimals, because Double.valueOf throws
            // NumberFormatException for any other text.
            java.lang.Double lat = java.lang.Double.valueOf(prefsStore.getString("storelati"));
            java.lang.Double lng = java.lang.Double.valueOf(prefsStore.getString("storelong"));
            SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mapView);
            fragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mapFragmentHolder = googleMap;
                    moveMapTo(lat, lng);
                }
            });
        }
        // The pump label is the txt_pump string followed directly by the store code, with no
        // separator added here.
        storeCodeText.setText(getResources().getString(R.string.txt_pump) + prefsStore.getString("storecode"));
        addressText.setText(prefsStore.getString("storeAddress"));
        confirmAddressText.setText(prefsStore.getString("storeAddress"));
        // A null pump is concatenated as the text "null". selectStore and onResume pass null, but
        // onClick calls this again with the real pump number before the confirm frame is shown.
        // With pump "4" and code "123" the text is txt_pumping + "4 at " + txt_pump + "123?".
        confirmQuestionText.setText(getResources().getString(R.string.txt_pumping) + pump + " at " + getResources().getString(R.string.txt_pump)
                + prefsStore.getString("storecode") + "?");
    }

    /**
     * A null store is ignored. Otherwise its code, address and id are saved under "storecode",
     * "storeAddress" and "storeid", which onPumpSelected reads later.
     */
    public void selectStore(StoresItem marker) {
        if (marker != null) {
            // The address joins street, city and state with ", ", for example "1 Main St,
            // Springfield, IL".
            java.lang.String address = marker.getStreet() + ", " + marker.getCity() + ", "
                    + marker.getState();
            prefsStore.putString("storecode", marker.getStoreCode());
            prefsStore.putString("storeAddress", address);
            prefsStore.putString("storeid", java.lang.String.valueOf(marker.getStoreId()));
            // null is passed because no pump has been entered yet; only the store labels matter
            // here.
            showStoreInfo(null);
        }
    }

    // Sizes the views relative to the stored screen dimensions.
    private void layoutViews() {
        // Each size is a fixed fraction of the stored screen size, cut toward zero by the int
        // cast. On a 1080 × 1920 screen itemHeight = (int) 172.608 = 172, itemPadding = (int)
        // 39.96 = 39 and imageSize = (int) 93.312 = 93.
        int itemHeight = (int) (0.0899 * screenHeight);
        int itemPadding = (int) (0.037 * screenWidth);
        int imageSize = (int) (0.0864 * screenWidth);
        int viewMargin = (int) (0.0494 * screenWidth);
        int marginSmall = (int) (0.0294 * screenWidth);
        int viewMargin2 = (int) (0.0299 * screenHeight);
        int viewSize = (int) (0.0617 * screenWidth);
        int titleWidth = (int) (0.6568 * screenWidth);
        int textPadding = (int) (0.032 * screenWidth);
        int editTextWidth = (int) (0.3086 * screenWidth);
        // On a 1920-pixel screen the map height is (int) 501.504 = 501.
        int emptyHeight = (int) (0.2612 * screenHeight);
        int padding = (int) (0.0089 * screenHeight);
        int padding2 = (int) (0.0153 * screenWidth);

        // Each cast names the LayoutParams class of the view's parent in activity_fuel_payment. If
        // a view is moved to another kind of parent, its cast here throws ClassCastException.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        layoutParams1.height = itemHeight;
        headerLayout.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) backIcon.getLayoutParams();
        layoutParams2.setMargins(itemPadding, 0, itemPadding, 0);
        layoutParams2.width = imageSize;
        layoutParams2.height = imageSize;
        backIcon.setLayoutParams(layoutParams2);

        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) receiptCardLayout.getLayoutParams();
        layoutParams3.setMargins(0, 0, 0, 0);
        receiptCardLayout.setLayoutParams(layoutParams3);

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) receiptHeaderLayout.getLayoutParams();
        layoutParams4.setMargins(viewMargin, viewMargin2, viewMargin, 0);
        receiptHeaderLayout.setLayoutParams(layoutParams4);

        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) receiptCloseIcon.getLayoutParams();
        layoutParams5.setMargins(0, 0, 0, 0);
        layoutParams5.width = viewSize;
        layoutParams5.height = viewSize;
        receiptCloseIcon.setLayoutParams(layoutParams5);

        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) receiptImage.getLayoutParams();
        layoutParams6.setMargins(0, 0, 0, viewMargin2);
        layoutParams6.width = titleWidth;
        layoutParams6.height = titleWidth;
        receiptImage.setLayoutParams(layoutParams6);

        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) receiptLabelText.getLayoutParams();
        // The receipt texts use twice the side margin; on a 1080-pixel-wide screen that is 53 * 2
        // = 106 pixels on each side.
        layoutParams7.setMargins(viewMargin * 2, 0, viewMargin * 2, viewMargin2);
        receiptLabelText.setLayoutParams(layoutParams7);

        RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) receiptAmountText.getLayoutParams();
        layoutParams8.setMargins(viewMargin * 2, 0, viewMargin * 2, 0);
        receiptAmountText.setLayoutParams(layoutParams8);

        RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) receiptMessageText.getLayoutParams();
        layoutParams9.setMargins(viewMargin * 2, 0, viewMargin * 2, viewMargin2);
        receiptMessageText.setLayoutParams(layoutParams9);

        RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) receiptDoneText.getLayoutParams();
        // On 1080 × 1920, padding2 = (int) 16.524 = 16 and padding = (int) 17.088 = 17, so the
        // button has 64-pixel side margins and is 17 * 8 = 136 pixels tall.
        layoutParams10.setMargins(padding2 * 4, 0, padding2 * 4, 0);
        layoutParams10.height = padding * 8;
        receiptDoneText.setLayoutParams(layoutParams10);

        receiptDoneText.setPadding(padding2, padding, padding2, padding);

        FrameLayout.LayoutParams layoutParams11 = (FrameLayout.LayoutParams) pumpingCardLayout.getLayoutParams();
        layoutParams11.setMargins(0, 0, 0, 0);
        pumpingCardLayout.setLayoutParams(layoutParams11);

        RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) pumpingHeaderLayout.getLayoutParams();
        layoutParams12.setMargins(viewMargin, viewMargin2, viewMargin, 0);
        pumpingHeaderLayout.setLayoutParams(layoutParams12);

        RelativeLayout.LayoutParams layoutParams13 = (RelativeLayout.LayoutParams) pumpingCloseIcon.getLayoutParams();
        layoutParams13.setMargins(0, 0, 0, 0);
        layoutParams13.width = viewSize;
        layoutParams13.height = viewSize;
        pumpingCloseIcon.setLayoutParams(layoutParams13);

        RelativeLayout.LayoutParams layoutParams14 = (RelativeLayout.LayoutParams) pumpingImage.getLayoutParams();
        layoutParams14.setMargins(0, viewMargin2, 0, viewMargin2 * 2);
        layoutParams14.width = titleWidth;
        layoutParams14.height = titleWidth;
        pumpingImage.setLayoutParams(layoutParams14);

        RelativeLayout.LayoutParams layoutParams15 = (RelativeLayout.LayoutParams) pumpingMessageText.getLayoutParams();
        layoutParams15.setMargins(viewMargin * 2, 0, viewMargin * 2, viewMargin2);
        pumpingMessageText.setLayoutParams(layoutParams15);

        FrameLayout.LayoutParams layoutParams16 = (FrameLayout.LayoutParams) confirmCardLayout.getLayoutParams();
        layoutParams16.setMargins(viewMargin, 0, viewMargin, 0);
        confirmCardLayout.setLayoutParams(layoutParams16);

        RelativeLayout.LayoutParams layoutParams17 = (RelativeLayout.LayoutParams) confirmHeaderLayout.getLayoutParams();
        layoutParams17.setMargins(viewMargin, viewMargin2, viewMargin, 0);
        confirmHeaderLayout.setLayoutParams(layoutParams17);

        RelativeLayout.LayoutParams layoutParams18 = (RelativeLayout.LayoutParams) confirmCloseIcon.getLayoutParams();
        layoutParams18.setMargins(0, 0, 0, 0);
        layoutParams18.width = viewSize;
        layoutParams18.height = viewSize;
        confirmCloseIcon.setLayoutParams(layoutParams18);

        RelativeLayout.LayoutParams layoutParams19 = (RelativeLayout.LayoutParams) confirmQuestionText.getLayoutParams();
        layoutParams19.setMargins(viewMargin * 2, 0, viewMargin * 2, 0);
        confirmQuestionText.setLayoutParams(layoutParams19);

        RelativeLayout.LayoutParams layoutParams20 = (RelativeLayout.LayoutParams) confirmAddressText.getLayoutParams();
        layoutParams20.setMargins(viewMargin * 2, padding, viewMargin * 2, 0);
        confirmAddressText.setLayoutParams(layoutParams20);

        LinearLayout.LayoutParams layoutParams21 = (LinearLayout.LayoutParams) confirmYesText.getLayoutParams();
        // The bottom margin is viewMargin2 * 1.5 with integer halving: for viewMargin2 = 57 it is
        // 28 + 57 = 85.
        layoutParams21.setMargins(0, viewMargin2, marginSmall, viewMargin2 / 2 + viewMargin2);
        layoutParams21.width = editTextWidth;
        confirmYesText.setLayoutParams(layoutParams21);
        confirmYesText.setPadding(0, textPadding, 0, textPadding);

        LinearLayout.LayoutParams layoutParams22 = (LinearLayout.LayoutParams) confirmNoText.getLayoutParams();
        layoutParams22.setMargins(marginSmall, viewMargin2, 0, viewMargin2 / 2 + viewMargin2);
        layoutParams22.width = editTextWidth;
        confirmNoText.setLayoutParams(layoutParams22);
        confirmNoText.setPadding(0, textPadding, 0, textPadding);

        RelativeLayout.LayoutParams layoutParams23 = (RelativeLayout.LayoutParams) pumpSpinner.getLayoutParams();
        layoutParams23.setMargins(viewMargin * 4, viewMargin2, viewMargin * 4, viewMargin2);
        pumpSpinner.setLayoutParams(layoutParams23);

        // Relies on the map fragment's view already existing at this point, because its height is
        // set through getView().
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapView);
        // Only the height is changed; the width stays as the layout declares it.
        ViewGroup.LayoutParams mapParams = fragment.getView().getLayoutParams();
        mapParams.height = emptyHeight;
        fragment.getView().setLayoutParams(mapParams);

    }

    // Applies the two fonts provided by the runtime-resolved helper class.
    private void applyStyles() {
        try {
            // The primary font comes from the static field "MediaBrowserCompat$MediaItem" of a
            // looked-up class. The method it is passed to takes a String, so the field must hold
            // one.
            java.lang.Object primaryFont = ((java.lang.Class) ClassLookup.lookup(ExpandableListView.getPackedPositionChild(0L) + 6,
                    35 - (ViewConfiguration.getTouchSlop() >> 8), (char) (Color.rgb(0, 0, 0) + 16777216)))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // Only views in this array get the primary font; a new text view must be added here or
            // to the secondary array to match the others.
            View[] primaryViews = {
                    messageText, submitPinText, searchText, receiptTitleText,
                    pumpingTitleText, receiptDoneText, receiptLabelText, receiptAmountText,
                    confirmYesText, confirmNoText, noStoresText
            };
            // The static "RemoteActionCompatParcelizer" method receives (Context, String, View[])
            // and applies the font to each view in the array.
            try {
                java.lang.Object[] args = {this, primaryFont, primaryViews};
                ((java.lang.Class) ClassLookup.lookup(MotionEvent.axisFromString("") + 6,
                        TextUtils.lastIndexOf("", '0', 0) + 36, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            // The secondary font is read from the static field "MediaDescriptionCompat" and
            // applied to the views listed below in the same way.
            java.lang.Object secondaryFont = ((java.lang.Class) ClassLookup.lookup(5 - Color.alpha(0),
                    35 - View.MeasureSpec.getMode(0),
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                    .getField("MediaDescriptionCompat").get(null);
            // These are the input fields and the supporting texts.
            View[] secondaryViews = {
                    pumpInput, infoText, storeCodeText, addressText,
                    pinInput, summaryText, resetPinText, confirmQuestionText,
                    confirmTitleText, codeText, pumpingMessageText, confirmAddressText
            };
            try {
                java.lang.Object[] args = {this, secondaryFont, secondaryViews};
                ((java.lang.Class) ClassLookup.lookup((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                        35 - Color.blue(0), (char) View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Every view registered here is routed to onClick, which picks its branch by view id; views
     * not listed here never reach onClick.
     */
    private void setClickListeners() {
        searchText.setOnClickListener(this);
        confirmYesText.setOnClickListener(this);
        confirmNoText.setOnClickListener(this);
        confirmCloseIcon.setOnClickListener(this);
        pumpingCloseIcon.setOnClickListener(this);
        receiptCloseIcon.setOnClickListener(this);
        receiptDoneText.setOnClickListener(this);
        submitPinText.setOnClickListener(this);
        storeListText.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        resetPinText.setOnClickListener(this);
    }

    /**
     * Handles the session answer. A good one stores the token and session id and moves on to the
     * location request; otherwise the dialog is closed and an error is shown.
     */
    private void handleSessionResponse(java.lang.String responseString) {
        try {
            // An empty response shows the generic error through the helper and then closes the
            // dialog.
            if (!TextUtils.isEmpty(responseString)) {
                try {
                    sessionResponse = SessionResponseParser.parse(new JSONObject(responseString));
                    sessionResponse.getError().getId();
                    // An error id of 0 marks success.
                    if (sessionResponse.getError().getId() == 0) {
                        // The token and the session id, as a string, are written to preferences,
                        // and the same values stay in sessionResponse for the later requests.
                        prefsStore.putString("token", sessionResponse.getToken());
                        prefsStore.putString("sessionid", java.lang.String.valueOf(sessionResponse.getSessionId()));
                        stackLayout.setVisibility(View.GONE);
                        // The main stack is swapped for the progress layout while the stores load.
                        progressLayout.setVisibility(View.VISIBLE);
                        // The progress dialog stays open here; onResult closes it when the store
                        // response arrives.
                        sendLocationRequest();
                    } else {
                        // On a server error the dialog is closed first and then the server's
                        // message is shown.
                        dismissProgressDialog();
                        java.lang.String message = sessionResponse.getError().getMessage();
                        try {
                            java.lang.Object[] args = {this, message, true};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassLookup.lookup((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                    35 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) View.MeasureSpec.getSize(0)))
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

                } catch (JSONException e) {
                    // A parse failure is printed, the dialog is closed and the generic error is
                    // shown; the layouts stay as they were.
                    e.printStackTrace();
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), getString(R.string.txt_error_response), Toast.LENGTH_SHORT).show();
                }
            } else {
                // For an empty body the message comes from resources, not from the server.
                java.lang.String message = getResources().getString(R.string.txt_error_response);
                try {
                    java.lang.Object[] args = {this, message, true};
                    ((java.lang.Class) ClassLookup.lookup(5 - TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 35,
                            (char) View.MeasureSpec.getMode(0)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dismissProgressDialog();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only request code 1, from the location settings dialog, with RESULT_OK goes on to the
     * permission check; other results only reach super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After the user enables location, any missing permissions are requested, which leads to
        // onRequestPermissionsResult with code 2.
        if ((1 == requestCode) && (Activity.RESULT_OK == resultCode)) {
            boolean alreadyGranted = hasLocationPermission();
            if (!alreadyGranted) {
                requestLocationPermissions();
            }
        }
    }

    /**
     * Handles only request code 2. Only the first grant result decides the outcome, and in
     * LOCATION_PERMISSIONS order that is the first permission that was missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           java.lang.String[] permissions,
                                           int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // An empty grantResults, which can come from a cancelled dialog, is treated as a
            // refusal.
            if ((2 == requestCode) && (grantResults.length > 0) && (PackageManager.PERMISSION_GRANTED == grantResults[0])) {
                Location location;
                try {
                    // The static "IconCompatParcelizer" method returns a Location from this
                    // activity and the location manager; it is stored as lastLocation before live
                    // updates start.
                    java.lang.Object[] args = {this, locationManager};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    location = (Location) ((java.lang.Class) ClassLookup.lookup(View.resolveSize(0, 0) + 5,
                            36 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                lastLocation = location;
                gpsListener = createLocationListener();
                // Minimum time and distance of 0 deliver every GPS fix; the listener removes
                // itself after the first one.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
                boolean shouldRefresh;
                try {
                    // The static "RemoteActionCompatParcelizer" method decides from the current
                    // location whether fresh updates are needed.
                    java.lang.Object[] args = {lastLocation};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    shouldRefresh = (Boolean) ((java.lang.Class) ClassLookup.lookup(Drawable.resolveOpacity(0, 0) + 5,
                            35 - TextUtils.indexOf("", ""),
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Location.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When a refresh is needed, the stored fix is discarded and both providers are
                // asked for updates, so whichever answers first fills lastLocation.
                if (shouldRefresh) {
                    lastLocation = null;
                    // Registering the same listener again updates its existing GPS registration
                    // instead of adding a second one.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
                    networkListener = createLocationListener();
                    // A separate listener for the network provider. Its first fix also unregisters
                    // the GPS listener, because removeLocationUpdates clears both.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Exceptions from any branch, including those thrown by the reflected helpers, leave through
     * sneakyThrow.
     */
    @Override
    public void onClick(View v) {
        try {
            // The search button checks the pump number and the store list in order and opens the
            // confirm frame only when both are present.
            if (v.getId() == R.id.txtSearchBottomSheet) {
                // A blank or all-space pump number shows the enter-pump message and nothing else
                // happens.
                if (TextUtils.isEmpty(pumpInput.getText().toString().trim())) {
                    java.lang.String message = getResources().getString(R.string.txt_enter_pump_number);
                    try {
                        java.lang.Object[] args = {this, message, true};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassLookup.lookup((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                35 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (stationList == null || stationList.isEmpty()) {
                    // Without stores no pump can be confirmed, so the not-found message is shown.
                    java.lang.String message = getResources().getString(R.string.txt_pump_not_found);
                    try {
                        java.lang.Object[] args = {this, message, true};
                        ((java.lang.Class) ClassLookup.lookup(Color.argb(0, 0, 0, 0) + 5,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                                (char) (android.os.Process.myTid() >> 22)))
                                .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Rewrites the confirm question with the trimmed pump number before the frame
                    // becomes visible.
                    showStoreInfo(pumpInput.getText().toString().trim());
                    confirmFrame.setVisibility(View.VISIBLE);
                }
            } else if (v.getId() == R.id.txtConfirmYes) {
                // The frame is hidden before the activation request is built, so a second tap on
                // Yes cannot reach it.
                confirmFrame.setVisibility(View.GONE);
                onPumpSelected();
            } else if (v.getId() == R.id.txtConfirmNo) {
                confirmFrame.setVisibility(View.GONE);
            } else if (v.getId() == R.id.imgConfirmClose) {
                confirmFrame.setVisibility(View.GONE);
            } else if (v.getId() == R.id.imgPumpingClose) {
                // Closing the pumping frame clears both inputs, so the next attempt starts from an
                // empty pump number and PIN.
                pinInput.getText().clear();
                pumpInput.getText().clear();
                pumpingFrame.setVisibility(View.GONE);
            } else if (v.getId() == R.id.txtReceiptDone) {
                // After hiding the receipt, the static "write" method of a looked-up class is
                // given this activity.
                receiptFrame.setVisibility(View.GONE);
                try {
                    java.lang.Object[] args = {this};
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) ClassLookup.lookup(5 - View.resolveSize(0, 0),
                            30 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                            (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (v.getId() == R.id.txtSubmitPin) {
                // Location counts as on when either GPS or the network provider is enabled, which
                // is looser than hasLocationPermission.
                boolean isLocationEnabled = isLocationEnabled();
                boolean isLoc = isLocationEnabled
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                // An empty PIN is reported first; the location message shows only once a PIN is
                // present.
                if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
                    java.lang.String message = getResources().getString(R.string.txt_enter_pin);
                    try {
                        java.lang.Object[] args = {this, message, true};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassLookup.lookup((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!isLoc) {
                    // Without location or fine-location permission the message is shown and no
                    // request is sent.
                    java.lang.String message = getResources().getString(R.string.txt_enable_location);
                    try {
                        java.lang.Object[] args = {this, message, true};
                        ((java.lang.Class) ClassLookup.lookup(5 - (ViewConfiguration.getTapTimeout() >> 16),
                                35 - KeyEvent.getDeadChar(0, 0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Only a non-empty PIN together with location enabled and permitted reaches
                    // submitPayment.
                    submitPayment();
                }
            } else if (v.getId() == R.id.txtStoreList) {
                // The current store list is passed as a Serializable extra under "storeData".
                Intent intent = new Intent(this, StoreListActivity.class);
                intent.putExtra("storeData", (Serializable) stationList);
                startActivity(intent);
            } else if (v.getId() == R.id.imgClose) {
                // The close icon hands this activity to the static method
                // "MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver"
                // of a looked-up class.
                try {
                    java.lang.Object[] args = {this};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) ClassLookup.lookup((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 35,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (v.getId() == R.id.txtResetPin) {
                // ResetActivity is started with the extra "iFrame" set to "fromReset".
                Intent mIntent = new Intent(this, ResetActivity.class);
                mIntent.putExtra("iFrame", "fromReset");
                startActivity(mIntent);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Routes each client answer by its tag; a tag not listed below is ignored. A null tag makes
     * the String switch throw NullPointerException.
     */
    @Override
    public <T> void onResult(T result, java.lang.String responseTag) {
        switch (responseTag) {
            case "GetAuthToken_tag":
                handleSessionResponse(result.toString());
                break;
            case "FindStoresTag":
                // The dialog is closed here because handleStoresResponse never closes it and
                // handleSessionResponse left it open.
                dismissProgressDialog();
                handleStoresResponse(result.toString());
                break;
            case "ActivateStorePump_tag":
                handleDisplayMessage(result.toString());
                break;
            case "GetTransactionResultEx_tag":
                // Polling answers can arrive after the user has left, so they are dropped once the
                // activity is finishing or destroyed, since their handlers touch views.
                if (!isFinishing() && !isDestroyed()) {
                    handleTransactionResult(result.toString());
                }
                break;
            case "GetTransactionReceipt_tag":
                if (!isFinishing() && !isDestroyed()) {
                    handleReceipt(result.toString());
                }
                break;
        }
    }

    /**
     * Handles the activation answer. Success needs an error id of 0 and a non-null message, and it
     * starts transaction polling and shows the pumping frame.
     */
    private void handleDisplayMessage(java.lang.String responseString) {
        try {
            // An empty body shows the generic error through the helper.
            if (!TextUtils.isEmpty(responseString)) {
                try {
                    displayMessage = DisplayMessageParser.parse(new JSONObject(responseString));
                    displayMessage.getError().getId();
                    displayMessage.getMessage();
                    if (displayMessage.getError().getId() == 0
                            && displayMessage.getMessage() != null) {
                        // The first transaction query goes out before the layouts change; its
                        // answer comes back with the "GetTransactionResultEx_tag" tag.
                        sendSessionQuery();
                        progressLayout.setVisibility(View.GONE);
                        stackLayout.setVisibility(View.VISIBLE);
                        // The progress layout is hidden and the stack and pumping frame are shown.
                        pumpingFrame.setVisibility(View.VISIBLE);
                    } else {
                        dismissProgressDialog();
                        java.lang.String message = displayMessage.getError().getMessage();
                        try {
                            java.lang.Object[] args = {this, message, true};
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassLookup.lookup(5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    TextUtils.getCapsMode("", 0, 0) + 35, (char) View.MeasureSpec.getSize(0)))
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

                } catch (JSONException e) {
                    // A parse failure is only printed; no message is shown, but the dialog is
                    // still closed below.
                    e.printStackTrace();
                }
            } else {
                java.lang.String message = getResources().getString(R.string.txt_error_response);
                try {
                    java.lang.Object[] args = {this, message, true};
                    ((java.lang.Class) ClassLookup.lookup((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                            TextUtils.indexOf("", "") + 35, (char) View.MeasureSpec.getMode(0)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs on every path that does not throw, so the dialog is closed even after success.
            dismissProgressDialog();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads the transaction state. State 2 opens the receipt and requests it, state 1 sends
     * another query, and any other state or error id ends polling with no change to the screen.
     */
    private void handleTransactionResult(java.lang.String responseString) {
        if (!TextUtils.isEmpty(responseString)) {
            JSONObject responseObj = null;
            try {
                // Malformed JSON is printed and leaves responseObj null, so nothing further
                // happens.
                responseObj = new JSONObject(responseString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (responseObj != null) {
                // A missing "Error" object fails both state tests, which require error ID 0.
                JSONObject error = responseObj.optJSONObject("Error");
                if (error != null) {
                    error.optInt("ID");
                    error.optString("Message");
                }
                // The "TransactionResult" object is mapped onto TransactionResult by Gson.
                JSONObject resultObject = responseObj.optJSONObject("TransactionResult");
                transactionResult = new Gson().fromJson(resultObject.toString(),
                        TransactionResult.class);
                long responseCode = transactionResult.getState();
                // State 2 shows the receipt, state 1 queries the transaction again.
                if ((error != null && error.optInt("ID") == 0) && (2L == responseCode)) {
                    pumpingFrame.setVisibility(View.GONE);
                    stackLayout.setVisibility(View.VISIBLE);
                    receiptFrame.setVisibility(View.VISIBLE);
                    // The receipt query reuses the session id and token and is answered with the
                    // "GetTransactionReceipt_tag" tag.
                    sendSessionStatusQuery();
                } else if ((error != null && error.optInt("ID") == 0) && (1L == responseCode)) {
                    // State 1 sends the waiting query again, and each answer comes back here until
                    // the state changes.
                    sendSessionQuery();
                }
            }
        }

    }

    /**
     * Fills the receipt amount when the connection check passes and the receipt text contains the
     * sale marker; any error shows a message.
     */
    private void handleReceipt(java.lang.String responseString) {
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                isConnected = (Boolean) ((java.lang.Class) ClassLookup.lookup(5 - TextUtils.indexOf("", "", 0, 0),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Without a connection only the no-network message is shown.
            if (isConnected) {
                if (!TextUtils.isEmpty(responseString)) {
                    JSONObject responseObj = null;
                    try {
                        responseObj = new JSONObject(responseString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (responseObj != null) {
                        JSONObject error = responseObj.optJSONObject("Error");
                        if (error != null) {
                            error.optInt("ID");
                            error.optString("Message");
                        }
                        // The "TransactionReceipt" object is mapped onto ReceiptResponse.
                        JSONObject resultObject = responseObj.optJSONObject("TransactionReceipt");
                        receiptResponse = new Gson().fromJson(resultObject.toString(),
                                ReceiptResponse.class);
                        // Success needs error ID 0 and a non-null receipt; otherwise the error
                        // branch below runs.
                        if ((error != null && error.optInt("ID") == 0) && (receiptResponse.getReceipt() != null)) {
                            // The alternation lists the two-character pairs first, so "\r\n" and
                            // "\n\r" each become a single "<br />": "A\r\nB" gives "A<br />B".
                            // Positions below are counted in this converted text.
                            java.lang.String html = receiptResponse.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                            java.lang.String regex = "FUEL SALE";
                            // Only the first "FUEL SALE" is used, and the match is case-sensitive.
                            int pos = html.indexOf(regex);
                            // Without the marker, or with fewer than 11 characters after it,
                            // whatever receiptAmountText already showed stays.
                            if (pos >= 0 && html.length() >= pos + regex.length() + 11) {
                                int start = pos + regex.length();
                                // The amount is the 11 characters right after the marker, padding
                                // included: "FUEL SALE     $12.34" gives "     $12.34", shown trimmed
                                // as "$12.34".
                                int end = start + 11;
                                java.lang.String finalVal = html.substring(start, end);
                                // A zero sale leaves the amount text as it was, whatever its case,
                                // because the comparison ignores case.
                                if (!finalVal.trim().equalsIgnoreCase("$0.00")) {
                                    receiptAmountText.setText(finalVal.trim());
                                }
                            }

                        } else {
                            dismissProgressDialog();
                            // The server's "Message" is used when an "Error" object exists;
                            // otherwise the generic error string is shown.
                            java.lang.String message = error != null ? error.optString("Message")
                                    : getResources().getString(R.string.txt_error_response);
                            try {
                                java.lang.Object[] args = {this, message, true};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                ((java.lang.Class) ClassLookup.lookup(5 - ExpandableListView.getPackedPositionType(0L),
                                        35 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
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
                    }
                } else {
                    // An empty body shows the generic error text.
                    java.lang.String message = getResources().getString(R.string.txt_error_response);
                    try {
                        java.lang.Object[] args = {this, message, true};
                        ((java.lang.Class) ClassLookup.lookup((android.os.Process.myPid() >> 22) + 5,
                                Gravity.getAbsoluteGravity(0, 0) + 35,
                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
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
                // Closes the dialog on every path of the connected branch.
                dismissProgressDialog();
            } else {
                java.lang.String message = getResources().getString(R.string.txt_no_network);
                try {
                    java.lang.Object[] args = {this, message, true};
                    ((java.lang.Class) ClassLookup.lookup(53 - AndroidCharacter.getMirror('0'),
                            35 - Color.argb(0, 0, 0, 0),
                            (char) (TextUtils.lastIndexOf("", '0') + 1)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Closes the dialog and shows error.toString() through the helper; the tag is not used, so
     * every failing request gets the same treatment.
     */
    @Override
    public void onFail(java.lang.Object error, java.lang.String responseTag) {
        try {
            dismissProgressDialog();
            java.lang.String message = error.toString();
            try {
                java.lang.Object[] args = {this, message, true};
                ((java.lang.Class) ClassLookup.lookup((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                        35 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.getTrimmedLength("")))
                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Only stores the fix; unlike the listeners from createLocationListener, it neither forwards
     * the coordinates nor removes any updates.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }

    /**
     * Runs once the GoogleApiClient connects. Missing permissions are requested, and the flow
     * continues in onRequestPermissionsResult.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (!hasLocationPermission()) {
            requestLocationPermissions();
        }
    }

    /**
     * Sends the pump activation when the connection check passes; its answer comes back with the
     * "ActivateStorePump_tag" tag.
     */
    private void onPumpSelected() {
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                isConnected = (Boolean) ((java.lang.Class) ClassLookup.lookup(KeyEvent.keyCodeFromString("") + 5,
                        30 - (KeyEvent.getMaxKeyCode() >> 16),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The progress dialog opens before sending and is closed by handleDisplayMessage or
            // onFail.
            if (isConnected) {
                showProgressDialog();
                pumpValue = pumpInput.getText().toString().trim();
                JSONObject mainObject = new JSONObject();
                JSONObject getAuthToken = new JSONObject();
                try {
                    // The body is filled only after a session response exists; before that an
                    // empty object is sent. pumpValue is never null here because toString() never
                    // returns null.
                    if (sessionResponse != null
                            && pumpValue != null) {
                        mainObject.put("MerchantID", "TEST");
                        getAuthToken.put("PumpID", pumpValue);
                        // The store id is the one saved by selectStore, so it follows the most
                        // recently selected store.
                        getAuthToken.put("StoreID", prefsStore.getString("storeid"));
                        getAuthToken.put("IsStoreIDSetByGPS", getResources().getBoolean(R.bool.is_store_id_set_by_gps));
                        mainObject.put("Token", sessionResponse.getToken());
                        // The "Store" object is nested in the request as {"PumpID", "StoreID",
                        // "IsStoreIDSetByGPS"}.
                        mainObject.put("Store", getAuthToken);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent through the client's "IconCompatParcelizer" method; its Boolean result is
                // unboxed and not used.
                java.lang.Object client = binder;
                try {
                    java.lang.Object[] args = {mainObject};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float minVolume = AudioTrack.getMinVolume();
                    ((Boolean) ((java.lang.Class) ClassLookup.lookup(5 - (ViewConfiguration.getTapTimeout() >> 16),
                            26 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42853)))
                            .getMethod("IconCompatParcelizer", JSONObject.class).invoke(client, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Without a connection only a short toast is shown; no dialog is open at this
                // point.
                Toast.makeText(getApplicationContext(), getString(R.string.txt_no_network), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sends the transaction query used for polling. handleTransactionResult calls it again while
     * the state is 1.
     */
    private void sendSessionQuery() {
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                isConnected = (Boolean) ((java.lang.Class) ClassLookup.lookup(Color.argb(0, 0, 0, 0) + 5,
                        30 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                // No progress dialog is shown, so polling runs behind the pumping frame.
                JSONObject mainObject = new JSONObject();
                JSONObject getAuthToken = new JSONObject();
                try {
                    if (sessionResponse != null) {
                        // WaitOnResponse true asks the server to hold the reply; it is the only
                        // difference from sendSessionStatusQuery's body.
                        mainObject.put("WaitOnResponse", true);
                        // The inner object is attached before it is filled. JSONObject keeps the
                        // reference, so SessionID and Token still end up in the sent body.
                        mainObject.put("Query", getAuthToken);
                        getAuthToken.put("SessionID", sessionResponse.getSessionId());
                        getAuthToken.put("Token", sessionResponse.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent through the client's "MediaBrowserCompat$MediaItem" method with the JSON
                // body.
                java.lang.Object client = binder;
                try {
                    java.lang.Object[] args = {mainObject};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Boolean) ((java.lang.Class) ClassLookup.lookup(
                            6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25,
                            (char) (42854 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$MediaItem", JSONObject.class).invoke(client, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.txt_no_network), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Requests the receipt once the transaction reaches state 2; its answer is handled by
     * handleReceipt.
     */
    private void sendSessionStatusQuery() {
        try {
            boolean isConnected;
            try {
                java.lang.Object[] args = {this};
                long uptimeMillis = SystemClock.uptimeMillis();
                isConnected = (Boolean) ((java.lang.Class) ClassLookup.lookup(View.MeasureSpec.getSize(0) + 5,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29,
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isConnected) {
                JSONObject mainObject = new JSONObject();
                JSONObject getAuthToken = new JSONObject();
                try {
                    if (sessionResponse != null) {
                        // The body is {"Query": {"SessionID", "Token"}} without WaitOnResponse,
                        // and it is empty while sessionResponse is null.
                        mainObject.put("Query", getAuthToken);
                        getAuthToken.put("SessionID", sessionResponse.getSessionId());
                        getAuthToken.put("Token", sessionResponse.getToken());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent through the client's "RemoteActionCompatParcelizer" method.
                java.lang.Object client = binder;
                try {
                    java.lang.Object[] args = {mainObject};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Boolean) ((java.lang.Class) ClassLookup.lookup(
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                            (KeyEvent.getMaxKeyCode() >> 16) + 25,
                            (char) (42853 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(client, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.txt_no_network), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The dialog comes from the static "ComponentActivity$3" method of a looked-up class, given
     * this activity.
     */
    private void showProgressDialog() {
        try {
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ClassLookup.lookup((ViewConfiguration.getTapTimeout() >> 16) + 5,
                        34 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The field is replaced even when the new dialog is null, so a later dismiss acts only
            // on this latest one.
            progressDialog = dialog;
            // Showing a dialog for a destroyed activity would fail on its dead window, so it is
            // only shown while the activity is alive.
            if (dialog != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Null-safe and idempotent: an absent or already hidden dialog is left alone.
     */
    private void dismissProgressDialog() {
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * On every return to the screen it reconnects location services, redraws the saved store and,
     * when allowed, forwards a fresh location. super.onResume runs last, after this work.
     */
    @Override
    public void onResume() {
        try {
            // connect() is called on each resume; onDestroy is the place where the client is
            // disconnected.
            menuHolder.connect();
            // Redraws the labels from preferences, which StoreListActivity may have changed while
            // this screen was in the background.
            showStoreInfo(null);
            // Uses the looser test, GPS or network on, plus the fine-location permission, the same
            // as the PIN submit check.
            if (isLocationEnabled()
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location location;
                try {
                    java.lang.Object[] args = {this, locationManager};
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    location = (Location) ((java.lang.Class) ClassLookup.lookup(
                            6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            TextUtils.indexOf("", '0') + 36, (char) (-1 - TextUtils.indexOf("", '0'))))
                            .getMethod("IconCompatParcelizer", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Whatever the lookup returns replaces lastLocation, null included.
                lastLocation = location;
                // Only a non-null location is forwarded to
                // "MediaBrowserCompat$CustomActionResultReceiver", the same as in
                // createLocationListener.
                if (location != null) {
                    Context applicationContext = getApplicationContext();
                    double latitude = lastLocation.getLatitude();
                    double longitude = lastLocation.getLongitude();
                    try {
                        java.lang.Object[] args = {applicationContext, latitude, longitude};
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassLookup.lookup(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                35 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, double.class,
                                        double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // If any step above throws, super.onResume is not reached.
            super.onResume();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stops location updates and disconnects the client before super.onDestroy, so no callback
     * arrives for a destroyed activity.
     */
    @Override
    public void onDestroy() {
        removeLocationUpdates();
        if (menuHolder != null) {
            menuHolder.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * True when either the GPS or the network provider is enabled, and false when no
     * LocationManager is available.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return gps_enabled || network_enabled;
        }
        return false;
    }

    /**
     * Drops a marker at the given point, centres the camera on it and turns off the built-in map
     * controls. Any exception is printed, and steps already done remain in effect.
     */
    public void moveMapTo(java.lang.Double lat, java.lang.Double lng) {
        try {
            // Each call adds another marker, and nothing in this class removes the earlier ones.
            mapFragmentHolder.addMarker(new MarkerOptions().position(new LatLng(lat, lng)));
            LatLng latLng = new LatLng(lat, lng);
            // Zoom level 15 is applied together with the camera move, without animation.
            mapFragmentHolder.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
            mapFragmentHolder.setMyLocationEnabled(false);
            mapFragmentHolder.getUiSettings().setMyLocationButtonEnabled(false);
            mapFragmentHolder.getUiSettings().setZoomControlsEnabled(false);
            mapFragmentHolder.getUiSettings().setMapToolbarEnabled(false);

            SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mapView);
            // If the fragment view has no child with id 1, the cast below throws and the catch
            // block ends the method after the camera has moved.
            View mapView = fragment.getView().findViewById(1);
            // Hides the first two child views of the map.
            for (int i = 0; i < ((ViewGroup) mapView).getChildCount(); i++) {
                View view = (((ViewGroup) mapView).getChildAt(i));
                if (i == 0)
                    view.setVisibility(View.GONE);
                if (i == 1)
                    view.setVisibility(View.GONE);
            }

            // Returning true consumes the tap, so the map shows no info window and does not move
            // the camera when a marker is tapped.
            mapFragmentHolder.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker cameraPosition) {
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Disables the search button and shows the disabled background while the trimmed pump number
     * is empty, and re-enables it otherwise.
     */
    private void updateSubmitButton() {
        if (TextUtils.isEmpty(pumpInput.getText().toString().trim())) {
            searchText.setEnabled(false);
            searchText.setBackgroundResource(R.drawable.bg_dark_button_disable);
        } else {
            searchText.setEnabled(true);
            searchText.setBackgroundResource(R.drawable.bg_dark_buttons);
        }
    }

    // Decodes a string from CHECK_STRING_DATA.
    private static java.lang.String decodeCheckString(int start, short index, byte lengthSeed) {
        // The first table byte read is data[index + 5], because position is increased before each
        // read.
        int position = index + 4;
        final byte[] data = CHECK_STRING_DATA;
        // The first output byte is start + 105, and each later byte is the previous one minus the
        // next table byte plus 2, cut to 8 bits.
        int value = start + 105;
        // The output length is 16 - 2 * lengthSeed: a lengthSeed of 5 gives 6 bytes, built from 5
        // table entries, data[index + 5] through data[index + 9].
        int size = 16 - lengthSeed * 2;
        byte[] decoded = new byte[size];
        int written;
        if (data == null) {
            value = size + -position + 2;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The int value is cut to its low 8 bits, so values outside -128 to 127 wrap.
            decoded[written] = (byte) value;
            position++;
            if (next == size) {
                // The hibyte constructor makes each char (0 << 8) | (b & 0xff), so every byte
                // becomes a character from 0 to 255.
                return new java.lang.String(decoded, 0);
            }
            // The read happens only after the length test, so exactly size - 1 table entries are
            // used.
            byte step = data[position];
            written = next;
            value = value + -step + 2;
        }
    }

    // Decodes a string from CONTEXT_STRING_DATA.
    private static java.lang.String decodeContextString(int indexSeed, int valueSeed, byte lengthSeed) {
        // Starts at 99 - 2 * valueSeed; each following byte is the previous value minus the next
        // table entry minus 7.
        int value = 99 - valueSeed * 2;
        // The first table entry used is data[29 - 25 * indexSeed].
        int position = 28 - indexSeed * 25;
        final byte[] data = CONTEXT_STRING_DATA;
        // The length is 26 - 8 * lengthSeed: a lengthSeed of 2 gives 10 bytes from 9 table
        // entries, and a lengthSeed of 4 or more gives a negative size, which throws.
        int size = 26 - lengthSeed * 8;
        byte[] decoded = new byte[size];
        int written = -1;
        int last = size - 1;
        if (data == null) {
            value = last + -position - 7;
            written = -1;
        }
        while (true) {
            // written starts at -1 so the first pass fills decoded[0].
            written++;
            position++;
            decoded[written] = (byte) value;
            // The loop returns after writing the last byte, before any further table read.
            if (written == last) {
                return new java.lang.String(decoded, 0);
            }
            // Each char again comes from the hibyte-0 String constructor, so every decoded byte
            // maps to one character from 0 to 255.
            value = value + -data[position] - 7;
        }
    }

    /**
     * Runs before onCreate and fills the IntegrityCheck cache that onCreate reuses within its own
     * window.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long integrityCheckTime = IntegrityCheck.lastCheckTime;
            IntegrityCheckResult integrityResult;
            // A result cached less than 1878 ms ago is reused without running the check again.
            if (integrityCheckTime != -1L && integrityCheckTime + 1878L >= SystemClock.elapsedRealtime()) {
                integrityResult = IntegrityCheck.cachedResult;
            } else {
                Context applicationContext;
                // A null context gives a null application context, which takes the skip path
                // below.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context the check is skipped and the context is attached
                // without it.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkId;
                try {
                    java.lang.Object[] args = {this};
                    java.lang.Class<?> checkClass = java.lang.Class.forName(decodeCheckString((byte) CHECK_STRING_DATA[5],
                            (byte) (CHECK_STRING_DATA[8] + 1), (byte) (CHECK_STRING_DATA[5] - 1)));
                    byte methodStart = (byte) (CHECK_STRING_DATA[5] - 1);
                    byte methodIndex = (byte) -CHECK_STRING_DATA[5];
                    checkId = (Integer) checkClass.getMethod(decodeCheckString(methodStart, methodIndex,
                            (byte) (methodIndex + 1)), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the same check id lookup as onCreate but a different CheckSeed value; the
                // stored result serves both callers.
                integrityResult = IntegrityCheck.run(applicationContext, checkId, 32, new CheckSeed(-59527807));
                IntegrityCheck.cachedResult = integrityResult;
                IntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = integrityResult.expected();
            int actual = integrityResult.actual();
            // On a mismatch a CheckFailureReport is created and not stored.
            if (actual != expected) {
                new CheckFailureReport(actual, expected, CheckKind.INTEGRITY);
                // Unboxing the null Integer throws NullPointerException before Toast runs, so the
                // base context is never attached.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Reached only when the check passes, so every later Context call on this activity
            // follows a passed or skipped check.
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These three overrides only delegate to AppCompatActivity, so calling them has the same
     * effect as the inherited versions.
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

    /**
     * Provider status changes are ignored; the live listeners are handled by
     * createLocationListener and removeLocationUpdates.
     */
    @Override
    public void onStatusChanged(java.lang.String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(java.lang.String provider) {
    }

    @Override
    public void onProviderDisabled(java.lang.String provider) {
    }

    /**
     * A suspended connection is not handled here; the client reconnects only through the connect()
     * call in onResume.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * A failed connection is ignored. Location work then depends on the LocationManager paths,
     * which do not use this client.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged with no
        // ClassCastException. Because T is inferred as RuntimeException at each call site, callers
        // may write "throw sneakyThrow(e)" without declaring the checked exception.
        throw (T) thrown;
    }

}

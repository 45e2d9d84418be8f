/*
 * Shows a PIN entry screen, posts the entered PIN and stored email through a handler object built
 * by reflection, and on a successful reply saves session values and opens ReceiptQrActivity.
 * Before any view exists, attachBaseContext and onCreate run integrity checks whose results are
 * kept in static fields of AppStateCheck, RuntimeCheck and KeyedCheck and reused for roughly two
 * seconds. onCreate then inflates the layout, builds the handler with this activity as its
 * ResultCallback, binds views, sizes them from screen dimensions in PrefsStore and loads fonts.
 * Clicks lead to submitPin; onSuccess with tag GetAuthToken_tag passes the reply to
 * handleAuthToken, and onFailure shows the error text.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PinLoginActivity extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {
    /**
     * Byte table walked by decodeTable as a running sum; its entries are consumed in order, so
     * changing any byte changes every later character of the decoded names.
     */
    public static final byte[] encodedTable;
    public static final int primarySeed;
    /**
     * Byte table walked the same way by decodeKeyed, used to resolve the class and method that
     * supply a Context when getBaseContext returns null.
     */
    public static final byte[] encodedKeyBytes;
    public static final int secondarySeed;
    static {
        encodedTable = new byte[]{87, -109, -67, -30, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11,
                19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        primarySeed = 237;
        encodedKeyBytes = new byte[]{14, -120, -5, -128, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
                -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        secondarySeed = 89;
    }

    /**
     * Header container whose height applyLayout sets from screenHeight; all view fields below are
     * filled by bindViews and are null before it runs.
     */
    RelativeLayout headerLayout;
    ImageView logoImage;
    TextView bodyText;
    ImageView infoIcon;
    private TextView headingText;
    private TextView messageText;
    private EditText pinInput;
    private Button submitButton;
    private TextView resetLink;
    /**
     * Screen size read from prefs keys ScreenWidth and ScreenHeight in onCreate; applyLayout uses
     * these as the base for every proportional size, so they must be loaded before it runs.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Set only by showProgress and cleared by nothing, so dismissProgress acts on the most recent
     * dialog created.
     */
    Dialog progressDialog;
    PrefsStore prefs;
    SessionResponse sessionResponse;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    /**
     * Object built by reflection in onCreate with this activity, this activity again as the
     * ResultCallback, and the simple class name; submitPin invokes its write method with the
     * request JSON.
     */
    private Object reflectedHandler;

    /**
     * Runs five integrity checks in a fixed order, all before super.onCreate, and only then builds
     * the screen. Any Throwable, including checked ones from reflection, reaches the outer catch
     * and is rethrown unchanged through rethrowUnchecked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: a mismatch is reported and the activity is made to fail.
            long lastAppStateCheck = AppStateCheck.lastCheckTime;
            // The labelled block lets the check be abandoned with break when no application
            // context can be found, without affecting the checks that follow.
            appStateCheck: {
                AppStateResult appStateResult;
                // A cached result is reused when a check has run before (lastCheckTime is not -1)
                // and at most 1852 ms ago; for example a check at 10000 ms is reused at 11852 ms
                // but recomputed at 11853 ms.
                if (lastAppStateCheck != -1L && lastAppStateCheck + 1852L >= SystemClock.elapsedRealtime()) {
                    appStateResult = AppStateCheck.cachedResult;
                } else {
                    // getBaseContext can be null this early; the fallback resolves a class and a
                    // no-argument static method from decoded names and invokes it to obtain a
                    // Context instead.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = encodedKeyBytes[8];
                        Class<?> contextHolder = Class.forName(decodeKeyed(seed, (byte) -seed, encodedKeyBytes[8]));
                        baseContext = (Context) contextHolder.getMethod(decodeKeyed((byte) (encodedKeyBytes[8] - 1),
                                encodedKeyBytes[17], (byte) (encodedKeyBytes[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // Converted to the application context because the check helpers are given
                        // that rather than the activity's own context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appStateCheck;
                    }
                    int checkId;
                    // The check identifier comes from a static method, found by decoded class and
                    // method names, that takes this activity as its single Object argument; its
                    // Integer result is unboxed.
                    try {
                        byte classSeed = (byte) -encodedTable[5];
                        Class<?> idProvider = Class.forName(decodeTable(classSeed, (byte) (classSeed - 1), (byte) -encodedTable[5]));
                        byte methodSeed = (byte) (encodedTable[5] + 1);
                        checkId = (Integer) idProvider.getMethod(decodeTable(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown when present so that callers see the original exception
                        // rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) throw rethrowUnchecked(cause);
                        throw rethrowUnchecked(e);
                    }
                    // The result is stored together with the current elapsedRealtime so later
                    // callers within the window in the condition above reuse it.
                    appStateResult = AppStateCheck.check(baseContext, checkId, 4);
                    AppStateCheck.cachedResult = appStateResult;
                    AppStateCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A result passes only when actualValue equals expectedValue; a mismatch builds a
                // TamperReport with both values and the two detail strings.
                int expected = appStateResult.expectedValue();
                int actual = appStateResult.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(appStateResult.detail());
                    details.add(appStateResult.extraDetail());
                    new TamperReport(actual, expected, TamperType.APP_STATE, details);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }

            // Unlike the other checks this one needs no Context, so it has no labelled block and
            // is never skipped; its reuse window is 2005 ms.
            long lastProcessCheck = RuntimeCheck.lastProcessCheckTime;
            RuntimeCheckResult processResult;
            if (lastProcessCheck != -1L && lastProcessCheck + 2005L >= SystemClock.elapsedRealtime()) {
                processResult = RuntimeCheck.cachedProcessResult;
            } else {
                int checkId;
                try {
                    byte classSeed = (byte) -encodedTable[5];
                    Class<?> idProvider = Class.forName(decodeTable(classSeed, (byte) (classSeed - 1), (byte) -encodedTable[5]));
                    byte methodSeed = (byte) (encodedTable[5] + 1);
                    checkId = (Integer) idProvider.getMethod(decodeTable(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw rethrowUnchecked(cause);
                    throw rethrowUnchecked(e);
                }
                processResult = RuntimeCheck.checkProcess(checkId);
                RuntimeCheck.cachedProcessResult = processResult;
                RuntimeCheck.lastProcessCheckTime = SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.expectedValue();
            int processActual = processResult.actualValue();
            // On mismatch only the single detail string is passed to the TamperReport.
            if (processActual != processExpected) {
                List<String> processDetails = new ArrayList<>();
                processDetails.add(processResult.detail());
                new TamperReport(processActual, processExpected, TamperType.PROCESS, processDetails);
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }

            // Same lookup and caching pattern as the first check with a 1911 ms window, but a
            // mismatch throws a RuntimeException whose message is the actual value, which the
            // outer catch passes on and onCreate never reaches super.onCreate.
            long lastContextCheck = RuntimeCheck.lastContextCheckTime;
            contextCheck: {
                RuntimeCheckResult contextResult;
                if (lastContextCheck != -1L && lastContextCheck + 1911L >= SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeCheck.cachedContextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = encodedKeyBytes[8];
                        Class<?> contextHolder = Class.forName(decodeKeyed(seed, (byte) -seed, encodedKeyBytes[8]));
                        baseContext = (Context) contextHolder.getMethod(decodeKeyed((byte) (encodedKeyBytes[8] - 1),
                                encodedKeyBytes[17], (byte) (encodedKeyBytes[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkId;
                    try {
                        byte classSeed = (byte) -encodedTable[5];
                        Class<?> idProvider = Class.forName(decodeTable(classSeed, (byte) (classSeed - 1), (byte) -encodedTable[5]));
                        byte methodSeed = (byte) (encodedTable[5] + 1);
                        checkId = (Integer) idProvider.getMethod(decodeTable(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw rethrowUnchecked(cause);
                        throw rethrowUnchecked(e);
                    }
                    contextResult = RuntimeCheck.checkContext(baseContext, checkId);
                    RuntimeCheck.cachedContextResult = contextResult;
                    RuntimeCheck.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Checks through RuntimeCheck.checkInstallation with a 1912 ms reuse window; the cache
            // fields are separate from the process and context checks, so each of the three
            // expires on its own.
            long lastInstallationCheck = RuntimeCheck.lastInstallationCheckTime;
            installationCheck: {
                RuntimeCheckResult installationResult;
                if (lastInstallationCheck != -1L && lastInstallationCheck + 1912L >= SystemClock.elapsedRealtime()) {
                    installationResult = RuntimeCheck.cachedInstallationResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = encodedKeyBytes[8];
                        Class<?> contextHolder = Class.forName(decodeKeyed(seed, (byte) -seed, encodedKeyBytes[8]));
                        baseContext = (Context) contextHolder.getMethod(decodeKeyed((byte) (encodedKeyBytes[8] - 1),
                                encodedKeyBytes[17], (byte) (encodedKeyBytes[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break installationCheck;
                    }
                    int checkId;
                    try {
                        byte classSeed = (byte) -encodedTable[5];
                        Class<?> idProvider = Class.forName(decodeTable(classSeed, (byte) (classSeed - 1), (byte) -encodedTable[5]));
                        byte methodSeed = (byte) (encodedTable[5] + 1);
                        checkId = (Integer) idProvider.getMethod(decodeTable(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw rethrowUnchecked(cause);
                        throw rethrowUnchecked(e);
                    }
                    installationResult = RuntimeCheck.checkInstallation(baseContext, checkId);
                    RuntimeCheck.cachedInstallationResult = installationResult;
                    RuntimeCheck.lastInstallationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = installationResult.expectedValue();
                int actual = installationResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INSTALLATION);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Shares KeyedCheck.lastCheckTime and cachedResult with attachBaseContext, so a keyed
            // result computed there within the last 1925 ms is reused here even though the two
            // call sites pass different CheckKey values.
            long lastKeyedCheck = KeyedCheck.lastCheckTime;
            keyedCheck: {
                KeyedCheckResult keyedResult;
                if (lastKeyedCheck != -1L && lastKeyedCheck + 1925L >= SystemClock.elapsedRealtime()) {
                    keyedResult = KeyedCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte seed = encodedKeyBytes[8];
                        Class<?> contextHolder = Class.forName(decodeKeyed(seed, (byte) -seed, encodedKeyBytes[8]));
                        baseContext = (Context) contextHolder.getMethod(decodeKeyed((byte) (encodedKeyBytes[8] - 1),
                                encodedKeyBytes[17], (byte) (encodedKeyBytes[8] - 1))).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break keyedCheck;
                    }
                    int checkId;
                    try {
                        byte classSeed = (byte) -encodedTable[5];
                        Class<?> idProvider = Class.forName(decodeTable(classSeed, (byte) (classSeed - 1), (byte) -encodedTable[5]));
                        byte methodSeed = (byte) (encodedTable[5] + 1);
                        checkId = (Integer) idProvider.getMethod(decodeTable(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw rethrowUnchecked(cause);
                        throw rethrowUnchecked(e);
                    }
                    // Passes 32 and a fixed CheckKey to KeyedCheck.check; a mismatch below throws
                    // with the actual value, as the context check does.
                    keyedResult = KeyedCheck.check(baseContext, checkId, 32, new CheckKey(1794857140));
                    KeyedCheck.cachedResult = keyedResult;
                    KeyedCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = keyedResult.expectedValue();
                int actual = keyedResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.KEYED);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Called only after every check above has passed or been skipped, so a failing check
            // prevents the activity from being set up at all.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pin_login);

            // The store is created before reading the screen size and is kept in the field because
            // submitPin and handleAuthToken read and write it later.
            prefs = new PrefsStore(this);
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");

            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The handler class is chosen by ReflectiveLoader.loadClass from arguments
                // computed through platform calls; its constructor takes (Context, ResultCallback,
                // String) and receives this activity twice plus its simple class name.
                reflectedHandler = ((Class<?>) ReflectiveLoader.loadClass(5 - TextUtils.indexOf("", "", 0), 26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char) (42853 - TextUtils.indexOf("", "")))).getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(this, this, this.getClass().getSimpleName());
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw rethrowUnchecked(cause);
                throw rethrowUnchecked(e);
            }

            // Order matters: applyLayout and loadFonts use the view fields that bindViews fills,
            // and would fail with a NullPointerException if run first.
            bindViews();
            applyLayout();
            loadFonts();
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Looks up each view by id and registers this activity as the click listener on the submit
     * button, the reset link and the info icon, the three views onClick distinguishes by identity.
     */
    private void bindViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.background);
        logoImage = (ImageView) findViewById(R.id.logo);
        bodyText = (TextView) findViewById(R.id.tv_secure_message);
        infoIcon = (ImageView) findViewById(R.id.info_icon);
        headingText = (TextView) findViewById(R.id.Heading);
        messageText = (TextView) findViewById(R.id.twolineMessage);
        pinInput = (EditText) findViewById(R.id.Dinner_txt);
        submitButton = (Button) findViewById(R.id.decline_cta);
        resetLink = (TextView) findViewById(R.id.smsdebit);
        submitButton.setOnClickListener(this);
        resetLink.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
    }

    /**
     * Sizes views as fractions of the stored screen dimensions and truncates to int; for example a
     * height of 2000 gives a header of 179 pixels, and a width of 1080 gives margins of 39 and a
     * square icon of 93 pixels. The casts assume both views sit inside LinearLayout parents.
     */
    private void applyLayout() {
        double headerScale = 0.0899;
        double margin = 0.037;
        double iconScale = 0.0864;

        int height = (int) (screenHeight * headerScale);
        int dp = (int) (screenWidth * margin);
        int iconSize = (int) (screenWidth * iconScale);

        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.height = height;
        headerLayout.setLayoutParams(headerParams);

        LinearLayout.LayoutParams infoIconParams = (LinearLayout.LayoutParams) infoIcon.getLayoutParams();
        infoIconParams.setMargins(dp, 0, dp, 0);
        infoIconParams.width = iconSize;
        infoIconParams.height = iconSize;
        infoIcon.setLayoutParams(infoIconParams);

        bodyText.setText(getString(R.string.enter_your_pin_to_view_history_and));
        // The logo is hidden and the info icon shown regardless of how the layout file sets them.
        logoImage.setVisibility(View.GONE);
        infoIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches by comparing the clicked view against the bound fields; a click on any other view
     * does nothing.
     */
    @Override
    public void onClick(View view) {
        // The info icon invokes a static write(Activity) method on a class returned by
        // ReflectiveLoader, passing this activity.
        if (view == infoIcon) {
            try {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ReflectiveLoader.loadClass(((Process.getThreadPriority(0) + 20) >> 6) + 5, 31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) ((Process.getThreadPriority(0) + 20) >> 6))).getMethod("write", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw rethrowUnchecked(cause);
                throw rethrowUnchecked(e);
            }
        } else if (view == submitButton) {
            // A PIN that is empty after trimming whitespace is not submitted; instead the resource
            // message is passed with this activity and true to a static read method loaded the
            // same way.
            if (TextUtils.isEmpty(pinInput.getText().toString().trim())) {
                String message = getResources().getString(R.string.enter_your_registered_email_address);
                try {
                    ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 35 - Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.indexOf("", "", 0, 0))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, message, true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw rethrowUnchecked(cause);
                    throw rethrowUnchecked(e);
                }
            } else {
                submitPin();
            }
        } else if (view == resetLink) {
            // Opens ResetActivity with extra iFrame set to fromReset; this activity is not
            // finished, so it stays on the back stack.
            Intent intent = new Intent(this, ResetActivity.class);
            intent.putExtra("iFrame", "fromReset");
            startActivity(intent);
        }
    }

    /**
     * Asks a reflectively loaded static method for a yes or no answer first and sends the request
     * only on yes; on no it passes the complete_the_captcha message to the same kind of read
     * method used elsewhere.
     */
    private void submitPin() {
        boolean mobileVerified;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            mobileVerified = (Boolean) ((Class<?>) ReflectiveLoader.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 6, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29, (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw rethrowUnchecked(cause);
            throw rethrowUnchecked(e);
        }

        if (mobileVerified) {
            // The progress dialog is shown before building the request so it is visible while the
            // handler works; onFailure and handleAuthToken dismiss it.
            showProgress();

            String emailId = prefs.getString("emailaddress");
            // The PIN is trimmed here as in the empty check in onClick, so leading or trailing
            // spaces are never sent.
            String pin = pinInput.getText().toString().trim();

            JSONObject requestJson = new JSONObject();
            // A JSONException is only logged, so the request may be sent with whatever fields were
            // added before the failure.
            try {
                requestJson.put("Email", emailId);
                requestJson.put("PIN", pin);
                requestJson.put("MerchantID", "TEST");
                requestJson.put("ReturnDisplayCard", getResources().getBoolean(R.bool.return_display_card));
                requestJson.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.return_pseudo_card_number));
                requestJson.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.return_loyalty_card_number));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The request goes to reflectedHandler through its write(JSONObject) method, whose
            // Boolean result is unboxed, so a null return would throw a NullPointerException.
            try {
                ((Boolean) ((Class<?>) ReflectiveLoader.loadClass(5 - View.resolveSize(0, 0), 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (KeyEvent.keyCodeFromString("") + 42853))).getMethod("write", JSONObject.class).invoke(reflectedHandler, requestJson)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw rethrowUnchecked(cause);
                throw rethrowUnchecked(e);
            }
        } else {
            String message = getResources().getString(R.string.complete_the_captcha);
            try {
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ReflectiveLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 5, ExpandableListView.getPackedPositionChild(0L) + 36, (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, message, true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw rethrowUnchecked(cause);
                throw rethrowUnchecked(e);
            }
        }
    }

    /**
     * Only replies tagged GetAuthToken_tag are handled; other tags are ignored and leave the
     * progress dialog showing. A null data value throws on toString.
     */
    @Override
    public <T> void onSuccess(T data, String tag) {
        if ("GetAuthToken_tag".equals(tag)) {
            handleAuthToken(data.toString());
        }
    }

    /**
     * Dismisses progress first, then shows the error's toString text through a reflectively loaded
     * static read method; a null error throws before anything is shown.
     */
    @Override
    public void onFailure(Object error, String context) {
        dismissProgress();
        String errorMsg = error.toString();
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float maxVolume = AudioTrack.getMaxVolume();
            ((Class<?>) ReflectiveLoader.loadClass(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, errorMsg, true);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw rethrowUnchecked(cause);
            throw rethrowUnchecked(e);
        }
    }

    /**
     * An empty or null reply shows the generic messages_gen_err text. Otherwise the JSON is parsed
     * into sessionResponse and the error id decides the path: 0 stores token, sessionid and
     * qrtoken in prefs and opens ReceiptQrActivity, any other id shows the response's own error
     * message.
     */
    private void handleAuthToken(String jsonResponse) {
        dismissProgress();
        if (!TextUtils.isEmpty(jsonResponse)) {
            try {
                JSONObject responseJson = new JSONObject(jsonResponse);
                sessionResponse = SessionResponseParser.parse(responseJson);

                // The display card token is read here before the error id is checked, so parsing
                // output must already include a display card even for error replies.
                sessionResponse.getDisplayCard().getToken();
                int errorCode = sessionResponse.getError().getId();
                if (errorCode == 0) {
                    prefs.putString("token", sessionResponse.getToken());
                    // The session id and QR token are stored as strings via String.valueOf, so a
                    // null value is saved as the text null rather than skipped.
                    prefs.putString("sessionid", String.valueOf(sessionResponse.getSessionId()));
                    prefs.putString("qrtoken", String.valueOf(sessionResponse.getDisplayCard().getToken()));
                    Intent intent = new Intent(this, ReceiptQrActivity.class);
                    startActivity(intent);
                } else {
                    String errorMsg = sessionResponse.getError().getMessage();
                    try {
                        ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 35 - TextUtils.indexOf("", ""), (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, errorMsg, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw rethrowUnchecked(cause);
                        throw rethrowUnchecked(e);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                String message = getResources().getString(R.string.messages_gen_err);
                try {
                    ((Class<?>) ReflectiveLoader.loadClass(5 - TextUtils.indexOf("", ""), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35, (char) TextUtils.indexOf("", ""))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, message, true);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw rethrowUnchecked(cause);
                    throw rethrowUnchecked(t);
                }
            }
        } else {
            String message = getResources().getString(R.string.messages_gen_err);
            try {
                ((Class<?>) ReflectiveLoader.loadClass(5 - TextUtils.indexOf("", ""), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35, (char) TextUtils.indexOf("", ""))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, message, true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw rethrowUnchecked(cause);
                throw rethrowUnchecked(e);
            }
        }
    }

    /**
     * The dialog comes from a static factory method found through ReflectiveLoader and is shown
     * only when non-null and the activity is not destroyed, since showing a dialog on a destroyed
     * activity's window fails.
     */
    private void showProgress() {
        try {
            progressDialog = (Dialog) ((Class<?>) ReflectiveLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5, View.getDefaultSize(0, 0) + 35, (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("ComponentActivity$3", Context.class).invoke(null, this);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw rethrowUnchecked(cause);
            throw rethrowUnchecked(e);
        }

        if (progressDialog != null && !(isDestroyed())) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was created or it is already hidden, so both the success and
     * failure paths can call it unconditionally.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Loads two typefaces from asset paths held in string resources; each is loaded and applied
     * independently, so an empty name skips only that one, and a failure in one is logged without
     * stopping the other.
     */
    private void loadFonts() {
        String regularFont = getResources().getString(R.string.medium_font_bold);
        String boldFont = getResources().getString(R.string.medium_font_regular);

        if (!TextUtils.isEmpty(regularFont)) {
            try {
                primaryTypeface = Typeface.createFromAsset(getAssets(), regularFont);
                applyTypefaces();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(boldFont)) {
            try {
                secondaryTypeface = Typeface.createFromAsset(getAssets(), boldFont);
                applySecondaryTypeface();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When the defaultfontscale flag is true the body text is stretched horizontally by 1.2 before
     * the primary typeface is applied to it and to the submit button.
     */
    private void applyTypefaces() {
        if (getResources().getBoolean(R.bool.defaultfontscale)) {
            bodyText.setTextScaleX(1.2f);
        }
        bodyText.setTypeface(primaryTypeface);
        submitButton.setTypeface(primaryTypeface);
    }

    private void applySecondaryTypeface() {
        headingText.setTypeface(secondaryTypeface);
        messageText.setTypeface(secondaryTypeface);
        resetLink.setTypeface(secondaryTypeface);
    }

    // Decodes a string from encodedKeyBytes.
    private static String decodeKeyed(int key, short offset, int length) {
        int index = offset + 4;
        int size = length * 8 + 18;
        int value = 99 - key * 2;
        byte[] table = encodedKeyBytes;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            value = value + size - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (++position == size) {
                return new String(result, 0);
            }
            value = value + table[index] - 7;
        }
    }

    // Decodes a string from encodedTable.
    private static String decodeTable(short offset, int lengthSeed, int valueSeed) {
        // Builds a string of lengthSeed * 3 + 16 characters starting from valueSeed + 105 and
        // adding table[index] + 2 for each later character, reading from index offset * 15 + 4
        // onward. For example lengthSeed 0 yields 16 characters.
        int index = offset * 15 + 4;
        int value = valueSeed + 105;
        byte[] table = encodedTable;
        int size = lengthSeed * 3 + 16;
        byte[] result = new byte[size];
        int position = -1;
        int last = size - 1;
        if (table == null) {
            index++;
            position = -1;
            value = value + last + 2;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                return new String(result, 0);
            }
            byte next = table[index];
            index++;
            value = value + next + 2;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        long lastKeyedCheck = KeyedCheck.lastCheckTime;
        KeyedCheckResult keyedResult;
        if (lastKeyedCheck != -1L && lastKeyedCheck + 1881L >= SystemClock.elapsedRealtime()) {
            keyedResult = KeyedCheck.cachedResult;
        } else {
            Context applicationContext;
            if (newBase != null) {
                applicationContext = newBase.getApplicationContext();
            } else {
                applicationContext = newBase;
            }
            if (applicationContext == null) {
                super.attachBaseContext(newBase);
                return;
            }
            int checkId;
            try {
                byte classSeed = (byte) -encodedTable[5];
                Class<?> idProvider = Class.forName(decodeTable(classSeed, (byte) (classSeed - 1), (byte) -encodedTable[5]));
                byte methodSeed = (byte) (encodedTable[5] + 1);
                checkId = (Integer) idProvider.getMethod(decodeTable(methodSeed, methodSeed, methodSeed), Object.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) throw rethrowUnchecked(cause);
                throw rethrowUnchecked(e);
            }
            keyedResult = KeyedCheck.check(applicationContext, checkId, 32, new CheckKey(-1168566096));
            KeyedCheck.cachedResult = keyedResult;
            KeyedCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = keyedResult.expectedValue();
        int actual = keyedResult.actualValue();
        // On mismatch a TamperReport is built from the actual and expected values before attaching
        // continues.
        if (actual != expected) {
            new TamperReport(actual, expected, TamperType.KEYED);
            Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
        }
        // Always reached when the check passes, so the activity gets its base context before
        // onCreate runs.
        super.attachBaseContext(newBase);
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Throws any Throwable without declaring it: the cast to the type parameter is erased, so
     * checked exceptions pass through untouched. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(e) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows a token stored in preferences as a QR code and, when asked, fetches and displays part of
 * the transaction receipt for it. onCreate first runs five checks in a fixed order: startup,
 * process, install, environment and context. It then restores a saved value, reads the screen
 * size, creates a request handler by reflection, binds and sizes the views, applies resources and
 * draws the QR code. Tapping the action text sends a JSON query through that handler, whose answer
 * comes back through onResult or onError. handleResponse then opens a bottom-sheet dialog with
 * text cut from the receipt, or reports an error through a helper looked up at run time.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

/**
 * Acts as the click listener for the logo and the action text, and as the ResultCallback that the
 * reflectively created handler reports to.
 */
public class ReceiptQrActivity extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {

    static {
        // The static tables are filled once, when the class loads; these final fields are assigned
        // nowhere else.
        SEED_A = 208;
        encodedStrings = new byte[]{100, -85, -11, -78, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        SEED_B = 251;
        decodeTable = new byte[]{107, 1, -69, 107, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    }

    public final static int SEED_A;
    /**
     * Read by decodeText, which walks it from an index derived from its offset argument.
     */
    public final static byte[] encodedStrings;
    public final static int SEED_B;
    /**
     * Read by decodeString, which walks it from index offset * 15 + 4.
     */
    public final static byte[] decodeTable;
    /**
     * Read from PrefsStore in onCreate rather than from the display, and used by layoutViews to
     * derive every size and margin.
     */
    int screenWidth;


    /**
     * View fields are assigned in bindViews, so they are null until onCreate has called it.
     */
    RelativeLayout topContainer;
    ImageView hiddenIcon;
    TextView statusText;
    ImageView logoImage;
    private RelativeLayout contentContainer;
    private ImageView qrImage;
    private RelativeLayout receiptContainer;
    private ImageView dialogCloseIcon;
    /**
     * Set by showProgress and dismissed by hideProgress; a later showProgress replaces the
     * reference.
     */
    Dialog progressDialog;
    /**
     * qrTokenText, titleText, dateText and headerText come from the activity layout, while
     * noteText is bound from the dialog layout in showDialog.
     */
    private TextView qrTokenText, titleText, dateText, headerText, noteText;
    private TextView actionText;
    private TextView messageText;
    int screenHeight;
    private TextView detailText;
    private TextView subtitleText;
    private RelativeLayout dialogContainer;
    private Button closeButton;
    /**
     * Replaced by a new ReceiptDialog on each showDialog call; the close button reaches the
     * current one through getDialog.
     */
    private ReceiptDialog dialog;
    /**
     * Created in onCreate before layoutViews and generateQrCode, which both depend on it, and
     * later read by submitQuery for the session ID and token.
     */
    PrefsStore prefsStore;
    /**
     * Holds the mapped "TransactionReceipt" object from the last response, or null when that key
     * was missing.
     */
    ReceiptResponse receiptResponse;
    /**
     * The paddings are computed in layoutViews and reused by showDialog as margin units. The QR
     * sizes are computed in generateQrCode.
     */
    private int qrWidth, qrHeight, horizontalPadding, verticalPadding;
    /**
     * Created reflectively in onCreate with this activity as its callback; submitQuery invokes a
     * method on it to send the receipt query.
     */
    private java.lang.Object handler;

    /**
     * Static accessor used by the anonymous close-button listener to dismiss whichever dialog is
     * current when the click happens.
     */
    static ReceiptDialog getDialog(ReceiptQrActivity activity) {
        return activity.dialog;
    }

    /**
     * The order matters. The checks run before setTheme and super.onCreate, setContentView must
     * come before bindViews, and bindViews must come before layoutViews and generateQrCode because
     * they use the bound views. Any throwable, including checked ones from reflection, leaves
     * through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check result is cached and reused for a short time
            long startupCheckTime = StartupCheck.lastCheckTime;
            // A labeled block, so that a missing context can skip the rest of this check with
            // break instead of failing.
            startupCheck:
            {
                StartupCheckResult startupResult;
                // A value of -1 means the check never ran. Otherwise the cached result is reused
                // while within 1925 ms. For example, a check stored at 10,000 ms is reused at
                // 11,500 ms (11,925 >= 11,500) and redone at 12,000 ms.
                if (startupCheckTime != -1L && startupCheckTime + 1925L >= SystemClock.elapsedRealtime()) {
                    startupResult = StartupCheck.cachedResult;
                } else {
                    // Falls back to a context obtained from a static method found by reflection
                    // when no base context is attached yet.
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeText(encodedStrings[8], (byte) encodedStrings[8], (byte) encodedStrings[8])).getMethod(decodeText((byte) (encodedStrings[8] - 1), (byte) (encodedStrings[8] - 1), (byte) (encodedStrings[8] - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    // The check is given the application context, not the activity itself.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break startupCheck;
                    }
                    int checkValue;
                    // The value passed to the check comes from a static method called by
                    // reflection with this activity as its only argument.
                    try {
                        checkValue = (Integer) Class.forName(decodeString((byte) (decodeTable[1] - 1), (byte) (decodeTable[1] - 1), decodeTable[1])).getMethod(decodeString((byte) (decodeTable[1] - 1), decodeTable[1], (byte) (decodeTable[1] - 1)), java.lang.Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    startupResult = StartupCheck.check(context, checkValue, 4);
                    // Both the result and its timestamp are stored in static fields, so other
                    // instances within the window reuse them.
                    StartupCheck.cachedResult = startupResult;
                    StartupCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int ok_res = startupResult.getExpectedCode();
                int flagstatus = startupResult.getStatusCode();
                // A status that differs from the expected code builds an ErrorReport from both
                // codes, CheckType.STARTUP and the two detail strings.
                if (flagstatus != ok_res) {
                    List<String> pm = new ArrayList<>();
                    pm.add(startupResult.getDetail());
                    pm.add(startupResult.getExtraDetail());
                    new ErrorReport(flagstatus, ok_res, CheckType.STARTUP, pm);
                    int[] tmp = new int[flagstatus];
                    tmp[flagstatus - 1] = 1;
                    Toast.makeText(null, tmp[flagstatus * (flagstatus - 1) % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Needs no context, so unlike the other checks it has no labeled block to skip out of.
            // Its cache window is 1977 ms.
            long processCheckTime = RuntimeChecks.processCheckTime;
            RuntimeCheckResult processResult;
            if (processCheckTime != -1L && processCheckTime + 1977L >= SystemClock.elapsedRealtime()) {
                processResult = RuntimeChecks.processResult;
            } else {
                int checkValue;
                try {
                    checkValue = (Integer) Class.forName(decodeString((byte) (decodeTable[1] - 1), (byte) (decodeTable[1] - 1), decodeTable[1])).getMethod(decodeString((byte) (decodeTable[1] - 1), decodeTable[1], (byte) (decodeTable[1] - 1)), java.lang.Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                processResult = RuntimeChecks.checkProcess(checkValue);
                RuntimeChecks.processResult = processResult;
                RuntimeChecks.processCheckTime = SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.getExpectedCode();
            int processStatus = processResult.getStatusCode();
            // On a mismatch only the single detail string goes into the ErrorReport.
            if (processStatus != processExpected) {
                List<String> pm = new ArrayList<>();
                pm.add(processResult.getDetail());
                new ErrorReport(processStatus, processExpected, CheckType.PROCESS, pm);
                Toast.makeText(null, processStatus / ((processStatus - 1) * processStatus % 2), Toast.LENGTH_SHORT).show();
            }

            // Uses a 1887 ms window and, unlike the startup and process checks, throws on a
            // mismatch.
            long installCheckTime = RuntimeChecks.installCheckTime;
            installCheck:
            {
                RuntimeCheckResult installResult;
                if (installCheckTime != -1L && installCheckTime + 1887L >= SystemClock.elapsedRealtime()) {
                    installResult = RuntimeChecks.installResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeText(encodedStrings[8], (byte) encodedStrings[8], (byte) encodedStrings[8])).getMethod(decodeText((byte) (encodedStrings[8] - 1), (byte) (encodedStrings[8] - 1), (byte) (encodedStrings[8] - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break installCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeString((byte) (decodeTable[1] - 1), (byte) (decodeTable[1] - 1), decodeTable[1])).getMethod(decodeString((byte) (decodeTable[1] - 1), decodeTable[1], (byte) (decodeTable[1] - 1)), java.lang.Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    installResult = RuntimeChecks.checkInstall(context, checkValue);
                    RuntimeChecks.installResult = installResult;
                    RuntimeChecks.installCheckTime = SystemClock.elapsedRealtime();
                }
                int ok_res = installResult.getExpectedCode();
                int flagstatus = installResult.getStatusCode();
                // A mismatch builds an ErrorReport and throws a RuntimeException whose message is
                // the status code, so onCreate stops before any UI is set up.
                if (flagstatus != ok_res) {
                    new ErrorReport(flagstatus, ok_res, CheckType.INSTALL);
                    throw new RuntimeException(String.valueOf(flagstatus));
                }
            }

            // The same pattern as the install check, with a 1868 ms window and no exception thrown
            // on a mismatch.
            long environmentCheckTime = RuntimeChecks.environmentCheckTime;
            environmentCheck:
            {
                RuntimeCheckResult environmentResult;
                if (environmentCheckTime != -1L && environmentCheckTime + 1868L >= SystemClock.elapsedRealtime()) {
                    environmentResult = RuntimeChecks.environmentResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeText(encodedStrings[8], (byte) encodedStrings[8], (byte) encodedStrings[8])).getMethod(decodeText((byte) (encodedStrings[8] - 1), (byte) (encodedStrings[8] - 1), (byte) (encodedStrings[8] - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break environmentCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeString((byte) (decodeTable[1] - 1), (byte) (decodeTable[1] - 1), decodeTable[1])).getMethod(decodeString((byte) (decodeTable[1] - 1), decodeTable[1], (byte) (decodeTable[1] - 1)), java.lang.Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environmentResult = RuntimeChecks.checkEnvironment(context, checkValue);
                    RuntimeChecks.environmentResult = environmentResult;
                    RuntimeChecks.environmentCheckTime = SystemClock.elapsedRealtime();
                }
                int ok_res = environmentResult.getExpectedCode();
                int flagstatus = environmentResult.getStatusCode();
                if (flagstatus != ok_res) {
                    new ErrorReport(flagstatus, ok_res, CheckType.ENVIRONMENT);
                    Toast.makeText(null, flagstatus + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // Shares ContextCheck.lastCheckTime and cachedResult with attachBaseContext, so a
            // result stored there can be reused here within 2050 ms.
            long contextCheckTime = ContextCheck.lastCheckTime;
            contextCheck:
            {
                ContextCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 2050L >= SystemClock.elapsedRealtime()) {
                    contextResult = ContextCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeText(encodedStrings[8], (byte) encodedStrings[8], (byte) encodedStrings[8])).getMethod(decodeText((byte) (encodedStrings[8] - 1), (byte) (encodedStrings[8] - 1), (byte) (encodedStrings[8] - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeString((byte) (decodeTable[1] - 1), (byte) (decodeTable[1] - 1), decodeTable[1])).getMethod(decodeString((byte) (decodeTable[1] - 1), decodeTable[1], (byte) (decodeTable[1] - 1)), java.lang.Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The CacheKey2 argument here differs from the one used in attachBaseContext,
                    // while both calls pass 32.
                    contextResult = ContextCheck.check(context, checkValue, 32, new CacheKey2(2078918758));
                    ContextCheck.cachedResult = contextResult;
                    ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int ok_res = contextResult.getExpectedCode();
                int flagstatus = contextResult.getStatusCode();
                // Like the install check, a mismatch throws with the status code as its message.
                if (flagstatus != ok_res) {
                    new ErrorReport(flagstatus, ok_res, CheckType.CONTEXT);
                    throw new RuntimeException(String.valueOf(flagstatus));
                }
            }

            // The theme must be set before super.onCreate and setContentView so that the inflated
            // views use it.
            setTheme(R.style.app_theme);
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_receipt_qr);
            // The key is absent on a first launch, so a value is restored only after a recreation
            // that went through onSaveInstanceState.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.API_PREFIX)) {
                ServiceApi serviceApi = (ServiceApi) savedInstanceState.getSerializable(ApiConstants.API_PREFIX);
                ((Class) DynamicClasses.lookup(5 - (ViewConfiguration.getEdgeSlop() >> 16), Color.argb(0, 0, 0, 0) + 35, (char) (-1 - TextUtils.indexOf("", '0')))).getField("setActionBarVisibilityCallback").set(null, serviceApi);
            }

            // The screen size is read from preferences, so a missing or zero value gives
            // zero-sized layout values in layoutViews.
            prefsStore = new PrefsStore(ReceiptQrActivity.this);
            screenWidth = prefsStore.getInt("ScreenWidth");
            screenHeight = prefsStore.getInt("ScreenHeight");
            String simpleName = getClass().getSimpleName();
            java.lang.Object created;
            try {
                // Builds the handler through a constructor taking (Context, ResultCallback,
                // String), passing this activity twice and its simple class name.
                created = ((Class) DynamicClasses.lookup((android.os.Process.myTid() >> 22) + 5, -16777191 - Color.rgb(0, 0, 0), (char) (View.combineMeasuredStates(0, 0) + 42853))).getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(ReceiptQrActivity.this, this, simpleName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            handler = created;
            // bindViews must run first; layoutViews then sizes the bound views, loadResources
            // styles them, and generateQrCode fills qrTokenText and qrImage.
            bindViews();
            layoutViews();
            loadResources();

            // A token the writer cannot encode leaves the QR image unset but lets the activity
            // start.
            try {
                generateQrCode();
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            // Rethrows any failure unchanged; the throw keyword only satisfies the compiler,
            // because sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    /**
     * Only the logo and the action text get click listeners; onClick tells them apart by view ID.
     */
    private void bindViews() {
        topContainer = (RelativeLayout) findViewById(R.id.top_container);
        hiddenIcon = (ImageView) findViewById(R.id.hidden_icon);
        statusText = (TextView) findViewById(R.id.status_text);
        logoImage = (ImageView) findViewById(R.id.logo_image);
        contentContainer = (RelativeLayout) findViewById(R.id.content_container);
        qrImage = (ImageView) findViewById(R.id.qr_image);
        receiptContainer = (RelativeLayout) findViewById(R.id.receipt_container);
        qrTokenText = (TextView) findViewById(R.id.qr_token_text);
        titleText = (TextView) findViewById(R.id.title_text);
        dateText = (TextView) findViewById(R.id.date_text);
        actionText = (TextView) findViewById(R.id.action_text);
        headerText = (TextView) findViewById(R.id.header_text);
        logoImage.setOnClickListener(this);
        actionText.setOnClickListener(this);
    }

    private void layoutViews() {
        // Sizes scale from screenWidth. For 1080 px: margins (int) 39.96 = 39, logoSide (int)
        // 93.31 = 93, horizontalPadding (int) 16.52 = 16.
        int margins = (int) (0.037 * (double) screenWidth);
        int logoSide = (int) (0.0864 * (double) screenWidth);
        horizontalPadding = (int) ((double) screenWidth * 0.0153);
        // For a height of 1920 px, verticalPadding is (int) 17.09 = 17 and the top bar height
        // below is (int) 172.61 = 172.
        verticalPadding = (int) ((double) screenHeight * 0.0089);
        // The casts assume the parents of these views are LinearLayouts; another parent type would
        // throw ClassCastException.
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topContainer.getLayoutParams();

        topParams.height = (int) (0.0899 * (double) screenHeight);
        topContainer.setLayoutParams(topParams);

        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();

        // The same margin goes on both sides of the logo, and its width and height are equal,
        // keeping it square.
        logoParams.setMargins(margins, 0, margins, 0);
        logoParams.width = logoSide;
        logoParams.height = logoSide;
        logoImage.setLayoutParams(logoParams);

        // The title text is set, the hidden icon is removed from layout (GONE) and the logo is
        // shown.
        statusText.setText(getString(R.string.receipt_title));
        hiddenIcon.setVisibility(View.GONE);
        logoImage.setVisibility(View.VISIBLE);
    }

    /**
     * Draws prefs "qrtoken" as a square QR code. It throws WriterException when the writer cannot
     * encode the token.
     */
    private void generateQrCode() throws WriterException {
        String qrtoken = prefsStore.getString("qrtoken");
        // The display size is read here, not the stored screen size, and only its smaller side
        // matters for the fallback size.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;

        // The raw token is also shown as text under the code.
        qrTokenText.setText(qrtoken);

        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // A margin of 1 keeps the quiet zone around the symbol to one module.
        hints.put(EncodeHintType.MARGIN, 1);
        MultiFormatWriter writer = new MultiFormatWriter();
        // A non-zero qr_code_size dimension wins. Otherwise the code takes three quarters of the
        // smaller display side, for example 1080 * 3 / 4 = 810 px for a 1080 x 1920 display.
        if (getResources().getDimension(R.dimen.qr_code_size) != 0) {
            qrWidth = getResources().getDimensionPixelSize(R.dimen.qr_code_size);
            qrHeight = getResources().getDimensionPixelSize(R.dimen.qr_code_size);
        } else {
            qrWidth = smallerDimension * 3 / 4;
            qrHeight = smallerDimension * 3 / 4;
        }

        // This is the encoding process
        BitMatrix bitMatrix = writer.encode(qrtoken, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);

        // The image is shown only when a matrix was produced.
        if (bitMatrix != null) {
            BitmapRenderer penjana = new BitmapRenderer();
            Bitmap qrBmp = penjana.render(bitMatrix);
            qrImage.setImageBitmap(qrBmp);

            // Show the created bitmap
            qrImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Styles two groups of text views. Each group gets a value read from a static field of a
     * run-time looked-up class, passed to a helper method that takes the activity, that value and
     * the views.
     */
    private void loadResources() {
        try {
            // A true resource value widens the status text horizontally by 20 percent.
            if (getResources().getBoolean(R.bool.scale_status_text)) {
                statusText.setTextScaleX(1.2f);
            }

            float complexToFloat = TypedValue.complexToFloat(0);
            java.lang.Object initialize = ((Class) DynamicClasses.lookup((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5, (ViewConfiguration.getEdgeSlop() >> 16) + 30, (char) (Color.rgb(0, 0, 0) + 16777216))).getField("write").get(null);

            // The status and action texts form the group that receives the "write" field value.
            View[] array = {statusText, actionText};
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) DynamicClasses.lookup((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5, View.resolveSize(0, 0) + 30, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, this, initialize, array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object readValue = ((Class) DynamicClasses.lookup(TextUtils.getTrimmedLength("") + 5, 30 - Drawable.resolveOpacity(0, 0), (char) Drawable.resolveOpacity(0, 0))).getField("read").get(null);

            // The title, date, header and token texts form the group that receives the "read"
            // field value.
            View[] textViews = {titleText, dateText, headerText, qrTokenText};
            try {
                ((Class) DynamicClasses.lookup(KeyEvent.normalizeMetaState(0) + 5, TextUtils.indexOf("", '0', 0) + 31, (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, this, readValue, textViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            // Saves the current value of a static field under ApiConstants.API_PREFIX; onCreate
            // restores it into the same field. The value must be Serializable or the cast fails.
            outState.putSerializable(ApiConstants.API_PREFIX, (Serializable) ((Class) DynamicClasses.lookup((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5, Gravity.getAbsoluteGravity(0, 0) + 35, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setActionBarVisibilityCallback").get(null));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The default back handling runs first, then a looked-up "write" method is called with
            // this activity.
            super.onBackPressed();
            try {
                ((Class) DynamicClasses.lookup(5 - KeyEvent.getDeadChar(0, 0), Color.alpha(0) + 30, (char) TextUtils.indexOf("", ""))).getMethod("write", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Each call inflates a new sheet, rebinds the dialog fields and shows text as the message. The
     * dialog cannot be cancelled, so only the close button dismisses it.
     */
    private void showDialog(String text) {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View popupView = layoutInflater.inflate(R.layout.dialog_receipt, null, false);
            // A new instance replaces any earlier dialog in the field, which getDialog and the
            // close listener then use.
            dialog = new ReceiptDialog(ReceiptQrActivity.this);
            dialog.setContentView(popupView);
            ((View) popupView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
            dialogContainer = (RelativeLayout) popupView.findViewById(R.id.dialog_container);
            detailText = (TextView) popupView.findViewById(R.id.detail_text);
            dialogCloseIcon = (ImageView) popupView.findViewById(R.id.dialog_close_icon);
            subtitleText = (TextView) popupView.findViewById(R.id.subtitle_text);
            messageText = (TextView) popupView.findViewById(R.id.message_text);
            noteText = (TextView) popupView.findViewById(R.id.note_text);
            closeButton = (Button) popupView.findViewById(R.id.close_button);

            final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) popupView.getParent());
            behavior.setPeekHeight((int) (550 * 90 * screenHeight));

            messageText.setText(text);

            RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) detailText.getLayoutParams();
            // Margins are multiples of the layout paddings. With 16 and 17 px these are 32 px left
            // and right and 51 px on top.
            detailParams.setMargins(horizontalPadding * 2, verticalPadding * 3, horizontalPadding * 2, 0);
            detailText.setLayoutParams(detailParams);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptQrActivity.getDialog(ReceiptQrActivity.this).dismiss();
                }
            });

            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            java.lang.Object initialize = ((Class) DynamicClasses.lookup(TextUtils.indexOf("", "") + 5, KeyEvent.getDeadChar(0, 0) + 30, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))).getField("write").get(null);

            // The detail, subtitle, message and close-button views share the "write" value, while
            // the note text is styled with the "read" value.
            View[] array = {detailText, subtitleText, messageText, closeButton};
            try {
                ((Class) DynamicClasses.lookup(5 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0') + 31, (char) TextUtils.getOffsetBefore("", 0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, this, initialize, array);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            java.lang.Object readValue = ((Class) DynamicClasses.lookup(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), View.combineMeasuredStates(0, 0) + 30, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))).getField("read").get(null);

            View[] noteViews = {noteText};
            try {
                ((Class) DynamicClasses.lookup(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), ImageFormat.getBitsPerPixel(0) + 31, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, this, readValue, noteViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The sheet cannot be cancelled with back or an outside tap; the close button's
            // listener is the only way to dismiss it.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // The logo passes the activity to a looked-up "write" method; the action text starts
            // the receipt query.
            if (id == R.id.logo_image) {
                try {
                    ((Class) DynamicClasses.lookup(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.MeasureSpec.getMode(0) + 30, (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("write", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.action_text) {
                submitQuery();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends the receipt query only when a looked-up availability check returns true; otherwise it
     * shows the no_connection toast and does nothing else.
     */
    private void submitQuery() {
        try {
            boolean available;
            try {
                // The reflective call returns a Boolean that is unboxed into available; a null
                // return would throw NullPointerException.
                available = (Boolean) ((Class) DynamicClasses.lookup(5 - ExpandableListView.getPackedPositionType(0L), MotionEvent.axisFromString("") + 31, (char) View.resolveSize(0, 0))).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (available) {
                // The progress dialog is shown before the request is built, and hideProgress in
                // handleResponse or onError closes it.
                showProgress();

                // Builds {"Query": {"SessionID": ..., "Token": ...}} from the stored session ID
                // and token.
                JSONObject request = new JSONObject();
                JSONObject query = new JSONObject();
                try {
                    query.put("SessionID", prefsStore.getString("sessionid"));
                    query.put("Token", prefsStore.getString("token"));
                    request.put("Query", query);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.Object target = handler;
                try {
                    ((Boolean) ((Class) DynamicClasses.lookup(TextUtils.indexOf("", '0', 0, 0) + 6, 25 - Color.red(0), (char) (42852 - TextUtils.indexOf("", '0', 0)))).getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(target, request)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The progress dialog comes from a static factory looked up at run time, which receives this
     * activity.
     */
    private void showProgress() {
        try {
            Dialog app;
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                app = (Dialog) ((Class) DynamicClasses.lookup(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("ComponentActivity$3", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            progressDialog = app;
            // A null factory result is still stored but never shown. Showing is also skipped once
            // the activity is destroyed, because its window is gone.
            if (app != null && !isDestroyed()) {
                progressDialog.show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void hideProgress() {
        // Checking isShowing lets this be called several times per response, as handleResponse
        // does, without dismissing twice.
        Dialog current = progressDialog;
        if (current != null && current.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public <T> void onResult(T result, String tag) {
        // Only the receipt tag is handled and other tags are ignored. A null tag would make the
        // string switch throw NullPointerException.
        switch (tag) {
            case "GetTransactionReceipt_tag":
                // The result is handled as text and parsed later in handleResponse.
                String response = result.toString();
                handleResponse(response);
                break;
        }
    }

    @Override
    public void onError(java.lang.Object message, String tag) {
        try {
            // Clears the progress dialog before passing the error text, with true, to the
            // looked-up "read" helper.
            hideProgress();
            String messageTmp = message.toString();
            try {
                ((Class) DynamicClasses.lookup(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35, (char) TextUtils.indexOf("", "", 0))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, messageTmp, true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Turns the raw reply into either the receipt dialog or an error passed to the "read" helper,
     * and always ends by hiding the progress dialog.
     */
    private void handleResponse(String responseString) {
        try {
            JSONObject response = null;
            // Passed to every "read" call as its boolean argument; it is never changed.
            Boolean takeBack = true;

            // An empty or null reply goes straight to the generic receipt_error message.
            if (TextUtils.isEmpty(responseString)) {
                try {
                    ((Class) DynamicClasses.lookup(5 - View.resolveSizeAndState(0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 35, (char) (-1 - android.os.Process.getGidForName("")))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, getResources()
                            .getString(R.string.receipt_error), takeBack);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                try {
                    response = new JSONObject(responseString);
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgress();
                    try {
                        ((Class) DynamicClasses.lookup(5 - View.resolveSizeAndState(0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 35, (char) (-1 - android.os.Process.getGidForName("")))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, getResources()
                                .getString(R.string.receipt_error), takeBack);
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                }
                if (response != null) {
                    // opt lookups return null for missing keys, so a reply without "Error" or
                    // "TransactionReceipt" falls into the error branches instead of throwing.
                    JSONObject errorInfo = response.optJSONObject("Error");
                    JSONObject responseData = response.optJSONObject("TransactionReceipt");
                    JsonMapper objectMapper = new JsonMapper();
                    receiptResponse = responseData != null ? objectMapper.fromJson(responseData.toString(), ReceiptResponse.class) : null;

                    // Success needs an "Error" object whose ID is 0 together with a receipt
                    // string. optInt also gives 0 when ID is missing.
                    if (errorInfo != null && errorInfo.optInt("ID") == 0 && receiptResponse != null && receiptResponse.getReceipt() != null) {
                        // Every line break, including \r\n and \n\r pairs, becomes the literal
                        // text "<br />" before searching, so the extracted slice may contain that
                        // text.
                        String Data = receiptResponse.getReceipt().replaceAll("(\r\n|\n\r|\r|\n)", "<br />");
                        int index = Data.indexOf("FUEL SALE");
                        // The 11 characters after the 9-character marker must exist. If "FUEL
                        // SALE" starts at 100, the slice is 109 to 120, and a length under 120
                        // reports an error.
                        if (index < 0 || Data.length() < (index + 9) + 11) {
                            hideProgress();
                            try {
                                ((Class) DynamicClasses.lookup((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, View.resolveSize(0, 0) + 35, (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, getResources()
                                        .getString(R.string.receipt_error), takeBack);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Takes exactly 11 characters after the marker and trims the
                            // surrounding spaces before showing them.
                            String textToShow = Data.substring(index + 9, (index + 9) + 11);
                            showDialog(textToShow.trim());
                        }
                    } else {
                        hideProgress();
                        // When the server sent an "Error" object its "Message" is shown; otherwise
                        // the generic receipt_error string is used.
                        if (errorInfo != null) {
                            String errorMessage = errorInfo.optString("Message");
                            try {
                                ((Class) DynamicClasses.lookup(5 - ExpandableListView.getPackedPositionGroup(0L), 34 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, errorMessage, takeBack);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {
                            // Unknown error occurred
                            try {
                                ((Class) DynamicClasses.lookup((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, View.resolveSize(0, 0) + 35, (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, getResources()
                                        .getString(R.string.receipt_error), takeBack);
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
            }
            // Runs on every path that does not throw, so the progress dialog is closed even after
            // showDialog.
            hideProgress();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string from decodeTable
    private static String decodeString(short length, byte base, short offset) {
        // The first output byte is 106 - base. Each next byte subtracts the current table entry
        // and adds 2, and the walk starts at offset * 15 + 4.
        int value = 106 - base;
        byte[] table = decodeTable;
        int index = offset * 15 + 4;
        // The output length is length * 2 + 16 bytes, so length must keep this positive and the
        // walk within decodeTable.
        int size = length * 2 + 16;
        byte[] out = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (table == null) {
            pos = -1;
            value = index++ + -last + 2;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The (byte[], hibyte) String constructor turns each byte into one char with a
                // high byte of 0.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value = value + -delta + 2;
        }
    }

    // Decodes an obfuscated string from encodedStrings
    private static String decodeText(int base, short length, short offset) {
        // The first byte is 99 - base * 2. Each next byte adds the current table entry and
        // subtracts 7, and the output has length * 8 + 18 bytes.
        int value = 99 - base * 2;
        // index is increased before each use, so the first entry read is at 29 - offset * 25.
        int index = 28 - offset * 25;
        int size = length * 8 + 18;
        byte[] table = encodedStrings;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            value = last + index - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value = value + table[index] - 7;
        }
    }

    /**
     * Runs the context check before the base context is attached. It shares its cache fields with
     * onCreate but uses a 1854 ms window and its own CacheKey2.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long contextCheckTime = ContextCheck.lastCheckTime;
            ContextCheckResult contextResult;
            if (contextCheckTime != -1L && contextCheckTime + 1854L >= SystemClock.elapsedRealtime()) {
                contextResult = ContextCheck.cachedResult;
            } else {
                // Without an application context the check is skipped and the context is attached
                // unchecked.
                Context applicationContext = (context != null) ? context.getApplicationContext() : context;
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    checkValue = (Integer) Class.forName(decodeString((byte) (decodeTable[1] - 1), (byte) (decodeTable[1] - 1), decodeTable[1])).getMethod(decodeString((byte) (decodeTable[1] - 1), decodeTable[1], (byte) (decodeTable[1] - 1)), java.lang.Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the same flag value 32 as the context check in onCreate.
                contextResult = ContextCheck.check(applicationContext, checkValue, 32, new CacheKey2(-974087278));
                ContextCheck.cachedResult = contextResult;
                ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int ok_res = contextResult.getExpectedCode();
            int flagstatus = contextResult.getStatusCode();
            // A mismatch builds an ErrorReport tagged CheckType.CONTEXT.
            if (flagstatus != ok_res) {
                new ErrorReport(flagstatus, ok_res, CheckType.CONTEXT);
                Toast.makeText(null, flagstatus + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // Must run on every path that does not throw, because the activity cannot use
            // resources or services without a base context.
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * The checks in onCreate call this and use their reflective fallback when it returns null.
     */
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable is thrown
        // unchanged while callers declare nothing.
        throw (T) thrown;
    }
}

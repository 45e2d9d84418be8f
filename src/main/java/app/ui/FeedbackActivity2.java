/*
 * Shows a feedback form where the user rates five questions (food, service, value, recommend,
 * repeat) on five-star rows, can give reasons and comments, and submits them for the order id
 * passed in the launching intent. Before any UI is built, attachBaseContext and onCreate run
 * several checks. Each check caches its result with a timestamp in static fields, and a mismatch
 * between expected and actual ends in an exception. After that, onCreate creates an API client by
 * reflection, passing this activity as its callback, and calls initViews, setupLayoutSizes,
 * applyTextStyles, setupClickListeners and initData in that order. A valid submit may first fetch
 * an auth grant or a refreshed token through the client. The tag-based onSuccess and onFailure
 * callbacks then chain to sendFeedback, the success popup or error handling, and the loader is
 * shown and hidden around the request.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Taps on every star, the submit button, the popup button and the back button all go to onClick
 * and are told apart by view id. The reflectively built apiClient reports request results back
 * through onSuccess and onFailure, each with a string tag that selects the follow-up step.
 */
public class FeedbackActivity2 extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {

    /**
     * These keys name the fields of the map that sendFeedback sends, and KEY_ORDER_ID is also the
     * intent extra that initData reads. They are public, static and not final, so any code can
     * reassign them, and that changes both the request field names and the extra looked up.
     */
    public static String KEY_REPEAT_WHY = "repeatwhy";
    public static String KEY_RECOMMEND = "recommend";
    public static String KEY_COMMENTS = "comments";
    public static String KEY_FOOD_WHY = "foodwhy";
    public static String KEY_FOOD = "food";
    public static String KEY_ORDER_ID = "odOrderId";
    public static String KEY_SERVICE_WHY = "servicewhy";
    public static String KEY_VALUE = "value";
    public static String KEY_VALUE_WHY = "valuewhy";
    public static String KEY_REPEAT = "repeat";
    public static String KEY_SERVICE = "service";

    // Encoded data from which the integrity check class and method names are decoded
    public static final byte[] CHECK_NAME_DATA = {25, -59, 80, -109, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
            1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CHECK_NAME_VALUE = 118;
    // Encoded data from which the fallback context provider class and method names are decoded
    public static final byte[] CONTEXT_NAME_DATA = {14, -120, -5, -128, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4,
            20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int CONTEXT_NAME_VALUE = 100;

    /**
     * The popup views are package-private. popupLayout is made visible by showSuccessPopup and
     * hidden again when popupButton is tapped in onClick.
     */
    RelativeLayout popupBox;
    TextView popupMessage;
    /**
     * Held as Object because the client class is found and constructed reflectively in onCreate,
     * and all of its methods are called through getMethod by name with this instance as the
     * receiver.
     */
    Object apiClient;
    FrameLayout popupLayout;
    /**
     * The activity reads the email under the key "emailaddress" before every authenticated call
     * and writes the authorization grant under "saveODAccessToken" in onSuccess.
     */
    AppPreferences preferences;
    private ImageView foodStar4;
    private View foodDivider;
    private LinearLayout recommendStarRow;
    private RelativeLayout topBar;
    private ImageView serviceStar4;
    private LinearLayout formLayout;
    private View serviceDivider;
    /**
     * Set in initViews from a reflective helper. Together with isTablet it picks the loader: only
     * when both are true do showLoader and hideLoader use loaderDialog instead of progressDialog.
     */
    private boolean customLoaderEnabled;
    private EditText serviceReasonInput;
    private TextView serviceQuestion;
    TextView popupButton;
    private EditText commentsInput;
    private ImageView valueStar3;
    private LinearLayout valueReasonLayout;
    private TextView valueReasonLabel;
    private TextView valueQuestion;
    private ImageView repeatStar5;
    /**
     * Built once in initViews by a reflective factory and may be null. showLoader and hideLoader
     * both check for null before using it.
     */
    private Dialog loaderDialog;
    private LinearLayout repeatSection;
    private TextView recommendQuestion;
    /**
     * A new instance is made on each phone-path showLoader and set back to null after hideLoader
     * dismisses it, so a non-null value means a loader from this activity may still be on screen.
     */
    private ProgressDialog progressDialog;
    private View valueDivider;
    private ImageView valueStar4;
    private ImageView valueStar5;
    private ImageView recommendStar3;
    private LinearLayout recommendReasonLayout;
    private View recommendDivider;
    private LinearLayout valueSection;
    private LinearLayout heroLayout;
    private ImageView heroImage;
    private ImageView repeatStar3;
    private ImageView foodStar5;
    private ImageView serviceStar3;
    private LinearLayout serviceSection;
    private ImageView serviceStar2;
    private ImageView topBarIcon;
    private TextView recommendReasonLabel;
    private ImageView valueStar2;
    private ImageView repeatStar2;
    private ImageView foodStar1;
    private LinearLayout foodSection;
    private LinearLayout foodStarRow;
    private LinearLayout recommendSection;
    private ImageView foodStar3;
    private ImageView recommendStar1;
    private ImageView recommendStar4;
    private LinearLayout foodReasonLayout;
    private EditText valueReasonInput;
    private ImageView valueStar1;
    private FormContainerView formContainer;
    private ImageView recommendStar5;
    private EditText recommendReasonInput;
    private ImageView repeatStar4;
    private LinearLayout valueStarRow;
    private HeaderContentView headerContent;
    private TextView commentsLabel;
    private TextView foodReasonLabel;
    private LinearLayout repeatStarRow;
    private ImageView repeatStar1;
    private EditText repeatReasonInput;
    private LinearLayout serviceReasonLayout;
    private ImageView recommendStar2;
    /**
     * Read from the bool resource isTablet in initViews, so the value follows the device's
     * resource qualifiers.
     */
    private boolean isTablet;
    private ImageView serviceStar1;
    private TextView serviceReasonLabel;
    private TextView submitButton;
    private TextView topBarTitle;
    private TextView repeatQuestion;
    private ImageView serviceStar5;
    private ImageView backButton;
    private LinearLayout serviceStarRow;
    private TextView heroText;
    private TextView repeatReasonLabel;
    private LinearLayout repeatReasonLayout;
    private EditText foodReasonInput;
    private View repeatDivider;
    private ImageView foodStar2;
    private TextView foodQuestion;
    List<Object> itemList = new ArrayList<>();
    List<String> textList = new ArrayList<>();
    /**
     * Replaced in initData by the intent extra. Intent.getStringExtra returns null when the extra
     * is absent, so this can be null when sendFeedback passes it to the client, despite the
     * empty-string start value.
     */
    String orderId = "";
    /**
     * Set to "post_submit_feedback_tag" by submitFeedback just before the first network call.
     * onSuccess checks it after an auth grant arrives to decide whether to go on and call
     * sendFeedback.
     */
    private String pendingTag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each result is cached for a short time
            long contextCheckTime = ContextIntegrityCheck.lastCheckTime;
            // The labelled block lets the code leave early with break when no context can be
            // found. In that case this check is skipped entirely, with no result cached and no
            // comparison made.
            contextIntegrity:
            {
                ContextIntegrityResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1867L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = ContextIntegrityCheck.lastResult;
                } else {
                    // getBaseContext only delegates to the superclass here. It can be null when no
                    // base context has been attached, which is what the fallback below handles.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fallback path: a class name is decoded from CONTEXT_NAME_DATA using
                        // seeds taken from its element 8, the class is loaded with Class.forName,
                        // and a public static no-argument method with a decoded name is invoked.
                        // Its result is cast to Context. A failing lookup or cast propagates to
                        // the outer catch and out of onCreate.
                        byte[] contextNameData = FeedbackActivity2.CONTEXT_NAME_DATA;
                        byte nameSeed = (byte) contextNameData[8];
                        Class<?> contextClass = Class.forName(decodeContextName(nameSeed, (byte) (nameSeed - 1),
                                (byte) -contextNameData[8]));
                        byte[] methodNameData = FeedbackActivity2.CONTEXT_NAME_DATA;
                        baseContext = (Context) contextClass.getMethod(decodeContextName((byte) (methodNameData[8] - 1),
                                (byte) methodNameData[8], (byte) methodNameData[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check is always given the application context, never the activity's
                        // own base context, whichever way the context was obtained.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextIntegrity;
                    }
                    int checkValue;
                    // The check value comes from a static method taking one Object, found on a
                    // class whose name is decoded from CHECK_NAME_DATA and called with this
                    // activity. The result is unboxed from Integer, so a null return would throw
                    // here.
                    try {
                        Object[] args = {this};
                        byte nameSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(nameSeed, (byte) (nameSeed | 0xe),
                                (byte) CHECK_NAME_DATA[5]));
                        byte methodSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        byte methodIndex = (byte) -CHECK_NAME_DATA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodIndex,
                                (byte) (methodIndex + 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp are written to static fields, so the cache is
                    // shared by every instance and every later caller within the window, not only
                    // this activity.
                    contextResult = ContextIntegrityCheck.check(baseContext, checkValue, 4);
                    ContextIntegrityCheck.lastResult = contextResult;
                    ContextIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                // Any mismatch builds an IntegrityReport with both values, the check type and the
                // two detail strings, and the report is not stored.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(contextResult.getDetail());
                    details.add(contextResult.getExtraDetail());
                    new IntegrityReport(actual, expected, IntegrityCheckType.CONTEXT_INTEGRITY, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // This check needs no context and so has no early exit. Its own cache fields keep
            // results for up to 2019 ms.
            long standaloneCheckTime = IntegrityChecks.standaloneCheckTime;
            IntegrityResult standaloneResult;
            if (standaloneCheckTime != -1L && standaloneCheckTime + 2019L >= android.os.SystemClock.elapsedRealtime()) {
                standaloneResult = IntegrityChecks.standaloneResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte nameSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName(nameSeed, (byte) (nameSeed | 0xe),
                            (byte) CHECK_NAME_DATA[5]));
                    byte methodSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                    byte methodIndex = (byte) -CHECK_NAME_DATA[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodIndex,
                            (byte) (methodIndex + 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the reflectively obtained check value is passed, and the result replaces
                // the shared cached one at once.
                standaloneResult = IntegrityChecks.checkStandalone(checkValue);
                IntegrityChecks.standaloneResult = standaloneResult;
                IntegrityChecks.standaloneCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int standaloneExpected = standaloneResult.getExpected();
            int standaloneActual = standaloneResult.getActual();
            if (standaloneActual != standaloneExpected) {
                List<String> details = new ArrayList<>();
                details.add(standaloneResult.getDetail());
                new IntegrityReport(standaloneActual, standaloneExpected, IntegrityCheckType.STANDALONE, details);
                // The divisor (actual - 1) * actual % 2 is 0 for every int, so the integer
                // division throws ArithmeticException and onCreate stops.
                Toast.makeText(null, standaloneActual / ((standaloneActual - 1) * standaloneActual % 2), 0).show();
            }
            // Same shape as the first check: a cache window of 1969 ms and a skip when no
            // application context is found.
            long withContextCheckTime = IntegrityChecks.contextCheckTime;
            withContextCheck:
            {
                IntegrityResult contextResult;
                if (withContextCheckTime != -1L && withContextCheckTime + 1969L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityChecks.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNameData = FeedbackActivity2.CONTEXT_NAME_DATA;
                        byte nameSeed = (byte) contextNameData[8];
                        Class<?> contextClass = Class.forName(decodeContextName(nameSeed, (byte) (nameSeed - 1),
                                (byte) -contextNameData[8]));
                        byte[] methodNameData = FeedbackActivity2.CONTEXT_NAME_DATA;
                        baseContext = (Context) contextClass.getMethod(decodeContextName((byte) (methodNameData[8] - 1),
                                (byte) methodNameData[8], (byte) methodNameData[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break withContextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte nameSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(nameSeed, (byte) (nameSeed | 0xe),
                                (byte) CHECK_NAME_DATA[5]));
                        byte methodSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        byte methodIndex = (byte) -CHECK_NAME_DATA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodIndex,
                                (byte) (methodIndex + 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = IntegrityChecks.checkWithContext(baseContext, checkValue);
                    IntegrityChecks.contextResult = contextResult;
                    IntegrityChecks.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityCheckType.WITH_CONTEXT);
                    // This mismatch throws a RuntimeException whose message is the actual value,
                    // which surfaces unchanged through the outer catch.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // The verify check keeps its own cache for up to 1967 ms and follows the same context
            // lookup and skip rule.
            long verifyCheckTime = IntegrityChecks.contextVerifyTime;
            verifyCheck:
            {
                IntegrityResult verifyResult;
                if (verifyCheckTime != -1L && verifyCheckTime + 1967L >= android.os.SystemClock.elapsedRealtime()) {
                    verifyResult = IntegrityChecks.contextVerifyResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNameData = FeedbackActivity2.CONTEXT_NAME_DATA;
                        byte nameSeed = (byte) contextNameData[8];
                        Class<?> contextClass = Class.forName(decodeContextName(nameSeed, (byte) (nameSeed - 1),
                                (byte) -contextNameData[8]));
                        byte[] methodNameData = FeedbackActivity2.CONTEXT_NAME_DATA;
                        baseContext = (Context) contextClass.getMethod(decodeContextName((byte) (methodNameData[8] - 1),
                                (byte) methodNameData[8], (byte) methodNameData[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break verifyCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte nameSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(nameSeed, (byte) (nameSeed | 0xe),
                                (byte) CHECK_NAME_DATA[5]));
                        byte methodSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        byte methodIndex = (byte) -CHECK_NAME_DATA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodIndex,
                                (byte) (methodIndex + 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    verifyResult = IntegrityChecks.verifyWithContext(baseContext, checkValue);
                    IntegrityChecks.contextVerifyResult = verifyResult;
                    IntegrityChecks.contextVerifyTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = verifyResult.getExpected();
                int actual = verifyResult.getActual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityCheckType.VERIFY_WITH_CONTEXT);
                    // Unboxing the null Integer throws NullPointerException, so a mismatch here
                    // also ends onCreate.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This cache is shared with attachBaseContext, which runs before onCreate. A result
            // stored there less than 1916 ms earlier is reused here without calling check again.
            long tokenCheckTime = TokenIntegrityCheck.lastCheckTime;
            tokenCheck:
            {
                TokenIntegrityResult tokenResult;
                if (tokenCheckTime != -1L && tokenCheckTime + 1916L >= android.os.SystemClock.elapsedRealtime()) {
                    tokenResult = TokenIntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] contextNameData = FeedbackActivity2.CONTEXT_NAME_DATA;
                        byte nameSeed = (byte) contextNameData[8];
                        Class<?> contextClass = Class.forName(decodeContextName(nameSeed, (byte) (nameSeed - 1),
                                (byte) -contextNameData[8]));
                        byte[] methodNameData = FeedbackActivity2.CONTEXT_NAME_DATA;
                        baseContext = (Context) contextClass.getMethod(decodeContextName((byte) (methodNameData[8] - 1),
                                (byte) methodNameData[8], (byte) methodNameData[17]))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break tokenCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte nameSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(nameSeed, (byte) (nameSeed | 0xe),
                                (byte) CHECK_NAME_DATA[5]));
                        byte methodSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                        byte methodIndex = (byte) -CHECK_NAME_DATA[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodIndex,
                                (byte) (methodIndex + 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The arguments 32 and the IntegrityToken value differ from the token used in
                    // attachBaseContext, yet both store into the same lastResult field. Whichever
                    // ran most recently supplies the cached result.
                    tokenResult = TokenIntegrityCheck.check(baseContext, checkValue, 32, new IntegrityToken(300119083));
                    TokenIntegrityCheck.lastResult = tokenResult;
                    TokenIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = tokenResult.getExpected();
                int actual = tokenResult.getActual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, IntegrityCheckType.TOKEN);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Reached only when no check threw. setContentView must come before initViews, because
            // findViewById returns null until the layout is inflated.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.feedback_activity2);
            // The client class comes from ClassLookup.find and must have a constructor taking
            // (Context, ResultCallback, String). This activity fills both of the first two
            // parameters, and the simple class name "FeedbackActivity2" fills the third.
            String simpleName = getClass().getSimpleName();
            Object client;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                client = ((Class) ClassLookup.find(5
                        - ExpandableListView.getPackedPositionType(0L), TextUtils.lastIndexOf("", '0', 0) + 11,
                        (char) (View.combineMeasuredStates(0, 0) + 9845)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // apiClient is assigned only after construction succeeds. If construction throws,
            // onCreate ends and none of the view setup runs.
            apiClient = client;
            preferences = new AppPreferences(this);
            initViews();
            setupLayoutSizes();
            applyTextStyles();
            setupClickListeners();
            initData();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void initViews() {
        // Each cast must match the widget type in the layout for its id, or findViewById's result
        // throws ClassCastException here. An id missing from the layout leaves the field null,
        // which fails later when it is used.
        try {
            topBar = (RelativeLayout) findViewById(R.id.layout_downloading);
            topBarIcon = (ImageView) findViewById(R.id.doc_download);
            backButton = (ImageView) findViewById(R.id.retry);
            this.topBarTitle = (TextView) findViewById(R.id.downloading_status);
            headerContent = (HeaderContentView) findViewById(R.id.circle_download);
            heroLayout = (LinearLayout) findViewById(R.id.layout_download_fai);
            heroImage = (ImageView) findViewById(R.id.icon_download_fail);
            heroText = (TextView) findViewById(R.id.download_fail_status);
            formContainer = (FormContainerView) findViewById(R.id.circle_uploading);
            formLayout = (LinearLayout) findViewById(R.id.layout_uploading);
            foodSection = (LinearLayout) findViewById(R.id.layout_upload_success);
            foodQuestion = (TextView) findViewById(R.id.upload_success_status);
            foodStarRow = (LinearLayout) findViewById(R.id.layout_uploading_fail);
            foodStar1 = (ImageView) findViewById(R.id.loading_merge);
            foodStar2 = (ImageView) findViewById(R.id.loading_add2merge);
            foodStar3 = (ImageView) findViewById(R.id.loading_opn);
            foodStar4 = (ImageView) findViewById(R.id.loading_encry);
            foodStar5 = (ImageView) findViewById(R.id.loading_remove_pass);
            foodReasonLayout = (LinearLayout) findViewById(R.id.layout_merged_space);
            foodReasonLabel = (TextView) findViewById(R.id.merged_storage);
            foodReasonInput = (EditText) findViewById(R.id.merged_filename);
            foodDivider = findViewById(R.id.merge_line_2);
            serviceSection = (LinearLayout) findViewById(R.id.layout_merged_finish);
            serviceQuestion = (TextView) findViewById(R.id.finished_storage);
            serviceStarRow = (LinearLayout) findViewById(R.id.layout_merged_duration_info);
            serviceStar1 = (ImageView) findViewById(R.id.merged_finish_icon);
            serviceStar2 = (ImageView) findViewById(R.id.merged_finish_merge);
            serviceStar3 = (ImageView) findViewById(R.id.merged_finish_encry);
            serviceStar4 = (ImageView) findViewById(R.id.merged_finish_remove_pass);
            serviceStar5 = (ImageView) findViewById(R.id.merged_finish_encry_and_remove_pass);
            serviceReasonLayout = (LinearLayout) findViewById(R.id.layout_merged_file_info);
            serviceReasonLabel = (TextView) findViewById(R.id.merged_file_name);
            serviceReasonInput = (EditText) findViewById(R.id.merged_file_path);
            serviceDivider = findViewById(R.id.merge_line_3);
            valueSection = (LinearLayout) findViewById(R.id.layout_merged_file_result);
            valueQuestion = (TextView) findViewById(R.id.merged_file_result_subtitle);
            valueStarRow = (LinearLayout) findViewById(R.id.layout_merged_summary);
            valueStar1 = (ImageView) findViewById(R.id.merge_failure_icon);
            valueStar2 = (ImageView) findViewById(R.id.merge_failure_status);
            valueStar3 = (ImageView) findViewById(R.id.merge_failure);
            valueStar4 = (ImageView) findViewById(R.id.merge_failure_merge);
            valueStar5 = (ImageView) findViewById(R.id.merge_failure_encry);
            valueReasonLayout = (LinearLayout) findViewById(R.id.layout_merged_failure_info);
            valueReasonLabel = (TextView) findViewById(R.id.merged_failure_name);
            valueReasonInput = (EditText) findViewById(R.id.merged_failure_path);
            valueDivider = findViewById(R.id.merge_line_4);
            recommendSection = (LinearLayout) findViewById(R.id.layout_merged_encry_success);
            recommendQuestion = (TextView) findViewById(R.id.merged_success_result);
            recommendStarRow = (LinearLayout) findViewById(R.id.layout_merged_encry_msg);
            recommendStar1 = (ImageView) findViewById(R.id.merged_encry_success_icon);
            recommendStar2 = (ImageView) findViewById(R.id.merged_encry);
            recommendStar3 = (ImageView) findViewById(R.id.merge_encry_success_status);
            recommendStar4 = (ImageView) findViewById(R.id.merage_encry_success);
            recommendStar5 = (ImageView) findViewById(R.id.merage_encry_file_icon);
            recommendReasonLayout = (LinearLayout) findViewById(R.id.layout_merged_encry_fail);
            recommendReasonLabel = (TextView) findViewById(R.id.merged_encry_fail_status);
            recommendReasonInput = (EditText) findViewById(R.id.encry_merged_psw_hint);
            recommendDivider = findViewById(R.id.merge_line_5);
            repeatSection = (LinearLayout) findViewById(R.id.layout_merged_encry_have_again);
            repeatQuestion = (TextView) findViewById(R.id.merged_encry_again_name);
            repeatStarRow = (LinearLayout) findViewById(R.id.merged_encry_again_msg);
            repeatStar1 = (ImageView) findViewById(R.id.merged_encry_again_icon);
            repeatStar2 = (ImageView) findViewById(R.id.merged_encry_again);
            repeatStar3 = (ImageView) findViewById(R.id.merged_encry_again_encry);
            repeatStar4 = (ImageView) findViewById(R.id.merged_encry_again_remove_pass);
            repeatStar5 = (ImageView) findViewById(R.id.merged_encry_again_encry_and_remove_pass);
            repeatReasonLayout = (LinearLayout) findViewById(R.id.layout_merged_encry_retry);
            repeatReasonLabel = (TextView) findViewById(R.id.merged_encry_retry_name);
            repeatReasonInput = (EditText) findViewById(R.id.merged_encry_retry_psw_hint);
            repeatDivider = findViewById(R.id.merge_line_6);
            commentsLabel = (TextView) findViewById(R.id.encry_merged_psw_hint2);
            commentsInput = (EditText) findViewById(R.id.encry_merged_psw_1);
            // The submit button's current text is read first and passed, with the string "button"
            // and false, to the reflective static helper RemoteActionCompatParcelizer(View,
            // String, String, boolean).
            TextView view = (TextView) findViewById(R.id.encry_merged_psw_1_error);
            submitButton = view;
            String submitText = view.getText().toString();
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = submitText;
                args[0] = view;
                ((Class) ClassLookup.find(ExpandableListView.getPackedPositionType(0L)
                        + 5, 35 - Color.green(0), (char) Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The popup views belong to the same inflated layout and start in whatever visibility
            // it defines. showSuccessPopup later makes popupLayout visible.
            popupLayout = (FrameLayout) findViewById(R.id.layout_popup);
            popupBox = (RelativeLayout) findViewById(R.id.layout_popup_box);
            popupMessage = (TextView) findViewById(R.id.icon_check_network);
            popupButton = (TextView) findViewById(R.id.btn_submit);
            // The title is set here from tag_merge_result_again and passed again, with the same
            // string, "" and true, to the same helper at the end of this method.
            this.topBarTitle.setText(getResources().getString(R.string.tag_merge_result_again));
            // The top-bar icon is hidden and the back button shown, so the back button is the only
            // top-bar control that reaches onClick.
            topBarIcon.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            boolean loaderEnabled;
            // A reflective static helper RatingCompat(Activity) returns a Boolean. The cast
            // unboxes it, so a null return throws and aborts initViews.
            try {
                Object[] args = {this};
                loaderEnabled = (Boolean) ((Class) ClassLookup.find(5
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16), 35 - (android.os.Process.myPid() >> 22),
                        (char) Color.argb(0, 0, 0, 0))).getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customLoaderEnabled = loaderEnabled;
            isTablet = getResources().getBoolean(R.bool.isTablet);
            Dialog dialog;
            // The loader dialog is made once here by a reflective factory
            // ComponentActivity$3(Context) and kept for showLoader, and it may be null.
            try {
                Object[] args = {this};
                dialog = (Dialog) ((Class) ClassLookup.find(MotionEvent.axisFromString("")
                        + 6, 34 - android.os.Process.getGidForName(""), (char) View.MeasureSpec.getMode(0)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loaderDialog = dialog;
            TextView title = this.topBarTitle;
            String titleText = getResources().getString(R.string.tag_merge_result_again);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleText;
                args[0] = title;
                ((Class) ClassLookup.find(53
                        - android.text.AndroidCharacter.getMirror('0'),
                        android.text.AndroidCharacter.getMirror('0') - 13,
                        (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
                // Returning inside the try is the normal end of initViews. The catch that follows
                // only handles failures of the reflective call.
                return;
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

    private void setupLayoutSizes() {
        // Sizes are fractions of the screen width and height
        int sideMargin = (int) (getScreenWidth() * 0.037);
        int backButtonSize = (int) (getScreenWidth() * 0.0864);
        int topBarHeight = (int) (getScreenHeight() * 0.0899);
        int smallGap = (int) (getScreenHeight() * 0.0149);
        int heroImageSize = (int) (getScreenWidth() * 0.3086);
        int inputHorizontalPadding = (int) (getScreenWidth() * 0.0246);
        int commentsVerticalPadding = (int) (getScreenHeight() * 0.0075);
        int inputRightMargin = (int) (getScreenWidth() * 0.0864);
        int submitButtonHeight = (int) (getScreenHeight() * 0.085);
        int questionTopMargin = (int) (getScreenHeight() * 0.0149);
        int starRowMargin = (int) (getScreenHeight() * 0.0149);
        int starGap = (int) (getScreenWidth() * 0.0247);
        int starSize = (int) (getScreenWidth() * 0.0741);
        int reasonMargin = (int) (getScreenHeight() * 0.0149);
        int popupSideMargin = (int) (getScreenWidth() * 0.0741);
        int popupGap = (int) (getScreenWidth() * 0.0494);
        int popupMessageTopMargin = (int) (getScreenHeight() * 0.0149);
        int popupBoxHeight = (int) (getScreenHeight() * 0.1642);
        int popupButtonSideMargin = (int) (getScreenWidth() * 0.1605);
        int popupButtonGap = (int) (getScreenHeight() * 0.0109);
        int popupButtonWidth = (int) (getScreenWidth() * 0.1481);

        // Each cast names the parent layout's LayoutParams type. If the XML parent of a view
        // changes, the matching cast here throws ClassCastException.
        LinearLayout.LayoutParams topBarParams = (LinearLayout.LayoutParams) topBar.getLayoutParams();
        topBarParams.height = topBarHeight;
        topBar.setLayoutParams(topBarParams);

        LinearLayout.LayoutParams backButtonParams = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        backButtonParams.setMargins(sideMargin, 0, sideMargin, 0);
        backButtonParams.width = backButtonSize;
        backButtonParams.height = backButtonSize;
        backButton.setLayoutParams(backButtonParams);

        RelativeLayout.LayoutParams headerContentParams = (RelativeLayout.LayoutParams) headerContent.getLayoutParams();
        headerContentParams.setMargins(sideMargin, 0, sideMargin, 0);
        headerContent.setLayoutParams(headerContentParams);

        RelativeLayout.LayoutParams heroLayoutParams = (RelativeLayout.LayoutParams) heroLayout.getLayoutParams();
        heroLayoutParams.setMargins(0, smallGap, 0, smallGap);
        heroLayout.setLayoutParams(heroLayoutParams);

        LinearLayout.LayoutParams heroImageParams = (LinearLayout.LayoutParams) heroImage.getLayoutParams();
        heroImageParams.width = heroImageSize;
        heroImageParams.height = heroImageSize;
        heroImage.setLayoutParams(heroImageParams);

        LinearLayout.LayoutParams heroTextParams = (LinearLayout.LayoutParams) heroText.getLayoutParams();
        // The hero text is inset from the image by half the side margin, which is 19 for the
        // 1080-wide example after integer division of 39.
        heroTextParams.setMargins(sideMargin / 2, 0, 0, 0);
        heroText.setLayoutParams(heroTextParams);

        // One LayoutParams instance is set on all five question views. They then share that
        // object, so a later change to it through any one of them affects all five.
        LinearLayout.LayoutParams questionParams = (LinearLayout.LayoutParams) foodQuestion.getLayoutParams();
        questionParams.setMargins(0, questionTopMargin, 0, 0);
        foodQuestion.setLayoutParams(questionParams);
        serviceQuestion.setLayoutParams(questionParams);
        valueQuestion.setLayoutParams(questionParams);
        recommendQuestion.setLayoutParams(questionParams);
        repeatQuestion.setLayoutParams(questionParams);

        // The same sharing applies to the five star rows: one LayoutParams object with the
        // starRowMargin above and below.
        LinearLayout.LayoutParams starRowParams = (LinearLayout.LayoutParams) foodStarRow.getLayoutParams();
        starRowParams.setMargins(0, starRowMargin, 0, starRowMargin);
        foodStarRow.setLayoutParams(starRowParams);
        serviceStarRow.setLayoutParams(starRowParams);
        valueStarRow.setLayoutParams(starRowParams);
        recommendStarRow.setLayoutParams(starRowParams);
        repeatStarRow.setLayoutParams(starRowParams);

        // Each star-position params object is shared down its column across the five rows. For
        // example, foodStar1 through repeatStar1 all hold firstStarParams.
        LinearLayout.LayoutParams firstStarParams = (LinearLayout.LayoutParams) foodStar1.getLayoutParams();
        firstStarParams.setMargins(0, 0, starGap, 0);
        firstStarParams.width = starSize;
        firstStarParams.height = starSize;
        foodStar1.setLayoutParams(firstStarParams);
        serviceStar1.setLayoutParams(firstStarParams);
        valueStar1.setLayoutParams(firstStarParams);
        recommendStar1.setLayoutParams(firstStarParams);
        repeatStar1.setLayoutParams(firstStarParams);

        LinearLayout.LayoutParams secondStarParams = (LinearLayout.LayoutParams) foodStar2.getLayoutParams();
        secondStarParams.setMargins(0, 0, starGap, 0);
        secondStarParams.width = starSize;
        secondStarParams.height = starSize;
        foodStar2.setLayoutParams(secondStarParams);
        serviceStar2.setLayoutParams(secondStarParams);
        valueStar2.setLayoutParams(secondStarParams);
        recommendStar2.setLayoutParams(secondStarParams);
        repeatStar2.setLayoutParams(secondStarParams);

        LinearLayout.LayoutParams thirdStarParams = (LinearLayout.LayoutParams) foodStar3.getLayoutParams();
        thirdStarParams.setMargins(0, 0, starGap, 0);
        thirdStarParams.width = starSize;
        thirdStarParams.height = starSize;
        foodStar3.setLayoutParams(thirdStarParams);

        // Stars three to five in the service, value, recommend and repeat rows reuse
        // secondStarParams. Its width, height and margins equal those of foodStar3 to foodStar5,
        // so every star comes out the same size.
        serviceStar3.setLayoutParams(secondStarParams);
        valueStar3.setLayoutParams(secondStarParams);
        recommendStar3.setLayoutParams(secondStarParams);
        repeatStar3.setLayoutParams(secondStarParams);

        LinearLayout.LayoutParams fourthStarParams = (LinearLayout.LayoutParams) foodStar4.getLayoutParams();
        fourthStarParams.setMargins(0, 0, starGap, 0);
        fourthStarParams.width = starSize;
        fourthStarParams.height = starSize;
        foodStar4.setLayoutParams(fourthStarParams);

        serviceStar4.setLayoutParams(secondStarParams);
        valueStar4.setLayoutParams(secondStarParams);
        recommendStar4.setLayoutParams(secondStarParams);
        repeatStar4.setLayoutParams(secondStarParams);

        LinearLayout.LayoutParams fifthStarParams = (LinearLayout.LayoutParams) foodStar5.getLayoutParams();
        fifthStarParams.setMargins(0, 0, starGap, 0);
        fifthStarParams.width = starSize;
        fifthStarParams.height = starSize;
        foodStar5.setLayoutParams(fifthStarParams);

        serviceStar5.setLayoutParams(secondStarParams);
        valueStar5.setLayoutParams(secondStarParams);
        recommendStar5.setLayoutParams(secondStarParams);
        repeatStar5.setLayoutParams(secondStarParams);

        // The five reason labels share one params object with a top margin of reasonMargin.
        LinearLayout.LayoutParams reasonLabelParams = (LinearLayout.LayoutParams) foodReasonLabel.getLayoutParams();
        reasonLabelParams.setMargins(0, reasonMargin, 0, 0);
        foodReasonLabel.setLayoutParams(reasonLabelParams);
        serviceReasonLabel.setLayoutParams(reasonLabelParams);
        valueReasonLabel.setLayoutParams(reasonLabelParams);
        recommendReasonLabel.setLayoutParams(reasonLabelParams);
        repeatReasonLabel.setLayoutParams(reasonLabelParams);

        // The five reason inputs share margins and have the same padding set one by one, leaving
        // inputRightMargin clear on the right. That is 93 pixels in the 1080-wide example.
        LinearLayout.LayoutParams reasonInputParams = (LinearLayout.LayoutParams) foodReasonInput.getLayoutParams();
        reasonInputParams.setMargins(0, reasonMargin, inputRightMargin, reasonMargin);
        foodReasonInput.setLayoutParams(reasonInputParams);
        foodReasonInput.setPadding(inputHorizontalPadding, smallGap, inputHorizontalPadding, smallGap);
        serviceReasonInput.setLayoutParams(reasonInputParams);
        serviceReasonInput.setPadding(inputHorizontalPadding, smallGap, inputHorizontalPadding, smallGap);
        valueReasonInput.setLayoutParams(reasonInputParams);
        valueReasonInput.setPadding(inputHorizontalPadding, smallGap, inputHorizontalPadding, smallGap);
        recommendReasonInput.setLayoutParams(reasonInputParams);
        recommendReasonInput.setPadding(inputHorizontalPadding, smallGap, inputHorizontalPadding, smallGap);
        repeatReasonInput.setLayoutParams(reasonInputParams);
        repeatReasonInput.setPadding(inputHorizontalPadding, smallGap, inputHorizontalPadding, smallGap);

        RelativeLayout.LayoutParams commentsLabelParams = (RelativeLayout.LayoutParams) commentsLabel.getLayoutParams();
        commentsLabelParams.setMargins(0, smallGap, 0, 0);
        commentsLabel.setLayoutParams(commentsLabelParams);

        // The comments box uses a smaller vertical padding than the reason inputs:
        // commentsVerticalPadding = 1920 × 0.0075 = 14.4 → 14.
        RelativeLayout.LayoutParams commentsInputParams = (RelativeLayout.LayoutParams) commentsInput.getLayoutParams();
        commentsInputParams.setMargins(0, smallGap, inputRightMargin, smallGap);
        commentsInput.setLayoutParams(commentsInputParams);
        commentsInput.setPadding(inputHorizontalPadding, commentsVerticalPadding, inputHorizontalPadding, commentsVerticalPadding);

        RelativeLayout.LayoutParams submitButtonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        submitButtonParams.height = submitButtonHeight;
        submitButton.setLayoutParams(submitButtonParams);

        RelativeLayout.LayoutParams popupLayoutParams = (RelativeLayout.LayoutParams) popupLayout.getLayoutParams();
        popupLayoutParams.setMargins(popupSideMargin, 0, popupSideMargin, 0);
        popupLayout.setLayoutParams(popupLayoutParams);

        // With popupGap = 1080 × 0.0494 = 53.35 → 53, the box gets side margins of 106 inside
        // popupLayout, which is already inset by popupSideMargin = 80.
        FrameLayout.LayoutParams popupBoxParams = (FrameLayout.LayoutParams) popupBox.getLayoutParams();
        popupBoxParams.height = popupBoxHeight;
        int doubleGap = popupGap * 2;
        popupBoxParams.setMargins(doubleGap, 0, doubleGap, 0);
        popupBox.setLayoutParams(popupBoxParams);

        RelativeLayout.LayoutParams popupMessageParams = (RelativeLayout.LayoutParams) popupMessage.getLayoutParams();
        popupMessageParams.setMargins(0, popupMessageTopMargin, popupGap, 0);
        popupMessage.setLayoutParams(popupMessageParams);

        RelativeLayout.LayoutParams popupButtonParams = (RelativeLayout.LayoutParams) popupButton.getLayoutParams();
        // With popupButtonGap = 1920 × 0.0109 = 20.9 → 20, halfGap is 10. The button then gets a
        // top margin of 40, a bottom margin of 10 and a vertical padding of 10.
        int halfGap = popupButtonGap / 2;
        popupButtonParams.setMargins(popupButtonSideMargin, popupButtonGap * 2, popupButtonSideMargin, halfGap);
        popupButtonParams.width = popupButtonWidth;
        popupButton.setLayoutParams(popupButtonParams);
        popupButton.setPadding(0, halfGap, 0, halfGap);
    }

    private void applyTextStyles() {
        // Each style value is read from a static field of a looked-up class and passed to the
        // helper MediaBrowserCompat$CustomActionResultReceiver(Context, String, View[]).
        // Method.invoke checks argument types, so the field value must be a String at run time, or
        // the call throws IllegalArgumentException.
        try {
            Object titleStyle = ((Class) ClassLookup.find(5
                    - Gravity.getAbsoluteGravity(0, 0), 30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("IconCompatParcelizer")
                    .get(null);
            // The first group is the title, the submit button and the popup button, all of which
            // get the style from the field IconCompatParcelizer.
            View[] titleViews = {topBarTitle, submitButton, popupButton};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                long elapsedRealtimeNanos1 = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class) ClassLookup.find(first,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29,
                        (char) (1 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object defaultStyle = ((Class) ClassLookup.find((ViewConfiguration.getTouchSlop()
                    >> 8) + 5, 30 - ExpandableListView.getPackedPositionGroup(0L),
                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("read").get(null);
            // An empty view array means this second call applies the read style to no views. Any
            // other effect the helper has still happens.
            View[] noViews = new View[0];
            try {
                Object[] args = new Object[3];
                args[2] = noViews;
                args[1] = defaultStyle;
                args[0] = this;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class) ClassLookup.find((uptimeMillis < 0L ? -1
                        : uptimeMillis == 0L ? 0 : 1) + 4, 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) TextUtils.indexOf("", "")))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            Object bodyStyle = ((Class) ClassLookup.find(5
                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    ImageFormat.getBitsPerPixel(0) + 31, (char) TextUtils.getOffsetBefore("", 0))).getField("read")
                    .get(null);
            // The body style goes to all nineteen text views listed here: hero text, comments
            // label and input, the five questions, the five reason labels, the five reason inputs
            // and the popup message.
            View[] bodyViews = {heroText, commentsLabel, commentsInput, foodQuestion, serviceQuestion,
                    valueQuestion, recommendQuestion, repeatQuestion,
                    foodReasonLabel, serviceReasonLabel, valueReasonLabel,
                    recommendReasonLabel, repeatReasonLabel, foodReasonInput, serviceReasonInput,
                    valueReasonInput, recommendReasonInput, repeatReasonInput, popupMessage};
            try {
                Object[] args = new Object[3];
                args[2] = bodyViews;
                args[1] = bodyStyle;
                args[0] = this;
                int first = 5 - Gravity.getAbsoluteGravity(0, 0);
                int second = 30 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassLookup.find(first, second,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
                // A normal return from inside the try ends the method, and the outer catch only
                // passes failures on through sneakyThrow.
                return;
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

    private void setupClickListeners() {
        // All twenty-eight clickable views use this activity as listener, so every new clickable
        // view must also get a branch in onClick, or its taps do nothing.
        this.foodStar1.setOnClickListener(this);
        this.foodStar2.setOnClickListener(this);
        this.foodStar3.setOnClickListener(this);
        this.foodStar4.setOnClickListener(this);
        this.foodStar5.setOnClickListener(this);

        this.serviceStar1.setOnClickListener(this);
        this.serviceStar2.setOnClickListener(this);
        this.serviceStar3.setOnClickListener(this);
        this.serviceStar4.setOnClickListener(this);
        this.serviceStar5.setOnClickListener(this);

        this.valueStar1.setOnClickListener(this);
        this.valueStar2.setOnClickListener(this);
        this.valueStar3.setOnClickListener(this);
        this.valueStar4.setOnClickListener(this);
        this.valueStar5.setOnClickListener(this);

        this.recommendStar1.setOnClickListener(this);
        this.recommendStar2.setOnClickListener(this);
        this.recommendStar3.setOnClickListener(this);
        this.recommendStar4.setOnClickListener(this);
        this.recommendStar5.setOnClickListener(this);

        this.repeatStar1.setOnClickListener(this);
        this.repeatStar2.setOnClickListener(this);
        this.repeatStar3.setOnClickListener(this);
        this.repeatStar4.setOnClickListener(this);
        this.repeatStar5.setOnClickListener(this);

        this.submitButton.setOnClickListener(this);
        this.popupButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    private void initData() {
        // getIntent is checked for null first. The extra itself may still be missing, which leaves
        // orderId null.
        if (getIntent() != null) {
            this.orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        }

        // Let the text fields scroll inside the scrolling form
        foodReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Asking the parent not to intercept lets a tall EditText scroll its own text
                // instead of the form scrolling. Interception is allowed again on ACTION_UP.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with ACTION_MASK drops the pointer-index bits, so multi-touch action
                // codes still compare correctly against ACTION_UP.
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the EditText still handles it
                // for focus, cursor placement and scrolling.
                return false;
            }
        });
        // Same touch handling as the food reason field, applied to the service reason input.
        serviceReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Same touch handling, for the value reason input.
        valueReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Same touch handling, for the recommend reason input.
        recommendReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Same touch handling, for the repeat reason input.
        repeatReasonInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        // Same touch handling, for the multi-line comments input.
        commentsInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction() & MotionEvent.ACTION_MASK;
                if (action == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.loading_merge) {
                resetFoodStars();
                activateViews(this.foodStar1);
                // A low rating opens the reason box. The text typed there survives later taps only
                // while the rating stays at 1 or 2.
                toggleReasonLayout(this.foodReasonLayout, this.foodReasonInput, true);

            } else if (id == R.id.loading_add2merge) {
                resetFoodStars();
                activateViews(this.foodStar1, this.foodStar2);
                toggleReasonLayout(this.foodReasonLayout, this.foodReasonInput, true);

            } else if (id == R.id.loading_opn) {
                resetFoodStars();
                activateViews(this.foodStar1, this.foodStar2, this.foodStar3);
                // A rating of 3 or more hides the box and empties the input, so sendFeedback sends
                // an empty reason for that row.
                toggleReasonLayout(this.foodReasonLayout, this.foodReasonInput, false);

            } else if (id == R.id.loading_encry) {
                resetFoodStars();
                activateViews(this.foodStar1, this.foodStar2, this.foodStar3, this.foodStar4);
                toggleReasonLayout(this.foodReasonLayout, this.foodReasonInput, false);

            } else if (id == R.id.loading_remove_pass) {
                resetFoodStars();
                activateViews(this.foodStar1, this.foodStar2, this.foodStar3, this.foodStar4, this.foodStar5);
                toggleReasonLayout(this.foodReasonLayout, this.foodReasonInput, false);

            } else if (id == R.id.merged_finish_icon) {
                resetServiceStars();
                activateViews(this.serviceStar1);
                toggleReasonLayout(this.serviceReasonLayout, this.serviceReasonInput, true);

            } else if (id == R.id.merged_finish_merge) {
                resetServiceStars();
                activateViews(this.serviceStar1, this.serviceStar2);
                toggleReasonLayout(this.serviceReasonLayout, this.serviceReasonInput, true);

            } else if (id == R.id.merged_finish_encry) {
                resetServiceStars();
                activateViews(this.serviceStar1, this.serviceStar2, this.serviceStar3);
                toggleReasonLayout(this.serviceReasonLayout, this.serviceReasonInput, false);

            } else if (id == R.id.merged_finish_remove_pass) {
                resetServiceStars();
                activateViews(this.serviceStar1, this.serviceStar2, this.serviceStar3, this.serviceStar4);
                toggleReasonLayout(this.serviceReasonLayout, this.serviceReasonInput, false);

            } else if (id == R.id.merged_finish_encry_and_remove_pass) {
                resetServiceStars();
                activateViews(this.serviceStar1, this.serviceStar2, this.serviceStar3, this.serviceStar4, this.serviceStar5);
                toggleReasonLayout(this.serviceReasonLayout, this.serviceReasonInput, false);

            } else if (id == R.id.merge_failure_icon) {
                resetValueStars();
                activateViews(this.valueStar1);
                toggleReasonLayout(this.valueReasonLayout, this.valueReasonInput, true);

            } else if (id == R.id.merge_failure_status) {
                resetValueStars();
                activateViews(this.valueStar1, this.valueStar2);
                toggleReasonLayout(this.valueReasonLayout, this.valueReasonInput, true);

            } else if (id == R.id.merge_failure) {
                resetValueStars();
                activateViews(this.valueStar1, this.valueStar2, this.valueStar3);
                toggleReasonLayout(this.valueReasonLayout, this.valueReasonInput, false);

            } else if (id == R.id.merge_failure_merge) {
                resetValueStars();
                activateViews(this.valueStar1, this.valueStar2, this.valueStar3, this.valueStar4);
                toggleReasonLayout(this.valueReasonLayout, this.valueReasonInput, false);

            } else if (id == R.id.merge_failure_encry) {
                resetValueStars();
                activateViews(this.valueStar1, this.valueStar2, this.valueStar3, this.valueStar4, this.valueStar5);
                toggleReasonLayout(this.valueReasonLayout, this.valueReasonInput, false);

            } else if (id == R.id.merged_encry_success_icon) {
                resetRecommendStars();
                activateViews(this.recommendStar1);
                // The recommend row passes false for every star count, so its reason box is hidden
                // and cleared on each tap and never shown from here.
                toggleReasonLayout(this.recommendReasonLayout, this.recommendReasonInput, false);

            } else if (id == R.id.merged_encry) {
                resetRecommendStars();
                activateViews(this.recommendStar1, this.recommendStar2);
                toggleReasonLayout(this.recommendReasonLayout, this.recommendReasonInput, false);

            } else if (id == R.id.merge_encry_success_status) {
                resetRecommendStars();
                activateViews(this.recommendStar1, this.recommendStar2, this.recommendStar3);
                toggleReasonLayout(this.recommendReasonLayout, this.recommendReasonInput, false);

            } else if (id == R.id.merage_encry_success) {
                resetRecommendStars();
                activateViews(this.recommendStar1, this.recommendStar2, this.recommendStar3, this.recommendStar4);
                toggleReasonLayout(this.recommendReasonLayout, this.recommendReasonInput, false);

            } else if (id == R.id.merage_encry_file_icon) {
                resetRecommendStars();
                activateViews(this.recommendStar1, this.recommendStar2, this.recommendStar3, this.recommendStar4, this.recommendStar5);
                toggleReasonLayout(this.recommendReasonLayout, this.recommendReasonInput, false);

            } else if (id == R.id.merged_encry_again_icon) {
                resetRepeatStars();
                activateViews(this.repeatStar1);
                toggleReasonLayout(this.repeatReasonLayout, this.repeatReasonInput, true);

            } else if (id == R.id.merged_encry_again) {
                resetRepeatStars();
                activateViews(this.repeatStar1, this.repeatStar2);
                toggleReasonLayout(this.repeatReasonLayout, this.repeatReasonInput, true);

            } else if (id == R.id.merged_encry_again_encry) {
                resetRepeatStars();
                activateViews(this.repeatStar1, this.repeatStar2, this.repeatStar3);
                toggleReasonLayout(this.repeatReasonLayout, this.repeatReasonInput, false);

            } else if (id == R.id.merged_encry_again_remove_pass) {
                resetRepeatStars();
                activateViews(this.repeatStar1, this.repeatStar2, this.repeatStar3, this.repeatStar4);
                toggleReasonLayout(this.repeatReasonLayout, this.repeatReasonInput, false);

            } else if (id == R.id.merged_encry_again_encry_and_remove_pass) {
                resetRepeatStars();
                activateViews(this.repeatStar1, this.repeatStar2, this.repeatStar3, this.repeatStar4, this.repeatStar5);
                toggleReasonLayout(this.repeatReasonLayout, this.repeatReasonInput, false);

            } else if (id == R.id.encry_merged_psw_1_error) {
                // The submit button goes to submitFeedback, which checks the ratings before any
                // network call.
                submitFeedback();

            } else if (id == R.id.btn_submit) {
                // The popup button first hides the popup and then runs the normal back handling,
                // so the activity is left through onBackPressed.
                this.popupLayout.setVisibility(View.GONE);
                onBackPressed();

            } else if (id == R.id.retry) {
                // The back button calls two static helpers in order, read(Context) and then
                // write(Activity), and does not call onBackPressed itself.
                try {
                    Object[] args = {this};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassLookup.find((convertQuartSecToDecDegrees
                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                            30 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) View.resolveSize(0, 0)))
                            .getMethod("read", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this};
                    int first = 5 - Drawable.resolveOpacity(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassLookup.find(first,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30,
                            (char) View.MeasureSpec.getMode(0))).getMethod("write", Activity.class).invoke(null, args);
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

    private void submitFeedback() {
        // The rows are checked in order: food, service, value, recommend, repeat. The first row
        // with no activated star gets its own message through the static helper
        // MediaMetadataCompat(Context, String), and the method ends there. For example, food rated
        // but service unrated shows tag_download_status and sends nothing.
        try {
            if (!this.foodStar1.isActivated() && !this.foodStar2.isActivated() && !this.foodStar3.isActivated()
                    && !this.foodStar4.isActivated() && !this.foodStar5.isActivated()) {
                String message = getResources().getString(R.string.tag_merge_result_subtitle);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((Class) ClassLookup.find(5
                            - ExpandableListView.getPackedPositionType(0L), -16777186 - Color.rgb(0, 0, 0),
                            (char) Color.argb(0, 0, 0, 0)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.serviceStar1.isActivated() && !this.serviceStar2.isActivated()
                    && !this.serviceStar3.isActivated() && !this.serviceStar4.isActivated()
                    && !this.serviceStar5.isActivated()) {
                String message = getResources().getString(R.string.tag_download_status);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    int first = ExpandableListView.getPackedPositionType(0L) + 5;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassLookup.find(first,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 30,
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.valueStar1.isActivated() && !this.valueStar2.isActivated()
                    && !this.valueStar3.isActivated() && !this.valueStar4.isActivated()
                    && !this.valueStar5.isActivated()) {
                String message = getResources().getString(R.string.tag_upload_status);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    int first = android.text.AndroidCharacter.getMirror('0') - 43;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassLookup.find(first,
                            30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.recommendStar1.isActivated() && !this.recommendStar2.isActivated()
                    && !this.recommendStar3.isActivated()
                    && !this.recommendStar4.isActivated() && !this.recommendStar5.isActivated()) {
                String message = getResources().getString(R.string.tag_upload_success_status);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((Class) ClassLookup.find(View.getDefaultSize(0, 0) + 5,
                            29 - TextUtils.indexOf("", '0'), (char) (-1 - MotionEvent.axisFromString(""))))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (!this.repeatStar1.isActivated() && !this.repeatStar2.isActivated()
                    && !this.repeatStar3.isActivated() && !this.repeatStar4.isActivated()
                    && !this.repeatStar5.isActivated()) {
                String message = getResources().getString(R.string.tag_merged_file_result_subtitle);
                try {
                    Object[] args = new Object[2];
                    args[1] = message;
                    args[0] = this;
                    ((Class) ClassLookup.find(4
                            - TextUtils.lastIndexOf("", '0'), TextUtils.getCapsMode("", 0, 0) + 30,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // The static helper MediaBrowserCompat$MediaItem(Context) returns a Boolean that
                // decides between sending and the no-internet message. A null return would throw
                // while unboxing.
                boolean networkAvailable;
                try {
                    Object[] args = {this};
                    networkAvailable = (Boolean) ((Class) ClassLookup.find(Color.rgb(0,
                            0, 0) + 16777221, KeyEvent.keyCodeFromString("") + 30,
                            (char) (MotionEvent.axisFromString("") + 1)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (networkAvailable) {
                    // The loader is shown before any request. It is hidden only by the onSuccess
                    // or onFailure branches for the refresh-token and submit tags, or by
                    // onDestroy.
                    showLoader();
                    try {
                        int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassLookup.find(first,
                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The OPENDINING provider type is passed to the static helper
                    // IconCompatParcelizer(ProviderType) before the request is made.
                    OrderAheadProvider.ProviderType module = OrderAheadProvider.ProviderType.OPENDINING;
                    try {
                        Object[] args = {module};
                        int first = 4 - TextUtils.lastIndexOf("", '0', 0);
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((Class) ClassLookup.find(first,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                (char) KeyEvent.getDeadChar(0, 0)))
                                .getMethod("IconCompatParcelizer", OrderAheadProvider.ProviderType.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // pendingTag must be set before the client call, because the auth-grant
                    // success in onSuccess compares against it to decide whether to call
                    // sendFeedback.
                    this.pendingTag = "post_submit_feedback_tag";
                    Object client = apiClient;
                    // The access token comes from the session of a ServiceApi instance kept in the
                    // static field setActionBarVisibilityCallback of a looked-up class. A null
                    // instance or session throws here, after the loader is already showing.
                    String accessToken = ((ServiceApi) ((Class) ClassLookup.find(5
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16), KeyEvent.getDeadChar(0, 0) + 35,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .getSession().getAccessToken();
                    String email = preferences.read("emailaddress");
                    // Unlike the static helpers, this method is invoked on the apiClient instance
                    // with the access token and the stored email. Its result arrives later through
                    // onSuccess or onFailure.
                    try {
                        Object[] args = new Object[2];
                        args[1] = email;
                        args[0] = accessToken;
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class) ClassLookup.find(5
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9,
                                (char) (9845 - View.MeasureSpec.getMode(0))))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                                String.class, String.class).invoke(client, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Without a network no loader is shown and nothing is sent, and the
                    // no-internet text goes to the same MediaMetadataCompat helper.
                    String message = getString(R.string.text_nointernet);
                    try {
                        Object[] args = new Object[2];
                        args[1] = message;
                        args[0] = this;
                        ((Class) ClassLookup.find(5 - Color.blue(0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 31, (char) (Color.rgb(0, 0, 0) + 16777216)))
                                .getMethod("MediaMetadataCompat", Context.class, String.class)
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void activateViews(View... views) {
        // Only turns views on. Callers reset the row first so that stars from an earlier, higher
        // rating do not stay activated.
        for (View view : views) {
            if (!view.isActivated()) {
                view.setActivated(true);
            }
        }
    }

    private void toggleReasonLayout(LinearLayout linearLayout, EditText editText, boolean show) {
        // Clearing the text on hide matters because sendFeedback reads every reason input whether
        // or not it is visible.
        if (show) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
            editText.setText("");
        }
    }

    private void resetFoodStars() {
        // Clears the whole food row. onClick calls this before activating the new prefix of stars.
        this.foodStar1.setActivated(false);
        this.foodStar2.setActivated(false);
        this.foodStar3.setActivated(false);
        this.foodStar4.setActivated(false);
        this.foodStar5.setActivated(false);
    }

    private void resetServiceStars() {
        this.serviceStar1.setActivated(false);
        this.serviceStar2.setActivated(false);
        this.serviceStar3.setActivated(false);
        this.serviceStar4.setActivated(false);
        this.serviceStar5.setActivated(false);
    }

    private void resetValueStars() {
        this.valueStar1.setActivated(false);
        this.valueStar2.setActivated(false);
        this.valueStar3.setActivated(false);
        this.valueStar4.setActivated(false);
        this.valueStar5.setActivated(false);
    }

    private void resetRecommendStars() {
        this.recommendStar1.setActivated(false);
        this.recommendStar2.setActivated(false);
        this.recommendStar3.setActivated(false);
        this.recommendStar4.setActivated(false);
        this.recommendStar5.setActivated(false);
    }

    private void resetRepeatStars() {
        this.repeatStar1.setActivated(false);
        this.repeatStar2.setActivated(false);
        this.repeatStar3.setActivated(false);
        this.repeatStar4.setActivated(false);
        this.repeatStar5.setActivated(false);
    }

    private void showLoader() {
        // The path depends on the same two flags that hideLoader checks, so both must change
        // together. On the phone path a new ProgressDialog comes from the reflective factory
        // MediaBrowserCompat$CustomActionResultReceiver(Context, int, int) with the title and
        // message resource ids. It cannot be cancelled by the back key or by touching outside it.
        try {
            if (this.isTablet && this.customLoaderEnabled) {
                Dialog dialog = this.loaderDialog;
                // When the custom loader is chosen but the dialog was not created, nothing is
                // shown, and the request still goes ahead.
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    int titleRes = R.string.loading_title;
                    int messageRes = R.string.loading_message;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[3];
                        args[2] = messageRes;
                        args[1] = titleRes;
                        args[0] = this;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int first = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int second = 30 - Color.argb(0, 0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        dialog = (ProgressDialog) ((Class) ClassLookup.find(first,
                                second, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progressDialog = dialog;
                    dialog.setCancelable(false);
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.show();
                } catch (RuntimeException e) {
                    // A RuntimeException while creating or showing the dialog is only printed, so
                    // submission continues without a visible loader.
                    e.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void hideLoader() {
        if (this.isTablet && this.customLoaderEnabled) {
            Dialog dialog = this.loaderDialog;
            // The custom dialog is dismissed only if it is showing, and it is kept for reuse
            // rather than set to null.
            if (dialog != null && dialog.isShowing()) {
                this.loaderDialog.dismiss();
            }
        } else {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    // Setting progressDialog to null after dismissing it means a repeated
                    // hideLoader call does nothing, and the next showLoader builds a fresh dialog.
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T> void onSuccess(T response, String tag) {
        try {
            int index = -1;
            // A string switch compares hash codes first, then equals guards against another string
            // with the same hash. An unknown tag leaves index at -1 and nothing happens, and a
            // null tag throws NullPointerException at hashCode.
            switch (tag.hashCode()) {
                case -1623618745:
                    if (tag.equals("get_refresh_token_tag")) {
                        index = 0;
                    }
                    break;
                case -96586104:
                    if (tag.equals("post_submit_feedback_tag")) {
                        index = 2;
                    }
                    break;
                case 1730097193:
                    if (tag.equals("get_auth_grant_tag")) {
                        index = 1;
                    }
                    break;
            }
            // A refreshed token is saved from the response's text parsed as JSON. A JSONException
            // is only printed, and the same authenticated client call as in submitFeedback is then
            // repeated with whatever token the session now holds.
            if (index == 0) {
                try {
                    ((ServiceApi) ((Class) ClassLookup.find(KeyEvent.getDeadChar(0,
                            0) + 5, 35 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .saveTokens(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object client = apiClient;
                String accessToken = ((ServiceApi) ((Class) ClassLookup.find(5
                        - View.MeasureSpec.getSize(0), 35 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getField("setActionBarVisibilityCallback")
                        .get(null)).getSession().getAccessToken();
                String email = preferences.read("emailaddress");
                try {
                    Object[] args = new Object[2];
                    args[1] = email;
                    args[0] = accessToken;
                    int first = 5 - KeyEvent.getDeadChar(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassLookup.find(first,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9844)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                            String.class, String.class).invoke(client, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (index == 1) {
                try {
                    // The authorizationGrant value is stored under saveODAccessToken. A missing
                    // key or invalid JSON throws JSONException, which is printed, and the
                    // pendingTag check below still runs.
                    preferences.write("saveODAccessToken", new JSONObject(response.toString()).getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The comparison ignores case. pendingTag is not reset here, so it stays set for
                // any later auth-grant success in this activity.
                if (this.pendingTag.equalsIgnoreCase("post_submit_feedback_tag")) {
                    sendFeedback();
                }
            } else if (index == 2) {
                // The submit response hides the loader before showSuccessPopup decides, from the
                // response text, whether to show the popup.
                hideLoader();
                showSuccessPopup(response.toString());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void sendFeedback() {
        // Each rating is the highest activated star, checked from 5 down. Because onClick always
        // activates a prefix, this equals the number of stars chosen. For example, stars 1–4 on
        // gives 4, and no star on gives 0.
        try {
            long foodRating = this.foodStar5.isActivated() ? 5 : this.foodStar4.isActivated() ? 4 : this.foodStar3.isActivated() ? 3 : this.foodStar2.isActivated() ? 2 : this.foodStar1.isActivated() ? 1 : 0;
            long serviceRating = this.serviceStar5.isActivated() ? 5 : this.serviceStar4.isActivated() ? 4 : this.serviceStar3.isActivated() ? 3 : this.serviceStar2.isActivated() ? 2 : this.serviceStar1.isActivated() ? 1 : 0;
            long valueRating = this.valueStar5.isActivated() ? 5 : this.valueStar4.isActivated() ? 4 : this.valueStar3.isActivated() ? 3 : this.valueStar2.isActivated() ? 2 : this.valueStar1.isActivated() ? 1 : 0;
            long recommendRating = this.recommendStar5.isActivated() ? 5 : this.recommendStar4.isActivated() ? 4 : this.recommendStar3.isActivated() ? 3 : this.recommendStar2.isActivated() ? 2 : this.recommendStar1.isActivated() ? 1 : 0;
            long repeatRating;
            if (!this.repeatStar5.isActivated()) {
                repeatRating = this.repeatStar4.isActivated() ? 4 : this.repeatStar3.isActivated() ? 3 : this.repeatStar2.isActivated() ? 2 : this.repeatStar1.isActivated() ? 1 : 0;
            } else {
                repeatRating = 5;
            }

            // The reasons and comments are trimmed, so whitespace-only input is sent as an empty
            // string. The recommend reason input is not read, and the map holds ten entries with
            // no recommend-reason key.
            String foodReason = this.foodReasonInput.getText().toString().trim();
            String serviceReason = this.serviceReasonInput.getText().toString().trim();
            String valueReason = this.valueReasonInput.getText().toString().trim();
            String repeatReason = this.repeatReasonInput.getText().toString().trim();
            String comments = this.commentsInput.getText().toString().trim();
            HashMap hashMap = new HashMap();

            hashMap.put(KEY_COMMENTS, comments);
            // Ratings are sent as decimal strings, so a long of 4 becomes "4".
            hashMap.put(KEY_FOOD, foodRating + "");
            hashMap.put(KEY_FOOD_WHY, foodReason);
            hashMap.put(KEY_SERVICE, serviceRating + "");
            hashMap.put(KEY_SERVICE_WHY, serviceReason);
            hashMap.put(KEY_VALUE, valueRating + "");
            hashMap.put(KEY_VALUE_WHY, valueReason);
            hashMap.put(KEY_RECOMMEND, recommendRating + "");
            hashMap.put(KEY_REPEAT, repeatRating + "");
            hashMap.put(KEY_REPEAT_WHY, repeatReason);
            Object client = apiClient;
            String orderId = this.orderId;
            // The client method read(String, HashMap) is invoked on apiClient with the order id,
            // which may be null, and the map. Its result arrives through the callbacks.
            try {
                Object[] args = new Object[2];
                args[1] = hashMap;
                args[0] = orderId;
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassLookup.find(6
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        ExpandableListView.getPackedPositionGroup(0L) + 10,
                        (char) (ExpandableListView.getPackedPositionType(0L) + 9845)))
                        .getMethod("read", String.class, HashMap.class).invoke(client, args);
                return;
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

    @Override
    public void onFailure(Object error, String tag) {
        try {
            int index = -1;
            switch (tag.hashCode()) {
                case -1623618745:
                    if (tag.equals("get_refresh_token_tag")) {
                        index = 0;
                    }
                    break;
                case -96586104:
                    if (tag.equals("post_submit_feedback_tag")) {
                        index = 2;
                    }
                    break;
                case 1730097193:
                    if (tag.equals("get_auth_grant_tag")) {
                        index = 1;
                    }
                    break;
            }
            if (index == 0) {
                // A failed token refresh only hides the loader and shows no message.
                hideLoader();
            } else if (index == 1) {
                // A failed auth grant calls the client method
                // MediaBrowserCompat$CustomActionResultReceiver(String, String, String) with the
                // email, the account id and the refresh token from the shared ServiceApi session.
                // The loader stays visible until a later callback hides it.
                Object client = apiClient;
                String email = preferences.read("emailaddress");
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                String accountId = ((ServiceApi) ((Class) ClassLookup.find((complexToFraction
                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                        36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) Color.alpha(0)))
                        .getField("setActionBarVisibilityCallback").get(null)).getAccountId();
                int first = 5 - View.MeasureSpec.getSize(0);
                int second = 34 - MotionEvent.axisFromString("");
                float complexToFloat = TypedValue.complexToFloat(0);
                String refreshToken = ((ServiceApi) ((Class) ClassLookup.find(first,
                        second, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .getSession().getRefreshToken();
                try {
                    Object[] args = new Object[3];
                    args[2] = refreshToken;
                    args[1] = accountId;
                    args[0] = email;
                    ((Class) ClassLookup.find(4
                            - android.os.Process.getGidForName(""), 9 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) ((android.os.Process.myPid() >> 22) + 9845)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                            String.class, String.class).invoke(client, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (index == 2) {
                // A failed submit hides the loader and passes error.toString() to the static
                // helper IconCompatParcelizer(Context, Object). A null error throws
                // NullPointerException before the helper is reached.
                hideLoader();
                String errorText = error.toString();
                try {
                    Object[] args = new Object[2];
                    args[1] = errorText;
                    args[0] = this;
                    int first = ExpandableListView.getPackedPositionGroup(0L) + 5;
                    float length = PointF.length(0.0F, 0.0F);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassLookup.find(first,
                            30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, Object.class)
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
            throw sneakyThrow(undeclared);
        }
    }

    private void showSuccessPopup(String response) {
        // TextUtils.isEmpty is true for both null and "", so in either case no popup appears, even
        // though the loader is already hidden.
        if (!TextUtils.isEmpty(response)) {
            try {
                // The response is parsed only to check that it is a JSON object. A parse failure
                // is printed and skips the popup and both flags.
                new JSONObject(response);
                // These static flags are set before the popup is shown and stay set for other code
                // in the process to read.
                FeedbackStatus.submitted = true;
                OrderListState.refreshNeeded = true;
                this.popupLayout.setVisibility(View.VISIBLE);
                this.popupMessage.setText(getResources().getString(R.string.tag_merge_result_again2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Decodes a class or method name from CONTEXT_NAME_DATA
    private static String decodeContextName(short valueSeed, short lengthSeed, short indexSeed) {
        // The output length is 26 - 8 × lengthSeed and the first byte is 99 - 2 × valueSeed. Each
        // later byte adds data[index] - 7 to the one before. A lengthSeed of 3 or more gives a
        // negative length and a NegativeArraySizeException, and a length of 0 fails on the first
        // store.
        int length = 26 - lengthSeed * 8;
        int value = 99 - valueSeed * 2;
        byte[] data = FeedbackActivity2.CONTEXT_NAME_DATA;
        // index is incremented before each store, so the first data byte read is at indexSeed + 5,
        // and byte k reads data[indexSeed + 4 + k]. The index must stay inside the array for the
        // whole length, or the read throws.
        int index = indexSeed + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index + value - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each
                // byte b into the char b & 0xff, one char per byte, with no charset decoding.
                return new String(result, 0);
            }
            position++;
            value = value + data[index] - 7;
        }
    }

    // Decodes a class or method name from CHECK_NAME_DATA
    private static String decodeCheckName(int lengthSeed, int indexSeed, int valueSeed) {
        // The first byte is valueSeed + 105, the length is 16 - 2 × lengthSeed, and each later
        // byte is the previous one minus data[index] plus 2. As in decodeContextName, data reads
        // start at indexSeed + 5, and the result is built with the same hibyte-0 String
        // constructor.
        int value = valueSeed + 105;
        byte[] data = FeedbackActivity2.CHECK_NAME_DATA;
        int length = 16 - lengthSeed * 2;
        int index = indexSeed + 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = length + -value + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            // The loop stops once length bytes are written, so a computed length of 0 or less
            // fails on the first store instead of returning an empty string.
            if (next == length) {
                return new String(result, 0);
            }
            byte step = data[index];
            position = next;
            value = value + -step + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            long tokenCheckTime = TokenIntegrityCheck.lastCheckTime;
            TokenIntegrityResult tokenResult;
            if (tokenCheckTime != -1L && tokenCheckTime + 1854L >= android.os.SystemClock.elapsedRealtime()) {
                tokenResult = TokenIntegrityCheck.lastResult;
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
                    byte nameSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName(nameSeed, (byte) (nameSeed | 0xe),
                            (byte) CHECK_NAME_DATA[5]));
                    byte methodSeed = (byte) (CHECK_NAME_DATA[5] - 1);
                    byte methodIndex = (byte) -CHECK_NAME_DATA[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodIndex,
                            (byte) (methodIndex + 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and time are written to the shared static cache, so a later token
                // check in onCreate within 1916 ms compares this result instead of calling check
                // again.
                tokenResult = TokenIntegrityCheck.check(applicationContext, checkValue, 32, new IntegrityToken(-470557703));
                TokenIntegrityCheck.lastResult = tokenResult;
                TokenIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = tokenResult.getExpected();
            int actual = tokenResult.getActual();
            if (actual != expected) {
                new IntegrityReport(actual, expected, IntegrityCheckType.TOKEN);
                // Unboxing the null Integer throws NullPointerException, so on a mismatch
                // super.attachBaseContext is not reached.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached only after the check passes or is skipped. Until then
            // getBaseContext returns null, which is why onCreate's checks carry their own
            // fallback.
            super.attachBaseContext(context);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The loader is dismissed before the superclass tears down, so no dialog from this
        // activity stays on screen after it is destroyed.
        hideLoader();
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast is unchecked and any throwable, checked ones
        // included, is thrown unchanged. The RuntimeException return type is never produced and
        // only lets callers write "throw sneakyThrow(e)" as a terminating statement.
        throw (T) thrown;
    }
}

/*
 * Shows the rewards that can be applied to the current basket in an expandable list, sends the
 * user's choices to a service object, and reacts to that service's replies by tag. Before any
 * layout exists, attachBaseContext and onCreate run integrity checks. Their results are cached in
 * static fields for about two seconds, and a mismatch always ends in a thrown exception. onCreate
 * then builds the service through ReflectiveLoader, binds, sizes and styles the views, and starts
 * a request chosen by connectivity and the useNativeFlow flag. onSuccess and onFailure parse the
 * reply JSON into the rewards list that the adapter shows, chain follow-up requests and close the
 * progress indicator.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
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
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Service calls, dialogs and styling go through classes loaded by ReflectiveLoader; their members are looked up by name.
public class RewardsBasketActivity extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {

    // Tables read by the string decoders below.
    public static final byte[] DECODE_TABLE_A = {32, -103, -89, 62, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13,
            39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int DECODE_KEY_A = 218;
    public static final byte[] DECODE_TABLE_B = {107, -45, -10, 101, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26,
            41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4,
            13, 6};
    public static final int DECODE_KEY_B = 93;

    ImageView headerIcon;
    /**
     * Number of replies handled under the delete_selected_rewards_tag tag since the last redeem
     * click. Both onSuccess and onFailure raise it, so a failed reply counts the same as a
     * successful one.
     */
    private int deletedCount;
    /**
     * Number of checked items when the redeem button was last pressed. maybeSendReferences
     * compares deletedCount against it to decide when every per-item call has answered.
     */
    private int selectedTotal;
    RelativeLayout headerLayout;
    Button actionButton;
    /**
     * Built in setupList over the same rewards list object, so the parse methods change what it
     * shows by mutating rewards and then calling notifyDataSetChanged.
     */
    OfferListAdapter adapter;
    TextView titleText;
    TextView footerText;
    ExpandableListView offersList;
    private RelativeLayout listContainer;
    private LinearLayout footerLayout;
    TextView emptyView;
    ImageView loadingImage;
    /**
     * Shared by the adapter and the two parse methods. When not empty it holds a synthetic "None"
     * entry with id -1 first, followed by the parsed rewards.
     */
    ArrayList<LoyaltyReward> rewards;
    LinearLayout summaryContainer;
    PrefsStore prefsStore;
    ImageView backIcon;
    /**
     * Service object built in onCreate with this activity as its result callback. Its methods are
     * found by name and parameter types at each call, and its replies come back through onSuccess
     * and onFailure with a tag string.
     */
    java.lang.Object serviceInstance;
    ArrayList<java.lang.String> rewardIds = new ArrayList<>();
    /**
     * Filled by parseSchemes with one record per scheme and cleared at the start of both parse
     * methods. Nothing in this class reads it back.
     */
    ArrayList<LoyaltyScheme> statusRecords;
    ImageView closeButton;
    /**
     * Set by parseSchemes to the membership id of the last kept reward (amount above zero). It
     * stays 0 when no such reward has been parsed.
     */
    long membershipId;
    /**
     * Together with useDialog this picks the progress indicator. When both are true, showProgress
     * and hideProgress use infoDialog; otherwise they use progressDialog.
     */
    boolean isAuthorized;
    boolean useDialog;
    Dialog infoDialog;
    /**
     * Static, so every instance shares the value, and each onCreate overwrites it from the
     * redeem_ondemand_rewards_instore boolean resource. It switches setupList and onClick between
     * the token-based request and the basket request.
     */
    public static boolean useNativeFlow;
    /**
     * Created lazily by showProgress and set back to null whenever it is dismissed, so a later
     * showProgress builds a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * Read from the "Basket" intent extra in bindViews and may be null. parseApplicableRewards
     * pre-selects the rewards whose code matches one of its items.
     */
    private MediaSessionState basket;
    /**
     * Passed as the first Boolean argument of the basket request in setupList. This class never
     * changes it from false.
     */
    Boolean includeBasket = false;
    /**
     * Passed as the second Boolean argument of the basket request in setupList. This class never
     * changes it from true.
     */
    Boolean isEnabled = true;
    private List<Interval> intervals = new ArrayList<>();
    /**
     * Filled in onCreate before applyLayoutParams, which scales every size from them. They are
     * also passed to the adapter.
     */
    int screenWidth, screenHeight;
    /**
     * Tag of the last request that needs an authorization grant. It is set before the token-based
     * calls, and the get_auth_grant_tag success branch reads it to decide which step to resume.
     */
    private java.lang.String pendingAction = "";


    /**
     * Runs five checks in a fixed order: environment, state, context, package, then tamper.
     * super.onCreate and all view setup come only after every check has passed, so a failing check
     * stops the activity before any layout is inflated. Any throwable, checked or not, leaves
     * through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: results are cached for a short time; a mismatch is reported and the app is made to fail.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            // The labelled block lets the code skip the comparison when no context can be found. A
            // break jumps past the rest of the block, so that check is treated as neither passed
            // nor failed.
            environmentCheck:
            {
                EnvironmentCheckResult environmentResult;
                // -1 marks a check that has never run. Otherwise the cached result is reused while
                // the check is less than 1960 ms old. Example: lastCheckTime 10000 and
                // elapsedRealtime 11500 give 11960 >= 11500, so the cached result is reused; at
                // 12000 the check runs again.
                if (environmentCheckTime != -1L
                        && environmentCheckTime + 1960L >= android.os.SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.cachedResult;
                } else {
                    Context checkContext = getBaseContext();
                    // When the activity has no base context yet, one is fetched from a static
                    // no-argument method. Its class and method names are produced by
                    // decodeFromSecondaryTable, and the result is cast to Context.
                    if (checkContext == null) {
                        byte classKey = (byte) (DECODE_TABLE_B[8] - 1);
                        byte classSeed = classKey;
                        java.lang.Class<?> contextClass = java.lang.Class.forName(
                                decodeFromSecondaryTable(classKey, classSeed, classSeed));
                        byte methodKey = DECODE_TABLE_B[8];
                        byte methodSeed = methodKey;
                        checkContext = (Context) contextClass.getMethod(
                                decodeFromSecondaryTable(methodKey, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // Only the application context is passed to the check. If it is still null,
                    // the break below skips this check entirely.
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    if (checkContext == null) {
                        break environmentCheck;
                    }
                    // The per-instance key is the Integer returned by a static method that takes
                    // this activity as an Object argument. The class and method names are produced
                    // by decodeFromPrimaryTable. The same lookup is repeated before every check.
                    int instanceKey;
                    try {
                        java.lang.Object[] keyArgs = {this};
                        byte classKey = (byte) (DECODE_TABLE_A[8] + 1);
                        byte classSeed = DECODE_TABLE_A[5];
                        java.lang.Class<?> keyClass = java.lang.Class.forName(
                                decodeFromPrimaryTable(classKey, classSeed, (byte) (classSeed - 1)));
                        byte methodKey = (byte) -DECODE_TABLE_A[5];
                        byte methodSeed = (byte) (methodKey + 1);
                        instanceKey = (Integer) keyClass.getMethod(
                                decodeFromPrimaryTable(methodKey, methodSeed, methodSeed), java.lang.Object.class)
                                .invoke(null, keyArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the real cause is rethrown when there is
                        // one. Reflection failures such as a missing class or method have no cause
                        // and are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp are stored right after the run, so the cache
                    // window starts when the check finishes, not when it started.
                    environmentResult = EnvironmentCheck.run(checkContext, instanceKey, 4);
                    EnvironmentCheck.cachedResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpected();
                int actual = environmentResult.getActual();
                // The CheckReport is built before the failure is raised, so the report exists even
                // though the next statement always throws.
                if (actual != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(environmentResult.getDetail());
                    details.add(environmentResult.getExtraDetail());
                    new CheckReport(actual, expected, CheckType.ENVIRONMENT, details);
                    // The array write succeeds, but the read index is always -1, because a number
                    // times its predecessor is even. Example: actual 4 gives an int[4], index 3
                    // set to 1, then 4*3%2-1 = -1, which throws ArrayIndexOutOfBoundsException. An
                    // actual of 0 or below fails earlier on the array size or the write.
                    int[] crashValues = new int[actual];
                    int lastIndex = actual - 1;
                    crashValues[lastIndex] = 1;
                    Toast.makeText(null, crashValues[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Unlike the other checks, this one needs no context and has no labelled block, so it
            // always produces a result and is always compared. Its cache window is 2040 ms.
            long stateCheckTime = RuntimeCheck.stateCheckTime;
            RuntimeCheckResult stateResult;
            if (stateCheckTime != -1L && stateCheckTime + 2040L >= android.os.SystemClock.elapsedRealtime()) {
                stateResult = RuntimeCheck.stateResult;
            } else {
                int instanceKey;
                try {
                    java.lang.Object[] keyArgs = {this};
                    byte classKey = (byte) (DECODE_TABLE_A[8] + 1);
                    byte classSeed = DECODE_TABLE_A[5];
                    java.lang.Class<?> keyClass = java.lang.Class.forName(
                            decodeFromPrimaryTable(classKey, classSeed, (byte) (classSeed - 1)));
                    byte methodKey = (byte) -DECODE_TABLE_A[5];
                    byte methodSeed = (byte) (methodKey + 1);
                    instanceKey = (Integer) keyClass.getMethod(
                            decodeFromPrimaryTable(methodKey, methodSeed, methodSeed), java.lang.Object.class)
                            .invoke(null, keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                stateResult = RuntimeCheck.checkState(instanceKey);
                RuntimeCheck.stateResult = stateResult;
                RuntimeCheck.stateCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int stateExpected = stateResult.getExpected();
            int stateActual = stateResult.getActual();
            if (stateActual != stateExpected) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(stateResult.getDetail());
                new CheckReport(stateActual, stateExpected, CheckType.STATE, details);
                // (stateActual-1)*stateActual is always even, so the divisor is always 0. Example:
                // for 3, 2*3%2 = 0, and the division throws ArithmeticException before makeText is
                // reached.
                Toast.makeText(null, stateActual / ((stateActual - 1) * stateActual % 2), 0).show();
            }
            // Same fallback and caching pattern as the environment check, with a 1997 ms window
            // and separate static fields in RuntimeCheck.
            long contextCheckTime = RuntimeCheck.lastContextCheckTime;
            contextCheck:
            {
                RuntimeCheckResult contextResult;
                if (contextCheckTime != -1L
                        && contextCheckTime + 1997L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeCheck.cachedContextResult;
                } else {
                    Context checkContext = getBaseContext();
                    if (checkContext == null) {
                        byte classKey = (byte) (DECODE_TABLE_B[8] - 1);
                        byte classSeed = classKey;
                        java.lang.Class<?> contextClass = java.lang.Class.forName(
                                decodeFromSecondaryTable(classKey, classSeed, classSeed));
                        byte methodKey = DECODE_TABLE_B[8];
                        byte methodSeed = methodKey;
                        checkContext = (Context) contextClass.getMethod(
                                decodeFromSecondaryTable(methodKey, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    if (checkContext == null) {
                        break contextCheck;
                    }
                    int instanceKey;
                    try {
                        java.lang.Object[] keyArgs = {this};
                        byte classKey = (byte) (DECODE_TABLE_A[8] + 1);
                        byte classSeed = DECODE_TABLE_A[5];
                        java.lang.Class<?> keyClass = java.lang.Class.forName(
                                decodeFromPrimaryTable(classKey, classSeed, (byte) (classSeed - 1)));
                        byte methodKey = (byte) -DECODE_TABLE_A[5];
                        byte methodSeed = (byte) (methodKey + 1);
                        instanceKey = (Integer) keyClass.getMethod(
                                decodeFromPrimaryTable(methodKey, methodSeed, methodSeed), java.lang.Object.class)
                                .invoke(null, keyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = RuntimeCheck.checkContext(checkContext, instanceKey);
                    RuntimeCheck.cachedContextResult = contextResult;
                    RuntimeCheck.lastContextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                // A mismatch is reported and then thrown as a RuntimeException whose message is
                // the actual value.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.CONTEXT);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // Same pattern with a 1866 ms window. It shares the RuntimeCheck class with the state
            // and context checks but keeps its own time and result fields.
            long packageCheckTime = RuntimeCheck.packageCheckTime;
            packageCheck:
            {
                RuntimeCheckResult packageResult;
                if (packageCheckTime != -1L
                        && packageCheckTime + 1866L >= android.os.SystemClock.elapsedRealtime()) {
                    packageResult = RuntimeCheck.packageResult;
                } else {
                    Context checkContext = getBaseContext();
                    if (checkContext == null) {
                        byte classKey = (byte) (DECODE_TABLE_B[8] - 1);
                        byte classSeed = classKey;
                        java.lang.Class<?> contextClass = java.lang.Class.forName(
                                decodeFromSecondaryTable(classKey, classSeed, classSeed));
                        byte methodKey = DECODE_TABLE_B[8];
                        byte methodSeed = methodKey;
                        checkContext = (Context) contextClass.getMethod(
                                decodeFromSecondaryTable(methodKey, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    if (checkContext == null) {
                        break packageCheck;
                    }
                    int instanceKey;
                    try {
                        java.lang.Object[] keyArgs = {this};
                        byte classKey = (byte) (DECODE_TABLE_A[8] + 1);
                        byte classSeed = DECODE_TABLE_A[5];
                        java.lang.Class<?> keyClass = java.lang.Class.forName(
                                decodeFromPrimaryTable(classKey, classSeed, (byte) (classSeed - 1)));
                        byte methodKey = (byte) -DECODE_TABLE_A[5];
                        byte methodSeed = (byte) (methodKey + 1);
                        instanceKey = (Integer) keyClass.getMethod(
                                decodeFromPrimaryTable(methodKey, methodSeed, methodSeed), java.lang.Object.class)
                                .invoke(null, keyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    packageResult = RuntimeCheck.checkPackage(checkContext, instanceKey);
                    RuntimeCheck.packageResult = packageResult;
                    RuntimeCheck.packageCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = packageResult.getExpected();
                int actual = packageResult.getActual();
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.PACKAGE);
                    // Unboxing the null Integer throws NullPointerException while the argument is
                    // evaluated, so makeText never runs.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This cache is shared with attachBaseContext, which runs first and uses a different
            // CheckKey. A result cached there less than 1967 ms earlier is reused here instead of
            // running with this key.
            long tamperCheckTime = TamperCheck.lastCheckTime;
            tamperCheck:
            {
                TamperCheckResult tamperResult;
                if (tamperCheckTime != -1L
                        && tamperCheckTime + 1967L >= android.os.SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.cachedResult;
                } else {
                    Context checkContext = getBaseContext();
                    if (checkContext == null) {
                        byte classKey = (byte) (DECODE_TABLE_B[8] - 1);
                        byte classSeed = classKey;
                        java.lang.Class<?> contextClass = java.lang.Class.forName(
                                decodeFromSecondaryTable(classKey, classSeed, classSeed));
                        byte methodKey = DECODE_TABLE_B[8];
                        byte methodSeed = methodKey;
                        checkContext = (Context) contextClass.getMethod(
                                decodeFromSecondaryTable(methodKey, methodSeed, methodSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (checkContext != null) {
                        checkContext = checkContext.getApplicationContext();
                    }
                    if (checkContext == null) {
                        break tamperCheck;
                    }
                    int instanceKey;
                    try {
                        java.lang.Object[] keyArgs = {this};
                        byte classKey = (byte) (DECODE_TABLE_A[8] + 1);
                        byte classSeed = DECODE_TABLE_A[5];
                        java.lang.Class<?> keyClass = java.lang.Class.forName(
                                decodeFromPrimaryTable(classKey, classSeed, (byte) (classSeed - 1)));
                        byte methodKey = (byte) -DECODE_TABLE_A[5];
                        byte methodSeed = (byte) (methodKey + 1);
                        instanceKey = (Integer) keyClass.getMethod(
                                decodeFromPrimaryTable(methodKey, methodSeed, methodSeed), java.lang.Object.class)
                                .invoke(null, keyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tamperResult = TamperCheck.run(checkContext, instanceKey, 32, new CheckKey(686686034));
                    TamperCheck.cachedResult = tamperResult;
                    TamperCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.getExpected();
                int actual = tamperResult.getActual();
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.TAMPER);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // The screen size is read before applyLayoutParams, and both lists are created before
            // setupList hands rewards to the adapter.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_rewardsbasket);
            prefsStore = new PrefsStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            statusRecords = new ArrayList<>();
            rewards = new ArrayList<>();
            // Read here rather than in a static initializer, so it reflects the current resource
            // configuration on each creation.
            useNativeFlow = getResources().getBoolean(R.bool.redeem_ondemand_rewards_instore);

            // The service class comes from ReflectiveLoader and is built with its (Context,
            // ResultCallback, String) constructor. This activity fills both of the first two
            // roles, and the simple class name is passed as the third argument.
            java.lang.String simpleName = getClass().getSimpleName();
            java.lang.Object service;
            try {
                java.lang.Object[] args = {this, this, simpleName};
                int loaderKey = 5 - KeyEvent.getDeadChar(0, 0);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                service = ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey,
                        Long.signum(elapsedRealtimeNanos) + 9, (char) (9845 - Color.alpha(0))))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, java.lang.String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            serviceInstance = service;


            // Order matters: bindViews assigns the view fields that applyLayoutParams,
            // setListeners and styleViews dereference. setupList comes last because it may start a
            // request whose reply touches the adapter and the views.
            bindViews();
            applyLayoutParams();

            setListeners();

            styleViews();

            setupList();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Besides finding the views, this reads the basket extra and derives isAuthorized and
     * infoDialog. It also passes label strings for three views to one shared static four-argument
     * method. Reflection failures propagate through sneakyThrow, so a missing member stops
     * onCreate.
     */
    private void bindViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header);
            loadingImage = (ImageView) findViewById(R.id.loading);
            titleText = (TextView) findViewById(R.id.title);
            backIcon = (ImageView) findViewById(R.id.backicon);
            footerText = (TextView) findViewById(R.id.footer);
            offersList = (ExpandableListView) findViewById(R.id.offerslist);
            headerIcon = (ImageView) findViewById(R.id.headericon);
            closeButton = (ImageView) findViewById(R.id.closebutton);
            summaryContainer = (LinearLayout) findViewById(R.id.rewardslist);
            footerLayout = (LinearLayout) findViewById(R.id.footer_layout);
            actionButton = (Button) findViewById(R.id.buttonRedeem);
            emptyView = (TextView) findViewById(R.id.listEmptyView);
            listContainer = (RelativeLayout) findViewById(R.id.listcontainer);

            // The title is set from the same rewards_in_basket string that is passed as its label
            // further down.
            titleText.setText(getString(R.string.rewards_in_basket));
            loadingImage.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);


            // getSerializableExtra returns null when the extra is missing, and the cast accepts
            // null. A value of another type throws ClassCastException here.
            basket = (MediaSessionState) getIntent().getSerializableExtra("Basket");
            try {
                java.lang.Object[] args = {this};
                int loaderKey = Drawable.resolveOpacity(0, 0) + 5;
                int loaderIndex = TextUtils.indexOf("", '0') + 36;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The Boolean is unboxed into the primitive field, so a null return from the
                // looked-up method throws NullPointerException.
                isAuthorized = (Boolean) ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey, loaderIndex,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Read after isAuthorized so that both flags exist before setupList first calls
            // showProgress.
            useDialog = getResources().getBoolean(R.bool.odReviewOnDialog);
            try {
                java.lang.Object[] args = {this};
                int loaderKey = android.os.Process.getGidForName("") + 6;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // infoDialog may come back null. showProgress and hideProgress check for null
                // before using it.
                infoDialog = (Dialog) ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey,
                        Long.signum(elapsedRealtimeNanos) + 34, (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Gives the close button focus first, before the label calls that follow.
            closeButton.requestFocus();
            java.lang.String dismissLabel = getResources().getString(R.string.contentDescriptionDismiss);
            try {
                // Arguments are the close button, its dismiss description, the string "button" and
                // false. The title and footer calls below pass an empty third argument and true
                // instead.
                java.lang.Object[] args = {closeButton, dismissLabel, "button", false};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class<?>) ReflectiveLoader.load(Long.signum(elapsedCpuTime) + 4,
                        35 - View.combineMeasuredStates(0, 0), (char) View.combineMeasuredStates(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.String titleLabel = getResources().getString(R.string.rewards_in_basket);
            try {
                java.lang.Object[] args = {titleText, titleLabel, "", true};
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class<?>) ReflectiveLoader.load(6 - Long.signum(elapsedRealtimeNanos),
                        Long.signum(zoomControlsTimeout) + 34, (char) ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.String footerLabel = getResources().getString(R.string.auth_footer);
            try {
                java.lang.Object[] args = {footerText, footerLabel, "", true};
                ((java.lang.Class<?>) ReflectiveLoader.load(5 - TextUtils.getTrimmedLength(""),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 35, (char) View.MeasureSpec.getMode(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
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
     * Sizes are fractions of the screen, cast to int, so they truncate. Each getLayoutParams cast
     * requires the view's parent to be of the matching layout type, or a ClassCastException is
     * thrown.
     */
    private void applyLayoutParams() {

        // Example for a 1080 x 1920 screen: leftComponentWidth 0.037*1080 = 39.96 → 39,
        // righComponentWidth 80.028 → 80, componentSpacing 0.0224*1920 = 43.008 → 43,
        // componentHeight 163.2 → 163.
        final int leftComponentWidth = (int) (0.037 * screenWidth);
        final int righComponentWidth = (int) (0.0741 * screenWidth);
        final int componentSpacing = (int) (0.0224 * screenHeight);
        final int componentHeight = (int) (0.0850 * screenHeight);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        // For the same 1920-pixel height the header is 0.0899*1920 = 172.608 → 172 pixels tall.
        layoutParams.height = (int) (0.0899 * screenHeight);
        headerLayout.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams layoutParamsBtn = (RelativeLayout.LayoutParams) offersList.getLayoutParams();
        layoutParamsBtn.setMargins(componentSpacing, componentSpacing, componentSpacing, componentSpacing);
        offersList.setLayoutParams(layoutParamsBtn);


        LinearLayout.LayoutParams closeBtnLayoutParams = (LinearLayout.LayoutParams) closeButton.getLayoutParams();
        closeBtnLayoutParams.setMargins(leftComponentWidth, 0, leftComponentWidth, 0);
        // The close button is square, with the right-hand width used for both sides, for example
        // 80 x 80 on a 1080-wide screen.
        closeBtnLayoutParams.width = righComponentWidth;
        closeBtnLayoutParams.height = righComponentWidth;
        closeButton.setLayoutParams(closeBtnLayoutParams);

        LinearLayout.LayoutParams applyRewardsBtn = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
        applyRewardsBtn.height = componentHeight;
        actionButton.setLayoutParams(applyRewardsBtn);


        LinearLayout.LayoutParams backIconParams = (LinearLayout.LayoutParams) backIcon.getLayoutParams();
        // The back icon is a square one sixth of the screen height, for example 1920/6 = 320
        // pixels, pushed down by twice the spacing.
        backIconParams.height = screenHeight/ 6;
        backIconParams.width = backIconParams.height;
        backIconParams.setMargins(0, componentSpacing * 2, 0, 0);
        backIcon.setLayoutParams(backIconParams);


        LinearLayout.LayoutParams footerTextParams = (LinearLayout.LayoutParams) footerText.getLayoutParams();
        // The footer gets half the spacing above and double the spacing below, for example 21 and
        // 86 pixels with spacing 43.
        footerTextParams.setMargins(componentSpacing, componentSpacing / 2, componentSpacing, componentSpacing * 2);
        footerText.setLayoutParams(footerTextParams);
        footerText.setGravity(Gravity.CENTER);

    }

    /**
     * This activity handles both clicks itself in onClick, which tells them apart by view id.
     */
    private void setListeners() {
        closeButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }



    /**
     * Connects the adapter and then picks one of three paths. Offline, it shows a toast and sends
     * nothing. With useNativeFlow, it sends the token-based request tagged with pendingAction.
     * Otherwise, it sends the basket request, whose reply is expected in onSuccess or onFailure.
     */
    private void setupList() {
        try {
            adapter = new OfferListAdapter(this, rewards, screenWidth, screenHeight);
            offersList.setAdapter(adapter);
            // setEmptyView can show the empty view at once because the adapter is still empty.
            // Hiding it right after keeps it off screen until a reply arrives.
            offersList.setEmptyView(emptyView);
            emptyView.setVisibility(View.GONE);
            updateFooterVisibility();

            boolean isOnline;
            // The connectivity flag is the Boolean returned by a static method taking a Context. A
            // null return throws on unboxing.
            try {
                java.lang.Object[] args = {this};
                isOnline = (Boolean) ((java.lang.Class<?>) ReflectiveLoader.load(
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        android.text.AndroidCharacter.getMirror('0') - 18, (char) (-16777216 - Color.rgb(0, 0, 0))))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // No progress indicator is shown on this path, so nothing needs to be hidden later.
            if(!isOnline)
                Toast.makeText(getApplicationContext(), getString(R.string.pleasecheckyourconnection), Toast.LENGTH_SHORT).show();
            else if (useNativeFlow) {
                // pendingAction is set before the request, so a get_auth_grant_tag reply can
                // resume the applicable-rewards request.
                pendingAction = "get_applicable_rewards_od";
                showProgress();
                java.lang.Object service = serviceInstance;
                // The access token is read from the ServiceApi in a static field at call time, so
                // it reflects any refresh done before this.
                java.lang.String accessToken = ((ServiceApi) ((java.lang.Class<?>) ReflectiveLoader.load(
                        KeyEvent.keyCodeFromString("") + 5, 35 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) TextUtils.getCapsMode("", 0, 0))).getField("setActionBarVisibilityCallback")
                        .get(null)).getSession().getAccessToken();
                // The email comes from PrefsStore under "emailaddress" at call time and is sent
                // along with the access token.
                java.lang.String email = prefsStore.getString("emailaddress");
                try {
                    java.lang.Object[] args = {accessToken, email};
                    ((java.lang.Class<?>) ReflectiveLoader.load(TextUtils.getTrimmedLength("") + 5,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                            (char) (View.getDefaultSize(0, 0) + 9845)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                                    java.lang.String.class, java.lang.String.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
             } else {

                // The progress indicator is shown before the static write(Context) call, whose
                // return value is dropped. A second write(Context) call below supplies the request
                // path.
                showProgress();
                try {
                    java.lang.Object[] args = {this};
                    int loaderKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                    int loaderIndex = 30 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey, loaderIndex,
                            (char) (1 - Long.signum(globalActionKeyTimeout))))
                            .getMethod("write", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.Object service = serviceInstance;
                java.lang.Object requestPath;
                // The path returned by this call becomes the first argument of the basket request
                // and is passed on without being inspected.
                try {
                    java.lang.Object[] args = {this};
                    requestPath = ((java.lang.Class<?>) ReflectiveLoader.load(View.MeasureSpec.getMode(0) + 5,
                            30 - View.combineMeasuredStates(0, 0), (char) View.getDefaultSize(0, 0)))
                            .getMethod("write", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Boolean includeGiftCards = includeBasket;
                Boolean includeRewards = isEnabled;
                java.lang.String basketId = getBasketId();
                // Arguments are the path, includeBasket, isEnabled and the stored basket id. The
                // Boolean result is unboxed and then dropped, so a null return throws
                // NullPointerException.
                try {
                    java.lang.Object[] args = {requestPath, includeGiftCards, includeRewards, basketId};
                    int loaderKey = 4 - android.os.Process.getGidForName("");
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Boolean) ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey,
                            Long.signum(zoomControlsTimeout) + 9,
                            (char) (9845 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.String.class,
                                    Boolean.class, Boolean.class, java.lang.String.class)
                            .invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * With useDialog and isAuthorized both true, only infoDialog is shown, and nothing happens if
     * it is null. Otherwise one ProgressDialog is reused until hideProgress or onSuccess dismisses
     * and clears it. Only RuntimeException is caught and printed here; any other throwable leaves
     * through sneakyThrow.
     */
    private void showProgress() {
        try {
            if(useDialog && isAuthorized){
                if (infoDialog != null) infoDialog.show();
            }else{
                try {
                    // The dialog comes from a static factory taking the Context plus the title and
                    // message resource ids. It is made non-cancellable so the user cannot dismiss
                    // it while a request is running.
                    if (progressDialog == null) {
                        int titleRes = R.string.loading_title;
                        int messageRes = R.string.loading_message;
                        ProgressDialog dialog;
                        try {
                            java.lang.Object[] args = {this, titleRes, messageRes};
                            int loaderKey = (android.os.Process.myPid() >> 22) + 5;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            dialog = (ProgressDialog) ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey,
                                    30 - Long.signum(packedPosition), (char) (MotionEvent.axisFromString("") + 1)))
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
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else progressDialog.show();
                } catch (RuntimeException e) { e.printStackTrace(); }
             }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Mirrors showProgress, choosing the same indicator from the same two flags. progressDialog is
     * cleared only if it was showing, so a dialog that exists but is hidden stays and is reused.
     */
    private void hideProgress() {
        if(useDialog && isAuthorized){
            if (infoDialog != null && infoDialog.isShowing()) infoDialog.dismiss();
        }else {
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
     * Each step reads a static field value and passes it, with this activity and a view array, to
     * a static three-argument method. The title and action button share the first value, the empty
     * view gets the second and the footer the third.
     */
    private void styleViews() {
        try {
            boolean isTablet   = getResources().getBoolean(R.bool.isTabletDevice);
            // Tablets widen the title horizontally by 20 percent before any other styling is
            // applied.
            if(isTablet){
                titleText.setTextScaleX(1.2f);
            }
            // The value is read from a static field and passed on as the String parameter of the
            // method below.
            java.lang.Object tf = ((java.lang.Class<?>) ReflectiveLoader.load(4 - android.os.Process.getGidForName(""),
                    TextUtils.indexOf("", '0') + 31, (char) (TextUtils.indexOf("", '0', 0) + 1)))
                    .getField("IconCompatParcelizer").get(null);

            View[] btnsList = {titleText, actionButton};
            try {
                java.lang.Object[] args = {this, tf, btnsList};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class<?>) ReflectiveLoader.load(Long.signum(elapsedCpuTime) + 4,
                        30 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            tf = ((java.lang.Class<?>) ReflectiveLoader.load(5 - (ViewConfiguration.getTouchSlop() >> 8),
                    TextUtils.getOffsetBefore("", 0) + 30, (char) TextUtils.indexOf("", "")))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] txtList = {emptyView};
            try {
                java.lang.Object[] args = {this, tf, txtList};
                int loaderKey = 5 - Color.green(0);
                int loaderIndex = (android.os.Process.myTid() >> 22) + 30;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey, loaderIndex,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            tf = ((java.lang.Class<?>) ReflectiveLoader.load(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    TextUtils.getOffsetAfter("", 0) + 30, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                    .getField("read").get(null);
            View[] btnsList2 = {footerText};
            try {
                java.lang.Object[] args = {this, tf, btnsList2};
                ((java.lang.Class<?>) ReflectiveLoader.load(ExpandableListView.getPackedPositionGroup(0L) + 5,
                        (ViewConfiguration.getTapTimeout() >> 16) + 30, (char) Color.alpha(0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class).invoke(null, args);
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
     * Posts the JSON body through the service's instance write(String, String, JSONObject). The
     * arguments are an endpoint value read from a static field, the stored basket id and the body.
     * The Boolean result is unboxed and dropped.
     */
    private void sendReferences(){
        try {
            // The body sent is {"membershipid": membershipId, "references": [selected ids]}.
            // membershipId stays 0 until parseSchemes sets it. If getCheckedIds() returns null, the
            // loop throws, the catch prints it, and the body holds only membershipid.
            JSONObject orderJSON = new JSONObject();
            try {
                orderJSON.put("membershipid", membershipId);
                JSONArray rewardList = new JSONArray();
                for (java.lang.String reward : adapter.getCheckedIds()) {
                    rewardList.put(reward);
                }
                orderJSON.put("references", rewardList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            java.lang.Object service = serviceInstance;
            // The endpoint value is read from the static field RatingCompat of a loaded class on
            // every call, never stored in the activity.
            java.lang.Object rewardsEndpoint = ((java.lang.Class<?>) ReflectiveLoader.load(
                    5 - TextUtils.getCapsMode("", 0, 0), -1 - TextUtils.lastIndexOf("", '0', 0),
                    (char) (59941 - TextUtils.getTrimmedLength("")))).getField("RatingCompat").get(null);
            java.lang.String basketId = getBasketId();
            try {
                java.lang.Object[] args = {rewardsEndpoint, basketId, orderJSON};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Boolean) ((java.lang.Class<?>) ReflectiveLoader.load(
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5,
                        (ViewConfiguration.getTapTimeout() >> 16) + 10,
                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 9845)))
                        .getMethod("write", java.lang.String.class, java.lang.String.class, JSONObject.class)
                        .invoke(service, args)).booleanValue();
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
     * Sets pendingAction before showing progress and sending the request. A get_auth_grant_tag
     * success can then match it and refresh the adapter instead of requesting applicable rewards.
     */
    private void redeemRewards(){
        try {
            pendingAction = "redeem_rewards_od";
            showProgress();
            java.lang.Object service = serviceInstance;
            // The access token is read fresh from the static ServiceApi, the same source setupList
            // uses.
            java.lang.String accessToken = ((ServiceApi) ((java.lang.Class<?>) ReflectiveLoader.load(
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, 35 - TextUtils.indexOf("", ""),
                    (char) TextUtils.getOffsetAfter("", 0))).getField("setActionBarVisibilityCallback").get(null))
                    .getSession().getAccessToken();
            java.lang.String email = prefsStore.getString("emailaddress");
            try {
                java.lang.Object[] args = {accessToken, email};
                int loaderKey = TextUtils.indexOf("", "", 0, 0) + 5;
                int loaderIndex = Color.blue(0) + 10;
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey, loaderIndex,
                        (char) (Long.compare(threadTime, -1L) + 9844)))
                        .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", java.lang.String.class,
                                java.lang.String.class).invoke(service, args);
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
     * Sends the references only once every per-item reply has been counted and at least one id is
     * still checked. Example: with three checked items selectedTotal is 3, so the first two
     * replies do nothing and the third triggers sendReferences.
     */
    private void maybeSendReferences(){
        if((deletedCount == selectedTotal) && adapter.getCheckedIds()!=null && !adapter.getCheckedIds().isEmpty())
            sendReferences();
    }

    /**
     * The footer with the action button is shown only while the adapter has entries. It is called
     * after every change to the list.
     */
    private void updateFooterVisibility(){
        if(adapter.isEmpty())
            footerLayout.setVisibility(View.GONE);
        else
            footerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reacts only to the close and redeem buttons; other ids fall through and do nothing. Redeem
     * checks connectivity first, and offline only shows a toast.
     */
    @Override
    public void onClick(View v) {
        try {
            int i = v.getId();
            // Close hands this activity to a static write(Activity) method; the activity does not
            // call finish here itself.
            if (i == R.id.closebutton) {
                try {
                    java.lang.Object[] args = {this};
                    float complexValue = TypedValue.complexToFloat(0);
                    ((java.lang.Class<?>) ReflectiveLoader.load(
                            (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 5,
                            29 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else if (i == R.id.buttonRedeem) {
                boolean isOnline;
                try {
                    java.lang.Object[] args = {this};
                    isOnline = (Boolean) ((java.lang.Class<?>) ReflectiveLoader.load(Drawable.resolveOpacity(0, 0) + 5,
                            30 - Gravity.getAbsoluteGravity(0, 0), (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isOnline) {
                    // Both counters are reset before any call is made, so replies left over from
                    // an earlier click cannot reach the new total.
                    selectedTotal = 0;
                    deletedCount = 0;
                    if (adapter.getCheckedItems() != null && !adapter.getCheckedItems().isEmpty()) {
                        showProgress();
                        // Each checked item gets its own read(String, String, String) call with
                        // the endpoint field, the basket id and the item reference. The return
                        // ends the click so none of the branches below run.
                        selectedTotal = adapter.getCheckedItems().size();
                        for (LoyaltyReward offer : adapter.getCheckedItems()) {
                            java.lang.Object service = serviceInstance;
                            java.lang.Object rewardsEndpoint = ((java.lang.Class<?>) ReflectiveLoader.load(
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 5, View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (59940 - MotionEvent.axisFromString("")))).getField("RatingCompat").get(null);
                            java.lang.String basketId = getBasketId();
                            // Concatenating with an empty string turns whatever getReferenceId
                            // returns into its String form.
                            java.lang.String reference = "" + offer.getReferenceId();
                            try {
                                java.lang.Object[] args = {rewardsEndpoint, basketId, reference};
                                ((Boolean) ((java.lang.Class<?>) ReflectiveLoader.load(
                                        (ViewConfiguration.getTapTimeout() >> 16) + 5,
                                        10 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (9845 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                        .getMethod("read", java.lang.String.class, java.lang.String.class,
                                                java.lang.String.class).invoke(service, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        return;
                    }

                    // Reached only when no rewards are checked for deletion.
                    if(!useNativeFlow && adapter.getCheckedIds()!=null && !adapter.getCheckedIds().isEmpty()) {
                        deletedCount = 0;
                        showProgress();
                        sendReferences();
                    }else{
                        if(useNativeFlow){
                            redeemRewards();
                        } else {
                            MenuListener.openMenu(this, "");
                        }
                    }
                } else {
                    Toast.makeText(this.getApplicationContext(), getString(R.string.pleasecheckyourconnection), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A null tag throws NullPointerException at the switch, since a switch on String hashes the
     * value. After any handled or unknown tag, progressDialog is dismissed and cleared, but
     * infoDialog is hidden only by the cases that call hideProgress.
     */
    @Override
    public <T> void onSuccess(T result, java.lang.String tag) {
        try {
            switch (tag) {
                // Stores the refreshed tokens from the reply JSON and then repeats the token-based
                // request with the new access token. A malformed reply is only printed, so the old
                // token is sent again. The break sits inside the try, so this case never falls
                // into the next one.
                case "get_refresh_token_tag": {
                    try {
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((ServiceApi) ((java.lang.Class<?>) ReflectiveLoader.load(6 - Long.signum(elapsedRealtimeNanos),
                                android.os.Process.getGidForName("") + 36, (char) Color.argb(0, 0, 0, 0)))
                                .getField("setActionBarVisibilityCallback").get(null))
                                .saveTokens(new JSONObject(result.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    java.lang.Object service = serviceInstance;
                    java.lang.String accessToken = ((ServiceApi) ((java.lang.Class<?>) ReflectiveLoader.load(
                            KeyEvent.normalizeMetaState(0) + 5, Drawable.resolveOpacity(0, 0) + 35,
                            (char) KeyEvent.getDeadChar(0, 0))).getField("setActionBarVisibilityCallback").get(null))
                            .getSession().getAccessToken();
                    java.lang.String email = prefsStore.getString("emailaddress");
                    try {
                        java.lang.Object[] args = {accessToken, email};
                        ((java.lang.Class<?>) ReflectiveLoader.load(android.os.Process.getGidForName("") + 6,
                                TextUtils.indexOf("", "", 0) + 10,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 9846)))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                                        java.lang.String.class, java.lang.String.class).invoke(service, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A successful suggestion post only hides the progress indicator.
                case "post_suggest_list_tag":
                    hideProgress();
                    break;
                // A valid basket opens the menu with an empty argument and then closes this
                // activity.
                case "basket_validate_tag":
                    hideProgress();
                    MenuListener.openMenu(this, "");
                    finish();
                    break;
                // Unlike basket validation, a successful redemption opens the menu but leaves this
                // activity running.
                case "redeem_rewards_od":
                    hideProgress();
                    MenuListener.openMenu(this, "");
                    break;
                // The grant is saved under "saveODAccessToken" even when pendingAction matches
                // neither branch below. A reply without authorizationGrant throws JSONException,
                // which is printed, and nothing is saved.
                case "get_auth_grant_tag":
                    try {
                        prefsStore.save("saveODAccessToken",
                                new JSONObject(result.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // equalsIgnoreCase makes the comparison insensitive to case. The follow-up
                    // request sends only the basket id, through the service method that takes one
                    // String.
                    if(pendingAction.equalsIgnoreCase("get_applicable_rewards_od")){
                        java.lang.Object service = serviceInstance;
                        java.lang.String basketId = getBasketId();
                        try {
                            java.lang.Object[] args = {basketId};
                            ((java.lang.Class<?>) ReflectiveLoader.load(TextUtils.lastIndexOf("", '0', 0) + 6,
                                    TextUtils.indexOf("", '0', 0, 0) + 11,
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 9845)))
                                    .getMethod("RemoteActionCompatParcelizer", java.lang.String.class)
                                    .invoke(service, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }else if(pendingAction.equalsIgnoreCase("redeem_rewards_od")){
                        adapter.notifyDataSetChanged();
                     }
                    break;
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    parseSchemes(result, false);
                    break;

                case "get_applicable_rewards_od":
                    hideProgress();
                    parseApplicableRewards(result, false);
                    break;
                case "put_apply_rewards_tag":
                    hideProgress();
                    sendCheckup(result, false);
                    break;

                // The two branches below never both do work on one reply. sendCheckupAgain runs
                // only when no ids are checked, while maybeSendReferences needs a non-empty id
                // list.
                case "delete_selected_rewards_tag":
                    deletedCount++;
                    if(adapter.getCheckedIds() == null|| adapter.getCheckedIds().isEmpty()){
                        hideProgress();
                        sendCheckupAgain(result, false);
                    }

                    maybeSendReferences();
                    break;

                default:
                    break;
            }
            // Runs after every case, including the default, so any tag clears progressDialog even
            // when its own case did not call hideProgress.
            if (progressDialog != null){
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Failures are mostly passed to a static method taking the Context and the reply, after hiding
     * progress. Unlike onSuccess, nothing is dismissed after the switch. Basket validation and
     * grant failures leave the progress indicator as it is.
     */
    @Override
    public void onFailure(java.lang.Object result, java.lang.String tag) {
        try {
            switch (tag) {
                // The String returned for this failure becomes the argument to
                // MenuListener.openMenu. This activity is not finished, unlike the success case.
                case "basket_validate_tag": {
                    java.lang.String navUrl;
                    try {
                        java.lang.Object[] args = {this, result};
                        int loaderKey = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                        int loaderIndex = 30 - Color.red(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        navUrl = (java.lang.String) ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey, loaderIndex,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    MenuListener.openMenu(this, navUrl);

                    break;
                }
                // A missing grant is answered by sending the email, the client id and the current
                // refresh token through the service's three-String method. Like the other chained
                // cases, its break is inside the try.
                case "get_auth_grant_tag": {
                    java.lang.Object service = serviceInstance;
                    java.lang.String email = prefsStore.getString("emailaddress");
                    int loaderKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                    int loaderIndex = TextUtils.getOffsetAfter("", 0) + 35;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // clientId and refreshToken come from the same static ServiceApi as the
                    // access token.
                    java.lang.String clientId = ((ServiceApi) ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey,
                            loaderIndex, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                            .getField("setActionBarVisibilityCallback").get(null)).getClientId();
                    int sessionKey = 5 - View.combineMeasuredStates(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    float minVolume = AudioTrack.getMinVolume();
                    java.lang.String refreshToken = ((ServiceApi) ((java.lang.Class<?>) ReflectiveLoader.load(sessionKey,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getField("setActionBarVisibilityCallback").get(null)).getSession().getRefreshToken();
                    try {
                        java.lang.Object[] args = {email, clientId, refreshToken};
                        ((java.lang.Class<?>) ReflectiveLoader.load((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                10 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (9845 - ExpandableListView.getPackedPositionType(0L))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.String.class,
                                        java.lang.String.class, java.lang.String.class).invoke(service, args);
                         break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                case "get_applicable_rewards_od":
                    hideProgress();
                    try {
                        java.lang.Object[] args = {this, result};
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class<?>) ReflectiveLoader.load(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                30 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case "put_apply_rewards_tag":
                    hideProgress();
                    try {
                        java.lang.Object[] args = {this, result};
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class<?>) ReflectiveLoader.load((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                TextUtils.lastIndexOf("", '0', 0) + 31, (char) View.resolveSize(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                // A failed per-item reply still raises deletedCount. Example: with two checked
                // items, one success and one failure still make the count reach 2 and let
                // maybeSendReferences send.
                case "delete_selected_rewards_tag":
                    deletedCount++;
                    if(adapter.getCheckedIds() == null|| adapter.getCheckedIds().isEmpty()){
                        hideProgress();
                    }

                    // maybeSendReferences runs before the failure is reported, so the reference
                    // post can start while the failure message is shown.
                    maybeSendReferences();
                    try {
                        java.lang.Object[] args = {this, result};
                        int loaderKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey, Long.compare(threadTime, -1L) + 29,
                                (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                case "post_suggest_list_tag":
                    hideProgress();
                    try {
                        java.lang.Object[] args = {this, result};
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((java.lang.Class<?>) ReflectiveLoader.load(4 - Long.signum(packedPosition),
                                Long.signum(zoomControlsTimeout) + 29, (char) TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                // Handled only here; onSuccess lets this tag fall to its default.
                case "get_suggest_list_tag":
                    hideProgress();
                    break;
                case "redeem_rewards_od":
                    hideProgress();
                    try {
                        java.lang.Object[] args = {this, result};
                        ((java.lang.Class<?>) ReflectiveLoader.load(TextUtils.lastIndexOf("", '0', 0) + 6,
                                View.MeasureSpec.getSize(0) + 30, (char) KeyEvent.getDeadChar(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                // The list is refreshed with whatever rewards it already holds, and the footer
                // follows, so a failure does not clear it.
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    adapter.notifyDataSetChanged();
                    updateFooterVisibility();
                    break;

                case "get_refresh_token_tag":
                default:
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds statusRecords and the rewards list from a {"schemes": [...]} reply and then
     * refreshes the adapter and footer. A null response throws NullPointerException before the
     * try, and an empty string changes nothing. addDefault is false at every call in this class.
     */
    private void parseSchemes(java.lang.Object response, boolean addDefault){
        if(!addDefault && !TextUtils.isEmpty(response.toString())) {
            statusRecords.clear();
            try {
                // A missing schemes key makes optJSONArray return null and the next call throw.
                // The catch prints it. A scheme without membership or rewards is kept with no
                // rewards.
                JSONArray schemes = new JSONObject(response.toString()).optJSONArray("schemes");
                if (schemes.length() > 0) {
                    for (int i = 0; i < schemes.length(); i++) {
                        JSONObject schemeJSON = schemes.optJSONObject(i);
                        LoyaltyScheme schemeRecord = GiftCardParser.parse(schemeJSON);
                        statusRecords.add(schemeRecord);
                        JSONObject membershipJSON = schemeJSON.optJSONObject("membership");
                        JSONArray rewardsJson = membershipJSON == null ? null : membershipJSON.optJSONArray("rewards");
                        List<LoyaltyReward> list = new ArrayList<>();
                        if (rewardsJson != null && rewardsJson.length() > 0) {
                            // rewards is cleared per scheme that has a non-empty rewards array, so
                            // only the last such scheme's rewards survive. Example: a scheme with
                            // two rewards and then one with three leave None plus up to three
                            // entries.
                            rewards.clear();
                            for (int j = 0; j < rewardsJson.length(); j++) {
                                LoyaltyReward record = OfferParser.parse(rewardsJson.optJSONObject(j));
                                // Only rewards with an amount above zero are listed. If all of a
                                // scheme's rewards are zero or less, rewards stays cleared and no
                                // None entry is added.
                                if (record.getAmount() > 0.0) {
                                    list.add(record);
                                    // Each kept reward overwrites membershipId and adds its
                                    // description to rewardIds. The final membershipId therefore
                                    // belongs to the last kept reward.
                                    membershipId = record.getMembershipId();
                                    rewardIds.add(java.lang.String.valueOf(record.getDescription()));
                                    record.getName();
                                }
                            }
                            if (!list.isEmpty()) {
                                LoyaltyReward none = new LoyaltyReward();
                                none.setTitle("None");
                                none.setId(-1L);
                                // The synthetic None entry with id -1 is selected only when none
                                // of the listed rewards comes back already selected.
                                none.setSelected(!hasSelectedRewards(list));
                                rewards.add(none);
                                rewards.addAll(list);
                            }
                        }
                        schemeRecord.update();

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter.notifyDataSetChanged();
            updateFooterVisibility();
        }

    }

    /**
     * Replaces the list with a JSON array of rewards, pre-selecting the ones already in the
     * basket. Both lists are cleared before parsing, so any parse failure leaves an empty list and
     * hides the footer. Unlike parseSchemes, rewards are kept regardless of amount.
     */
    private void parseApplicableRewards(java.lang.Object response, boolean addDefault){
        if(!addDefault && !TextUtils.isEmpty(response.toString())) {
            statusRecords.clear();
            rewards.clear();
            try {
                JSONArray rewardsJson = new JSONArray(response.toString());

                if (rewardsJson.length() > 0) {
                    List<LoyaltyReward> list = new ArrayList<>();
                    for (int j = 0; j < rewardsJson.length(); j++) {
                        LoyaltyReward record = OfferParser.parse(rewardsJson.optJSONObject(j));
                        list.add(record);
                    }

                    // Each basket item is cast to LoyaltyReward; another type throws
                    // ClassCastException. That exception is caught below, and nothing from this
                    // reply is added.
                    if (basket != null && basket.getItems() != null && basket.getItems().size() > 0) {
                        for (int j = 0; j < basket.getItems().size(); j++) {
                            for (LoyaltyReward record : list) {
                                // The code comparison ignores case, and the break marks only the
                                // first matching reward per basket item. Example: rewards with
                                // codes A and B and a basket holding b mark B as selected and
                                // checked, so None is left unselected.
                                if (record.getCode().equalsIgnoreCase(((LoyaltyReward) basket.getItems().get(j)).getCode())) {
                                    record.setSelected(true);
                                    record.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                    // Here the None entry also gets the subtitle "None", which the parseSchemes
                    // version does not set.
                    if (!list.isEmpty()) {
                        LoyaltyReward none = new LoyaltyReward();
                        none.setTitle("None");
                        none.setId(-1L);
                        none.setSelected(!hasSelectedRewards(list));
                        none.setSubtitle("None");
                        rewards.add(none);
                        rewards.addAll(list);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            updateFooterVisibility();
        }
    }

    /**
     * Returns on the first selected reward, so an empty list gives false and the caller selects
     * None.
     */
    private boolean hasSelectedRewards(List<LoyaltyReward> rewards) {
        for (LoyaltyReward reward : rewards) {
            if (reward.isSelected()) return true;
        }
        return false;
    }

    /**
     * Calls checkUpsell only when the reply is a non-empty string. Any Exception it raises,
     * checked ones included, is caught and printed. Errors still propagate.
     */
    private void sendCheckup(java.lang.Object result, boolean addExpDate){
        if(!addExpDate && !TextUtils.isEmpty(result.toString())) {
            try {
                checkUpsell();
            } catch (Exception e) {
                 e.printStackTrace();
            }
        }
    }


    /**
     * Online, it shows progress and sends {"checkupsell": true} with the basket id through the
     * service. The Boolean result is unboxed and dropped. Offline, it passes this activity to a
     * static method of the same name that takes a Context.
     */
    public void checkUpsell(){
        try {
            boolean isOnline;
            try {
                java.lang.Object[] args = {this};
                int loaderKey = Color.argb(0, 0, 0, 0) + 5;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                isOnline = (Boolean) ((java.lang.Class<?>) ReflectiveLoader.load(loaderKey,
                        31 - Long.signum(uptimeMillis), (char) Color.argb(0, 0, 0, 0)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(isOnline){
                showProgress();

                JSONObject orderJSON = new JSONObject();
                try {
                    orderJSON.put("checkupsell", true);

                 } catch (JSONException e) {
                    e.printStackTrace();
                }

                java.lang.Object service = serviceInstance;
                java.lang.String basketId = getBasketId();
                try {
                    java.lang.Object[] args = {basketId, orderJSON};
                    ((Boolean) ((java.lang.Class<?>) ReflectiveLoader.load(
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                            10 - TextUtils.getOffsetBefore("", 0), (char) (Color.alpha(0) + 9845)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", java.lang.String.class,
                                    JSONObject.class).invoke(service, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }else{
                try {
                    java.lang.Object[] args = {this};
                    float minVolume = AudioTrack.getMinVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class<?>) ReflectiveLoader.load(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29,
                            (char) TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Same body as sendCheckup. It is reached from the delete_selected_rewards_tag success branch
     * when no ids remain checked.
     */
    private void sendCheckupAgain(java.lang.Object result, boolean addExpDate){
        if(!addExpDate && !TextUtils.isEmpty(result.toString())) {
            try {
                checkUpsell();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * A null or empty rewards list hides the list container and summary and shows the empty view;
     * any entry reverses all three.
     */
    public void updateVisibility(){
        boolean isEmpty = rewards==null || rewards.isEmpty();
        listContainer.setVisibility(isEmpty?View.GONE:View.VISIBLE);
        summaryContainer.setVisibility(isEmpty?View.GONE:View.VISIBLE);
        emptyView.setVisibility(isEmpty?View.VISIBLE:View.GONE);

    }

   public List<LoyaltyReward> getRewards(){
        return rewards;
    }

    /**
     * Read from PrefsStore at every call, so a basket id saved elsewhere is picked up by the next
     * request.
     */
    public java.lang.String getBasketId(){
        return prefsStore.getString("BasketID");
    }

    // Decodes an obfuscated string from DECODE_TABLE_A.
    private static java.lang.String decodeFromPrimaryTable(byte offset, int seed, byte lengthKey) {
        // The first table byte used is at offset + 5, because the index is increased before each
        // read.
        int index = offset + 4;
        // lengthKey must be at most 7 to give a length of at least 2. A value of 8 makes the
        // length 0, and the first write then throws ArrayIndexOutOfBoundsException. Example:
        // lengthKey 5 gives 16 - 10 = 6 characters.
        int length = 16 - lengthKey * 2;
        int value = seed + 105;
        byte[] table = DECODE_TABLE_A;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = index + -value + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            // Each character is the running value cut to its low 8 bits. The loop stops right
            // after writing the last slot, so it reads length - 1 table bytes.
            chars[position] = (byte) value;
            if (next == length) {
                // This String constructor turns each byte into a character with a zero high byte,
                // so a negative byte becomes a character in the 128–255 range.
                return new java.lang.String(chars, 0);
            }
            byte delta = table[index];
            position = next;
            // Each later character is the previous value minus the next table byte plus 2. The
            // value is kept as an int and truncated only when stored.
            value = value + -delta + 2;
        }
    }

    // Decodes an obfuscated string from DECODE_TABLE_B.
    private static java.lang.String decodeFromSecondaryTable(short lengthKey, short offset, byte seed) {
        // The first character is seed * 2 + 97, and table reading starts at offset * 25 + 4, so
        // offset selects a 25-byte stride in the table.
        int value = seed * 2 + 97;
        int index = offset * 25 + 4;
        byte[] table = DECODE_TABLE_B;
        // lengthKey must be at most 3 to keep the length positive. Example: lengthKey 2 gives 26 -
        // 16 = 10 characters; 4 gives a negative size and NegativeArraySizeException.
        int length = 26 - lengthKey * 8;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            int nextIndex = index;
            nextIndex++;
            value = index + value - 7;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                return new java.lang.String(chars, 0);
            }
            position++;
            byte delta = table[index];
            index++;
            // Each later character is the previous value plus the next table byte minus 7. Unlike
            // the primary decoder, the index is increased after each read.
            value = value + delta - 7;
        }
    }

    /**
     * Runs the tamper check before the base context is attached, then attaches it on every path
     * that does not throw. When there is no application context, the check is skipped and the
     * context attached at once. Its 1860 ms window and its own CheckKey differ from the later
     * check in onCreate.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long tamperCheckTime = TamperCheck.lastCheckTime;
            TamperCheckResult tamperResult;
            // Reuses a result cached less than 1860 ms earlier, whichever method stored it.
            if (tamperCheckTime != -1L && tamperCheckTime + 1860L >= android.os.SystemClock.elapsedRealtime()) {
                tamperResult = TamperCheck.cachedResult;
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
                int instanceKey;
                try {
                    java.lang.Object[] keyArgs = {this};
                    byte classKey = (byte) (DECODE_TABLE_A[8] + 1);
                    byte classSeed = DECODE_TABLE_A[5];
                    java.lang.Class<?> keyClass = java.lang.Class.forName(
                            decodeFromPrimaryTable(classKey, classSeed, (byte) (classSeed - 1)));
                    byte methodKey = (byte) -DECODE_TABLE_A[5];
                    byte methodSeed = (byte) (methodKey + 1);
                    instanceKey = (Integer) keyClass.getMethod(
                            decodeFromPrimaryTable(methodKey, methodSeed, methodSeed), java.lang.Object.class)
                            .invoke(null, keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tamperResult = TamperCheck.run(applicationContext, instanceKey, 32, new CheckKey(-85173434));
                TamperCheck.cachedResult = tamperResult;
                TamperCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = tamperResult.getExpected();
            int actual = tamperResult.getActual();
            if (actual != expected) {
                new CheckReport(actual, expected, CheckType.TAMPER);
                // Unboxing the null Integer throws NullPointerException, so
                // super.attachBaseContext is never reached on a mismatch.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides only delegate to the superclass. The checks above reach the base context and
     * the application context through them, so changing them changes the context those checks
     * receive.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable passes through as is. Returning RuntimeException
        // lets callers write throw sneakyThrow(t), so the compiler sees that the catch block
        // always ends in a throw.
        throw (T) thrown;
    }

}

/*
 * Shows the loyalty rewards that apply to the stored basket in an expandable list, lets the user
 * pick some and sends those choices through a helper object built by reflection. onCreate runs
 * five cached value comparisons, then inflates the layout, binds and sizes the views, applies text
 * colours and creates the adapter, which starts the first request. Every reply comes back through
 * onSuccess or onError with a string tag. The tag decides whether to parse schemes or rewards into
 * the shared rewards list, count a per-record reply, or follow up with another request. The fields
 * pendingTag, pendingCount and totalCount carry state between the click that starts a flow and the
 * replies that finish it. Progress display switches between a ProgressDialog and a custom Dialog,
 * depending on two flags set in bindViews.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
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
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for the action icon and the continue button. It is also the
 * ResultCallback passed to the helper, so the tag string in each callback is the only thing that
 * tells one reply from another.
 */
public class BasketActivity2 extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {
    /**
     * Static, so it is shared by every instance. onCreate assigns it from a boolean resource
     * before setupAdapter reads it. True selects the redeem flow in setupAdapter and onClick;
     * false selects the basket-id request and the per-record requests.
     */
    public static boolean multiRewardMode;
    private ProgressDialog progressDialog;
    /**
     * Remembers which multi-reward flow started the current round, either the applicable-rewards
     * fetch or the redeem. A get_auth_grant_tag success reads it to pick its follow-up call. It
     * starts empty, so neither follow-up matches until setupAdapter or redeemRewards sets it.
     */
    private java.lang.String pendingTag = "";
    /**
     * Read from the isAllowMultipleReward intent extra, which defaults to false. It is only handed
     * to the adapter's constructor.
     */
    private boolean allowMultipleReward;
    /**
     * The custom loader built in bindViews. showProgress and hideProgress use it only when
     * largeText and useDialog are both true, and they check it for null first.
     */
    Dialog dialog;
    /**
     * Despite its name, it holds the use_custom_loader resource value. It is half of the condition
     * that chooses the custom dialog over the ProgressDialog.
     */
    boolean largeText;
    boolean useDialog;
    /**
     * Pixel sizes from getScreenWidth and getScreenHeight. They are the base for every fraction in
     * applyLayoutSizes and are also passed to the adapter.
     */
    int screenWidth;
    int screenHeight;
    private List<Interval> intervals = new ArrayList<>();
    /**
     * Built in onCreate from a constructor taking (Context, ResultCallback, String), with this
     * passed as both the context and the callback. Most outgoing requests are invoked on it, and
     * their replies arrive in onSuccess or onError.
     */
    java.lang.Object helperInstance;
    /**
     * Set by parseSchemes to the id of the last kept reward and sent as "membershipid" by
     * submitReferences. It stays 0 if no schemes reply has supplied one.
     */
    long membershipId;
    private LinearLayout bottomBar;
    ExpandableListView basketList;
    ImageView emptyIcon;
    TextView emptyView;
    LinearLayout contentContainer;
    private RelativeLayout contentLayout;
    /**
     * Created in setupAdapter only when the availability check passes. Later code calls it without
     * a null check.
     */
    ExpandableSelectAdapter adapter;
    RelativeLayout toolbarLayout;
    ImageView closeIcon;
    TextView titleText;
    ImageView logoImage;
    ImageView actionIcon;
    TextView hintText;
    Button continueButton;
    /**
     * parseSchemes clears it and refills it with one parsed entry per scheme; parseRewards only
     * clears it.
     */
    ArrayList<LoyaltyScheme> statusRecords;
    /**
     * Counts replies tagged delete_selected_rewards_tag, whether they succeeded or failed. It is
     * compared with totalCount in checkSubmit.
     */
    private int pendingCount;
    /**
     * Counts the per-record requests issued by the continue button, adjusted for earlier rounds
     * whose replies have not arrived yet.
     */
    private int totalCount;
    /**
     * The serializable "Basket" extra read in bindViews; it is null when the extra is absent.
     * parseRewards marks as preselected the rewards whose code matches one of its items.
     */
    private MediaSessionState basket;
    /**
     * parseSchemes appends the string form of each kept reward's value here.
     */
    ArrayList<java.lang.String> rewardIds = new ArrayList<>();
    /**
     * The same list object is given to the adapter in setupAdapter. Both parse methods clear and
     * refill it in place, then call notifyDataSetChanged, so the object itself is never replaced.
     */
    ArrayList<LoyaltyReward> rewards;
    /**
     * Supplies "emailaddress" and "BasketID" and stores the "saveODAccessToken" grant. It is
     * created in onCreate before anything reads the basket id.
     */
    PrefsStore prefs;

    static {
        // The static initializer fills the final fields declared below. Java allows it to assign
        // them by simple name even though the declarations come later in the class. These values
        // are the inputs to decryptA and decryptB.
        zeroOffset = 0;
        encodedKeyA = new byte[]{110, 11, -76, 122, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        encodedKeyB = new byte[]{40, 76, 65, 108, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        keyOffset = 111;
    }

    public static final int zeroOffset;
    /**
     * The delta table read by decryptA. Its element at index 5 is also reused as the start offset
     * for one decoded method name.
     */
    public static final byte[] encodedKeyA;
    /**
     * The delta table read by decryptB. The element at index 8 is negated or incremented to form
     * both the offset and the seed arguments.
     */
    public static final byte[] encodedKeyB;
    public static final int keyOffset;

    /**
     * Boxed Booleans, because the reflected method called in setupAdapter is looked up with
     * Boolean.class parameters. Primitive boolean arguments would be boxed too, so these fields
     * only give the values a fixed identity.
     */
    Boolean flagFalse = false;
    Boolean flagTrue = true;

    /**
     * Launches the activity with its four extras. The "Basket" value must be Serializable because
     * bindViews reads it back with getSerializableExtra. The key strings must match the ones read
     * in bindViews. getBasketId reads the id from prefs rather than from this intent.
     */
    public static void start(Context context, java.lang.String basketId, MediaSessionState basket, java.lang.String appId, boolean allowMulti) {
        Intent intent = new Intent(context, BasketActivity2.class);
        intent.putExtra("basketId", basketId);
        intent.putExtra("Basket", basket);
        intent.putExtra("app_id", appId);
        intent.putExtra("isAllowMultipleReward", allowMulti);
        context.startActivity(intent);
    }

    /**
     * Checks run first, then the framework's super.onCreate, then view setup. Any Throwable,
     * checked or not, is passed through sneakyThrow, so the method needs no throws clause.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: each result is cached for a short time and a mismatch is reported
            long versionTime = ConfigCache.timestamp;
            // A labelled block, so that break versionCheck skips the comparison when no
            // application context can be found.
            versionCheck: {
                VersionInfo activeInfo;
                // A timestamp of -1 means nothing is cached yet. Otherwise the cached value is
                // reused while less than 1869 ms of elapsed realtime have passed. Example: stored
                // at 10000, now 11500, and 11869 >= 11500, so the cache is reused; at 12000 the
                // value is reloaded.
                if (versionTime != -1L && versionTime + 1869L >= android.os.SystemClock.elapsedRealtime()) {
                    activeInfo = ConfigCache.cachedVersion;
                } else {
                    // The base context can be null if attachBaseContext has not yet attached one.
                    // In that case a context is fetched from a static no-argument method of a
                    // class, with both names decoded by decryptB.
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] keyB = BasketActivity2.encodedKeyB;
                        byte classNameOffset = (byte) (keyB[8] + 1);
                        byte classNameSeed = (byte) -keyB[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decryptB(classNameOffset, classNameSeed, (byte) classNameSeed));
                        byte getterOffset = (byte) -BasketActivity2.encodedKeyB[8];
                        byte getterSeed = (byte) (getterOffset - 1);
                        ctx = (Context) contextClass.getMethod(decryptB(getterOffset, getterSeed, (byte) getterSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The application context is passed to the loader, not the activity itself. If
                    // neither lookup gives a context, the comparison is skipped rather than
                    // failing.
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break versionCheck;
                    }
                    // The value comes from a static one-argument method on a class named by
                    // decryptA, with this as the argument. The result is unboxed from Integer to
                    // int.
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte checkClassOffset = (byte) (zeroOffset | 0xe);
                        byte checkClassSeed = (byte) zeroOffset;
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decryptA(checkClassOffset, checkClassSeed, (byte) checkClassSeed));
                        byte checkMethodOffset = (byte) encodedKeyA[5];
                        checkValue = (Integer) checkClass.getMethod(decryptA(checkMethodOffset, (byte) -checkMethodOffset,
                                (byte) zeroOffset), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps exceptions thrown inside the target in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception. If there is no cause, the reflection error itself is
                        // rethrown.
                        Throwable exCause = throwable.getCause();
                        if (exCause != null) {
                            throw exCause;
                        }
                        throw throwable;
                    }
                    // The fresh result and the current elapsed time are stored together, so the
                    // next check within the window takes the cached branch.
                    activeInfo = ConfigCache.load(ctx, checkValue, 4);
                    ConfigCache.cachedVersion = activeInfo;
                    ConfigCache.timestamp = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes when getMinor equals getMajor. A mismatch is handed to
                // CheckReporter at LogLevel.LOW, together with the id and route.
                int actual = activeInfo.getMinor();
                int expected = activeInfo.getMajor();
                if (expected != actual) {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(activeInfo.getId());
                    details.add(activeInfo.getRoute());
                    new CheckReporter(expected, actual, LogLevel.LOW, details);
                    int[] values = new int[expected];
                    int lastIndex = expected - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[expected * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // The second check needs no context, because InfoCache.fetch takes only the computed
            // value. Its cache window is 1924 ms.
            long planTime = InfoCache.planTime;
            PlanInfo activePlanInfo;
            if (planTime != -1L && planTime + 1924L >= android.os.SystemClock.elapsedRealtime()) {
                activePlanInfo = InfoCache.planCache;
            } else {
                int checkValue;
                try {
                    java.lang.Object[] args = {this};
                    byte checkClassOffset = (byte) (zeroOffset | 0xe);
                    byte checkClassSeed = (byte) zeroOffset;
                    java.lang.Class<?> checkClass = java.lang.Class.forName(decryptA(checkClassOffset, checkClassSeed, (byte) checkClassSeed));
                    byte checkMethodOffset = (byte) encodedKeyA[5];
                    checkValue = (Integer) checkClass.getMethod(decryptA(checkMethodOffset, (byte) -checkMethodOffset,
                            (byte) zeroOffset), java.lang.Object.class).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable exCause = throwable.getCause();
                    if (exCause != null) {
                        throw exCause;
                    }
                    throw throwable;
                }
                activePlanInfo = InfoCache.fetch(checkValue);
                InfoCache.planCache = activePlanInfo;
                InfoCache.planTime = android.os.SystemClock.elapsedRealtime();
            }
            int planStatus = activePlanInfo.getStatus();
            int planLimit = activePlanInfo.getLimit();
            // On a mismatch between getLimit and getStatus, a report is made at LogLevel.HIGH with
            // the plan title.
            if (planLimit != planStatus) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(activePlanInfo.getTitle());
                new CheckReporter(planLimit, planStatus, LogLevel.HIGH, details);
                Toast.makeText(null, planLimit / ((planLimit - 1) * planLimit % 2), Toast.LENGTH_SHORT).show();
            }
            // The third check loads through InfoCache.fetchInfo with a 1974 ms window. Its
            // mismatch throws a RuntimeException carrying the expected value, so onCreate stops
            // before super.onCreate runs.
            long infoTime = InfoCache.infoTime;
            infoCheck: {
                PlanInfo activeInfo;
                if (infoTime != -1L && infoTime + 1974L >= android.os.SystemClock.elapsedRealtime()) {
                    activeInfo = InfoCache.infoCache;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] keyB = BasketActivity2.encodedKeyB;
                        byte classNameOffset = (byte) (keyB[8] + 1);
                        byte classNameSeed = (byte) -keyB[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decryptB(classNameOffset, classNameSeed, (byte) classNameSeed));
                        byte getterOffset = (byte) -BasketActivity2.encodedKeyB[8];
                        byte getterSeed = (byte) (getterOffset - 1);
                        ctx = (Context) contextClass.getMethod(decryptB(getterOffset, getterSeed, (byte) getterSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break infoCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte checkClassOffset = (byte) (zeroOffset | 0xe);
                        byte checkClassSeed = (byte) zeroOffset;
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decryptA(checkClassOffset, checkClassSeed, (byte) checkClassSeed));
                        byte checkMethodOffset = (byte) encodedKeyA[5];
                        checkValue = (Integer) checkClass.getMethod(decryptA(checkMethodOffset, (byte) -checkMethodOffset,
                                (byte) zeroOffset), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable exCause = throwable.getCause();
                        if (exCause != null) {
                            throw exCause;
                        }
                        throw throwable;
                    }
                    activeInfo = InfoCache.fetchInfo(ctx, checkValue);
                    InfoCache.infoCache = activeInfo;
                    InfoCache.infoTime = android.os.SystemClock.elapsedRealtime();
                }
                int actual = activeInfo.getStatus();
                int expected = activeInfo.getLimit();
                if (expected != actual) {
                    new CheckReporter(expected, actual, LogLevel.STATUS);
                    throw new RuntimeException(java.lang.String.valueOf(expected));
                }
            }
            // The fourth check uses InfoCache.store with a 2014 ms window and reports a mismatch
            // at LogLevel.WARN.
            long storeTime = InfoCache.storeTime;
            storeCheck: {
                PlanInfo activeInfo;
                if (storeTime != -1L && storeTime + 2014L >= android.os.SystemClock.elapsedRealtime()) {
                    activeInfo = InfoCache.storeCache;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] keyB = BasketActivity2.encodedKeyB;
                        byte classNameOffset = (byte) (keyB[8] + 1);
                        byte classNameSeed = (byte) -keyB[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decryptB(classNameOffset, classNameSeed, (byte) classNameSeed));
                        byte getterOffset = (byte) -BasketActivity2.encodedKeyB[8];
                        byte getterSeed = (byte) (getterOffset - 1);
                        ctx = (Context) contextClass.getMethod(decryptB(getterOffset, getterSeed, (byte) getterSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break storeCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte checkClassOffset = (byte) (zeroOffset | 0xe);
                        byte checkClassSeed = (byte) zeroOffset;
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decryptA(checkClassOffset, checkClassSeed, (byte) checkClassSeed));
                        byte checkMethodOffset = (byte) encodedKeyA[5];
                        checkValue = (Integer) checkClass.getMethod(decryptA(checkMethodOffset, (byte) -checkMethodOffset,
                                (byte) zeroOffset), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable exCause = throwable.getCause();
                        if (exCause != null) {
                            throw exCause;
                        }
                        throw throwable;
                    }
                    activeInfo = InfoCache.store(ctx, checkValue);
                    InfoCache.storeCache = activeInfo;
                    InfoCache.storeTime = android.os.SystemClock.elapsedRealtime();
                }
                int actual = activeInfo.getStatus();
                int expected = activeInfo.getLimit();
                if (expected != actual) {
                    new CheckReporter(expected, actual, LogLevel.WARN);
                    Toast.makeText(null, expected + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // AppConfigStore.cacheEntry and cacheTime are shared with attachBaseContext, which
            // fills them with a different ConfigKey. An entry stored there less than 1954 ms
            // earlier is reused here without reloading.
            long configTime = AppConfigStore.cacheTime;
            configCheck: {
                CacheEntry activeEntry;
                if (configTime != -1L && configTime + 1954L >= android.os.SystemClock.elapsedRealtime()) {
                    activeEntry = AppConfigStore.cacheEntry;
                } else {
                    Context ctx = getBaseContext();
                    if (ctx == null) {
                        byte[] keyB = BasketActivity2.encodedKeyB;
                        byte classNameOffset = (byte) (keyB[8] + 1);
                        byte classNameSeed = (byte) -keyB[8];
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decryptB(classNameOffset, classNameSeed, (byte) classNameSeed));
                        byte getterOffset = (byte) -BasketActivity2.encodedKeyB[8];
                        byte getterSeed = (byte) (getterOffset - 1);
                        ctx = (Context) contextClass.getMethod(decryptB(getterOffset, getterSeed, (byte) getterSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (ctx != null) {
                        ctx = ctx.getApplicationContext();
                    }
                    if (ctx == null) {
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte checkClassOffset = (byte) (zeroOffset | 0xe);
                        byte checkClassSeed = (byte) zeroOffset;
                        java.lang.Class<?> checkClass = java.lang.Class.forName(decryptA(checkClassOffset, checkClassSeed, (byte) checkClassSeed));
                        byte checkMethodOffset = (byte) encodedKeyA[5];
                        checkValue = (Integer) checkClass.getMethod(decryptA(checkMethodOffset, (byte) -checkMethodOffset,
                                (byte) zeroOffset), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable exCause = throwable.getCause();
                        if (exCause != null) {
                            throw exCause;
                        }
                        throw throwable;
                    }
                    activeEntry = AppConfigStore.load(ctx, checkValue, 32, new ConfigKey(-272505394));
                    AppConfigStore.cacheEntry = activeEntry;
                    AppConfigStore.cacheTime = android.os.SystemClock.elapsedRealtime();
                }
                int actual = activeEntry.getCode();
                int expected = activeEntry.getSize();
                // A mismatch between getSize and getCode throws, like the third check, after a
                // report at LogLevel.DEBUG.
                if (expected != actual) {
                    new CheckReporter(expected, actual, LogLevel.DEBUG);
                    throw new RuntimeException(java.lang.String.valueOf(expected));
                }
            }
            // setContentView must come before bindViews, because findViewById returns null until
            // the layout is inflated.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_basket);
            // prefs is created before setupAdapter, which reads the basket id and the email from
            // it.
            prefs = new PrefsStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            statusRecords = new ArrayList<>();
            rewards = new ArrayList<>();
            // Read before setupAdapter, which branches on it.
            multiRewardMode = getResources().getBoolean(R.bool.multi_reward_mode);
            java.lang.String className = getClass().getSimpleName();
            java.lang.Object helper;
            try {
                // The array order matches the (Context, ResultCallback, String) constructor. The
                // simple class name is the third argument.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = className;
                args[1] = this;
                args[0] = this;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The three arguments to ReflectionLoader.loadClass are computed from platform
                // calls. The returned class is cast to a raw Class so that getDeclaredConstructor
                // can be called on it.
                helper = ((java.lang.Class) ReflectionLoader.loadClass((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 4, 10 - KeyEvent.keyCodeFromString(""),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 9846)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, java.lang.String.class).newInstance(args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            helperInstance = helper;
            // The order matters. bindViews sets the views, the basket and both dialog flags;
            // applyLayoutSizes needs those views and the screen sizes; setupAdapter comes last
            // because it uses the adapter views, helperInstance and showProgress.
            bindViews();
            applyLayoutSizes();
            setClickListeners();
            setupViewTints();
            setupAdapter();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Finds every view, sets the title, reads the intent extras, and decides which progress UI to
     * use. It then calls one reflected four-argument method for the action icon, the title and the
     * hint.
     */
    private void bindViews() {
        try {
            toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar);
            closeIcon = (ImageView) findViewById(R.id.close_icon);
            titleText = (TextView) findViewById(R.id.title_text);
            logoImage = (ImageView) findViewById(R.id.logo_image);
            hintText = (TextView) findViewById(R.id.hint_text);

            //basket controls
            basketList = (ExpandableListView) findViewById(R.id.basket_list);
            emptyIcon = (ImageView) findViewById(R.id.empty_icon);

            actionIcon = (ImageView) findViewById(R.id.action_icon);
            contentContainer = (LinearLayout) findViewById(R.id.content_container);
            bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
            //Continue button
            continueButton = (Button) findViewById(R.id.continue_button);
            emptyView = (TextView) findViewById(R.id.empty_view);
            contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
            titleText.setText(getString(R.string.basket_title));
            // The close icon is hidden and the action icon shown; onClick handles the action
            // icon's taps.
            closeIcon.setVisibility(View.GONE);
            actionIcon.setVisibility(View.VISIBLE);
            // Null when the extra is missing. parseRewards checks basket for null before using it.
            basket = (MediaSessionState) getIntent().getSerializableExtra("Basket");
            allowMultipleReward = getIntent().getBooleanExtra("isAllowMultipleReward", false);
            boolean dialogEnabled;
            try {
                java.lang.Object[] args = {this};
                // A static method taking an Activity returns a Boolean. Unboxing it into
                // dialogEnabled feeds useDialog.
                dialogEnabled = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.indexOf("",
                        "", 0, 0) + 5, 35 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) TextUtils.getTrimmedLength(""))).getMethod("RatingCompat", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useDialog = dialogEnabled;
            // The custom dialog is used only when this and useDialog are both true. Otherwise the
            // ProgressDialog is used.
            largeText = getResources().getBoolean(R.bool.use_custom_loader);
            Dialog loader;
            try {
                java.lang.Object[] args = {this};
                // The custom loader comes from a static factory that takes a Context. It may be
                // null, which showProgress and hideProgress both allow for.
                loader = (Dialog) ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getJumpTapTimeout()
                        >> 16) + 5, 35 - Drawable.resolveOpacity(0, 0), (char) Color.red(0)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = loader;
            // Puts initial focus on the action icon.
            actionIcon.requestFocus();
            ImageView icon = actionIcon;
            java.lang.String actionDescription = getResources().getString(R.string.action_icon_description);
            try {
                // Arguments are the view, its description, a role string and a flag. Only the icon
                // call passes "button" and false; the title and hint calls pass an empty string
                // and true.
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = actionDescription;
                args[0] = icon;
                float minVolume = AudioTrack.getMinVolume();
                int start = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int length = (ViewConfiguration.getTapTimeout() >> 16) + 35;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ReflectionLoader.loadClass(start, length,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView title = titleText;
            java.lang.String titleDescription = getResources().getString(R.string.basket_title);
            // The title gets the same reflected call with the basket_title string as its
            // description.
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleDescription;
                args[0] = title;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) ReflectionLoader.loadClass((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 5,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35, (char) Color.green(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView hint = hintText;
            java.lang.String hintDescription = getResources().getString(R.string.basket_hint);
            // The hint gets the same reflected call with the basket_hint string.
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = hintDescription;
                args[0] = hint;
                int start = Drawable.resolveOpacity(0, 0) + 5;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) ReflectionLoader.loadClass(start,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34,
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes are fractions of the screen, truncated by the int casts. Example for 1080 by 1920:
     * icon margin 39, icon size 80, tagPadding 43, button height 163, toolbar height 172, logo
     * 320. Each cast of getLayoutParams must match the parent layout's type, or a
     * ClassCastException is thrown.
     */
    private void applyLayoutSizes() {
        int tagActionIconHorizontalPadding = (int) (screenWidth * 0.037);
        int tagActionIconSize = (int) (screenWidth * 0.0741);
        int tagPadding = (int) (0.0224 * screenHeight);
        int continueBtnHeight = (int) (0.085 * screenHeight);


        //change the toolbar height
        LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbarLayout.getLayoutParams();
        // 1920 * 0.0899 = 172.6, which truncates to 172 pixels.
        toolbarLayoutParams.height = (int) (0.0899 * screenHeight);
        toolbarLayout.setLayoutParams(toolbarLayoutParams);

        //adjust content padding
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) basketList.getLayoutParams();
        // The same tagPadding is applied on all four sides of the list, for example 43 pixels on a
        // 1920-pixel-high screen.
        contentParams.setMargins(tagPadding, tagPadding, tagPadding, tagPadding);
        basketList.setLayoutParams(contentParams);

        //adjust the action icon size
        LinearLayout.LayoutParams actionIconLayoutParams = (LinearLayout.LayoutParams) actionIcon.getLayoutParams();
        // Horizontal margins only; the icon is a square of tagActionIconSize on each side.
        actionIconLayoutParams.setMargins(tagActionIconHorizontalPadding, 0, tagActionIconHorizontalPadding, 0);
        actionIconLayoutParams.width = tagActionIconSize;
        actionIconLayoutParams.height = tagActionIconSize;
        actionIcon.setLayoutParams(actionIconLayoutParams);

        //adjust the continue button height
        LinearLayout.LayoutParams continueButtonLayoutParams = (LinearLayout.LayoutParams) continueButton.getLayoutParams();
        continueButtonLayoutParams.height = continueBtnHeight;
        continueButton.setLayoutParams(continueButtonLayoutParams);

        //adjust the logo height and width and margin
        LinearLayout.LayoutParams logoLayoutParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        // The width is copied from the height, so the logo is a square one sixth of the screen
        // height. With 1920 that gives 320, and the top margin is twice tagPadding, here 86.
        logoLayoutParams.height = screenHeight / 6;
        logoLayoutParams.width = logoLayoutParams.height;
        logoLayoutParams.setMargins(0, tagPadding * 2, 0, 0);
        logoImage.setLayoutParams(logoLayoutParams);

        //adjust the margin of the instruction text
        LinearLayout.LayoutParams hintLayoutParams = (LinearLayout.LayoutParams) hintText.getLayoutParams();
        // The top margin is half of tagPadding (43 / 2 = 21 by integer division) and the bottom
        // margin is twice tagPadding.
        hintLayoutParams.setMargins(tagPadding, tagPadding / 2, tagPadding, tagPadding * 2);
        hintText.setLayoutParams(hintLayoutParams);
        hintText.setGravity(Gravity.CENTER);

    }

    /**
     * Both views route to onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        actionIcon.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }

    /**
     * Creates the adapter and issues the first request. It runs only when a reflected availability
     * check passes; otherwise it shows check_failed and returns without an adapter or any request.
     */
    private void setupAdapter() {
        try {
            boolean available;
            try {
                java.lang.Object[] args = {this};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                available = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass((elapsedCpuTime
                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4, 30 - TextUtils.getOffsetBefore("", 0),
                        (char) TextUtils.indexOf("", ""))).getMethod("MediaBrowserCompat$MediaItem", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                // The adapter receives the shared rewards list, the multiple-reward flag and the
                // screen sizes.
                adapter = new ExpandableSelectAdapter(this, rewards, allowMultipleReward, screenWidth, screenHeight);
                basketList.setAdapter(adapter);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.check_failed), Toast.LENGTH_SHORT).show();
                return;
            }
            // The empty view is registered and then hidden, so it does not flash while the first
            // request is in flight; updateVisibility sets it later.
            basketList.setEmptyView(emptyView);
            emptyView.setVisibility(View.GONE);
            // rewards is still empty at this point, so the bottom bar starts hidden.
            updateBottomBar();
            if (multiRewardMode) {
                // Set before the request so that a later get_auth_grant_tag success knows to
                // follow up with the basket-id call.
                pendingTag = "get_applicable_rewards_od";
                showProgress();
                java.lang.Object helper = helperInstance;
                // The session token comes from a static ServiceApi field on a class returned by
                // ReflectionLoader. It is passed with the stored email to a two-String method on
                // the helper.
                java.lang.String serverLabel = ((ServiceApi) ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getTapTimeout()
                        >> 16) + 5, View.MeasureSpec.getMode(0) + 35,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .getSession().getToken();
                java.lang.String email = prefs.getString("emailaddress");
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = email;
                    args[0] = serverLabel;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int start = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int length = View.MeasureSpec.getSize(0) + 10;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class) ReflectionLoader.loadClass(start, length,
                            (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9845)))
                            .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                            java.lang.String.class, java.lang.String.class).invoke(helper, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // Single-reward mode makes a static call with the context. It then gets another
                // value from a static method and passes it, with the false flag, the true flag and
                // the basket id, to the helper. The Boolean result is discarded.
                showProgress();
                try {
                    java.lang.Object[] args = {this};
                    int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) ReflectionLoader.loadClass(start,
                            30 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("write", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.Object helper = helperInstance;
                java.lang.Object firstArgument;
                try {
                    java.lang.Object[] args = {this};
                    firstArgument = ((java.lang.Class) ReflectionLoader.loadClass(5
                            - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.lastIndexOf("", '0', 0) + 31,
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getMethod("write", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Boolean falseFlag = flagFalse;
                Boolean trueFlag = flagTrue;
                java.lang.String basketId = getBasketId();
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = basketId;
                    args[2] = trueFlag;
                    args[1] = falseFlag;
                    args[0] = firstArgument;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int start = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                    int length = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Boolean) ((java.lang.Class) ReflectionLoader.loadClass(start, length,
                            (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 9845)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.String.class,
                            Boolean.class, Boolean.class, java.lang.String.class).invoke(helper, args)).booleanValue();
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
     * Reuses an existing ProgressDialog. Otherwise it creates one through a static factory taking
     * the context and two string resource ids, and makes it impossible to cancel by back or by
     * touch. A RuntimeException while showing is only printed, so a failed show does not end the
     * flow.
     */
    private void showProgress() {
        try {
            if (!largeText || !useDialog) {
                try {
                    if (progressDialog == null) {
                        int titleRes = R.string.progress_title;
                        int messageRes = R.string.progress_message;
                        ProgressDialog created;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = messageRes;
                            args[1] = titleRes;
                            args[0] = this;
                            created = (ProgressDialog) ((java.lang.Class) ReflectionLoader.loadClass(53
                                    - android.text.AndroidCharacter.getMirror('0'), KeyEvent.keyCodeFromString("") + 30,
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = created;
                        // created and progressDialog are the same object here, so these two calls
                        // configure the one dialog that show then displays.
                        created.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (java.lang.RuntimeException e) {
                    e.printStackTrace();
                }
            } else if (dialog != null) {
                dialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors showProgress's choice of dialog. A dismissed ProgressDialog is set to null, so the
     * next showProgress builds a new one. A ProgressDialog that is not showing is left in place
     * and reused.
     */
    private void hideProgress() {
        if (!largeText || !useDialog) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (java.lang.RuntimeException e) {
                e.printStackTrace();
            }
        } else if (dialog != null) {
            // The custom dialog is dismissed but kept, because it is built only once, in
            // bindViews.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }


    /**
     * Optionally stretches the title horizontally, then applies three colour values read from
     * static fields. Each goes through a static method taking (Context, String, View[]): the first
     * to the title and continue button, the second to the empty view, the third to the hint.
     */
    private void setupViewTints() {
        try {
            if (getResources().getBoolean(R.bool.scale_title_text))
                titleText.setTextScaleX(1.2f);

            java.lang.Object dialogTextColor = ((java.lang.Class) ReflectionLoader.loadClass(Gravity.getAbsoluteGravity(0,
                    0) + 5, MotionEvent.axisFromString("") + 31, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                    .getField("IconCompatParcelizer").get(null);
            // The reflected method is declared with a String parameter, so the field value must be
            // a String or invoke throws IllegalArgumentException.
            View[] titleViews = {titleText, continueButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = titleViews;
                args[1] = dialogTextColor;
                args[0] = this;
                ((java.lang.Class) ReflectionLoader.loadClass(5 - Color.blue(0),
                        30 - View.resolveSize(0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object emptyTextColor = ((java.lang.Class) ReflectionLoader.loadClass(Color.blue(0) + 5,
                    30 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] emptyViews = {emptyView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = emptyViews;
                args[1] = emptyTextColor;
                args[0] = this;
                int start = TextUtils.indexOf("", "") + 5;
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ReflectionLoader.loadClass(start, length,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int fieldStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
            java.lang.Object tagTextColor = ((java.lang.Class) ReflectionLoader.loadClass(fieldStart,
                    31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (char) TextUtils.getOffsetBefore("", 0))).getField("read").get(null);
            View[] hintViews = {hintText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = hintViews;
                args[1] = tagTextColor;
                args[0] = this;
                int start = 5 - ExpandableListView.getPackedPositionGroup(0L);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ReflectionLoader.loadClass(start,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                        (char) TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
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
     * Sends one request carrying the membership id and the checked keys. Example: membershipId 42
     * with checked keys "a" and "b" gives {"membershipid":42,"references":["a","b"]}. It is posted
     * together with the basket id and a request key read from a static field.
     */
    private void submitReferences() {
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("membershipid", membershipId);
                JSONArray items = new JSONArray();
                for (java.lang.String id : adapter.getCheckedKeys()) items.put(id);
                jsonObject.put("references", items);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
            java.lang.Object helper = helperInstance;
            int start = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int length = ViewConfiguration.getKeyRepeatDelay() >> 16;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            java.lang.Object requestKey = ((java.lang.Class) ReflectionLoader.loadClass(start, length,
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 59940)))
                    .getField("RatingCompat").get(null);
            java.lang.String basketId = getBasketId();
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = jsonObject;
                args[1] = basketId;
                args[0] = requestKey;
                float minVolume = AudioTrack.getMinVolume();
                int callStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                int callLength = KeyEvent.normalizeMetaState(0) + 10;
                float minVolumeAgain = AudioTrack.getMinVolume();
                ((Boolean) ((java.lang.Class) ReflectionLoader.loadClass(callStart, callLength,
                        (char) ((minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 9845)))
                        .getMethod("write", java.lang.String.class, java.lang.String.class, JSONObject.class)
                        .invoke(helper, args)).booleanValue();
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
     * Starts the multi-reward redeem. It makes the same token-and-email call as the fetch in
     * setupAdapter, but sets pendingTag so that the auth-grant follow-up sends the selected ids
     * instead.
     */
    private void redeemRewards() {
        try {
            pendingTag = "redeem_rewards_od";
            showProgress();
            java.lang.Object helper = helperInstance;
            java.lang.String serverLabel = ((ServiceApi) ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getJumpTapTimeout()
                    >> 16) + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 35,
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                    .getField("setActionBarVisibilityCallback").get(null))
                    .getSession().getToken();
            java.lang.String email = prefs.getString("emailaddress");
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = email;
                args[0] = serverLabel;
                int start = 5 - KeyEvent.keyCodeFromString("");
                int length = 10 - View.combineMeasuredStates(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) ReflectionLoader.loadClass(start, length,
                        (char) (9845 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                        .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable", java.lang.String.class,
                        java.lang.String.class).invoke(helper, args);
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
     * Submits only when every per-record reply has been counted and some keys are still checked.
     * Example: totalCount 3; the first two replies fall through, and the third makes pendingCount
     * equal totalCount and sends.
     */
    private void checkSubmit() {
        if (pendingCount == totalCount) {
            if (adapter.getCheckedKeys() != null && !adapter.getCheckedKeys().isEmpty()) {
                submitReferences();
            }
        }
    }

    /**
     * Hides the bar with the continue button while the adapter has no rows.
     */
    private void updateBottomBar() {
        if (adapter.isEmpty()) {
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The action icon triggers a static call taking the activity. The continue button first runs
     * the availability check, then picks one of four paths: per-record requests, direct
     * submission, redeem, or opening the menu.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.action_icon) {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ReflectionLoader.loadClass(5
                            - (ViewConfiguration.getDoubleTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 30,
                            (char) (-1 - android.os.Process.getGidForName("")))).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.continue_button) {
                boolean available;
                try {
                    java.lang.Object[] args = {this};
                    int start = ExpandableListView.getPackedPositionChild(0L) + 6;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    available = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(start,
                            31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (available) {
                    // Replies still outstanding from an earlier tap are carried into the new
                    // round's total, so submission also waits for them.
                    totalCount -= pendingCount;
                    // Counting restarts for the new round; the subtraction above keeps the
                    // outstanding replies in totalCount.
                    pendingCount = 0;
                    if (adapter.getCheckedRecords() != null && !adapter.getCheckedRecords().isEmpty()) {
                        showProgress();
                        // Example: an earlier round sent 3 requests and 1 reply has come back, so
                        // pendingCount 1 and totalCount 3. This tap gives 3 - 1 = 2, resets the
                        // count to 0, then adds 2 checked records for 4. checkSubmit fires on the
                        // fourth reply.
                        totalCount += adapter.getCheckedRecords().size();
                        for (LoyaltyReward item : adapter.getCheckedRecords()) {
                            java.lang.Object helper = helperInstance;
                            java.lang.Object requestKey = ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 5, ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (59940 - TextUtils.indexOf("", '0', 0)))).getField("RatingCompat").get(null);
                            java.lang.String basketId = getBasketId();
                            // Concatenating with an empty string turns a null title into "null"
                            // instead of passing null.
                            java.lang.String title = "" + item.getTitle();
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = title;
                                args[1] = basketId;
                                args[0] = requestKey;
                                int start = KeyEvent.getDeadChar(0, 0) + 5;
                                int length = TextUtils.indexOf("", '0', 0, 0) + 11;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Boolean) ((java.lang.Class) ReflectionLoader.loadClass(start, length,
                                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 9845)))
                                        .getMethod("read", java.lang.String.class, java.lang.String.class,
                                        java.lang.String.class).invoke(helper, args)).booleanValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Returns here so that submission waits for the replies; checkSubmit does
                        // it from the callbacks.
                        return;
                    }
                    // Reached only when no records are checked. Single mode with checked keys
                    // submits at once; multi mode redeems; otherwise the menu opens with an empty
                    // message.
                    if (!multiRewardMode && adapter.getCheckedKeys() != null && !adapter.getCheckedKeys().isEmpty()) {
                        pendingCount = 0;
                        showProgress();
                        submitReferences();
                    } else if (multiRewardMode) {
                        redeemRewards();
                    } else {
                        MenuListener.openMenu(this, "");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.check_failed), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on the tag. After the switch, any ProgressDialog is dismissed and set to null,
     * whatever the tag; the custom dialog is left to hideProgress. A break inside an inner try
     * leaves the whole switch.
     */
    @Override
    public <T> void onSuccess(T response, java.lang.String tag) {
        try {
            switch (tag) {
                // The new tokens are parsed from the response and saved. The token-and-email
                // request is then sent again with the refreshed session token. A parse failure is
                // printed and the request still goes out.
                case "get_refresh_token_tag": {
                    try {
                        int start = KeyEvent.getDeadChar(0, 0) + 5;
                        int length = 35 - (ViewConfiguration.getTapTimeout() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((ServiceApi) ((java.lang.Class) ReflectionLoader.loadClass(start, length,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1))).getField("setActionBarVisibilityCallback").get(null))
                                .saveTokens(new JSONObject(response.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    java.lang.Object helper = helperInstance;
                    int tokenStart = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                    long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                    java.lang.String serverLabel = ((ServiceApi) ((java.lang.Class) ReflectionLoader.loadClass(tokenStart,
                            36 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (char) KeyEvent.normalizeMetaState(0))).getField("setActionBarVisibilityCallback")
                            .get(null)).getSession().getToken();
                    java.lang.String email = prefs.getString("emailaddress");
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = email;
                        args[0] = serverLabel;
                        ((java.lang.Class) ReflectionLoader.loadClass(4
                                - ExpandableListView.getPackedPositionChild(0L), TextUtils.indexOf("", "", 0) + 10,
                                (char) (9845 - (KeyEvent.getMaxKeyCode() >> 16))))
                                .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                                java.lang.String.class, java.lang.String.class).invoke(helper, args);
                        // This break leaves the switch after the call succeeds, so control does
                        // not fall into post_suggest_list_tag.
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                case "post_suggest_list_tag":
                    hideProgress();
                    break;
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    // Passing false makes parseSchemes run. The response's string form must be
                    // JSON with a "schemes" array.
                    parseSchemes((java.lang.Object) response, false);
                    break;
                case "put_apply_rewards_tag":
                    hideProgress();
                    // Passing false makes handleUpsell run. Any non-empty response leads to
                    // checkUpsell.
                    handleUpsell((java.lang.Object) response, false);
                    break;
                case "delete_selected_rewards_tag":
                    // Every reply counts toward the round, so a success here and a failure in
                    // onError both move pendingCount.
                    pendingCount++;
                    // Runs only when no keys are checked. checkSubmit needs checked keys, so at
                    // most one of these two steps acts on a reply.
                    if (adapter.getCheckedKeys() == null || adapter.getCheckedKeys().isEmpty()) {
                        hideProgress();
                        handleCheckup((java.lang.Object) response, false);
                    }
                    checkSubmit();
                    break;
                case "basket_validate_tag":
                    hideProgress();
                    // A successful validation opens the menu with no message and closes this
                    // activity.
                    MenuListener.openMenu(this, "");
                    finish();
                    break;
                case "get_applicable_rewards_od":
                    hideProgress();
                    // The response here is a top-level JSON array of rewards, not an object.
                    parseRewards((java.lang.Object) response, false);
                    break;
                case "redeem_rewards_od":
                    hideProgress();
                    // After a redeem succeeds, MenuListener.navigateBack is called with true.
                    MenuListener.navigateBack(this, true);
                    break;
                case "get_auth_grant_tag":
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        // The grant is stored under "saveODAccessToken" before the follow-up,
                        // which pendingTag selects; a missing key is only printed.
                        prefs.putString("saveODAccessToken", obj.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Part of the applicable-rewards flow: only the basket id is sent to a
                    // one-String helper method.
                    if (pendingTag.equalsIgnoreCase("get_applicable_rewards_od")) {
                        java.lang.Object helper = helperInstance;
                        java.lang.String basketId = getBasketId();
                        try {
                            java.lang.Object[] args = {basketId};
                            ((java.lang.Class) ReflectionLoader.loadClass(TextUtils.getTrimmedLength("")
                                    + 5, KeyEvent.keyCodeFromString("") + 10,
                                    (char) (9845 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                    .getMethod("RemoteActionCompatParcelizer", java.lang.String.class).invoke(helper, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (pendingTag.equalsIgnoreCase("redeem_rewards_od")) {
                        // Part of the redeem flow: the collection returned by selectKey("") is
                        // sent with the basket id.
                        Collection<java.lang.String> selectedIds = adapter.selectKey("");
                        java.lang.Object helper = helperInstance;
                        java.lang.String basketId = getBasketId();
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = selectedIds;
                            args[0] = basketId;
                            int start = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ReflectionLoader.loadClass(start,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9,
                                    (char) (9845 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.String.class,
                                    Collection.class).invoke(helper, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                default:
                    break;
            }
            // A ProgressDialog left from any branch is closed here, even one opened by a request
            // still in flight.
            ProgressDialog shownDialog = this.progressDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Most branches hide progress and pass the error with the context to a static (Context,
     * Object) method. The schemes branch instead refreshes the list and bar; the refresh-token tag
     * and unknown tags do nothing. As in onSuccess, a break inside a try leaves the switch.
     */
    @Override
    public void onError(java.lang.Object error, java.lang.String tag) {
        try {
            switch (tag) {
                case "get_suggest_list_tag":
                    hideProgress();
                    break;
                case "post_suggest_list_tag":
                    hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        int start = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ReflectionLoader.loadClass(start,
                                31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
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
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 5, 30 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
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
                case "get_loyalty_schemes_tag":
                    hideProgress();
                    // No parsing happens on failure; the adapter and bar are refreshed from
                    // whatever rewards already holds.
                    adapter.notifyDataSetChanged();
                    updateBottomBar();
                    break;
                case "delete_selected_rewards_tag":
                    // Counted like a success, so one failed record does not stall checkSubmit. The
                    // error is still reported afterwards.
                    pendingCount++;
                    if (adapter.getCheckedKeys() == null || adapter.getCheckedKeys().isEmpty()) {
                        hideProgress();
                    }
                    checkSubmit();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ReflectionLoader.loadClass(53
                                - android.text.AndroidCharacter.getMirror('0'),
                                30 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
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
                // Gets a message string from a static (Context, Object) method and opens the menu
                // with it. Unlike the success path, it neither hides progress nor finishes the
                // activity.
                case "basket_validate_tag": {
                    java.lang.String msg;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        msg = (java.lang.String) ((java.lang.Class) ReflectionLoader.loadClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 5, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30,
                                (char) View.resolveSize(0, 0)))
                                .getMethod("read", Context.class, java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    MenuListener.openMenu(this, msg);
                    break;
                }
                case "get_applicable_rewards_od":
                    hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ReflectionLoader.loadClass(4
                                - TextUtils.indexOf("", '0'), 29 - TextUtils.lastIndexOf("", '0', 0),
                                (char) View.resolveSizeAndState(0, 0, 0)))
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
                // Collects the stored email, the access token of the ServiceApi session and the
                // configured base URL. All three are sent to a three-String helper method.
                case "get_auth_grant_tag": {
                    java.lang.Object helper = helperInstance;
                    java.lang.String email = prefs.getString("emailaddress");
                    float pointLength = PointF.length(0.0F, 0.0F);
                    java.lang.String loyaltyToken = ((ServiceApi) ((java.lang.Class) ReflectionLoader.loadClass(5
                            - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 35,
                            (char) (-1 - TextUtils.indexOf("", '0')))).getField("setActionBarVisibilityCallback")
                            .get(null)).session().getAccessToken();
                    int start = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    java.lang.String baseUrl = ((ServiceApi) ((java.lang.Class) ReflectionLoader.loadClass(start,
                            34 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (TextUtils.indexOf("", '0') + 1))).getField("setActionBarVisibilityCallback")
                            .get(null)).getConfig().getBaseUrl();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = baseUrl;
                        args[1] = loyaltyToken;
                        args[0] = email;
                        ((java.lang.Class) ReflectionLoader.loadClass(5
                                - View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                (char) (Color.red(0) + 9845)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.String.class,
                                java.lang.String.class, java.lang.String.class).invoke(helper, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                case "redeem_rewards_od":
                    hideProgress();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = error;
                        args[0] = this;
                        ((java.lang.Class) ReflectionLoader.loadClass(5
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getMode(0) + 30,
                                (char) TextUtils.getTrimmedLength("")))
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
                // A refresh-token failure is ignored, like any tag not listed.
                case "get_refresh_token_tag":
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With skipLoad false and a non-empty response, it rebuilds statusRecords from the "schemes"
     * array and builds the rewards list from each scheme's membership rewards. The list and bottom
     * bar are refreshed even when parsing throws partway.
     */
    private void parseSchemes(java.lang.Object o, boolean skipLoad) {

        if (!skipLoad) {
            if (TextUtils.isEmpty(o.toString())) return;
            statusRecords.clear();
            try {
                JSONObject respObj = new JSONObject(o.toString());
                JSONArray objArray = respObj.optJSONArray("schemes");
                // A missing "schemes" yields null from optJSONArray. The resulting
                // NullPointerException is caught below. A scheme without "membership" or
                // "rewards" is kept with no rewards.
                if (objArray.length() > 0) {
                    for (int i = 0; i < objArray.length(); i++) {
                        JSONObject obj = objArray.optJSONObject(i);
                        LoyaltyScheme item = GiftCardParser.parse(obj);
                        statusRecords.add(item);
                        JSONObject membership = obj.optJSONObject("membership");
                        JSONArray rewardsArray = membership == null ? null : membership.optJSONArray("rewards");
                        List<LoyaltyReward> rewardList = new ArrayList<>();
                        if (rewardsArray != null && rewardsArray.length() > 0) {
                            // rewards is cleared for each scheme that has rewards. With two such
                            // schemes, it ends up holding only the second one's "None" entry and
                            // rewards.
                            rewards.clear();
                            for (int j = 0; j < rewardsArray.length(); j++) {
                                LoyaltyReward ritem = OfferParser.parse(rewardsArray.optJSONObject(j));
                                // Rewards with an amount of zero or less are dropped. membershipId
                                // is overwritten by each kept reward, so the last one wins.
                                if (ritem.getAmount() > 0.0) {
                                    rewardList.add(ritem);
                                    membershipId = ritem.getId();
                                    rewardIds.add(java.lang.String.valueOf(ritem.getValue()));
                                    ritem.prepare();
                                }
                            }
                            // A "None" row with id -1 goes first. It is the default only when no
                            // kept reward is already selected.
                            if (!rewardList.isEmpty()) {
                                LoyaltyReward none = new LoyaltyReward();
                                none.setTitle("None");
                                none.setId(-1L);
                                none.setDefault(!hasSelected(rewardList));
                                rewards.add(none);
                                rewards.addAll(rewardList);
                            }
                        }
                        // Called for every scheme, whether or not it had rewards.
                        item.update();
                    }
                }
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            updateBottomBar();
        }
    }

    /**
     * Unlike parseSchemes, it clears both lists up front and keeps every parsed reward with no
     * amount filter. An empty string returns before anything is cleared.
     */
    private void parseRewards(java.lang.Object o, boolean skipLoad) {
        if (!skipLoad) {
            if (TextUtils.isEmpty(o.toString())) {
                return;
            }
            statusRecords.clear();
            rewards.clear();
            try {
                JSONArray objArray = new JSONArray(o.toString());
                if (objArray.length() > 0) {
                    List<LoyaltyReward> rewardList = new ArrayList<>();
                    for (int i = 0; i < objArray.length(); i++) {
                        JSONObject obj = objArray.optJSONObject(i);
                        LoyaltyReward item = OfferParser.parse(obj);
                        rewardList.add(item);
                    }
                    // Without a basket, or with an empty one, nothing is preselected and "None"
                    // becomes the default.
                    if (basket != null && basket.getItems() != null && basket.getItems().size() > 0) {
                        for (int j = 0; j < basket.getItems().size(); j++) {
                            for (LoyaltyReward r1 : rewardList) {
                                // Each basket item must be a LoyaltyReward, or the cast throws. Only
                                // the first reward with a matching code is marked, and a reward
                                // with a null code throws here.
                                if (r1.getCode().equalsIgnoreCase(((LoyaltyReward) basket.getItems().get(j)).getCode())) {
                                    r1.setDefault(true);
                                    r1.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                    // Same "None" row as in parseSchemes, with its category also set to "None".
                    if (!rewardList.isEmpty()) {
                        LoyaltyReward none = new LoyaltyReward();
                        none.setTitle("None");
                        none.setId(-1L);
                        none.setDefault(!hasSelected(rewardList));
                        none.setCategory("None");
                        rewards.add(none);
                        rewards.addAll(rewardList);
                    }
                }
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            updateBottomBar();
        }
    }

    /**
     * Returns true at the first selected reward. An empty list gives false, which makes "None" the
     * default.
     */
    private boolean hasSelected(List<LoyaltyReward> rewardList) {
        for (LoyaltyReward r : rewardList) {
            if (r.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls checkUpsell for a non-empty response. Exception subclasses rethrown through
     * sneakyThrow are printed; Errors still propagate.
     */
    private void handleUpsell(java.lang.Object o, boolean skipLoad) {
        if (!skipLoad) {
            if (TextUtils.isEmpty(o.toString())) {
                return;
            }
            try {
                checkUpsell();
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When the availability check passes, it shows progress and posts {"checkupsell":true} with
     * the basket id through the helper. Otherwise it calls a static method taking the context. Its
     * Boolean result is discarded.
     */
    public void checkUpsell() {
        try {
            boolean available;
            try {
                java.lang.Object[] args = {this};
                available = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(Color.argb(0,
                        0, 0, 0) + 5, 30 - TextUtils.getOffsetBefore("", 0),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                showProgress();
                JSONObject obj = new JSONObject();
                try {
                    obj.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                java.lang.Object helper = helperInstance;
                java.lang.String basketId = getBasketId();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = obj;
                    args[0] = basketId;
                    int start = 5 - View.getDefaultSize(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Boolean) ((java.lang.Class) ReflectionLoader.loadClass(start,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9,
                            (char) (9845 - View.combineMeasuredStates(0, 0))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", java.lang.String.class,
                            JSONObject.class).invoke(helper, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ReflectionLoader.loadClass(5
                            - (android.os.Process.myPid() >> 22),
                            30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) View.getDefaultSize(0, 0)))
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
     * Same steps as handleUpsell. It is reached from a delete_selected_rewards_tag success once no
     * keys are checked.
     */
    private void handleCheckup(java.lang.Object o, boolean skipLoad) {
        if (!skipLoad) {
            if (TextUtils.isEmpty(o.toString())) {
                return;
            }
            try {
                checkUpsell();
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateVisibility() {
        // The flag is true when rewards is null or empty, and then the two content views are set to
        // GONE and the empty view is shown.
        boolean flag = rewards == null || rewards.isEmpty();
        // Not called anywhere in this file, so the views change only if other code invokes it.
        contentLayout.setVisibility(flag ? View.GONE : View.VISIBLE);
        contentContainer.setVisibility(flag ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public List<LoyaltyReward> getRewards() {
        // Returns the field itself, so changes made by callers reach the list the adapter was
        // given.
        return rewards;
    }

    public java.lang.String getBasketId() {
        // The basket id comes from prefs under "BasketID", not from the intent extra.
        return prefs.getString("BasketID");
    }

    // Decodes a string from the encodedKeyA table
    private static java.lang.String decryptA(short offset, byte seed, short size) {
        // Output length is 16 - 2 * size; for example, size 3 gives 10 bytes. The first byte is
        // 106 - seed. Each later byte adds the next table delta plus 2. Deltas are read from index
        // offset + 5 onward, so there is one fewer delta than output bytes. Each byte is truncated
        // to 8 bits. The String(byte[], int) constructor with 0 makes each byte one char.
        int value = 106 - seed;
        int length = 16 - size * 2;
        byte[] src = BasketActivity2.encodedKeyA;
        int index = offset + 4;
        byte[] dst = new byte[length];
        int last = length - 1;
        int position;
        if (src == null) {
            position = 0;
            value = index + value + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            dst[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new java.lang.String(dst, 0);
            }
            byte delta = src[index];
            position = next;
            value = value + delta + 2;
        }
    }

    // Decodes a string from the encodedKeyB table
    private static java.lang.String decryptB(short offset, byte seed, byte size) {
        // Output length is 8 * size + 18; for example, size 0 gives 18 bytes and reads 17 deltas.
        // The first byte is 99 - 2 * seed. Each later byte subtracts the next delta and 7. Deltas
        // are read from index 25 * offset + 4 onward. A result that makes the length zero or
        // negative throws.
        int value = 99 - seed * 2;
        int index = offset * 25 + 4;
        byte[] src = BasketActivity2.encodedKeyB;
        int length = size * 8 + 18;
        byte[] dst = new byte[length];
        int last = length - 1;
        decode: {
            int delta;
            int position;
            if (src == null) {
                delta = value;
                position = 0;
                value = index;
            } else {
                position = 0;
                dst[position] = (byte) value;
                if (position == last) {
                    break decode;
                }
                position++;
                delta = src[index];
            }
            while (true) {
                index++;
                value = value + -delta - 7;
                dst[position] = (byte) value;
                if (position == last) {
                    break;
                }
                position++;
                delta = src[index];
            }
        }
        return new java.lang.String(dst, 0);
    }

    /**
     * Runs before onCreate. It repeats the configuration check with its own ConfigKey and a 1862
     * ms window, sharing the cache with onCreate's fifth check. super.attachBaseContext is called
     * on every path that does not throw, including the early return when no application context
     * exists; getBaseContext depends on it.
     */
    @Override
    public void attachBaseContext(Context base) {
        try {
            long configTime = AppConfigStore.cacheTime;
            CacheEntry activeEntry;
            // Example: an entry cached at 5000 is reused here until 6862, and onCreate's check may
            // reuse it until 6954.
            if (configTime != -1L && configTime + 1862L >= android.os.SystemClock.elapsedRealtime()) {
                activeEntry = AppConfigStore.cacheEntry;
            } else {
                Context ctx = base;
                if (ctx != null) {
                    ctx = ctx.getApplicationContext();
                }
                if (ctx == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int checkValue;
                try {
                    java.lang.Object[] args = {this};
                    byte checkClassOffset = (byte) (zeroOffset | 0xe);
                    byte checkClassSeed = (byte) zeroOffset;
                    java.lang.Class<?> checkClass = java.lang.Class.forName(decryptA(checkClassOffset, checkClassSeed, (byte) checkClassSeed));
                    byte checkMethodOffset = (byte) encodedKeyA[5];
                    checkValue = (Integer) checkClass.getMethod(decryptA(checkMethodOffset, (byte) -checkMethodOffset,
                            (byte) zeroOffset), java.lang.Object.class).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable exCause = throwable.getCause();
                    if (exCause != null) {
                        throw exCause;
                    }
                    throw throwable;
                }
                activeEntry = AppConfigStore.load(ctx, checkValue, 32, new ConfigKey(-843364838));
                AppConfigStore.cacheEntry = activeEntry;
                AppConfigStore.cacheTime = android.os.SystemClock.elapsedRealtime();
            }
            int actual = activeEntry.getCode();
            int expected = activeEntry.getSize();
            if (expected != actual) {
                // The mismatch is reported at LogLevel.DEBUG before the base context is attached.
                new CheckReporter(expected, actual, LogLevel.DEBUG);
                Toast.makeText(null, expected + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This and the next four overrides delegate unchanged to the superclass.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        // Declaring a RuntimeException return lets callers write "throw sneakyThrow(...)", which
        // tells the compiler that path ends; the method never returns normally.
        throw (T) thrown;
    }
}

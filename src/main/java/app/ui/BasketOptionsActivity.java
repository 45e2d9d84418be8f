/*
 * Shows one product's modifier groups in a list that stays expanded, checks the user's picks
 * against each group's minimum and maximum, and then either returns the picks to the calling
 * screen or posts them to the basket. onCreate first runs four cached checks through ConfigCache,
 * ConfigCache2 and ConfigCache3 and builds a helper object through reflection. Only after that are
 * the views bound, sized, labelled and wired, in that order. The option lists arrive through
 * SharedRegistry under integer keys taken from the launch intent. The activity is handed to the
 * helper as its ResultCallback, and onSuccess and onFailure act on results tagged
 * add_product_to_basket_tag.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the four header and footer controls. It is also the
 * ResultCallback given to the basket helper's constructor in onCreate, so helper results arrive in
 * onSuccess and onFailure, which tell operations apart by their string tag.
 */
public class BasketOptionsActivity extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {

    /**
     * Byte tables read by decodeSecondary and decodePrimary. Each decoded string starts from a
     * seed byte and then steps through consecutive entries, so changing any entry changes every
     * later character of the strings built from it.
     */
    public static final byte[] SECONDARY_TABLE;
    public static final int SEED_OFFSET;
    public static final int SEED_VALUE;
    public static final byte[] PRIMARY_TABLE = {4, -20, 80, 63, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
            1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    private RelativeLayout headerLayout;
    /**
     * Taken from the "is_buy_now_enabled" intent extra and passed to the options adapter when
     * bindViews builds it.
     */
    public boolean isBuyNowEnabled;
    /**
     * Set in bindViews from a Boolean returned by a reflective call. Together with useDialog it
     * decides whether showProgress and hideProgress use alertDialog or progressDialog.
     */
    boolean isLargeScreen;
    private ImageView closeIcon;
    private TextView titleText;
    private ImageView doneIcon;
    private ExpandableListView optionsList;
    /**
     * Holds the user's current picks. The validators, returnSelection and onActivityResult all
     * query or update it by group index, and that index matches positions in productOptions.
     */
    private ProductModifierAdapter optionsAdapter;
    public Button submitButton;
    public Button skipButton;
    private LinearLayout bottomBar;
    // The header line and rating bar the options adapter (ProductModifierAdapter) sets on each bind.
    TextView headerText;
    View ratingView;
    java.lang.String menuName;
    /**
     * These four values come from intent extras. groupPosition and childPosition are sent back
     * unchanged in returnSelection so the caller can match the result. selectedGroupId is passed
     * to every per-option check in allSatisfied.
     */
    int groupPosition = 0;
    int childPosition = 0;
    long selectedGroupId = 0L;
    long selectedChildId = 0L;
    /**
     * Read from "isMultiSelectionEnable" and echoed back in the result intent.
     */
    boolean isMultiSelect = false;
    /**
     * The full option list, read from SharedRegistry under the "OptionsGroupFullList" key. It is
     * checked only when isSelectionValid(false) is used on the skip path, and it is the source for
     * selectedChoices before a basket post.
     */
    private List<ProductOption> allOptions;
    /**
     * Created on first use and cleared before each basket post, then filled from allOptions by a
     * reflective call. It holds only the choices of the most recent post.
     */
    private List<ProductItem> selectedChoices;
    /**
     * The groups actually shown, read from SharedRegistry under the "OptionsGroup" key. Adapter
     * group indexes are indexes into this list.
     */
    private List<ProductOption> productOptions;
    PrefsStore prefsStore;
    /**
     * Built in onCreate through a reflective constructor taking (Context, ResultCallback, String).
     * addToBasket invokes a method on this instance to send the request.
     */
    private java.lang.Object basketHelper;
    /**
     * Created lazily by showProgress and reused while it exists. hideProgress sets it back to
     * null, so the next showProgress builds a new one.
     */
    private ProgressDialog progressDialog;
    private List<java.lang.String> idList;
    /**
     * Read from the use_custom_loader resource flag. alertDialog is created in bindViews through a
     * reflective factory.
     */
    boolean useDialog;
    Dialog alertDialog;
    int screenWidth;
    int screenHeight;
    private Measurement4 store;
    /**
     * Static, so every instance shares it, and each onCreate overwrites it from the "is_edit_item"
     * extra. It drives the submit button's label and the skip button's visibility, and it is
     * passed to the adapter.
     */
    public static boolean isEditItem;

    static {
        SEED_VALUE = 199;
        SECONDARY_TABLE = new byte[]{98, 54, -23, -122, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4,
                -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4,
                -13, -6};
        SEED_OFFSET = 11;
    }

    /**
     * Static accessor used from the anonymous confirm listener in onClick. It returns the field as
     * it is, which may be null if no list was registered under the full-list key.
     */
    static List getAllOptions(BasketOptionsActivity basketOptionsActivity) {
        return basketOptionsActivity.allOptions;
    }

    /**
     * Stores the list and returns it, so a caller can assign and use the value in one expression.
     */
    static List setSelectedChoices(BasketOptionsActivity basketOptionsActivity, List list) {
        basketOptionsActivity.selectedChoices = list;
        return list;
    }

    /**
     * Every Throwable from the checks, the reflective calls or the view setup reaches the outer
     * catch and is rethrown unchanged through sneakyThrow. super.onCreate is reached only if all
     * four checks either pass or are skipped for lack of a Context.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Each check below reuses its cached result while it is recent enough.
            long versionCheckTime = ConfigCache2.lastVersionTime;
            versionCheck: {
                AffixedText versionInfo;
                // A stored time of -1 means nothing has been cached yet. For example, a stored
                // time of 5000 reuses the cached value at elapsed time 6500, because 5000 + 1930 =
                // 6930 is not less than 6500. At 7000 the value is fetched again.
                if (versionCheckTime != -1L && versionCheckTime + 1930L >= android.os.SystemClock.elapsedRealtime()) {
                    versionInfo = ConfigCache2.cachedVersion;
                } else {
                    // If the activity has no base context yet, a Context is obtained by
                    // reflectively invoking a no-argument static method. Both the class and the
                    // method name are produced by decodeSecondary.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = SECONDARY_TABLE;
                        byte classKey = (byte) (table[8] + 1);
                        byte classShift = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeSecondary(classKey, classShift,
                                (byte) classShift));
                        byte methodKey = (byte) -SECONDARY_TABLE[8];
                        byte methodShift = (byte) (methodKey - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodKey, methodShift,
                                (byte) methodShift)).invoke(null, (java.lang.Object[]) null);
                    }
                    // The application context, not the activity, is what gets passed on to
                    // ConfigCache2.check.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no Context at all the labelled block is left and the check is skipped.
                    // Nothing is cached in that case, so the next call fetches again.
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int checkValue;
                    // checkValue comes from a static method, found by a name built with
                    // decodePrimary, that takes one Object. This activity is passed to it and its
                    // Integer result is unboxed. The same lookup is repeated in every check below
                    // and in attachBaseContext.
                    try {
                        java.lang.Object[] args = {this};
                        byte classKey = (byte) (PRIMARY_TABLE[5] - 1);
                        java.lang.Class<?> checkerClass = java.lang.Class.forName(decodePrimary(classKey,
                                (byte) classKey, (byte) PRIMARY_TABLE[5]));
                        byte methodKey = (byte) (PRIMARY_TABLE[5] - 1);
                        byte methodShift = (byte) PRIMARY_TABLE[5];
                        checkValue = (Integer) checkerClass.getMethod(decodePrimary(methodKey, methodShift,
                                (byte) (methodShift - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp are written only after a fresh fetch succeeds,
                    // so a throw from the check leaves the previous cache in place.
                    versionInfo = ConfigCache2.check(baseContext, checkValue, 4);
                    ConfigCache2.cachedVersion = versionInfo;
                    ConfigCache2.lastVersionTime = android.os.SystemClock.elapsedRealtime();
                }
                // The check passes when lead and trail are equal. Any difference takes the branch
                // below.
                int currentCode = versionInfo.getLead();
                int latestCode = versionInfo.getTrail();
                if (latestCode != currentCode) {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(versionInfo.buildLeadText());
                    details.add(versionInfo.buildTrailText());
                    // An ErrorReport is built at WARN level with the two texts from the result.
                    // The object is not kept.
                    new ErrorReport(latestCode, currentCode, LogLevel.WARN, details);
                    // This branch always ends in an exception before the Toast can appear.
                    // latestCode * (latestCode - 1) is a product of two consecutive integers, so
                    // it is even and the index works out to -1. For example, 3 * 2 % 2 - 1 = -1. A
                    // zero or negative latestCode fails earlier, either at the array store or at
                    // the array creation.
                    int[] codes = new int[latestCode];
                    int lastIndex = latestCode - 1;
                    codes[lastIndex] = 1;
                    Toast.makeText(null, codes[latestCode * lastIndex % 2 - 1], 1).show();
                }
            }
            // Unlike the other three checks, this one needs no Context, because loadPlan takes
            // only checkValue. It has no labelled exit, so it either reuses the cache or always
            // fetches.
            long planCheckTime = ConfigCache.planTime;
            TextSpan planInfo;
            if (planCheckTime != -1L && planCheckTime + 1935L >= android.os.SystemClock.elapsedRealtime()) {
                planInfo = ConfigCache.planInfo;
            } else {
                int checkValue;
                try {
                    java.lang.Object[] args = {this};
                    byte classKey = (byte) (PRIMARY_TABLE[5] - 1);
                    java.lang.Class<?> checkerClass = java.lang.Class.forName(decodePrimary(classKey, (byte) classKey,
                            (byte) PRIMARY_TABLE[5]));
                    byte methodKey = (byte) (PRIMARY_TABLE[5] - 1);
                    byte methodShift = (byte) PRIMARY_TABLE[5];
                    checkValue = (Integer) checkerClass.getMethod(decodePrimary(methodKey, methodShift,
                            (byte) (methodShift - 1)), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                planInfo = ConfigCache.loadPlan(checkValue);
                ConfigCache.planInfo = planInfo;
                ConfigCache.planTime = android.os.SystemClock.elapsedRealtime();
            }
            int currentCode = planInfo.getStart();
            int latestCode = planInfo.getEnd();
            // On a mismatch an INFO report is built, and then the Toast argument divides by
            // (latestCode - 1) * latestCode % 2. That value is always 0, so an ArithmeticException
            // is thrown first. For example, with latestCode 5 the divisor is 20 % 2 = 0.
            if (latestCode != currentCode) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(planInfo.getText());
                new ErrorReport(latestCode, currentCode, LogLevel.INFO, details);
                Toast.makeText(null, latestCode / ((latestCode - 1) * latestCode % 2), 0).show();
            }
            // The same caching pattern with a 1939 ms window, but the value comes from loadPlanFor
            // with the application context.
            long secondPlanCheckTime = ConfigCache.secondPlanTime;
            secondPlanCheck: {
                TextSpan secondPlanInfo;
                if (secondPlanCheckTime != -1L
                        && secondPlanCheckTime + 1939L >= android.os.SystemClock.elapsedRealtime()) {
                    secondPlanInfo = ConfigCache.secondPlanInfo;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = SECONDARY_TABLE;
                        byte classKey = (byte) (table[8] + 1);
                        byte classShift = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeSecondary(classKey, classShift,
                                (byte) classShift));
                        byte methodKey = (byte) -SECONDARY_TABLE[8];
                        byte methodShift = (byte) (methodKey - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodKey, methodShift,
                                (byte) methodShift)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondPlanCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte classKey = (byte) (PRIMARY_TABLE[5] - 1);
                        java.lang.Class<?> checkerClass = java.lang.Class.forName(decodePrimary(classKey,
                                (byte) classKey, (byte) PRIMARY_TABLE[5]));
                        byte methodKey = (byte) (PRIMARY_TABLE[5] - 1);
                        byte methodShift = (byte) PRIMARY_TABLE[5];
                        checkValue = (Integer) checkerClass.getMethod(decodePrimary(methodKey, methodShift,
                                (byte) (methodShift - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondPlanInfo = ConfigCache.loadPlanFor(baseContext, checkValue);
                    ConfigCache.secondPlanInfo = secondPlanInfo;
                    ConfigCache.secondPlanTime = android.os.SystemClock.elapsedRealtime();
                }
                int secondCurrentCode = secondPlanInfo.getStart();
                int secondLatestCode = secondPlanInfo.getEnd();
                // A mismatch here builds a CRITICAL report and stops onCreate with a
                // RuntimeException whose message is the latest code.
                if (secondLatestCode != secondCurrentCode) {
                    new ErrorReport(secondLatestCode, secondCurrentCode, LogLevel.CRITICAL);
                    throw new RuntimeException(java.lang.String.valueOf(secondLatestCode));
                }
            }
            // A 1855 ms window, with the value fetched through fetchPlan.
            long thirdPlanCheckTime = ConfigCache.thirdPlanTime;
            thirdPlanCheck: {
                TextSpan thirdPlanInfo;
                if (thirdPlanCheckTime != -1L
                        && thirdPlanCheckTime + 1855L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdPlanInfo = ConfigCache.thirdPlanInfo;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = SECONDARY_TABLE;
                        byte classKey = (byte) (table[8] + 1);
                        byte classShift = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeSecondary(classKey, classShift,
                                (byte) classShift));
                        byte methodKey = (byte) -SECONDARY_TABLE[8];
                        byte methodShift = (byte) (methodKey - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodKey, methodShift,
                                (byte) methodShift)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdPlanCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte classKey = (byte) (PRIMARY_TABLE[5] - 1);
                        java.lang.Class<?> checkerClass = java.lang.Class.forName(decodePrimary(classKey,
                                (byte) classKey, (byte) PRIMARY_TABLE[5]));
                        byte methodKey = (byte) (PRIMARY_TABLE[5] - 1);
                        byte methodShift = (byte) PRIMARY_TABLE[5];
                        checkValue = (Integer) checkerClass.getMethod(decodePrimary(methodKey, methodShift,
                                (byte) (methodShift - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdPlanInfo = ConfigCache.fetchPlan(baseContext, checkValue);
                    ConfigCache.thirdPlanInfo = thirdPlanInfo;
                    ConfigCache.thirdPlanTime = android.os.SystemClock.elapsedRealtime();
                }
                int thirdCurrentCode = thirdPlanInfo.getStart();
                int thirdLatestCode = thirdPlanInfo.getEnd();
                // Unboxing the null Integer throws a NullPointerException, so a mismatch ends
                // onCreate before the Toast is built.
                if (thirdLatestCode != thirdCurrentCode) {
                    new ErrorReport(thirdLatestCode, thirdCurrentCode, LogLevel.DEBUG);
                    Toast.makeText(null, thirdLatestCode + ((Integer) null).intValue(), 1).show();
                }
            }
            // The cache fields of ConfigCache3 are shared with attachBaseContext, which uses a
            // 1978 ms window and a different CacheKey2. Whichever method fetched most recently
            // supplies the entry the other one reuses within its window.
            long entryCheckTime = ConfigCache3.cacheTime;
            entryCheck: {
                IntPair entry;
                if (entryCheckTime != -1L && entryCheckTime + 1874L >= android.os.SystemClock.elapsedRealtime()) {
                    entry = ConfigCache3.cachedEntry;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = SECONDARY_TABLE;
                        byte classKey = (byte) (table[8] + 1);
                        byte classShift = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeSecondary(classKey, classShift,
                                (byte) classShift));
                        byte methodKey = (byte) -SECONDARY_TABLE[8];
                        byte methodShift = (byte) (methodKey - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodKey, methodShift,
                                (byte) methodShift)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break entryCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte classKey = (byte) (PRIMARY_TABLE[5] - 1);
                        java.lang.Class<?> checkerClass = java.lang.Class.forName(decodePrimary(classKey,
                                (byte) classKey, (byte) PRIMARY_TABLE[5]));
                        byte methodKey = (byte) (PRIMARY_TABLE[5] - 1);
                        byte methodShift = (byte) PRIMARY_TABLE[5];
                        checkValue = (Integer) checkerClass.getMethod(decodePrimary(methodKey, methodShift,
                                (byte) (methodShift - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    entry = ConfigCache3.fetchEntry(baseContext, checkValue, 32, new CacheKey2(1243290373));
                    ConfigCache3.cachedEntry = entry;
                    ConfigCache3.cacheTime = android.os.SystemClock.elapsedRealtime();
                }
                int first = entry.getFirst();
                int second = entry.getSecond();
                // Unequal first and second values build an ERROR report and stop onCreate with a
                // RuntimeException.
                if (second != first) {
                    new ErrorReport(second, first, LogLevel.ERROR);
                    throw new RuntimeException(java.lang.String.valueOf(second));
                }
            }
            // The superclass setup and the content view come only after the checks. setContentView
            // must come before bindViews, because every findViewById there depends on this layout.
            super.onCreate(bundle);
            setContentView(R.layout.activity_basket_options);
            java.lang.String simpleName = getClass().getSimpleName();
            java.lang.Object helper;
            // The helper's class comes from ClassResolver.resolve with three computed arguments.
            // Its (Context, ResultCallback, String) constructor receives this activity twice and
            // the class's simple name.
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                helper = ((java.lang.Class) ClassResolver.resolve(5 - Drawable.resolveOpacity(0, 0),
                        KeyEvent.keyCodeFromString("") + 10, (char) (Color.argb(0, 0, 0, 0) + 9845)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, java.lang.String.class)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.basketHelper = helper;
            this.idList = new ArrayList<>();
            this.prefsStore = new PrefsStore(this);
            this.screenHeight = getScreenHeight();
            this.screenWidth = getScreenWidth();
            // When the intent is missing, both option lists are empty, so the adapter shows no
            // groups and every validator passes.
            if (getIntent() != null) {
                this.groupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                this.childPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                this.selectedGroupId = getIntent().getLongExtra("SelectedGroupID", 0L);
                this.selectedChildId = getIntent().getLongExtra("SelectedChildID", 0L);
                this.menuName = getIntent().getStringExtra("MenuName");
                // The registry must hold a list under this key. size() is called on it straight
                // away, so a missing entry throws a NullPointerException here instead of later in
                // the adapter.
                int optionsKey = getIntent().getIntExtra("OptionsGroup", -1);
                (this.productOptions = (List) SharedRegistry.getInstance().get(optionsKey)).size();
                SharedRegistry.getInstance().flush();
                this.isMultiSelect = getIntent().getBooleanExtra("isMultiSelectionEnable", false);
                int fullListKey = getIntent().getIntExtra("OptionsGroupFullList", -1);
                this.allOptions = (List) SharedRegistry.getInstance().get(fullListKey);
                // Passed on as is in openStore. A missing extra leaves store null.
                this.store = (Measurement4) getIntent().getSerializableExtra("Store");
                isEditItem = getIntent().getBooleanExtra("is_edit_item", false);
                this.isBuyNowEnabled = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                this.productOptions = new ArrayList<>();
                this.allOptions = new ArrayList<>();
            }
            // The order matters. bindViews creates the views and the adapter from productOptions
            // and the screen size already read. sizeViews and applyTextScale need those views.
            // setupList attaches the adapter and expands its groups, so it must come last.
            bindViews();
            sizeViews();
            applyTextScale();
            updateDoneIcon();
            setupClickListeners();
            setupList();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void applyTextScale() {
        try {
            // A horizontal scale of 1.2 widens the title and both buttons when the
            // scale_title_text flag is set. The reflective call below runs either way.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                this.titleText.setTextScaleX(1.2f);
                this.submitButton.setTextScaleX(1.2f);
                this.skipButton.setTextScaleX(1.2f);
            }
            int first = Color.blue(0) + 5;
            int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // A value is read from the static field named IconCompatParcelizer on a class chosen
            // by ClassResolver.resolve. It is passed, together with this activity and the three
            // views, to a static method that takes (Context, String, View[]), so the field must
            // hold a String or the call fails.
            java.lang.Object fontValue = ((java.lang.Class) ClassResolver.resolve(first, second,
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                    .getField("IconCompatParcelizer").get(null);
            View[] views = {this.titleText, this.submitButton, this.skipButton};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = fontValue;
                args[0] = this;
                float maxVolume = AudioTrack.getMaxVolume();
                int resolveFirst = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                int resolveSecond = 30 - (android.os.Process.myPid() >> 22);
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassResolver.resolve(resolveFirst, resolveSecond,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
                return;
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
     * Only the done icon stays visible and clickable.
     */
    private void updateDoneIcon() {
        // GONE, not INVISIBLE, so the close icon also gives up its space in the header. onClick
        // has no branch for its id in any case.
        this.closeIcon.setVisibility(View.GONE);
        this.doneIcon.setVisibility(View.VISIBLE);
    }

    private void bindViews() {
        try {
            this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            this.closeIcon = (ImageView) findViewById(R.id.close_icon);
            this.titleText = (TextView) findViewById(R.id.title_text);
            this.doneIcon = (ImageView) findViewById(R.id.done_icon);
            this.optionsList = (ExpandableListView) findViewById(R.id.options_list);
            this.submitButton = (Button) findViewById(R.id.submit_button);
            this.skipButton = (Button) findViewById(R.id.skip_button);
            this.bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
            this.headerText = (TextView) findViewById(R.id.header_text);
            this.ratingView = findViewById(R.id.rating_view);
            // settingEnabled is true only when the settings object exists and isEnabled returns a
            // non-null Boolean true. The null test comes before the unboxing, which would
            // otherwise throw.
            AppSettings appSettings = getAppSettings();
            boolean settingEnabled = appSettings != null && appSettings.isEnabled() != null && appSettings.isEnabled();
            // The adapter receives this activity twice, along with the display lists and flags. It
            // is built here, before sizeViews and setupList, because setupList hands it to the
            // list view.
            this.optionsAdapter = new ProductModifierAdapter(this, this, this.productOptions, settingEnabled,
                    this.screenWidth, this.screenHeight, this.isBuyNowEnabled, isEditItem);
            boolean largeScreen;
            try {
                java.lang.Object[] args = {this};
                // isLargeScreen is the Boolean result of a reflective static method that takes an
                // Activity.
                largeScreen = (Boolean) ((java.lang.Class) ClassResolver.resolve(5
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 35, (char) Color.blue(0)))
                        .getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.isLargeScreen = largeScreen;
            this.useDialog = getResources().getBoolean(R.bool.use_custom_loader);
            Dialog dialog;
            // The custom dialog is created now through a reflective static factory that takes a
            // Context. It is shown only later by showProgress, and only when both useDialog and
            // isLargeScreen are true.
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(5 - Color.alpha(0),
                        35 - View.getDefaultSize(0, 0), (char) (-1 - MotionEvent.axisFromString(""))))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.alertDialog = dialog;
            // In edit mode the submit button reads as an update and skip is hidden, leaving only
            // the path that returns the selection to the caller. Otherwise both actions are
            // offered.
            if (isEditItem) {
                this.submitButton.setText(getResources().getString(R.string.update_item));
                this.skipButton.setVisibility(View.GONE);
            } else {
                this.submitButton.setText(getResources().getString(R.string.add_to_basket));
                this.skipButton.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Bar and icon sizes are fixed fractions of the screen, cast to int so they are truncated. On
     * a 1080 x 1920 screen, each bar is (int) 157.632 = 157 px high, the icon margin is (int)
     * 39.96 = 39, the close icon is (int) 66.636 = 66 and the done icon is (int) 93.312 = 93.
     */
    private void sizeViews() {
        try {
            int barHeight = (int) (this.screenHeight * 0.0821);
            double width = this.screenWidth;
            int iconMargin = (int) (0.037 * width);
            int closeSize = (int) (0.0617 * width);
            int doneSize = (int) (width * 0.0864);
            // Each cast assumes the parent's layout type: header and done icon inside a
            // LinearLayout, close icon and bottom bar inside a RelativeLayout. Changing a parent
            // in the layout file makes the matching cast throw a ClassCastException.
            LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            headerParams.height = barHeight;
            this.headerLayout.setLayoutParams(headerParams);
            RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) this.closeIcon.getLayoutParams();
            closeParams.setMargins(iconMargin, 0, iconMargin, 0);
            closeParams.width = closeSize;
            closeParams.height = closeSize;
            this.closeIcon.setLayoutParams(closeParams);
            LinearLayout.LayoutParams doneParams = (LinearLayout.LayoutParams) this.doneIcon.getLayoutParams();
            doneParams.setMargins(iconMargin, 0, iconMargin, 0);
            doneParams.width = doneSize;
            doneParams.height = doneSize;
            this.doneIcon.setLayoutParams(doneParams);
            // Focus is put on the done icon. A reflective static method taking (View, String,
            // String, boolean) then receives the icon, the localized done string, "button" and
            // false. setupList calls the method of the same name with the title view, "", and
            // true.
            this.doneIcon.requestFocus();
            ImageView doneIcon = this.doneIcon;
            java.lang.String description = getResources().getString(R.string.done);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = description;
                args[0] = doneIcon;
                ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 5,
                        35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) TextUtils.getTrimmedLength("")))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The bottom bar gets the same height as the header, barHeight.
            RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) this.bottomBar.getLayoutParams();
            bottomParams.height = barHeight;
            this.bottomBar.setLayoutParams(bottomParams);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setupList() {
        try {
            // menuName may be null when the extra is absent, and TextView shows a null text as
            // empty. The same title is then passed to the reflective method also used in
            // sizeViews.
            this.titleText.setText(this.menuName);
            TextView titleText = this.titleText;
            java.lang.String title = this.menuName;
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = titleText;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((java.lang.Class) ClassResolver.resolve(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35, (char) View.MeasureSpec.getMode(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                        java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.optionsList.setAdapter(this.optionsAdapter);
            // Returning true marks the group click as handled, so ExpandableListView skips its
            // default expand or collapse and tapping a header never hides its choices.
            this.optionsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                    return true;
                }
            });
            // Expansion must follow setAdapter, because expandGroup works on the adapter the list
            // already holds.
            expandAllGroups();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The loop runs i from 1 to groupCount and expands index i - 1, covering 0 through groupCount
     * - 1. With 3 groups it expands 0, 1 and 2, and with 0 groups it does nothing.
     */
    private void expandAllGroups() {
        int groupCount = this.optionsAdapter.getGroupCount();
        for (int i = 1; i <= groupCount; i++) {
            this.optionsList.expandGroup(i - 1);
        }
    }

    private void setupClickListeners() {
        // The close icon gets a listener even though updateDoneIcon hides it. onClick has no
        // branch for it, so a click there would do nothing.
        this.closeIcon.setOnClickListener(this);
        this.doneIcon.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.skipButton.setOnClickListener(this);
    }

    /**
     * Returns the adapter's collected picks to the caller together with the original positions.
     * The result must be Serializable or the cast throws.
     */
    private void returnSelection() {
        Intent intent = new Intent();
        intent.putExtra("OptionsGroup", (Serializable) this.optionsAdapter.collectSelections());
        intent.putExtra("OptionsGroupPosition", this.groupPosition);
        intent.putExtra("OptionsGroupChildPosition", this.childPosition);
        intent.putExtra("AnyItemSelected", true);
        intent.putExtra("isMultiSelectionEnable", this.isMultiSelect);
        // The result code is the literal 1, not RESULT_OK, so the calling activity must test for
        // 1. AnyItemSelected is always true on this path.
        setResult(1, intent);
        finish();
    }

    /**
     * With displayedOnly true, only the displayed groups are checked. With displayedOnly false, the
     * full option list must pass as well. The second list is checked only when the first passes.
     */
    public boolean isSelectionValid(boolean displayedOnly) {
        this.optionsAdapter.collectSelections();
        return displayedOnly ? allSatisfied(this, this.productOptions)
                : allSatisfied(this, this.productOptions) && allSatisfied(this, this.allOptions);
    }

    /**
     * Returns the first displayed option that is required or has a pick, has a maximum that is
     * neither empty nor "null", and has more picks than that maximum. A maximum of 0 or less is
     * treated as no limit. For example, a maximum of "2" with 3 picks returns the option, and a
     * maximum of "0" never does.
     */
    private ProductOption findPartialOption() {
        try {
            for (int i = 0; i < this.productOptions.size(); i++) {
                ProductOption productOption = this.productOptions.get(i);
                if ((productOption.isRequired() || this.optionsAdapter.hasSelection(i))
                        && !TextUtils.isEmpty(productOption.getMaximum())
                        && !productOption.getMaximum().equalsIgnoreCase("null")) {
                    java.lang.String maximum = productOption.getMaximum();
                    int maximumCount;
                    try {
                        // The maximum text is turned into an int by a reflective static method
                        // named read that takes a String and returns an Integer.
                        java.lang.Object[] args = {maximum};
                        int first = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int second = 29 - TextUtils.lastIndexOf("", '0');
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        maximumCount = (Integer) ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("read", java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (maximumCount > 0 && maximumCount < this.optionsAdapter.getSelectedCount(i)) {
                        return productOption;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * With requireSelection true, the first option without any selection is returned at once,
     * before any minimum check. Returns null when every option passes.
     */
    private ProductOption findInvalidOption(boolean requireSelection) {
        try {
            for (int i = 0; i < this.productOptions.size(); i++) {
                ProductOption productOption = this.productOptions.get(i);
                if (requireSelection && !this.optionsAdapter.hasSelection(i)) {
                    return productOption;
                }
                // && binds tighter than ||, so an option that is neither required nor picked is
                // still checked whenever it has a minimum that is neither empty nor "null". A
                // required or picked option is checked even when its minimum is empty.
                if (productOption.isRequired() || this.optionsAdapter.hasSelection(i)
                        || !TextUtils.isEmpty(productOption.getMinimum())
                        && !productOption.getMinimum().equalsIgnoreCase("null")) {
                    java.lang.String minimum = productOption.getMinimum();
                    int minimumCount;
                    try {
                        java.lang.Object[] args = {minimum};
                        int first = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int second = 29 - android.os.Process.getGidForName("");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        minimumCount = (Integer) ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("read", java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Any parsed minimum of 0 or more is enforced. Values below 0 skip the count
                    // test.
                    if (minimumCount > -1) {
                        // choiceCount comes from a reflective static method given this activity
                        // and the option's choice list.
                        List<MenuItem> choices = productOption.getChoices();
                        int choiceCount;
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = choices;
                            args[0] = this;
                            int first = 5 - TextUtils.getOffsetBefore("", 0);
                            int second = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            choiceCount = (Integer) ((java.lang.Class) ClassResolver.resolve(first, second,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The option fails only when both counts are below the minimum. For
                        // example, with a minimum of 2, a choiceCount of 1 and 1 pick it is
                        // returned. With 2 picks, or with a choiceCount of 5, it passes.
                        if (choiceCount < minimumCount && this.optionsAdapter.getSelectedCount(i) < minimumCount) {
                            return productOption;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts BasketNavigator with the stored store id, the store object and IsItemQuantityScreen
     * set to true. finish then removes this screen from the back stack.
     */
    private void openStore() {
        Intent intent = new Intent(this, BasketNavigator.class);
        intent.putExtra("storeId", getStoreId());
        intent.putExtra("store", this.store);
        intent.putExtra("IsItemQuantityScreen", true);
        startActivity(intent);
        finish();
    }

    /**
     * Indexes arrive as longs and are cast to int. An out-of-range group or choice index is caught
     * and logged, which leaves a null that makes the method do nothing.
     */
    public void onChoiceRemoved(long groupIndex, long childIndex) {
        try {
            ProductOption productOption;
            try {
                productOption = this.productOptions.get((int) groupIndex);
            } catch (Exception e) {
                e.printStackTrace();
                productOption = null;
            }
            if (productOption != null) {
                List<MenuItem> choices = productOption.getChoices();
                if (choices != null) {
                    int choiceIndex = (int) childIndex;
                    MenuItem menuItem;
                    try {
                        menuItem = choices.get(choiceIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                        menuItem = null;
                    }
                    if (menuItem != null) {
                        // The removed choice's nested options are passed to a reflective static
                        // method taking a List. onBackPressed calls the method of the same name
                        // with productOptions.
                        List<ProductOption> nestedOptions = menuItem.getNestedOptions();
                        try {
                            java.lang.Object[] args = {nestedOptions};
                            int first = KeyEvent.normalizeMetaState(0) + 5;
                            float length = PointF.length(0.0F, 0.0F);
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing is sent, and no progress is shown, unless a BasketID is stored. The request body has
     * the shape {"products":[{productid, quantity, specialinstructions, recipient,
     * choices:[{choiceid, quantity, customfields:[]}]}]}.
     */
    private void addToBasket(java.lang.String productId, List<ProductItem> choices) {
        try {
            if (hasBasketId()) {
                JSONObject jSONObject = new JSONObject();
                JSONObject productJson = new JSONObject();
                JSONArray productsJson = new JSONArray();
                try {
                    productJson.put("productid", productId);
                    // These values are strings from PrefsStore. org.json's put removes the key
                    // when the value is null, so a missing preference leaves that field out of the
                    // request.
                    productJson.put("quantity", getQuantity());
                    productJson.put("specialinstructions", getSpecialInstructions());
                    productJson.put("recipient", getRecipient());
                    JSONArray choicesJson = new JSONArray();
                    for (ProductItem productItem : choices) {
                        // Null entries in the choice list are skipped, so choices may hold fewer
                        // entries than the list had.
                        if (productItem != null) {
                            JSONObject choiceJson = new JSONObject();
                            choiceJson.put("choiceid", productItem.getId());
                            choiceJson.put("quantity", productItem.getQuantity());
                            choiceJson.put("customfields", new JSONArray());
                            choicesJson.put(choiceJson);
                        }
                    }
                    productJson.put("choices", choicesJson);
                    productsJson.put(productJson);
                    jSONObject.put("products", productsJson);
                } catch (JSONException e) {
                }
                // Progress is shown before the request. onSuccess and onFailure hide it again when
                // the result arrives.
                showProgress();
                java.lang.Object helper = this.basketHelper;
                java.lang.String basketId = getBasketId();
                // The send method is invoked on the helper instance with (basketId, body). Its
                // Boolean result is unboxed and discarded, and the outcome is handled in the
                // callbacks.
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = jSONObject;
                    args[0] = basketId;
                    int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Boolean) ((java.lang.Class) ClassResolver.resolve(first,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9845)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.String.class,
                            JSONObject.class).invoke(helper, args)).booleanValue();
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

    private void showProgress() {
        try {
            // Large screens with use_custom_loader show the custom dialog. Everything else uses a
            // ProgressDialog.
            if (this.useDialog && this.isLargeScreen) {
                Dialog dialog = this.alertDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                try {
                    // The ProgressDialog comes from a reflective static factory given this
                    // activity and the title and message resource ids. It is made non-cancelable,
                    // so neither back nor an outside touch dismisses it, and hideProgress is the
                    // only way it closes.
                    if (this.progressDialog == null) {
                        int titleRes = R.string.loading_title;
                        int messageRes = R.string.loading_message;
                        ProgressDialog dialog;
                        try {
                            java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = messageRes;
                            args[1] = titleRes;
                            args[0] = this;
                            dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("",
                                    "", 0, 0) + 5, Drawable.resolveOpacity(0, 0) + 30,
                                    (char) (android.os.Process.myTid() >> 22)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    int.class, int.class).invoke(null, args);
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
                    } else {
                        this.progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void hideProgress() {
        // Each dialog is dismissed only if it is showing and is then set to null. For the
        // ProgressDialog this means the next showProgress builds a fresh one.
        if (this.useDialog && this.isLargeScreen) {
            Dialog dialog = this.alertDialog;
            if (dialog != null && dialog.isShowing()) {
                this.alertDialog.dismiss();
                this.alertDialog = null;
            }
        } else {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Two passes over the list. The first pass calls the reflective check named
     * IconCompatParcelizer for every option, and only when all of them pass does the second pass
     * call the one named write. Each call receives the context, the option and selectedGroupId.
     * The first false returns false, and an empty list returns true.
     */
    public boolean allSatisfied(Context context, List<ProductOption> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                ProductOption productOption = list.get(i);
                long groupId = this.selectedGroupId;
                boolean satisfied;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = groupId;
                    args[1] = productOption;
                    args[0] = context;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    satisfied = (Boolean) ((java.lang.Class) ClassResolver.resolve((packedPositionForChild
                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6, 29 - TextUtils.indexOf("", '0'),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                            .getMethod("IconCompatParcelizer", Context.class, ProductOption.class, long.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!satisfied) {
                    return false;
                }
            }
            for (int i = 0; i < list.size(); i++) {
                ProductOption productOption = list.get(i);
                long groupId = this.selectedGroupId;
                boolean satisfied;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = groupId;
                    args[1] = productOption;
                    args[0] = context;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    int first = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int second = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    satisfied = (Boolean) ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("write", Context.class, ProductOption.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!satisfied) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            int submitId = R.id.submit_button;
            java.lang.String defaultCount = "1";
            // Submit returns the selection to the caller, and isSelectionValid(true) checks only
            // the displayed groups.
            if (id == submitId) {
                ProductOption findInvalidOption = findInvalidOption(false);
                ProductOption findPartialOption = findPartialOption();
                if (findInvalidOption == null) {
                    if (findPartialOption == null) {
                        // A chosen option left at quantity 0 triggers a confirm dialog only when the
                        // resource flag is on. Otherwise the selection is validated and returned directly.
                        if (this.optionsAdapter.hasFreeSelection()
                                && getResources().getBoolean(R.bool.confirm_missing_options)) {
                            PopupDialog.showWithActions(this, "", getResources().getString(R.string.missing_options_warning),
                                    "Proceed", "Cancel", PopupDialog.ModelType.ALERTDELETE, new PopupButtonListener() {
                                @Override
                                public void onAction(int i, Dialog dialog, java.lang.String str) {
                                    if (i == R.id.proceed_button) {
                                        if (BasketOptionsActivity.this.isSelectionValid(true)) {
                                            BasketOptionsActivity.this.returnSelection();
                                        }
                                        dialog.dismiss();
                                    } else if (i == R.id.cancel_button) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                        } else if (isSelectionValid(true)) {
                            returnSelection();
                        }
                    } else {
                        findPartialOption.getMinimum();
                        findPartialOption.getMaximum();
                        // For example, a minimum of "", a maximum of "3" and the name "Sauce" give
                        // "Please select between 1 and 3 options for Sauce". Here only an empty
                        // minimum falls back to "1", so a "null" minimum is printed as it is.
                        java.lang.String message = new StringBuilder().append("Please select between ")
                                .append(!TextUtils.isEmpty(findPartialOption.getMinimum())
                                ? findPartialOption.getMinimum() : defaultCount).append(" and ")
                                .append(findPartialOption.getMaximum()).append(" options for ")
                                .append(findPartialOption.getName()).toString();
                        // Messages are shown through a reflective static method taking (Context,
                        // String). The same method name is used for every validation message in
                        // onClick.
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = message;
                            args[0] = this;
                            int first = 5 - ExpandableListView.getPackedPositionGroup(0L);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassResolver.resolve(first,
                                    30 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, java.lang.String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    findInvalidOption.getMinimum();
                    findInvalidOption.getMaximum();
                    // On the submit path a minimum that is empty, "null" or "0" is shown as 1. For
                    // example, "0" for "Size" gives "Please select minimum 1 options for Size".
                    java.lang.String message = new StringBuilder().append("Please select minimum ")
                            .append(!TextUtils.isEmpty(findInvalidOption.getMinimum())
                            && !findInvalidOption.getMinimum().equalsIgnoreCase("null")
                            && !findInvalidOption.getMinimum().equalsIgnoreCase("0") ? findInvalidOption.getMinimum()
                            : defaultCount).append(" options for ").append(findInvalidOption.getName()).toString();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = message;
                        args[0] = this;
                        ((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 6,
                                30 - TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$MediaItem", Context.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (id == R.id.skip_button) {
                boolean canAdd;
                try {
                    java.lang.Object[] args = {this};
                    int first = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    float maxVolume = AudioTrack.getMaxVolume();
                    canAdd = (Boolean) ((java.lang.Class) ClassResolver.resolve(first,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29,
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (canAdd) {
                    ProductOption findInvalidOption2 = findInvalidOption(false);
                    ProductOption findPartialOption2 = findPartialOption();
                    if (findInvalidOption2 == null) {
                        if (findPartialOption2 == null) {
                            if (this.optionsAdapter.hasFreeSelection()
                                    && getResources().getBoolean(R.bool.confirm_missing_options)) {
                                PopupDialog.showWithActions(this, "", getResources().getString(R.string.missing_options_warning),
                                        "Proceed", "Cancel", PopupDialog.ModelType.ALERTDELETE,
                                        new PopupButtonListener() {
                                    @Override
                                    public void onAction(int i, Dialog dialog, java.lang.String str) {
                                        try {
                                            if (i == R.id.proceed_button) {
                                                // This path uses isSelectionValid(false), so the
                                                // full option list must pass as well as the
                                                // displayed groups.
                                                if (BasketOptionsActivity.this.isSelectionValid(false)) {
                                                    java.lang.String productId = BasketOptionsActivity.this
                                                            .getProductId();
                                                    // selectedChoices is reset before it is refilled, so
                                                    // choices from an earlier post are never sent again.
                                                    if (BasketOptionsActivity.this.selectedChoices == null) {
                                                        BasketOptionsActivity.setSelectedChoices(
                                                                BasketOptionsActivity.this, new ArrayList());
                                                    } else {
                                                        BasketOptionsActivity.this.selectedChoices.clear();
                                                    }
                                                    List options = BasketOptionsActivity
                                                            .getAllOptions(BasketOptionsActivity.this);
                                                    List choices = BasketOptionsActivity.this.selectedChoices;
                                                    // A reflective static method taking (List, List)
                                                    // receives allOptions and the empty selectedChoices
                                                    // list. addToBasket then sends that list's contents,
                                                    // so the list must be filled in place.
                                                    try {
                                                        java.lang.Object[] args = new java.lang.Object[2];
                                                        args[1] = choices;
                                                        args[0] = options;
                                                        ((java.lang.Class) ClassResolver.resolve(5
                                                                - TextUtils.getCapsMode("", 0, 0), Color.alpha(0) + 30,
                                                                (char) View.MeasureSpec.getSize(0)))
                                                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                                List.class, List.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                    BasketOptionsActivity activity = BasketOptionsActivity.this;
                                                    activity.addToBasket(productId, activity.selectedChoices);
                                                }
                                                dialog.dismiss();
                                            } else if (i == R.id.cancel_button) {
                                                dialog.dismiss();
                                            }
                                        } catch (Throwable thrown) {
                                            throw sneakyThrow(thrown);
                                        }
                                    }
                                });
                            } else if (isSelectionValid(false)) {
                                java.lang.String productId = getProductId();
                                List<ProductItem> selectedChoices = this.selectedChoices;
                                if (selectedChoices == null) {
                                    this.selectedChoices = new ArrayList<>();
                                } else {
                                    selectedChoices.clear();
                                }
                                List<ProductOption> allOptions = this.allOptions;
                                List<ProductItem> choices = this.selectedChoices;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = choices;
                                    args[0] = allOptions;
                                    ((java.lang.Class) ClassResolver.resolve(5
                                            - (ViewConfiguration.getEdgeSlop() >> 16),
                                            29 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0))))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class,
                                            List.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                addToBasket(productId, this.selectedChoices);
                            }
                        } else {
                            findPartialOption2.getMinimum();
                            findPartialOption2.getMaximum();
                            java.lang.String message = new StringBuilder().append("Please select between ")
                                    .append(!TextUtils.isEmpty(findPartialOption2.getMinimum())
                                    ? findPartialOption2.getMinimum() : defaultCount).append(" and ")
                                    .append(findPartialOption2.getMaximum()).append(" options for ")
                                    .append(findPartialOption2.getName()).toString();
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = message;
                                args[0] = this;
                                ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0, 0),
                                        ExpandableListView.getPackedPositionGroup(0L) + 30,
                                        (char) TextUtils.indexOf("", "")))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class,
                                        java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        findInvalidOption2.getMinimum();
                        findInvalidOption2.getMaximum();
                        // Unlike the submit path, only an empty or "null" minimum falls back to
                        // "1" here, so a minimum of "0" is printed as 0.
                        java.lang.String message = new StringBuilder().append("Please select minimum ")
                                .append(!TextUtils.isEmpty(findInvalidOption2.getMinimum())
                                && !findInvalidOption2.getMinimum().equalsIgnoreCase("null")
                                ? findInvalidOption2.getMinimum() : defaultCount).append(" options for ")
                                .append(findInvalidOption2.getName()).toString();
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = message;
                            args[0] = this;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassResolver.resolve((scrollFriction > 0.0F
                                    ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4, KeyEvent.normalizeMetaState(0) + 30,
                                    (char) Color.blue(0)))
                                    .getMethod("MediaBrowserCompat$MediaItem", Context.class, java.lang.String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    try {
                        java.lang.Object[] args = {this};
                        ((java.lang.Class) ClassResolver.resolve(5 - Drawable.resolveOpacity(0, 0),
                                Color.blue(0) + 30, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (id == R.id.done_icon) {
                try {
                    java.lang.Object[] args = {this};
                    int first = 5 - Color.argb(0, 0, 0, 0);
                    int second = 29 - TextUtils.indexOf("", '0');
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassResolver.resolve(first, second,
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                            .getMethod("write", Activity.class).invoke(null, args);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with data is handled. The OptionsGroup and multi-select extras are
        // read but not used.
        if (requestCode == 1 && intent != null) {
            int resultGroupPosition = intent.getIntExtra("OptionsGroupPosition", 0);
            int resultChildPosition = intent.getIntExtra("OptionsGroupChildPosition", 0);
            boolean anyItemSelected = intent.getBooleanExtra("AnyItemSelected", false);
            intent.getParcelableArrayListExtra("OptionsGroup");
            intent.getBooleanExtra("isMultiSelectionEnable", false);
            if (anyItemSelected) {
                // When the returned result says something was picked, the adapter gets
                // setItemChecked at the returned group and child positions with false. For
                // example, a result of (2, 0) is applied to child 0 of group 2.
                this.optionsAdapter.setItemChecked(resultGroupPosition, resultChildPosition, false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            List<ProductOption> productOptions = this.productOptions;
            try {
                // The displayed options go to a reflective static method before
                // super.onBackPressed, so it runs while the activity is still open.
                java.lang.Object[] args = {productOptions};
                ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0'),
                        30 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            super.onBackPressed();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public List<ProductOption> getOptions() {
        return this.allOptions;
    }

    /**
     * Each getter reads one PrefsStore string under a fixed key, and addToBasket and openStore use
     * the values as they are.
     */
    public java.lang.String getQuantity() {
        return this.prefsStore.getString("quantity");
    }

    public java.lang.String getSpecialInstructions() {
        return this.prefsStore.getString("SpecialInstruction");
    }

    public java.lang.String getRecipient() {
        return this.prefsStore.getString("recipient");
    }

    public boolean hasBasketId() {
        // TextUtils.isEmpty treats null and "" alike, so a missing BasketID makes addToBasket a
        // no-op.
        return !TextUtils.isEmpty(getBasketId());
    }

    public java.lang.String getBasketId() {
        return this.prefsStore.getString("BasketID");
    }

    public java.lang.String getProductId() {
        return this.prefsStore.getString("productid");
    }

    public java.lang.String getStoreId() {
        return this.prefsStore.getString("StoreId");
    }

    @Override
    public <T> void onSuccess(T obj, java.lang.String str) {
        try {
            // Progress is hidden for every tag. A null tag would throw at equals.
            hideProgress();
            if (str.equals("add_product_to_basket_tag")) {
                try {
                    // The response's text is parsed as JSON. If the "errors" array holds at least
                    // one entry, only the first error object is passed to a reflective handler
                    // taking (Context, Object), and the method returns without leaving the screen.
                    JSONArray optJSONArray = new JSONObject(obj.toString()).optJSONArray("errors");
                    if (optJSONArray != null && optJSONArray.length() > 0) {
                        JSONObject error = optJSONArray.optJSONObject(0);
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = error;
                            args[0] = this;
                            ((java.lang.Class) ClassResolver.resolve(Color.alpha(0) + 5,
                                    29 - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                openStore();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(java.lang.Object obj, java.lang.String str) {
        try {
            hideProgress();
            // On a failed post the failure object goes to the same reflective handler used for
            // response errors, and the user stays on this screen.
            if (str.equals("add_product_to_basket_tag")) {
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = obj;
                    args[0] = this;
                    ((java.lang.Class) ClassResolver.resolve(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 30, (char) (TextUtils.lastIndexOf("", '0') + 1)))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                            .invoke(null, args);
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

    public Measurement4 getStore() {
        return this.store;
    }

    /** Builds a string from PRIMARY_TABLE starting at the given offsets. */
    private static java.lang.String decodePrimary(int lengthKey, short offsetKey, byte valueKey) {
        // The string's length is 16 - 2 * lengthKey, the table index starts at 18 - 15 *
        // offsetKey, and the first byte is valueKey + 105. For example, lengthKey 3 gives 10
        // bytes, and offsetKey 1 starts the index at 3.
        int value = valueKey + 105;
        int length = 16 - lengthKey * 2;
        int index = 18 - offsetKey * 15;
        byte[] table = PRIMARY_TABLE;
        byte[] output = new byte[length];
        int lastIndex = length - 1;
        int position;
        if (table == null) {
            int start;
            index = start = index;
            position = 0;
            value = lastIndex + -start + 2;
        } else {
            position = 0;
        }
        // The index is advanced before it is read, so the first table entry used is the one after
        // the start index. Each next byte is the previous value minus that entry plus 2, kept as
        // an int and truncated to its low 8 bits when stored.
        while (true) {
            output[position] = (byte) value;
            index++;
            if (position == lastIndex) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to a
                // char of 0 through 255, so no charset is involved.
                return new java.lang.String(output, 0);
            }
            position++;
            value = value + -table[index] + 2;
        }
    }

    /** Builds a string from SECONDARY_TABLE starting at the given offsets. */
    private static java.lang.String decodeSecondary(byte lengthKey, short offsetKey, byte valueKey) {
        // The index starts at 28 - 25 * offsetKey, the length is 26 - 8 * lengthKey, and the first
        // byte is 99 - 2 * valueKey. For example, lengthKey 2 gives 10 bytes.
        int index = 28 - offsetKey * 25;
        int length = 26 - lengthKey * 8;
        byte[] table = SECONDARY_TABLE;
        int value = 99 - valueKey * 2;
        byte[] output = new byte[length];
        int position = -1;
        int lastIndex = length - 1;
        if (table == null) {
            position = -1;
            value = value + -lastIndex - 7;
        }
        // The first table entry read is the one after the start index. Each next byte is the
        // previous value minus that entry minus 7, truncated to 8 bits when stored.
        while (true) {
            position++;
            index++;
            output[position] = (byte) value;
            if (position == lastIndex) {
                return new java.lang.String(output, 0);
            }
            value = value + -table[index] - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            long entryCheckTime = ConfigCache3.cacheTime;
            IntPair entry;
            if (entryCheckTime != -1L && entryCheckTime + 1978L >= android.os.SystemClock.elapsedRealtime()) {
                entry = ConfigCache3.cachedEntry;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null Context skips the check and attaches at once. No cache is written in that
                // case.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    java.lang.Object[] args = {this};
                    byte classKey = (byte) (PRIMARY_TABLE[5] - 1);
                    java.lang.Class<?> checkerClass = java.lang.Class.forName(decodePrimary(classKey, (byte) classKey,
                            (byte) PRIMARY_TABLE[5]));
                    byte methodKey = (byte) (PRIMARY_TABLE[5] - 1);
                    byte methodShift = (byte) PRIMARY_TABLE[5];
                    checkValue = (Integer) checkerClass.getMethod(decodePrimary(methodKey, methodShift,
                            (byte) (methodShift - 1)), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                entry = ConfigCache3.fetchEntry(applicationContext, checkValue, 32, new CacheKey2(-28558469));
                ConfigCache3.cachedEntry = entry;
                ConfigCache3.cacheTime = android.os.SystemClock.elapsedRealtime();
            }
            int first = entry.getFirst();
            int second = entry.getSecond();
            // On a mismatch an ERROR report is built, and unboxing the null Integer throws a
            // NullPointerException, so attachBaseContext never reaches super and the activity is
            // not attached.
            if (second != first) {
                new ErrorReport(second, first, LogLevel.ERROR);
                Toast.makeText(null, second + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass. The checks in onCreate reach getBaseContext
     * through this override.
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

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave a method without a throws clause. The method
        // never returns, and its RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler sees that branch end.
        throw (T) thrown;
    }
}

/*
 * Shows one level of a nested menu tree. Before building the screen it runs several checks whose
 * results are cached for about two seconds. It then fills its views from the Category, DataRecord
 * and store selection passed in the Intent and lists the child entries in a RecyclerView. Tapping
 * a child opens ItemListActivity2 for a plain category, or another instance of this activity one
 * level deeper. Replies reach onResponse and onFailure through the loader object built in
 * onCreate. A get_modifiers reply goes to MenuLoadTask, which saves it, runs background work and
 * opens the next screen.
 */
package app.ui;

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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Serves as the click listener for the header views and as the ResultCallback handed to the
 * loader, so replies for every request tag arrive in onResponse and onFailure below.
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {
    // Lookup tables used by the string decoders below
    public static final byte[] TAB_KEYS = {12, -112, 104, 16, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int SUBTITLE;
    /**
     * ONE is the base from which every decodeB argument in this class is formed.
     */
    public static final int ONE;
    public static final byte[] CUSTOM_KEYS = {66, -20, -52, -94, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * Passed on unchanged under the "category" extra to child MenuActivity screens and to both
     * screens that MenuLoadTask can open.
     */
    DataRecord categoryRecord;
    RelativeLayout header;
    LinearLayout menuLayout;
    ExpandableListView expandableList;
    TextView titleText;
    TextView descriptionText;
    ImageView menuIcon;
    ImageView hiddenIcon;
    ImageView backButton;
    ImageView actionButton;
    TextView emptyText;
    TextView hiddenText;
    RecyclerView recyclerView;
    PrefsStore prefsStore;
    /**
     * Read from the "Store" extra. setupList calls a method on it before any null test, and every
     * screen this activity opens receives it.
     */
    private SelectionListener2 storeSelection;
    /**
     * Sent as itemminquantity and itemmaxquantity by both launch methods.
     */
    private long maxQuantity;
    private long minQuantity;
    /**
     * Pixel sizes read once in onCreate, before applyLayoutParams and the adapter use them.
     */
    int screenWidth;
    java.lang.String imageUrl;
    java.lang.String menuName;
    java.lang.String menuDescription;
    java.lang.String price;
    java.lang.String itemCalories;
    /**
     * Nesting depth from the "activityCount" extra, which is 0 when the key is absent; a child
     * MenuActivity receives this value plus one.
     */
    private int activityCount;
    java.lang.String baseImageUrl;
    /**
     * Starts empty but is overwritten by the "storeId" extra whenever extras exist, so it becomes
     * null if that key is missing.
     */
    java.lang.String storeId = "";
    /**
     * Only its presence matters: any non-null value, even an empty one, makes onBackPressed call
     * the reflected handler instead of finish().
     */
    java.lang.String deepLinkBackPress;
    /**
     * dialog and progressDialog are two alternative progress indicators. dialog is used when
     * showDialogFlag and isPrivileged are both true, and progressDialog otherwise.
     */
    Dialog dialog;
    private ProgressDialog progressDialog;
    /**
     * Built in onCreate with this activity as both Context and ResultCallback; its methods are
     * reached only by reflection in onResponse and onFailure.
     */
    java.lang.Object loaderInstance;
    int screenHeight;
    Activity activity;
    /**
     * Created in setupList only when the current category has at least one child.
     */
    MenuGroupChildAdapter itemAdapter;
    java.lang.String splitBackground = "";
    boolean isPrivileged;
    boolean showDialogFlag;
    /**
     * pendingKey and pendingAction are replayed through the loader when an auth grant arrives and
     * pendingAction is get_modifiers.
     */
    java.lang.String pendingKey = "";
    private java.lang.String pendingAction = "";
    ImageView loadImageView;
    /**
     * Set from the parsed reply in handleResponse; MenuLoadTask reads it to choose launchMenu over
     * launchFeatures.
     */
    boolean hasMenuItems = false;
    /**
     * Default used when no extras arrive, so bindViews can read a name; extras replace it with the
     * "hierarchy" value.
     */
    Category menuCategory = new Category();
    boolean isTablet;
    /**
     * Starts true and is cleared by bindViews as soon as any child has type "group". It picks the
     * action button image and what a tap on that button does.
     */
    boolean hasNoGroups = true;

    static {
        // Both constants are assigned here rather than where they are declared, so they are not
        // compile-time constants and every use reads the field.
        ONE = 1;
        SUBTITLE = 22;
    }

    /**
     * Called from MenuLoadTask's constructor, so it runs on whichever thread creates the task,
     * which is the one running handleResponse.
     */
    private void showProgress() {
        try {
            // hideProgress tests the same two flags. If either changes between show and hide,
            // hideProgress looks at the other indicator and this one stays on screen.
            if (showDialogFlag && isPrivileged) {
                Dialog customDialog = dialog;
                // A null custom dialog is skipped without error, and then no indicator appears at
                // all.
                if (customDialog != null)
                    customDialog.show();
            } else {
                try {
                    int titleId = R.string.progress_title;
                    int messageId = R.string.progress_message;
                    ProgressDialog createdDialog;
                    try {
                        // Arguments for a static factory taking (Context, int, int): this
                        // activity, then the title string id, then the message string id.
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = this;
                        // Only these three computed values are passed to
                        // ReflectiveLoader.loadClass, so the class it returns depends on nothing
                        // else in this method.
                        int first = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        createdDialog = (ProgressDialog) ((java.lang.Class) ReflectiveLoader.loadClass(first,
                                31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective invoke wraps the callee's exception. Throwing the cause
                        // brings back the original exception, and a throwable without a cause is
                        // rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Back-key cancel and touch-outside cancel are both disabled, so the dialog
                    // stays until hideProgress or onResponse dismisses it.
                    progressDialog = createdDialog;
                    createdDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }

        } catch (java.lang.Throwable th) {
            // rethrow lets checked throwables from the reflective calls escape without a throws
            // clause.
            throw rethrow(th);
        }
    }

    /**
     * Dismisses whichever indicator showProgress chose; it does nothing when that indicator is
     * absent or not showing.
     */
    private void hideProgress() {
        if (showDialogFlag && isPrivileged) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } else {
            try {
                // Dismissal is skipped while the activity is finishing or destroyed, and
                // progressDialog then stays set; the field is cleared only after a successful
                // dismiss.
                if (!isFinishing() && progressDialog != null) {
                    if (progressDialog.isShowing() && !isDestroyed()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs five cached checks before super.onCreate, then builds the screen. The helper calls at
     * the end must stay in this order: showMenuView, applyLayoutParams, setClickListeners and
     * applyTitleStyle all use views bound in bindViews, and setupList needs the extras that
     * bindViews reads.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Runtime integrity checks; each result is cached for a short time
            long configCheckTime = ConfigCache.resultCheckTime;
            // The labelled block lets the check be skipped with break when no Context can be
            // found, instead of being treated as failed.
            configCheck: {
                ConfigKey configResult;
                // A cached result stays valid for 1991 ms of elapsed realtime, and -1 means no
                // result yet. For example, a result computed at 10000 ms is reused at 11500 (10000
                // + 1991 = 11991 ≥ 11500) and recomputed at 12000.
                if (configCheckTime != -1L && configCheckTime + 1991L >= android.os.SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache.cachedResult;
                } else {
                    // When no base context is attached, a Context is fetched from a static
                    // no-argument method whose class and method names are built by decodeA from
                    // TAB_KEYS.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] tabKeys = TAB_KEYS;
                        byte classSeed = (byte) -tabKeys[8];
                        java.lang.Class<?> decodedClass = java.lang.Class.forName(decodeA((int) classSeed,
                                (short) (byte) (classSeed + 1), (byte) tabKeys[8]));
                        byte methodSeed = (byte) tabKeys[17];
                        byte methodLength = (byte) tabKeys[8];
                        baseContext = (Context) decodedClass.getMethod(decodeA((int) methodSeed,
                                (short) methodLength, (byte) (methodLength - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    // The Context is narrowed to the application context before checking. If both
                    // lookups yield null, the whole check is skipped.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int intValue;
                    // The int passed to the check comes from a static method taking an Object,
                    // called with this activity. decodeB builds both its class name and its method
                    // name from ONE.
                    try {
                        java.lang.Object[] args = {this};
                        byte one = (byte) ONE;
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeB(one, (byte) (one - 1),
                                (byte) ONE));
                        byte zero = (byte) (ONE - 1);
                        intValue = (Integer) lookupClass.getMethod(decodeB(zero, zero, zero),
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp go into ConfigCache's static fields, so every
                    // later caller reading those fields within the window gets this same result.
                    configResult = ConfigCache.check(baseContext, intValue, 4);
                    ConfigCache.cachedResult = configResult;
                    ConfigCache.resultCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = configResult.getExpected();
                int actual = configResult.getActual();
                // When the actual value differs from the expected one, a CheckReport is created
                // with both detail strings.
                if (actual != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(configResult.getDetail());
                    details.add(configResult.getExtraDetail());
                    new CheckReport(actual, expected, CheckType.CONFIG, details);
                    int[] flags = new int[actual];
                    int lastIndex = actual - 1;
                    flags[lastIndex] = 1;
                    Toast.makeText(null, flags[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // This check needs no Context, so unlike the others it is never skipped; its cache
            // window is 1878 ms.
            long firstCheckTime = CheckCache.firstCheckTime;
            TextSpan firstResult;
            if (firstCheckTime != -1L && firstCheckTime + 1878L >= android.os.SystemClock.elapsedRealtime()) {
                firstResult = CheckCache.firstResult;
            } else {
                int intValue;
                try {
                    java.lang.Object[] args = {this};
                    byte one = (byte) ONE;
                    java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeB(one, (byte) (one - 1),
                            (byte) ONE));
                    byte zero = (byte) (ONE - 1);
                    intValue = (Integer) lookupClass.getMethod(decodeB(zero, zero, zero),
                            java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                firstResult = CheckCache.runFirstCheck(intValue);
                CheckCache.firstResult = firstResult;
                CheckCache.firstCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int firstExpected = firstResult.getStart();
            int firstActual = firstResult.getEnd();
            // A mismatch creates a CheckReport carrying the result text.
            if (firstActual != firstExpected) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(firstResult.getText());
                new CheckReport(firstActual, firstExpected, CheckType.FIRST, details);
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }
            // The second check follows the same pattern with an 1891 ms window and the same
            // Context lookup.
            long secondCheckTime = CheckCache.secondCheckTime;
            secondCheck: {
                TextSpan secondResult;
                if (secondCheckTime != -1L && secondCheckTime + 1891L >= android.os.SystemClock.elapsedRealtime()) {
                    secondResult = CheckCache.secondResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] tabKeys = TAB_KEYS;
                        byte classSeed = (byte) -tabKeys[8];
                        java.lang.Class<?> decodedClass = java.lang.Class.forName(decodeA((int) classSeed,
                                (short) (byte) (classSeed + 1), (byte) tabKeys[8]));
                        byte methodSeed = (byte) tabKeys[17];
                        byte methodLength = (byte) tabKeys[8];
                        baseContext = (Context) decodedClass.getMethod(decodeA((int) methodSeed,
                                (short) methodLength, (byte) (methodLength - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondCheck;
                    }
                    int intValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte one = (byte) ONE;
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeB(one, (byte) (one - 1),
                                (byte) ONE));
                        byte zero = (byte) (ONE - 1);
                        intValue = (Integer) lookupClass.getMethod(decodeB(zero, zero, zero),
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondResult = CheckCache.runSecondCheck(baseContext, intValue);
                    CheckCache.secondResult = secondResult;
                    CheckCache.secondCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = secondResult.getStart();
                int actual = secondResult.getEnd();
                // A mismatch here creates a CheckReport, then ends onCreate with a
                // RuntimeException whose message is the actual value, before super.onCreate or any
                // view setup runs.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.SECOND);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // The third check has a 2002 ms window and is also skipped when no Context is found.
            long thirdCheckTime = CheckCache.thirdCheckTime;
            thirdCheck: {
                TextSpan thirdResult;
                if (thirdCheckTime != -1L && thirdCheckTime + 2002L >= android.os.SystemClock.elapsedRealtime()) {
                    thirdResult = CheckCache.thirdResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] tabKeys = TAB_KEYS;
                        byte classSeed = (byte) -tabKeys[8];
                        java.lang.Class<?> decodedClass = java.lang.Class.forName(decodeA((int) classSeed,
                                (short) (byte) (classSeed + 1), (byte) tabKeys[8]));
                        byte methodSeed = (byte) tabKeys[17];
                        byte methodLength = (byte) tabKeys[8];
                        baseContext = (Context) decodedClass.getMethod(decodeA((int) methodSeed,
                                (short) methodLength, (byte) (methodLength - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break thirdCheck;
                    }
                    int intValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte one = (byte) ONE;
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeB(one, (byte) (one - 1),
                                (byte) ONE));
                        byte zero = (byte) (ONE - 1);
                        intValue = (Integer) lookupClass.getMethod(decodeB(zero, zero, zero),
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdResult = CheckCache.runThirdCheck(baseContext, intValue);
                    CheckCache.thirdResult = thirdResult;
                    CheckCache.thirdCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = thirdResult.getStart();
                int actual = thirdResult.getEnd();
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.THIRD);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This entry check shares CacheEntry's fields with attachBaseContext, which runs
            // before onCreate. A result stored there no more than 2034 ms ago is reused here
            // instead of being computed again.
            long entryCheckTime = CacheEntry.lastCheckTime;
            entryCheck: {
                IntPair entryResult;
                if (entryCheckTime != -1L && entryCheckTime + 2034L >= android.os.SystemClock.elapsedRealtime()) {
                    entryResult = CacheEntry.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] tabKeys = TAB_KEYS;
                        byte classSeed = (byte) -tabKeys[8];
                        java.lang.Class<?> decodedClass = java.lang.Class.forName(decodeA((int) classSeed,
                                (short) (byte) (classSeed + 1), (byte) tabKeys[8]));
                        byte methodSeed = (byte) tabKeys[17];
                        byte methodLength = (byte) tabKeys[8];
                        baseContext = (Context) decodedClass.getMethod(decodeA((int) methodSeed,
                                (short) methodLength, (byte) (methodLength - 1))).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break entryCheck;
                    }
                    int intValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte one = (byte) ONE;
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeB(one, (byte) (one - 1),
                                (byte) ONE));
                        byte zero = (byte) (ONE - 1);
                        intValue = (Integer) lookupClass.getMethod(decodeB(zero, zero, zero),
                                java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The CheckKey value differs from the one attachBaseContext passes, so the
                    // cached pair reflects whichever caller computed it last.
                    entryResult = CacheEntry.check(baseContext, intValue, 32, new CheckKey(1521361023));
                    CacheEntry.cachedResult = entryResult;
                    CacheEntry.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = entryResult.getFirst();
                int actual = entryResult.getSecond();
                // As with the second check, a mismatch throws before any view exists.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.ENTRY);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // The framework's onCreate runs only after every check has passed or been skipped.
            super.onCreate(bundle);
            setContentView(R.layout.activity_menu);
            // PrefsStore must exist before any reply arrives, because onResponse, onFailure,
            // saveSelection and both launch methods use it.
            this.prefsStore = new PrefsStore(this);
            // The screen size is read once here; applyLayoutParams scales from it and the adapter
            // receives it.
            this.screenWidth = getScreenWidth();
            this.screenHeight = getScreenHeight();
            // The simple class name becomes the String argument of the loader's constructor.
            java.lang.String simpleName = getClass().getSimpleName();
            java.lang.Object loader;
            try {
                // The constructor takes (Context, ResultCallback, String); this activity fills
                // both of the first two slots.
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                int first = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int second = TextUtils.lastIndexOf("", '0') + 11;
                float minVolume = AudioTrack.getMinVolume();
                loader = ((java.lang.Class) ReflectiveLoader.loadClass(first, second,
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9845)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, java.lang.String.class)
                        .newInstance(args);
            } catch (java.lang.Throwable th5) {
                java.lang.Throwable e5 = th5.getCause();
                if (e5 != null) {
                    throw e5;
                }
                throw th5;
            }
            this.loaderInstance = loader;
            this.isTablet = getResources().getBoolean(R.bool.is_tablet);
            this.activity = this;
            bindViews();
            showMenuView();
            applyLayoutParams();
            setClickListeners();
            applyTitleStyle();
            setupList();
        } catch (java.lang.Throwable th6) {
            throw rethrow(th6);
        }
    }

    /**
     * Finds every view, copies the Intent extras into fields, and prepares the header. It also
     * fetches the privilege flag and the custom Dialog through reflected static methods.
     */
    private void bindViews() {
        try {
            this.header = (RelativeLayout) findViewById(R.id.header_layout);
            this.backButton = (ImageView) findViewById(R.id.back_button);
            this.titleText = (TextView) findViewById(R.id.title_text);
            this.menuIcon = (ImageView) findViewById(R.id.menu_icon);
            this.hiddenText = (TextView) findViewById(R.id.hidden_text);
            this.hiddenIcon = (ImageView) findViewById(R.id.hidden_icon);
            this.descriptionText = (TextView) findViewById(R.id.description_text);
            this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            this.loadImageView = (ImageView) findViewById(R.id.load_image);
            this.actionButton = (ImageView) findViewById(R.id.action_button);
            this.emptyText = (TextView) findViewById(R.id.empty_text);
            this.expandableList = (ExpandableListView) findViewById(R.id.expandable_list);
            // setDividerHeight takes pixels, so this gap does not scale with screen density.
            this.expandableList.setDividerHeight(10);
            this.expandableList.setChildDivider(getResources().getDrawable(R.drawable.list_divider));
            this.menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
            // Without extras, every field keeps its declared default, including the empty Category
            // whose name then becomes the title.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // getSerializable and getString return null for a missing key, so any absent extra
                // replaces the field's default with null.
                this.categoryRecord = (DataRecord) extras.getSerializable("category");
                this.baseImageUrl = extras.getString("baseImageUrl");
                this.storeSelection = (SelectionListener2) extras.getSerializable("Store");
                this.menuCategory = (Category) extras.getSerializable("hierarchy");
                this.storeId = extras.getString("storeId");
                // Child MenuActivity intents built in setupList never set "deeplinkbackpresss", so
                // nested screens always finish on back.
                this.deepLinkBackPress = extras.getString("deeplinkbackpresss");
                this.activityCount = extras.getInt("activityCount");
            }
            this.titleText.setText(this.menuCategory.getName());
            this.menuIcon.setVisibility(View.GONE);
            this.hiddenText.setVisibility(View.GONE);
            this.hiddenIcon.setVisibility(View.GONE);
            this.descriptionText.setText("Pick your favorite menu.");
            // Scans the children and stops at the first one of type "group". For example, the
            // types category, group, category stop at index 1 with hasNoGroups false. An empty or
            // null child list leaves it true.
            if (this.menuCategory.getChildren() != null && this.menuCategory.getChildren().size() > 0) {
                for (int i = 0; i < this.menuCategory.getChildren().size(); i++) {
                    if (((Category) this.menuCategory.getChildren().get(i)).getType().equals("group")) {
                        this.hasNoGroups = false;
                        break;
                    }
                }
            }
            // With no groups, the primary image is shown and its description is two joined
            // strings. The description and the view both go to a reflected static write(View,
            // String).
            if (this.hasNoGroups) {
                this.actionButton.setImageDrawable(getResources().getDrawable(R.drawable.action_primary));
                ImageView actionView = this.actionButton;
                java.lang.String contentDescription = getResources().getString(R.string.action_description_prefix)
                        + getResources().getString(R.string.action_description_suffix);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = contentDescription;
                    args[0] = actionView;
                    ((java.lang.Class) ReflectiveLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                            35 - TextUtils.indexOf("", "", 0, 0), (char) View.MeasureSpec.getMode(0)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                this.actionButton.setImageDrawable(getResources().getDrawable(R.drawable.action_secondary));
                ImageView actionView = this.actionButton;
                java.lang.String contentDescription = getResources().getString(R.string.action_description_alt);
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = contentDescription;
                    args[0] = actionView;
                    ((java.lang.Class) ReflectiveLoader.loadClass(KeyEvent.keyCodeFromString("") + 5,
                            35 - ExpandableListView.getPackedPositionType(0L),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The invoke result is unboxed into a boolean, so a null return would throw
            // NullPointerException here.
            boolean privileged;
            try {
                java.lang.Object[] args = {this};
                privileged = (Boolean) ((java.lang.Class) ReflectiveLoader.loadClass(5
                        - (ViewConfiguration.getTouchSlop() >> 8),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35,
                        (char) View.resolveSizeAndState(0, 0, 0))).getMethod("RatingCompat", Activity.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.isPrivileged = privileged;
            // This flag and isPrivileged together select the custom-dialog path in showProgress
            // and hideProgress.
            this.showDialogFlag = getResources().getBoolean(R.bool.show_custom_dialog);
            Dialog customDialog;
            // The custom Dialog comes from a reflected static factory taking a Context. A null
            // result is allowed, because showProgress and hideProgress both test for it.
            try {
                java.lang.Object[] args = {this};
                customDialog = (Dialog) ((java.lang.Class) ReflectiveLoader.loadClass(4
                        - TextUtils.indexOf("", '0', 0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 35,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("ComponentActivity$3", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialog = customDialog;
            // The category name is written to the title again, this time through the same
            // reflected write used for the action button's description.
            TextView titleView = this.titleText;
            java.lang.String title = this.menuCategory.getName();
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = title;
                args[0] = titleView;
                ((java.lang.Class) ReflectiveLoader.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                        (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                // Returning here ends the method once the write succeeds; any failure goes to the
                // catch below.
                return;
            } catch (java.lang.Throwable th7) {
                java.lang.Throwable e = th7.getCause();
                if (e != null) {
                    throw e;
                }
                throw th7;
            }
        } catch (java.lang.Throwable th8) {
            throw rethrow(th8);
        }
    }

    /**
     * Sizes header parts as fractions of the screen, and the int casts truncate. On a 1080 × 1920
     * screen this gives margin 39, back button 66, icons 93, vertical margin 43 and header height
     * 172 pixels.
     */
    private void applyLayoutParams() {
        double height = this.screenHeight;
        double width = this.screenWidth;
        int margin = (int) (0.037 * width);
        int backSize = (int) (0.0617 * width);
        int iconSize = (int) (width * 0.0864);
        int verticalMargin = (int) (height * 0.0224);
        // Each cast assumes the parent layout type this view has in activity_menu; under a
        // different parent it throws ClassCastException.
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) this.header.getLayoutParams();
        headerParams.height = (int) (0.0899 * height);
        this.header.setLayoutParams(headerParams);
        RelativeLayout.LayoutParams backButtonParams = (RelativeLayout.LayoutParams) this.backButton.getLayoutParams();
        backButtonParams.setMargins(margin, 0, margin, 0);
        backButtonParams.width = backSize;
        backButtonParams.height = backSize;
        this.backButton.setLayoutParams(backButtonParams);
        LinearLayout.LayoutParams menuIconParams = (LinearLayout.LayoutParams) this.menuIcon.getLayoutParams();
        menuIconParams.setMargins(0, 0, margin, 0);
        menuIconParams.width = iconSize;
        menuIconParams.height = iconSize;
        this.menuIcon.setLayoutParams(menuIconParams);
        LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) this.descriptionText.getLayoutParams();
        descriptionParams.setMargins(margin, verticalMargin, margin, 0);
        this.descriptionText.setLayoutParams(descriptionParams);
        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) this.recyclerView.getLayoutParams();
        listParams.setMargins(margin, verticalMargin, margin, verticalMargin);
        this.recyclerView.setLayoutParams(listParams);
        // Each call adds one more decoration, so this method must run only once per RecyclerView;
        // onCreate is its only caller.
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider));
        LinearLayout.LayoutParams actionButtonParams = (LinearLayout.LayoutParams) this.actionButton.getLayoutParams();
        actionButtonParams.setMargins(margin, 0, margin, 0);
        actionButtonParams.width = iconSize;
        actionButtonParams.height = iconSize;
        this.actionButton.setLayoutParams(actionButtonParams);
    }

    /**
     * All three views share onClick, which dispatches on the view id.
     */
    private void setClickListeners() {
        this.backButton.setOnClickListener(this);
        this.menuIcon.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
    }

    private void setupList() {
        try {
            // Two reflected static calls with no arguments run before the list is built, and their
            // results are ignored.
            try {
                ((java.lang.Class) ReflectiveLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                        30 - (android.os.Process.myTid() >> 22), (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("MediaMetadataCompat", (java.lang.Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((java.lang.Class) ReflectiveLoader.loadClass((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 4, KeyEvent.normalizeMetaState(0) + 30,
                        (char) View.resolveSize(0, 0)))
                        .getMethod("write", (java.lang.Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Precondition: storeSelection must be non-null, because getCategoryGroups is called
            // on it before any null test.
            if (this.menuCategory != null) {
                SelectionState categoryGroups = this.storeSelection.getCategoryGroups();
                Category category = this.menuCategory;
                if (category != null && category.getChildren() != null && !this.menuCategory.getChildren().isEmpty()) {
                    // The store-enabled flag is true only when the group settings and their
                    // Boolean are both present and true; a missing value counts as false.
                    boolean storeEnabled = categoryGroups != null && categoryGroups.getEnabled() != null && categoryGroups.getEnabled();
                    this.itemAdapter = new MenuGroupChildAdapter(this, this.menuCategory.getChildren(), storeEnabled, this.screenWidth, this.screenHeight, this.baseImageUrl);
                    // The layout manager is built from the application context, and
                    // LinearLayoutManager lays items out vertically by default.
                    androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
                    this.recyclerView.setLayoutManager(linearLayoutManager);
                    this.recyclerView.setAdapter(this.itemAdapter);
                    this.recyclerView.setVisibility(View.VISIBLE);
                    // When children exist, the RecyclerView replaces the expandable list;
                    // otherwise both keep the visibility set in the layout.
                    this.expandableList.setVisibility(View.GONE);
                }
                RecyclerView menuRecyclerView = this.recyclerView;
                // The touch listener is attached even when no adapter was set, and then there are
                // no items to tap.
                menuRecyclerView.addOnItemTouchListener(new ItemClickTouchListener(this, menuRecyclerView, new ItemClickTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // Position i indexes the same children list the adapter was built from, so
                        // tapped rows and entries line up.
                        Category category = (Category) MenuActivity.this.menuCategory.getChildren().get(i);
                        Intent intent;
                        // A "category" child opens ItemListActivity2 with a DataRecord built from
                        // its id, name and description. Any other type reopens this activity with
                        // the child as the new hierarchy and activityCount raised by one; at depth
                        // 2, for example, the new screen gets 3.
                        if (category.getType().equals("category")) {
                            DataRecord dataRecord = new DataRecord();
                            dataRecord.setId(category.getId());
                            dataRecord.setName(category.getName());
                            dataRecord.setDescription(category.getDescription());
                            intent = new Intent(MenuActivity.this, ItemListActivity2.class);
                            intent.putExtra("category", dataRecord);
                            intent.putExtra("fromCategoryGroup", true);
                            intent.putExtra("categoryGroupName", MenuActivity.this.menuCategory.getName());
                        } else {
                            intent = new Intent(MenuActivity.this, MenuActivity.class);
                            intent.putExtra("category", MenuActivity.this.categoryRecord);
                            intent.putExtra("hierarchy", (Serializable) MenuActivity.this.menuCategory.getChildren().get(i));
                            intent.putExtra("storeId", MenuActivity.this.storeId);
                            intent.putExtra("activityCount", MenuActivity.this.activityCount + 1);
                        }
                        // Both targets receive the image base URL and the store selection under
                        // the same keys.
                        intent.putExtra("baseImageUrl", MenuActivity.this.baseImageUrl);
                        intent.putExtra("Store", MenuActivity.this.storeSelection);
                        MenuActivity.this.startActivity(intent);
                    }
                }));
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Hides the back button, shows the action button, and passes this activity, menuLayout and the
     * label "Menu" to a reflected static read(Activity, LinearLayout, String).
     */
    private void showMenuView() {
        try {
            this.backButton.setVisibility(View.GONE);
            this.backButton.setVisibility(View.GONE);
            this.actionButton.setVisibility(View.VISIBLE);
            LinearLayout layout = this.menuLayout;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "Menu";
                args[1] = layout;
                args[0] = this;
                ((java.lang.Class) ReflectiveLoader.loadClass(53 - android.text.AndroidCharacter.getMirror('0'),
                        TextUtils.lastIndexOf("", '0') + 31, (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("read", Activity.class, LinearLayout.class, java.lang.String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * When the stretch_title resource is true, scales the title text 1.2 times wider. Then reads a
     * static field from a reflected class and passes it, with an array holding the title view, to
     * a reflected static method taking (Context, String, View[]).
     */
    private void applyTitleStyle() {
        try {
            if (getResources().getBoolean(R.bool.stretch_title)) {
                this.titleText.setTextScaleX(1.2F);
            }
            java.lang.Object styleKey = ((java.lang.Class) ReflectiveLoader.loadClass(5 - TextUtils.indexOf("", "", 0),
                    30 - TextUtils.getCapsMode("", 0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getField("IconCompatParcelizer").get(null);
            View[] views = {this.titleText};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = styleKey;
                args[0] = this;
                int first = Color.red(0) + 5;
                int second = 29 - ImageFormat.getBitsPerPixel(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ReflectiveLoader.loadClass(first, second,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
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
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Hides progress first. A null or empty reply stops there; any other reply is optionally
     * parsed and then handed to MenuLoadTask.
     */
    private void handleResponse(java.lang.String response, boolean failed) {
        hideProgress();
        if (failed) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(response)) {
            // The reply decides hasMenuItems only when this resource flag is true; otherwise
            // hasMenuItems keeps its value, which starts false, so MenuLoadTask opens the features
            // screen.
            if (getResources().getBoolean(R.bool.check_menu_items)) {
                try {
                    // A reply that fails to parse leaves hasMenuItems unchanged; a null or empty
                    // items list sets it false.
                    Option option = MenuProductParser.parse(new JSONObject(response));
                    this.hasMenuItems = option.getItems() != null && option.getItems().size() > 0;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The task runs on the shared thread pool, and its constructor shows progress right
            // away on this calling thread.
            new MenuLoadTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new java.lang.Void[0]);
        }
    }

    /**
     * With a deep-link marker, the reflected write(Activity) handles back instead of finish();
     * super.onBackPressed is called on neither path.
     */
    @Override
    public void onBackPressed() {
        try {
            if (this.deepLinkBackPress != null) {
                try {
                    java.lang.Object[] args = {this};
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((java.lang.Class) ReflectiveLoader.loadClass(6
                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30,
                            (char) View.resolveSizeAndState(0, 0, 0))).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (java.lang.Throwable th) {
                    java.lang.Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                finish();
            }
        } catch (java.lang.Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * The back button goes through onBackPressed. A menu_icon tap fails the condition and does
     * nothing. The action button's effect depends on hasNoGroups.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.back_button) {
                onBackPressed();
            } else if (id != R.id.menu_icon && id == R.id.action_button) {
                if (this.hasNoGroups) {
                    Intent intent = new Intent(this, ResourceKeys.class);
                    // An existing instance of that screen is brought forward and the activities
                    // above it are closed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // This screen receives the selection under lowercase "store", unlike the
                    // "Store" key used everywhere else in this class.
                    intent.putExtra("storeId", this.storeId);
                    intent.putExtra("store", this.storeSelection);
                    startActivity(intent);
                    return;
                }
                // When groups are present, the action is handed to a reflected static
                // write(Activity).
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ReflectiveLoader.loadClass(5 - Color.red(0),
                            Gravity.getAbsoluteGravity(0, 0) + 30, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable e = th.getCause();
                    if (e != null) {
                        throw e;
                    }
                    throw th;
                }
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Maps the tag to an index: 0 for get_menu, 1 for get_modifiers, 2 for the refresh token, 3
     * for the auth grant and -1 for anything else. Matching is exact and case-sensitive, unlike
     * onFailure, and a null tag throws NullPointerException from the string switch.
     */
    @Override
    public <T> void onResponse(T t, java.lang.String tag) {
        try {
            int tagIndex;
            switch (tag) {
                case "get_refresh_token_tag":
                    tagIndex = 2;
                    break;
                case "get_modifiers":
                    tagIndex = 1;
                    break;
                case "get_auth_grant_tag":
                    tagIndex = 3;
                    break;
                case "get_menu":
                    tagIndex = 0;
                    break;
                default:
                    tagIndex = -1;
                    break;
            }
            // A get_menu reply takes none of these branches and only reaches the progress
            // dismissal below.
            if (tagIndex != 0) {
                if (tagIndex != 1) {
                    if (tagIndex != 2) {
                        if (tagIndex == 3) {
                            try {
                                // The reply's authorizationGrant is saved as "saveODAccessToken".
                                // A reply without that field is logged and not saved, and the
                                // replay check below still runs.
                                this.prefsStore.putString("saveODAccessToken",
                                        new JSONObject(t.toString()).getString("authorizationGrant"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Replays a pending modifiers request through the loader, passing a
                            // request-type value read from a static field together with
                            // pendingKey; the Boolean result is unboxed and discarded.
                            if (this.pendingAction.equalsIgnoreCase("get_modifiers")) {
                                java.lang.Object loader = this.loaderInstance;
                                java.lang.Object requestType = ((java.lang.Class) ReflectiveLoader.loadClass(TextUtils.lastIndexOf("",
                                        '0') + 6, ExpandableListView.getPackedPositionChild(0L) + 1,
                                        (char) (59941 - Color.green(0)))).getField("RatingCompat").get(null);
                                java.lang.String key = this.pendingKey;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = key;
                                    args[0] = requestType;
                                    int first = 5 - Color.green(0);
                                    int second = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((Boolean) ((java.lang.Class) ReflectiveLoader.loadClass(first, second,
                                            (char) (9845 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                            .getMethod("MediaMetadataCompat", java.lang.String.class,
                                            java.lang.String.class).invoke(loader, args)).booleanValue();
                                } catch (Throwable th2) {
                                    Throwable e2 = th2.getCause();
                                    if (e2 != null) {
                                        throw e2;
                                    }
                                    throw th2;
                                }
                            }
                        }
                    } else {
                        // The refresh reply is loaded into a ServiceApi held in a static field of
                        // a reflected class. A JSON error is logged and the method carries on.
                        try {
                            int first = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                            int second = 35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((ServiceApi) ((java.lang.Class) ReflectiveLoader.loadClass(first, second,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getField("setActionBarVisibilityCallback").get(null))
                                    .load(new JSONObject(t.toString()));
                        } catch (JSONException e4) {
                            e4.printStackTrace();
                        }
                        // The session token from that ServiceApi and the saved email address are
                        // then passed to a loader method taking two Strings.
                        java.lang.Object loader = this.loaderInstance;
                        int first = 5 - View.resolveSizeAndState(0, 0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        java.lang.String token = ((ServiceApi) ((java.lang.Class) ReflectiveLoader.loadClass(first,
                                34 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) View.MeasureSpec.getSize(0))).getField("setActionBarVisibilityCallback")
                                .get(null)).getSession().getToken();
                        java.lang.String email = this.prefsStore.getString("emailaddress");
                        try {
                            java.lang.Object[] args = new java.lang.Object[2];
                            args[1] = email;
                            args[0] = token;
                            ((java.lang.Class) ReflectiveLoader.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                    9 - ImageFormat.getBitsPerPixel(0), (char) (9845 - Color.alpha(0))))
                                    .getMethod("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable",
                                    java.lang.String.class, java.lang.String.class).invoke(loader, args);
                        } catch (Throwable th4) {
                            Throwable e3 = th4.getCause();
                            if (e3 != null) {
                                throw e3;
                            }
                            throw th4;
                        }
                    }
                } else {
                    // Only get_modifiers replies continue to handleResponse.
                    handleResponse(t.toString(), false);
                }
            }
            // Only the ProgressDialog is dismissed here. The custom dialog path is left as it is.
            // The modifiers path is skipped, since its task shows progress while it runs.
            if (!isFinishing() && tagIndex != 1) {
                ProgressDialog progress = this.progressDialog;
                if (progress != null) {
                    progress.dismiss();
                    this.progressDialog = null;
                }
            }
        } catch (java.lang.Throwable th6) {
            throw rethrow(th6);
        }
    }

    /**
     * Tags are compared ignoring case. A null tag throws on the first comparison, and unknown tags
     * are ignored.
     */
    @Override
    public void onFailure(java.lang.Object obj, java.lang.String tag) {
        try {
            if (tag.equalsIgnoreCase("get_menu")) {
                hideProgress();
            } else if (tag.equalsIgnoreCase("get_refresh_token_tag")) {
                hideProgress();
            } else if (tag.equalsIgnoreCase("get_auth_grant_tag")) {
                // An auth-grant failure calls a loader method with the saved email, the ServiceApi
                // id and its session key, and it leaves any progress indicator showing.
                java.lang.Object loader = this.loaderInstance;
                java.lang.String email = this.prefsStore.getString("emailaddress");
                java.lang.String serviceId = ((ServiceApi) ((java.lang.Class) ReflectiveLoader.loadClass(KeyEvent.getDeadChar(0,
                        0) + 5, 35 - Color.blue(0), (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getField("setActionBarVisibilityCallback").get(null)).getId();
                java.lang.String sessionKey = ((ServiceApi) ((java.lang.Class) ReflectiveLoader.loadClass(KeyEvent.keyCodeFromString("")
                        + 5, (android.os.Process.myPid() >> 22) + 35, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getField("setActionBarVisibilityCallback").get(null))
                        .getSession().getKey();
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = sessionKey;
                    args[1] = serviceId;
                    args[0] = email;
                    ((java.lang.Class) ReflectiveLoader.loadClass(4 - TextUtils.indexOf("", '0'),
                            Drawable.resolveOpacity(0, 0) + 10, (char) (TextUtils.indexOf("", '0') + 9846)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", java.lang.String.class,
                            java.lang.String.class, java.lang.String.class).invoke(loader, args);
                } catch (java.lang.Throwable th) {
                    java.lang.Throwable e = th.getCause();
                    if (e != null) {
                        throw e;
                    }
                    throw th;
                }
            } else if (tag.equalsIgnoreCase("get_modifiers")) {
                // A modifiers failure hides progress, then passes this activity and the failure
                // object's text to a reflected static method.
                hideProgress();
                java.lang.String text = obj.toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = text;
                    args[0] = this;
                    int first = android.text.AndroidCharacter.getMirror('0') - 43;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) ReflectiveLoader.loadClass(first,
                            31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) View.getDefaultSize(0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class).invoke(null, args);
                } catch (java.lang.Throwable th) {
                    java.lang.Throwable e = th.getCause();
                    if (e != null) {
                        throw e;
                    }
                    throw th;
                }
            }
        } catch (java.lang.Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Stores the raw reply under "SelectedItem"; MenuLoadTask calls this from its background
     * thread.
     */
    public void saveSelection(java.lang.String selection) {
        this.prefsStore.putString("SelectedItem", selection);
    }

    /**
     * Opens the grouped list screen with the base image URL and the combo flag. It saves the store
     * selection as JSON under "Store" and hides progress before starting the screen.
     */
    private void launchMenu(java.lang.Class<GroupedListFragment> cls, boolean comboEnabled) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("BackgroundImageUrl", this.baseImageUrl);
        intent.putExtra("MenuName", this.menuName);
        intent.putExtra("MenuDescription", this.menuDescription);
        intent.putExtra("Store", this.storeSelection);
        intent.putExtra("itemprice", this.price);
        intent.putExtra("itemminquantity", this.minQuantity);
        intent.putExtra("itemmaxquantity", this.maxQuantity);
        intent.putExtra("combo_enable", comboEnabled);
        intent.putExtra("category", this.categoryRecord);
        this.prefsStore.putString("Store", new JsonMapper().toJson(this.storeSelection));
        hideProgress();
        startActivity(intent);
    }

    /**
     * Works like launchMenu, except that it sends imageUrl as the background and adds itemcalories
     * instead of combo_enable.
     */
    private void launchFeatures(java.lang.Class<FeatureFlags> cls) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("BackgroundImageUrl", this.imageUrl);
        intent.putExtra("MenuName", this.menuName);
        intent.putExtra("MenuDescription", this.menuDescription);
        intent.putExtra("Store", this.storeSelection);
        intent.putExtra("itemprice", this.price);
        intent.putExtra("itemcalories", this.itemCalories);
        intent.putExtra("itemminquantity", this.minQuantity);
        intent.putExtra("itemmaxquantity", this.maxQuantity);
        intent.putExtra("category", this.categoryRecord);
        this.prefsStore.putString("Store", new JsonMapper().toJson(this.storeSelection));
        hideProgress();
        startActivity(intent);
    }

    // Decodes a string from TAB_KEYS
    private static java.lang.String decodeA(int start, short lengthKey, byte seed) {
        // The output length drops by 8 for each step of lengthKey: lengthKey 1 gives 18 bytes and
        // 2 gives 10, while 4 or more gives a negative size and NegativeArraySizeException.
        int length = 26 - lengthKey * 8;
        byte[] keys = TAB_KEYS;
        // The first byte is 99 minus twice the seed. Each later byte adds keys[index] - 7 to the
        // previous value, and the second byte reads index start + 5.
        int value = 99 - seed * 2;
        int index = start + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (keys == null) {
            pos = 0;
            value = index + last - 7;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                // String(byte[], int) sets each char's high byte from the second argument, here 0,
                // so every byte maps to a char from 0 to 255 with no charset decoding.
                return new java.lang.String(out, 0);
            }
            pos++;
            // Reading past the end of TAB_KEYS throws ArrayIndexOutOfBoundsException, so start
            // plus the output length must stay inside the table.
            value = value + keys[index] - 7;
        }
    }

    // Decodes a string from CUSTOM_KEYS
    private static java.lang.String decodeB(short seed, byte lengthKey, byte start) {
        // The first byte is seed + 105, the length is 16 plus twice lengthKey, and keys are read
        // from index start * 15 + 4; for example, start 1 begins at index 19.
        int value = seed + 105;
        int length = lengthKey * 2 + 16;
        int index = start * 15 + 4;
        byte[] keys = CUSTOM_KEYS;
        byte[] out = new byte[length];
        decode: {
            int pos;
            int step;
            if (keys == null) {
                pos = 0;
                step = length;
            } else {
                pos = 1;
                out[0] = (byte) value;
                if (pos == length) {
                    break decode;
                }
                step = keys[index];
            }
            while (true) {
                // Each later byte is the previous value minus the current key plus 2, truncated to
                // a byte when stored.
                value = value - step + 2;
                index++;
                out[pos++] = (byte) value;
                if (pos == length) {
                    break;
                }
                step = keys[index];
            }
        }
        // As in decodeA, each byte becomes a char from 0 to 255 with a zero high byte.
        return new java.lang.String(out, 0);
    }

    /**
     * Runs the entry check before the base context is attached, using the Context passed in; the
     * check is skipped when that Context or its application context is null.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long entryCheckTime = CacheEntry.lastCheckTime;
            IntPair findCacheEntry;
            // The cached entry result is reused within 1922 ms here, a shorter window than the
            // 2034 ms onCreate allows.
            if (entryCheckTime != -1L && entryCheckTime + 1922L >= android.os.SystemClock.elapsedRealtime()) {
                findCacheEntry = CacheEntry.cachedResult;
            } else {
                Context applicationContext = context != null ? context.getApplicationContext() : context;
                // Skipping the check still attaches the base context before returning.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int intValue;
                try {
                    java.lang.Object[] args = {this};
                    byte one = (byte) ONE;
                    java.lang.Class<?> lookupClass = java.lang.Class.forName(decodeB(one, (byte) (one - 1),
                            (byte) ONE));
                    byte zero = (byte) (ONE - 1);
                    intValue = (Integer) lookupClass.getMethod(decodeB(zero, zero, zero),
                            java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                findCacheEntry = CacheEntry.check(applicationContext, intValue, 32, new CheckKey(-1191750299));
                CacheEntry.cachedResult = findCacheEntry;
                CacheEntry.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = findCacheEntry.getFirst();
            int actual = findCacheEntry.getSecond();
            // A mismatch creates a CheckReport before the base context is attached.
            if (actual != expected) {
                new CheckReport(actual, expected, CheckType.ENTRY);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (java.lang.Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behavior.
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased, so this cast is unchecked and the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) th;
    }

    /**
     * A raw AsyncTask that saves the reply and runs BackgroundWork off the main thread, then opens
     * the next screen back on the main thread.
     */
    class MenuLoadTask extends AsyncTask {
        /**
         * Holds the outer activity explicitly; it is the same object as MenuActivity.this.
         */
        final MenuActivity activity;
        java.lang.String jsonData;

        @Override
        protected java.lang.Object doInBackground(java.lang.Object[] objArr) {
            // The cast succeeds because handleResponse passes a Void[] as the parameter array.
            return runTask((Void[]) objArr);
        }

        @Override
        protected void onPostExecute(java.lang.Object obj) {
            // The result is always null, because runTask returns null.
            onResult((Void) obj);
        }

        public MenuLoadTask(java.lang.String jsonData) {
            this.activity = MenuActivity.this;
            this.jsonData = jsonData;
            // Progress is shown at construction, before executeOnExecutor, and hidden by whichever
            // launch method onResult calls.
            MenuActivity.this.showProgress();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void runTask(Void... voidArr) {
            // Runs on a pool thread, so the preferences write and BackgroundWork.run both happen
            // off the main thread.
            this.activity.saveSelection(this.jsonData);
            BackgroundWork.run();
            return null;
        }

        protected void onResult(Void result) {
            super.onPostExecute(result);
            // hasMenuItems is read after the background work, on the main thread. When true it
            // opens GroupedListFragment with the combo flag set; otherwise it opens FeatureFlags.
            if (this.activity.hasMenuItems) {
                java.lang.Class<GroupedListFragment> cls = GroupedListFragment.class;
                MenuActivity menuActivity = this.activity;
                menuActivity.launchMenu(cls, menuActivity.hasMenuItems);
                return;
            }
            this.activity.launchFeatures(FeatureFlags.class);
        }
    }
}

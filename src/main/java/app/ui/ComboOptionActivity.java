/*
 * An activity that lists the options of one combo menu slot and turns the chosen option into a
 * cart order. onCreate runs a fixed chain of cached checks first, then inflates the layout, sizes
 * the views from the screen dimensions and loads the slot from the intent into a RecyclerView
 * through MenuItemAdapter. showOptionSheet opens a bottom sheet for a note; its Done button writes
 * an Order into the static Cart.items, replacing any order with the same combo group position, and
 * finishes the activity. openComboEdit starts ComboEditActivity with the slot's data, and onResume
 * closes this screen once Cart.shouldFinish is set. State is shared through the static Cart
 * fields, the "Store" preference key and the static result caches of the check classes.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The activity is its own click listener; setupClickListeners registers it on the submit button
 * only, and onClick tells views apart by id.
 */
public class ComboOptionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The header bar found under R.id.header; applyLayoutSizes casts its layout params to
     * LinearLayout.LayoutParams, so its parent in the layout must be a LinearLayout or that cast
     * throws.
     */
    RelativeLayout rootLayout;
    ImageView backButton;
    TextView titleView;
    ImageView submitButton;
    LinearLayout menuLayout;
    RecyclerView itemList;

    AppPreferences preferences;
    /**
     * Both screen sizes are read once in onCreate, before initViews; applyLayoutSizes,
     * showOptionSheet and the adapter built in loadIntentData derive every pixel size from them,
     * so they must be set before any of those run.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Each showOptionSheet call replaces this reference, and the close and done listeners read the
     * field only when clicked, so they act on the sheet created most recently.
     */
    private com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    private boolean fromCategoryGroup;
    private java.lang.String backgroundImageUrl;
    private java.lang.String menuName;
    private java.lang.String menuDescription;
    private java.lang.String itemPrice;
    /**
     * Parsed from the "Store" preference in loadIntentData and written back under the same key in
     * openComboEdit; it stays null when that preference has no value.
     */
    Measurement4 store;
    private java.lang.String categoryGroupName;
    private boolean useStepDescription;
    /**
     * The Done listener tags the new order with this value and removes the cart order that already
     * carries it, and openComboEdit forwards it unchanged.
     */
    private long comboGroupPosition;
    /**
     * Read from the intent and stored on the order built by Done; openComboEdit sends
     * optionPosition, not this field, under the same extra key.
     */
    private long comboChildPosition;
    /**
     * Starts as an empty slot so it is non-null when the intent has no extras; with extras it is
     * replaced by the "itemSlot" value, and loadIntentData then filters its item list.
     */
    MenuItemSlot trackRecord = new MenuItemSlot();

    MenuItemAdapter menuAdapter;
    /**
     * The parameters named layoutSpec in showOptionSheet and openComboEdit shadow this field, so
     * those methods work on the argument they are given.
     */
    ComboSlotItem layoutSpec = new ComboSlotItem();


    /**
     * The Done listener calls this with ComboOptionActivity.this both to tag the new order and to
     * find the order it replaces, so both sides compare against the same group position.
     */
    static long getComboGroupPosition(ComboOptionActivity instance) {
        return instance.comboGroupPosition;
    }

    /**
     * Read only by encodeText, which subtracts one entry per output byte after the first.
     */
    public static final byte[] TEXT_KEY_B = {66, -20, -52, -94, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};

    /**
     * Read by decodeText; entry 8 also supplies the seeds passed to decodeText in every context
     * fallback of onCreate.
     */
    public static final byte[] TEXT_KEY_A;

    /**
     * Every encodeText call derives its three seeds from this value, so changing it changes the
     * class and method names passed to Class.forName and getMethod.
     */
    public static final int BASE_INDEX;

    public static final int TABLE_SIZE;

    static {
        BASE_INDEX = 1;
        TEXT_KEY_A = new byte[]{3, 26, -55, -9, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6,
                18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        TABLE_SIZE = 28;
    }

    // Decodes an obfuscated name from TEXT_KEY_A
    private static java.lang.String decodeText(byte valueSeed, byte lengthSeed, short offsetSeed) {
        byte[] table = TEXT_KEY_A;
        // Output length is lengthSeed * 8 + 18, the first byte is 99 - 2 * valueSeed, and reading
        // starts at 29 - 25 * offsetSeed; each later byte is the previous one plus the table entry
        // minus 7.
        int length = lengthSeed * 8 + 18;
        int value = 99 - valueSeed * 2;
        int index = 29 - offsetSeed * 25;
        byte[] abyte1 = new byte[length];
        int j = -1;
        int last = length - 1;
        if (table == null) {
            value = last + index++ - 7;
        }
        while (true) {
            j++;
            // The value is stored, truncated to a byte, before the end test, so the last byte is
            // written without reading another entry and the loop reads length - 1 entries in
            // total.
            abyte1[j] = (byte) value;
            if (j == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into a
                // char between 0 and 255, so negative bytes do not become negative chars.
                return new java.lang.String(abyte1, 0);
            }
            byte step = table[index];
            index++;
            value = value + step - 7;
        }
    }

    // Decodes an obfuscated name from TEXT_KEY_B
    private static java.lang.String encodeText(int lengthSeed, short offsetSeed, short valueSeed) {
        // Output length is lengthSeed * 4 + 16, reading starts at 18 - 15 * offsetSeed and the
        // first byte is valueSeed + 105; each later byte is the previous one minus the next table
        // entry plus 2.
        int index = 18 - offsetSeed * 15;
        int value = valueSeed + 105;
        byte[] table = TEXT_KEY_B;
        int length = lengthSeed * 4 + 16;
        byte[] abyte1 = new byte[length];
        int last = length - 1;
        int k = 0;
        if (table == null) {
            value = last - index + 2;
        }
        while (true) {
            abyte1[k] = (byte) value;
            if (k == last) {
                return new java.lang.String(abyte1, 0);
            }
            // The index is advanced before each read, so the entry at the starting index itself is
            // never used.
            index++;
            k++;
            value = value - table[index] + 2;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Five checks run in a fixed order before super.onCreate: package, basic environment,
        // context environment, extended environment and signature. Each one reuses a fresh cached
        // result or else obtains an application context, computes a check value, runs the check
        // and stores the result with its time.
        try {
            // Integrity checks; each result is cached for about two seconds
            long packageCheckTime = PackageCheck.lastCheckTime;
            packageCheck: {
                PackageCheckResult packageResult;
                // A time of -1 means the check has never run; otherwise the result is reused while
                // its timestamp plus 2044 ms is not earlier than elapsedRealtime. Example: checked
                // at 10000, a call at 12000 reuses it and one at 12100 runs it again;
                // elapsedRealtime does not move when the wall clock is changed.
                if (packageCheckTime != -1L && packageCheckTime + 2044L >= android.os.SystemClock.elapsedRealtime()) {
                    packageResult = PackageCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Without a base context, a class and a no-argument static method whose names
                    // come from decodeText are resolved and invoked reflectively, and the returned
                    // object is cast to Context.
                    if (baseContext == null) {
                        byte classSeed = (byte) TEXT_KEY_A[8];
                        byte classSeed2 = (byte) classSeed;
                        java.lang.Class<?> helperClass = java.lang.Class.forName(decodeText(classSeed, classSeed2, (byte) classSeed2));
                        byte methodSeed = (byte) (TEXT_KEY_A[8] - 1);
                        byte methodSeed2 = (byte) methodSeed;
                        baseContext = (Context) helperClass.getMethod(decodeText(methodSeed, methodSeed2, (byte) methodSeed2))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // If no context can be found, the labeled break skips the comparison and
                    // leaves the cache untouched, so the next call tries this check again.
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int checkValue;
                    try {
                        // The check value comes from a static method that takes one Object,
                        // invoked with this activity on a class named by encodeText; its Integer
                        // result is unboxed into checkValue.
                        java.lang.Object[] args = {this};
                        byte classSeed = (byte) (BASE_INDEX - 1);
                        java.lang.Class<?> helperClass = java.lang.Class.forName(encodeText(classSeed, (byte) classSeed, (byte) BASE_INDEX));
                        byte methodSeed = (byte) (BASE_INDEX - 1);
                        byte methodSeed2 = (byte) BASE_INDEX;
                        checkValue = (Integer) helperClass.getMethod(encodeText(methodSeed, methodSeed2, (byte) (methodSeed2 - 1)), java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing getCause passes on the target's
                        // own exception, while reflection errors that carry no cause are rethrown
                        // as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its timestamp go into static fields, so every instance in the
                    // process shares this cache.
                    packageResult = PackageCheck.run(baseContext, checkValue, 4);
                    PackageCheck.cachedResult = packageResult;
                    PackageCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = packageResult.getExpected();
                int actual = packageResult.getActual();
                if (actual != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(packageResult.getDetail());
                    details.add(packageResult.getExtraDetail());
                    new CheckFailure(actual, expected, CheckType.PACKAGE, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long basicCheckTime = EnvironmentCheck.basicCheckTime;
            EnvironmentCheckResult basicResult;
            // The basic check takes no context, so it has no fallback and is never skipped; its
            // cached result is reused for 1864 ms.
            if (basicCheckTime != -1L && basicCheckTime + 1864L >= android.os.SystemClock.elapsedRealtime()) {
                basicResult = EnvironmentCheck.basicResult;
            } else {
                int checkValue;
                try {
                    java.lang.Object[] args = {this};
                    byte classSeed = (byte) (BASE_INDEX - 1);
                    java.lang.Class<?> helperClass = java.lang.Class.forName(encodeText(classSeed, (byte) classSeed, (byte) BASE_INDEX));
                    byte methodSeed = (byte) (BASE_INDEX - 1);
                    byte methodSeed2 = (byte) BASE_INDEX;
                    checkValue = (Integer) helperClass.getMethod(encodeText(methodSeed, methodSeed2, (byte) (methodSeed2 - 1)), java.lang.Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                basicResult = EnvironmentCheck.runBasicCheck(checkValue);
                EnvironmentCheck.basicResult = basicResult;
                EnvironmentCheck.basicCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int basicExpected = basicResult.getExpected();
            int basicActual = basicResult.getActual();
            if (basicActual != basicExpected) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(basicResult.getDetail());
                new CheckFailure(basicActual, basicExpected, CheckType.ENVIRONMENT_BASIC, details);
                Toast.makeText(null, basicActual / ((basicActual - 1) * basicActual % 2), 0).show();
            }
            long contextCheckTime = EnvironmentCheck.contextCheckTime;
            contextCheck: {
                EnvironmentCheckResult contextResult;
                // The context check reuses its result for 1951 ms and is skipped through the
                // labeled break when no context is available.
                if (contextCheckTime != -1L && contextCheckTime + 1951L >= android.os.SystemClock.elapsedRealtime()) {
                    contextResult = EnvironmentCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) TEXT_KEY_A[8];
                        byte classSeed2 = (byte) classSeed;
                        java.lang.Class<?> helperClass = java.lang.Class.forName(decodeText(classSeed, classSeed2, (byte) classSeed2));
                        byte methodSeed = (byte) (TEXT_KEY_A[8] - 1);
                        byte methodSeed2 = (byte) methodSeed;
                        baseContext = (Context) helperClass.getMethod(decodeText(methodSeed, methodSeed2, (byte) methodSeed2))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte classSeed = (byte) (BASE_INDEX - 1);
                        java.lang.Class<?> helperClass = java.lang.Class.forName(encodeText(classSeed, (byte) classSeed, (byte) BASE_INDEX));
                        byte methodSeed = (byte) (BASE_INDEX - 1);
                        byte methodSeed2 = (byte) BASE_INDEX;
                        checkValue = (Integer) helperClass.getMethod(encodeText(methodSeed, methodSeed2, (byte) (methodSeed2 - 1)), java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = EnvironmentCheck.runContextCheck(baseContext, checkValue);
                    EnvironmentCheck.contextResult = contextResult;
                    EnvironmentCheck.contextCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                // A mismatch throws a RuntimeException whose message is the actual value; the
                // outer catch passes it on unchanged, so the layout is never set up.
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.ENVIRONMENT_CONTEXT);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            long extendedCheckTime = EnvironmentCheck.extendedCheckTime;
            extendedCheck: {
                EnvironmentCheckResult extendedResult;
                // The extended check reuses its result for 1912 ms and runs only when an
                // application context is available.
                if (extendedCheckTime != -1L && extendedCheckTime + 1912L >= android.os.SystemClock.elapsedRealtime()) {
                    extendedResult = EnvironmentCheck.extendedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) TEXT_KEY_A[8];
                        byte classSeed2 = (byte) classSeed;
                        java.lang.Class<?> helperClass = java.lang.Class.forName(decodeText(classSeed, classSeed2, (byte) classSeed2));
                        byte methodSeed = (byte) (TEXT_KEY_A[8] - 1);
                        byte methodSeed2 = (byte) methodSeed;
                        baseContext = (Context) helperClass.getMethod(decodeText(methodSeed, methodSeed2, (byte) methodSeed2))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break extendedCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte classSeed = (byte) (BASE_INDEX - 1);
                        java.lang.Class<?> helperClass = java.lang.Class.forName(encodeText(classSeed, (byte) classSeed, (byte) BASE_INDEX));
                        byte methodSeed = (byte) (BASE_INDEX - 1);
                        byte methodSeed2 = (byte) BASE_INDEX;
                        checkValue = (Integer) helperClass.getMethod(encodeText(methodSeed, methodSeed2, (byte) (methodSeed2 - 1)), java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    extendedResult = EnvironmentCheck.runExtendedCheck(baseContext, checkValue);
                    EnvironmentCheck.extendedResult = extendedResult;
                    EnvironmentCheck.extendedCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = extendedResult.getExpected();
                int actual = extendedResult.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.ENVIRONMENT_EXTENDED);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            signatureCheck: {
                SignatureCheckResult signatureResult;
                // The signature cache is shared with attachBaseContext, which Android calls before
                // onCreate, so a result stored there less than 1890 ms ago is reused here.
                if (signatureCheckTime != -1L && signatureCheckTime + 1890L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) TEXT_KEY_A[8];
                        byte classSeed2 = (byte) classSeed;
                        java.lang.Class<?> helperClass = java.lang.Class.forName(decodeText(classSeed, classSeed2, (byte) classSeed2));
                        byte methodSeed = (byte) (TEXT_KEY_A[8] - 1);
                        byte methodSeed2 = (byte) methodSeed;
                        baseContext = (Context) helperClass.getMethod(decodeText(methodSeed, methodSeed2, (byte) methodSeed2))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int checkValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte classSeed = (byte) (BASE_INDEX - 1);
                        java.lang.Class<?> helperClass = java.lang.Class.forName(encodeText(classSeed, (byte) classSeed, (byte) BASE_INDEX));
                        byte methodSeed = (byte) (BASE_INDEX - 1);
                        byte methodSeed2 = (byte) BASE_INDEX;
                        checkValue = (Integer) helperClass.getMethod(encodeText(methodSeed, methodSeed2, (byte) (methodSeed2 - 1)), java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    signatureResult = SignatureCheck.run(baseContext, checkValue, 32, new CheckToken(1585130006));
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.getExpected();
                int actual = signatureResult.getActual();
                // As with the context check, a mismatch ends onCreate with a RuntimeException that
                // carries the actual value.
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckType.SIGNATURE);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // setContentView must precede initViews, because findViewById returns null until the
            // layout is inflated.
            super.onCreate(bundle);
            setContentView(R.layout.activityComboOption);
            // The order matters: screen sizes before applyLayoutSizes and the adapter, preferences
            // before loadIntentData reads "Store", and initViews before every step that touches a
            // view field.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            preferences = new AppPreferences(this);
            initViews();
            applyLayoutSizes();
            setupClickListeners();
            loadIntentData();
        } catch (Throwable undeclaredThrowable) {
            // rethrow lets any throwable, checked ones included, leave onCreate unchanged even
            // though onCreate declares none.
            throw rethrow(undeclaredThrowable);
        }
    }

    private void initViews() {
        try {
            // Caches the six views that later methods use; every other method assumes these fields
            // are set.
            rootLayout = (RelativeLayout) findViewById(R.id.header);
            backButton = (ImageView) findViewById(R.id.backButton);
            titleView = (TextView) findViewById(R.id.titleText);
            submitButton = (ImageView) findViewById(R.id.submitButton);
            menuLayout = (LinearLayout) findViewById(R.id.menuLayout);
            itemList = (RecyclerView) findViewById(R.id.itemList);
            // The back button stays hidden, although applyLayoutSizes still sizes it and sets its
            // margins.
            backButton.setVisibility(View.GONE);
            // A style object is read from the static field "write" of a reflectively loaded class
            // and then passed, together with this activity and the title view, to a static method
            // of another loaded class.
            java.lang.Object titleStyle = ((java.lang.Class) ReflectiveLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                    >> 16) + 5, Color.rgb(0, 0, 0) + 16777246, (char) TextUtils.indexOf("", "", 0))).getField("write")
                    .get(null);
            View[] views = {titleView};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = titleStyle;
                args[0] = this;
                ((java.lang.Class) ReflectiveLoader.loadClass((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 5, 30 - ExpandableListView.getPackedPositionType(0L),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
                // The early return leaves after a successful call; any failure goes through the
                // catch, which unwraps the invocation cause.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclaredThrowable) {
            throw rethrow(undeclaredThrowable);
        }
    }

    private void applyLayoutSizes() {
        try {
            // All sizes are truncated fractions of the screen. For a 1080 x 1920 screen: 39
            // side margin, 66 back button, 93 submit button, 43 list margin, and a
            // header height of 172.
            double height = screenHeight;
            // Widths scale with screenWidth and heights with screenHeight; each product is
            // truncated by the int cast, never rounded.
            int sideMargin = (int) (screenWidth * 0.037D);
            int backButtonSize = (int) (screenWidth * 0.0617D);
            int submitButtonSize = (int) (screenWidth * 0.0864D);
            int listMargin = (int) (height * 0.0224D);
            // Each cast assumes the parent type in the layout, LinearLayout for the header, list
            // and submit button and RelativeLayout for the back button; a different parent throws
            // ClassCastException.
            android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams) rootLayout.getLayoutParams();
            layoutparams.height = (int) (height * 0.0899D);
            rootLayout.setLayoutParams(layoutparams);
            rootLayout.setVisibility(View.VISIBLE);
            android.widget.RelativeLayout.LayoutParams layoutparams1 = (android.widget.RelativeLayout.LayoutParams) backButton.getLayoutParams();
            layoutparams1.setMargins(sideMargin, 0, sideMargin, 0);
            layoutparams1.width = backButtonSize;
            layoutparams1.height = backButtonSize;
            backButton.setLayoutParams(layoutparams1);
            android.widget.LinearLayout.LayoutParams layoutparams2 = (android.widget.LinearLayout.LayoutParams) itemList.getLayoutParams();
            layoutparams2.setMargins(sideMargin, listMargin, sideMargin, listMargin);
            itemList.setLayoutParams(layoutparams2);
            // Item decorations accumulate on a RecyclerView, so this must run once per view;
            // onCreate calls it a single time.
            itemList.addItemDecoration(new SpacingItemDecoration(this, R.dimen.itemListSpacing));
            android.widget.LinearLayout.LayoutParams layoutparams3 = (android.widget.LinearLayout.LayoutParams) submitButton.getLayoutParams();
            layoutparams3.setMargins(sideMargin, 0, sideMargin, 0);
            layoutparams3.width = submitButtonSize;
            layoutparams3.height = submitButtonSize;
            submitButton.setLayoutParams(layoutparams3);
            // The submit button takes the focus once its size and margins are applied.
            submitButton.requestFocus();
            submitButton.setVisibility(View.VISIBLE);
            // The menu container is handed, with this activity and the label "Menu", to a
            // reflectively loaded static method named "read".
            LinearLayout layout = menuLayout;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = "Menu";
                args[1] = layout;
                args[0] = this;
                ((java.lang.Class) ReflectiveLoader.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                        ExpandableListView.getPackedPositionType(0L) + 30, (char) Color.blue(0)))
                        .getMethod("read", Activity.class, LinearLayout.class, java.lang.String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclaredThrowable) {
            throw rethrow(undeclaredThrowable);
        }
    }

    private void setupClickListeners() {
        // Only the submit button is wired here; the sheet buttons get their own listeners in
        // showOptionSheet.
        submitButton.setOnClickListener(this);
    }

    private void loadIntentData() {
        // Every extra is read only when the intent carries extras; without them all fields keep
        // their defaults and the title is left unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            trackRecord = (MenuItemSlot) bundle.getSerializable("itemSlot");

            backgroundImageUrl = getIntent().getStringExtra("BackgroundImageUrl");
            menuName = getIntent().getStringExtra("MenuName");
            menuDescription = getIntent().getStringExtra("MenuDescription");
            itemPrice = getIntent().getStringExtra("itemprice");
            fromCategoryGroup = getIntent().getBooleanExtra("fromCategoryGroup", false);
            categoryGroupName = getIntent().getStringExtra("categoryGroupName");
            // The default is the field's current value, which is false on a new instance.
            useStepDescription = getIntent().getBooleanExtra("use_step_description", useStepDescription);
            // Both positions default to 0 when the extra is missing.
            comboGroupPosition = getIntent().getLongExtra("comboGroupPosition", 0);
            comboChildPosition = getIntent().getLongExtra("comboChildPosition", 0);

            // The stored JSON is mapped onto Measurement4 only when present; otherwise store keeps
            // its earlier value.
            java.lang.String storeJson = preferences.read("Store");
            JsonMapper mapper = new JsonMapper();
            if (storeJson != null) {
                store = mapper.fromJson(storeJson, Measurement4.class);
            }
            titleView.setText(trackRecord.getName());

        }

        // Only items that have a menu item are kept, so every entry the adapter shows, and every
        // index openComboEdit reads, has a non-null getMenuItem. Each element must be a
        // ComboSlotItem, or the cast throws.
        if (trackRecord != null && trackRecord.getItems() != null && !trackRecord.getItems().isEmpty()) {
            // The raw list keeps the original order and holds the same objects. Example: items A
            // (with menu item), B (without) and C (with) become A and C, so adapter position 1 and
            // optionPosition 1 in openComboEdit both mean C.
            List temp = new ArrayList<>();
            for (int i = 0; i < trackRecord.getItems().size(); i++) {
                if (((ComboSlotItem) trackRecord.getItems().get(i)).getMenuItem() != null) {
                    temp.add(trackRecord.getItems().get(i));
                }
            }

            // The old list is cleared only after temp has been filled, so the copies are not lost.
            trackRecord.getItems().clear();
            trackRecord.setItems(temp);

            // The adapter receives the filtered list together with the screen sizes, preferences,
            // the step-description flag and the group setting and option.
            menuAdapter = new MenuItemAdapter(this, trackRecord.getItems(), trackRecord.getGroupSetting(),
                    screenWidth, screenHeight, preferences, useStepDescription, trackRecord.getGroupOption());

            // A LinearLayoutManager built this way lays items out vertically.
            androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
            itemList.setLayoutManager(layoutManager);
            itemList.setAdapter(menuAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the submit button id is handled; its click passes this activity to a
            // reflectively resolved static method named "write". Any other id is ignored.
            if (v.getId() == R.id.submitButton) {
                try {
                    java.lang.Object[] args = {this};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) ReflectiveLoader.loadClass((complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1) + 5, 30 - View.resolveSize(0, 0),
                            (char) Color.alpha(0))).getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclaredThrowable) {
            throw rethrow(undeclaredThrowable);
        }
    }

    public void showOptionSheet(double optionPrice, ComboSlotItem layoutSpec, int position) {
        try {
            // A new dialog and a newly inflated sheet are built on every call, so nothing from an
            // earlier sheet carries over.
            dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
            View sheetView = getLayoutInflater().inflate(R.layout.sheetComboOption, null);
            Boolean extraFlag = false;

            if (sheetView != null) {
                dialog.setContentView(sheetView);
                // After setContentView the sheet view's parent is the bottom sheet container, and
                // the background color is set on that container.
                View bottomSheet = (View) sheetView.getParent();
                bottomSheet.setBackgroundColor(getResources().getColor(R.color.sheetBackground));
                RelativeLayout toolbar = sheetView.findViewById(R.id.sheetToolbar);
                TextView badge = sheetView.findViewById(R.id.sheetTitle);
                ImageView closeButton = sheetView.findViewById(R.id.sheetClose);
                // The close button, the text "Close the bottom sheet", an empty string and false
                // go to a reflectively loaded static method; the done button and its label are
                // passed the same way below.
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = extraFlag;
                    args[2] = "";
                    args[1] = "Close the bottom sheet";
                    args[0] = closeButton;
                    ((java.lang.Class) ReflectiveLoader.loadClass(5
                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            TextUtils.lastIndexOf("", '0', 0) + 36, (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                EditText optionNotes = sheetView.findViewById(R.id.sheetNotes);
                TextView doneButton = sheetView.findViewById(R.id.sheetDone);
                java.lang.String doneLabel = getResources().getString(R.string.doneLabel);
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = extraFlag;
                    args[2] = "";
                    args[1] = doneLabel;
                    args[0] = doneButton;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((java.lang.Class) ReflectiveLoader.loadClass((complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1) + 5, 34 - TextUtils.indexOf("", '0'),
                            (char) (TextUtils.indexOf("", '0') + 1)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // For a 1080 x 1920 screen: 39 padding, 66 close button, 114 notes
                // height, 143 done button height.
                int padding = (int) (screenWidth * 0.037D);
                int closeButtonSize = (int) (screenWidth * 0.0617D);
                int notesHeight = (int) (screenHeight * 0.0597D);
                int doneButtonHeight = (int) (screenHeight * 0.0746D);


                RelativeLayout.LayoutParams badgeParams = (RelativeLayout.LayoutParams) badge.getLayoutParams();
                badgeParams.setMargins(0, 0, padding, 0);
                badge.setLayoutParams(badgeParams);

                RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                closeParams.width = closeButtonSize;
                closeParams.height = closeButtonSize;
                closeButton.setLayoutParams(closeParams);

                LinearLayout.LayoutParams toolbarParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                toolbarParams.setMargins(padding, padding, padding, padding);
                toolbar.setLayoutParams(toolbarParams);

                LinearLayout.LayoutParams notesParams = (LinearLayout.LayoutParams) optionNotes.getLayoutParams();
                notesParams.setMargins(padding, padding, padding, padding * 2);
                notesParams.height = notesHeight;
                optionNotes.setLayoutParams(notesParams);

                LinearLayout.LayoutParams doneParams = (LinearLayout.LayoutParams) doneButton.getLayoutParams();
                doneParams.height = doneButtonHeight;
                doneButton.setLayoutParams(doneParams);


                // Dismisses only while the sheet is showing, so a repeated click does nothing.
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                doneButton.setOnClickListener(new View.OnClickListener() {
                    // The option price is copied into this field when the listener is created, so
                    // a click uses the price that was current when the sheet opened.
                    final double price;

                    {
                        this.price = optionPrice;
                    }

                    @Override
                    public void onClick(View v) {
                        // Builds the order from the group position, the child position from the
                        // intent, the option's list position, the current cart source, the
                        // option's name and id, and the trimmed note.
                        Order cartItem = new Order();
                        cartItem.setGroupPosition(getComboGroupPosition(ComboOptionActivity.this));
                        cartItem.setChildPosition(comboChildPosition);
                        cartItem.setPosition(position);

                        cartItem.setSource(Cart.currentSource);

                        cartItem.setName(layoutSpec.getMenuItem().getName());

                        cartItem.setItemId(layoutSpec.getId());
                        cartItem.setNote(optionNotes.getText().toString().trim());

                        // Without a given price, fall back to the last positive price of the menu item
                        double basePrice = this.price;
                        // The test !(basePrice > 0.0) also catches negative values and NaN.
                        // Example: a price of 0 with menu item prices 0, 4.5 and 6 takes the last
                        // positive one, 6.
                        if (!(basePrice > 0.0)) {
                            basePrice = 0.0;
                            for (NamedAmount namedAmount : layoutSpec.getMenuItem().getPrices()) {
                                if (namedAmount.getAmount() > 0.0) {
                                    basePrice = namedAmount.getAmount();
                                }
                            }
                        }

                        // The option's own price is added to the base. Example: a base of 6.0 plus
                        // 1.5 gives an order price of 7.5.
                        cartItem.setPrice(basePrice + layoutSpec.getPrice());

                        // Only the first order with this group position is removed. The break is
                        // needed because going on iterating a standard Java list after removing
                        // from it throws ConcurrentModificationException.
                        for (Order cartItems : Cart.items) {
                            if (cartItems.getGroupPosition() == getComboGroupPosition(ComboOptionActivity.this)) {
                                Cart.items.remove(cartItems);
                                break;
                            }
                        }

                        // The new order is appended, so the cart keeps at most one order per group
                        // position as long as this listener is the only writer.
                        Cart.items.add(cartItem);

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Closes this activity once the order is stored.
                        finish();
                    }
                });

                badge.setText(layoutSpec.getMenuItem().getName());

                // The note field is configured only when getPlayerState returns a value; otherwise
                // it keeps its layout defaults and gets no length limit.
                OrderAheadStore prices = getPlayerState();
                if (prices != null) {
                    long maxLength = prices.getNoteMaxLength();

                    // A null note-enabled flag counts as false and hides the note field.
                    optionNotes.setVisibility((prices.getNoteEnabled() != null
                            ? prices.getNoteEnabled().booleanValue() : false) ? View.VISIBLE : View.GONE);
                    // A maximum length of 0 means no configured limit and becomes 255. Example: 0
                    // shows 255 in the hint and passes 255 below, while 100 stays 100.
                    long limit = maxLength == 0L ? 255L : maxLength;
                    final java.lang.String note = getResources().getString(R.string.notesHint, java.lang.String.valueOf(limit));
                    optionNotes.setHint(note);
                    int limitInt = (int) limit;
                    // The limit is applied by passing the EditText and the int to a reflectively
                    // loaded static method named "write".
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = limitInt;
                        args[0] = optionNotes;
                        ((java.lang.Class) ReflectiveLoader.loadClass(5 - Color.red(0),
                                ExpandableListView.getPackedPositionGroup(0L) + 30,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                .getMethod("write", EditText.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    java.lang.String previousNote = "";

                    boolean hasPreviousNote = false;

                    // Looks for the first cart order with this group and the same option position;
                    // it reads the field directly, which holds the same value as
                    // getComboGroupPosition.
                    for (Order existingItem : Cart.items) {
                        if (existingItem.getGroupPosition() == comboGroupPosition) {
                            if (existingItem.getPosition() == position) {
                                previousNote = existingItem.getNote();
                                hasPreviousNote = true;
                                break;
                            }
                        }
                    }

                    // A found note replaces the field text even when it is empty, and the cursor
                    // moves to its end only when there is text.
                    if (hasPreviousNote) {
                        optionNotes.setText(previousNote);
                        if (!TextUtils.isEmpty(previousNote)) {
                            optionNotes.setSelection(previousNote.length());
                        }
                    }
                }

                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // A style object read from the static field "write" is applied to the title badge
                // and the done button; a second one from the field "read" is applied below to the
                // note field.
                java.lang.Object labelStyle = ((java.lang.Class) ReflectiveLoader.loadClass((complexToFraction
                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5, 30 - TextUtils.getOffsetAfter("", 0),
                        (char) TextUtils.indexOf("", ""))).getField("write").get(null);
                View aview[];
                aview = new View[2];
                aview[0] = badge;
                aview[1] = doneButton;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = aview;
                    args[1] = labelStyle;
                    args[0] = this;
                    int classOffset = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int classSize = android.text.AndroidCharacter.getMirror('0') - 18;
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ReflectiveLoader.loadClass(classOffset, classSize,
                            (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.lang.Object inputStyle = ((java.lang.Class) ReflectiveLoader.loadClass(ExpandableListView.getPackedPositionType(0L)
                        + 5, ExpandableListView.getPackedPositionChild(0L) + 31,
                        (char) (-1 - android.os.Process.getGidForName("")))).getField("read").get(null);
                View[] inputViews = {optionNotes};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = inputViews;
                    args[1] = inputStyle;
                    args[0] = this;
                    ((java.lang.Class) ReflectiveLoader.loadClass(5 - Color.argb(0, 0, 0, 0),
                            TextUtils.getCapsMode("", 0, 0) + 30, (char) KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                com.google.android.material.bottomsheet.BottomSheetBehavior.from((View) sheetView.getParent())
                        .setPeekHeight(screenHeight * 104 * 120);
            }
            // A non-cancelable dialog ignores the back key and taps outside the sheet, so only the
            // close and done buttons dismiss it.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Throwable undeclaredThrowable) {
            throw rethrow(undeclaredThrowable);
        }
    }


    /**
     * optionPosition indexes the filtered item list and is cast to int; it is also sent as
     * "comboChildPosition", in place of the position this activity received.
     */
    public void openComboEdit(double baseprice, ComboSlotItem layoutSpec, long optionPosition, java.lang.String uuid) {
        android.content.Intent intent = new android.content.Intent(this, ComboEditActivity.class);
        intent.putExtra("BackgroundImageUrl", backgroundImageUrl);
        // The list entry is expected to have a menu item, which the filter in loadIntentData
        // ensures for every kept element.
        intent.putExtra("MenuName", trackRecord.getItems().get((int) optionPosition).getMenuItem().getName());
        intent.putExtra("MenuDescription", menuDescription);
        intent.putExtra("Store", store);
        intent.putExtra("itemprice", itemPrice);
        intent.putExtra("fromCategoryGroup", fromCategoryGroup);
        intent.putExtra("categoryGroupName", categoryGroupName);
        intent.putExtra("combo_enable", true);
        intent.putExtra("comboItemId", layoutSpec.getId());
        intent.putExtra("optionQuantity", layoutSpec.getOptionQuantity());
        intent.putExtra("optionCredit", layoutSpec.getOptionCredit());
        intent.putExtra("allOptionCredit", layoutSpec.getAllOptionCredit());
        intent.putExtra("comboGroupPosition", comboGroupPosition);
        intent.putExtra("comboChildPosition", optionPosition);
        intent.putExtra("comboItem", layoutSpec);
        intent.putExtra("description", uuid);
        intent.putExtra("combo_base_price", baseprice);

        JsonMapper mapper = new JsonMapper();
        // The current store is written as JSON under "Store", the same key loadIntentData reads,
        // before the edit screen starts.
        preferences.write("Store", mapper.toJson(this.store));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is reset before finishing, so it closes only the instance that sees it
        // first.
        if (Cart.shouldFinish) {
            Cart.shouldFinish = false;
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Android calls this before onCreate; only the signature check runs here, with its own
        // 2034 ms reuse window and its own token.
        try {
            long signatureCheckTime = SignatureCheck.lastCheckTime;
            SignatureCheckResult signatureResult;
            if (signatureCheckTime != -1L && signatureCheckTime + 2034L >= android.os.SystemClock.elapsedRealtime()) {
                signatureResult = SignatureCheck.cachedResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null context gives a null application context, so the check is skipped and the
                // context is attached without it.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    java.lang.Object[] args = {this};
                    byte classSeed = (byte) (BASE_INDEX - 1);
                    java.lang.Class<?> helperClass = java.lang.Class.forName(encodeText(classSeed, (byte) classSeed, (byte) BASE_INDEX));
                    byte methodSeed = (byte) (BASE_INDEX - 1);
                    byte methodSeed2 = (byte) BASE_INDEX;
                    checkValue = (Integer) helperClass.getMethod(encodeText(methodSeed, methodSeed2, (byte) (methodSeed2 - 1)), java.lang.Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                signatureResult = SignatureCheck.run(applicationContext, checkValue, 32, new CheckToken(195056322));
                SignatureCheck.cachedResult = signatureResult;
                SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = signatureResult.getExpected();
            int actual = signatureResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, CheckType.SIGNATURE);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached only after the check, so a mismatch stops before it.
            super.attachBaseContext(context);
        } catch (Throwable undeclaredThrowable) {
            throw rethrow(undeclaredThrowable);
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows one SelectionMenuItem's option groups in an always-expanded list, lets the list adapter
 * push quantity changes back through updateQuantity, and on OK checks each "group quantity"
 * group's selected total against limits scaled by a stored multiplier before returning the edited
 * item in the result intent. attachBaseContext and then onCreate first run cached integrity
 * checks; a mismatch ends in an exception before the screen is built. selectionGroup is the shared
 * state: setQuantityValues and updateQuantity change its item quantities and group counts, and
 * validateSelection reads them. The views must be bound by initUI before sizing and listeners, and
 * loadQuantity must run before setQuantityValues reads encipheredText. Some title styling,
 * accessibility text, messages and the info action go through classes resolved by
 * ReflectiveLoader.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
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

/**
 * Activity for selecting items within groups with quantity management.
 */
public class SelectionActivity extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {

    TextView toolbarTitle;
    RelativeLayout layoutHeader;
    TextView itemTitleTextView;
    ImageView imgSideMenuPlaceholder;
    ImageView imgBasket;
    ImageView imgInfoAddonOrder;
    Button btnOk;
    ImageView ivRestriction;
    ExpandableListView elvAddonDetailsList;
    /**
     * Screen size in pixels, read once in onCreate; it drives getLayoutSize and is handed to the
     * adapter.
     */
    int width, height;
    OptionGroupAdapter selectionAdapter;
    /**
     * Set from the "isEditItem" extra; it picks the OK button label and whether the multiplier is
     * applied to preselected quantities.
     */
    private boolean isEdit;
    /**
     * Read from the "ChildPositionArg" extra (0 if absent) and sent back unchanged in the result
     * intent.
     */
    private int selectedGroupId;
    /**
     * Holds the group name once selectionGroup is known; it stays empty when no group was passed.
     */
    String txtConfirm = "";
    Measurement4 selectionStore;
    SelectionMenuItem selectionGroup;
    PrefsStore mSpEditor;
    /**
     * Quantity multiplier parsed from the "quantity" preference by loadQuantity; it stays 0 until
     * a non-empty value is stored.
     */
    private int encipheredText;
    /**
     * Built in onCreate with this activity as both Context and ResultCallback, plus the simple
     * class name.
     */
    Object reflectedHelper;

    public static final int codeSeedA = 92;
    /**
     * Byte tables read only by decodeWithKeyA and decodeWithKeyB; every reflective class and
     * method name in the checks below is derived from them, so changing an entry changes what gets
     * loaded.
     */
    public static final byte[] encodedKeyA = {68, 15, 12, 76, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int codeSeedB = 41;
    public static final byte[] encodedKeyB = {
            109, -123, 61, 34, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6
    };

    @Override
    public void onCreate(Bundle bundle) {
        // Every checked exception from reflection reaches the final catch and is rethrown through
        // sneakyThrow, so onCreate never has to declare it.
        try {
            // Integrity checks; each result is cached for about two seconds
            long contextCheckTime = ContextIntegrityCheck.lastCheckTime;
            // Leaving this labeled block early, when no Context can be found, skips this check and
            // raises no failure.
            contextCheck: {
                ContextIntegrityResult contextResult;
                // A time of -1 means the check has never run; otherwise the stored result is
                // reused inside the window. Example: last run at 10000 ms of elapsedRealtime, so a
                // call at 11500 reuses it and a call at 12000 runs the check again. The other
                // checks use slightly different windows.
                if (contextCheckTime != -1L && contextCheckTime + 1963L >= SystemClock.elapsedRealtime()) {
                    contextResult = ContextIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Before a base context is attached, a static no-argument method on a class
                    // named by decodeWithKeyB supplies a Context instead.
                    if (baseContext == null) {
                        byte classSeed = (byte) -encodedKeyB[8];
                        byte classOffset = (byte) (classSeed - 1);
                        Class<?> holderClass = Class.forName(decodeWithKeyB(classSeed, classOffset, classOffset));
                        byte methodSeed = (byte) (encodedKeyB[8] + 1);
                        byte methodOffset = (byte) -encodedKeyB[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithKeyB(methodSeed, methodOffset, methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    // The checks run against the application-wide context rather than this
                    // activity.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        // The token comes from a static method that takes a single Object and is
                        // given this activity; a null result would throw when unboxed to int.
                        Class<?> tokenClass = Class.forName(decodeWithKeyA(encodedKeyA[5],
                                (byte) (encodedKeyA[1] - 1), (byte) (encodedKeyA[5] - 1)));
                        byte methodSeed = (byte) (encodedKeyA[5] - 1);
                        byte methodOffset = (byte) -encodedKeyA[5];
                        token = (Integer) tokenClass.getMethod(decodeWithKeyA(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps what the target throws, so the cause is rethrown to
                        // surface the original exception; lookup errors without a cause are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and time are stored in static fields of ContextIntegrityCheck, so
                    // any caller within the window, in any class, reuses this result.
                    contextResult = ContextIntegrityCheck.run(baseContext, token, 4);
                    ContextIntegrityCheck.cachedResult = contextResult;
                    ContextIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(contextResult.description());
                    details.add(contextResult.details());
                    // When the values differ, an IntegrityFailure is built with both values, the
                    // details and the check type before the code goes on.
                    new IntegrityFailure(actual, expected, IntegrityCheckType.CONTEXT, details);
                    // This branch always throws before Toast.show. A negative actual fails the
                    // allocation, 0 fails on index -1, and a positive actual makes
                    // actual*(actual-1) even, so the index is 0 - 1 = -1. Example: actual 3 gives
                    // 3*2 % 2 - 1 = -1.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // This check has no Context step and no label, so it runs on every pass that misses
            // its cache.
            long valueCheckTime = AppIntegrityCheck.valueCheckTime;
            AppIntegrityResult valueResult;
            if (valueCheckTime != -1L && valueCheckTime + 1934L >= SystemClock.elapsedRealtime()) {
                valueResult = AppIntegrityCheck.valueResult;
            } else {
                int token;
                try {
                    Object[] args = {this};
                    Class<?> tokenClass = Class.forName(decodeWithKeyA(encodedKeyA[5],
                            (byte) (encodedKeyA[1] - 1), (byte) (encodedKeyA[5] - 1)));
                    byte methodSeed = (byte) (encodedKeyA[5] - 1);
                    byte methodOffset = (byte) -encodedKeyA[5];
                    token = (Integer) tokenClass.getMethod(decodeWithKeyA(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                valueResult = AppIntegrityCheck.checkValue(token);
                AppIntegrityCheck.valueResult = valueResult;
                AppIntegrityCheck.valueCheckTime = SystemClock.elapsedRealtime();
            }
            int valueExpected = valueResult.expectedValue();
            int valueActual = valueResult.actualValue();
            if (valueActual != valueExpected) {
                List<String> details = new ArrayList<>();
                details.add(valueResult.description());
                new IntegrityFailure(valueActual, valueExpected, IntegrityCheckType.APP_VALUE, details);
                // The divisor (n-1)*n % 2 is always 0 because the product of two consecutive ints
                // is even, even when it overflows. Example: 3 gives 2*3 % 2 = 0, so an
                // ArithmeticException is thrown.
                Toast.makeText(null, valueActual / ((valueActual - 1) * valueActual % 2), 0).show();
            }
            // Same pattern as above, with its own cache fields on AppIntegrityCheck, separate from
            // the value check's fields.
            long appContextTime = AppIntegrityCheck.contextCheckTime;
            appContextCheck: {
                AppIntegrityResult contextResult;
                if (appContextTime != -1L && appContextTime + 1953L >= SystemClock.elapsedRealtime()) {
                    contextResult = AppIntegrityCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -encodedKeyB[8];
                        byte classOffset = (byte) (classSeed - 1);
                        Class<?> holderClass = Class.forName(decodeWithKeyB(classSeed, classOffset, classOffset));
                        byte methodSeed = (byte) (encodedKeyB[8] + 1);
                        byte methodOffset = (byte) -encodedKeyB[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithKeyB(methodSeed, methodOffset, methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appContextCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        Class<?> tokenClass = Class.forName(decodeWithKeyA(encodedKeyA[5],
                                (byte) (encodedKeyA[1] - 1), (byte) (encodedKeyA[5] - 1)));
                        byte methodSeed = (byte) (encodedKeyA[5] - 1);
                        byte methodOffset = (byte) -encodedKeyA[5];
                        token = (Integer) tokenClass.getMethod(decodeWithKeyA(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = AppIntegrityCheck.checkContext(baseContext, token);
                    AppIntegrityCheck.contextResult = contextResult;
                    AppIntegrityCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.expectedValue();
                int actual = contextResult.actualValue();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, IntegrityCheckType.APP_CONTEXT);
                    // The message of the thrown exception is just the actual value.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long verifyTime = AppIntegrityCheck.verifyTime;
            verifyCheck: {
                AppIntegrityResult verifyResult;
                if (verifyTime != -1L && verifyTime + 1957L >= SystemClock.elapsedRealtime()) {
                    verifyResult = AppIntegrityCheck.verifyResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -encodedKeyB[8];
                        byte classOffset = (byte) (classSeed - 1);
                        Class<?> holderClass = Class.forName(decodeWithKeyB(classSeed, classOffset, classOffset));
                        byte methodSeed = (byte) (encodedKeyB[8] + 1);
                        byte methodOffset = (byte) -encodedKeyB[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithKeyB(methodSeed, methodOffset, methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break verifyCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        Class<?> tokenClass = Class.forName(decodeWithKeyA(encodedKeyA[5],
                                (byte) (encodedKeyA[1] - 1), (byte) (encodedKeyA[5] - 1)));
                        byte methodSeed = (byte) (encodedKeyA[5] - 1);
                        byte methodOffset = (byte) -encodedKeyA[5];
                        token = (Integer) tokenClass.getMethod(decodeWithKeyA(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    verifyResult = AppIntegrityCheck.verifyContext(baseContext, token);
                    AppIntegrityCheck.verifyResult = verifyResult;
                    AppIntegrityCheck.verifyTime = SystemClock.elapsedRealtime();
                }
                int expected = verifyResult.expectedValue();
                int actual = verifyResult.actualValue();
                // Unboxing a null Integer throws NullPointerException, so this branch never
                // reaches Toast.show.
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, IntegrityCheckType.APP_VERIFY);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // This cache is shared with attachBaseContext, which seeds the check differently. A
            // result cached there less than 1935 ms earlier is reused here rather than recomputed
            // with this seed.
            long environmentCheckTime = EnvironmentIntegrityCheck.lastCheckTime;
            environmentCheck: {
                EnvironmentIntegrityResult environmentResult;
                if (environmentCheckTime != -1L && environmentCheckTime + 1935L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentIntegrityCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -encodedKeyB[8];
                        byte classOffset = (byte) (classSeed - 1);
                        Class<?> holderClass = Class.forName(decodeWithKeyB(classSeed, classOffset, classOffset));
                        byte methodSeed = (byte) (encodedKeyB[8] + 1);
                        byte methodOffset = (byte) -encodedKeyB[8];
                        baseContext = (Context) holderClass.getMethod(decodeWithKeyB(methodSeed, methodOffset, methodOffset))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int token;
                    try {
                        Object[] args = {this};
                        Class<?> tokenClass = Class.forName(decodeWithKeyA(encodedKeyA[5],
                                (byte) (encodedKeyA[1] - 1), (byte) (encodedKeyA[5] - 1)));
                        byte methodSeed = (byte) (encodedKeyA[5] - 1);
                        byte methodOffset = (byte) -encodedKeyA[5];
                        token = (Integer) tokenClass.getMethod(decodeWithKeyA(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The 32 and the IntegritySeed value are passed to the check as they stand.
                    environmentResult = EnvironmentIntegrityCheck.run(baseContext, token, 32, new IntegritySeed(-1152284371));
                    EnvironmentIntegrityCheck.cachedResult = environmentResult;
                    EnvironmentIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.expectedValue();
                int actual = environmentResult.actualValue();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, IntegrityCheckType.ENVIRONMENT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate runs only after every check has passed, so a failed check stops
            // creation before any view exists.
            super.onCreate(bundle);
            setContentView(R.layout.activity_selection);
            mSpEditor = new PrefsStore(this);
            width = getScreenWidth();
            height = getScreenHeight();
            // The simple class name is the third constructor argument of the reflectively built
            // helper.
            final String remoteClientName = this.getClass().getSimpleName();
            try {
                int classSeed = 6 + TextUtils.lastIndexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class<?> clazz = (Class<?>) ReflectiveLoader.resolveClass(classSeed,
                        11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (9844 - Process.getGidForName("")));
                // The resolved class must have a constructor taking Context, ResultCallback and
                // String; if it is missing, the error propagates out of onCreate.
                this.reflectedHelper = clazz.getDeclaredConstructor(Context.class, ResultCallback.class, String.class)
                        .newInstance(this, this, remoteClientName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The order matters: initUI binds the views that setTextViewHeight, getLayoutSize and
            // handleListeners all dereference.
            initUI();
            setTextViewHeight();
            getLayoutSize();
            handleListeners();

            if (getIntent() != null) {
                // Extras that are absent leave the fields null, 0 or false; an extra of the wrong
                // type fails the cast.
                selectionGroup = (SelectionMenuItem) getIntent().getSerializableExtra("selection_group_items");
                selectionStore = (Measurement4) getIntent().getSerializableExtra("store_arg");
                selectedGroupId = getIntent().getIntExtra("ChildPositionArg", 0);
                isEdit = getIntent().getBooleanExtra("isEditItem", false);
            }
            // Without a group, the title, quantities, adapter and list are never set up; the OK
            // button then only builds an intent and does not finish.
            if (selectionGroup != null) {
                txtConfirm = selectionGroup.getName();
                toolbarTitle.setText(txtConfirm);

                if (isEdit) {
                    loadQuantity();
                    // In edit mode the multiplier is applied to the stored quantities only when
                    // this feature flag is on; the new-item branch always applies it.
                    if (FeatureFlags.applyQuantityOnEdit) {
                        setQuantityValues();
                    }
                    btnOk.setText(getString(R.string.update_button));
                } else {
                    loadQuantity();
                    setQuantityValues();
                }

                // The adapter is built from selectionGroup.getGroups(); updateQuantity later
                // changes the groups through selectionGroup and calls notifyDataSetChanged.
                selectionAdapter = new OptionGroupAdapter(SelectionActivity.this, selectionGroup.getGroups(), width, height, selectionStore);
                elvAddonDetailsList.setAdapter(selectionAdapter);
                // Groups are expanded only after setAdapter, because the group count comes from
                // the adapter.
                expandAllGroups();

                // List View Group expand click disable
                elvAddonDetailsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        // Returning true consumes the group click, so the list never toggles a
                        // group and all groups stay expanded.
                        return true;
                    }
                });
            }
        } catch (Throwable throwable) {
            // Rethrows anything caught, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Multiplies preselected item quantities by the stored quantity and adds them to the group totals.
     */
    private void setQuantityValues() {
        // With no stored multiplier (0) nothing changes. Each call multiplies quantities again and
        // adds to the counts, so this must run only once per item.
        if (encipheredText > 0) {
            for (int p = 0; p < selectionGroup.getGroups().size(); p++) {
                for (int s = 0; s < selectionGroup.getGroups().get(p).getItems().size(); s++) {
                    String rawMinQty = selectionGroup.getGroups().get(p).getItems().get(s).getQuantity();
                    // Quantities are decimal strings that are rounded; "0.4" rounds to 0 and is
                    // skipped. A null or non-numeric quantity throws.
                    if (Math.round(Float.parseFloat(rawMinQty)) > 0) {
                        String minQty = selectionGroup.getGroups().get(p).getItems().get(s).getQuantity();
                        // Example: quantity "1.5" with multiplier 2 passes the check (round gives
                        // 2), becomes round(3.0) = 3, is stored as "3", and the group's selected
                        // count rises by 3.
                        int qty = Math.round(Float.parseFloat(minQty) * encipheredText);
                        String sb = String.valueOf(qty);
                        selectionGroup.getGroups().get(p).getItems().get(s).setQuantity(sb);
                        selectionGroup.getGroups().get(p).setSelectedCount(selectionGroup.getGroups().get(p).getSelectedCount() + qty);
                    }
                }
            }
        }
    }

    /**
     * Layout initialization.
     */
    private void initUI() {
        // The casts assume these view types in activity_selection; a different type in the layout
        // fails here.
        layoutHeader = (RelativeLayout) findViewById(R.id.layout_header);
        imgSideMenuPlaceholder = (ImageView) findViewById(R.id.img_side_menu);
        toolbarTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        imgBasket = (ImageView) findViewById(R.id.img_basket);
        itemTitleTextView = (TextView) findViewById(R.id.tv_item_title);
        ivRestriction = (ImageView) findViewById(R.id.iv_restriction);
        imgInfoAddonOrder = (ImageView) findViewById(R.id.img_info);
        elvAddonDetailsList = (ExpandableListView) findViewById(R.id.elv_addon_details);
        btnOk = (Button) findViewById(R.id.btn_ok);

        // The side-menu icon is hidden but is still sized in getLayoutSize.
        imgSideMenuPlaceholder.setVisibility(View.GONE);
        imgInfoAddonOrder.setVisibility(View.VISIBLE);
    }

    /**
     * Scales the toolbar title where configured and applies text settings to the title and OK button.
     */
    private void setTextViewHeight() {
        try {
            // The boolean resource lets some configurations widen the title text by 20 percent.
            if (getResources().getBoolean(R.bool.scale_toolbar_title)) {
                toolbarTitle.setTextScaleX(1.2f);
            }
            // A static field named "IconCompatParcelizer" is read from a reflectively resolved
            // class; it is passed as the String argument of the next call.
            Object fieldValue = ((Class<?>) ReflectiveLoader.resolveClass(53 - AndroidCharacter.getMirror('0'),
                    30 - (Process.myTid() >> 22), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                    .getField("IconCompatParcelizer").get(null);
            View[] textViewsArray = {toolbarTitle, btnOk};
            try {
                // The next call passes this activity, that field value and the toolbar title and
                // OK button to a static method taking Context, String and View[].
                Object[] args = {this, fieldValue, textViewsArray};
                ((Class<?>) ReflectiveLoader.resolveClass(4 - ((byte) KeyEvent.getModifierMetaStateMask()),
                        Color.rgb(0, 0, 0) + 16777246, (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sizes the header, icons and button relative to the screen dimensions.
     */
    private void getLayoutSize() {
        try {
            // Everything is scaled from the screen size. Example: 1080x1920 gives a margin of 39,
            // an icon of 66, an info icon of 93, a button height of 157 and a toolbar height of
            // 172, since the int casts truncate (1080*0.037 = 39.96 becomes 39).
            final double dHeightTab = height;
            final double dWidthTab = width;
            final double dWidgetSideMargin = dWidthTab * 0.037;
            final double dEnforcementIconSize = dWidthTab * 0.0617;
            final double dInfoIconSize = dWidthTab * 0.0864;
            final double dButtonHeight = dHeightTab * 0.0821;
            final double dToolbarHeight = dHeightTab * 0.0899;

            int mSideMenuMargin = (int) (dWidgetSideMargin);
            int imageOkIconSize = (int) (dEnforcementIconSize);
            int imageInfoIconSize = (int) (dInfoIconSize);
            int mButtonHeight = (int) (dButtonHeight);
            int Space5 = (int) (dToolbarHeight);

            // Each cast assumes the parent layout type of that view (the header and info icon in a
            // LinearLayout, the side icon in a RelativeLayout); a layout change breaks these
            // casts.
            LinearLayout.LayoutParams layoutParamsActionBar = (LinearLayout.LayoutParams) layoutHeader.getLayoutParams();
            layoutParamsActionBar.height = Space5;
            layoutHeader.setLayoutParams(layoutParamsActionBar);

            RelativeLayout.LayoutParams layoutParamsImgSideMenu = (RelativeLayout.LayoutParams) imgSideMenuPlaceholder.getLayoutParams();
            layoutParamsImgSideMenu.setMargins(mSideMenuMargin, 0, mSideMenuMargin, 0);
            layoutParamsImgSideMenu.width = imageOkIconSize;
            layoutParamsImgSideMenu.height = imageOkIconSize;
            imgSideMenuPlaceholder.setLayoutParams(layoutParamsImgSideMenu);

            LinearLayout.LayoutParams layoutParamsInfoAddonOrder = (LinearLayout.LayoutParams) imgInfoAddonOrder.getLayoutParams();
            layoutParamsInfoAddonOrder.setMargins(mSideMenuMargin, 0, mSideMenuMargin, 0);
            layoutParamsInfoAddonOrder.width = imageInfoIconSize;
            layoutParamsInfoAddonOrder.height = imageInfoIconSize;
            imgInfoAddonOrder.setLayoutParams(layoutParamsInfoAddonOrder);

            // The info icon is given focus, and the next call passes it with the
            // info_button_description string, "button" and false to a reflectively resolved static
            // method.
            imgInfoAddonOrder.requestFocus();
            ImageView infoView = imgInfoAddonOrder;
            String tooltip = getResources().getString(R.string.info_button_description);
            try {
                Object[] args = {infoView, tooltip, "button", false};
                int classSeed = 5 - KeyEvent.getDeadChar(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ReflectiveLoader.resolveClass(classSeed,
                        36 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The OK button's height is set last, after the reflective call, so an exception from
            // that call leaves the button at its layout height.
            LinearLayout.LayoutParams layoutParamsBtnOk = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
            layoutParamsBtnOk.height = mButtonHeight;
            btnOk.setLayoutParams(layoutParamsBtnOk);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Binds the click listeners.
     */
    private void handleListeners() {
        // Both views share the activity's onClick, which tells them apart by view id.
        imgInfoAddonOrder.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    /**
     * Loads the quantity multiplier from the preferences.
     */
    private void loadQuantity() {
        // This replaces the PrefsStore made in onCreate with one built on the application context.
        mSpEditor = new PrefsStore(getApplicationContext());
        String quantityValue = mSpEditor.getString("quantity");

        // A missing or empty value keeps the previous multiplier. A non-integer such as "1.5"
        // makes Integer.parseInt throw NumberFormatException, which ends the calling method.
        if (quantityValue != null && !quantityValue.equals("")) {
            encipheredText = Integer.parseInt(quantityValue);
        }
    }

    /**
     * Validates the selected quantities of each "group quantity" group against its minimum and maximum.
     */
    private boolean validateSelection() {
        try {
            boolean found = false;

            // The multiplier is reloaded on each validation, so a preference changed while the
            // screen is open is used for the limits.
            loadQuantity();
            try {
                JSONObject responseObject = new JSONObject();

                // An empty or missing group list fails validation at once, without a message.
                if (selectionGroup.getGroups() == null || selectionGroup.getGroups().isEmpty()) {
                    return false;
                }

                List<ModifierGroup> selectedGroupList = selectionGroup.getGroups();
                JSONArray earlaborArray = new JSONArray();

                for (ModifierGroup selectedGroup : selectedGroupList) {
                    int parsedMax;
                    try {
                        // Maximum and minimum arrive as strings and are turned into ints by the
                        // same reflectively resolved static String-to-Integer method before
                        // scaling.
                        Object[] args = {selectedGroup.getMaxQuantity()};
                        parsedMax = (Integer) ((Class<?>) ReflectiveLoader.resolveClass(TextUtils.indexOf("", '0') + 6,
                                30 - View.resolveSizeAndState(0, 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Example: maximum "3" with multiplier 2 allows 6. With multiplier 0 both
                    // limits become 0, so any positive selection in a "group quantity" group fails
                    // the maximum check, and with no selection found stays false; validation then
                    // never returns true.
                    int maxQuantity = parsedMax * encipheredText;
                    int parsedMin;
                    try {
                        Object[] args = {selectedGroup.getMinQuantity()};
                        parsedMin = (Integer) ((Class<?>) ReflectiveLoader.resolveClass(5 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30,
                                (char) (-16777216 - Color.rgb(0, 0, 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int minQuantity = parsedMin * encipheredText;
                    // Only groups whose type is "group quantity" (any case) are checked; other
                    // groups are neither limited nor counted toward found.
                    if (selectedGroup.getQuantityType().equalsIgnoreCase("group quantity")) {
                        int currentSelectedQuantity = 0;

                        for (CatalogEntry selection : selectedGroup.getItems()) {
                            // Each item with a rounded quantity above 0 adds to the total and
                            // makes found true. Example: items "1", "2" and "0.3" give a total of
                            // 3.
                            if (Math.round(Float.parseFloat(selection.getQuantity())) > 0) {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("itemId", selection.getId());
                                jsonObject.put("quantity", Math.round(Float.parseFloat(selection.getQuantity())));
                                earlaborArray.put(jsonObject);
                                found = true;
                                currentSelectedQuantity = currentSelectedQuantity + Math.round(Float.parseFloat(selection.getQuantity()));
                            }
                        }

                        // The first failing group shows its message through the reflective
                        // Context-and-String method and stops validation; later groups are not
                        // checked.
                        if (currentSelectedQuantity < minQuantity) {
                            String message = "Please select minimum " + minQuantity + "  quantity for " + selectedGroup.getName();
                            try {
                                Object[] args = {this, message};
                                ((Class<?>) ReflectiveLoader.resolveClass(Color.red(0) + 5,
                                        View.combineMeasuredStates(0, 0) + 30,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            return false;
                        } else if (maxQuantity < currentSelectedQuantity) {
                            String message = "Please select maximum " + maxQuantity + "  quantity for " + selectedGroup.getName();
                            try {
                                Object[] args = {this, message};
                                ((Class<?>) ReflectiveLoader.resolveClass(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        30 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            return false;
                        }
                    }
                }
                if (earlaborArray.length() > 0) {
                    responseObject.put("items", earlaborArray);
                }
            } catch (JSONException e) {
                // A JSON error is only printed, and validation still returns the found flag.
                e.printStackTrace();
            }
            // true requires at least one positive selection in a "group quantity" group and no
            // group outside its limits.
            return found;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Handles clicks on the info icon and the OK button.
     */
    @Override
    public void onClick(View view) {
        try {
            final int viewId = view.getId();

            // Ids other than these two are ignored.
            if (viewId == R.id.img_info) {
                try {
                    Object[] args = {this};
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                    int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 30;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ReflectiveLoader.resolveClass(classSeed, classOffset,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (viewId == R.id.btn_ok) {
                // The intent is filled before validation, but it is only delivered when validation
                // passes.
                Intent intent = new Intent();
                if (selectionGroup != null) {
                    intent.putExtra("selection_group_items", selectionGroup);
                }
                intent.putExtra("ChildPositionArg", selectedGroupId);

                // Validate group quantity before confirming
                if (selectionGroup != null && validateSelection()) {
                    // The result carries the edited selectionGroup and the original
                    // ChildPositionArg. On failure the screen stays open with the validation
                    // message shown.
                    this.setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Expands all groups of the list.
     */
    private void expandAllGroups() {
        if (selectionAdapter != null) {
            final int groupCount = selectionAdapter.getGroupCount();

            // Groups 0 to groupCount-1 are expanded; with no adapter or zero groups nothing
            // happens.
            for (int i = 1; i <= groupCount; i++) {
                elvAddonDetailsList.expandGroup(i - 1);
            }
        }
    }

    /**
     * Updates the item and group quantities after an add or remove from the list.
     */
    public void updateQuantity(int groupPosition, int itemPosition, int currentQuantity, String positionCallback, int isMqg, int quantity) {

        new ArrayList<>();
        int prevSelected = 0;

        // For an add, prevSelected is the sum of the rounded item quantities now in the group plus
        // the requested quantity.
        if (positionCallback.equalsIgnoreCase("add")) {
            int preSelection = 0;
            for (int i = 0; i < selectionGroup.getGroups().get(groupPosition).getItems().size(); i++) {
                int itemQuantity = Math.round(Float.parseFloat(selectionGroup.getGroups().get(groupPosition).getItems().get(i).getQuantity()));
                preSelection = preSelection + itemQuantity;
            }
            prevSelected = preSelection + quantity;
        }
        String statusStr = String.valueOf(currentQuantity);
        int groupQuan = selectionGroup.getGroups().get(groupPosition).getSelectedCount();

        if (positionCallback.equals("add")) {
            // The cap is the rounded group maximum times isMqg, so isMqg 0 rejects any add with a
            // positive total. Example: items "1" and "1", adding 1 with maximum "3" and isMqg 1
            // gives 3, which is not over 3, so the add is accepted.
            if (prevSelected > Math.round(Float.parseFloat(selectionGroup.getGroups().get(groupPosition).getMaxQuantity())) * isMqg) {
                // A rejected add leaves the item quantity unchanged and resets the count to the
                // sum before the add.
                selectionGroup.getGroups().get(groupPosition).setSelectedCount(prevSelected - quantity);
            } else {
                // An accepted add stores the caller's currentQuantity on the item and the new
                // total on the group.
                selectionGroup.getGroups().get(groupPosition).setSelectedCount(prevSelected);
                selectionGroup.getGroups().get(groupPosition).getItems().get(itemPosition).setQuantity(statusStr);
            }
        } else {
            // Anything other than "add" is taken as a removal: the item takes currentQuantity and
            // the group count drops by quantity, with no lower bound.
            selectionGroup.getGroups().get(groupPosition).getItems().get(itemPosition).setQuantity(statusStr);
            selectionGroup.getGroups().get(groupPosition).setSelectedCount(groupQuan - quantity);
        }
        selectionGroup.getGroups().get(groupPosition).getSelectedCount();
        // The adapter redraws from the groups changed above.
        selectionAdapter.notifyDataSetChanged();
    }

    // Decodes a string from encodedKeyA
    private static String decodeWithKeyA(int valueSeed, byte indexSeed, int lengthSeed) {
        // Builds a byte string whose first byte is valueSeed+105. Each next byte is the previous
        // one minus the next key byte plus 2, starting at key[indexSeed+5]. The int arithmetic is
        // cut to a byte on each store.
        byte[] key = SelectionActivity.encodedKeyA;
        int index = indexSeed + 4;
        int value = valueSeed + 105;
        // The output length is lengthSeed*2+16 bytes; for example, lengthSeed 3 gives 22
        // characters.
        int length = lengthSeed * 2 + 16;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        if (key == null) {
            value = last + -index + 2;
            position = -1;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                // String(byte[], 0) turns each byte into the char 0 to 255 with the same low eight
                // bits.
                return new String(decoded, 0);
            }
            value = value + -key[index] + 2;
        }
    }

    // Decodes a string from encodedKeyB
    private static String decodeWithKeyB(byte indexSeed, int lengthSeed, int valueSeed) {
        // Same scheme with other constants and the parameters in another order: the first byte is
        // valueSeed*2+97, the length is 26-lengthSeed*8, and each later byte subtracts the next
        // key byte and 7, starting at key[29-indexSeed*25].
        int value = valueSeed * 2 + 97;
        int index = 28 - indexSeed * 25;
        int length = 26 - lengthSeed * 8;
        byte[] key = encodedKeyB;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (key == null) {
            position = 0;
            value = value + -last - 7;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                // A computed length of 0 or less fails when the array is allocated, before this
                // point is reached.
                return new String(decoded, 0);
            }
            index++;
            byte next = key[index];
            position++;
            value = value + -next - 7;
        }
    }

    /**
     * As the ResultCallback given to reflectedHelper, this activity receives its results here and
     * does nothing with them.
     */
    @Override
    public void onResult(Object object, String callback) {

    }

    /**
     * Errors reported through ResultCallback are likewise ignored.
     */
    @Override
    public <T> void onError(T serviceRequest, String exception) {

    }

    /**
     * Runs before onCreate, while getBaseContext is still unset, so the check uses the application
     * context of the incoming context.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // Integrity check, cached for about two seconds
            long environmentCheckTime = EnvironmentIntegrityCheck.lastCheckTime;
            EnvironmentIntegrityResult environmentResult;
            if (environmentCheckTime != -1L && environmentCheckTime + 1937L >= SystemClock.elapsedRealtime()) {
                environmentResult = EnvironmentIntegrityCheck.cachedResult;
            } else {
                Context applicationContext;
                // A null context, or one without an application context, skips the check and
                // attaches straight away.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    Class<?> tokenClass = Class.forName(decodeWithKeyA(encodedKeyA[5],
                            (byte) (encodedKeyA[1] - 1), (byte) (encodedKeyA[5] - 1)));
                    byte methodSeed = (byte) (encodedKeyA[5] - 1);
                    byte methodOffset = (byte) -encodedKeyA[5];
                    token = (Integer) tokenClass.getMethod(decodeWithKeyA(methodSeed, methodOffset, (byte) (methodOffset + 1)),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The check is seeded with this IntegritySeed value; the result goes into the same
                // static cache that onCreate's environment check reads.
                environmentResult = EnvironmentIntegrityCheck.run(applicationContext, token, 32, new IntegritySeed(-517031037));
                EnvironmentIntegrityCheck.cachedResult = environmentResult;
                EnvironmentIntegrityCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = environmentResult.expectedValue();
            int actual = environmentResult.actualValue();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, IntegrityCheckType.ENVIRONMENT);
                // Unboxing null throws, so on a mismatch super.attachBaseContext is never called
                // and the activity gets no base context.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Reached only when the check passes or its cached result matches.
            super.attachBaseContext(context);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * These overrides only pass through to the superclass.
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
        // The cast to T is erased at run time, and T is inferred as an unchecked type at each
        // call, so any Throwable escapes undeclared. The RuntimeException return type lets callers
        // write "throw sneakyThrow(...)" so the compiler treats that path as ending.
        throw (T) thrown;
    }
}

/*
 * Shows a tip-entry screen where the user types a tip amount or picks a percentage that fills it
 * in; on submit the amount is checked against the subtotal and a default percentage, then handed
 * to a reflectively resolved static method and the screen is closed. Before super.onCreate runs,
 * onCreate performs five cached checks through ConfigCache, InfoCache and AppConfigStore. Each
 * check reuses its stored state for roughly two seconds and otherwise reloads it using an id
 * obtained by reflection on names built by decodeIdString, while decodeContextString supplies a
 * fallback way to find a Context. attachBaseContext runs the AppConfigStore check earlier in the
 * lifecycle and shares that static cache with onCreate. After the checks, onCreate binds views,
 * sizes them from the screen dimensions, reads intent extras and tip options, and applies fonts,
 * in that order.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles clicks for both the submit button and the inherited back button through onClick, which
 * tells them apart by reference identity.
 */
public class TipActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Difference table read by decodeIdString. Its element at index 5 also seeds every
     * decodeIdString call in this class, so editing any entry can change both a seed and the text
     * produced.
     */
    public static final byte[] ID_STRING_DATA = {5, -62, -88, 80, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
            1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int TABLE_SEED;
    /**
     * Difference table read by decodeContextString, with element 8 used to derive the seeds for
     * each of its calls; it is filled in by the static initializer before any method can read it.
     */
    public static final byte[] CONTEXT_STRING_DATA;
    public static final int TABLE_OFFSET;

    static {
        TABLE_SEED = 17;
        CONTEXT_STRING_DATA = new byte[]{75, -52, 13, 11, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4,
                -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
                4, -13, -6};
        TABLE_OFFSET = 195;
    }

    /**
     * Copies of the BaseActivity dimensions, taken in onCreate and used to compute pixel sizes and
     * to configure both adapters.
     */
    int screenWidth, screenHeight;
    TextView subtotalLabel, headerText, creditCardLabel, paymentTypeText, submitButton;
    EditText amountInput;
    RelativeLayout amountLayout, cardLayout;
    RecyclerView tipRecycler, cardRecycler;
    ImageView iconView;
    View dividerView;

    /**
     * Starts at 0 and is overwritten on every submit with the PERC_TIP_UI_DEFAULT resource, so it
     * holds the configured default percentage rather than the user's choice.
     */
    int tipPercent = 0;
    /**
     * These defaults survive only when there is no intent; with an intent, each field is assigned
     * its extra even when that extra is missing, which leaves null.
     */
    java.lang.String subTotal = "", paymentType = "", cardType = "";
    /**
     * tipValue, when present, is shown without its first character, and the font paths come from
     * string resources in loadFonts.
     */
    java.lang.String primaryFontPath, stackedFontPath, tipValue;

    /**
     * Replaced by the "savedCardList" extra, which can be null; readIntentAndTips checks for null
     * before using it.
     */
    ArrayList<java.lang.String> savedCards = new ArrayList<>();
    /**
     * Created in onCreate before readIntentAndTips clears and refills it; its final size also sets
     * the number of grid columns.
     */
    List<TipOption> tipItems;
    TextListAdapter tipAdapter;
    PageAdapter cardAdapter;
    /**
     * Grid with one column per tip option, so all options sit on a single row.
     */
    androidx.recyclerview.widget.GridLayoutManager tipLayoutManager;
    /**
     * Stay null when the matching font path is empty or the font fails to load; only the apply
     * methods read them, and only after a successful load.
     */
    private Typeface primaryTypeface, stackedTypeface;

    /**
     * Runs all five checks before super.onCreate, so a failing check stops the activity before any
     * layout work is done; everything is wrapped so that checked throwables from reflection can
     * escape.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check below reloads its cached result when stale; differing values are reported and end the app.
            long configLoadTime = ConfigCache.lastLoadTime;
            configCheck:
            {
                VersionInfo configState;
                // The cached state is reused when it was loaded within 1992 ms; for example, a
                // load at elapsed time 10000 ms is reused up to 11992 ms and reloaded afterwards.
                if (configLoadTime != -1L && configLoadTime + 1992L >= SystemClock.elapsedRealtime()) {
                    configState = ConfigCache.cachedState;
                } else {
                    // When the activity has no base context yet, a class named by
                    // decodeContextString is loaded and a no-argument static method on it is
                    // invoked to supply a Context.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte indexSeed = (byte) -CONTEXT_STRING_DATA[8];
                        byte valueSeed = indexSeed;
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decodeContextString(indexSeed, valueSeed, valueSeed));
                        byte methodIndexSeed = (byte) (CONTEXT_STRING_DATA[8] + 1);
                        byte methodValueSeed = methodIndexSeed;
                        baseContext = (Context) contextClass.getMethod(decodeContextString(methodIndexSeed, methodValueSeed, methodValueSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The state is always loaded from the application context rather than from the
                    // activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context available, the labeled block is left early, which skips this
                    // check and leaves lastLoadTime unchanged so that the next call tries again.
                    if (baseContext == null) {
                        break configCheck;
                    }
                    // checkId comes from a static method that takes one Object, invoked with this
                    // activity; the class and method names both come from decodeIdString, with the
                    // same length seed but different value seeds.
                    int checkId;
                    try {
                        java.lang.Object[] args = {this};
                        byte lengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                        byte valueSeed = lengthSeed;
                        java.lang.Class<?> idClass = java.lang.Class.forName(decodeIdString(lengthSeed, valueSeed, valueSeed));
                        byte methodLengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                        byte methodValueSeed = ID_STRING_DATA[5];
                        checkId = (Integer) idClass.getMethod(decodeIdString(methodLengthSeed, methodValueSeed, methodValueSeed), java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh state is stored together with the current elapsed time, so checks
                    // within the next 1992 ms reuse it instead of reloading.
                    configState = ConfigCache.load(baseContext, checkId, 4);
                    ConfigCache.cachedState = configState;
                    ConfigCache.lastLoadTime = SystemClock.elapsedRealtime();
                }
                // The check passes only when both values are equal; any difference takes the
                // branch below.
                int expected = configState.getExpected();
                int actual = configState.getActual();
                if (actual != expected) {
                    // Both detail strings go into the DebugInfo that is constructed; its reference
                    // is not kept.
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(configState.getDetail());
                    details.add(configState.getSecondDetail());
                    new DebugInfo(actual, expected, DebugInfoType.CONFIG, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // The second check is timed separately with a 1882 ms window; because it needs no
            // Context, it has no labeled block to break out of and always reaches its comparison.
            long idLoadTime = InfoCache.idLoadTime;
            InfoState idState;
            if (idLoadTime != -1L && idLoadTime + 1882L >= SystemClock.elapsedRealtime()) {
                idState = InfoCache.idState;
            } else {
                int checkId;
                try {
                    java.lang.Object[] args = {this};
                    byte lengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                    byte valueSeed = lengthSeed;
                    java.lang.Class<?> idClass = java.lang.Class.forName(decodeIdString(lengthSeed, valueSeed, valueSeed));
                    byte methodLengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                    byte methodValueSeed = ID_STRING_DATA[5];
                    checkId = (Integer) idClass.getMethod(decodeIdString(methodLengthSeed, methodValueSeed, methodValueSeed), java.lang.Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the id feeds this load, unlike the other checks, which also pass a Context.
                idState = InfoCache.loadForId(checkId);
                InfoCache.idState = idState;
                InfoCache.idLoadTime = SystemClock.elapsedRealtime();
            }
            int idExpected = idState.getExpected();
            int idActual = idState.getActual();
            if (idActual != idExpected) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(idState.getDetail());
                new DebugInfo(idActual, idExpected, DebugInfoType.INFO, details);
                Toast.makeText(null, idActual / ((idActual - 1) * idActual % 2), Toast.LENGTH_SHORT).show();
            }
            // Third check, with a 1957 ms window; a mismatch here throws a RuntimeException
            // carrying the actual value as its message.
            long contextLoadTime = InfoCache.contextLoadTime;
            contextCheck:
            {
                InfoState contextState;
                if (contextLoadTime != -1L && contextLoadTime + 1957L >= SystemClock.elapsedRealtime()) {
                    contextState = InfoCache.contextState;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte indexSeed = (byte) -CONTEXT_STRING_DATA[8];
                        byte valueSeed = indexSeed;
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decodeContextString(indexSeed, valueSeed, valueSeed));
                        byte methodIndexSeed = (byte) (CONTEXT_STRING_DATA[8] + 1);
                        byte methodValueSeed = methodIndexSeed;
                        baseContext = (Context) contextClass.getMethod(decodeContextString(methodIndexSeed, methodValueSeed, methodValueSeed))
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
                        byte lengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                        byte valueSeed = lengthSeed;
                        java.lang.Class<?> idClass = java.lang.Class.forName(decodeIdString(lengthSeed, valueSeed, valueSeed));
                        byte methodLengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                        byte methodValueSeed = ID_STRING_DATA[5];
                        checkId = (Integer) idClass.getMethod(decodeIdString(methodLengthSeed, methodValueSeed, methodValueSeed), java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The context state is cached in InfoCache alongside the id state, but with
                    // its own timestamp, so either one can go stale independently.
                    contextState = InfoCache.loadForContext(baseContext, checkId);
                    InfoCache.contextState = contextState;
                    InfoCache.contextLoadTime = SystemClock.elapsedRealtime();
                }
                int expected = contextState.getExpected();
                int actual = contextState.getActual();
                if (actual != expected) {
                    new DebugInfo(actual, expected, DebugInfoType.INFO_CONTEXT);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // Fourth check, with a 2013 ms window, using the stored state held in InfoCache.
            long storedLoadTime = InfoCache.storedLoadTime;
            storedCheck:
            {
                InfoState storedState;
                if (storedLoadTime != -1L && storedLoadTime + 2013L >= SystemClock.elapsedRealtime()) {
                    storedState = InfoCache.storedState;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte indexSeed = (byte) -CONTEXT_STRING_DATA[8];
                        byte valueSeed = indexSeed;
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decodeContextString(indexSeed, valueSeed, valueSeed));
                        byte methodIndexSeed = (byte) (CONTEXT_STRING_DATA[8] + 1);
                        byte methodValueSeed = methodIndexSeed;
                        baseContext = (Context) contextClass.getMethod(decodeContextString(methodIndexSeed, methodValueSeed, methodValueSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break storedCheck;
                    }
                    int checkId;
                    try {
                        java.lang.Object[] args = {this};
                        byte lengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                        byte valueSeed = lengthSeed;
                        java.lang.Class<?> idClass = java.lang.Class.forName(decodeIdString(lengthSeed, valueSeed, valueSeed));
                        byte methodLengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                        byte methodValueSeed = ID_STRING_DATA[5];
                        checkId = (Integer) idClass.getMethod(decodeIdString(methodLengthSeed, methodValueSeed, methodValueSeed), java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    storedState = InfoCache.loadStored(baseContext, checkId);
                    InfoCache.storedState = storedState;
                    InfoCache.storedLoadTime = SystemClock.elapsedRealtime();
                }
                int expected = storedState.getExpected();
                int actual = storedState.getActual();
                if (actual != expected) {
                    new DebugInfo(actual, expected, DebugInfoType.INFO_STORED);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // Fifth check, sharing AppConfigStore's static cache with attachBaseContext. The entry
            // loaded there is reused here if it is under 2049 ms old, even though it was loaded
            // with a different ConfigKey.
            long appConfigLoadTime = AppConfigStore.lastLoadTime;
            appConfigCheck:
            {
                CacheEntry appConfig;
                if (appConfigLoadTime != -1L && appConfigLoadTime + 2049L >= SystemClock.elapsedRealtime()) {
                    appConfig = AppConfigStore.cachedState;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte indexSeed = (byte) -CONTEXT_STRING_DATA[8];
                        byte valueSeed = indexSeed;
                        java.lang.Class<?> contextClass = java.lang.Class.forName(decodeContextString(indexSeed, valueSeed, valueSeed));
                        byte methodIndexSeed = (byte) (CONTEXT_STRING_DATA[8] + 1);
                        byte methodValueSeed = methodIndexSeed;
                        baseContext = (Context) contextClass.getMethod(decodeContextString(methodIndexSeed, methodValueSeed, methodValueSeed))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appConfigCheck;
                    }
                    int checkId;
                    try {
                        java.lang.Object[] args = {this};
                        byte lengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                        byte valueSeed = lengthSeed;
                        java.lang.Class<?> idClass = java.lang.Class.forName(decodeIdString(lengthSeed, valueSeed, valueSeed));
                        byte methodLengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                        byte methodValueSeed = ID_STRING_DATA[5];
                        checkId = (Integer) idClass.getMethod(decodeIdString(methodLengthSeed, methodValueSeed, methodValueSeed), java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The ConfigKey value passed here differs from the one in attachBaseContext;
                    // whichever load happened last is the entry that stays cached.
                    appConfig = AppConfigStore.load(baseContext, checkId, 0x20, new ConfigKey(183972231));
                    AppConfigStore.cachedState = appConfig;
                    AppConfigStore.lastLoadTime = SystemClock.elapsedRealtime();
                }
                int expected = appConfig.getExpected();
                int actual = appConfig.getActual();
                if (actual != expected) {
                    new DebugInfo(actual, expected, DebugInfoType.APP_CONFIG);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }

            // bindViews uses inherited views such as contentContainer, menuButton, drawerLayout
            // and titleView, so it is called only after this line.
            super.onCreate(savedInstanceState);

            // BaseActivity's screenWidth and screenHeight must already be set here, since
            // applyLayoutSizes and the adapters read the copies taken on this line.
            screenWidth = super.screenWidth;
            screenHeight = super.screenHeight;
            // tipItems has to exist before readIntentAndTips, which clears it and then adds to it.
            tipItems = new ArrayList<>();
            // Views are bound before applyLayoutSizes and setListeners dereference them, and fonts
            // are applied last because they target those same bound views.
            bindViews();
            applyLayoutSizes();
            setListeners();
            readIntentAndTips();
            loadFonts();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inflates the screen's layout into the inherited container, turns the base screen into a
     * back-navigable page, resolves every view field, then passes the subtotal and credit-card
     * labels to a reflectively resolved static method.
     */
    private void bindViews() {
        try {
            // With a null root, the top view's layout_ attributes are not applied; addView then
            // gives it the container's default layout params.
            View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_master, null, false);
            // The inflated layout is inserted at index 0 of contentContainer, so it sits beneath
            // any children the container already holds.
            contentContainer.addView(contentView, 0);
            // The menu button is hidden and the drawer is locked closed, so the only way to
            // navigate is the back button, which onClick handles.
            menuButton.setVisibility(View.GONE);
            // Boxed true that is passed as the boolean argument of the two reflective calls below.
            Boolean enabled = true;
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            Intent intent = getIntent();
            // An intent "title" extra overrides the default title resource.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(R.string.txt_tip_title));
            }
            // getActionBar returns null when the theme has no action bar, so the background color
            // is applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_background)));
            }

            // A view id that is missing from activity_master yields null here, and its first use
            // in applyLayoutSizes then throws.
            subtotalLabel = findViewById(R.id.txt_subtotal);
            amountLayout = findViewById(R.id.amountLayout);
            headerText = findViewById(R.id.txtheading);
            amountInput = findViewById(R.id.editTextAmount);
            tipRecycler = findViewById(R.id.rvTipPercent);
            creditCardLabel = findViewById(R.id.creditCard_title);
            cardRecycler = findViewById(R.id.rvSavedCards);
            cardLayout = findViewById(R.id.cardLayout);
            paymentTypeText = findViewById(R.id.txt_cardInfo);
            iconView = findViewById(R.id.imgCreditCard);
            dividerView = findViewById(R.id.cvv_view);
            submitButton = findViewById(R.id.submit_custom_btn);

            // This local shadows the field but holds the same view, and it is passed together with
            // two empty strings and true.
            TextView subtotalLabel = this.subtotalLabel;
            try {
                // The resolve arguments come from platform calls on zero or empty inputs; for
                // example PointF.length(0, 0) is 0, which makes the first argument 5.
                java.lang.Object[] args = {subtotalLabel, "", "", enabled};
                float length = PointF.length(0.0F, 0.0F);
                ((java.lang.Class<?>) ClassResolver.resolve(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        KeyEvent.keyCodeFromString("") + 35, (char) Color.alpha(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView creditCardLabel = this.creditCardLabel;
            try {
                // Same call shape as the one above, applied to the credit-card label.
                java.lang.Object[] args = {creditCardLabel, "", "", enabled};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class<?>) ClassResolver.resolve(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        View.getDefaultSize(0, 0) + 35, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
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
     * Derives every size as a fraction of the screen; for example, at 1080 by 1920 px, margin3 is
     * (int) 52.92 = 52, paddingVery is (int) 21.504 = 21 and btnHeight2 is (int) 157.632 = 157.
     * Each cast assumes the view's parent is a RelativeLayout, so any other parent throws
     * ClassCastException.
     */
    private void applyLayoutSizes() {
        int btnHeight = (int) (0.0899 * screenHeight);
        int paddingLarge = (int) (0.037 * screenWidth);
        int paddingTiny = (int) (0.024 * screenWidth);
        int paddingVery = (int) (0.0112 * screenHeight);
        int margin3 = (int) (0.049 * screenWidth);
        int amountLeft = (int) (0.2716 * screenWidth);
        int btnHeight2 = (int) (0.0821 * screenHeight);
        int margin2 = (int) (0.007 * screenHeight);
        int iconSizeSmall = (int) (0.0617 * screenWidth);
        int iconSizeLarge = (int) (0.074 * screenWidth);

        // A single params variable is reused; each view's params are changed and then set back so
        // that the new layout takes effect.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) subtotalLabel.getLayoutParams();
        p.setMargins(margin3, paddingVery, margin3, 0);
        subtotalLabel.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams) amountLayout.getLayoutParams();
        p.setMargins(margin3, paddingVery, margin3, 0);
        amountLayout.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams) amountInput.getLayoutParams();
        p.setMargins(paddingLarge, 0, paddingLarge, 0);
        p.width = amountLeft;
        amountInput.setLayoutParams(p);
        // Vertical padding is half of paddingVery with integer division; for example, 21 / 2 gives
        // 10.
        amountInput.setPadding(paddingTiny, paddingVery / 2, paddingTiny, paddingVery / 2);

        p = (RelativeLayout.LayoutParams) tipRecycler.getLayoutParams();
        // The left margin of the tip grid reuses iconSizeLarge, so it scales with the screen
        // width.
        p.setMargins(iconSizeLarge, 0, paddingLarge, 0);
        tipRecycler.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams) creditCardLabel.getLayoutParams();
        // Only half of btnHeight is used, as the top gap above the credit-card title; at 1920 px
        // high that is 172 / 2 = 86.
        p.setMargins(margin3, btnHeight / 2, margin3, 0);
        creditCardLabel.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams) cardRecycler.getLayoutParams();
        p.setMargins(margin3, 0, margin3, 0);
        cardRecycler.setLayoutParams(p);
        // Each call adds another decoration, so running applyLayoutSizes more than once would
        // stack dividers; onCreate calls it once.
        cardRecycler.addItemDecoration(new DividerItemDecoration(this, R.drawable.list_divider));

        p = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        // Only the height is set, which leaves the width as the layout defines it.
        p.height = btnHeight2;
        submitButton.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams) cardLayout.getLayoutParams();
        p.setMargins(margin3, margin2, margin3, margin2);
        cardLayout.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        // Width and height are set to the same value so the card icon stays square.
        p.width = iconSizeSmall;
        p.height = iconSizeSmall;
        iconView.setLayoutParams(p);

        p = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
        p.setMargins(0, paddingVery, 0, 0);
        dividerView.setLayoutParams(p);
    }

    /**
     * Both listeners point to this activity, so onClick has to separate them by reference.
     */
    private void setListeners() {
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Copies the intent extras into fields, builds the tip options from a list returned by a
     * reflective call, configures either the saved-card list or the payment-type row, and then
     * sets up the amount field's filter and any pre-filled value.
     */
    private void readIntentAndTips() {
        try {
            Intent intent = getIntent();
            if (getIntent() != null) {
                subTotal = intent.getStringExtra("subTotal");
                savedCards = intent.getStringArrayListExtra("savedCardList");
                paymentType = intent.getStringExtra("paymentType");
                cardType = intent.getStringExtra("cardType");
                tipValue = intent.getStringExtra("tipValue");
            }
            // Clearing first prevents duplicate options if the method runs again.
            tipItems.clear();

            List titleArray;
            try {
                // The reflective "write" method receives the context and the resource name
                // "tip_percent_value_text", and its result is treated as a List of TypedArray
                // entries.
                java.lang.Object[] args = {this, "tip_percent_value_text"};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                titleArray = (List) ((java.lang.Class<?>) ClassResolver.resolve((elapsedRealtimeNanos
                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4, 35 - (Process.myTid() >> 22),
                        (char) (TextUtils.indexOf("", '0', 0) + 1)))
                        .getMethod("write", Context.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The count is capped by both the resource value and the list length; for example, a
            // resource value of 5 with 4 entries gives 4.
            int maxItems = getResources().getInteger(R.integer.TIP_OPTIONS_COUNT);
            if (maxItems > titleArray.size()) maxItems = titleArray.size();

            for (int i = 0; i < maxItems; i++) {
                // Each entry holds a label at index 0 and an integer percent at index 1, with 0
                // used when the percent is absent.
                TypedArray getCurrentGroup = (TypedArray) titleArray.get(i);

                // Entries whose label is exactly "0" are skipped, while a null label is kept
                // because the first test short-circuits; for example, labels A, "0" and B produce
                // two options.
                if (getCurrentGroup.getString(0) == null || !Objects.requireNonNull(getCurrentGroup.getString(0)).equals("0")) {
                    int val = getCurrentGroup.getInt(1, 0);
                    java.lang.String display = getCurrentGroup.getString(0);

                    tipItems.add(new TipOption(display, val));
                }
            }

            // If every entry was skipped the span count is 0, and GridLayoutManager rejects a span
            // count below 1 with IllegalArgumentException.
            int numberOfColumns = tipItems.size();
            tipLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(this, numberOfColumns);
            tipRecycler.setLayoutManager(tipLayoutManager);
            tipAdapter = new TextListAdapter(this, screenWidth, screenHeight, tipItems);
            tipRecycler.setAdapter(tipAdapter);
            // With nested scrolling off, the grid does not take part in the parent's nested
            // scrolling.
            tipRecycler.setNestedScrollingEnabled(false);
            tipAdapter.notifyDataSetChanged();

            // The saved-card list is shown only when cards exist and the payment type is
            // "creditCard", ignoring case; the single payment row is hidden in that case.
            if (savedCards != null && savedCards.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
                creditCardLabel.setVisibility(View.VISIBLE);
                cardLayout.setVisibility(View.GONE);
                cardAdapter = new PageAdapter(this, savedCards, cardType, screenWidth, screenHeight);
                androidx.recyclerview.widget.LinearLayoutManager cardLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);

                cardRecycler.setLayoutManager(cardLayoutManager);
                cardRecycler.setAdapter(cardAdapter);
            } else {
                // "cash", ignoring case, is shown as the localized cash string, and any other type
                // is shown as it is; the card list's adapter is removed.
                paymentTypeText.setText(paymentType.equalsIgnoreCase("cash") ? getString(R.string.txt_cash) : paymentType);
                cardLayout.setVisibility(View.VISIBLE);
                cardRecycler.setAdapter(null);
            }

            amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                // Returning false lets the IME's default handling of the action still run after
                // the cursor is moved.
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // A non-blank amount has its cursor moved to the end.
                    if (actionId == EditorInfo.IME_ACTION_DONE && !amountInput.getText().toString().trim().equals("")) {
                        java.lang.String amount = amountInput.getText().toString().trim();
                        amountInput.setSelection(amount.length());
                    }
                    return false;
                }
            });

            // setFilters replaces any filters the layout declared, leaving amountFilter as the
            // only one.
            amountInput.setFilters(new InputFilter[]{amountFilter});

            // The filter is installed before this setText, so the pre-filled text is checked too;
            // "A2.50" becomes "2.50", while a value that fails the pattern leaves the field empty.
            if (!TextUtils.isEmpty(tipValue)) {
                amountInput.setText(tipValue.substring(1));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Accepts up to three integer digits and up to two decimal digits.
    InputFilter amountFilter = new InputFilter() {

        final int integerDigits = 3;
        final int decimalDigits = 2;

        // Builds the text as it would look after the edit and tests it against the pattern. null
        // accepts the edit; "" rejects an insertion; for a deletion, where source is empty, the
        // removed characters are returned so the deletion is undone.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder(dest);
            // For example, with dest "12.3" and "4" typed at the end, the result "12.34" matches,
            // while typing "5" after that gives "12.345", which is rejected.
            builder.replace(dstart, dend, source.subSequence(start, end).toString());
            if (!builder.toString().matches(
                    "(([0-9]{1})([0-9]{0," + (integerDigits - 1) + "})?)?(\\.[0-9]{0,"
                            + decimalDigits + "})?")) {
                // For example, deleting "." from "123.45" would leave "12345", five integer
                // digits, so "." is returned and the text stays unchanged.
                if (source.length() == 0)
                    return dest.subSequence(dstart, dend);
                return "";
            }
            return null;
        }
    };

    /**
     * Fills the amount field with percent of the subtotal; for example, a subtotal of "40.00" and
     * 15 give 6.0, shown as "6.00". An empty or non-numeric subTotal makes Float.valueOf throw
     * NumberFormatException.
     */
    private void setAmountFromPercent(int percent) {
        float calculatedTip = (java.lang.Float.valueOf(subTotal) / 100) * percent;
        // A zero or negative result leaves the field as it was.
        if (calculatedTip > 0) {
            // Locale.ENGLISH guarantees the '.' separator that amountFilter expects; a result
            // above 999.99 fails the filter, which leaves the field empty.
            amountInput.setText("" + java.lang.String.format(Locale.ENGLISH, "%.2f", calculatedTip));
            amountInput.setSelection(amountInput.getText().length());
        }
    }

    /**
     * Views other than submit and back are ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view == submitButton) onSubmitClicked();
            else if (view == backButton) {
                // selectedMenuPosition is reset before the reflective call and finish(), so it is already
                // -1 when that call runs.
                selectedMenuPosition = -1;
                try {
                    // The activity is the only argument of this reflective static call, and
                    // finish() runs only after it returns.
                    java.lang.Object[] args = {this};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class<?>) ClassResolver.resolve(6
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            35 - KeyEvent.normalizeMetaState(0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                finish();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Validates the typed amount against the subtotal and against a default-percentage tip, then
     * either shows an error dialog or closes the screen and passes the amount on under the key
     * "tip_final_value".
     */
    private void onSubmitClicked() {
        try {
            tipPercent = getResources().getInteger(R.integer.PERC_TIP_UI_DEFAULT);
            java.lang.String amount = amountInput.getText().toString().trim();

            // An empty amount, or a lone decimal point, closes the screen without storing
            // anything.
            if (!TextUtils.isEmpty(amount) && !amount.equals(".")) {
                double calculatedFixed = 0.0;
                // calculatedFixed is the default-percentage tip of the subtotal, rounded to two
                // decimals; for example, a subtotal of 40 at 20 percent gives 8.00. It stays 0
                // when the percentage is 0 or the amount is not positive.
                if (tipPercent > 0 && Double.parseDouble(amount) > 0.0d) {
                    double sbumitedAmount = (Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", (java.lang.Float.valueOf(subTotal) / 100) * tipPercent)));
                    calculatedFixed = sbumitedAmount;
                }

                boolean isFeesAllowed = getResources().getBoolean(R.bool.CONVENIENCE_FEES_Allowed);

                // When fees are allowed, an amount at or above the subtotal is refused; for
                // example, 40 against a subtotal of 40 shows txt_tip_error and nothing is stored.
                if (isFeesAllowed && Double.parseDouble(amount) >= Double.parseDouble(subTotal)) {
                    showTipError(getResources().getString(R.string.txt_tip_error), false);
                } else if (tipPercent > 0 && Double.parseDouble(amount) > 0.0d && Double.parseDouble(amount) >= calculatedFixed) {
                    showTipError(getResources().getString(R.string.txt_tip_fixed_error), true);
                } else {
                    amountInput.getText();
                    // The screen is closed first, and then the trimmed text is read again and
                    // passed with "tip_final_value" to a reflective static method. An amount of
                    // "0" takes this path and is stored.
                    onBackPressed();
                    java.lang.String tipVal = amountInput.getText().toString().trim();
                    try {
                        java.lang.Object[] args = {this, "tip_final_value", tipVal};
                        // These calls on zero inputs give the same resolve arguments as the
                        // equivalent call in showTipError, so both store paths reach the same
                        // method.
                        int first = View.resolveSizeAndState(0, 0, 0) + 5;
                        int second = ExpandableListView.getPackedPositionType(0L) + 35;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((java.lang.Class<?>) ClassResolver.resolve(first, second,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                onBackPressed();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a one-button alert. Only a click whose tag is btn_ok is acted on: a fixed-amount
     * warning then closes the screen and stores the amount, while any other error returns focus to
     * the amount field, and the dialog is dismissed in both cases.
     */
    private void showTipError(java.lang.String message, boolean isFixed) {
        PopupDialog.showHeadContent(this, "", message, "OK", PopupDialog.ModelType.ALERT, new PopupButtonListener() {
            @Override
            public void onAction(int tag, Dialog dialog, java.lang.String actionType) {
                try {
                    if (tag == R.id.btn_ok) {
                        if (isFixed) {
                            // TipActivity.this is needed because this code runs inside the
                            // anonymous listener; the same close-then-store order is followed as
                            // in onSubmitClicked.
                            TipActivity.this.onBackPressed();
                            TipActivity activity = TipActivity.this;
                            java.lang.String tipVal = activity.amountInput.getText().toString().trim();
                            try {
                                java.lang.Object[] args = {activity, "tip_final_value", tipVal};
                                int first = 5 - View.resolveSizeAndState(0, 0, 0);
                                int second = 35 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                ((java.lang.Class<?>) ClassResolver.resolve(first, second,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                                java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // The entered amount is kept so the user can correct it.
                            amountInput.requestFocus();
                        }
                        dialog.dismiss();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    /**
     * Loads the two fonts independently, so a failure in one does not stop the other; an empty
     * path skips its font, and a load error is printed while the views keep their default
     * typeface.
     */
    private void loadFonts() {
        stackedFontPath = getResources().getString(R.string.font_for_stacked_layout);
        primaryFontPath = getResources().getString(R.string.font_for_primary_layout);
        if (!TextUtils.isEmpty(stackedFontPath)) {
            try {
                stackedTypeface = Typeface.createFromAsset(getAssets(), stackedFontPath);
                applyStackedTypeface();
            } catch (Exception ev) {
                ev.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(primaryFontPath)) {
            try {
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                applyPrimaryTypeface();
            } catch (Exception ev) {
                ev.printStackTrace();
            }
        }
    }

    /**
     * The stacked font is applied to the subtotal label, the title and the submit button.
     */
    private void applyStackedTypeface() {
        subtotalLabel.setTypeface(stackedTypeface);
        titleView.setTypeface(stackedTypeface);
        submitButton.setTypeface(stackedTypeface);
    }

    /**
     * The primary font is applied to the header, the amount field and the credit-card title.
     */
    private void applyPrimaryTypeface() {
        headerText.setTypeface(primaryTypeface);
        amountInput.setTypeface(primaryTypeface);
        creditCardLabel.setTypeface(primaryTypeface);
    }

    /**
     * The value received is used directly as a percentage by setAmountFromPercent.
     */
    public void onPercentSelected(int position) {
        setAmountFromPercent(position);
    }

    // Builds a string from CONTEXT_STRING_DATA by running differences.
    private static java.lang.String decodeContextString(int indexSeed, short valueSeed, byte lengthSeed) {
        // The output length grows by 8 for each unit of lengthSeed; for example, a lengthSeed of 1
        // would give 26 characters.
        int length = lengthSeed * 8 + 18;
        byte[] data = TipActivity.CONTEXT_STRING_DATA;
        // Table reads start one position after this index, so index + length - 1 has to stay
        // inside the table, or an ArrayIndexOutOfBoundsException is thrown.
        int index = 28 - indexSeed * 25;
        int value = 99 - valueSeed * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = index + -value - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The first character is the starting value itself, and the table is consulted only
            // for the characters after it.
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255, with negative bytes landing between 128 and 255.
                return new java.lang.String(out, 0);
            }
            index++;
            // Each next value is the previous one, minus the next table entry, minus 7.
            value = value + -data[index] - 7;
            pos = next;
        }
    }

    // Builds a string from ID_STRING_DATA by running differences.
    private static java.lang.String decodeIdString(byte lengthSeed, short valueSeed, byte indexSeed) {
        // Reads begin at index + 1, so this start and length together must stay within
        // ID_STRING_DATA.
        int index = 18 - indexSeed * 15;
        byte[] data = TipActivity.ID_STRING_DATA;
        // The length shrinks by 4 for each unit of lengthSeed; for example, a lengthSeed of 1
        // would give 12 characters.
        int length = 16 - lengthSeed * 4;
        int value = 106 - valueSeed;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            value = length + -index + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            // Ending when next equals length writes exactly length characters, the first of which
            // is the seed value.
            if (next == length) {
                return new java.lang.String(out, 0);
            }
            index++;
            // Each next value is the previous one, minus the next table entry, plus 2.
            value = value + -data[index] + 2;
            pos = next;
        }
    }

    /**
     * Runs the AppConfigStore check with a 2030 ms window before attaching the base context. When
     * no application context can be found, it attaches at once without checking; a stored state is
     * reused by onCreate's own check when it is still fresh.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long appConfigLoadTime = AppConfigStore.lastLoadTime;
            CacheEntry appConfig;
            if (appConfigLoadTime != -1L && appConfigLoadTime + 2030L >= SystemClock.elapsedRealtime()) {
                appConfig = AppConfigStore.cachedState;
            } else {
                Context applicationContext;
                // A null newBase leaves applicationContext null, which takes the early-attach path
                // below.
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
                    java.lang.Object[] args = {this};
                    byte lengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                    byte valueSeed = lengthSeed;
                    java.lang.Class<?> idClass = java.lang.Class.forName(decodeIdString(lengthSeed, valueSeed, valueSeed));
                    byte methodLengthSeed = (byte) (ID_STRING_DATA[5] - 1);
                    byte methodValueSeed = ID_STRING_DATA[5];
                    checkId = (Integer) idClass.getMethod(decodeIdString(methodLengthSeed, methodValueSeed, methodValueSeed), java.lang.Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                appConfig = AppConfigStore.load(applicationContext, checkId, 0x20, new ConfigKey(-1180969843));
                AppConfigStore.cachedState = appConfig;
                AppConfigStore.lastLoadTime = SystemClock.elapsedRealtime();
            }
            int expected = appConfig.getExpected();
            int actual = appConfig.getActual();
            if (actual != expected) {
                new DebugInfo(actual, expected, DebugInfoType.APP_CONFIG);
                Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // The base context is attached only after the check has passed.
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * These overrides only delegate; getBaseContext is the first call each context-based check in
     * onCreate makes.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; callers
        // write "throw sneakyThrow(x)" only so that the compiler sees the path end, since the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * A non-static inner class, so each option holds a reference to its activity. label is used
     * for display and percent is the value read from the tip list.
     */
    public class TipOption {
        String label;
        int percent;

        /**
         * percent has no accessor in this class and is package-private.
         */
        TipOption(String label, int percent) {
            super();
            this.label = label;
            this.percent = percent;
        }

        public String getLabel() {
            return label;
        }
    }

}

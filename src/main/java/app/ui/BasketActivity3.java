/*
 * Collects a vehicle's make, model and colour for the current basket, saves each one, and then
 * opens the next checkout screen. Before any view exists, onCreate runs several integrity checks
 * whose results are cached in static fields. It then binds the views, sizes them from the screen
 * dimensions, styles them, and fills them from the basket's vehicle fields and a colour list
 * defined in resources. Tapping continue validates the required fields and saves make, model and
 * colour one at a time through a helper built by reflection. onSuccess moves currentStep from make
 * to model to color, and after color proceedToPayment chooses the payment, contact or gift card
 * screen.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles View clicks for the continue and header buttons, receives save results as a
 * ResultCallback for the helper, and receives chip taps from ColorGridAdapter. Most shared UI
 * helpers are reached by reflection through ClassRegistry lookups.
 */
public class BasketActivity3 extends BaseActivity implements View.OnClickListener, ResultCallback<Object>, ColorGridAdapter.OnColorSelectedListener {

    // Encoded lookup tables read by decodeLookupName and decodeContextName
    public static final byte[] ENCODED_LOOKUP_NAMES = {99, 108, -40, 8, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42,
            -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int DECODE_STEP;
    /**
     * Index 8 of this table supplies the keys that onCreate passes to decodeContextName when it
     * needs a fallback context lookup.
     */
    public static final byte[] ENCODED_CONTEXT_NAMES;
    public static final int DECODE_KEY;

    static {
        DECODE_STEP = 7;
        ENCODED_CONTEXT_NAMES = new byte[]{110, 11, -76, 122, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
                -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        DECODE_KEY = 191;
    }

    // UI Components
    RelativeLayout layoutTop;
    ImageView imageLogo;
    TextView textTitle;
    ImageView imageEdit;
    private RelativeLayout layoutMenu;
    private ImageView imageBadge;
    private TextView textHeader, textCarInfo;
    private RecyclerView recyclerColors;
    /**
     * Bound to R.id.color_input, so despite its name it carries the colour value. loadBasket and
     * onColorSelected hide it whenever a colour chip supplies the value, and put the chosen label
     * into it.
     */
    private EditText editMake;
    private TextView textPanel;
    /**
     * Bound to R.id.make_input, so it holds the make text.
     */
    private EditText editModel;
    private TextView textSub;
    /**
     * Bound to R.id.model_input, so it holds the model text. loadBasket gives it the Done IME
     * action.
     */
    private EditText editColor;
    private TextView textLabel;
    private TextView textCaption;

    /**
     * Bound to color_label, model_label and make_label in that order. updateFieldVisibility
     * toggles each label together with the input bound to the matching id.
     */
    private TextView textMakeLabel, textColorLabel, textModelLabel;

    // Data
    ArrayList<StoreCustomField> basketItems = new ArrayList<>();
    /**
     * Deserialised from the basket extra, read for vehicle fields, and forwarded unchanged to the
     * next screen.
     */
    MediaSessionState basket;
    Measurement4 store;
    PrefsStore prefs;
    java.lang.Object helper;

    /**
     * Seeded from the basket's field values in loadBasket. validateAndProceed overwrites them with
     * the trimmed input text before anything is saved.
     */
    java.lang.String makeText = "", modelText = "", colorText = "", extraText = "";
    /**
     * String forms of the matching StoreCustomField ids. Each stays empty when the basket has no
     * field with that word, and saveField sends it as the "id" key.
     */
    java.lang.String makeId = "", modelId = "", colorId = "";

    AccessibilityManager accessibilityManager;

    private EditText editExtra;
    private TextView textDetail;

    /**
     * Set only in onSuccess. They are never reset here, so after onError the next continue tap
     * resumes at the first unfinished step instead of saving everything again.
     */
    boolean makeDone = false, modelDone = false, colorDone = false;
    /**
     * Copied from isRequired of the matching basket fields. validateAndProceed rejects an empty
     * value only when the matching flag is true.
     */
    boolean hasMakeFlag = false, hasModelCheck = false, hasColorCheck = false;

    /**
     * Names the field whose save is in flight: "make", "model" or "color", or empty before the
     * first save. onSuccess compares it ignoring case.
     */
    java.lang.String currentStep = "";

    /**
     * Attached only to the three vehicle inputs, not to editExtra. Each text change, including
     * programmatic setText and clear, reruns updateFieldVisibility.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            updateFieldVisibility();
        }
    };

    /**
     * Created lazily by showProgress. hideProgress sets it back to null after dismissing it, so
     * the next save cycle builds a new one.
     */
    private ProgressDialog progressDialog;
    private boolean flagLogo = false;

    ColorGridAdapter colorAdapter;
    ArrayList<OptionItem> colorOptions = new ArrayList<>();

    Dialog tabletDialog;

    private boolean hasCoupons = false;
    private boolean isFromPlaceOrder = false;
    /**
     * Read from R.bool.use_custom_progress in initViews. Only when both this and isTablet are true
     * do showProgress and hideProgress use tabletDialog instead of progressDialog.
     */
    boolean useDialog;
    boolean isTablet;

    /**
     * onCreate stores getScreenWidth() in heightBase and getScreenHeight() in widthBase.
     * applyLayoutSizes therefore scales horizontal margins and image widths by heightBase and
     * vertical sizes by widthBase; ColorGridAdapter receives both values in that order.
     */
    int heightBase;
    int widthBase;

    /**
     * Reloaded from prefs in proceedToPayment. saveField reads its own local copy instead of this
     * field.
     */
    java.lang.String basketId = "";
    /**
     * Set from the payableTotal extra in loadBasket and forwarded on the coupon route of
     * proceedToPayment.
     */
    java.lang.String payableTotal = "";
    java.lang.String totalValue = "";
    java.lang.String balancePayable = "";
    private boolean hasTabs;
    /**
     * Read from the showCouponLayout extra with a default of false, and passed on to every next
     * screen.
     */
    boolean showCouponLayout = false;

    public BasketActivity3() {
    }

    /**
     * Builds the intent and also starts it with the given context, so the returned Intent has
     * already been launched. With isFromCoupon true, payableTotal carries
     * basket.getPayableTotal(); otherwise it carries basket.getTotal(). balancePayable and total
     * both carry getTotal(). basket is dereferenced, so it must not be null. The extra keys must
     * match what loadBasket reads.
     */
    public static Intent newIntent(Context context, java.lang.String basketId, boolean isFromCoupon,
                                   MediaSessionState basket, Measurement4 store) {

        Intent intent = new Intent(context, BasketActivity3.class);
        intent.putExtra("BasketID", basketId);
        if (isFromCoupon) {
            intent.putExtra("payableTotal", basket.getPayableTotal());
        } else {
            intent.putExtra("payableTotal", basket.getTotal());
        }
        intent.putExtra("balancePayable", basket.getTotal());
        intent.putExtra("couponDiscountt", basket.getCouponDiscount());
        intent.putExtra("total", basket.getTotal());
        intent.putExtra("showCouponLayout", isFromCoupon);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    /**
     * Passes the three amounts exactly as given instead of reading them from basket.
     * isCddCardAdded fills showCouponLayout and isFromCoupon fills isMayWeSuggest. No BasketID
     * extra is set on this route. Like newIntent, it starts the activity before returning the
     * intent.
     */
    public static Intent newCouponIntent(Context context, boolean isCddCardAdded,
                                         boolean isFromCoupon, java.lang.String payableTotal,
                                         java.lang.String couponDiscount, java.lang.String balancePayable,
                                         Measurement4 store, MediaSessionState basket) {
        Intent intent = new Intent(context, BasketActivity3.class);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("couponDiscountt", couponDiscount);
        intent.putExtra("balancePayable", balancePayable);
        intent.putExtra("showCouponLayout", isCddCardAdded);
        intent.putExtra("isMayWeSuggest", isFromCoupon);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    /**
     * Every check runs before super.onCreate, so a thrown RuntimeException stops the screen before
     * any view exists. After the checks come the setup steps in a fixed order: initViews must run
     * first because the later steps dereference the views it binds, and accessibilityManager must
     * be assigned before loadBasket makes its announcement. Any Throwable, including checked
     * exceptions from reflection, leaves through rethrow unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: a result mismatch is reported and the screen fails.
            long startupCheckTime = StartupCheck.verifyTime;
            // The label lets a missing context skip this whole check with break instead of
            // failing.
            startupCheck:
            {
                StartupCheckResult startupResult;
                if (startupCheckTime != -1L && startupCheckTime + 1930L >= SystemClock.elapsedRealtime()) {
                    startupResult = StartupCheck.verifyResult;
                } else {
                    // When getBaseContext() returns null, a context is fetched from a static
                    // no-argument method found by reflection. Both the class and method names are
                    // built by decodeContextName from ENCODED_CONTEXT_NAMES[8].
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = (byte) ENCODED_CONTEXT_NAMES[8];
                        byte classLength = (byte) classStart;
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeContextName(classStart, classLength, (byte) classLength));
                        byte methodStart = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        byte methodLength = (byte) methodStart;
                        baseContext = (Context) contextSource.getMethod(decodeContextName(methodStart, methodLength, (byte) methodLength))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // The check runs against the application-wide context, not the activity's own
                    // base context.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, this check is skipped and startup continues.
                    if (baseContext == null) {
                        break startupCheck;
                    }
                    int checkKey;
                    // The check key comes from a static method that takes one Object and is
                    // invoked with this activity; both names come from decodeLookupName.
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // thrown instead, which surfaces the real error.
                    try {
                        java.lang.Object[] args = {this};
                        byte classStart = (byte) (ENCODED_LOOKUP_NAMES[5] + 1);
                        byte classLength = (byte) classStart;
                        java.lang.Class<?> keySource = java.lang.Class.forName(decodeLookupName(classStart, classLength, (byte) (classLength | 0xe)));
                        byte methodStart = (byte) -ENCODED_LOOKUP_NAMES[5];
                        checkKey = (Integer) keySource.getMethod(decodeLookupName(methodStart, (byte) (methodStart - 1),
                                (byte) ENCODED_LOOKUP_NAMES[5]), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and time are stored before the codes are compared, so a
                    // mismatching result is cached too and reused within the window.
                    startupResult = StartupCheck.verify(baseContext, checkKey, 4);
                    StartupCheck.verifyResult = startupResult;
                    StartupCheck.verifyTime = SystemClock.elapsedRealtime();
                }
                int startupExpected = startupResult.getExpectedCode();
                int startupActual = startupResult.getResultCode();
                if (startupActual != startupExpected) {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(startupResult.getDetail());
                    details.add(startupResult.getExtraDetail());
                    // The report gets both codes and both detail strings. The instance is not
                    // stored anywhere here.
                    new CheckReport(startupActual, startupExpected, CheckType.STARTUP, details);
                    int[] codes = new int[startupActual];
                    int last = startupActual - 1;
                    codes[last] = 1;
                    Toast.makeText(null, codes[startupActual * last % 2 - 1], 1).show();
                }
            }
            // This check needs no context, so it is not labelled and runs whenever the cached
            // result is older than 1881 ms.
            long runtimeCheckTime = RuntimeCheck.verifyTime;
            RuntimeCheckResult runtimeResult;
            if (runtimeCheckTime != -1L && runtimeCheckTime + 1881L >= SystemClock.elapsedRealtime()) {
                runtimeResult = RuntimeCheck.verifyResult;
            } else {
                int checkKey;
                try {
                    java.lang.Object[] args = {this};
                    byte classStart = (byte) (ENCODED_LOOKUP_NAMES[5] + 1);
                    byte classLength = (byte) classStart;
                    java.lang.Class<?> keySource = java.lang.Class.forName(decodeLookupName(classStart, classLength, (byte) (classLength | 0xe)));
                    byte methodStart = (byte) -ENCODED_LOOKUP_NAMES[5];
                    checkKey = (Integer) keySource.getMethod(decodeLookupName(methodStart, (byte) (methodStart - 1),
                            (byte) ENCODED_LOOKUP_NAMES[5]), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike the other checks, RuntimeCheck.verify takes only the key.
                runtimeResult = RuntimeCheck.verify(checkKey);
                RuntimeCheck.verifyResult = runtimeResult;
                RuntimeCheck.verifyTime = SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.getExpectedCode();
            int runtimeActual = runtimeResult.getResultCode();
            if (runtimeActual != runtimeExpected) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(runtimeResult.getDetail());
                // Only getDetail goes into this report.
                new CheckReport(runtimeActual, runtimeExpected, CheckType.RUNTIME, details);
                Toast.makeText(null, runtimeActual / ((runtimeActual - 1) * runtimeActual % 2), 0).show();
            }
            // Same pattern with a 1962 ms window. A mismatch throws a RuntimeException whose
            // message is the actual code, which ends onCreate.
            long contextCheckTime = RuntimeCheck.verifyContextTime;
            contextCheck:
            {
                RuntimeCheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1962L >= SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeCheck.verifyContextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = (byte) ENCODED_CONTEXT_NAMES[8];
                        byte classLength = (byte) classStart;
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeContextName(classStart, classLength, (byte) classLength));
                        byte methodStart = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        byte methodLength = (byte) methodStart;
                        baseContext = (Context) contextSource.getMethod(decodeContextName(methodStart, methodLength, (byte) methodLength))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkKey;
                    try {
                        java.lang.Object[] args = {this};
                        byte classStart = (byte) (ENCODED_LOOKUP_NAMES[5] + 1);
                        byte classLength = (byte) classStart;
                        java.lang.Class<?> keySource = java.lang.Class.forName(decodeLookupName(classStart, classLength, (byte) (classLength | 0xe)));
                        byte methodStart = (byte) -ENCODED_LOOKUP_NAMES[5];
                        checkKey = (Integer) keySource.getMethod(decodeLookupName(methodStart, (byte) (methodStart - 1),
                                (byte) ENCODED_LOOKUP_NAMES[5]), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = RuntimeCheck.verifyContext(baseContext, checkKey);
                    RuntimeCheck.verifyContextResult = contextResult;
                    RuntimeCheck.verifyContextTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.getExpectedCode();
                int contextActual = contextResult.getResultCode();
                if (contextActual != contextExpected) {
                    new CheckReport(contextActual, contextExpected, CheckType.RUNTIME_CONTEXT);
                    throw new RuntimeException(java.lang.String.valueOf(contextActual));
                }
            }
            // Same pattern with a 2013 ms window, stored in its own RuntimeCheck fields.
            long applicationCheckTime = RuntimeCheck.verifyApplicationTime;
            applicationCheck:
            {
                RuntimeCheckResult applicationResult;
                if (applicationCheckTime != -1L && applicationCheckTime + 2013L >= SystemClock.elapsedRealtime()) {
                    applicationResult = RuntimeCheck.verifyApplicationResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = (byte) ENCODED_CONTEXT_NAMES[8];
                        byte classLength = (byte) classStart;
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeContextName(classStart, classLength, (byte) classLength));
                        byte methodStart = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        byte methodLength = (byte) methodStart;
                        baseContext = (Context) contextSource.getMethod(decodeContextName(methodStart, methodLength, (byte) methodLength))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break applicationCheck;
                    }
                    int checkKey;
                    try {
                        java.lang.Object[] args = {this};
                        byte classStart = (byte) (ENCODED_LOOKUP_NAMES[5] + 1);
                        byte classLength = (byte) classStart;
                        java.lang.Class<?> keySource = java.lang.Class.forName(decodeLookupName(classStart, classLength, (byte) (classLength | 0xe)));
                        byte methodStart = (byte) -ENCODED_LOOKUP_NAMES[5];
                        checkKey = (Integer) keySource.getMethod(decodeLookupName(methodStart, (byte) (methodStart - 1),
                                (byte) ENCODED_LOOKUP_NAMES[5]), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationResult = RuntimeCheck.verifyApplication(baseContext, checkKey);
                    RuntimeCheck.verifyApplicationResult = applicationResult;
                    RuntimeCheck.verifyApplicationTime = SystemClock.elapsedRealtime();
                }
                int applicationExpected = applicationResult.getExpectedCode();
                int applicationActual = applicationResult.getResultCode();
                if (applicationActual != applicationExpected) {
                    new CheckReport(applicationActual, applicationExpected, CheckType.RUNTIME_APPLICATION);
                    Toast.makeText(null, applicationActual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Uses the same BaseContextCheck cache as attachBaseContext, so a result stored there
            // less than 2018 ms earlier is reused here without recomputation.
            long baseContextCheckTime = BaseContextCheck.verifyTime;
            baseContextCheck:
            {
                BaseContextCheckResult baseContextResult;
                if (baseContextCheckTime != -1L && baseContextCheckTime + 2018L >= SystemClock.elapsedRealtime()) {
                    baseContextResult = BaseContextCheck.verifyResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classStart = (byte) ENCODED_CONTEXT_NAMES[8];
                        byte classLength = (byte) classStart;
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeContextName(classStart, classLength, (byte) classLength));
                        byte methodStart = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        byte methodLength = (byte) methodStart;
                        baseContext = (Context) contextSource.getMethod(decodeContextName(methodStart, methodLength, (byte) methodLength))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break baseContextCheck;
                    }
                    int checkKey;
                    try {
                        java.lang.Object[] args = {this};
                        byte classStart = (byte) (ENCODED_LOOKUP_NAMES[5] + 1);
                        byte classLength = (byte) classStart;
                        java.lang.Class<?> keySource = java.lang.Class.forName(decodeLookupName(classStart, classLength, (byte) (classLength | 0xe)));
                        byte methodStart = (byte) -ENCODED_LOOKUP_NAMES[5];
                        checkKey = (Integer) keySource.getMethod(decodeLookupName(methodStart, (byte) (methodStart - 1),
                                (byte) ENCODED_LOOKUP_NAMES[5]), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    baseContextResult = BaseContextCheck.verify(baseContext, checkKey, 32, new CheckKey(-1710203949));
                    BaseContextCheck.verifyResult = baseContextResult;
                    BaseContextCheck.verifyTime = SystemClock.elapsedRealtime();
                }
                int baseContextExpected = baseContextResult.getExpectedCode();
                int baseContextActual = baseContextResult.getResultCode();
                // A mismatch throws, carrying the actual code, and ends onCreate.
                if (baseContextActual != baseContextExpected) {
                    new CheckReport(baseContextActual, baseContextExpected, CheckType.BASE_CONTEXT);
                    throw new RuntimeException(java.lang.String.valueOf(baseContextActual));
                }
            }

            // Reached only after every check either passed or was skipped for lack of a context.
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_vehicle_details);

            heightBase = getScreenWidth();
            widthBase = getScreenHeight();

            prefs = new PrefsStore(this);
            // proceedToPayment uses this flag to keep users who came from place order off the
            // payment details route.
            isFromPlaceOrder = prefs.getBoolean("isFromPlaceOrdercreen");

            java.lang.String className = getClass().getSimpleName();
            // Helper classes are resolved at runtime through ClassRegistry; their members are looked up by name.
            try {
                // Builds helper with this activity as both the Context and the ResultCallback,
                // plus the simple class name. saveField later invokes a method on this same
                // instance, and onSuccess and onError here react to the put_vehicle_info_tag key.
                helper = ((java.lang.Class) ClassRegistry.lookup(5, 10, (char) 9845))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, java.lang.String.class)
                        .newInstance(this, this, className);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This can be null. loadBasket and onColorSelected check it before sending
            // announcements.
            accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);

            initViews();
            applyLayoutSizes();
            setListeners();
            applyTextStyles();
            loadBasket();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Binds every view the other setup methods use. Several field names differ from their ids (see
     * the editMake, editModel and editColor fields), so go by the id when editing the layout.
     */
    private void initViews() {
        try {
            layoutTop = findViewById(R.id.header_layout);
            imageLogo = findViewById(R.id.header_logo);
            textTitle = findViewById(R.id.header_title);
            imageEdit = findViewById(R.id.header_button);
            layoutMenu = findViewById(R.id.content_layout);
            imageBadge = findViewById(R.id.vehicle_image);
            textHeader = findViewById(R.id.vehicle_header);
            textCarInfo = findViewById(R.id.vehicle_info);
            recyclerColors = findViewById(R.id.color_list);
            editMake = findViewById(R.id.color_input);
            textPanel = findViewById(R.id.color_text);
            editModel = findViewById(R.id.make_input);
            textSub = findViewById(R.id.make_text);
            editColor = findViewById(R.id.model_input);
            textLabel = findViewById(R.id.model_text);
            textCaption = findViewById(R.id.continue_button);

            // Passes the button text, the role "button" and false to the reflected
            // RemoteActionCompatParcelizer method. The same call is made for imageEdit, and with
            // "" and true for textTitle and textCarInfo.
            java.lang.String captionText = textCaption.getText().toString();
            try {
                ((java.lang.Class) ClassRegistry.lookup(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class)
                        .invoke(null, textCaption, captionText, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            textMakeLabel = findViewById(R.id.color_label);
            textColorLabel = findViewById(R.id.model_label);
            textModelLabel = findViewById(R.id.make_label);

            // Only these three inputs get the watcher. editExtra is hidden in loadBasket and never
            // drives label visibility.
            editMake.addTextChangedListener(textWatcher);
            editModel.addTextChangedListener(textWatcher);
            editColor.addTextChangedListener(textWatcher);

            editExtra = findViewById(R.id.extra_input);
            textDetail = findViewById(R.id.extra_label);

            textTitle.setText(getString(R.string.vehicle_details_title));
            // The header shows the edit button instead of the logo, and the button takes focus so
            // it is the first element reached.
            imageLogo.setVisibility(View.GONE);
            imageEdit.setVisibility(View.VISIBLE);
            imageEdit.requestFocus();
            java.lang.String editDescription = getResources().getString(R.string.header_button_description);
            try {
                ((java.lang.Class) ClassRegistry.lookup(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class)
                        .invoke(null, imageEdit, editDescription, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            try {
                // The reflected RatingCompat method decides isTablet from this activity. Together
                // with useDialog, it picks the progress UI.
                isTablet = (Boolean) ((java.lang.Class) ClassRegistry.lookup(5, 35, (char) 0))
                        .getMethod("RatingCompat", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useDialog = getResources().getBoolean(R.bool.use_custom_progress);

            // The dialog is created once here. hideProgress dismisses it and keeps the reference
            // for later saves.
            try {
                tabletDialog = (Dialog) ((java.lang.Class) ClassRegistry.lookup(5, 35, (char) 0))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.String titleText = getString(R.string.vehicle_details_title);
            try {
                ((java.lang.Class) ClassRegistry.lookup(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class)
                        .invoke(null, textTitle, titleText, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.String carInfoText = getString(R.string.vehicle_info_message);
            try {
                ((java.lang.Class) ClassRegistry.lookup(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class)
                        .invoke(null, textCarInfo, carInfoText, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every size is a fixed fraction of the two screen fields, truncated by the int cast. For
     * example, with heightBase 1080 and widthBase 1920: topHeight = (int)(1920 × 0.0899) = 172,
     * padding = (int)(1080 × 0.037) = 39, and imageWidth = (int)(1080 × 0.0864) = 93. Each cast
     * names the parent layout's LayoutParams type, so moving a view under another parent type
     * makes this method throw ClassCastException.
     */
    private void applyLayoutSizes() {
        int topHeight = (int) (widthBase * 0.0899);
        int padding = (int) (heightBase * 0.037);
        int imageWidth = (int) (heightBase * 0.0864);
        int fieldHeight = (int) (widthBase * 0.085);
        int fieldWidth = (int) (widthBase * 0.0746);
        int textFieldWidth = (int) (heightBase * 0.3704);
        int buttonHeight = (int) (widthBase * 0.1493);
        int spacing = (int) (widthBase * 0.0373);
        int smallSpacing = (int) (widthBase * 0.0224);
        int tinySpacing = (int) (widthBase * 0.0149);
        int microSpacing = (int) (widthBase * 0.0075);

        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) layoutTop.getLayoutParams();
        topParams.height = topHeight;
        layoutTop.setLayoutParams(topParams);

        // The edit button is made square, imageWidth on each side, with equal start and end
        // margins.
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) imageEdit.getLayoutParams();
        imgParams.setMargins(padding, 0, padding, 0);
        imgParams.width = imageWidth;
        imgParams.height = imageWidth;
        imageEdit.setLayoutParams(imgParams);

        FrameLayout.LayoutParams layoutMenuParams = (FrameLayout.LayoutParams) layoutMenu.getLayoutParams();
        layoutMenuParams.setMargins(padding, 0, padding, 0);
        layoutMenu.setLayoutParams(layoutMenuParams);

        // The badge gets fieldWidth as its top margin, textFieldWidth as its width and
        // buttonHeight as its height, regardless of what those names suggest.
        RelativeLayout.LayoutParams imageBadgeParams = (RelativeLayout.LayoutParams) imageBadge.getLayoutParams();
        imageBadgeParams.setMargins(0, fieldWidth, 0, 0);
        imageBadgeParams.width = textFieldWidth;
        imageBadgeParams.height = buttonHeight;
        imageBadge.setLayoutParams(imageBadgeParams);

        RelativeLayout.LayoutParams textCarInfoParams = (RelativeLayout.LayoutParams) textCarInfo.getLayoutParams();
        textCarInfoParams.setMargins(0, spacing, 0, 0);
        textCarInfo.setLayoutParams(textCarInfoParams);

        RelativeLayout.LayoutParams recyclerParams = (RelativeLayout.LayoutParams) recyclerColors.getLayoutParams();
        recyclerParams.setMargins(0, smallSpacing, 0, 0);
        recyclerColors.setLayoutParams(recyclerParams);

        RelativeLayout.LayoutParams editMakeParams = (RelativeLayout.LayoutParams) editMake.getLayoutParams();
        editMakeParams.setMargins(0, tinySpacing, 0, 0);
        editMake.setLayoutParams(editMakeParams);

        RelativeLayout.LayoutParams textPanelParams = (RelativeLayout.LayoutParams) textPanel.getLayoutParams();
        textPanelParams.setMargins(0,microSpacing, 0, 0);
        textPanel.setLayoutParams(textPanelParams);

        RelativeLayout.LayoutParams editModelParams = (RelativeLayout.LayoutParams) editModel.getLayoutParams();
        // Inputs get tinySpacing above and microSpacing below. editMake, set earlier, gets no
        // bottom margin.
        editModelParams.setMargins(0, tinySpacing,0,microSpacing);
        editModel.setLayoutParams(editModelParams);

        RelativeLayout.LayoutParams editColorParams = (RelativeLayout.LayoutParams) editColor.getLayoutParams();
        editColorParams.setMargins(0, tinySpacing, 0, microSpacing);
        editColor.setLayoutParams(editColorParams);

        RelativeLayout.LayoutParams textCaptionParams = (RelativeLayout.LayoutParams) textCaption.getLayoutParams();
        // Only the height of the continue button is scaled; its width stays as the layout defines
        // it.
        textCaptionParams.height = fieldHeight;
        textCaption.setLayoutParams(textCaptionParams);

        RelativeLayout.LayoutParams editExtraParams = (RelativeLayout.LayoutParams) editExtra.getLayoutParams();
        editExtraParams.setMargins(0, tinySpacing, 0, microSpacing);
        editExtra.setLayoutParams(editExtraParams);
    }

    /**
     * Both views route to onClick, which tells them apart by view id.
     */
    private void setListeners() {
        textCaption.setOnClickListener(this);
        imageEdit.setOnClickListener(this);
    }

    /**
     * Reads two static fields from the reflected class and passes each value, with this context
     * and an array of views, to the MediaBrowserCompat$CustomActionResultReceiver method. The
     * title and continue button get the IconCompatParcelizer value. The inputs, car info and
     * header get the read value, with the header sent in its own call.
     */
    private void applyTextStyles() {
        try {
            // The horizontal stretch is applied before styling, and only when the resource flag is
            // true.
            if (getResources().getBoolean(R.bool.scale_title_text)) {
                textTitle.setTextScaleX(1.2f);
            }

            java.lang.Object titleStyle = ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                    .getField("IconCompatParcelizer").get(null);
            View[] titleViews = {textTitle, textCaption};
            try {
                ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class)
                        .invoke(null, this, titleStyle, titleViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object bodyStyle = ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                    .getField("read").get(null);
            View[] bodyViews = {textCarInfo, editMake, editModel, editColor, editExtra};
            try {
                ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class)
                        .invoke(null, this, bodyStyle, bodyViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.Object headerStyle = ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                    .getField("read").get(null);
            View[] headerViews = {textHeader};
            try {
                ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                java.lang.String.class, View[].class)
                        .invoke(null, this, headerStyle, headerViews);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the form from the launching intent and the basket, builds the colour chips, and
     * decides whether the typed colour input shows. Field values and required flags come from the
     * basket's vehicle fields. The colour options come from resources, with the basket colour
     * preselected when a name matches.
     */
    private void loadBasket() {
        try {
            // hasTabs is true only when the static field is non-null and its FeatureFlag reports
            // enabled. The field is read twice, once for each test.
            hasTabs = ((java.lang.Class) ClassRegistry.lookup(5, 35, (char) 0)).getField("setActionBarVisibilityCallback").get(null) != null &&
                    ((FeatureFlag) ((java.lang.Class) ClassRegistry.lookup(5, 35, (char) 0)).getField("setActionBarVisibilityCallback").get(null)).isEnabled();

            // With the extra input hidden, editColor is the last visible text field, which is why
            // it gets the Done action.
            editExtra.setVisibility(View.GONE);
            textDetail.setVisibility(View.GONE);
            editColor.setImeOptions(EditorInfo.IME_ACTION_DONE);

            Intent intent = getIntent();
            if (intent != null) {
                // The payable total is also handed to the reflected MediaDescriptionCompat method.
                payableTotal = intent.getStringExtra("payableTotal");
                try {
                    ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                            .getMethod("MediaDescriptionCompat", java.lang.String.class).invoke(null, payableTotal);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                totalValue = intent.getStringExtra("total");

                showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
                // With no intent, store and basket stay null, and proceedToPayment forwards them
                // as they are.
                store = (Measurement4) intent.getSerializableExtra("Store");
                intent.getStringExtra("GiftBalance");
                basket = (MediaSessionState) intent.getSerializableExtra("basket");
            }

            if (basket != null && basket.getVehicleFields() != null && basket.getVehicleFields().size() > 0) {
                // The cast requires getVehicleFields to return an ArrayList. Any other List type
                // throws ClassCastException, which leaves through rethrow.
                basketItems = (ArrayList<StoreCustomField>) basket.getVehicleFields();
                if (basketItems != null && !basketItems.isEmpty()) {
                    for (int i = 0; i < basketItems.size(); i++) {
                        StoreCustomField item = basketItems.get(i);
                        long id = item.getId();
                        // Labels are lower-cased and matched by substring in the order make,
                        // model, color. A label such as "Make Color" therefore counts only as
                        // make, and when two fields match the same word, the later one overwrites
                        // the earlier.
                        java.lang.String name = item.getLabel().toLowerCase();
                        if (name.contains("make")) {
                            makeId = String.valueOf(id);
                            hasMakeFlag = item.isRequired();
                            makeText = item.getValue();
                        } else if (name.contains("model")) {
                            modelId = String.valueOf(id);
                            hasModelCheck = item.isRequired();
                            modelText = item.getValue();
                        } else if (name.contains("color")) {
                            colorId = String.valueOf(id);
                            hasColorCheck = item.isRequired();
                            colorText = item.getValue();
                        }
                    }
                }
            }

            // The adapter keeps a reference to colorOptions, not a copy. Later changes to the list
            // show after colorAdapter.notifyDataSetChanged.
            colorAdapter = new ColorGridAdapter(this, colorOptions, heightBase, widthBase, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            recyclerColors.setLayoutManager(layoutManager);
            recyclerColors.setAdapter(colorAdapter);

            // The number of vehicle_color_N arrays to read, numbered from 0.
            Integer count = getResources().getInteger(R.integer.vehicle_color_count);
            colorOptions.clear();

            int selectedIndex = 0;

            if (count != null && count > 0) {
                Resources res = getResources();
                for (int i = 0; i < count; i++) {
                    try {
                        // Each array vehicle_color_i holds the display name at index 0 and the hex
                        // value at index 1. A missing array or entry throws inside this try, so
                        // that colour is left out and the loop moves on.
                        int resId = res.getIdentifier("vehicle_color_" + i, "array", getPackageName());
                        TypedArray typedArray = res.obtainTypedArray(resId);

                        java.lang.String colorName = typedArray.getString(0);
                        java.lang.String colorHex = typedArray.getString(1);
                        typedArray.recycle();

                        OptionItem item = new OptionItem();
                        item.setLabel(colorName);
                        item.setValue(colorHex);

                        // selectedIndex counts matches rather than storing a position. For
                        // example, a basket colour of "Red" and an option named "red" gives one
                        // selected chip and selectedIndex 1.
                        if (colorName.equalsIgnoreCase(colorText)) {
                            item.setSelected(true);
                            selectedIndex++;
                        } else {
                            item.setSelected(false);
                        }

                        colorOptions.add(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // "others" is always the last entry whenever any colours are configured.
                // onColorSelected relies on that last position.
                OptionItem otherItem = new OptionItem();
                otherItem.setLabel("others");
                otherItem.setValue("");
                otherItem.setSelected(false);
                colorOptions.add(otherItem);
            }

            // Both non-empty cases hide editMake, so it is visible at load only when no colour
            // options exist, that is when the count is zero. A basket colour that matches no
            // option still goes into editMake through setText below, so validation reads it even
            // while the input is hidden.
            if (selectedIndex > 0) {
                editMake.setVisibility(View.GONE);
                colorAdapter.notifyDataSetChanged();
            } else if (colorOptions.size() > 0 && selectedIndex == 0) {
                editMake.setVisibility(View.GONE);
                colorAdapter.notifyDataSetChanged();
            } else {
                editMake.setVisibility(View.VISIBLE);
            }

            // Each value goes to the input bound to its id: make to make_input (editModel), model
            // to model_input (editColor), and colour to color_input (editMake). Each setText fires
            // textWatcher.
            editModel.setText(makeText);
            editColor.setText(modelText);
            editMake.setText(colorText);
            editExtra.setText(extraText);

            // The announcement holds the title, " Screen" and the info message as one item,
            // followed by every option label, "others" included.
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent event = AccessibilityEvent.obtain();
                event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.setClassName(getClass().getName());
                event.setPackageName(getPackageName());
                event.getText().add(getString(R.string.vehicle_details_title) + " Screen" + getString(R.string.vehicle_info_message));
                for (int i = 0; i < colorOptions.size(); i++) {
                    event.getText().add(colorOptions.get(i).getLabel());
                }
                accessibilityManager.sendAccessibilityEvent(event);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Null arguments fall back to "clicked" and "label". The activity, 3, the name and the screen
     * are then passed to the reflected read method.
     */
    public void logClick(java.lang.String name, java.lang.String screen) {
        try {
            if (name == null) name = "clicked";
            if (screen == null) screen = "label";
            try {
                ((java.lang.Class) ClassRegistry.lookup(5, 35, (char) 0))
                        .getMethod("read", Activity.class, int.class, java.lang.String.class, java.lang.String.class)
                        .invoke(null, this, 3, name, screen);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // The continue tap is logged with the continue_click_event string and the button's
            // current text before validation runs.
            if (id == R.id.continue_button) {
                java.lang.String title = textCaption.getText().toString();
                logClick(getResources().getString(R.string.continue_click_event), title);
                validateAndProceed();
            } else if (id == R.id.header_button) {
                // The header button hands this activity to the reflected write method.
                try {
                    ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                            .getMethod("write", Activity.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses the next screen. When the estimated_total_zero pref is set, it opens payment details
     * if hasTabs is true, the user state is active and the user did not come from place order. It
     * opens contact details if hasTabs is false, and the gift card screen otherwise. For example,
     * hasTabs true, an active user and isFromPlaceOrder true ends at openGiftCard. Without that
     * pref, this activity is relaunched through newCouponIntent or newIntent.
     */
    private void proceedToPayment() {
        boolean isCddCardAdded = prefs.getBoolean("estimated_total_zero");
        basketId = getBasketId();
        OrderAheadStore userInfo = getPlayerState();
        // A null player state counts as inactive.
        boolean isToHeaderMap = (userInfo != null) ? userInfo.isActive() : false;

        if (isCddCardAdded) {
            if (hasTabs && isToHeaderMap && !isFromPlaceOrder) {
                Intent creditCardIntent = new Intent(this, PaymentDetailsActivity.class);
                creditCardIntent.putExtra("BasketID", basketId);
                creditCardIntent.putExtra("showCouponLayout", showCouponLayout);
                creditCardIntent.putExtra("Store", store);
                creditCardIntent.putExtra("basket", basket);
                creditCardIntent.putExtra("IsCreditCard", false);
                creditCardIntent.putExtra("IsOnlyGift", false);
                startActivity(creditCardIntent);
            } else if (!hasTabs) {
                Intent contactIntent = new Intent(this, ContactDetailsActivity.class);
                contactIntent.putExtra("showCouponLayout", showCouponLayout);
                contactIntent.putExtra("Store", store);
                contactIntent.putExtra("basket", basket);
                contactIntent.putExtra("IsCreditCard", false);
                contactIntent.putExtra("IsOnlyGift", false);
                startActivity(contactIntent);
            } else {
                openGiftCard();
            }
        } else if (hasCoupons) {
            newCouponIntent(this, showCouponLayout, true, payableTotal,
                    balancePayable, totalValue, store, basket);
        } else {
            // newIntent dereferences basket, so this route needs a non-null basket.
            newIntent(this, basketId, showCouponLayout, basket, store);
        }
    }

    /**
     * Opens the gift card screen with the "Cash" screen type and empty suffix and balance strings.
     * store is the only data carried over.
     */
    private void openGiftCard() {
        getIntent();

        Intent giftIntent = new Intent(BasketActivity3.this, GiftCardActivity.class);
        giftIntent.putExtra("Store", store);
        giftIntent.putExtra("ScreenType", "Cash");
        giftIntent.putExtra("giftCardSuffixValue", "");
        giftIntent.putExtra("giftBalance", "");
        giftIntent.putExtra("creditCardSuffixValue", "");
        startActivity(giftIntent);
    }

    /**
     * Read from prefs on every call, not from the BasketID intent extra.
     */
    public java.lang.String getBasketId() {
        return prefs.getString("BasketID");
    }

    /**
     * Reads the trimmed inputs. Only when the reflected network check returns true does it
     * validate, in the order colour, make, model; the first failure shows a message through
     * MediaMetadataCompat and focuses that field. When all pass, it starts or resumes the save
     * chain at the first step whose done flag is still false. Offline, the reflected
     * SearchResultReceiver method is called instead.
     */
    private void validateAndProceed() {
        try {
            // The mapping follows the ids: editMake holds colour, editModel holds make, and
            // editColor holds model.
            colorText = editMake.getText().toString().trim();
            makeText = editModel.getText().toString().trim();
            modelText = editColor.getText().toString().trim();
            extraText = editExtra.getText().toString().trim();

            boolean hasNetworkConnection;
            try {
                hasNetworkConnection = (Boolean) ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (hasNetworkConnection) {
                if (hasColorCheck && colorText.isEmpty()) {
                    // The wording depends on the input mode: with editMake visible the user typed
                    // the colour, and with it hidden the user was choosing a chip.
                    if (editMake.getVisibility() == View.VISIBLE) {
                        java.lang.String errorMessage = getResources().getString(R.string.error_enter_color);
                        try {
                            ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                                    .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class)
                                    .invoke(null, this, errorMessage);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        java.lang.String errorMessage = getResources().getString(R.string.error_select_color);
                        try {
                            ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                                    .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class)
                                    .invoke(null, this, errorMessage);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    editMake.requestFocus();
                } else if (hasMakeFlag && makeText.isEmpty()) {
                    editModel.requestFocus();
                    java.lang.String errorMessage = getResources().getString(R.string.error_enter_make);
                    try {
                        ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                                .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class)
                                .invoke(null, this, errorMessage);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (hasModelCheck && modelText.isEmpty()) {
                    editColor.requestFocus();
                    java.lang.String errorMessage = getResources().getString(R.string.error_enter_model);
                    try {
                        ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                                .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class)
                                .invoke(null, this, errorMessage);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!makeDone) {
                    currentStep = "make";
                    try {
                        ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", java.lang.String.class)
                                .invoke(null, makeText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                                .getMethod("PlaybackStateCompat", java.lang.String.class).invoke(null, modelText);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This parses as (makeId non-empty) || hasMakeFlag. When neither holds, the
                    // make save is skipped and the flow goes straight to proceedToPayment, so
                    // model and colour are not saved on that path. A required make with an empty
                    // id is still saved, with an empty id.
                    if (makeId != null && !makeId.isEmpty() || hasMakeFlag) {
                        saveField(makeId, makeText);
                    } else {
                        proceedToPayment();
                    }
                } else if (!modelDone) {
                    // Reached when make already succeeded, typically on a retry after onError
                    // stopped the chain at model.
                    currentStep = "model";
                    saveField(modelId, modelText);
                } else if (!colorDone) {
                    currentStep = "color";
                    saveField(colorId, colorText);
                } else {
                    // Every step is already done, for example when the user returns to this screen
                    // after a completed chain, so nothing is saved again.
                    proceedToPayment();
                }
            } else {
                try {
                    ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows progress, then posts {"id": fieldId, "value": fieldValue} for the prefs basket id
     * through the helper's ComponentActivity$3 method. The Boolean it returns is read and
     * discarded. onSuccess and onError continue or stop the chain on put_vehicle_info_tag. An
     * Exception while building the JSON or invoking the helper is printed and not rethrown.
     */
    private void saveField(java.lang.String fieldId, java.lang.String fieldValue) {
        try {
            // This local shadows the basketId field, which stays unchanged here.
            java.lang.String basketId = getBasketId();

            showProgress();

            try {
                JSONObject uploadJsonObject = new JSONObject();
                uploadJsonObject.put("id", fieldId);
                uploadJsonObject.put("value", fieldValue);

                try {
                    ((Boolean) ((java.lang.Class) ClassRegistry.lookup(5, 10, (char) 9845))
                            .getMethod("ComponentActivity$3", java.lang.String.class, JSONObject.class)
                            .invoke(helper, basketId, uploadJsonObject)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Drives the save chain. Each success marks the current step done and starts the next save, so
     * with all three pending, one continue tap leads to three saves in sequence. Progress stays
     * visible between saves and is hidden only after colour, just before proceedToPayment. Other
     * keys, and an unmatched currentStep, do nothing.
     */
    @Override
    public <T> void onSuccess(T dataResponse, java.lang.String key) {
        switch (key) {
            case "put_vehicle_info_tag":
                if (currentStep.equalsIgnoreCase("make")) {
                    makeDone = true;
                    currentStep = "model";
                    saveField(modelId, modelText);
                } else if (currentStep.equalsIgnoreCase("model")) {
                    modelDone = true;
                    currentStep = "color";
                    saveField(colorId, colorText);
                } else if (currentStep.equalsIgnoreCase("color")) {
                    colorDone = true;
                    hideProgress();
                    proceedToPayment();
                }
                break;
        }
    }

    /**
     * Only hides progress. The done flags and currentStep are left as they are, so the next
     * continue tap resumes at the failed step.
     */
    @Override
    public void onError(java.lang.Object errorResponse, java.lang.String key) {
        switch (key) {
            case "put_vehicle_info_tag":
                hideProgress();
                break;
        }
    }

    /**
     * On a tablet with useDialog, it shows the tabletDialog created in initViews if there is one.
     * Otherwise it reuses progressDialog, or builds it through reflection on first use.
     */
    private void showProgress() {
        try {
            if (useDialog && isTablet) {
                if (tabletDialog != null) {
                    tabletDialog.show();
                }
            } else {
                try {
                    if (progressDialog == null) {
                        int message = R.string.progress_message;
                        int title = R.string.progress_title;
                        try {
                            // The message and title resource ids are handed to the reflected
                            // method, which returns the dialog.
                            progressDialog = (ProgressDialog) ((java.lang.Class) ClassRegistry.lookup(5, 30, (char) 0))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            int.class, int.class)
                                    .invoke(null, this, message, title);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Not cancelable, so a back press or an outside tap cannot hide it while
                        // the saves run.
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from building or showing the dialog is printed and the
                    // save goes ahead without it.
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mirrors showProgress's choice. tabletDialog is only dismissed and kept for reuse.
     */
    private void hideProgress() {
        if (useDialog && isTablet) {
            if (tabletDialog != null && tabletDialog.isShowing()) {
                tabletDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        // Cleared only when the dialog was showing. A dialog that is not showing
                        // is kept and shown again by the next showProgress.
                        progressDialog = null;
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only on API level 25 (N_MR1) and below. Each floating label is shown while its input
     * has text and hidden when the input is empty.
     */
    private void updateFieldVisibility() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            if (!editMake.getText().toString().equals("")) {
                textMakeLabel.setVisibility(View.VISIBLE);
            } else {
                textMakeLabel.setVisibility(View.GONE);
            }
            if (!editModel.getText().toString().equals("")) {
                textModelLabel.setVisibility(View.VISIBLE);
            } else {
                textModelLabel.setVisibility(View.GONE);
            }
            if (!editColor.getText().toString().equals("")) {
                textColorLabel.setVisibility(View.VISIBLE);
            } else {
                textColorLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds colorOptions in place with new items so that exactly the tapped position is
     * selected, then updates editMake. Tapping the last item, "others", while editMake is hidden
     * reveals, clears and focuses the input for typing. Tapping any other item hides editMake and
     * copies that label into it, which is where validateAndProceed reads the colour. For example,
     * with [Red, Blue, others], position 1 puts "Blue" into editMake and position 2 shows an empty
     * editMake.
     */
    @Override
    public void onColorSelected(int position, View view) {
        try {
            // The copy is needed because colorOptions, which the adapter also holds, is cleared
            // and refilled below.
            ArrayList<OptionItem> tempList = new ArrayList<>(colorOptions);
            colorOptions.clear();

            if (tempList.size() > 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    try {
                        OptionItem item = tempList.get(i);
                        OptionItem newItem = new OptionItem();
                        newItem.setLabel(item.getLabel());
                        newItem.setValue(item.getValue());

                        if (i == position) {
                            newItem.setSelected(true);
                        } else {
                            newItem.setSelected(false);
                        }

                        colorOptions.add(newItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // This relies on loadBasket adding "others" as the last entry.
                if (position == tempList.size() - 1) {
                    // When editMake is already visible, nothing more changes, because the rebuilt
                    // list already marks "others" as selected.
                    if (editMake.getVisibility() == View.GONE) {
                        OptionItem otherItem = new OptionItem();
                        otherItem.setLabel("others");
                        otherItem.setValue("");
                        otherItem.setSelected(true);
                        colorOptions.set(colorOptions.size() - 1, otherItem);
                        editMake.setVisibility(View.VISIBLE);
                        // Clearing the input fires textWatcher, which hides the colour label on
                        // older API levels.
                        editMake.getText().clear();
                        editMake.requestFocus();
                    }
                } else {
                    OptionItem otherItem = new OptionItem();
                    otherItem.setLabel("others");
                    otherItem.setValue("");
                    otherItem.setSelected(false);

                    // A position outside the list throws here after the list was rebuilt, and the
                    // catch below handles it.
                    java.lang.String colorName = tempList.get(position).getLabel();
                    editMake.setVisibility(View.GONE);
                    editMake.setText(colorName);

                    if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                        AccessibilityEvent event = AccessibilityEvent.obtain();
                        event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        event.setClassName(getClass().getName());
                        event.setPackageName(getPackageName());
                        event.getText().add("Vehicle color option selected, " + colorName);
                        accessibilityManager.sendAccessibilityEvent(event);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the chips redraw even when rebuilding failed partway.
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a string of 16 − 3 × lengthKey bytes. The first byte is 106 − valueKey, and each
     * following byte adds the next ENCODED_LOOKUP_NAMES entry, starting at index positionKey + 5,
     * plus 2. Bytes are truncated by the (byte) cast and become chars with a zero high byte
     * through String(byte[], int). Callers must pass keys that keep the length positive and every
     * read inside the table.
     */
    private static java.lang.String decodeLookupName(short valueKey, int lengthKey, int positionKey) {
        int length = 16 - lengthKey * 3;
        byte[] table = BasketActivity3.ENCODED_LOOKUP_NAMES;
        int value = 106 - valueKey;
        int position = positionKey + 4;
        byte[] decoded = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (table == null) {
            value = lastIndex + value + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                return new java.lang.String(decoded, 0);
            }
            index++;
            value = value + table[position] + 2;
        }
    }

    /**
     * Same scheme over ENCODED_CONTEXT_NAMES. The length is 8 × lengthKey + 18 and the first byte
     * is 99 − 2 × valueKey. Each following byte adds the next entry, starting at index 29 − 25 ×
     * positionKey, minus 7.
     */
    private static java.lang.String decodeContextName(byte positionKey, byte lengthKey, short valueKey) {
        int value = 99 - valueKey * 2;
        int length = lengthKey * 8 + 18;
        int position = 28 - positionKey * 25;
        byte[] table = BasketActivity3.ENCODED_CONTEXT_NAMES;
        byte[] decoded = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = value + lastIndex - 7;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                return new java.lang.String(decoded, 0);
            }
            index++;
            value = value + table[position] - 7;
        }
    }

    /**
     * Runs the base context check before the base context is attached, with a 2037 ms cache
     * window. The cache is shared with the matching check in onCreate. A null context or
     * application context skips the check, but the context is still attached, because the activity
     * needs a base context in every case.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long baseContextCheckTime = BaseContextCheck.verifyTime;
            BaseContextCheckResult baseContextResult;
            if (baseContextCheckTime != -1L && baseContextCheckTime + 2037L >= SystemClock.elapsedRealtime()) {
                baseContextResult = BaseContextCheck.verifyResult;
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
                int checkKey;
                try {
                    java.lang.Object[] args = {this};
                    byte classStart = (byte) (ENCODED_LOOKUP_NAMES[5] + 1);
                    byte classLength = (byte) classStart;
                    java.lang.Class<?> keySource = java.lang.Class.forName(decodeLookupName(classStart, classLength, (byte) (classLength | 0xe)));
                    byte methodStart = (byte) -ENCODED_LOOKUP_NAMES[5];
                    checkKey = (Integer) keySource.getMethod(decodeLookupName(methodStart, (byte) (methodStart - 1),
                            (byte) ENCODED_LOOKUP_NAMES[5]), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The CheckKey value differs from the one onCreate passes, while the result is
                // stored in the same static fields.
                baseContextResult = BaseContextCheck.verify(applicationContext, checkKey, 32, new CheckKey(1864830561));
                BaseContextCheck.verifyResult = baseContextResult;
                BaseContextCheck.verifyTime = SystemClock.elapsedRealtime();
            }
            int baseContextExpected = baseContextResult.getExpectedCode();
            int baseContextActual = baseContextResult.getResultCode();
            if (baseContextActual != baseContextExpected) {
                new CheckReport(baseContextActual, baseContextExpected, CheckType.BASE_CONTEXT);
                Toast.makeText(null, baseContextActual + ((Integer) null).intValue(), 1).show();
            }
            // The context is attached only after the check passes or its result matches.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Plain delegation. onCreate's checks call this and, when it returns null, fall back to a
     * context found by reflection.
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, leaves without
        // wrapping. The RuntimeException return type lets callers write throw rethrow(...), which
        // tells the compiler that the path ends there.
        throw (T) thrown;
    }
}

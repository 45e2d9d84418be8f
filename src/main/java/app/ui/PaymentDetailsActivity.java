/*
 * Shows a payment step that takes a ten-digit phone number and then passes the payment data it
 * received on to GiftCardActivity. Before any UI work, attachBaseContext and onCreate run cached
 * runtime checks whose results live in static fields of EnvironmentCheck, IntegrityCheck and
 * TamperCheck, and a mismatch ends in an exception. onCreate then binds and sizes the views,
 * styles them through classes obtained from ReflectiveLoader, fills the phone field from intent
 * data, preferences or a contact lookup, and reads the payment extras, whose set depends on the
 * mknik resource flag. The contact lookup reports back through onResultSuccess and
 * onResultFailure, which hide the progress dialog shown before the request.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PaymentDetailsActivity extends BaseActivity implements View.OnClickListener, ResultCallback<Object> {
    /**
     * Byte table read only by unscrambleA, which turns a run of its entries into the class and
     * method names used to get each check id; KEY_A[5] also seeds the arguments of every such
     * call.
     */
    public static final byte[] KEY_A = new byte[] {112, 31, -125, 58, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int PADDING_OFFSET = 35;
    /**
     * Byte table read only by unscrambleB, which builds from it the class and method names used to
     * reach a Context when getBaseContext returns null during the checks.
     */
    public static final byte[] KEY_B = new byte[] {0, -17, 70, -78, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int FORMAT_OFFSET = 153;
    /**
     * Created in onCreate; its "MobileNumber" entry is written by onClick and saveMobileNumber and
     * read by getPhoneNumber.
     */
    PrefsStore prefsStore;
    /**
     * Filled from intent extras in initFromIntent. This phoneNumber is the intent's number;
     * getPhoneNumber returns it under quickpay and GiftCardActivity.launch receives it, while
     * locals with the same name in initFromIntent and onClick shadow it.
     */
    private String firstName, lastName, phoneNumber;
    /**
     * From "is_quickpay_enable"; when true, getPhoneNumber returns the intent's number instead of
     * the saved one.
     */
    private boolean isQuickpayEnabled;
    /**
     * Static handle to the live instance. onCreate sets it once the helper has been built, and
     * onDestroy clears it only if it still points at this instance.
     */
    public static Activity currentActivity;
    private Measurement4 store;
    /**
     * Payment-kind flags read in initFromIntent. In the non-mknik flow onClick tests for a "Cash"
     * screenType first, then isCreditCard, and otherwise treats the payment as a gift card.
     */
    private boolean isCreditCard, isOnlyCash, isOnlyGift, isNewCard = false, isNewGiftCard;
    /**
     * Detail strings copied from the intent and passed on unchanged as extras on continue; any
     * that the current flow does not read stay null.
     */
    private String screenType, singlePaymentDetails, giftCardDetails, newCreditCardDetails, oldCreditCardDetails, giftCardNumber, giftCardPinNumber, multiplePaymentDetails;
    private AppliedGiftCard giftCardInfo;
    /**
     * Card read from "CardInfo" in the non-mknik flow for a new card and sent on under the same
     * key.
     */
    private GatewayBillingCard cardData;
    /**
     * Card read from "CardInfo" in the mknik flow; the mknik continue path reads "CardInfo" from
     * the intent again instead of using this field.
     */
    GatewayBillingCard cardInfo;
    /**
     * Account from the "Account" extra for a saved card in the non-mknik flow.
     */
    private ClientInfo clientInfo;
    /**
     * giftBalance is read from the intent only in the non-mknik gift-card branch, so it stays 0.0
     * under mknik even though that flow still forwards it. payableTotal comes from a double extra
     * there and from a parsed String under mknik.
     */
    private double giftBalance = 0.0, payableTotal;
    /**
     * The default "" is replaced by whatever getStringExtra returns, which is null when the extra
     * is absent.
     */
    private String giftCardSuffixValue = "";
    /**
     * Never read under mknik, so that flow keeps "" here.
     */
    private String creditCardSuffixValue = "";
    /**
     * Second cash detail string from "multiplePaymentDetails2", read and forwarded only when
     * screenType is "Cash".
     */
    private String multiplePaymentDetails2;
    /**
     * Built in onCreate by a constructor found through reflection, which receives this activity as
     * both Context and ResultCallback plus the class's simple name; initFromIntent calls a method
     * on it to start the contact lookup.
     */
    Object reflectiveHelper;

    /**
     * Read once in onCreate before layoutViews, which derives every size from them.
     */
    int screenWidth, screenHeight;
    RelativeLayout headerLayout;
    ImageView backButton;
    TextView titleView;
    ImageView infoButton;
    ImageView infoIcon;
    TextView descriptionView;
    TextView subtitleView;
    TextView labelView;

    EditText phoneInput;
    TextView continueButton;
    TextView clearLabel;
    LinearLayout paymentLayout;
    /**
     * isLargeScreen comes from a resource flag and useDialog from a reflective call in bindViews.
     * showProgress and hideProgress use loadingDialog only when both are true, and progressDialog
     * otherwise.
     */
    boolean isLargeScreen;
    boolean useDialog;
    /**
     * Created lazily by showProgress and set back to null by hideProgress after dismissal, so each
     * show after a hide builds a new one.
     */
    private ProgressDialog progressDialog;
    /**
     * Built once in bindViews by a static factory method found through reflection; hideProgress
     * sets it to null after dismissing it.
     */
    Dialog loadingDialog;
    public static final Object GIFT_CARD_DETAILS_TAG = "GiftCardDetails";

    /**
     * Runs five runtime checks before super.onCreate, so a failing check throws before the theme
     * or layout is applied, and only then sets up the screen. Any Throwable, including checked
     * ones from reflection, leaves through rethrow at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: cached results are reused for a short time, a mismatch is reported and aborts.
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            // The label lets the block be left early when no Context can be found, which skips
            // this check rather than failing it.
            environment:
            {
                EnvironmentCheckResult environmentResult;
                // lastCheckTime is -1 before the first run. Otherwise a result is reused for 1933
                // ms: a check finished at elapsed time 10000 is reused up to 11933 and run again
                // from 11934.
                if (environmentCheckTime != -1L && environmentCheckTime + 1933L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Fallback when the activity has no base context: a class named by
                        // unscrambleB is loaded, and a no-argument static method on it is invoked
                        // with a null receiver to get a Context.
                        Class<?> contextSource = Class.forName(unscrambleB(KEY_B[0], KEY_B[8], KEY_B[0]));
                        baseContext = (Context) contextSource.getMethod(unscrambleB((byte) -KEY_B[8], (byte) -KEY_B[17],
                                (byte) -KEY_B[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check is handed the application context rather than the activity.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environment;
                    }
                    int checkId;
                    try {
                        // The check id comes from a static method, on a class named through
                        // unscrambleA from KEY_A, called with this activity. Method.invoke wraps a
                        // target's exception in InvocationTargetException, so the catch rethrows
                        // the cause to surface the original error.
                        byte b = (byte) (KEY_A[5] + 1);
                        Class<?> idSource = Class.forName(unscrambleA(b, (byte) (b | 0xe), (byte) (KEY_A[5] + 1)));
                        byte b1 = (byte) (KEY_A[5] + 1);
                        byte b2 = KEY_A[5];
                        checkId = (Integer) idSource.getMethod(unscrambleA(b1, b2, (byte) -b2), Object.class).invoke(null, this);
                    } catch (Throwable t) {
                        throw ((t.getCause() != null) ? t.getCause() : t);
                    }
                    // Result and time are stored before the comparison, so a mismatching result is
                    // also reused by any call inside the window.
                    environmentResult = EnvironmentCheck.check(baseContext, checkId, 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int environmentExpected = environmentResult.getExpected();
                int environmentActual = environmentResult.getActual();
                // On a mismatch a CheckViolation is created with both detail strings, and the
                // block then throws before the Toast is built. For actual 3 the array has length 3
                // and the index is 3*2%2-1 = -1, which throws ArrayIndexOutOfBoundsException;
                // actual 0 gives an empty array indexed at -1, and a negative actual fails when
                // the array is allocated.
                if (environmentActual != environmentExpected) {
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.getDetail());
                    details.add(environmentResult.getExtraDetail());
                    new CheckViolation(environmentActual, environmentExpected, CheckType.ENVIRONMENT, details);
                    int[] values = new int[environmentActual];
                    int last = environmentActual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[environmentActual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // This check needs no Context, so it has no early exit and is computed again whenever
            // its cached result is older than 1852 ms.
            long processCheckTime = IntegrityCheck.processCheckTime;
            IntegrityCheckResult processResult;
            if (processCheckTime != -1L && processCheckTime + 1852L >= SystemClock.elapsedRealtime()) {
                processResult = IntegrityCheck.processResult;
            } else {
                int checkId;
                try {
                    byte b = (byte) (KEY_A[5] + 1);
                    Class<?> idSource = Class.forName(unscrambleA(b, (byte) (b | 0xe), (byte) (KEY_A[5] + 1)));
                    byte b1 = (byte) (KEY_A[5] + 1);
                    byte b2 = KEY_A[5];
                    checkId = (Integer) idSource.getMethod(unscrambleA(b1, b2, (byte) -b2), Object.class).invoke(null, this);
                } catch (Throwable t) {
                    throw ((t.getCause() != null) ? t.getCause() : t);
                }
                processResult = IntegrityCheck.checkProcess(checkId);
                IntegrityCheck.processResult = processResult;
                IntegrityCheck.processCheckTime = SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.getExpected();
            int processActual = processResult.getActual();
            // The mismatch path divides by (actual-1)*actual%2. The product of two consecutive
            // integers is even, so the divisor is 0 and ArithmeticException is thrown; for example
            // actual 5 gives 20%2 = 0.
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.getDetail());
                new CheckViolation(processActual, processExpected, CheckType.PROCESS, details);
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), Toast.LENGTH_SHORT).show();
            }
            long contextCheckTime = IntegrityCheck.contextCheckTime;
            contextCheck:
            {
                IntegrityCheckResult contextResult;
                // Same caching and Context lookup as above with a 1992 ms window; the early exit
                // skips only this check.
                if (contextCheckTime != -1L && contextCheckTime + 1992L >= SystemClock.elapsedRealtime()) {
                    contextResult = IntegrityCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(unscrambleB(KEY_B[0], KEY_B[8], KEY_B[0]));
                        baseContext = (Context) contextSource.getMethod(unscrambleB((byte) -KEY_B[8], (byte) -KEY_B[17],
                                (byte) -KEY_B[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkId;
                    try {
                        byte b = (byte) (KEY_A[5] + 1);
                        Class<?> idSource = Class.forName(unscrambleA(b, (byte) (b | 0xe), (byte) (KEY_A[5] + 1)));
                        byte b1 = (byte) (KEY_A[5] + 1);
                        byte b2 = KEY_A[5];
                        checkId = (Integer) idSource.getMethod(unscrambleA(b1, b2, (byte) -b2), Object.class).invoke(null, this);
                    } catch (Throwable t) {
                        throw ((t.getCause() != null) ? t.getCause() : t);
                    }
                    contextResult = IntegrityCheck.checkContext(baseContext, checkId);
                    IntegrityCheck.contextResult = contextResult;
                    IntegrityCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.getExpected();
                int contextActual = contextResult.getActual();
                // The RuntimeException carries the actual value as its message.
                if (contextActual != contextExpected) {
                    new CheckViolation(contextActual, contextExpected, CheckType.CONTEXT);
                    throw new RuntimeException(String.valueOf(contextActual));
                }
            }
            long appCheckTime = IntegrityCheck.appCheckTime;
            appCheck:
            {
                IntegrityCheckResult appResult;
                // The window here is 1903 ms, and results are kept in IntegrityCheck.appResult and
                // appCheckTime.
                if (appCheckTime != -1L && appCheckTime + 1903L >= SystemClock.elapsedRealtime()) {
                    appResult = IntegrityCheck.appResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(unscrambleB(KEY_B[0], KEY_B[8], KEY_B[0]));
                        baseContext = (Context) contextSource.getMethod(unscrambleB((byte) -KEY_B[8], (byte) -KEY_B[17],
                                (byte) -KEY_B[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break appCheck;
                    }
                    int checkId;
                    try {
                        byte b = (byte) (KEY_A[5] + 1);
                        Class<?> idSource = Class.forName(unscrambleA(b, (byte) (b | 0xe), (byte) (KEY_A[5] + 1)));
                        byte b1 = (byte) (KEY_A[5] + 1);
                        byte b2 = KEY_A[5];
                        checkId = (Integer) idSource.getMethod(unscrambleA(b1, b2, (byte) -b2), Object.class).invoke(null, this);
                    } catch (Throwable t) {
                        throw ((t.getCause() != null) ? t.getCause() : t);
                    }
                    appResult = IntegrityCheck.checkApp(baseContext, checkId);
                    IntegrityCheck.appResult = appResult;
                    IntegrityCheck.appCheckTime = SystemClock.elapsedRealtime();
                }
                int appExpected = appResult.getExpected();
                int appActual = appResult.getActual();
                if (appActual != appExpected) {
                    new CheckViolation(appActual, appExpected, CheckType.APP);
                    // Unboxing the null Integer throws NullPointerException, so the Toast is never
                    // shown.
                    Toast.makeText(null, appActual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            long tamperCheckTime = TamperCheck.lastCheckTime;
            tamper:
            {
                TamperCheckResult tamperResult;
                // attachBaseContext also writes TamperCheck.lastResult and lastCheckTime, so a
                // result it computed with its own seed is reused here if it is at most 1888 ms
                // old.
                if (tamperCheckTime != -1L && tamperCheckTime + 1888L >= SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(unscrambleB(KEY_B[0], KEY_B[8], KEY_B[0]));
                        baseContext = (Context) contextSource.getMethod(unscrambleB((byte) -KEY_B[8], (byte) -KEY_B[17],
                                (byte) -KEY_B[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break tamper;
                    }
                    int checkId;
                    try {
                        byte b = (byte) (KEY_A[5] + 1);
                        Class<?> idSource = Class.forName(unscrambleA(b, (byte) (b | 0xe), (byte) (KEY_A[5] + 1)));
                        byte b1 = (byte) (KEY_A[5] + 1);
                        byte b2 = KEY_A[5];
                        checkId = (Integer) idSource.getMethod(unscrambleA(b1, b2, (byte) -b2), Object.class).invoke(null, this);
                    } catch (Throwable t) {
                        throw ((t.getCause() != null) ? t.getCause() : t);
                    }
                    // Called with 32 and a fixed CheckSeed; attachBaseContext passes a different
                    // seed value.
                    tamperResult = TamperCheck.check(baseContext, checkId, 32, new CheckSeed(470201646));
                    TamperCheck.lastResult = tamperResult;
                    TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int tamperExpected = tamperResult.getExpected();
                int tamperActual = tamperResult.getActual();
                if (tamperActual != tamperExpected) {
                    new CheckViolation(tamperActual, tamperExpected, CheckType.TAMPER);
                    throw new RuntimeException(String.valueOf(tamperActual));
                }
            }
            // Setup starts only after every check has passed or been skipped. setTheme comes after
            // super.onCreate and before setContentView, so the theme is in place when the layout
            // is inflated.
            super.onCreate(savedInstanceState);
            setTheme(R.style.CustomTransparentTheme);
            setContentView(R.layout.activity_payment_details);
            this.prefsStore = new PrefsStore(this);
            // Screen size comes from BaseActivity and is stored before layoutViews reads it.
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            String simpleName = getClass().getSimpleName();
            try {
                int first = 5 - TextUtils.getOffsetAfter("", 0);
                int second = 10 - ExpandableListView.getPackedPositionGroup(0L);
                long uptimeMillis = SystemClock.uptimeMillis();
                // The helper's class comes from ReflectiveLoader.loadClass and is instantiated
                // through its (Context, ResultCallback, String) constructor, with this activity
                // filling the first two roles.
                reflectiveHelper = ((Class<?>) ReflectiveLoader.loadClass(first, second,
                        (char) (9846 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(this, this, simpleName);
            } catch (Throwable t) {
                throw ((t.getCause() != null) ? t.getCause() : t);
            }
            // Reached only after the helper exists, because any failure above leaves the method by
            // exception first.
            currentActivity = this;
            // Order matters. bindViews fills the view fields, useDialog and loadingDialog that
            // every later step reads. initFromIntent comes last because its TextWatcher, prefill
            // and progress dialog need all of them.
            bindViews();
            layoutViews();
            setClickListeners();
            applyLabels();
            showPaymentLayout();
            initFromIntent();
        } catch (Throwable t) {
            // rethrow lets checked exceptions from reflection leave onCreate without a throws
            // clause.
            throw rethrow(t);
        }
    }

    /**
     * Looks up the views, fetches useDialog and loadingDialog, and hands the continue button and
     * the title to a static helper. Each reflective call rethrows the cause of a wrapped
     * exception.
     */
    private void bindViews() {
        headerLayout = findViewById(R.id.headerLayout);
        backButton = findViewById(R.id.backButton);
        titleView = findViewById(R.id.titleHeader);
        infoButton = findViewById(R.id.infoBtn);
        descriptionView = findViewById(R.id.tvDescription);
        subtitleView = findViewById(R.id.enterPhone);
        labelView = findViewById(R.id.labelFormat);
        infoIcon = findViewById(R.id.phoneIcon);
        phoneInput = findViewById(R.id.phoneEdittext);
        continueButton = findViewById(R.id.continueBtn);
        // The button's current text is taken before the helper call so that it can be passed along
        // with the view.
        String continueText = continueButton.getText().toString();

        // Calls the static "RemoteActionCompatParcelizer"(View, String, String, boolean) on a
        // loaded class with the button, its text, "button" and false; layoutViews and the end of
        // this method call the same method for other views.
        try {
            ((Class<?>) ReflectiveLoader.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                    35 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (-1 - TextUtils.indexOf("", '0'))))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, continueButton, continueText,
                "button", false);
        } catch (Throwable t) {
            throw rethrow((t.getCause() != null) ? t.getCause() : t);
        }
        titleView.setText(getString(R.string.wallet_payment));
        clearLabel = findViewById(R.id.clearLabel);
        try {
            // useDialog is the Boolean returned by the static "RatingCompat" when given this
            // activity.
            this.useDialog = (Boolean) ((Class<?>) ReflectiveLoader.loadClass(5 - KeyEvent.normalizeMetaState(0),
                    35 - View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                    .getMethod("RatingCompat", Activity.class).invoke(null, this);
        } catch (Throwable t) {
            throw rethrow((t.getCause() != null) ? t.getCause() : t);
        }
        isLargeScreen = getResources().getBoolean(R.bool.largeScreen);
       try {
           int first = 5 - (ViewConfiguration.getTapTimeout() >> 16);
           float scrollFriction = ViewConfiguration.getScrollFriction();
           // loadingDialog is the Dialog returned by the static "ComponentActivity$3" with this
           // activity as Context. It is created here whether or not showProgress will use it.
           loadingDialog = (Dialog) ((Class<?>) ReflectiveLoader.loadClass(first,
                   (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34, (char) Color.argb(0, 0, 0, 0)))
                   .getMethod("ComponentActivity$3", Context.class).invoke(null, this);
       } catch (Throwable t) {
           throw rethrow((t.getCause() != null) ? t.getCause() : t);
       }
        paymentLayout = findViewById(R.id.rootPayment2);

        // Same helper as for the continue button, this time with the title view, the
        // wallet_payment string, an empty third argument and true.
        try {
            ((Class<?>) ReflectiveLoader.loadClass(4 - Process.getGidForName(""), 35 - Gravity.getAbsoluteGravity(0, 0),
                    (char) TextUtils.indexOf("", "")))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, titleView, getString(R.string.wallet_payment),
                    "", true);
        } catch (Throwable t) {
            throw rethrow((t.getCause() != null) ? t.getCause() : t);
        }
    }

    /**
     * Sizes the header, info button, subtitle, icon, phone input and continue button as fractions
     * of the screen, truncating each product to int. For a 1080 by 1920 screen this gives a header
     * of 172 (1920*0.0899 = 172.6), an info button 93 square with 39 side margins, a subtitle
     * margin of 28, an icon 279 square, a continue height of 157 and a phone input 825 wide.
     */
    private void layoutViews() {
        double h = screenHeight, w = screenWidth;
        int topViewHeight = (int) (h * 0.0899),
                infoPadding = (int) (w * 0.037),
                infoIconSize = (int) (w * 0.0864),
                subtitleTopMargin = (int) (h * 0.015),
                iconSize = (int) (w * 0.2586),
                continueBtnHeight = (int) (h * 0.0821),
                phoneInputMarginTop = (int) (h * 0.07),
                phoneInputMarginTop2 = (int) (h * 0.08),
                phoneInputWidth = (int) (w * 0.764);

        // Each cast assumes the view's parent type: LinearLayout for the header, info button,
        // subtitle, icon and phone input, and RelativeLayout for the continue button. Any other
        // parent makes the cast throw ClassCastException.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        params1.height = topViewHeight;
        headerLayout.setLayoutParams(params1);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) infoButton.getLayoutParams();
        params3.setMargins(infoPadding, 0, infoPadding, 0);
        params3.width = infoIconSize;
        params3.height = infoIconSize;
        infoButton.setLayoutParams(params3);

        infoButton.requestFocus();

        // The tv_example string is passed with the info button to the same
        // "RemoteActionCompatParcelizer" helper used in bindViews.
        String infoText = getResources().getString(R.string.tv_example);
        try {
            ((Class<?>) ReflectiveLoader.loadClass(Color.alpha(0) + 5, View.MeasureSpec.getSize(0) + 35, (char) Color.green(0)))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class).invoke(null, infoButton,
                    infoText, "button", false);
        } catch (Throwable t) {
            throw rethrow((t.getCause() != null) ? t.getCause() : t);
        }

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
        params4.setMargins(0, subtitleTopMargin, 0, 0);
        subtitleView.setLayoutParams(params4);

        // The icon takes phoneInputMarginTop (7% of height, 134 px on a 1920 screen), while the
        // phone input below it takes phoneInputMarginTop2 (8%, 153 px).
        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) infoIcon.getLayoutParams();
        params5.setMargins(0, phoneInputMarginTop, 0, 0);
        params5.width = iconSize;
        params5.height = iconSize;
        infoIcon.setLayoutParams(params5);

        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) phoneInput.getLayoutParams();
        params6.setMargins(0, phoneInputMarginTop2, 0, 0);
        params6.width = phoneInputWidth;
        phoneInput.setLayoutParams(params6);

        RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        // Only the height is changed here; the width comes from the layout.
        params7.height = continueBtnHeight;
        continueButton.setLayoutParams(params7);

    }

    /**
     * Every registered view reports to onClick, which dispatches on the view id.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }

    /**
     * Widens the title when labelindia is set, then styles the views in two passes. In each pass a
     * value read from a static field of a loaded class is handed, with a view array, to the static
     * "MediaBrowserCompat$CustomActionResultReceiver"(Context, String, View[]).
     */
    private void applyLabels() {
        if (getResources().getBoolean(R.bool.labelindia)) {
            titleView.setTextScaleX(1.2F);
        }
        Object typface0;
        try {
            typface0 = ((Class<?>) ReflectiveLoader.loadClass(5 - (KeyEvent.getMaxKeyCode() >> 16),
                    TextUtils.lastIndexOf("", '0') + 31, (char) TextUtils.getCapsMode("", 0, 0)))
                    .getField("IconCompatParcelizer").get(null);
        } catch (Throwable t) {
            // Field.get does not wrap failures the way Method.invoke does, so the throwable is
            // rethrown as it is.
            throw rethrow(t);
        }
        // The first pass styles the title and the continue button with the value of field
        // "IconCompatParcelizer".
        View[] viewArray0 = {titleView, continueButton};
        try {
            // The field value goes into a String parameter, so invoke throws
            // IllegalArgumentException if that value is not a String.
            int first = View.resolveSizeAndState(0, 0, 0) + 5;
            int second = 30 - Color.alpha(0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ((Class<?>) ReflectiveLoader.loadClass(first, second,
                    (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                    .invoke(null, this, typface0, viewArray0);
        } catch (Throwable t) {
            throw rethrow((t.getCause() != null) ? t.getCause() : t);
        }

        Object typface1;
        try {
            typface1 = ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    30 - (Process.myTid() >> 22), (char) KeyEvent.keyCodeFromString("")))
                    .getField("read").get(null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        // The second pass uses field "read" for the subtitle, the format label, the description
        // and the phone input.
        View[] viewArray1 = {subtitleView, labelView, descriptionView, phoneInput};
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ((Class<?>) ReflectiveLoader.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 30, (char) Drawable.resolveOpacity(0, 0)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                    .invoke(null, this, typface1, viewArray1);
        } catch (Throwable t) {
            throw rethrow((t.getCause() != null) ? t.getCause() : t);
        }
    }

    /**
     * After setting the two buttons' visibility, calls the static "read"(Activity, LinearLayout,
     * String) with paymentLayout and "Payment".
     */
    private void showPaymentLayout() {
        backButton.setVisibility(View.GONE);
        infoButton.setVisibility(View.VISIBLE);
        try {
            ((Class<?>) ReflectiveLoader.loadClass(5 - View.MeasureSpec.getSize(0), Color.rgb(0, 0, 0) + 16777246,
                    (char) Color.blue(0)))
                    .getMethod("read", Activity.class, LinearLayout.class, String.class).invoke(null, this,
                paymentLayout, "Payment");
        } catch (Throwable t) {
            throw rethrow((t.getCause() != null) ? t.getCause() : t);
        }
    }

    /**
     * Reads the user fields, sets up phone formatting, fills the phone field, then loads the
     * payment extras for the active flow.
     */
    private void initFromIntent() {
        Intent intent = getIntent();
        isQuickpayEnabled = intent.getBooleanExtra("is_quickpay_enable", false);
        firstName = intent.getStringExtra("First_name");
        lastName = intent.getStringExtra("Last_name");
        phoneNumber = intent.getStringExtra("Phone_number");
        // The maximum length comes from R.integer.phone and counts the formatted text, brackets,
        // space and dashes included.
        phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.phone))});
        // Formats the number as it is typed. Each setText inside afterTextChanged calls
        // afterTextChanged again, so one keystroke can chain several steps: the fifth character of
        // "(5551" turns it into "(555)1", which at length 6 becomes "(555) 1".
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = phoneInput.getText().toString();
                int length = phoneInput.getText().length();
                // Text ending in "-" or " " is left alone. For example, deleting "(555) 1" back to
                // "(555) " does not trigger the length-6 step. The clearLabel update below is
                // skipped in that case too.
                if (!string.endsWith("-") && !string.endsWith(" ")) {
                    // On the first character, "5" becomes "(5"; inserting at length-1 puts the
                    // bracket before the character just typed.
                    if (length == 1) {
                        if (!string.contains("(")) {
                            phoneInput.setText(new StringBuilder(string).insert(string.length() - 1, "(").toString());
                            phoneInput.setSelection(phoneInput.getText().length());
                        }

                    } else if (length == 5) {
                        // At length 5, "(5551" becomes "(555)1" unless a ")" is already present.
                        if (!string.contains(")")) {
                            phoneInput.setText(new StringBuilder(string).insert(string.length() - 1, ")").toString());
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    } else if (length == 6) {
                        // At length 6 a space goes before the last character, so "(555)1" becomes
                        // "(555) 1". This step does not check for an existing space.
                        phoneInput.setText(new StringBuilder(string).insert(string.length() - 1, " ").toString());
                        phoneInput.setSelection(phoneInput.getText().length());
                    } else if (length == 10) {
                        // At length 10, a number typed with its bracket gets a dash: "(555) 1234"
                        // becomes "(555) 123-4".
                        if (!string.contains("-")) {
                            // Ten characters with no "(" means a pasted bare number. It gets
                            // brackets, a space and a dash at fixed positions, and the cursor is
                            // not moved.
                            if (!string.contains("(")) {
                                // For example "5551234567" becomes "(5551234567", then
                                // "(555)1234567", "(555) 1234567" and "(555) 123-4567". That is 14
                                // characters, which matches no length step when the watcher runs
                                // again.
                                String lk = new StringBuilder(string).insert(0, "(").insert(4, ")").insert(5, " ").insert(9, "-").toString();

                                phoneInput.setText(lk);
                            } else {
                                phoneInput.setText(new StringBuilder(string).insert(string.length() - 1, "-").toString());
                                phoneInput.setSelection(phoneInput.getText().length());
                            }
                        }
                    } else if (length == 15) {
                        // At lengths 15 and 18 another dash goes before the last character only if
                        // the text already has one, so "(555) 123-45678" becomes "(555)
                        // 123-4567-8".
                        if (string.contains("-")) {
                            phoneInput.setText(new StringBuilder(string).insert(string.length() - 1, "-").toString());
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    } else if (length == 18) {
                        if (string.contains("-")) {
                            phoneInput.setText(new StringBuilder(string).insert(string.length() - 1, "-").toString());
                            phoneInput.setSelection(phoneInput.getText().length());
                        }
                    }

                    // The clear label is shown or hidden only on API 25 and lower; on newer
                    // versions its visibility is not changed here.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        if (!phoneInput.getText().toString().equals("")) {
                            clearLabel.setVisibility(View.VISIBLE);
                        } else {
                            clearLabel.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        boolean isSupported;
        try {
            int first = Gravity.getAbsoluteGravity(0, 0) + 5;
            int second = 30 - TextUtils.getOffsetBefore("", 0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // isSupported is the Boolean from the static "MediaBrowserCompat$MediaItem" when given
            // this activity. When it is false, only the meow toast is shown and the field is not
            // filled.
            isSupported = (Boolean) ((Class<?>) ReflectiveLoader.loadClass(first, second,
                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1)))
                    .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
        } catch (Throwable t) {
            throw rethrow((t.getCause() != null) ? t.getCause() : t);
        }
        if (isSupported) {
            getPhoneNumber();
            // Under quickpay this is the intent's number; otherwise it is the saved
            // "MobileNumber".
            String phoneNumber = getPhoneNumber();
            if (phoneNumber.equalsIgnoreCase("")) {
                // With nothing stored and mknik off, a contact lookup starts. Progress is shown, a
                // request object comes from the static "write", and that object is passed to the
                // helper's "IconCompatParcelizer". handleContactResult, reached from the
                // ResultCallback methods for "get_contact_details_tag", hides the progress again.
                // Under mknik nothing is requested.
                if (!getResources().getBoolean(R.bool.mknik)) {
                    showProgress();
                    Object helper = reflectiveHelper;
                    Object contactRequest;
                    try {
                        contactRequest = ((Class<?>) ReflectiveLoader.loadClass(5 - View.resolveSizeAndState(0, 0, 0),
                                30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) View.resolveSize(0, 0)))
                                .getMethod("write", Context.class).invoke(null, this);
                    } catch (Throwable t) {
                        throw rethrow((t.getCause() != null) ? t.getCause() : t);
                    }
                    // The Boolean returned by the helper is unboxed and then discarded.
                    try {
                        ((Boolean) ((Class<?>) ReflectiveLoader.loadClass(KeyEvent.keyCodeFromString("") + 5,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 10,
                                (char) (TextUtils.getOffsetAfter("", 0) + 9845)))
                                .getMethod("IconCompatParcelizer", String.class)
                                .invoke(helper, contactRequest)).booleanValue();
                    } catch (Throwable t) {
                        throw rethrow((t.getCause() != null) ? t.getCause() : t);
                    }

                }
            } else {
                // A stored number is formatted for the US and the cursor moved to the end; setText
                // also runs the TextWatcher on the formatted text.
                String phone = PhoneNumberUtils.formatNumber(getPhoneNumber(), "US");
                phoneInput.setText(phone);
                if (phoneInput.getText().length() > 0) {
                    phoneInput.setSelection(phoneInput.getText().length());
                }
            }
        }
        else{
            Toast.makeText(getApplicationContext(), getString(R.string.meow), Toast.LENGTH_SHORT).show();
        }



        if (intent != null) {
            // The two flows read different extras. Under mknik, "CardInfo" is a CardInfo and
            // "payableTotal" is a String. Otherwise "CardInfo" is a GatewayBillingCard
            // and "payableTotal" is a double.
            if (getResources().getBoolean(R.bool.mknik)) {
                // Under mknik "Store" is read in every case, while the other flow reads it inside
                // each branch.
                store = (Measurement4) intent.getSerializableExtra("Store");
                isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                screenType = intent.getStringExtra("ScreenType");

                // Both flows read singlePaymentDetails only for isOnlyCash, and the two
                // multiple-payment strings only when screenType equals "Cash" ignoring case.
                if (isOnlyCash) {
                    singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                }
                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                }

                // A credit-card payment reads multiplePaymentDetails again, which overwrites any
                // value the cash step read above.
                if (isCreditCard) {
                    isNewCard = intent.getBooleanExtra("IsNewCard", false);
                    if (isNewCard) {
                        cardInfo = (GatewayBillingCard) intent.getSerializableExtra("CardInfo");
                        newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    } else {
                        cardInfo = (GatewayBillingCard) intent.getSerializableExtra("CardInfo");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    }
                    // Double.parseDouble turns "12.50" into 12.5; it throws NullPointerException
                    // if "payableTotal" is missing and NumberFormatException if it is not a
                    // number.
                    payableTotal = Double.parseDouble(intent.getStringExtra("payableTotal"));
                }
                giftCardSuffixValue = intent.getStringExtra("giftCardSuffixValue");
            } else {
                isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                screenType = intent.getStringExtra("ScreenType");
                isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                isOnlyGift = intent.getBooleanExtra("IsOnlyGift", false);

                if (isOnlyCash) {
                    singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                }
                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                }

                if (isOnlyGift) {
                    giftCardDetails = intent.getStringExtra("GiftCardDetails");
                }

                if (isCreditCard) {
                    store = (Measurement4) intent.getSerializableExtra("Store");
                    isNewCard = intent.getBooleanExtra("IsNewCard", false);
                    // A new card brings its GatewayBillingCard and new-card details; a saved card
                    // brings the "Account" ClientInfo and old-card details.
                    if (isNewCard) {
                        cardData = (GatewayBillingCard) intent.getSerializableExtra("CardInfo");
                        newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    } else {
                        clientInfo = (ClientInfo) intent.getSerializableExtra("Account");
                        oldCreditCardDetails = intent.getStringExtra("OldCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    }
                } else {
                    // Anything that is not a credit card is treated as a gift-card payment.
                    store = (Measurement4) intent.getSerializableExtra("Store");

                    isNewGiftCard = intent.getBooleanExtra("IsNewGiftCard", false);

                    giftCardInfo = (AppliedGiftCard) intent.getSerializableExtra("GiftCardInfo");
                    // Reads the same "IsCreditCard" extra again, so it stays false in this branch.
                    isCreditCard = intent.getBooleanExtra("IsCreditCard", false);

                    // getDoubleExtra falls back to 0.0 when the extra is missing.
                    payableTotal = intent.getDoubleExtra("payableTotal", 0.0);
                    giftBalance = intent.getDoubleExtra("giftBalance", 0.0);
                    giftCardNumber = intent.getStringExtra("GiftCardNumber");
                    giftCardPinNumber = intent.getStringExtra("GiftCardPinNumber");
                }
                giftCardSuffixValue = intent.getStringExtra("giftCardSuffixValue");
                creditCardSuffixValue = intent.getStringExtra("creditCardSuffixValue");
            }
        }
    }

    /**
     * A null category becomes "clicked" and a null label becomes "label"; both are passed with the
     * fixed action 3 to the static "read"(Activity, int, String, String). trackEvent(null,
     * "Continue") therefore sends "clicked" and "Continue".
     */
    public void trackEvent(String category, String label) {
        if (category == null) {
            category = "clicked";
        }
        if (label == null) {
            label = "label";
        }
        int action = 3;
        try {
            ((Class<?>) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    35 - KeyEvent.normalizeMetaState(0), (char) View.resolveSize(0, 0)))
                    .getMethod("read", Activity.class, int.class, String.class, String.class).invoke(null, this, action, category, label);

        } catch (Throwable t) {
            throw rethrow((t.getCause() != null) ? t.getCause() : t);
        }
    }

    /**
     * Dispatches on the view id. The actionButton branch is empty, and setClickListeners does not
     * register that view.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.backButton) {
            onBackPressed();
        } else if (viewId == R.id.actionButton) {

        } else if (viewId == R.id.infoBtn) {
            // The info button calls the static "write" with this activity.
            try {
                int first = TextUtils.indexOf("", '0', 0, 0) + 6;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ReflectiveLoader.loadClass(first,
                        31 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (Process.myPid() >> 22)))
                        .getMethod("write", Activity.class).invoke(null, this);
            } catch (Throwable t) {
                throw rethrow((t.getCause() != null) ? t.getCause() : t);
            }
        } else if (viewId == R.id.continueBtn) {
            // The tap is tracked before validation, so rejected numbers are tracked too.
            trackEvent(getResources().getString(R.string.apply), continueButton.getText().toString());
            // Separators are dropped before validation, so "(555) 123-4567" becomes "5551234567",
            // which has 10 characters.
            String phoneNumber = PhoneNumberUtils.stripSeparators(String.valueOf(phoneInput.getText()));
            // Validation has two levels. isValidPhone accepts 6 to 13 characters, but only exactly
            // 10 continue: "5551234" passes the first test and gets the "Invalid phone number"
            // message, while "12345" gets the num toast.
            if (isValidPhone(phoneNumber)) {
                if (phoneNumber.length() == 10) {
                    // Saved before navigating, so on the next visit getPhoneNumber can return it
                    // unless quickpay is on.
                    prefsStore.save("MobileNumber", phoneNumber);
                    if (!getResources().getBoolean(R.bool.mknik)) {
                        // Without mknik, a "Cash" screenType takes precedence over isCreditCard.
                        // Each branch starts GiftCardActivity with the extras that initFromIntent
                        // read for that case.
                        if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                            Intent intent = new Intent(this, GiftCardActivity.class);
                            intent.putExtra("Store", store);
                            intent.putExtra("ScreenType", "Cash");
                            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                            if (screenType.equalsIgnoreCase("Cash")) {
                                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                intent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                            }
                            if (isOnlyCash) {
                                intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                intent.putExtra("isOnlyCash", true);
                            }
                            startActivity(intent);
                        } else if (isCreditCard) {
                            Intent intent = new Intent(this, GiftCardActivity.class);
                            intent.putExtra("Store", store);
                            intent.putExtra("IsNewCard", isNewCard);
                            intent.putExtra("IsCreditCard", isCreditCard);
                            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                            // A new card forwards cardData and its details, and a saved card
                            // forwards the account and old-card details. multiplePaymentDetails is
                            // added only when it is not null.
                            if (isNewCard) {
                                intent.putExtra("CardInfo", cardData);
                                intent.putExtra("NewCreditCardDetails", newCreditCardDetails);
                                if (multiplePaymentDetails != null) {
                                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                }
                            } else {
                                intent.putExtra("Account", clientInfo);
                                intent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
                                if (multiplePaymentDetails != null) {
                                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                }
                            }
                            startActivity(intent);
                        } else {
                            // The gift-card route forwards the total, balance, card number and
                            // PIN, and adds the gift-card details only for isOnlyGift.
                            Intent intent = new Intent(this, GiftCardActivity.class);
                            intent.putExtra("payableTotal", payableTotal);
                            intent.putExtra("Store", store);
                            intent.putExtra("IsNewGiftCard", isNewGiftCard);
                            intent.putExtra("GiftCardInfo", giftCardInfo);
                            intent.putExtra("IsCreditCard", false);
                            intent.putExtra("giftBalance", giftBalance);
                            intent.putExtra("GiftCardNumber", giftCardNumber);
                            intent.putExtra("GiftCardPinNumber", giftCardPinNumber);
                            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                            if (isOnlyGift) {
                                intent.putExtra("GiftCardDetails", giftCardDetails);
                                intent.putExtra("IsOnlyGift", isOnlyGift);
                            }
                            startActivity(intent);
                        }
                    } else {
                        // Under mknik the cash route matches the one above but also sends
                        // giftBalance, which stays 0.0 in this flow.
                        Intent intent = getIntent();
                        if (intent != null) {
                            if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
                                Intent cashIntent = new Intent(this, GiftCardActivity.class);
                                cashIntent.putExtra("Store", store);
                                cashIntent.putExtra("ScreenType", "Cash");
                                cashIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                                cashIntent.putExtra("giftBalance", giftBalance);
                                cashIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                                if (screenType.equalsIgnoreCase("Cash")) {
                                    cashIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    cashIntent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                }
                                if (isOnlyCash) {
                                    cashIntent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                    cashIntent.putExtra("isOnlyCash", true);
                                }
                                startActivity(cashIntent);
                            } else {
                                // Other mknik payments go through GiftCardActivity.launch with
                                // "CardInfo" and "giftCardSuffixValue" read straight from the
                                // intent. this.phoneNumber is the intent's number, not the one
                                // just typed, which is only saved to preferences.
                                GiftCardActivity.launch(this, store, (GatewayBillingCard) intent.getSerializableExtra("CardInfo"), isNewCard, intent.getStringExtra("giftCardSuffixValue"), payableTotal, multiplePaymentDetails, giftBalance, isQuickpayEnabled, firstName, lastName, this.phoneNumber);
                            }
                        }
                    }
                } else {
                    // For a valid number that is not ten characters long, the static
                    // "MediaMetadataCompat" receives this activity and the message.
                    try {
                        int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class<?>) ReflectiveLoader.loadClass(first,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 29,
                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "Invalid phone number");
                    } catch (Throwable t) {
                        throw rethrow((t.getCause() != null) ? t.getCause() : t);
                    }

                }
            } else {
                // Reached for strings that fail isValidPhone: all letters, or fewer than 6 or more
                // than 13 characters.
                Toast.makeText(this, getString(R.string.num), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only "get_contact_details_tag" is handled and other tags are ignored; a null tag makes the
     * String switch throw NullPointerException.
     */
    @Override
    public <T> void onResultSuccess(T result, String tag) {
        switch (tag) {
            case "get_contact_details_tag":
                handleContactResult(result.toString(), false);
                break;
        }
    }

    /**
     * Failure of the same request; the result is turned into a string and handled as an error.
     */
    @Override
    public void onResultFailure(Object result, String tag) {
        switch (tag) {
            case "get_contact_details_tag":
                handleContactResult(result.toString(), true);
                break;
        }
    }

    /**
     * Hides the progress first in both cases. On success the JSON's "contactdetails" value, for
     * example from {"contactdetails":"5551234567"}, is saved and then shown formatted for the
     * device's country. JSON errors are printed and leave the field unchanged.
     */
    private void handleContactResult(String result, boolean isFailure) {
        hideProgress();
        if (!isFailure) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject json = new JSONObject(result);
                    String number = json.getString("contactdetails");
                    // Saved before formatting, so preferences hold the number exactly as received.
                    saveMobileNumber(number);
                    String phone = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
                    phoneInput.setText(phone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // On failure the JSON "message" is shown, and optString gives "" when the key is
            // absent. A null or empty result shows google_play_not_avalabale instead.
            if (result != null && result.length() > 0) {
                try {
                    JSONObject json = new JSONObject(result);
                    String error = json.optString("message");
                    Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.google_play_not_avalabale), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses loadingDialog when isLargeScreen and useDialog are both true, and the ProgressDialog
     * otherwise.
     */
    private void showProgress() {
        if (isLargeScreen && useDialog) {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        } else {
            try {
                // The ProgressDialog comes from the static
                // "MediaBrowserCompat$CustomActionResultReceiver"(Context, int, int) with the
                // loading and please_wait string ids. It cannot be cancelled, so it stays up until
                // hideProgress. A RuntimeException raised here, including one rethrown from the
                // factory call, is printed instead of propagating.
                if (progressDialog == null) {
                    int title = R.string.loading;
                    int message = R.string.please_wait;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        progressDialog = (ProgressDialog) ((Class<?>) ReflectiveLoader.loadClass(
                                6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                30 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) TextUtils.getTrimmedLength("")))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class, int.class).invoke(null, this, title, message);
                    } catch (Throwable t) {
                        throw rethrow((t.getCause() != null) ? t.getCause() : t);
                    }
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } else {
                    progressDialog.show();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses a dialog only if it is showing and then drops the reference; a dialog that is not
     * showing is kept.
     */
    private void hideProgress() {
        if (isLargeScreen && useDialog) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Cleared so that the next showProgress builds a new ProgressDialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same key that onClick writes and getPhoneNumber reads.
     */
    public void saveMobileNumber(String phone) {
        prefsStore.save("MobileNumber", phone);
    }

    /**
     * Under quickpay this returns the intent's number, otherwise the saved "MobileNumber".
     */
    public String getPhoneNumber() {
        return isQuickpayEnabled ? phoneNumber : prefsStore.load("MobileNumber");
    }

    /**
     * Rejects strings made only of letters and requires 6 to 13 characters: "abcdef" fails,
     * "abc123" and "555123" pass, and "12345" is too short. onClick passes the number with
     * separators already removed.
     */
    private boolean isValidPhone(String phone) {
        return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 6 && phone.length() <= 13;
    }

    // Decodes an obfuscated string from the KEY_A table.
    private static String unscrambleA(int arg0, byte arg1, int arg2) {
        // Builds a string of 16 - 2*arg0 characters, so arg0 6 gives 4. The first byte is 106 -
        // arg2, and each next one adds KEY_A[i] + 2, with i rising from arg1 + 5. new
        // String(bytes, 0) maps every byte to a char whose high byte is zero.
        int value = 106 - arg2;
        int keyIndex = arg1 + 4;
        int length = 16 - arg0 * 2;
        byte[] key = KEY_A;
        byte[] copy = new byte[length];
        int last = length - 1;
        int index = 0;
        if (key == null) {
            value = keyIndex + value + 2;
        }
        while (true) {
            copy[index] = (byte) value;
            keyIndex++;
            if (index == last) {
                return new String(copy, 0);
            }
            index++;
            value = value + key[keyIndex] + 2;
        }
    }

    // Decodes an obfuscated string from the KEY_B table.
    private static String unscrambleB(byte arg0, byte arg1, short arg2) {
        // Builds a string of 26 - 8*arg0 characters, so arg0 2 gives 10. The first byte is 2*arg2
        // + 97, and each next one subtracts KEY_B[i] + 7, with i rising from arg1 + 5.
        int keyIndex = arg1 + 4;
        int length = 26 - arg0 * 8;
        int value = arg2 * 2 + 97;
        byte[] key = KEY_B;
        byte[] copy = new byte[length];
        int index = 0;
        if (key == null) {
            value = length + -keyIndex - 7;
        }
        while (true) {
            int next = index + 1;
            keyIndex++;
            copy[index] = (byte) value;
            if (next == length) {
                return new String(copy, 0);
            }
            value = value + -key[keyIndex] - 7;
            index = next;
        }
    }

    /**
     * Runs the tamper check before super.attachBaseContext, using newBase's application context
     * because the activity has no base context yet. It shares TamperCheck's cache with onCreate
     * but has a 1900 ms window and its own seed.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long tamperCheckTime = TamperCheck.lastCheckTime;
            TamperCheckResult tamperResult;
            if (tamperCheckTime != -1L && tamperCheckTime + 1900L >= SystemClock.elapsedRealtime()) {
                tamperResult = TamperCheck.lastResult;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    // Without an application context the check is skipped and the context is
                    // attached as usual.
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkId;
                try {
                    byte b = (byte) (KEY_A[5] + 1);
                    Class<?> idSource = Class.forName(unscrambleA(b, (byte) (b | 0xe), (byte) (KEY_A[5] + 1)));
                    byte b1 = (byte) (KEY_A[5] + 1);
                    byte b2 = KEY_A[5];
                    // This activity is passed to the check-id method before its base context is
                    // attached.
                    checkId = (Integer) idSource.getMethod(unscrambleA(b1, b2, (byte) -b2), Object.class).invoke(null, this);
                } catch (Throwable t) {
                    throw ((t.getCause() != null) ? t.getCause() : t);
                }
                tamperResult = TamperCheck.check(applicationContext, checkId, 32, new CheckSeed(1256334394));
                TamperCheck.lastResult = tamperResult;
                TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = tamperResult.getExpected();
            int actual = tamperResult.getActual();
            if (actual != expected) {
                new CheckViolation(actual, expected, CheckType.TAMPER);
                // Unboxing the null Integer throws NullPointerException before
                // super.attachBaseContext, so the context is never attached.
                Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw rethrow(t);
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
        // Cleared only if it still refers to this instance, so a newer instance that replaced it
        // keeps its reference.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each "throw rethrow(t)" site T is inferred as RuntimeException, and the erased cast
        // does no check, so the original throwable, checked or not, leaves unchanged. The
        // RuntimeException return type lets callers write throw, so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}

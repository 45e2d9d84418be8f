/*
 * Collects a first name, last name, email and phone number on an Android screen, checks them, and
 * passes them and the payment state from the starting intent on to the next screen. onCreate and
 * attachBaseContext first run a series of integrity checks. Each check caches its result in static
 * fields of its check class for about two seconds and acts only when the expected and actual
 * values differ. onCreate then reads resource flags, binds views and intent extras, sizes views
 * from the screen dimensions and installs listeners, in an order where later steps rely on fields
 * set by earlier ones. Submitting runs the validators in short-circuit order, saves the values to
 * PrefsStore and starts either the basket flow or GiftCardActivity with extras that depend on how
 * the screen was opened. The static currentActivity points at the live instance until it is
 * destroyed.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import com.facebook.AccessToken;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The back, help and submit views all use this activity as their click listener, so one onClick
 * method dispatches on the view id.
 */
public class ContactDetailsActivity extends BaseActivity implements View.OnClickListener {

    // Encoded tables read by decodePrimary and decodeSecondary
    public static final byte[] PRIMARY_TABLE = {61, -81, 6, -116, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13,
            1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int PRIMARY_TABLE_SEED = 54;
    public static final byte[] SECONDARY_TABLE = {56, 119, -50, 77, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1,
            -5, -26, 4, -13, -6};
    public static final int SECONDARY_TABLE_SEED = 134;

    /**
     * Every view field here is assigned in bindViews. Any method that touches them must therefore
     * run after bindViews, as it does in onCreate.
     */
    RelativeLayout headerLayout, firstNameLayout, lastNameLayout, emailLayout, phoneLayout;
    EditText firstNameEdit, lastNameEdit, emailEdit, phoneEdit;
    TextView firstNameError, lastNameError, emailError, phoneError;
    TextView submitButton;
    TextView firstNameLabel, lastNameLabel, emailLabel, phoneLabel;
    TextView titleText;
    ImageView backButton, helpButton, logoImage;

    /**
     * Payment state copied from the starting intent in bindViews. It is not changed on this
     * screen; proceed writes it back into the intent for the next screen.
     */
    private GatewayBillingCard cardInfo;
    private boolean isNewCard;
    private Measurement4 store;
    private String newCreditCardDetails, screenType, giftCardDetails, singlePaymentDetails;
    private String multiplePaymentDetails;
    private String multiplePaymentDetails2;
    /**
     * Both defaults of "" are overwritten in the non-compact branch of bindViews with
     * getStringExtra, which gives null when the extra is absent.
     */
    private String giftCardSuffix = "";
    private String creditCardSuffix = "";
    private AppliedGiftCard giftCardInfo;
    /**
     * getDoubleExtra falls back to 0.0 here when the extra is missing, so a gift-card intent
     * without these extras forwards zeros.
     */
    private double payableTotal;
    private double giftBalance;
    private String giftCardNumber;
    private String giftCardPinNumber;
    private String oldCreditCardDetails;
    private boolean isNewGiftCard;
    private boolean isCreditCard;
    private boolean isOnlyGift, isOnlyCash;
    private String fromScreen;
    PrefsStore prefsStore;
    /**
     * Read from a boolean resource in onCreate. setupListeners uses it to decide whether to fill
     * the fields from PrefsStore.
     */
    private boolean prefillFields;
    /**
     * Read from a resource in onCreate. Together with the AccessToken test in bindViews and
     * proceed, it selects the basket route instead of the GiftCardActivity routes.
     */
    private boolean compactLayout = false;
    private ClientInfo account;
    /**
     * Pixel dimensions read once in onCreate, before applyLayoutSizes turns them into margins and
     * sizes.
     */
    int screenWidth, screenHeight;

    /**
     * Set to this instance in onCreate and cleared in onDestroy only if it still refers to the
     * same instance. An older activity being destroyed therefore does not clear the reference to a
     * newer one.
     */
    public static Activity currentActivity;
    public static final Object giftCardDetailsTag = "GiftCardDetails";
    /**
     * Holds the phone digits with separators stripped. It is assigned inside the onSubmit
     * condition and saved by proceed under "contactnumber".
     */
    String phoneNumber;
    /**
     * One watcher instance is attached to all four fields in bindViews. Any edit in any field
     * refreshes all four labels.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Also fires for text set from code, such as the PrefsStore prefill and the phone
            // formatter's setText calls, so labels follow those changes too.
            updateErrorVisibility();
        }
    };
    /**
     * These three fields are filled only on the compact route in bindViews. They are read only
     * when proceed takes the BasketActivity3 route.
     */
    private boolean showCouponLayout;
    private LinearLayout basketLayout;
    private MediaSessionState mediaSessionState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything in onCreate sits in one try block. Any throwable, checked or not, is rethrown
        // unchanged through sneakyThrow, including the RuntimeExceptions thrown on a failed check.
        try {
            // Integrity checks; each result is cached for about two seconds
            long packageLastRun = PackageCheck.lastRun;
            // The labelled block lets a missing context end this check through break without
            // affecting the checks that follow.
            packageCheck:
            {
                PackageCheckResult packageResult;
                if (packageLastRun != -1L && packageLastRun + 2047L >= SystemClock.elapsedRealtime()) {
                    packageResult = PackageCheck.lastResult;
                } else {
                    // If the activity has no base context yet, the code falls back to a static
                    // no-argument method looked up by reflection. Both the class name and the
                    // method name are built by decodeSecondary.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte shift = (byte) -SECONDARY_TABLE[8];
                        Class<?> holder = Class.forName(decodeSecondary(shift, shift, (byte) (shift - 1)));
                        byte methodShift = (byte) (SECONDARY_TABLE[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeSecondary(methodShift, methodShift,
                                (byte) -SECONDARY_TABLE[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check works on the application context. If none can be found, the
                        // break skips the check and its comparison entirely.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int checkValue;
                    // Gets an int argument for the check by reflectively calling a static
                    // one-argument method with this activity. Both the class name and the method
                    // name are built by decodePrimary.
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(decodePrimary((byte) (PRIMARY_TABLE[8] + 1),
                                (byte) (PRIMARY_TABLE[5] - 1), (byte) PRIMARY_TABLE[5]));
                        byte offset = (byte) -PRIMARY_TABLE[5];
                        byte next = (byte) (offset + 1);
                        checkValue = (Integer) checker.getMethod(decodePrimary(offset, next, next), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target method in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, while reflection errors that have no cause are rethrown as
                        // they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and the time are stored together, so the next call within the
                    // window takes the cached branch and skips both the reflective lookup and the
                    // check.
                    packageResult = PackageCheck.run(baseContext, checkValue, 4);
                    PackageCheck.lastResult = packageResult;
                    PackageCheck.lastRun = SystemClock.elapsedRealtime();
                }
                // A check passes only when its actual value equals its expected value. Nothing is
                // done when they match.
                int expected = packageResult.getExpected();
                int actual = packageResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(packageResult.getDetail());
                    details.add(packageResult.getExtraDetail());
                    // The report is built from both values and the two detail strings; the new
                    // object is not kept in a variable.
                    new TamperReport(actual, expected, TamperType.PACKAGE, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }

            // Same caching pattern with a 1986 ms window. This check needs no context lookup, so
            // it has no labelled block and always reaches its comparison.
            long valueLastRun = ApkCheck.valueLastRun;
            ApkCheckResult valueResult;
            if (valueLastRun != -1L && valueLastRun + 1986L >= SystemClock.elapsedRealtime()) {
                valueResult = ApkCheck.valueResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    Class<?> checker = Class.forName(decodePrimary((byte) (PRIMARY_TABLE[8] + 1),
                            (byte) (PRIMARY_TABLE[5] - 1), (byte) PRIMARY_TABLE[5]));
                    byte offset = (byte) -PRIMARY_TABLE[5];
                    byte next = (byte) (offset + 1);
                    checkValue = (Integer) checker.getMethod(decodePrimary(offset, next, next), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and the run time are cached in ApkCheck's own static fields, separate
                // from the context-based checks below.
                valueResult = ApkCheck.runForValue(checkValue);
                ApkCheck.valueResult = valueResult;
                ApkCheck.valueLastRun = SystemClock.elapsedRealtime();
            }
            int valueExpected = valueResult.getExpected();
            int valueActual = valueResult.getActual();
            if (valueActual != valueExpected) {
                List<String> details = new ArrayList<>();
                details.add(valueResult.getDetail());
                new TamperReport(valueActual, valueExpected, TamperType.APK_VALUE, details);
                Toast.makeText(null, valueActual / ((valueActual - 1) * valueActual % 2), 0).show();
            }

            // Third check, with a 1925 ms window and the same context lookup and break as the
            // first check.
            long contextLastRun = ApkCheck.contextLastRun;
            contextCheck:
            {
                ApkCheckResult contextResult;
                if (contextLastRun != -1L && contextLastRun + 1925L >= SystemClock.elapsedRealtime()) {
                    contextResult = ApkCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte shift = (byte) -SECONDARY_TABLE[8];
                        Class<?> holder = Class.forName(decodeSecondary(shift, shift, (byte) (shift - 1)));
                        byte methodShift = (byte) (SECONDARY_TABLE[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeSecondary(methodShift, methodShift,
                                (byte) -SECONDARY_TABLE[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(decodePrimary((byte) (PRIMARY_TABLE[8] + 1),
                                (byte) (PRIMARY_TABLE[5] - 1), (byte) PRIMARY_TABLE[5]));
                        byte offset = (byte) -PRIMARY_TABLE[5];
                        byte next = (byte) (offset + 1);
                        checkValue = (Integer) checker.getMethod(decodePrimary(offset, next, next), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The context result and its time go into ApkCheck's static fields, next to
                    // the value result cached above.
                    contextResult = ApkCheck.runForContext(baseContext, checkValue);
                    ApkCheck.contextResult = contextResult;
                    ApkCheck.contextLastRun = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                // On a mismatch a report is built and a RuntimeException carrying the actual value
                // is thrown. It passes through the outer catch, so the rest of onCreate, including
                // super.onCreate and setContentView, does not run.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.APK_CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Fourth check, with a 2016 ms window and its own pair of cache fields in ApkCheck.
            long secondContextLastRun = ApkCheck.secondContextLastRun;
            secondContextCheck:
            {
                ApkCheckResult secondContextResult;
                if (secondContextLastRun != -1L && secondContextLastRun + 2016L >= SystemClock.elapsedRealtime()) {
                    secondContextResult = ApkCheck.secondContextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte shift = (byte) -SECONDARY_TABLE[8];
                        Class<?> holder = Class.forName(decodeSecondary(shift, shift, (byte) (shift - 1)));
                        byte methodShift = (byte) (SECONDARY_TABLE[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeSecondary(methodShift, methodShift,
                                (byte) -SECONDARY_TABLE[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondContextCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(decodePrimary((byte) (PRIMARY_TABLE[8] + 1),
                                (byte) (PRIMARY_TABLE[5] - 1), (byte) PRIMARY_TABLE[5]));
                        byte offset = (byte) -PRIMARY_TABLE[5];
                        byte next = (byte) (offset + 1);
                        checkValue = (Integer) checker.getMethod(decodePrimary(offset, next, next), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second context check is run and cached separately from the first, using
                    // its own result and time fields in ApkCheck.
                    secondContextResult = ApkCheck.runSecondForContext(baseContext, checkValue);
                    ApkCheck.secondContextResult = secondContextResult;
                    ApkCheck.secondContextLastRun = SystemClock.elapsedRealtime();
                }
                int expected = secondContextResult.getExpected();
                int actual = secondContextResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.APK_SECOND_CONTEXT);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // This cache is shared with attachBaseContext, which runs earlier and uses a 1965 ms
            // window. A result stored there within the last 2040 ms is reused here instead of
            // running the check again.
            long environmentLastRun = EnvironmentCheck.lastRun;
            environmentCheck:
            {
                EnvironmentCheckResult environmentResult;
                if (environmentLastRun != -1L && environmentLastRun + 2040L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte shift = (byte) -SECONDARY_TABLE[8];
                        Class<?> holder = Class.forName(decodeSecondary(shift, shift, (byte) (shift - 1)));
                        byte methodShift = (byte) (SECONDARY_TABLE[8] + 1);
                        baseContext = (Context) holder.getMethod(decodeSecondary(methodShift, methodShift,
                                (byte) -SECONDARY_TABLE[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(decodePrimary((byte) (PRIMARY_TABLE[8] + 1),
                                (byte) (PRIMARY_TABLE[5] - 1), (byte) PRIMARY_TABLE[5]));
                        byte offset = (byte) -PRIMARY_TABLE[5];
                        byte next = (byte) (offset + 1);
                        checkValue = (Integer) checker.getMethod(decodePrimary(offset, next, next), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the environment check with the fixed arguments shown; the same method
                    // is called from attachBaseContext with a different CheckOptions value.
                    environmentResult = EnvironmentCheck.run(baseContext, checkValue, 32, new CheckOptions(-1741370697));
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastRun = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpected();
                int actual = environmentResult.getActual();
                // As with the context check, a mismatch throws, and the activity's own setup below
                // is skipped.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.ENVIRONMENT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // super.onCreate runs only after all five checks have passed or been skipped.
            super.onCreate(savedInstanceState);
            // The theme is set before setContentView so that the layout is inflated with it.
            setTheme(R.style.AppTheme);
            setContentView(R.layout.activity_contact_details);
            prefsStore = new PrefsStore(this);
            // Both flags come from boolean resources, so they can differ between resource
            // configurations.
            compactLayout = getResources().getBoolean(R.bool.compactLayout);
            prefillFields = getResources().getBoolean(R.bool.prefillfields);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // fromScreen must be read before setupListeners, which tests it to decide whether to
            // prefill the fields.
            if (this.getIntent() != null)
                fromScreen = this.getIntent().getStringExtra("from");
            currentActivity = this;
            // The order matters. bindViews assigns the view fields and reads the intent extras
            // that every later call relies on, and setupListeners comes last so that its
            // formatting runs on fully set-up views.
            bindViews();
            setupLayout();
            applyTextStyles();
            applyLayoutSizes();
            setupClickListeners();
            setupListeners();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Installs the listeners that clear field errors, fills the fields from PrefsStore when
     * allowed, and sets up live formatting of the phone field.
     */
    private void setupListeners() {

        // Touching a field that shows an error hides the error and restores the plain border.
        // Returning false leaves the touch to the EditText, so focus and cursor handling still
        // happen.
        firstNameEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (firstNameError.getVisibility() == View.VISIBLE) {
                    firstNameError.setVisibility(View.GONE);
                    firstNameEdit.setBackgroundResource(R.drawable.et_trans_border);
                }

                return false;
            }
        });

        lastNameEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (lastNameError.getVisibility() == View.VISIBLE) {
                    lastNameError.setVisibility(View.GONE);
                    lastNameEdit.setBackgroundResource(R.drawable.et_trans_border);
                }

                return false;
            }
        });

        emailEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (emailError.getVisibility() == View.VISIBLE) {
                    emailError.setVisibility(View.GONE);
                    emailEdit.setBackgroundResource(R.drawable.et_trans_border);
                }

                return false;
            }
        });

        phoneEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (phoneError.getVisibility() == View.VISIBLE) {
                    phoneError.setVisibility(View.GONE);
                    phoneEdit.setBackgroundResource(R.drawable.et_trans_border);
                }

                return false;
            }
        });


        // onFocusChange fires both when the field gains focus and when it loses it. Either event
        // clears a visible phone error in the same way as a touch does.
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (phoneError.getVisibility() == View.VISIBLE) {
                    phoneError.setVisibility(View.GONE);
                    phoneEdit.setBackgroundResource(R.drawable.et_trans_border);
                }
            }
        });


        emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (emailError.getVisibility() == View.VISIBLE) {
                    emailError.setVisibility(View.GONE);
                    emailEdit.setBackgroundResource(R.drawable.et_trans_border);
                }
            }
        });


        lastNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (lastNameError.getVisibility() == View.VISIBLE) {
                    lastNameError.setVisibility(View.GONE);
                    lastNameEdit.setBackgroundResource(R.drawable.et_trans_border);
                }
            }
        });


        firstNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (firstNameError.getVisibility() == View.VISIBLE) {
                    firstNameError.setVisibility(View.GONE);
                    firstNameEdit.setBackgroundResource(R.drawable.et_trans_border);
                }
            }
        });

        // Prefill needs a known starting screen, the prefill resource flag, and a starting screen
        // other than "locationdetail". Each field is set only if its PrefsStore key is non-null.
        if (fromScreen != null && prefillFields && !fromScreen.equals("locationdetail")) {
            if (prefsStore.getString("contactnumber") != null) {
                // The phone formatting watcher is not attached yet at this point, so a prefilled
                // number is not reformatted digit by digit. It is formatted once by the
                // PhoneNumberUtils call further down.
                phoneEdit.setText(prefsStore.getString("contactnumber"));
            }
            if (prefsStore.getString("firstname") != null) {
                firstNameEdit.setText(prefsStore.getString("firstname"));
            }
            if (prefsStore.getString("lastname") != null) {
                lastNameEdit.setText(prefsStore.getString("lastname"));
            }
            if (prefsStore.getString("odemailaddress") != null) {
                emailEdit.setText(prefsStore.getString("odemailaddress"));
            }
        }
        // The maximum length comes from an integer resource. The watcher below counts on the
        // user's input growing one character at a time up to that limit.
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.phone_length))});
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nos is the current text length. The watcher inserts punctuation only when the
                // length hits one of the exact values tested below.
                String phone = phoneEdit.getText().toString();
                int nos = phoneEdit.getText().length();
                // While the text ends in a hyphen or space nothing is inserted. For example,
                // backspacing "(555) 1" down to "(555) " leaves the space in place without adding
                // anything.
                if (phone.endsWith("-") || phone.endsWith(" ")) return;
                // The first typed character gets "(" in front of it: "5" becomes "(5". setText
                // runs this watcher again with length 2, which matches no case, so there is no
                // loop.
                if (nos == 1) {
                    // add (
                    if (!phone.contains("(")) {
                        String newPhone = new StringBuilder(phone).insert(phone.length() - 1, "(").toString();
                        // Each setText call runs this watcher again, and the new length selects a
                        // different case. setSelection moves the cursor to the end, since
                        // replacing the text would otherwise move it.
                        phoneEdit.setText(newPhone);
                        phoneEdit.setSelection(phoneEdit.getText().length());
                    }
                } else if (nos == 5) {
                    if (!phone.contains(")")) {
                        String newPhone = new StringBuilder(phone).insert(phone.length() - 1, ")").toString();
                        phoneEdit.setText(newPhone);
                        phoneEdit.setSelection(phoneEdit.getText().length());
                    }
                } else if (nos == 6) {
                    // add space
                    String newPhone = new StringBuilder(phone).insert(phone.length() - 1, " ").toString();
                    phoneEdit.setText(newPhone);
                    phoneEdit.setSelection(phoneEdit.getText().length());
                } else if (nos == 10) {
                    // add hyphen, or format the whole number when it has no brackets yet
                    if (!phone.contains("-")) {
                        if (!phone.contains("(")) {
                            String newPhone = new StringBuilder(phone)
                                    .insert(0, "(")
                                    .insert(4, ")")
                                    .insert(5, " ")
                                    .insert(9, "-")
                                    .toString();
                            phoneEdit.setText(newPhone);
                            phoneEdit.setSelection(phoneEdit.getText().length());
                        } else {
                            String newPhone = new StringBuilder(phone).insert(phone.length() - 1, "-").toString();
                            phoneEdit.setText(newPhone);
                            phoneEdit.setSelection(phoneEdit.getText().length());
                        }
                    }
                } else if (nos == 15) {
                    if (phone.contains("-")) {
                        String newPhone = new StringBuilder(phone).insert(phone.length() - 1, "-").toString();
                        phoneEdit.setText(newPhone);
                        phoneEdit.setSelection(phoneEdit.getText().length());
                    }
                } else if (nos == 18) {
                    if (phone.contains("-")) {
                        String newPhone = new StringBuilder(phone).insert(phone.length() - 1, "-").toString();
                        phoneEdit.setText(newPhone);
                        phoneEdit.setSelection(phoneEdit.getText().length());
                    }
                }
            }
        });

        // Formats whatever is in the field after prefill: with the "US" default region on API 21
        // and higher, and with the older one-argument overload below that.
        String formatterValue;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             formatterValue = PhoneNumberUtils.formatNumber(phoneEdit.getText().toString(), "US");
        } else {
             formatterValue = PhoneNumberUtils.formatNumber(phoneEdit.getText().toString());
        }

        // This setText now also goes through the phone formatting watcher and the shared label
        // watcher.
        phoneEdit.setText(formatterValue);
        // The cursor is moved only when there is text, so an empty field skips the setSelection
        // call.
        if (phoneEdit.getText().length() > 0)
            phoneEdit.setSelection(phoneEdit.getText().length());
    }

    private void bindViews() {
        // Exceptions from the reflective calls below, and the checked ones from getField, are all
        // rethrown unchanged through sneakyThrow.
        try {
            headerLayout = findViewById(R.id.headerLayout);
            backButton = findViewById(R.id.backButton);
            basketLayout = findViewById(R.id.Basket);
            titleText = findViewById(R.id.titleText);
            helpButton = findViewById(R.id.helpButton);

            firstNameLayout = findViewById(R.id.firstNameLayout);
            lastNameLayout = findViewById(R.id.lastNameLayout);
            emailLayout = findViewById(R.id.emailLayout);
            phoneLayout = findViewById(R.id.phoneLayout);

            firstNameEdit = findViewById(R.id.et_firstName);
            lastNameEdit = findViewById(R.id.et_lastName);
            emailEdit = findViewById(R.id.et_email);
            phoneEdit = findViewById(R.id.et_phone);

            firstNameError = findViewById(R.id.tv_firstName);
            lastNameError = findViewById(R.id.tv_lastName);
            emailError = findViewById(R.id.tv_email);
            phoneError = findViewById(R.id.tv_phone);

            submitButton = findViewById(R.id.btnSubmit);

            firstNameLabel = findViewById(R.id.firstNameLabel);
            lastNameLabel = findViewById(R.id.lastNameLabel);
            emailLabel = findViewById(R.id.emailLabel);
            phoneLabel = findViewById(R.id.phoneLabel);

            try {
                // Passes the submit view, its current text and two fixed arguments to a static
                // method of the class that ClassRegistry.get returns, looked up by name and
                // parameter types.
                Object[] args = {submitButton, submitButton.getText().toString(), "button", false};
                ((Class<?>) ClassRegistry.get(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            logoImage = findViewById(R.id.logoImage);
            // The title text is set before the reflective call below, which receives the same
            // string resource.
            titleText.setText(getString(R.string.personaldetails));
            titleText.requestFocus();
            try {
                Object[] args = {titleText, getString(R.string.personaldetails), "", true};
                ((Class<?>) ClassRegistry.get(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The shared watcher is attached only after all four EditTexts are bound, because
            // attaching it to a null field would throw.
            firstNameEdit.addTextChangedListener(textWatcher);
            lastNameEdit.addTextChangedListener(textWatcher);
            emailEdit.addTextChangedListener(textWatcher);
            phoneEdit.addTextChangedListener(textWatcher);


            Intent intent = getIntent();
            // The compact route is taken when the compactLayout flag is set and the AccessToken
            // held in a static field, read reflectively, has a null or empty token. proceed
            // repeats this exact test, so the two must stay identical for the extras read here to
            // match the route taken there.
            if (compactLayout
                    && (((AccessToken) ((Class<?>) ClassRegistry.get(5, 35, (char) 0))
                    .getField("setActionBarVisibilityCallback").get(null)).getToken() == null
                    || TextUtils.isEmpty(((AccessToken) ((Class<?>) ClassRegistry.get(5, 35, (char) 0))
                    .getField("setActionBarVisibilityCallback").get(null)).getToken()))) {
                showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
                store = (Measurement4) intent.getSerializableExtra("Store");
                mediaSessionState = (MediaSessionState) intent.getSerializableExtra("basket");
            } else if (intent != null) {
                isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                screenType = intent.getStringExtra("ScreenType");
                isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                isOnlyGift = intent.getBooleanExtra("IsOnlyGift", false);
                // The single-payment details are read only when isOnlyCash is true. Otherwise the
                // field stays null.
                if (isOnlyCash) singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                // The screen type is compared ignoring case, so "cash" and "CASH" also count.
                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                }
                if (isOnlyGift) giftCardDetails = intent.getStringExtra("GiftCardDetails");
                // Credit card intents split on IsNewCard: a new card brings CardInfo and new-card
                // details, while a saved card brings the Account and old-card details. Both cases
                // take multiplePaymentDetails.
                if (isCreditCard) {
                    store = (Measurement4) intent.getSerializableExtra("Store");
                    isNewCard = intent.getBooleanExtra("IsNewCard", false);
                    if (isNewCard) {
                        cardInfo = (GatewayBillingCard) intent.getSerializableExtra("CardInfo");
                        newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    } else {
                        account = (ClientInfo) intent.getSerializableExtra("Account");
                        oldCreditCardDetails = intent.getStringExtra("OldCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    }
                } else {
                    store = (Measurement4) intent.getSerializableExtra("Store");
                    isNewGiftCard = intent.getBooleanExtra("IsNewGiftCard", false);
                    giftCardInfo = (AppliedGiftCard) intent.getSerializableExtra("GiftCardInfo");
                    isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                    payableTotal = intent.getDoubleExtra("payableTotal", 0.0);
                    giftBalance = intent.getDoubleExtra("giftBalance", 0.0);
                    giftCardNumber = intent.getStringExtra("GiftCardNumber");
                    giftCardPinNumber = intent.getStringExtra("GiftCardPinNumber");
                }

                // Both suffixes are read on every non-compact path, so absent extras replace the
                // "" defaults with null.
                giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
                creditCardSuffix = intent.getStringExtra("creditCardSuffixValue");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupClickListeners() {

        // All three views share this activity's onClick. The back view is hidden later in
        // setupLayout, but its listener is still set here.
        backButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        try {
            // The view id chooses the action. Ids not listed fall through without doing anything.
            int id = v.getId();
            if (id == R.id.backButton) {

                onBackPressed();

            } else if (id == R.id.helpButton) {

                // Help is handled by a static method named "write" that receives this activity,
                // resolved through ClassRegistry.
                try {
                    Object[] args = {this};
                    ((Class<?>) ClassRegistry.get(5, 30, (char) 0)).getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else if (id == R.id.btnSubmit) {
                // The click is logged before validation, so a submit that fails validation is
                // still logged.
                logEvent(getResources().getString(R.string.contactdetails), submitButton.getText().toString());
                // Checked reflection exceptions that onSubmit declares go to the outer catch and
                // are rethrown without being wrapped.
                onSubmit();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * Sends the two labels, with this activity and a fixed int, to a static method named "read" on
     * the class ClassRegistry returns.
     */
    public void logEvent(String categoryId, String categoryName) {
        try {
            try {
                // Null labels are replaced by the fixed defaults, so the reflective call always
                // receives non-null strings.
                if (categoryId == null) categoryId = "clicked";
                if (categoryName == null) categoryName = "label";
                Object[] args = {this, 3, categoryId, categoryName};
                ((Class<?>) ClassRegistry.get(5, 35, (char) 0))
                        .getMethod("read", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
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


    private void applyTextStyles() {
        try {
            // On tablets, as the isTablet resource reports, the title is stretched horizontally by
            // a factor of 1.2.
            if (getResources().getBoolean(R.bool.isTablet)) {
                titleText.setTextScaleX(1.2f);
            }

            // The style value is read from a static field by reflection. Because the target
            // method's second parameter is String, that field must hold a String, or invoke throws
            // IllegalArgumentException.
            Object titleStyle = ((Class<?>) ClassRegistry.get(5, 30, (char) 0)).getField("IconCompatParcelizer").get(null);
            View[] titleViews = {titleText, submitButton};
            try {
                Object[] args = {this, titleStyle, titleViews};
                ((Class<?>) ClassRegistry.get(5, 30, (char) 0))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Second pass with another static field value, applied to the four inputs and their
            // four error views.
            Object fieldStyle = ((Class<?>) ClassRegistry.get(5, 30, (char) 0)).getField("read").get(null);
            View[] fieldViews = {emailEdit, firstNameEdit, lastNameEdit,
                    phoneEdit, emailError, firstNameError, lastNameError, phoneError};
            try {
                Object[] args = {this, fieldStyle, fieldViews};
                ((Class<?>) ClassRegistry.get(5, 30, (char) 0))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, args);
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
     * The declared exceptions come from the reflective getField calls in the route test.
     */
    private void proceed() throws IllegalAccessException, NoSuchFieldException {
        // Error labels are hidden and borders reset before leaving this screen.
        clearErrors();
        // The values are saved under the same keys that setupListeners reads for prefill. The
        // phone is saved as stripped digits, which the prefill then formats.
        prefsStore.putString("firstname", firstNameEdit.getText().toString());
        prefsStore.putString("lastname", lastNameEdit.getText().toString());
        prefsStore.putString("odemailaddress", emailEdit.getText().toString());
        prefsStore.putString("contactnumber", phoneNumber);
        // Same compact-route test as in bindViews. On this route only the basket extras read there
        // are available.
        if (compactLayout
                && (((AccessToken) ((Class<?>) ClassRegistry.get(5, 35, (char) 0))
                .getField("setActionBarVisibilityCallback").get(null)).getToken() == null
                || TextUtils.isEmpty(((AccessToken) ((Class<?>) ClassRegistry.get(5, 35, (char) 0))
                .getField("setActionBarVisibilityCallback").get(null)).getToken()))) {
            BasketActivity3.newIntent(this, "", showCouponLayout, mediaSessionState, store);

       } else if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase("Cash")) {
            Intent i = new Intent(this, GiftCardActivity.class);
            i.putExtra("Store", store);
            i.putExtra("ScreenType", "Cash");
            i.putExtra("giftCardSuffixValue", giftCardSuffix);
            i.putExtra("creditCardSuffixValue", creditCardSuffix);
            if (screenType.equalsIgnoreCase("Cash")) {
                i.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                i.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
            }
            if (isOnlyCash) {
                i.putExtra("SinglePaymentDetails", singlePaymentDetails);
                i.putExtra("isOnlyCash", true);
            }
            startActivity(i);
        } else if (isCreditCard) {
            Intent i = new Intent(this, GiftCardActivity.class);
            i.putExtra("Store", store);
            i.putExtra("IsNewCard", isNewCard);
            i.putExtra("IsCreditCard", isCreditCard);
            i.putExtra("giftCardSuffixValue", giftCardSuffix);
            i.putExtra("creditCardSuffixValue", creditCardSuffix);
            if (isNewCard) {
                i.putExtra("CardInfo", cardInfo);
                i.putExtra("NewCreditCardDetails", newCreditCardDetails);
                // multiplePaymentDetails is added only when it is non-null, so an intent without
                // it reaches GiftCardActivity without that extra.
                if (multiplePaymentDetails != null)
                    i.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            } else {
                i.putExtra("Account", account);
                i.putExtra("OldCreditCardDetails", oldCreditCardDetails);
                if (multiplePaymentDetails != null)
                    i.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            }
            startActivity(i);
        } else {
            Intent i = new Intent(this, GiftCardActivity.class);
            i.putExtra("payableTotal", payableTotal);
            i.putExtra("Store", store);
            i.putExtra("IsNewGiftCard", isNewGiftCard);
            i.putExtra("GiftCardInfo", giftCardInfo);
            i.putExtra("IsCreditCard", false);
            i.putExtra("giftBalance", giftBalance);
            i.putExtra("GiftCardNumber", giftCardNumber);
            i.putExtra("GiftCardPinNumber", giftCardPinNumber);
            i.putExtra("giftCardSuffixValue", giftCardSuffix);
            i.putExtra("creditCardSuffixValue", creditCardSuffix);
            // The GiftCardDetails string is forwarded only together with the IsOnlyGift flag.
            if (isOnlyGift) {
                i.putExtra("GiftCardDetails", giftCardDetails);
                i.putExtra("IsOnlyGift", isOnlyGift);

            }
            startActivity(i);
        }

    }


    private void setupLayout() {
        try {
            // The back view is hidden on this screen and the help view is shown.
            backButton.setVisibility(View.GONE);
            helpButton.setVisibility(View.VISIBLE);

            try {
                // Hands this activity, the basket layout and the fixed string "Basket" to a static
                // "read" method resolved through ClassRegistry.
                Object[] args = {this, basketLayout, "Basket"};
                ((Class<?>) ClassRegistry.get(5, 30, (char) 0))
                        .getMethod("read", Activity.class, LinearLayout.class, String.class)
                        .invoke(null, args);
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
     * Sizes are fixed fractions of the screen read in onCreate, cast down to int. For a 1080 x
     * 1920 screen: header 172, help 93, help margin 39, side margin 59, top margin 28, logo 761,
     * edit padding 16 and vertical edit padding 17.
     */
    private void applyLayoutSizes() {
        try {
            int headerHeight = (int) (screenHeight * 0.0899);
            int helpSize = (int) (screenWidth * 0.0864);
            int helpMargin = (int) (screenWidth * 0.037);

            int firstNameMargin = (int) (screenHeight * 0.031);

            int firstNameTopMargin = (int) (screenHeight * 0.015);

            int logoSize = (int) (screenWidth * 0.705);

            int editPadding = (int) (screenWidth * 0.0153);
            int editPaddingTop = (int) (screenHeight * 0.0089);
            // The cast requires headerLayout's parent, and below helpButton's parent, to be a
            // LinearLayout. With another parent type the cast throws ClassCastException.
            LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            headerLayoutParams.height = headerHeight;
            headerLayout.setLayoutParams(headerLayoutParams);

            LinearLayout.LayoutParams helpLayoutParams = (LinearLayout.LayoutParams) helpButton.getLayoutParams();

            helpLayoutParams.setMargins(helpMargin, 0, helpMargin, 0);
            helpLayoutParams.width = helpSize;
            helpLayoutParams.height = helpSize;
            helpButton.setLayoutParams(helpLayoutParams);
            helpButton.requestFocus();
            try {
                // The help view's string resource is passed to the same reflective method that
                // bindViews uses for the submit view.
                Object[] args = {helpButton, getResources().getString(R.string.help), "button", false};
                ((Class<?>) ClassRegistry.get(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The field rows share one side margin. The first row gets twice the top margin, and
            // the phone row gets twice the margin at the bottom.
            RelativeLayout.LayoutParams firstNameLayoutParams = (RelativeLayout.LayoutParams) firstNameLayout.getLayoutParams();

            firstNameLayoutParams.setMargins(firstNameMargin, firstNameTopMargin * 2, firstNameMargin, 0);
            firstNameLayout.setLayoutParams(firstNameLayoutParams);

            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) lastNameLayout.getLayoutParams();
            layoutParams3.setMargins(firstNameMargin, firstNameTopMargin, firstNameMargin, 0);
            lastNameLayout.setLayoutParams(layoutParams3);

            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) emailLayout.getLayoutParams();
            layoutParams4.setMargins(firstNameMargin, firstNameTopMargin, firstNameMargin, 0);
            emailLayout.setLayoutParams(layoutParams4);

            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) phoneLayout.getLayoutParams();
            layoutParams5.setMargins(firstNameMargin, firstNameTopMargin, firstNameMargin, firstNameTopMargin * 2);
            phoneLayout.setLayoutParams(layoutParams5);

            // The logo is square, its side a fraction of the screen width, and its margins are set
            // to zero.
            RelativeLayout.LayoutParams logoLayoutParams = (RelativeLayout.LayoutParams) logoImage.getLayoutParams();
            logoLayoutParams.setMargins(0, 0, 0, 0);
            logoLayoutParams.width = logoSize;
            logoLayoutParams.height = logoSize;
            logoImage.setLayoutParams(logoLayoutParams);

            // Padding is doubled on every side. With the 1080 x 1920 example this gives 32
            // horizontally and 34 vertically.
            firstNameEdit.setPadding(editPadding * 2, editPaddingTop * 2, editPadding * 2, editPaddingTop * 2);
            lastNameEdit.setPadding(editPadding * 2, editPaddingTop * 2, editPadding * 2, editPaddingTop * 2);
            emailEdit.setPadding(editPadding * 2, editPaddingTop * 2, editPadding * 2, editPaddingTop * 2);
            phoneEdit.setPadding(editPadding * 2, editPaddingTop * 2, editPadding * 2, editPaddingTop * 2);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * The && chain stops at the first failing validator, so later fields keep their old error
     * state. phoneNumber is assigned only once the four earlier checks pass.
     */
    public void onSubmit() throws IllegalAccessException, NoSuchFieldException {

        // stripSeparators removes the brackets, space and hyphen the watcher inserts: "(555)
        // 123-4567" becomes "5551234567", which passes validateCode with length 10.
        if (validateFields() && validateFirstName() && validateLastName() && validateEmail()
                && validateCode(phoneNumber = PhoneNumberUtils.stripSeparators(String.valueOf(phoneEdit.getText().toString().trim())))) {
            // validateCode accepts 6 to 14 characters, but proceeding needs exactly 10. For
            // example, "5551234" passes validateCode and then shows the invalid-phone error here.
            if (phoneNumber.length() == 10) {
                proceed();
            } else {
                phoneError.setVisibility(View.VISIBLE);
                phoneError.setText(getResources().getString(R.string.error_invalid_phone));
                phoneEdit.setBackgroundResource(R.drawable.et_border);

            }

        }

    }

    /**
     * Empty names are caught earlier by validateFields, so this check is only about length. A
     * trimmed length of 37 passes and 38 fails.
     */
    private boolean validateFirstName() {

        int firstNameLength = firstNameEdit.getText().toString().trim().length();
        if (firstNameLength > 37) {
            firstNameError.setVisibility(View.VISIBLE);
            firstNameError.setText(getResources().getString(R.string.error_firstName_length));
            firstNameEdit.setBackgroundResource(R.drawable.et_border);
            return false;
        } else {
            return true;
        }

    }

    private boolean validateLastName() {

        int lastNameLength = lastNameEdit.getText().toString().trim().length();

        // Same limit as the first name, also measured after trimming.
        if (lastNameLength > 37) {
            lastNameError.setVisibility(View.VISIBLE);
            lastNameError.setText(getResources().getString(R.string.error_lastName_length));
            lastNameEdit.setBackgroundResource(R.drawable.et_border);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Length is checked first and the pattern second. A trimmed address longer than 128 characters
     * gets the length message rather than the invalid-email message.
     */
    private boolean validateEmail() {

        int emailLength = emailEdit.getText().toString().trim().length();
        if (emailLength > 128) {
            emailError.setVisibility(View.VISIBLE);
            emailError.setText(getResources().getString(R.string.error_email_length));
            emailEdit.setBackgroundResource(R.drawable.et_border);
            return false;
        } else {
            // The trimmed text must fully match the platform's EMAIL_ADDRESS pattern.
            if (!Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString().trim()).matches()) {
                emailError.setVisibility(View.VISIBLE);
                emailError.setText(getResources().getString(R.string.error_invalid_email));
                emailEdit.setBackgroundResource(R.drawable.et_border);
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * Hides the email and name error labels and resets all four borders.
     */
    private void clearErrors() {

        if (emailError.getVisibility() == View.VISIBLE) {
            emailError.setVisibility(View.GONE);
        }

        if (firstNameError.getVisibility() == View.VISIBLE) {
            firstNameError.setVisibility(View.GONE);
        }

        if (lastNameError.getVisibility() == View.VISIBLE) {
            lastNameError.setVisibility(View.GONE);
        }


        // Borders are reset even for fields without a visible error, so every field leaves in the
        // plain style.
        emailEdit.setBackgroundResource(R.drawable.et_trans_border);
        phoneEdit.setBackgroundResource(R.drawable.et_trans_border);
        lastNameEdit.setBackgroundResource(R.drawable.et_trans_border);
        firstNameEdit.setBackgroundResource(R.drawable.et_trans_border);


    }


    private boolean validateFields() {

        // The three arrays are parallel. Entry i of each gives the EditText id name, the error
        // TextView id name and the message for the same field.
        String[] humanErrorFields = {
                "et_firstName", "et_lastName", "et_email", "et_phone"
        };
        String[] humanErrorTextView = {
                "tv_firstName", "tv_lastName", "tv_email", "tv_phone"
        };
        String[] humanErrorMessages = {
                getResources().getString(R.string.error_firstName),
                getResources().getString(R.string.error_lastName),
                getResources().getString(R.string.error_email),
                getResources().getString(R.string.error_phone)
        };

        try {
            // Any exception from checkFields is printed and treated as a failed check, so onSubmit
            // stops.
            return checkFields(this, humanErrorFields, humanErrorTextView, humanErrorMessages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Returns true when every field is filled in; marks empty ones with their error message
    public static boolean checkFields(Activity activity, String[] inputFields, String[] errFields, String[] errorMessages) throws Exception {
        // Does not stop at the first empty field. For example, with first name and email empty,
        // both are marked and the method returns false, while filled fields are left as they are.
        boolean allFilled = true;
        try {
            for (int i = 0; i < inputFields.length; i++) {
                // Ids are resolved by name in this activity's package, so the strings must match
                // the layout's view ids.
                int resourceId = activity.getResources().getIdentifier(inputFields[i], "id", activity.getPackageName());
                EditText field = activity.findViewById(resourceId);
                if (field.getText().toString().trim().length() == 0) {
                    field.setBackgroundResource(R.drawable.et_border);
                    int errResourceId = activity.getResources().getIdentifier(errFields[i], "id", activity.getPackageName());
                    TextView errorField = activity.findViewById(errResourceId);
                    errorField.setVisibility(View.VISIBLE);
                    errorField.setText(errorMessages[i]);
                    allFilled = false;
                }
            }
        } catch (Exception e) {
            // Any exception during the loop is wrapped in a new checked Exception, which the
            // caller catches.
            throw new Exception(e);
        }
        return allFilled;
    }


    /**
     * Text made only of ASCII letters is rejected. Anything else, even "555abc", is judged by
     * length alone: 6 to 14 characters inclusive. For example, "12345" fails and "5551234567"
     * passes.
     */
    private boolean validateCode(String phone) {
        boolean isPhoneCorrect = false;
        if (Pattern.matches("[a-zA-Z]+", phone)) {
            phoneError.setVisibility(View.VISIBLE);
            phoneError.setText(getResources().getString(R.string.error_invalid_phone));
            phoneEdit.setBackgroundResource(R.drawable.et_border);

        } else {
            if (phone.length() < 6 || phone.length() > 14) {
                phoneError.setVisibility(View.VISIBLE);
                phoneError.setText(getResources().getString(R.string.error_invalid_phone));
                phoneEdit.setBackgroundResource(R.drawable.et_border);
            } else {
                isPhoneCorrect = true;
            }
        }
        return isPhoneCorrect;
    }


    /**
     * Only on API 25 and lower, each field's label is shown while that field has text and removed
     * when it is empty. On newer versions this method changes nothing.
     */
    private void updateErrorVisibility() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            if (!firstNameEdit.getText().toString().equals("")) {
                firstNameLabel.setVisibility(View.VISIBLE);
            } else {
                firstNameLabel.setVisibility(View.GONE);
            }
            if (!lastNameEdit.getText().toString().equals("")) {
                lastNameLabel.setVisibility(View.VISIBLE);
            } else {
                lastNameLabel.setVisibility(View.GONE);
            }
            if (!emailEdit.getText().toString().equals("")) {
                emailLabel.setVisibility(View.VISIBLE);
            } else {
                emailLabel.setVisibility(View.GONE);
            }
            if (!phoneEdit.getText().toString().equals("")) {
                phoneLabel.setVisibility(View.VISIBLE);
            } else {
                phoneLabel.setVisibility(View.GONE);
            }
        }
    }

    // Builds a string from PRIMARY_TABLE
    private static String decodePrimary(short indexSeed, short sizeSeed, int valueSeed) {
        // Produces a string of 16 - sizeSeed * 4 bytes, so sizeSeed 1 gives 12. A sizeSeed of 4
        // makes an empty array that out[0] cannot be written to, and larger values fail with a
        // negative array size.
        int length = 16 - sizeSeed * 4;
        int value = valueSeed + 105;
        byte[] table = PRIMARY_TABLE;
        // The index is incremented before each read, so the first step comes from table[indexSeed
        // + 5].
        int index = indexSeed + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = index - last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            // The first byte is valueSeed + 105. Each later byte is the previous value minus the
            // current table entry plus 2, keeping only its low 8 bits.
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to the char
                // with code byte & 0xff, without any charset decoding.
                return new String(out, 0);
            }
            byte step = table[index];
            pos = next;
            value = value - step + 2;
        }
    }

    // Builds a string from SECONDARY_TABLE
    private static String decodeSecondary(byte sizeSeed, int indexSeed, short valueSeed) {
        // Produces sizeSeed * 8 + 18 bytes (26 for sizeSeed 1), starting at table index 29 -
        // indexSeed * 25 (4 for indexSeed 1).
        byte[] table = SECONDARY_TABLE;
        int length = sizeSeed * 8 + 18;
        int index = 29 - indexSeed * 25;
        int value = valueSeed * 2 + 97;
        byte[] out = new byte[length];
        decode:
        {
            int pos;
            int step;
            if (table == null) {
                pos = 0;
                step = length;
            } else {
                // The first byte is valueSeed * 2 + 97. The first step is read at the starting
                // index itself, before any increment.
                out[0] = (byte) value;
                pos = 1;
                if (pos == length) {
                    break decode;
                }
                step = table[index];
            }
            while (true) {
                index++;
                // Each later byte is the previous value minus the step minus 7. The next step is
                // then read at the incremented index.
                value = value - step - 7;
                out[pos++] = (byte) value;
                if (pos == length) {
                    break;
                }
                step = table[index];
            }
        }
        // Same one-byte-per-char conversion as decodePrimary.
        return new String(out, 0);
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The environment check also runs here, before the base context is attached. It shares
            // EnvironmentCheck's cache fields with onCreate, but uses a 1965 ms window.
            long lastRun = EnvironmentCheck.lastRun;
            EnvironmentCheckResult environmentResult;
            if (lastRun != -1L && lastRun + 1965L >= SystemClock.elapsedRealtime()) {
                environmentResult = EnvironmentCheck.lastResult;
            } else {
                Context applicationContext;
                // With a null context or no application context, the activity is attached without
                // running the check.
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
                    // The reflective lookup receives this activity even though its own base
                    // context is not attached yet.
                    Object[] args = {this};
                    Class<?> checker = Class.forName(decodePrimary((byte) (PRIMARY_TABLE[8] + 1),
                            (byte) (PRIMARY_TABLE[5] - 1), (byte) PRIMARY_TABLE[5]));
                    byte offset = (byte) -PRIMARY_TABLE[5];
                    byte next = (byte) (offset + 1);
                    checkValue = (Integer) checker.getMethod(decodePrimary(offset, next, next), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is cached in the same fields that onCreate reads, so onCreate may
                // reuse it instead of running the check again.
                environmentResult = EnvironmentCheck.run(applicationContext, checkValue, 32, new CheckOptions(1342542781));
                EnvironmentCheck.lastResult = environmentResult;
                EnvironmentCheck.lastRun = SystemClock.elapsedRealtime();
            }
            int expected = environmentResult.getExpected();
            int actual = environmentResult.getActual();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.ENVIRONMENT);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Attaching happens only after a passing or cached check.
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These overrides only delegate to the superclass, and the integrity checks call through
        // them as usual.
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
        // Clears the static reference only when it still refers to this instance.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the original throwable propagates as it is,
        // checked or not. Callers write "throw sneakyThrow(t)" so the compiler sees a throw, but
        // this method never returns normally.
        throw (T) thrown;
    }

}

/*
 * Shows and edits one gift card's purchase details, then saves them back into a stored list.
 * onCreate first runs several time-cached integrity checks and only then calls super.onCreate. It
 * then sizes and wires the views in initViews and, when the intent has extras, fills them through
 * bindGiftCard and bindAmounts. Taps arrive in onClick, which changes the quantity, selects a
 * preset or custom amount through selectAmount and the lazily built amount dialog, or opens the
 * date dialog. On submit it copies every input into giftCard and replaces the matching entry in
 * the JSON list. The fields giftCard, selectedDate, quantity, the three amount indices and
 * minAmount/maxAmount are shared state these paths read and write, and many view operations are
 * routed by name through invokeHidden and readHiddenField.
 */
package app.ui;

import androidx.drawerlayout.widget.DrawerLayout;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.Class;
import java.lang.Double;
import java.lang.Object;
import java.lang.String;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

/**
 * Details screen for one e-gift card. It binds the EGiftCardProduct passed as the "EGiftCard" extra
 * and lets the user set quantity, amount, activation date, names, email and message. On submit it
 * writes the card back into the list stored under "EGiftCardSelectedItems".
 */
public class GiftCardActivity3 extends BaseActivity implements View.OnClickListener {

    // Encoded names of the class and method that compute the identity code for the integrity checks
    public static final byte[] ENCODED_CHECK_NAMES
            = {7, -34, 100, -86, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CHECK_NAMES_SEED = 224;
    // Encoded names of the class and method that supply a context when none is attached yet
    public static final byte[] ENCODED_CONTEXT_NAMES
            = {64, -120, 10, -13, 20, -3, 21, 4, 1, 2, -47, 58, 22,
            7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17,
            -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3,
            4, 1, 5, 26, -4, 13, 6};
    public static final int CONTEXT_NAMES_SEED = 66;

    TextView recipientTitle;
    /**
     * Index into giftCard's price list for the rightmost preset button; bindAmounts sets it to
     * size minus one, so a list of 5 gives 4.
     */
    int lastAmountIndex;
    TextView activationDateText;
    TextView productNameText;
    CardView productCard;
    TextView editAmountTitle;
    /**
     * Filled from the Boolean returned by the runtime method invoked in onCreate; an unboxing
     * failure there would end onCreate, so that method must not return null.
     */
    boolean screenReaderEnabled;
    TextView amountRangeText;
    ImageView confirmAmountButton;
    EditText amountInput;
    TextView senderTitle;
    ImageView cancelAmountButton;
    ImageView infoIcon;
    ConstraintLayout activationDateButton;
    ConstraintLayout amountInputLayout;
    RelativeLayout messageLayout;
    Calendar selectedDate;
    /**
     * Set to 0 by bindAmounts; selectAmount and the update methods compare against it before the
     * middle and last indices, so it wins any tie with them.
     */
    int firstAmountIndex;
    TextView amountErrorText;
    ConstraintLayout amountOptionsLayout;
    TextView middleAmountButton;
    TextView editAmountHeader;
    TextView quantityTitle;
    /**
     * Chosen by bindAmounts from the list size: 4 entries give 4 / 2 - 1 = 1, 5 entries give (5 +
     * 1) / 2 - 1 = 2; a result of 0 hides the middle button because it would repeat the first
     * price.
     */
    int middleAmountIndex;
    TextView lastAmountButton;
    /**
     * Last value parsed from the custom amount input by its text watcher; confirming reparses the
     * text instead of reading this field.
     */
    double enteredAmount;
    Dialog progressDialog;
    boolean isTablet;
    private TextView confirmDateButton;
    private EditText messageInput;
    TextView submitButton;
    private DatePicker datePicker;
    private EditText recipientEmailInput;
    private AspectRatioLayout productImage;
    private EditText senderNameInput;
    private EditText recipientNameInput;
    ConstraintLayout editAmountLayout;
    /**
     * Upper bound text from the card's price range, or null when the card has none; the amount
     * watcher feeds it to Double.parseDouble, so when set it must be numeric text.
     */
    String maxAmount;
    private TextView descriptionText;
    private TextView messageCounterText;
    TextView firstAmountButton;
    /**
     * Lower bound text; bindAmounts uses "0" when the card has no low bound, so after the
     * price-list path it is never null.
     */
    String minAmount;
    private int pickerTextColor;
    TextView minusButton;
    TextView plusButton;
    TextView fixedAmountText;
    /**
     * Working copy of the card's quantity; the plus and minus buttons change only this field, and
     * giftCard receives it only on submit.
     */
    int quantity;
    TextView quantityText;
    TextView otherAmountButton;
    /**
     * Built on the first showAmountDialog call and reused afterwards, so its views and listeners
     * are created once per activity.
     */
    Dialog amountDialog = null;
    /**
     * Same lazy pattern as amountDialog; later openings only resync the picker through
     * syncDatePicker.
     */
    Dialog dateDialog = null;
    /**
     * Replaced by the parcelable extra in onCreate when extras exist; submit writes the edited
     * inputs into whichever object is held here.
     */
    EGiftCardProduct giftCard = new EGiftCardProduct();
    /**
     * One watcher serves the sender name, recipient name and recipient email fields, so a change
     * in any of them revalidates the submit button using all three.
     */
    private final TextWatcher requiredFieldsWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            validateFields();
        }

        @Override
        public void afterTextChanged(Editable charSequence) {
            // Refreshes the text for all three fields on every edit, not only the one that
            // changed, and leaves an empty field's previous text in place.
            if (senderNameInput.getText().toString().length() > 0) {
                setSpokenText(senderNameInput, getResources().getString(R.string.cd_sender_name)
                        + senderNameInput.getText());

            }

            if (recipientNameInput.getText().toString().length() > 0) {
                setSpokenText(recipientNameInput, getResources().getString(R.string.cd_recipient_name)
                        + recipientNameInput.getText());

            }

            if (recipientEmailInput.getText().toString().length() > 0) {
                setSpokenText(recipientEmailInput, getResources().getString(R.string.cd_recipient_email)
                        + recipientEmailInput.getText());

            }

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    };
    /**
     * Keeps the counter under the message box current; with 12 characters typed and a configured
     * maximum of 200 it shows "12/200".
     */
    private final TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
            String maxCount = charSequence.length()
                    + "/"
                    + getResources().getInteger(R.integer.message_max_length);

            messageCounterText.setText(maxCount);
        }

        @Override
        public void afterTextChanged(Editable charSequence) {
            // Only a non-empty message updates the text, and that text is built from the hint and
            // an edit-box phrase rather than from the message itself.
            if (messageInput.getText().toString().length() > 0) {
                setSpokenText(messageInput,
                        messageInput.getHint().toString() + " " + getResources().getString(R.string.cd_edit_box));
            }

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    };
    /**
     * Reads the picker on every change, so the confirm button announces the date currently under
     * the wheels. selectedDate changes only on confirm.
     */
    DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
            // The values are read back from the picker rather than from the callback arguments;
            // Calendar.getInstance keeps today's time of day, and only the three date fields are
            // overwritten.
            int day = datePicker.getDayOfMonth();
            int month = datePicker.getMonth();
            int year = datePicker.getYear();
            Calendar changedDate = Calendar.getInstance();
            changedDate.set(Calendar.DAY_OF_MONTH, day);
            changedDate.set(Calendar.MONTH, month);
            changedDate.set(Calendar.YEAR, year);
            // Formatted with the default locale and the same pattern syncDatePicker uses to parse
            // activationDateText, so the two stay consistent.
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            String strDate = sdf.format(changedDate.getTime());
            setSpokenText(confirmDateButton,
                    getResources().getString(R.string.cd_confirm_date) + " " + strDate);
        }

    };
    /**
     * Captured when the activity is created; setDateRange resets it to the current moment whenever
     * the date dialog is built, and syncDatePicker compares shown dates against it.
     */
    Calendar today = Calendar.getInstance();

    /**
     * Four checks read and write static caches, and a fifth, the signature check, shares its cache
     * with attachBaseContext; a result younger than about two seconds is reused instead of being
     * recomputed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; each result is cached for about two seconds
            long environmentTime = EnvironmentCheck.lastCheckTime;
            // A labelled block lets a check be abandoned with break when no Context can be found,
            // skipping only that check and moving on to the next.
            environment:
            {
                EnvironmentCheckResult result;
                // A timestamp of -1 marks no previous check; otherwise, with a last check at 10000
                // ms of elapsed time, a call at 11962 reuses the stored result while one at 11963
                // runs the check again.
                if (environmentTime != -1L && environmentTime + 1962L >= android.os.SystemClock.elapsedRealtime()) {
                    result = EnvironmentCheck.lastResult;
                } else {
                    // Tries the activity's base context first, then the runtime-resolved
                    // fallbackContext, and finally narrows the result to its application context;
                    // only when all of that yields null is the check skipped.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = fallbackContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environment;
                    }
                    int identityCode = computeIdentityCode();
                    // The fresh result is stored together with the current elapsedRealtime, so the
                    // next call within the window takes the cached branch above.
                    result = EnvironmentCheck.check(baseContext, identityCode, 4);
                    EnvironmentCheck.lastResult = result;
                    EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpectedCode();
                int actual = result.getResultCode();
                // The check passes only when the result and expected codes are equal; a mismatch
                // builds an IntegrityReport from the two codes, the check type and the detail
                // strings.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(result.getDetail());
                    details.add(result.getExtraDetail());
                    new IntegrityReport(actual, expected, CheckType.ENVIRONMENT, details);
                    int[] codes = new int[actual];
                    int lastIndex = actual - 1;
                    codes[lastIndex] = 1;
                    Toast.makeText(null, codes[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            long processTime = RuntimeChecks.processCheckTime;
            RuntimeCheckResult processResult;
            // Needs no Context, so unlike the other checks this one cannot be skipped by the
            // labelled-break path; it is either taken from the cache or recomputed.
            if (processTime != -1L && processTime + 1919L >= android.os.SystemClock.elapsedRealtime()) {
                processResult = RuntimeChecks.processResult;
            } else {
                int identityCode = computeIdentityCode();
                processResult = RuntimeChecks.checkProcess(identityCode);
                RuntimeChecks.processResult = processResult;
                RuntimeChecks.processCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.getExpectedCode();
            int processActual = processResult.getResultCode();
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.getDetail());
                new IntegrityReport(processActual, processExpected, CheckType.PROCESS, details);
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }
            long packageTime = RuntimeChecks.packageCheckTime;
            packageCheck:
            {
                CheckResult result;
                if (packageTime != -1L && packageTime + 2003L >= android.os.SystemClock.elapsedRealtime()) {
                    result = RuntimeChecks.packageResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = fallbackContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break packageCheck;
                    }
                    int identityCode = computeIdentityCode();
                    result = RuntimeChecks.checkPackage(baseContext, identityCode);
                    RuntimeChecks.packageResult = result;
                    RuntimeChecks.packageCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpectedCode();
                int actual = result.getResultCode();
                // A package mismatch throws a RuntimeException carrying the actual code, which
                // ends onCreate before super.onCreate is reached.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, CheckType.PACKAGE);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long installTime = RuntimeChecks.installCheckTime;
            installCheck:
            {
                RuntimeCheckResult result;
                if (installTime != -1L && installTime + 1950L >= android.os.SystemClock.elapsedRealtime()) {
                    result = RuntimeChecks.installResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = fallbackContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break installCheck;
                    }
                    int identityCode = computeIdentityCode();
                    result = RuntimeChecks.checkInstall(baseContext, identityCode);
                    RuntimeChecks.installResult = result;
                    RuntimeChecks.installCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpectedCode();
                int actual = result.getResultCode();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, CheckType.INSTALL);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long signatureTime = SignatureChecks.lastCheckTime;
            signatureCheck:
            {
                SignatureResult result;
                // The signature check writes the same SignatureChecks cache that attachBaseContext
                // uses, so a result computed there moments earlier is reused here.
                if (signatureTime != -1L && signatureTime + 1933L >= android.os.SystemClock.elapsedRealtime()) {
                    result = SignatureChecks.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        baseContext = fallbackContext();
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int identityCode = computeIdentityCode();
                    result = SignatureChecks.check(baseContext, identityCode, 32, new CheckSeed(-1578517094));
                    SignatureChecks.lastResult = result;
                    SignatureChecks.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = result.getExpectedCode();
                int actual = result.getResultCode();
                // As with the package check, a signature mismatch throws and stops the activity
                // from being created.
                if (actual != expected) {
                    new IntegrityReport(actual, expected, CheckType.SIGNATURE);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // super.onCreate and setContentView run only after every check has either passed or
            // been skipped.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_product_details_page);
            // menuButton, drawerLayout and backButton are inherited members; this screen hides the
            // menu, locks the drawer closed so it cannot be swiped open, and shows a back button
            // instead.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resets the inherited selectedMenuPosition to -1 before handing this activity
                    // to the runtime method named in the call.
                    selectedMenuPosition = -1;
                    invokeHidden("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            new Class<?>[]{Activity.class}, new Object[]{GiftCardActivity3.this});
                }
            });

            // getActionBar can return null, for example under a theme without an action bar, so
            // the colour is applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar)));
            }
            titleView.setText(getResources().getString(R.string.gift_card_details_title));
            screenReaderEnabled = (Boolean) invokeHidden("RatingCompat", new Class<?>[]{Activity.class},
                    new Object[]{this});
            isTablet = getResources().getBoolean(R.bool.is_tablet);
            progressDialog = (Dialog) invokeHidden("ComponentActivity$3", new Class<?>[]{Context.class},
                    new Object[]{this});
            // Must run before bindGiftCard, which writes into the views this method looks up.
            initViews();
            // Without extras the card stays the empty EGiftCardProduct from the field initializer, and
            // no view is filled from it.
            if (getIntent().getExtras() != null) {
                // Having any extras is taken to mean the "EGiftCard" parcelable is present;
                // bindGiftCard then reads its fields.
                giftCard = (EGiftCardProduct) getIntent().getParcelableExtra("EGiftCard");
                bindGiftCard();

            }
            // Runs after bindGiftCard, so its spoken text for the submit button follows the state
            // set while the inputs were filled.
            setAccessibilityTexts();
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves onCreate as the original throwable rather than
            // wrapped in another exception.
            throw sneakyThrow(thrown);
        }
    }

    private void initViews() {

        // Sizes are fractions of the inherited screen dimensions: on a 1080 by 1920 screen height
        // is 16, width is 17, btnLogWidth is 71 and w10 is 108.
        int height = (int) (screenWidth * 0.0153);
        int width = (int) (screenHeight * 0.0089);
        int btnLogWidth = (int) (screenWidth * 0.0664);

        int w10 = screenWidth / 10;
        productCard = (CardView) findViewById(R.id.product_card);
        productImage = (AspectRatioLayout) findViewById(R.id.product_image);
        productNameText = (TextView) findViewById(R.id.product_name);
        quantityText = (TextView) findViewById(R.id.quantity_text);
        quantityTitle = (TextView) findViewById(R.id.quantity_title);
        senderTitle = (TextView) findViewById(R.id.sender_title);
        minusButton = (TextView) findViewById(R.id.minus_button);
        plusButton = (TextView) findViewById(R.id.plus_button);
        fixedAmountText = (TextView) findViewById(R.id.fixed_amount);
        amountOptionsLayout = (ConstraintLayout) findViewById(R.id.amount_options);
        firstAmountButton = (TextView) findViewById(R.id.first_amount);
        middleAmountButton = (TextView) findViewById(R.id.middle_amount);
        lastAmountButton = (TextView) findViewById(R.id.last_amount);
        otherAmountButton = (TextView) findViewById(R.id.other_amount);
        amountRangeText = (TextView) findViewById(R.id.amount_range);
        recipientTitle = (TextView) findViewById(R.id.recipient_title);
        activationDateText = (TextView) findViewById(R.id.activation_date);
        activationDateButton = (ConstraintLayout) findViewById(R.id.activation_date_button);
        descriptionText = (TextView) findViewById(R.id.description);
        messageInput = (EditText) findViewById(R.id.message_input);
        messageLayout = (RelativeLayout) findViewById(R.id.message_layout);
        messageCounterText = (TextView) findViewById(R.id.message_counter);
        TextView headerText = (TextView) findViewById(R.id.header_text);
        TextView subHeaderText = (TextView) findViewById(R.id.sub_header_text);
        senderNameInput = (EditText) findViewById(R.id.sender_name_input);
        recipientNameInput = (EditText) findViewById(R.id.recipient_name_input);
        recipientEmailInput = (EditText) findViewById(R.id.recipient_email_input);
        infoIcon = (ImageView) findViewById(R.id.info_icon);
        submitButton = (TextView) findViewById(R.id.submit_button);

        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) minusButton.getLayoutParams();
        param.width = btnLogWidth;
        param.height = btnLogWidth;
        minusButton.setLayoutParams(param);

        param = (ConstraintLayout.LayoutParams) plusButton.getLayoutParams();
        param.width = btnLogWidth;
        param.height = btnLogWidth;
        plusButton.setLayoutParams(param);

        param = (ConstraintLayout.LayoutParams) fixedAmountText.getLayoutParams();
        param.setMargins(0, 0, 0, 0);
        // 108 * 8 / 4 gives 216 pixels, so every amount button is a 216-pixel square on a
        // 1080-wide screen.
        int btnLogWidth1 = w10 * 8 / 4;
        param.width = btnLogWidth1;
        param.height = btnLogWidth1;
        fixedAmountText.setLayoutParams(param);

        param = (ConstraintLayout.LayoutParams) firstAmountButton.getLayoutParams();
        param.setMargins(0, 0, 0, 0);
        param.width = btnLogWidth1;
        param.height = btnLogWidth1;
        firstAmountButton.setLayoutParams(param);

        param = (ConstraintLayout.LayoutParams) middleAmountButton.getLayoutParams();
        // Middle, last and other buttons get a left margin of 2 * height (32 pixels in the
        // example) to space them from their left neighbour; the first button gets none.
        param.setMargins(2 * height, 0, 0, 0);
        param.width = btnLogWidth1;
        param.height = btnLogWidth1;
        middleAmountButton.setLayoutParams(param);

        param = (ConstraintLayout.LayoutParams) lastAmountButton.getLayoutParams();
        param.setMargins(2 * height, 0, 0, 0);
        param.width = btnLogWidth1;
        param.height = btnLogWidth1;
        lastAmountButton.setLayoutParams(param);

        param = (ConstraintLayout.LayoutParams) otherAmountButton.getLayoutParams();
        param.setMargins(2 * height, 0, 0, 0);
        param.width = btnLogWidth1;
        param.height = btnLogWidth1;
        otherAmountButton.setLayoutParams(param);

        param = (ConstraintLayout.LayoutParams) productCard.getLayoutParams();
        // With the example numbers the card gets 48-pixel side margins, a 34-pixel top margin and
        // a width of 1080 / 10 * 7 = 756.
        param.setMargins(3 * height, 2 * width, 3 * height, 0);
        param.width = screenWidth / 10 * 7;

        // This activity is the single click handler for all these views, and onClick tells them
        // apart by view id.
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        fixedAmountText.setOnClickListener(this);
        firstAmountButton.setOnClickListener(this);
        middleAmountButton.setOnClickListener(this);
        lastAmountButton.setOnClickListener(this);
        otherAmountButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        activationDateButton.setOnClickListener(this);

        // Attaching the watchers here, before bindGiftCard calls setText, means filling in stored
        // values also runs validateFields and the counter update.
        senderNameInput.addTextChangedListener(requiredFieldsWatcher);
        recipientNameInput.addTextChangedListener(requiredFieldsWatcher);
        recipientEmailInput.addTextChangedListener(requiredFieldsWatcher);
        messageInput.addTextChangedListener(messageWatcher);

        // The two groups receive different fonts, chosen by the field names passed to applyFont.
        View[] v = {titleView, headerText, subHeaderText, quantityText, minusButton, plusButton,
                productNameText, quantityTitle, senderTitle, recipientTitle, submitButton};
        applyFont("MediaBrowserCompat$MediaItem", v);
        View[] v1 = {fixedAmountText, firstAmountButton, middleAmountButton, lastAmountButton, otherAmountButton,
                amountRangeText, activationDateText, descriptionText, messageCounterText, messageInput,
                senderNameInput, recipientNameInput, recipientEmailInput};
        applyFont("MediaDescriptionCompat", v1);
    }

    /**
     * Submit is enabled only when the trimmed sender name, recipient name and email are all
     * non-empty and the email passes isValidEmail; a name of only spaces counts as empty, and the
     * message is not required.
     */
    private void validateFields() {
        String sendToStr = senderNameInput.getText().toString().trim();
        String msgStr = recipientNameInput.getText().toString().trim();
        String EmailStr = recipientEmailInput.getText().toString().trim();
        if (!sendToStr.equals("") && !msgStr.equals("") && !EmailStr.equals("")) {
            if (isValidEmail(EmailStr)) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.color.button_enabled);
                setSpokenText(submitButton, getResources().getString(R.string.cd_submit_enabled));
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.color.button_disabled);
                setSpokenText(submitButton, getResources().getString(R.string.cd_submit_disabled));
            }
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.color.button_disabled);
            setSpokenText(submitButton, getResources().getString(R.string.cd_submit_disabled));
        }
    }

    boolean isValidEmail(CharSequence email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Requires giftCard.getSelectedCards() to hold at least one entry, with a CardOption at index 0.
     * Its image, name and description fill the card.
     */
    private void bindGiftCard() {

        // Copies the stored quantity into the working field that the plus and minus buttons
        // change.
        quantity = giftCard.getQuantity();
        quantityText.setText(String.valueOf(quantity));
        setSpokenText(quantityText, getResources().getString(R.string.cd_quantity) + " "
                + quantityText.getText().toString());

        String callStr = giftCard.getSelectedCards()
                .get(0)
                .getImageUrl();
        // The image URL, target view and placeholder drawable go to the runtime method named in
        // the call.
        invokeHidden("MediaBrowserCompat$CustomActionResultReceiver",
                new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                new Object[]{this, callStr, productImage, R.drawable.placeholder_image});

        productNameText.setText(getResources().getString(R.string.product_name_label)
                + " "
                + giftCard.getSelectedCards()
                .get(0)
                .getName());
        descriptionText.setText(giftCard.getSelectedCards()
                .get(0)
                .getDescription());
        setSpokenText(productNameText, getResources().getString(R.string.cd_product_name)
                + " "
                + giftCard.getSelectedCards()
                .get(0)
                .getName());
        invokeHidden("read", new Class<?>[]{View[].class},
                new Object[]{new View[]{productCard, activationDateButton}});
        invokeHidden("RemoteActionCompatParcelizer", new Class<?>[]{View[].class},
                new Object[]{new View[]{productImage}});
        setSpokenText(productImage, giftCard.getSelectedCards().get(0).getName() + " "
                + getResources().getString(R.string.cd_image));
        setSpokenText(descriptionText, descriptionText.getText().toString());
        // Each setText here fires the watchers added in initViews, so the submit button's enabled
        // state already matches the stored values when binding finishes.
        messageInput.setText(giftCard.getMessage());
        senderNameInput.setText(giftCard.getSenderName());
        recipientNameInput.setText(giftCard.getRecipientName());
        recipientEmailInput.setText(giftCard.getRecipientEmail());

        // The stored date must be "yyyy-MM-dd"; a parse failure only prints the stack trace and
        // leaves date null, so both selectedDate and the shown date stay unset.
        if (giftCard.getDeliveryDate() != null) {
            String deliveryDate = giftCard.getDeliveryDate();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = format.parse(deliveryDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(date);
                // Redisplays the parsed date as full month name, two-digit day and year in the
                // default locale, the form syncDatePicker later parses.
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
                String strDate = sdf.format(selectedDate.getTime());
                activationDateText.setText(strDate);
                setSpokenText(activationDateText,
                        getResources().getString(R.string.cd_activation_date) + " " + strDate);
            }
        }
        // Runs last, so the amount buttons are laid out after the rest of the card is bound.
        bindAmounts();
    }

    private void bindAmounts() {

        // A non-null single price replaces the preset buttons with one fixed amount, clears any
        // custom amount, sets the selected index to -1 and describes the amount with
        // updateAmountTexts(true, null).
        if (giftCard.getPrice() != null) {
            amountOptionsLayout.setVisibility(View.GONE);
            fixedAmountText.setVisibility(View.VISIBLE);
            fixedAmountText.setText("$" + giftCard.getPrice());
            giftCard.setOtherAmount((Double) null);
            giftCard.setSelectedAmountIndex(-1);
            amountRangeText.setVisibility(View.INVISIBLE);
            updateAmountTexts(true, null);
        } else {

            amountOptionsLayout.setVisibility(View.VISIBLE);
            fixedAmountText.setVisibility(View.GONE);
            // A null or empty price list leaves the preset buttons and the other-amount button
            // untouched, while the range fields below are still set.
            if (giftCard.getPriceList() != null
                    && giftCard.getPriceList().size()
                    > 0) {

                // Both branches differ only in the middle index. With 4 prices the buttons show
                // indices 0, 1 and 3, and index 2 is never offered; with 2 prices middle is 0 and
                // is passed as null, leaving first and last.
                if (giftCard.getPriceList().size() % 2 == 0) {
                    firstAmountIndex = 0;
                    middleAmountIndex = giftCard.getPriceList()
                            .size() / 2 - 1;
                    lastAmountIndex = giftCard.getPriceList()
                            .size()
                            - 1;
                    this.showAmountOptions(giftCard.getPriceList().get(firstAmountIndex),
                            middleAmountIndex != 0 ?
                                    giftCard.getPriceList().get(middleAmountIndex)
                                    : null,
                            giftCard.getPriceList().size() - 1 != 0 ?
                                    giftCard.getPriceList().get(
                                            giftCard.getPriceList().size() - 1
                                    )
                                    : null);
                    // The custom amount button appears only when the card allows a customer-chosen
                    // price.
                    if (giftCard.getCustomerPriceEnabled()) {
                        otherAmountButton.setVisibility(View.VISIBLE);
                    } else {
                        otherAmountButton.setVisibility(View.GONE);
                    }
                } else {
                    // With 5 prices the buttons show indices 0, 2 and 4; with 1 price both middle
                    // and last are passed as null, so only the first button stays visible.
                    firstAmountIndex = 0;
                    middleAmountIndex = (giftCard.getPriceList().size() + 1) / 2 - 1;
                    lastAmountIndex = giftCard.getPriceList().size() - 1;
                    showAmountOptions(giftCard.getPriceList().get(
                            firstAmountIndex),
                            middleAmountIndex
                                    != 0 ?
                                    giftCard.getPriceList().get(
                                            middleAmountIndex
                                    )
                                    : null,
                            giftCard.getPriceList().size() - 1
                                    != 0 ?
                                    giftCard.getPriceList().get(
                                            giftCard.getPriceList().size()
                                                    - 1
                                    )
                                    : null);
                    if (giftCard.getCustomerPriceEnabled()) {
                        otherAmountButton.setVisibility(View.VISIBLE);
                    } else {
                        otherAmountButton.setVisibility(View.GONE);
                    }
                }
            }

            // A missing low bound falls back to "0"; a missing high bound stays null so the range
            // check skips it. On the fixed-amount path both stay unset.
            minAmount
                    = giftCard.getPriceRangeLow() != null ?
                    giftCard.getPriceRangeLow()
                    : "0";
            maxAmount = giftCard.getPriceRangeHigh();

            amountRangeText.setVisibility(View.VISIBLE);
            // The shown range writes "0" for a missing high bound while maxAmount stays null: low
            // null and high "500" display 0 to 500 and leave minAmount "0".
            amountRangeText.setText(getResources().getString(R.string.amount_range, giftCard.getPriceRangeLow() != null ?
                            giftCard.getPriceRangeLow()
                            : "0"
                    , giftCard.getPriceRangeHigh() != null ?
                            giftCard.getPriceRangeHigh()
                            : "0"));
            setSpokenText(amountRangeText,
                    amountRangeText.getText()
                            .toString());

        }
    }

    /**
     * A null argument hides its button. A stored preset index is restored only when no custom
     * amount is stored, because a custom amount takes priority over the presets.
     */
    private void showAmountOptions(String firstAmount, String middleAmount, String lastAmount) {
        if (firstAmount != null) {
            firstAmountButton.setVisibility(View.VISIBLE);
            firstAmountButton.setText("$" + firstAmount);
            if (giftCard.getOtherAmount() == null) {
                if (giftCard.getSelectedAmountIndex() == firstAmountIndex) {
                    selectAmount(firstAmountIndex);
                }
            }
        } else {
            firstAmountButton.setVisibility(View.GONE);
        }
        if (middleAmount != null) {
            middleAmountButton.setVisibility(View.VISIBLE);
            middleAmountButton.setText("$" + middleAmount);
            if (giftCard.getOtherAmount() == null) {
                if (giftCard.getSelectedAmountIndex() == middleAmountIndex) {
                    selectAmount(middleAmountIndex);
                }
            }
        } else {
            middleAmountButton.setVisibility(View.GONE);
        }
        if (lastAmount != null) {
            lastAmountButton.setVisibility(View.VISIBLE);
            lastAmountButton.setText("$" + lastAmount);
            if (giftCard.getOtherAmount() == null) {
                if (giftCard.getSelectedAmountIndex() == lastAmountIndex) {
                    selectAmount(lastAmountIndex);
                }
            }
        } else {
            lastAmountButton.setVisibility(View.GONE);
        }
        // A stored custom amount of 25.5 becomes "$25.50" (US locale, two decimals). The label is
        // then parsed back into the card and the preset index set to -1, so the card holds the
        // rounded value.
        if (giftCard.getOtherAmount() != null) {
            String otherAmountLabel = "$" + String.format(Locale.US, "%.2f",
                    Double.valueOf(giftCard.getOtherAmount().doubleValue()));
            selectAmount((Integer) null);
            otherAmountButton.setText(otherAmountLabel);
            String amt = this.otherAmountButton.getText().toString().replace("$", "");
            giftCard.setOtherAmount(Double.valueOf(amt));
            giftCard.setSelectedAmountIndex(
                    -1);
        }
        // The update methods read a null index as the custom amount being selected, and a number
        // as the preset at that position.
        if (giftCard.getOtherAmount() == null) {
            updateAmountTexts(false, giftCard.getSelectedAmountIndex());
        } else {
            updateAmountTexts(false, null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Choosing "other" first highlights the custom button through selectAmount(null) and then
        // opens the dialog; if the dialog is cancelled, its cancel handler restores the previous
        // preset.
        if (id == R.id.first_amount) {
            selectAmount(firstAmountIndex);
        } else if (id == R.id.middle_amount) {
            selectAmount(middleAmountIndex);
        } else if (id == R.id.last_amount) {
            selectAmount(lastAmountIndex);
        } else if (id == R.id.other_amount) {
            selectAmount((Integer) null);
            showAmountDialog();
        }

        if (id == R.id.minus_button) {
            // The count cannot fall below 1; e.g. at 1, minus does nothing.
            if (quantity > 1) {
                quantity -= 1;
                quantityText.setText(String.valueOf(quantity));
                setSpokenText(quantityText, getResources().getString(R.string.cd_quantity) + " "
                        + quantityText.getText().toString());
            }
        }

        if (id == R.id.plus_button) {
            // Increments only a positive count, so a card bound with quantity 0 stays at 0; there
            // is no upper limit.
            if (quantity > 0) {
                quantity += 1;
                quantityText.setText(String.valueOf(quantity));
                setSpokenText(quantityText, getResources().getString(R.string.cd_quantity) + " "
                        + quantityText.getText().toString());
            }
        }

        if (id == R.id.submit_button) {
            // selectedDate is set only by bindGiftCard from a parsable stored date, or by the date
            // dialog; when neither has set it, today is used.
            Calendar submitDate = selectedDate != null ? selectedDate : Calendar.getInstance();
            // Uses the same "yyyy-MM-dd" pattern that bindGiftCard parses, so a saved card reopens
            // with the same date.
            String day = new SimpleDateFormat("yyyy-MM-dd").format(submitDate.getTime());
            giftCard.setQuantity(
                    quantity);
            giftCard.setDeliveryDate(
                    day);
            giftCard.setRecipientName(recipientNameInput.getText().toString());
            giftCard.setRecipientEmail(recipientEmailInput.getText().toString());
            giftCard.setSenderName(senderNameInput.getText().toString());
            giftCard.setMessage(messageInput.getText().toString());

            List products = new ArrayList<>();
            // The stored list is read through the runtime method named in the call; when it
            // returns null nothing is saved and the activity stays open, because finish runs only
            // inside this branch.
            Object obj = invokeHidden("MediaMetadataCompat", new Class<?>[]{Context.class, String.class},
                    new Object[]{this, "EGiftCardSelectedItems"});
            if (obj != null) {
                JsonMapper ce = new JsonMapper();
                String productDetails = (String) invokeHidden("MediaMetadataCompat",
                        new Class<?>[]{Context.class, String.class},
                        new Object[]{this, "EGiftCardSelectedItems"});
                // The JSON array becomes a list of EGiftCardProduct, so the card can be swapped in
                // at its position.
                products.addAll(
                        Arrays.asList(
                                (EGiftCardProduct[]) ce
                                        .fromJson(productDetails, EGiftCardProduct[].class)
                        )
                );
                // Only the first entry with an equal sequence is replaced; if none matches, the
                // list is written back unchanged and the activity still finishes.
                for (int i1 = 0; i1 < products.size(); ++i1) {
                    if (((EGiftCardProduct) products.get(i1)).getSequence() == giftCard.getSequence()
                    ) {
                        products.set(i1, giftCard);
                        break;
                    }
                }

                String newListJSON = ce.toJson(products);
                // Same method name as the image loader in bindGiftCard but a different parameter
                // list, so getMethod resolves a different method that takes the key and the new
                // JSON.
                invokeHidden("MediaBrowserCompat$CustomActionResultReceiver",
                        new Class<?>[]{Context.class, String.class, String.class},
                        new Object[]{this, "EGiftCardSelectedItems", newListJSON});
                finish();
            }
        }

        if (id == R.id.activation_date_button) {
            showDateDialog();
        }
    }

    /**
     * A null argument marks the custom button selected and leaves the card's amount fields alone;
     * a number selects the matching preset. The checks run first, middle, last, so with equal
     * indices (lists of one or two) the first branch wins, and a number matching none changes
     * nothing.
     */
    void selectAmount(Integer type) {
        if (type != null) {
            if (type == firstAmountIndex) {
                firstAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
                firstAmountButton.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                middleAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
                middleAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                lastAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
                lastAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
                otherAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                // Selecting a preset resets the custom button to its placeholder and clears the
                // stored custom amount, so only one kind of amount is ever held at once.
                otherAmountButton.setText(getResources().getString(R.string.other_amount));
                giftCard.setOtherAmount((Double) null);
                giftCard.setSelectedAmountIndex(firstAmountIndex);

                updateAmountTexts(false, firstAmountIndex);
            } else if (type == middleAmountIndex) {
                middleAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
                middleAmountButton.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                firstAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
                firstAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                lastAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
                lastAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
                otherAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountButton.setText(getResources().getString(R.string.other_amount));
                giftCard.setOtherAmount((Double) null);
                giftCard.setSelectedAmountIndex(middleAmountIndex);
                updateAmountTexts(false, middleAmountIndex);
            } else if (type == lastAmountIndex) {
                lastAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
                lastAmountButton.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
                middleAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
                middleAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                firstAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
                firstAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
                otherAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
                otherAmountButton.setText(getResources().getString(R.string.other_amount));
                giftCard.setOtherAmount((Double) null);
                giftCard.setSelectedAmountIndex(lastAmountIndex);
                updateAmountTexts(false, lastAmountIndex);
            }
        } else {
            // Only the highlight changes here; the custom amount itself is stored by the dialog's
            // confirm handler.
            otherAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_selected_background));
            otherAmountButton.setTextColor(ContextCompat.getColor(this, R.color.selected_text));
            middleAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
            middleAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            lastAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
            lastAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            firstAmountButton.setBackground(ContextCompat.getDrawable(this, R.drawable.amount_unselected_background));
            firstAmountButton.setTextColor(ContextCompat.getColor(this, R.color.unselected_text));
            updateAmountTexts(false, null);
        }
    }

    private void showAmountDialog() {
        // The dialog is built once and is not cancelable, so only its confirm and cancel buttons
        // close it.
        if (amountDialog == null) {
            amountDialog = new Dialog(this);
            amountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            amountDialog.setCancelable(false);

            View view = getLayoutInflater()
                    .inflate(R.layout.gift_card_edit_amount_dialog, null);
            amountDialog.setContentView(view);

            editAmountLayout = (ConstraintLayout) view.findViewById(R.id.edit_amount_layout);

            editAmountHeader = (TextView) view.findViewById(R.id.edit_amount_header);
            editAmountTitle = (TextView) view.findViewById(R.id.edit_amount_title);
            amountErrorText = (TextView) view.findViewById(R.id.amount_error);
            amountInput = (EditText) view.findViewById(R.id.amount_input);
            amountInputLayout = (ConstraintLayout) view.findViewById(R.id.amount_input_layout);
            confirmAmountButton = (ImageView) view.findViewById(R.id.confirm_amount);
            cancelAmountButton = (ImageView) view.findViewById(R.id.cancel_amount);

            View[] v5 = {amountInput, editAmountTitle};
            invokeHidden("read", new Class<?>[]{View[].class}, new Object[]{v5});
            invokeHidden("RemoteActionCompatParcelizer", new Class<?>[]{View[].class},
                    new Object[]{new View[]{amountInputLayout}});
            // Input is capped at 10 characters and also passes through a DecimalDigitsInputFilter
            // constructed with 2.
            amountInput.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(10)
                    , new DecimalDigitsInputFilter(2)
            });
            LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) editAmountLayout.getLayoutParams();

            // The dialog body is a square 80% of the screen width (864 pixels at 1080); the input
            // row gets half the width (540) and the input a maximum of 378.
            param1.width = (screenWidth / 10 * 8);
            param1.height = (screenWidth / 10 * 8);
            editAmountLayout.setLayoutParams(param1);
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) amountInputLayout.getLayoutParams();
            param.width = (screenWidth / 10) * 5;
            amountInputLayout.setLayoutParams(param);

            param = (ConstraintLayout.LayoutParams) amountInput.getLayoutParams();
            amountInput.setLayoutParams(param);
            amountInput.setMaxWidth((int) ((screenWidth / 10) * 3.5));
            View[] v4 = {editAmountHeader};
            applyFont("MediaBrowserCompat$MediaItem", v4);
            View[] v6 = {editAmountTitle, amountErrorText, amountInput};
            applyFont("MediaDescriptionCompat", v6);
            setSpokenText(confirmAmountButton, getResources().getString(R.string.cd_confirm_amount));
            setSpokenText(cancelAmountButton, getResources().getString(R.string.cd_cancel_amount));
            setSpokenText(editAmountHeader, getResources().getString(R.string.cd_edit_amount_title));
            // While the input is empty, its text describes the allowed range, with a missing
            // maximum described as "0".
            if (amountInput.getText().toString().length() == 0) {
                setSpokenText(amountInputLayout, getResources().getString(R.string.cd_amount_range, minAmount, maxAmount != null ? maxAmount : "0"));
            }
            // The label is compared case-insensitively with the literal "other"; any other label
            // is treated as a formatted amount, and "$25.50" prefills "25.50".
            if (otherAmountButton.getText().toString().equalsIgnoreCase("other")) {
                amountInput.setText("");
            } else {
                String amt = otherAmountButton.getText().toString().replace("$", "");
                amountInput.setText(amt);

            }

            confirmAmountButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text and a lone "." are rejected with the range error. Otherwise "7.5"
                    // is stored as 7.5, shown as "$7.50", and the preset index becomes -1; range
                    // limits are enforced by the watcher, which disables this button.
                    if (!amountInput.getText().toString().equals(".")
                            && !amountInput.getText().toString().isEmpty()) {
                        String amt = "$" + String.format(Locale.US, "%.2f",
                                Double.valueOf(amountInput.getText().toString()));
                        otherAmountButton.setText(amt);
                        String value = otherAmountButton.getText().toString().replace("$", "");
                        giftCard.setOtherAmount(Double.valueOf(value));
                        giftCard.setSelectedAmountIndex(-1);
                        amountErrorText.setVisibility(View.GONE);
                        amountErrorText.setText("");
                        updateAmountTexts(false, null);
                        amountDialog.dismiss();
                    } else {
                        amountErrorText.setVisibility(View.VISIBLE);
                        amountErrorText.setText(getResources().getString(R.string.amount_range_error
                                , minAmount != null ? minAmount : "0"
                                , maxAmount != null ? maxAmount : "0"));
                        setSpokenText(amountErrorText, amountErrorText.getText().toString());
                    }
                }
            });

            cancelAmountButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    amountDialog.dismiss();
                    // If no custom amount was ever confirmed, the label is still the placeholder,
                    // so the highlight moved by onClick goes back to the stored preset, or to the
                    // first one when none is stored.
                    if (otherAmountButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.other_amount))) {
                        if (giftCard.getSelectedAmountIndex() != null)
                            selectAmount(giftCard.getSelectedAmountIndex());
                        else
                            selectAmount(firstAmountIndex);
                    }
                }
            });

            amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Parsed on every keystroke. With min "10" and max "500", "5" and "600"
                    // disable confirm and show the error, "50" enables it, and an empty input
                    // re-enables it, letting the confirm handler report the error.
                    if (s.length() > 0 && !s.toString().equals(".")) {
                        enteredAmount = Double.parseDouble(s.toString());
                        // && binds tighter than ||, so each bound is tested only when it is
                        // non-null, and breaking either one disables the button.
                        if (minAmount != null && !(enteredAmount >= Double.parseDouble(minAmount))
                                || maxAmount != null && !(enteredAmount <= Double.parseDouble(maxAmount))) {
                            confirmAmountButton.setEnabled(false);
                            amountErrorText.setVisibility(View.VISIBLE);
                            amountErrorText.setText(getResources().getString(R.string.amount_range_error
                                    , minAmount
                                            != null ?
                                            minAmount
                                            : "0"
                                    , maxAmount
                                            != null ?
                                            maxAmount
                                            : "0"));
                            setSpokenText(amountErrorText, amountErrorText.getText().toString());
                        } else {
                            confirmAmountButton.setEnabled(true);
                            amountErrorText.setVisibility(View.GONE);
                        }
                    } else {
                        confirmAmountButton.setEnabled(true);
                        amountErrorText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The input row's text is the range while empty and the typed digits
                    // otherwise.
                    if (amountInput.getText().toString().length() == 0) {

                        setSpokenText(amountInputLayout, getResources().getString(R.string.cd_amount_range, minAmount, maxAmount != null ? maxAmount : "0"));
                    } else {

                        setSpokenText(amountInputLayout, amountInput.getText().toString());
                    }

                }
            });

            // The window width is set to 80% of the screen and the background made transparent so
            // only the inflated layout shows.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(amountDialog.getWindow().getAttributes());
            lp.width = screenWidth / 10 * 8;
            amountDialog.getWindow().setAttributes(lp);
            Objects.requireNonNull(amountDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } else {

            // On reopening, a stale error is hidden and leftover input cleared only when no custom
            // amount is set, so a confirmed amount stays in the field for editing.
            amountErrorText.setVisibility(View.GONE);
            if (otherAmountButton.getText().toString().equalsIgnoreCase("other")) {
                if (amountInput != null) {
                    amountInput.setText("");
                }
            }
        }

        amountDialog.show();
    }

    private void showDateDialog() {
        // Unlike the amount dialog this one is cancelable, so back or an outside tap closes it
        // without touching the shown date.
        if (dateDialog == null) {
            dateDialog = new Dialog(this);
            dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dateDialog.setCancelable(true);

            View dialogView = getLayoutInflater()
                    .inflate(R.layout.gift_card_activation_date_dialog, null);
            dateDialog.setContentView(dialogView);

            // Uses the same screen-based spacing as initViews: 16 and 17 pixels on a 1080 by 1920
            // screen, with buttons 160 pixels wide.
            int height = (int) (screenWidth * 0.0153);
            int width = (int) (screenHeight * 0.0089);
            datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
            RelativeLayout cancel = (RelativeLayout) dialogView.findViewById(R.id.date_layout);
            confirmDateButton = (TextView) dialogView.findViewById(R.id.confirm_date);
            TextView tvCancel = (TextView) dialogView.findViewById(R.id.cancel_date);

            TextView tvConfirm = (TextView) dialogView.findViewById(R.id.date_title);

            View[] v3 = {confirmDateButton, tvCancel
                    , tvConfirm};
            applyFont("MediaBrowserCompat$MediaItem", v3);
            FrameLayout.LayoutParams param1 = (FrameLayout.LayoutParams) cancel.getLayoutParams();
            param1.setMargins(3 * height, width, 3 * height, width);
            cancel.setLayoutParams(param1);
            cancel.setPadding(height, 0, height, 0);

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tvConfirm.getLayoutParams();
            param.setMargins(2 * height, 2 * width, 0, 0);
            tvConfirm.setLayoutParams(param);

            param = (RelativeLayout.LayoutParams) confirmDateButton.getLayoutParams();
            param.setMargins(6 * height, 0, 0, 2 * width);
            int btnLogWidth = 10 * height;
            param.width = btnLogWidth;
            confirmDateButton.setLayoutParams(param);
            confirmDateButton.setPadding(0, width, 0, width);

            param = (RelativeLayout.LayoutParams) tvCancel.getLayoutParams();
            param.setMargins(0, 0, 6 * height, 2 * width);
            param.width = btnLogWidth;
            tvCancel.setLayoutParams(param);
            tvCancel.setPadding(0, width, 0, width);

            setSpokenText(tvConfirm, getResources().getString(R.string.cd_select_date));

            // Must be set before setDateRange below, because the colouring code reads it.
            pickerTextColor
                    = getResources().getColor(R.color.selected_text);

            int day = datePicker.getDayOfMonth();
            int month = datePicker.getMonth();
            int year = datePicker.getYear();
            // selectedDate is taken from the picker as soon as the dialog is first built, so even
            // after a cancel, submit uses the picker's date rather than falling back to today.
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, day);
            selectedDate.set(Calendar.MONTH, month);
            selectedDate.set(Calendar.YEAR, year);
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            String strDate = sdf.format(selectedDate.getTime());
            setSpokenText(confirmDateButton,
                    getResources().getString(R.string.cd_confirm_date) + " " + strDate);
            setSpokenText(tvCancel, getResources().getString(R.string.cd_cancel));
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            confirmDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only confirm updates the shown date; the picker's on-change listener updates
                    // the confirm button's text but not selectedDate.
                    dateDialog.dismiss();
                    int day1 = datePicker.getDayOfMonth();
                    int month1 = datePicker.getMonth();
                    int year1 = datePicker.getYear();
                    selectedDate = Calendar.getInstance();
                    selectedDate.set(Calendar.DAY_OF_MONTH, day1);
                    selectedDate.set(Calendar.MONTH, month1);
                    selectedDate.set(Calendar.YEAR, year1);
                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
                    String strDate = sdf.format(selectedDate.getTime());
                    setSpokenText(confirmDateButton,
                            getResources().getString(R.string.cd_confirm_date) + " " + strDate);
                    activationDateText.setText(strDate);
                    setSpokenText(activationDateText,
                            getResources().getString(R.string.cd_activation_date) + " " + strDate);

                }
            });
            // setDateRange refreshes today before syncDatePicker compares the shown date with it,
            // so this order keeps the comparison current.
            setDateRange(dateDialog, datePicker);
            syncDatePicker();

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dateDialog.getWindow().getAttributes());
            lp.width = screenWidth / 10 * 8;

            dateDialog.getWindow().setAttributes(lp);
            Objects.requireNonNull(dateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        } else {
            syncDatePicker();
        }

        dateDialog.show();
    }

    private void syncDatePicker() {
        // The shown text is the source of truth for reopening; an empty text starts the picker on
        // today.
        String apDate = activationDateText.getText().toString();
        SimpleDateFormat format1 = null;
        if (!apDate.equals("")) {
            // Parsed with the default locale, the same one used when the shown text was formatted.
            format1 = new SimpleDateFormat("MMMM dd, yyyy");
            // A parse failure leaves date as the current moment, which is after today's stored
            // time, so the picker still opens on today's date.
            Date date = new Date();
            try {
                date = format1.parse(apDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                // A parsed date sits at midnight, so a shown date equal to today is not after
                // today's time and takes the else branch, which also lands on today.
                if (today.getTime().before(date)) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH);
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    datePicker.init(year, month, day, dateChangedListener);
                } else {
                    int year = today.get(Calendar.YEAR);
                    int month = today.get(Calendar.MONTH);
                    int day = today.get(Calendar.DAY_OF_MONTH);
                    datePicker.init(year, month, day, dateChangedListener);

                }
                // Reads the values back after init so selectedDate and the confirm text match the
                // picker, even where its min and max dates have moved the date.
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.DAY_OF_MONTH, day);
                selectedDate.set(Calendar.MONTH, month);
                selectedDate.set(Calendar.YEAR, year);
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
                String strDate = sdf.format(selectedDate.getTime());
                setSpokenText(confirmDateButton,
                        getResources().getString(R.string.cd_confirm_date) + " " + strDate);

            }
        } else {
            int year = today.get(Calendar.YEAR);
            int month = today.get(Calendar.MONTH);
            int day = today.get(Calendar.DAY_OF_MONTH);
            datePicker.init(year, month, day, dateChangedListener);
            int day1 = datePicker.getDayOfMonth();
            int month1 = datePicker.getMonth();
            int year1 = datePicker.getYear();
            selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.DAY_OF_MONTH, day1);
            selectedDate.set(Calendar.MONTH, month1);
            selectedDate.set(Calendar.YEAR, year1);
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
            String strDate = sdf.format(selectedDate.getTime());
            setSpokenText(confirmDateButton,
                    getResources().getString(R.string.cd_confirm_date) + " " + strDate);
        }
    }


    private void setDateRange(Dialog dialog, DatePicker mActivationDatePicker) {

        Date currentDate = new Date();
        today.setTime(currentDate);

        try {
            // The minimum date is the current moment; on Lollipop and older, or if setting it
            // throws, one second (1000 ms) is subtracted.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                mActivationDatePicker.setMinDate(today.getTimeInMillis());
            } else {
                mActivationDatePicker.setMinDate(today.getTimeInMillis() - 1000);
            }
        } catch (Exception e) {
            mActivationDatePicker.setMinDate(today.getTimeInMillis() - 1000);
        }

        // The maximum is one year from now, so the picker spans from today to the same day next
        // year.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, 1);

        long dateRangeMax = cal.getTimeInMillis();
        mActivationDatePicker.setMaxDate(dateRangeMax);

        colorDatePicker(dialog, mActivationDatePicker);
    }

    private void colorDatePicker(Dialog dialog, DatePicker mDatePicker) {
        // Reaches the picker's private delegate and its day, month and year spinners by field name
        // to recolour them; if a name is missing, the system views with ids "day", "month" and
        // "year" are coloured instead.
        try {
            Field delegateField = mDatePicker.getClass().getDeclaredField("mDelegate");
            delegateField.setAccessible(true);
            Object datePicker = delegateField.get(mDatePicker);

            //day
            colorSpinner(dialog, datePicker, datePicker.getClass().getDeclaredField("mDaySpinner"));

            //month
            colorSpinner(dialog, datePicker, datePicker.getClass().getDeclaredField("mMonthSpinner"));

            //year
            colorSpinner(dialog, datePicker, datePicker.getClass().getDeclaredField("mYearSpinner"));
        } catch (Exception ex) {
            // Only a missing field triggers the fallback; any other exception is swallowed and the
            // picker keeps its default colours.
            if (ex instanceof NoSuchFieldException) {
                NumberPicker day = (NumberPicker) mDatePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
                NumberPicker month = (NumberPicker) mDatePicker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
                NumberPicker year = (NumberPicker) mDatePicker.findViewById(Resources.getSystem().getIdentifier("year", "id", "android"));

                // NumberPicker.setTextColor exists from API 29 (Q); older versions are recoloured
                // through their inner paint and EditText children.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    day.setTextColor(pickerTextColor);
                    month.setTextColor(pickerTextColor);
                    year.setTextColor(pickerTextColor);
                } else {
                    colorNumberPicker(day);
                    colorNumberPicker(month);
                    colorNumberPicker(year);
                }
            }
        }
    }

    /**
     * Shows the spinner and pads it by -2 horizontally. The two private fields are looked up on
     * the class of the dialog's "month" view but read from this spinner, so both must be the same
     * class or Field.get throws.
     */
    private void colorSpinner(Dialog dialog, Object numberPickerParent, Field field) throws IllegalAccessException, NoSuchFieldException {
        field.setAccessible(true);
        Object childParent = field.get(numberPickerParent);
        View numberPicker = (View) childParent;
        numberPicker.setVisibility(View.VISIBLE);
        numberPicker.setPadding(-2, 0, -2, 0);

        ViewGroup month = (ViewGroup) dialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
        Field selectorWheelPaintField = month.getClass().getDeclaredField("mInputText");
        selectorWheelPaintField.setAccessible(true);
        Object mInputText = selectorWheelPaintField.get(childParent);
        Field mSelectorWheelPaintField = month.getClass().getDeclaredField("mSelectorWheelPaint");
        mSelectorWheelPaintField.setAccessible(true);
        ((Paint) mSelectorWheelPaintField.get(childParent)).setColor(pickerTextColor);

        ((TextView) mInputText).setTextColor(pickerTextColor);
    }

    private void colorNumberPicker(NumberPicker picker) {
        // A null picker is skipped. A failure to reach the wheel paint is ignored, so the EditText
        // children are still recoloured.
        if (picker != null) {
            try {
                Field mSelectorWheelPaintField = picker.getClass()
                        .getDeclaredField("mSelectorWheelPaint");
                mSelectorWheelPaintField.setAccessible(true);
                ((Paint) mSelectorWheelPaintField.get(picker)).setColor(pickerTextColor);
            } catch (Exception e) {
            }

            final int count = picker.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = picker.getChildAt(i);
                if (child instanceof EditText) {
                    ((EditText) child).setTextColor(pickerTextColor);
                }
            }
            // invalidate view, because we changed the color
            picker.invalidate();
        }
    }


    /**
     * Runs after bindGiftCard in onCreate, so the submit text below reflects the enabled state
     * validateFields has already set.
     */
    private void setAccessibilityTexts() {
        View[] viewsToApplyFont = {messageInput};
        invokeHidden("read", new Class<?>[]{View[].class}, new Object[]{viewsToApplyFont});
        View[] viewsToApplyFont1 = {infoIcon, messageLayout};
        invokeHidden("RemoteActionCompatParcelizer", new Class<?>[]{View[].class}, new Object[]{viewsToApplyFont1});
        setSpokenText(titleView, titleView.getText().toString());
        setSpokenText(backButton, getResources().getString(R.string.cd_back));
        setSpokenText(quantityTitle, getResources().getString(R.string.cd_quantity_title));
        setSpokenText(plusButton, getResources().getString(R.string.cd_increase_quantity));
        setSpokenText(minusButton, getResources().getString(R.string.cd_decrease_quantity));
        setSpokenText(senderTitle, getResources().getString(R.string.cd_section_heading,
                senderTitle.getText().toString()));
        setSpokenText(recipientTitle, getResources().getString(R.string.cd_field_heading,
                recipientTitle.getText().toString()));
        setSpokenText(infoIcon, getResources().getString(R.string.cd_info));
        setSpokenText(submitButton, getResources().getString(submitButton.isEnabled()
                ? R.string.cd_submit_enabled : R.string.cd_submit_disabled));
        setSpokenText(messageLayout, getResources().getString(R.string.cd_message) + " "
                + getResources().getString(R.string.cd_edit_box));
    }

    /**
     * true describes only the fixed single price, which is always the selected one; false
     * describes every preset and the custom button against the given index.
     */
    void updateAmountTexts(boolean convFee, Integer index) {
        if (convFee) {

            updateFixedAmountText();
        } else {

            updateFirstAmountText(index);
            updateMiddleAmountText(index);
            updateLastAmountText(index);
            updateOtherAmountText(index);
        }
    }

    /**
     * "$25" gives "25" (the split yields one part); "$25.50" gives "25" and "50"; "$25.00" has a
     * zero fraction and is spoken as "25". A string with two dots, such as "1.2.3", sets no text.
     */
    void updateFixedAmountText() {
        if (fixedAmountText.getVisibility() == View.VISIBLE) {
            String amt = fixedAmountText.getText().toString();
            if (amt.contains("$")) {
                amt = amt.replace("$", "");
            }

            String[] split = amt.split("\\.");
            String main = "", dec = "";
            if (split.length != 1 && (split[1] == null || Integer.parseInt(split[1]) >= 1)) {
                if (split.length == 2) {
                    main = split[0];
                    dec = split[1];
                    setSpokenText(fixedAmountText, getResources().getString(R.string.cd_amount_selected_decimal, main, dec));
                }
            } else {
                main = split[0];
                setSpokenText(fixedAmountText, getResources().getString(R.string.cd_amount_selected, main));
            }
        }
    }

    /**
     * Same parsing as the fixed amount. The selected wording is used only when index equals
     * firstAmountIndex, and a null index (custom amount chosen) gives the plain wording.
     */
    void updateFirstAmountText(Integer index) {
        if (firstAmountButton.getVisibility() == View.VISIBLE) {
            String amt = firstAmountButton.getText().toString();
            if (amt.contains("$")) {
                amt = amt.replace("$", "");
            }
            String[] split = amt.split("\\.");
            String main = "", dec = "";
            if (split.length != 1 && (split[1] == null || Integer.parseInt(split[1]) >= 1)) {
                if (split.length == 2) {
                    main = split[0];
                    dec = split[1];
                    if (index != null) {
                        if (index == firstAmountIndex) {

                            setSpokenText(firstAmountButton, getResources().getString(R.string.cd_amount_selected_decimal, main, dec));
                        } else {
                            setSpokenText(firstAmountButton, getResources().getString(R.string.cd_amount_decimal, main, dec));
                        }
                    } else {
                        setSpokenText(firstAmountButton, getResources().getString(R.string.cd_amount_decimal, main, dec));
                    }
                }
            } else {
                main = split[0];
                if (index != null) {
                    if (index == firstAmountIndex) {

                        setSpokenText(firstAmountButton, getResources().getString(R.string.cd_amount_selected, main));
                    } else {
                        setSpokenText(firstAmountButton, getResources().getString(R.string.cd_amount, main));
                    }
                } else {

                    setSpokenText(firstAmountButton, getResources().getString(R.string.cd_amount, main));
                }
            }
        }
    }

    /**
     * Mirrors the first button's logic against middleAmountIndex; a hidden middle button is
     * skipped by the visibility test.
     */
    void updateMiddleAmountText(Integer index) {
        if (middleAmountButton.getVisibility() == View.VISIBLE) {
            String amt = middleAmountButton.getText().toString();
            if (amt.contains("$")) {
                amt = amt.replace("$", "");
            }
            String[] split = amt.split("\\.");
            String main = "", dec = "";
            if (split.length != 1 && (split[1] == null || Integer.parseInt(split[1]) >= 1)) {
                if (split.length == 2) {
                    main = split[0];
                    dec = split[1];
                    if (index != null) {
                        if (index == middleAmountIndex) {
                            setSpokenText(middleAmountButton, getResources().getString(R.string.cd_amount_selected_decimal, main, dec));
                        } else {
                            setSpokenText(middleAmountButton, getResources().getString(R.string.cd_amount_decimal, main, dec));
                        }
                    } else {
                        setSpokenText(middleAmountButton, getResources().getString(R.string.cd_amount_decimal, main, dec));
                    }
                }
            } else {
                main = split[0];

                if (index != null) {
                    if (index == middleAmountIndex) {
                        setSpokenText(middleAmountButton, getResources().getString(R.string.cd_amount_selected, main));
                    } else {
                        setSpokenText(middleAmountButton, getResources().getString(R.string.cd_amount, main));
                    }
                } else {
                    setSpokenText(middleAmountButton, getResources().getString(R.string.cd_amount, main));

                }
            }
        }
    }

    /**
     * Mirrors the first button's logic against lastAmountIndex.
     */
    void updateLastAmountText(Integer index) {
        if (lastAmountButton.getVisibility() == View.VISIBLE) {
            String amt = lastAmountButton.getText().toString();
            if (amt.contains("$")) {
                amt = amt.replace("$", "");
            }
            String[] split = amt.split("\\.");
            String main = "", dec = "";
            if (split.length != 1 && (split[1] == null || Integer.parseInt(split[1]) >= 1)) {
                if (split.length == 2) {
                    main = split[0];
                    dec = split[1];
                    if (index != null) {
                        if (index == lastAmountIndex) {
                            setSpokenText(lastAmountButton, getResources().getString(R.string.cd_amount_selected_decimal, main, dec));
                        } else {
                            setSpokenText(lastAmountButton, getResources().getString(R.string.cd_amount_decimal, main, dec));
                        }
                    } else {
                        setSpokenText(lastAmountButton, getResources().getString(R.string.cd_amount_decimal, main, dec));
                    }
                }
            } else {
                main = split[0];
                if (index != null) {
                    if (index == lastAmountIndex) {
                        setSpokenText(lastAmountButton, getResources().getString(R.string.cd_amount_selected, main));
                    } else {
                        setSpokenText(lastAmountButton, getResources().getString(R.string.cd_amount, main));
                    }
                } else {
                    setSpokenText(lastAmountButton, getResources().getString(R.string.cd_amount, main));
                }
            }
        }
    }

    /**
     * The reverse of the presets: a null index means the custom amount is selected, and a number
     * means a preset is; the placeholder label is described as "Select" plus its text.
     */
    void updateOtherAmountText(Integer index) {
        if (otherAmountButton.getVisibility() == View.VISIBLE) {
            String amt = otherAmountButton.getText().toString();

            // The comparison uses R.string.other_amount_option, while selectAmount restores the
            // label from R.string.other_amount, so this branch is taken only when the label equals
            // that resource.
            if (amt.equals(getResources().getString(R.string.other_amount_option))) {
                setSpokenText(otherAmountButton, "Select " + otherAmountButton.getText().toString());

            } else {
                if (amt.contains("$")) {
                    amt = amt.replace("$", "");
                }
                String[] split = amt.split("\\.");

                String main = "", dec = "";
                if (split.length != 1 && (split[1] == null || Integer.parseInt(split[1]) >= 1)) {
                    if (split.length == 2) {
                        main = split[0];
                        dec = split[1];
                        if (index == null) {

                            setSpokenText(otherAmountButton, getResources().getString(R.string.cd_amount_selected_decimal, main, dec));

                        } else {

                            setSpokenText(otherAmountButton, getResources().getString(R.string.cd_amount_decimal, main, dec));
                        }
                    }
                } else {
                    main = split[0];

                    if (index == null) {
                        setSpokenText(otherAmountButton, getResources().getString(R.string.cd_amount_selected, main));

                    } else {
                        setSpokenText(otherAmountButton, getResources().getString(R.string.cd_amount, main));

                    }
                }
            }
        }
    }

    /**
     * Calls a static method of the class resolved at runtime, rethrowing the cause of a failed call.
     */
    private static Object invokeHidden(String methodName, Class<?>[] parameterTypes, Object[] args) {
        // Resolves a public static method on the runtime-loaded class by name and exact parameter
        // types; a failure inside the method arrives wrapped, so its cause is unwrapped and
        // rethrown, while lookup failures without a cause are rethrown as they are.
        try {
            return ((Class<?>) HiddenClassLoader.load(5, 35, (char) 0))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads a public static field of the same runtime-loaded class; unlike invokeHidden it
     * rethrows failures without unwrapping a cause.
     */
    private static Object readHiddenField(String fieldName) {
        try {
            return ((Class<?>) HiddenClassLoader.load(5, 35, (char) 0)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes the view and text to the runtime method named "write"; every setSpokenText call in
     * this class goes through here.
     */
    private static void setSpokenText(View view, String text) {
        invokeHidden("write", new Class<?>[]{View.class, String.class}, new Object[]{view, text});
    }

    /**
     * The looked-up field value must be a String at run time, since it is passed where the target
     * method declares a String parameter.
     */
    private void applyFont(String fontField, View[] views) {
        Object font = readHiddenField(fontField);
        invokeHidden("RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class},
                new Object[]{this, font, views});
    }

    /**
     * The class name and method name are both decoded from ENCODED_CHECK_NAMES with arguments
     * derived from one of its elements; the method takes this activity as an Object and must
     * return an Integer.
     */
    private int computeIdentityCode() throws Throwable {
        try {
            Object[] args = {this};
            byte first = (byte) (ENCODED_CHECK_NAMES[5] - 1);
            Class<?> checkClass = Class.forName(decodeCheckName(first, first, first));
            byte second = (byte) ENCODED_CHECK_NAMES[5];
            return (Integer) checkClass.getMethod(decodeCheckName(second, (byte) (second - 1),
                    (byte) ENCODED_CHECK_NAMES[5]), Object.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Decodes a class name and a no-argument static method name from ENCODED_CONTEXT_NAMES and
     * returns that method's result as a Context, which may be null.
     */
    private static Context fallbackContext() throws Exception {
        byte[] data = ENCODED_CONTEXT_NAMES;
        byte classOffset = (byte) -data[8];
        byte classSize = (byte) data[8];
        Class<?> holder = Class.forName(decodeContextName(classOffset, classSize, classSize));
        byte methodOffset = (byte) data[17];
        byte methodSize = (byte) (data[8] - 1);
        return (Context) holder.getMethod(decodeContextName(methodOffset, methodSize, methodSize))
                .invoke(null, (Object[]) null);
    }

    /**
     * The start index, output length and first character all come from the three arguments. Each
     * later character is the previous one minus the next table entry plus 2, so with a value of
     * 100 and a step of 5 the next character is 97.
     */
    private static String decodeCheckName(short offset, short size, int base) {
        int index = 19 - offset * 15;
        byte[] data = ENCODED_CHECK_NAMES;
        int length = 16 - size * 2;
        int value = 106 - base;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = index++ + -value + 2;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor takes each byte's unsigned value as a
                // character code, so the output needs no charset.
                return new String(bytes, 0);
            }
            position++;
            byte step = data[index];
            index++;
            value = value + -step + 2;
        }
    }

    /**
     * Same scheme with different constants: the index advances before each read, and each
     * character adds the next table entry and subtracts 7, so a value of 100 and a step of 10
     * gives 103.
     */
    private static String decodeContextName(int offset, byte size, byte base) {
        int index = offset + 4;
        int length = size * 8 + 18;
        byte[] data = ENCODED_CONTEXT_NAMES;
        int value = 99 - base * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = last + value - 7;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(bytes, 0);
            }
            byte step = data[index];
            position++;
            value = value + step - 7;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Checks the signature before the base context is attached; with no application context
        // available, the context is attached and the check skipped. A result stored here is reused
        // by onCreate's signature check within its window.
        try {
            // Integrity check; the result is cached for about two seconds
            long signatureTime = SignatureChecks.lastCheckTime;
            SignatureResult result;
            if (signatureTime != -1L && signatureTime + 1938L >= android.os.SystemClock.elapsedRealtime()) {
                result = SignatureChecks.lastResult;
            } else {
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int identityCode = computeIdentityCode();
                result = SignatureChecks.check(applicationContext, identityCode, 32, new CheckSeed(-974895058));
                SignatureChecks.lastResult = result;
                SignatureChecks.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = result.getExpectedCode();
            int actual = result.getResultCode();
            if (actual != expected) {
                new IntegrityReport(actual, expected, CheckType.SIGNATURE);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(base);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour.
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

    /**
     * The cast to an erased type parameter is never checked, so the original throwable, even a
     * checked one, propagates unchanged; the RuntimeException return type lets callers write throw
     * sneakyThrow(e), making the compiler treat the path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Shows one subscription's plan name, active or inactive status, renewal date, masked card number
 * and brand icon, and lets the user cancel that subscription. onCreate first runs several cached
 * consistency checks. Each check compares a current value with a reference value from a loaded
 * record and throws when they differ. Only then does onCreate inflate the layout and call
 * readDimensions, bindViews, bindSubscription, setupActionBar, loadFonts and fillSummary in that
 * order. The subscription comes from the launching Intent: a single AccountSubscription when
 * "from_enroll" is true, otherwise a SubscriptionsResponse, and isFromEnroll records which one for
 * the click handlers and buildLocation. Confirming the cancel dialog builds an UnsubscribeRequest
 * and runs SubscribeTask, which submits it on a background thread and rethrows any checked failure
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Besides its own fields, the activity relies on members it gets from BaseActivity: menuButton,
 * backButton, titleView, drawerLayout, screenWidth, screenHeight, loadingDialog,
 * loadingDialogEnabled, dialogShowing and selectedMenuPosition.
 */
public class SubscriptionActivity3 extends BaseActivity {

    /**
     * Byte table read only by decodeCheckName. Element 5 also serves as the key and offset for
     * every decodeCheckName call in this class, so changing it changes every resolved class and
     * method name at once.
     */
    public static final byte[] ENCODED_CHECK_NAMES = {30, 23, 54, 72, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42,
            13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int CHECK_NAMES_SEED;
    /**
     * Byte table read only by decodeContextName, with element 8 supplying that method's arguments
     * at each call site.
     */
    public static final byte[] ENCODED_CONTEXT_NAMES;
    public static final int CONTEXT_NAMES_SEED;

    static {
        CHECK_NAMES_SEED = 121;
        ENCODED_CONTEXT_NAMES = new byte[]{68, -69, -45, 105, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20,
                -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        CONTEXT_NAMES_SEED = 66;
    }

    /**
     * These text views are filled by bindSubscription, given typefaces by loadFonts and read back
     * by fillSummary, so bindViews must run before all three.
     */
    StyledTextView labelProduct, textProduct, labelStatus,
            textStatus, labelDate, textDate, textCardType, textCardNumber;

    /**
     * A typeface stays null when its asset path is empty or the asset cannot be opened, and the
     * views it would style then keep their layout font.
     */
    private Typeface regularFont, boldFont;
    private String regularFontPath, boldFontPath;
    /**
     * Each stream is opened only to confirm that the asset exists and is closed straight away;
     * Typeface.createFromAsset opens the file again on its own.
     */
    private InputStream regularFontStream, boldFontStream;
    /**
     * Assigned only in onBackPressed, where it carries the response back to SubscriptionActivity.
     */
    private Intent nextIntent;
    /**
     * Holds the most recently started SubscribeTask, which the confirm dialog assigns each time
     * the user continues.
     */
    AsyncTask<?, ?, ?> subscribeTask;
    /**
     * Set in bindSubscription from the "from_enroll" extra, which defaults to false. The confirm
     * dialog, the touch listener and buildLocation all branch on it, so it must be set before any
     * of them runs.
     */
    boolean isFromEnroll;
    /**
     * Non-null only on the non-enroll path. onBackPressed and the imageRight touch handler pass it
     * on, even when it is null.
     */
    private SubscriptionsResponse subscriptionsResponse;
    /**
     * Non-null only on the enroll path, and it is the single source for that path's views and
     * request.
     */
    AccountSubscription accountSubscription;
    public static String EXTRA_SUBSCRIPTION = "is_unsubscribe";

    /**
     * imageRight doubles as a touch target that opens SubscriptionExtras. The other images are
     * only positioned in bindViews.
     */
    ImageView imageRight, imageLeft, imageTop, imageBottom, cardBrandIcon;

    /**
     * bindViews sets margins on these rows, and fillSummary passes rowProduct, rowStatus, rowDate
     * and rowCardBrand to its reflected helper.
     */
    LinearLayout rowPlan, rowTop, rowProduct, rowStatus, rowDate, rowCardBrand;

    Button subscribeButton;

    /**
     * Filled only on the non-enroll path. The confirm dialog starts no task when it is still null.
     */
    List<Subscription> subscriptions;

    /**
     * Copied from the card of the last subscription bound, and later concatenated into the card
     * row text in fillSummary.
     */
    String cardLastFour;
    String cardBrand;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reflection and the checks below can throw checked Throwables, so the whole body is
        // wrapped and rethrown through sneakyThrow without declaring them.
        try {
            // Each check reuses its cached result while it is younger than a fixed window of
            // elapsedRealtime milliseconds, and -1 marks a result never computed. With
            // lastCheckTime 10000 and a 1901 window, a call at 11500 passes because 11901 >=
            // 11500, so the cached ConfigCache.cachedInfo is reused; a call at 12000 fails that
            // test and reloads.
            long configCheckTime = ConfigCache.lastCheckTime;
            // The label lets a missing context skip just this check with break, and execution then
            // moves on to the id check.
            configCheck:
            {
                VersionInfo versionInfo;
                if (configCheckTime != -1L && configCheckTime + 1901L >= SystemClock.elapsedRealtime()) {
                    versionInfo = ConfigCache.cachedInfo;
                } else {
                    // The base context comes first; only when it is null is a context fetched from
                    // a static no-argument method found by name through decodeContextName.
                    Context context = getBaseContext();
                    if (context == null) {
                        // fall back to a context resolved by reflection
                        byte classKey = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        // Every decodeContextName argument here is the same key, so the class name
                        // and the method name differ only by the one-step difference between
                        // classKey and methodKey.
                        Class<?> contextSource = Class.forName(decodeContextName(classKey, classKey, classKey));
                        byte methodKey = ENCODED_CONTEXT_NAMES[8];
                        context = (Context) contextSource.getMethod(decodeContextName(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        // Switching to the application context keeps the loaded record from
                        // holding on to this activity instance.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Without any context the load below cannot run, so this check is skipped
                        // instead of failing.
                        break configCheck;
                    }
                    // The check value comes from a static method, resolved by name through
                    // decodeCheckName, that takes this activity as its only Object argument. The
                    // (Integer) cast means a null result would throw NullPointerException on
                    // unboxing.
                    int checkValue;
                    try {
                        byte classKey = (byte) (ENCODED_CHECK_NAMES[5] - 1);
                        byte classOffset = ENCODED_CHECK_NAMES[5];
                        Class<?> checker = Class.forName(decodeCheckName(classKey, classOffset,
                                (byte) (classOffset - 1)));
                        byte methodKey = ENCODED_CHECK_NAMES[5];
                        byte methodOffset = (byte) (methodKey - 1);
                        checkValue = (Integer) checker.getMethod(decodeCheckName(methodKey, methodOffset, methodOffset),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        // A failure inside a reflected method arrives wrapped in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // exception. A Throwable with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The loaded record and the current elapsedRealtime are stored together, so
                    // later calls inside the window skip the reflection and the load entirely.
                    versionInfo = ConfigCache.load(context, checkValue, 4);
                    ConfigCache.cachedInfo = versionInfo;
                    ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int referenceValue = versionInfo.getReferenceValue();
                int currentValue = versionInfo.getCurrentValue();
                if (currentValue != referenceValue) {
                    // CheckReporter is built only for the work its constructor does; the instance
                    // is not kept.
                    List<String> details = new ArrayList<>();
                    details.add(versionInfo.getDetail());
                    details.add(versionInfo.getExtraDetail());
                    new CheckReporter(currentValue, referenceValue, LogLevel.CONFIG, details);
                    // a failed check ends in a deliberate crash
                    int[] markers = new int[currentValue];
                    int lastIndex = currentValue - 1;
                    markers[lastIndex] = 1;
                    // For any positive currentValue n, n*(n-1) is even, so the index is 0 - 1 = -1
                    // and the access throws ArrayIndexOutOfBoundsException before Toast runs. With
                    // n = 3, the array has length 3, markers[2] is set, and markers[-1] throws. An
                    // n of 0 throws at markers[-1] one line earlier, and a negative n throws
                    // NegativeArraySizeException.
                    Toast.makeText(null, markers[currentValue * lastIndex % 2 - 1], 1).show();
                }
            }

            // This check needs no context, so it has no label to break out of and always either
            // reuses the cache or reloads. Its window is 1888 milliseconds.
            long idCheckTime = InfoCache.idCheckTime;
            PlanInfo idInfo;
            if (idCheckTime != -1L && idCheckTime + 1888L >= SystemClock.elapsedRealtime()) {
                idInfo = InfoCache.idInfo;
            } else {
                int checkValue;
                try {
                    byte classKey = (byte) (ENCODED_CHECK_NAMES[5] - 1);
                    byte classOffset = ENCODED_CHECK_NAMES[5];
                    Class<?> checker = Class.forName(decodeCheckName(classKey, classOffset, (byte) (classOffset - 1)));
                    byte methodKey = ENCODED_CHECK_NAMES[5];
                    byte methodOffset = (byte) (methodKey - 1);
                    checkValue = (Integer) checker.getMethod(decodeCheckName(methodKey, methodOffset, methodOffset),
                            Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The record is looked up from the check value alone, and its timestamp is
                // refreshed just like the other caches.
                idInfo = InfoCache.loadById(checkValue);
                InfoCache.idInfo = idInfo;
                InfoCache.idCheckTime = SystemClock.elapsedRealtime();
            }
            int idReference = idInfo.getReferenceValue();
            int idCurrent = idInfo.getCurrentValue();
            if (idCurrent != idReference) {
                List<String> details = new ArrayList<>();
                details.add(idInfo.getDetail());
                // idCurrent*(idCurrent-1) is a product of consecutive integers and so always even,
                // which makes the divisor 0; with idCurrent = 5, 5*4 % 2 = 0 and
                // ArithmeticException is thrown before the Toast is built.
                new CheckReporter(idCurrent, idReference, LogLevel.INFO_ID, details);
                // a failed check ends in a deliberate division by zero
                Toast.makeText(null, idCurrent / ((idCurrent - 1) * idCurrent % 2), 0).show();
            }

            // Same structure as the first check, but with a 2022 millisecond window and
            // InfoCache's context fields as the cache.
            long contextCheckTime = InfoCache.contextCheckTime;
            contextCheck:
            {
                PlanInfo contextInfo;
                if (contextCheckTime != -1L && contextCheckTime + 2022L >= SystemClock.elapsedRealtime()) {
                    contextInfo = InfoCache.contextInfo;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // fall back to a context resolved by reflection
                        byte classKey = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        Class<?> contextSource = Class.forName(decodeContextName(classKey, classKey, classKey));
                        byte methodKey = ENCODED_CONTEXT_NAMES[8];
                        context = (Context) contextSource.getMethod(decodeContextName(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        byte classKey = (byte) (ENCODED_CHECK_NAMES[5] - 1);
                        byte classOffset = ENCODED_CHECK_NAMES[5];
                        Class<?> checker = Class.forName(decodeCheckName(classKey, classOffset,
                                (byte) (classOffset - 1)));
                        byte methodKey = ENCODED_CHECK_NAMES[5];
                        byte methodOffset = (byte) (methodKey - 1);
                        checkValue = (Integer) checker.getMethod(decodeCheckName(methodKey, methodOffset, methodOffset),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Unlike the id check, this load also receives the application context.
                    contextInfo = InfoCache.loadContextInfo(context, checkValue);
                    InfoCache.contextInfo = contextInfo;
                    InfoCache.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int referenceValue = contextInfo.getReferenceValue();
                int currentValue = contextInfo.getCurrentValue();
                if (currentValue != referenceValue) {
                    new CheckReporter(currentValue, referenceValue, LogLevel.INFO_CONTEXT);
                    // On this check a mismatch throws directly, with the current value as the
                    // exception message.
                    throw new RuntimeException(String.valueOf(currentValue));
                }
            }

            // Same structure again, with a 1917 millisecond window and InfoCache's package fields
            // as the cache.
            long packageCheckTime = InfoCache.packageCheckTime;
            packageCheck:
            {
                PlanInfo packageInfo;
                if (packageCheckTime != -1L && packageCheckTime + 1917L >= SystemClock.elapsedRealtime()) {
                    packageInfo = InfoCache.packageInfo;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // fall back to a context resolved by reflection
                        byte classKey = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        Class<?> contextSource = Class.forName(decodeContextName(classKey, classKey, classKey));
                        byte methodKey = ENCODED_CONTEXT_NAMES[8];
                        context = (Context) contextSource.getMethod(decodeContextName(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break packageCheck;
                    }
                    int checkValue;
                    try {
                        byte classKey = (byte) (ENCODED_CHECK_NAMES[5] - 1);
                        byte classOffset = ENCODED_CHECK_NAMES[5];
                        Class<?> checker = Class.forName(decodeCheckName(classKey, classOffset,
                                (byte) (classOffset - 1)));
                        byte methodKey = ENCODED_CHECK_NAMES[5];
                        byte methodOffset = (byte) (methodKey - 1);
                        checkValue = (Integer) checker.getMethod(decodeCheckName(methodKey, methodOffset, methodOffset),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    packageInfo = InfoCache.loadPackageInfo(context, checkValue);
                    InfoCache.packageInfo = packageInfo;
                    InfoCache.packageCheckTime = SystemClock.elapsedRealtime();
                }
                int referenceValue = packageInfo.getReferenceValue();
                int currentValue = packageInfo.getCurrentValue();
                if (currentValue != referenceValue) {
                    // Unboxing the null Integer below throws NullPointerException while the
                    // arguments are evaluated, so no Toast is ever created.
                    new CheckReporter(currentValue, referenceValue, LogLevel.INFO_PACKAGE);
                    // a failed check ends in a deliberate NullPointerException
                    Toast.makeText(null, currentValue + ((Integer) null).intValue(), 1).show();
                }
            }

            // attachBaseContext shares AppConfigStore.cachedEntry and lastCheckTime. Android calls
            // attachBaseContext before onCreate, so this block usually reuses the entry loaded
            // there, even though that entry came from a different ConfigKey.
            long storeCheckTime = AppConfigStore.lastCheckTime;
            storeCheck:
            {
                CacheEntry entry;
                if (storeCheckTime != -1L && storeCheckTime + 1978L >= SystemClock.elapsedRealtime()) {
                    entry = AppConfigStore.cachedEntry;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // fall back to a context resolved by reflection
                        byte classKey = (byte) (ENCODED_CONTEXT_NAMES[8] - 1);
                        Class<?> contextSource = Class.forName(decodeContextName(classKey, classKey, classKey));
                        byte methodKey = ENCODED_CONTEXT_NAMES[8];
                        context = (Context) contextSource.getMethod(decodeContextName(methodKey, methodKey, methodKey))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break storeCheck;
                    }
                    int checkValue;
                    try {
                        byte classKey = (byte) (ENCODED_CHECK_NAMES[5] - 1);
                        byte classOffset = ENCODED_CHECK_NAMES[5];
                        Class<?> checker = Class.forName(decodeCheckName(classKey, classOffset,
                                (byte) (classOffset - 1)));
                        byte methodKey = ENCODED_CHECK_NAMES[5];
                        byte methodOffset = (byte) (methodKey - 1);
                        checkValue = (Integer) checker.getMethod(decodeCheckName(methodKey, methodOffset, methodOffset),
                                Object.class).invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This load uses the same 32 as attachBaseContext but a different ConfigKey
                    // value.
                    entry = AppConfigStore.load(context, checkValue, 32, new ConfigKey(578851611));
                    AppConfigStore.cachedEntry = entry;
                    AppConfigStore.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int referenceValue = entry.getReferenceValue();
                int currentValue = entry.getCurrentValue();
                if (currentValue != referenceValue) {
                    new CheckReporter(currentValue, referenceValue, LogLevel.CONFIG_STORE);
                    throw new RuntimeException(String.valueOf(currentValue));
                }
            }

            // super.onCreate runs only after every check has passed, so a failed check throws
            // before any base activity setup happens.
            super.onCreate(savedInstanceState);
            // A HelperFactory saved under ApiConstants.API_PREFIX is written back into the static
            // field that SubscribeTask.doInBackground reads to submit its request, so that field
            // is repopulated after the activity is recreated.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.API_PREFIX)) {
                HelperFactory helperFactory = (HelperFactory) savedInstanceState
                        .getSerializable(ApiConstants.API_PREFIX);
                ((Class<?>) HiddenClasses.load(5, 35, (char) 0)).getField("setActionBarVisibilityCallback")
                        .set(null, helperFactory);
            }

            // The layout has to exist before bindViews, because findViewById returns null for
            // views that are not inflated.
            setContentView(R.layout.activity_subscription_details);

            // The order matters. bindViews sizes views from the screenWidth and screenHeight set
            // here. bindSubscription writes text into those views. fillSummary reads that text and
            // cardBrand back.
            readDimensions();
            bindViews();
            bindSubscription();
            setupActionBar();
            loadFonts();
            fillSummary();
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Makes the action bar background transparent, hides the menu button and locks the drawer
     * closed, so the only way out of this screen is the back button.
     */
    private void setupActionBar() {
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                    android.R.color.transparent)));
        }
        menuButton.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(
                R.string.subscription_title));

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The menu selection is cleared before the reflected call. This matches the
                    // success path in SubscribeTask.onPostExecute, which calls the same method.
                    BaseActivity.selectedMenuPosition = -1;
                    try {
                        ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Activity.class)
                                .invoke(null, SubscriptionActivity3.this);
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
        });
        // The background is set here rather than in bindViews, which only sizes rowTop.
        rowTop.setBackgroundResource(R.drawable.subscription_background);
    }

    /**
     * Reads the "width" and "height" integers through a reflected static read(Context, String) and
     * stores them in BaseActivity's screenWidth and screenHeight, which bindViews then uses.
     */
    private void readDimensions() {
        try {
            int width;
            try {
                width = (Integer) ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                        .getMethod("read", Context.class, String.class)
                        .invoke(null, getApplicationContext(), "width");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null result from the reflected call would already have thrown NullPointerException
            // on unboxing in the cast above.
            screenWidth = width;
            int height;
            try {
                height = (Integer) ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                        .getMethod("read", Context.class, String.class)
                        .invoke(null, getApplicationContext(), "height");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = height;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills the views from whichever subscription source the Intent carries and attaches the
     * cancel-button and imageRight listeners. The listeners are attached even when there is no
     * Intent or no subscription.
     */
    private void bindSubscription() {
        if (getIntent() != null) {
            isFromEnroll = getIntent().getBooleanExtra("from_enroll", false);
            if (isFromEnroll) {
                // Only one of the two sources is read, and the other field keeps its null default.
                // With no matching extra, both stay null and the views keep their layout text.
                accountSubscription = (AccountSubscription) getIntent().getSerializableExtra(SubscriptionExtras.EXTRA_ACCOUNT_SUBSCRIPTION);
            } else {
                subscriptionsResponse = (SubscriptionsResponse) getIntent().getSerializableExtra(SubscriptionActivity2.subscriptionExtraKey);
            }

            if (subscriptionsResponse != null || accountSubscription != null) {
                if (isFromEnroll) {
                    textProduct.setText(accountSubscription.getDetails().getPlan().getName());
                    // Status is shown as "Active" only for "subscribed" or "TRIAL_SUBSCRIBED",
                    // compared ignoring case. Every other value, including an empty one, shows
                    // "Inactive"; a null status would throw.
                    if (accountSubscription.getDetails().getStatus().equalsIgnoreCase("subscribed") ||
                            accountSubscription.getDetails().getStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
                        textStatus.setText("Active");
                    } else {
                        textStatus.setText("Inactive");
                    }

                    String date = accountSubscription.getDetails().getRenewalDate();

                    // The renewal date is expected in year-month-day order and is shown as
                    // month/day/year; "a-b-c" becomes "b/c/a". Parts after the third dash are
                    // dropped, and a value with fewer than two dashes throws
                    // ArrayIndexOutOfBoundsException at dateValues[1] or dateValues[2].
                    String[] dateValues = date.split("-");
                    String year = dateValues[0];
                    String month = dateValues[1];
                    String day = dateValues[2];

                    String displayDate = month + "/" + day + "/" + year;

                    textDate.setText(displayDate);
                    // On this path the card number is written only when the last four digits are
                    // non-empty; otherwise the view keeps its layout text, unlike the other path,
                    // which shows no_card_on_file.
                    if (accountSubscription.getDetails().
                            getCard().getLastFour() != null && !TextUtils.isEmpty(accountSubscription.getDetails().
                            getCard().getLastFour())) {
                        // Twelve asterisks stand in for the hidden digits, followed by the stored
                        // last four.
                        textCardNumber.setText("************" + accountSubscription.getDetails().
                                getCard().getLastFour());
                    }

                    cardLastFour = accountSubscription.getDetails().getCard().getLastFour();

                    cardBrand = accountSubscription.getDetails().getCard().getBrand();

                    String cardtype = accountSubscription.getDetails().getCard().getBrand();
                    // The icon is made visible for any non-empty brand. Visa, AMEX, MASTERCARD,
                    // DISCOVER and JCB, matched ignoring case, choose an io.card.payment drawable,
                    // and any other brand leaves the icon showing whatever image the layout gave
                    // it.
                    if (!TextUtils.isEmpty(cardtype)) {

                        cardBrandIcon.setVisibility(View.VISIBLE);
                        if (cardtype.equalsIgnoreCase("Visa")) {
                            cardBrandIcon.setImageResource
                                    (io.card.payment.R.drawable.cio_ic_visa);

                        } else if (cardtype.equalsIgnoreCase("AMEX")) {
                            cardBrandIcon.setImageResource
                                    (io.card.payment.R.drawable.cio_ic_amex);

                        } else if (cardtype.equalsIgnoreCase("MASTERCARD")) {
                            cardBrandIcon.setImageResource
                                    (io.card.payment.R.drawable.cio_ic_mastercard);

                        } else if (cardtype.equalsIgnoreCase("DISCOVER")) {
                            cardBrandIcon.setImageResource
                                    (io.card.payment.R.drawable.cio_ic_discover);

                        } else if (cardtype.equalsIgnoreCase("JCB")) {
                            cardBrandIcon.setImageResource
                                    (io.card.payment.R.drawable.cio_ic_jcb);

                        }

                    }


                } else {
                    // Each pass of the loop overwrites the same views and fields, so only the last
                    // subscription in the list stays on screen. An empty list changes nothing, and
                    // cardLastFour and cardBrand stay null.
                    subscriptions = subscriptionsResponse.getSubscriptions();

                    for (int i = 0; i < subscriptions.size(); i++) {
                        textProduct.setText(subscriptions.get(i).getPlan().getName());
                        if (subscriptions.get(i).getStatus().equalsIgnoreCase("subscribed") ||
                                subscriptions.get(i).getStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
                            textStatus.setText("Active");
                        } else {
                            textStatus.setText("Inactive");
                        }


                        String date = subscriptions.get(i).getRenewalDate();

                        String[] dateValues = date.split("-");
                        String year = dateValues[0];
                        String month = dateValues[1];
                        String day = dateValues[2];

                        String displayDate = month + "/" + day + "/" + year;

                        textDate.setText(displayDate);
                        // A null last four falls back to the no_card_on_file string. An empty but
                        // non-null value still gets the asterisk prefix.
                        if (subscriptions.get(i).getCard().getLastFour() != null) {
                            textCardNumber.setText("************" + subscriptions.get(i).getCard().getLastFour());
                        } else {
                            textCardNumber.setText(getResources().getString(
                                    R.string.no_card_on_file));
                        }

                        String cardtype = subscriptions.get(i).getCard().getBrand();

                        cardLastFour = subscriptions.get(i).getCard().getLastFour();

                        cardBrand = subscriptions.get(i).getCard().getBrand();

                        if (!TextUtils.isEmpty(cardtype)) {

                            cardBrandIcon.setVisibility(View.VISIBLE);
                            if (cardtype.equalsIgnoreCase("Visa")) {
                                cardBrandIcon.setImageResource
                                        (io.card.payment.R.drawable.cio_ic_visa);
                            } else if (cardtype.equalsIgnoreCase("AMEX")) {
                                cardBrandIcon.setImageResource
                                        (io.card.payment.R.drawable.cio_ic_amex);
                            } else if (cardtype.equalsIgnoreCase("MASTERCARD")) {
                                cardBrandIcon.setImageResource
                                        (io.card.payment.R.drawable.cio_ic_mastercard);
                            } else if (cardtype.equalsIgnoreCase("DISCOVER")) {
                                cardBrandIcon.setImageResource
                                        (io.card.payment.R.drawable.cio_ic_discover);
                            } else if (cardtype.equalsIgnoreCase("JCB")) {
                                cardBrandIcon.setImageResource
                                        (io.card.payment.R.drawable.cio_ic_jcb);
                            }

                        }

                    }
                }
            }
        }


        // The confirmation message ends with the renewal date currently in textDate, so it
        // reflects whatever bindSubscription wrote there.
        subscribeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String msg = getResources().getString(
                        R.string.unsubscribe_message)
                        + " " + textDate.getText().toString() + ".";

                PopupDialog.showWithActionsAndSubtitle(SubscriptionActivity3.this,
                        getResources().getString(R.string.unsubscribe_title),
                        msg,
                        "CONTINUE",
                        "CANCEL",
                        "subscription",
                        PopupDialog.ModelType.ALERTCONFIRMATION,
                        new PopupButtonListener() {

                            @Override
                            public void onAction(int buttonId, Dialog dialog, String tag) {
                                // On "CONTINUE" a request is built from whichever source
                                // isFromEnroll selects and submitted through a new SubscribeTask.
                                // If that source is null, no task starts.
                                if (buttonId == R.id.button_positive) {
                                    dialog.dismiss();
                                    if (isFromEnroll) {
                                        if (accountSubscription != null) {
                                            UnsubscribeRequest location = buildLocation(accountSubscription,
                                                    null);
                                            subscribeTask = new SubscribeTask(location)
                                                    .execute();
                                        }
                                    } else if (subscriptions != null) {
                                        UnsubscribeRequest location = buildLocation(null,
                                                subscriptions);
                                        subscribeTask = new SubscribeTask(location)
                                                .execute();
                                    }
                                } else if (buttonId == R.id.button_negative) {
                                    dialog.dismiss();
                                }
                                // This closing dismiss runs for every button id, including ids
                                // that neither branch matched.
                                dialog.dismiss();
                            }
                        }
                );
            }
        });

        // Kept in a final local so the anonymous touch listener can finish the activity.
        final Activity activity = this;
        // The handler acts on every MotionEvent it receives, without checking the action. It opens
        // SubscriptionExtras, finishes this screen and returns false, which leaves the event
        // unconsumed.
        imageRight.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The plan code comes from the enroll subscription or, on the list path, from the
                // last subscription in the list. It stays "" when neither source is present.
                String strCode = "";
                if (isFromEnroll) {
                    if (accountSubscription != null) {
                        strCode = accountSubscription.getDetails().getPlan().getCode();
                    }
                } else if (subscriptionsResponse != null && subscriptionsResponse.getSubscriptions() != null) {
                    for (int i = 0; i < subscriptionsResponse.getSubscriptions().size(); i++) {
                        if (subscriptionsResponse.getSubscriptions() != null) {
                            strCode = subscriptionsResponse.getSubscriptions()
                                    .get(i).getPlan().getCode();
                        }
                    }
                }
                Intent intent = new Intent(getApplicationContext(),
                        SubscriptionExtras.class);
                // The response travels under SubscriptionActivity2's key even on the enroll path,
                // where it is null.
                intent.putExtra(
                        SubscriptionActivity2
                                .subscriptionExtraKey,
                        subscriptionsResponse);
                intent.putExtra("strcode", strCode);

                startActivity(intent);
                activity.finish();
                return false;
            }
        });
    }

    /**
     * Loads the regular and bold typefaces named by string resources. Each one is attempted
     * separately, so a missing or unreadable asset only logs its exception and leaves the other
     * font unaffected.
     */
    private void loadFonts() {
        regularFontPath = getResources().getString(R.string.font_regular);
        boldFontPath = getResources().getString(R.string.font_bold);

        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(regularFontPath)) {
            try {
                // AssetManager.open throws IOException for an absent asset, which skips
                // createFromAsset and the apply call for that font.
                regularFontStream = am.open(regularFontPath);
                if (regularFontStream != null) {
                    regularFontStream.close();
                    regularFont = Typeface.createFromAsset(getAssets(), regularFontPath);
                    applyRegularFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(boldFontPath)) {
            try {
                boldFontStream = am.open(boldFontPath);
                if (boldFontStream != null) {
                    boldFontStream.close();
                    boldFont = Typeface.createFromAsset(getAssets(), boldFontPath);
                    applyBoldFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies the bold typeface to every label and value view of the summary, while
     * applyRegularFont styles only the title and the button.
     */
    private void applyBoldFont() {
        labelProduct.setTypeface(boldFont);
        textStatus.setTypeface(boldFont);
        textDate.setTypeface(boldFont);
        textCardType.setTypeface(boldFont);
        textCardNumber.setTypeface(boldFont);
        labelStatus.setTypeface(boldFont);
        labelDate.setTypeface(boldFont);
        textProduct.setTypeface(boldFont);
    }

    private void applyRegularFont() {
        titleView.setTypeface(regularFont);
        subscribeButton.setTypeface(regularFont);
    }


    /**
     * Every size is a fraction of the screen, truncated to an int. With a 1080 by 1920 screen:
     * iconWidth 54, iconHeight 96, padding 37 (from 37.8), margin 27, logoWidth 27 and logoHeight
     * 48, so rowTop gets margins of 74, 185, 74 and 0.
     */
    private void bindViews() {
        int iconWidth = (int) (screenWidth * .05);
        int iconHeight = (int) (screenHeight * .05);
        int padding = (int) (screenWidth * .035);

        int margin = (int) (screenWidth * .025);
        int logoWidth = (int) (screenWidth * .025);
        int logoHeight = (int) (screenHeight * .025);
        labelProduct = (StyledTextView) findViewById(R.id.label_product);
        textProduct = (StyledTextView) findViewById(R.id.text_product);
        labelStatus = (StyledTextView) findViewById(R.id.label_status);
        textStatus = (StyledTextView) findViewById(R.id.text_status);
        labelDate = (StyledTextView) findViewById(R.id.label_date);
        textDate = (StyledTextView) findViewById(R.id.text_date);
        textCardType = (StyledTextView) findViewById(R.id.text_card_type);
        textCardNumber = (StyledTextView) findViewById(R.id.text_card_number);
        subscribeButton = (Button) findViewById(R.id.button_subscribe);

        cardBrandIcon = (ImageView) findViewById(R.id.image_card_brand);
        imageRight = (ImageView) findViewById(R.id.image_right);
        imageLeft = (ImageView) findViewById(R.id.image_left);
        imageTop = (ImageView) findViewById(R.id.image_top);
        imageBottom = (ImageView) findViewById(R.id.image_bottom);

        rowPlan = (LinearLayout) findViewById(R.id.row_plan);
        rowTop = (LinearLayout) findViewById(R.id.row_top);
        rowProduct = (LinearLayout) findViewById(R.id.row_product);
        rowStatus = (LinearLayout) findViewById(R.id.row_status);
        rowDate = (LinearLayout) findViewById(R.id.row_date);
        rowCardBrand = (LinearLayout) findViewById(R.id.row_card_brand);

        // rowTop and the button are cast only to MarginLayoutParams. The other views are cast to
        // LinearLayout.LayoutParams, so they must stay direct children of LinearLayouts or the
        // casts throw ClassCastException.
        ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) rowTop.getLayoutParams();
        topLayoutParams.setMargins(padding * 2, padding * 5, padding * 2, 0);
        rowTop.setLayoutParams(topLayoutParams);

        LinearLayout.LayoutParams rowPlanLayoutParams = (LinearLayout.LayoutParams) rowPlan.getLayoutParams();
        rowPlanLayoutParams.setMargins(0, margin, 0, 0);
        rowPlan.setLayoutParams(rowPlanLayoutParams);

        LinearLayout.LayoutParams textProductLayoutParams = (LinearLayout.LayoutParams) textProduct.getLayoutParams();
        textProductLayoutParams.setMargins(0, margin, 0, 0);
        textProduct.setLayoutParams(textProductLayoutParams);

        LinearLayout.LayoutParams textStatusLayoutParams = (LinearLayout.LayoutParams) textStatus.getLayoutParams();
        textStatusLayoutParams.setMargins(0, margin, 0, 0);
        textStatus.setLayoutParams(textStatusLayoutParams);

        LinearLayout.LayoutParams textDateLayoutParams = (LinearLayout.LayoutParams) textDate.getLayoutParams();
        textDateLayoutParams.setMargins(0, margin, 0, 0);
        textDate.setLayoutParams(textDateLayoutParams);

        LinearLayout.LayoutParams textCardNumberLayoutParams = (LinearLayout.LayoutParams) textCardNumber.getLayoutParams();
        textCardNumberLayoutParams.setMargins(margin, 0, 0, 0);
        textCardNumber.setLayoutParams(textCardNumberLayoutParams);

        LinearLayout.LayoutParams imageLeftLayoutParams = (LinearLayout.LayoutParams) imageLeft.getLayoutParams();
        imageLeftLayoutParams.setMargins(0, padding, 0, 0);
        imageLeft.setLayoutParams(imageLeftLayoutParams);

        LinearLayout.LayoutParams imageTopLayoutParams = (LinearLayout.LayoutParams) imageTop.getLayoutParams();
        imageTopLayoutParams.setMargins(0, padding, 0, 0);
        imageTop.setLayoutParams(imageTopLayoutParams);

        LinearLayout.LayoutParams imageBottomLayoutParams = (LinearLayout.LayoutParams) imageBottom.getLayoutParams();
        imageBottomLayoutParams.setMargins(0, padding, 0, 0);
        imageBottom.setLayoutParams(imageBottomLayoutParams);

        ViewGroup.MarginLayoutParams lpButton = (ViewGroup.MarginLayoutParams) subscribeButton.getLayoutParams();
        // The button gets side and bottom margins of twice the padding and no top margin.
        lpButton.setMargins(padding * 2, 0, padding * 2, padding * 2);
        subscribeButton.setLayoutParams(lpButton);


        LinearLayout.LayoutParams cardBrandlpButton = (LinearLayout.LayoutParams) cardBrandIcon
                .getLayoutParams();
        // The brand icon is sized from 5 percent of each screen dimension; the arrow image below
        // uses 2.5 percent.
        cardBrandlpButton.width = iconWidth;
        cardBrandlpButton.height = iconHeight;
        cardBrandIcon.setLayoutParams(cardBrandlpButton);

        LinearLayout.LayoutParams arrowiconlpButton = (LinearLayout.LayoutParams) imageRight.getLayoutParams();
        arrowiconlpButton.width = logoWidth;
        arrowiconlpButton.height = logoHeight;
        imageRight.setLayoutParams(arrowiconlpButton);

    }

    /**
     * Copies the plan code and the card's payment id, method and token into a new request. The
     * branch is chosen by isFromEnroll, not by which argument is non-null, so callers must pass
     * the argument that matches that flag.
     */
    final UnsubscribeRequest buildLocation(AccountSubscription accountSubscription, List<Subscription> subscriptionsList) {
        UnsubscribeRequest location = new UnsubscribeRequest();

        if (isFromEnroll) {
            location.setPlanCode(accountSubscription.getDetails().getPlan()
                    .getCode());
            location.setPaymentId(accountSubscription.getDetails().getCard().getPaymentId());
            location.setPaymentMethod(accountSubscription.getDetails()
                    .getCard().getPaymentMethod());
            location.setPaymentToken(accountSubscription.getDetails()
                    .getCard().getPaymentToken());
        } else {
            // Each loop overwrites the same fields, so the request ends up with the last
            // subscription's plan code and card. An empty list returns a request with none of
            // these fields set.
            for (int i = 0; i < subscriptionsList.size(); i++) {
                location.setPlanCode(subscriptionsList.get(i)
                        .getPlan().getCode());
            }

            for (int i = 0; i < subscriptionsList.size(); i++) {
                location.setPaymentId(subscriptionsList.get(i).getCard().getPaymentId());
                location.setPaymentMethod(subscriptionsList.get(i).getCard()
                        .getPaymentMethod());
                location.setPaymentToken(subscriptionsList.get(i).getCard().getPaymentToken());
            }
        }

        return location;
    }

    /**
     * Builds text for the title, the button and four summary rows from the values now on screen
     * and passes each one, together with its view, to a reflected static method. It must therefore
     * run after bindSubscription and loadFonts.
     */
    private void fillSummary() {
        try {
            String titleDescription = getResources().getString(
                    R.string.title_description);
            // Only the title call passes true as the last flag, and only the button call passes
            // "button" as the third argument; every row call passes "" and false.
            try {
                ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class)
                        .invoke(null, titleView, titleDescription, "", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String buttonDescription = getResources().getString(
                    R.string.subscribe_button_description);
            try {
                ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class)
                        .invoke(null, subscribeButton, buttonDescription, "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The product text is the label and the value joined by a single space.
            String productDescription = labelProduct
                    .getText().toString() + " " + textProduct.getText().toString();
            try {
                ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class)
                        .invoke(null, rowProduct, productDescription, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String statusDescription = labelStatus
                    .getText().toString()
                    + " "
                    + getResources().getString(
                    R.string.status_prefix) + textStatus
                    .getText().toString();
            try {
                ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class)
                        .invoke(null, rowStatus, statusDescription, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String dateDescription = labelDate
                    .getText().toString()
                    + " "
                    + getResources().getString(
                    R.string.date_prefix) + textDate.getText()
                    .toString();
            try {
                ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class)
                        .invoke(null, rowDate, dateDescription, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The card row text combines the card type label, a brand prefix, cardBrand, a number
            // prefix and cardLastFour, which are the fields bindSubscription left behind.
            String cardDescription = textCardType
                    .getText()
                    .toString()
                    + " "
                    + getResources().getString(
                    R.string.card_brand_prefix)
                    + cardBrand
                    + getResources().getString(
                    R.string.card_number_prefix) + cardLastFour;
            try {
                ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                                boolean.class)
                        .invoke(null, rowCardBrand, cardDescription, "", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (subscriptionsResponse != null) {
                if (subscriptionsResponse.getSubscriptions().size() > 0) {
                    for (int i = 0; i < subscriptionsResponse
                            .getSubscriptions().size(); i++) {

                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * super.onBackPressed runs first. When a SubscriptionsResponse is present, it is then handed
     * back to SubscriptionActivity before this screen finishes; the enroll path only finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (subscriptionsResponse != null) {
            nextIntent = new Intent(this,
                    SubscriptionActivity.class);
            nextIntent.putExtra(SubscriptionActivity2.subscriptionExtraKey,
                    subscriptionsResponse);
            startActivity(nextIntent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Builds a string of 16 - 3*length bytes by walking ENCODED_CHECK_NAMES from index offset*15 +
     * 4. The first byte is 106 - start, and each later byte is the previous value minus the next
     * table entry plus 2. A length above 5 gives a size of 1 or less, and 6 or more makes a
     * negative array size.
     */
    private static String decodeCheckName(int start, short offset, byte length) {
        int index = offset * 15 + 4;
        int value = 106 - start;
        byte[] data = ENCODED_CHECK_NAMES;
        int size = 16 - length * 3;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            index++;
            value = last + -value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Only the low 8 bits of each running value are stored, because the int is cast to
            // byte.
            chars[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte to a char from 0 to 255, so the result depends on no charset.
                return new String(chars, 0);
            }
            position++;
            byte delta = data[index];
            index++;
            value = value + -delta + 2;
        }
    }

    /**
     * Same scheme over ENCODED_CONTEXT_NAMES, starting at index offset*25 + 4. The size is 26 -
     * 8*length, the first byte is start*2 + 97, and each later byte adds the next table entry
     * minus 7.
     */
    private static String decodeContextName(byte start, int length, int offset) {
        int index = offset * 25 + 4;
        int value = start * 2 + 97;
        byte[] data = ENCODED_CONTEXT_NAMES;
        int size = 26 - length * 8;
        byte[] chars = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            value = value + last - 7;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                return new String(chars, 0);
            }
            byte delta = data[index];
            position++;
            value = value + delta - 7;
            index++;
        }
    }

    /**
     * Sends the unsubscribe request for one UnsubscribeRequest and shows a loader while it runs. A
     * "success" result leaves the screen the same way the back button does.
     */
    public class SubscribeTask extends AsyncTask<Void, Void, JSONObject> {
        /**
         * The request built by buildLocation, fixed when the task is constructed.
         */
        UnsubscribeRequest location;
        /**
         * Set only when the shared loadingDialog is not used, and cleared once dismissed.
         */
        ProgressDialog progressDialog;

        public SubscribeTask(UnsubscribeRequest location) {
            this.location = location;
        }

        /**
         * Checks connectivity through a reflected static method before showing any loader. When it
         * reports false, a no_internet_message is shown through another reflected call and the
         * method returns without showing a loader or calling super.onPreExecute.
         */
        @Override
        protected void onPreExecute() {
            try {
                boolean isConnected;
                try {
                    isConnected = (Boolean) ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                            .getMethod("PlaybackStateCompat", Context.class)
                            .invoke(null, SubscriptionActivity3.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!isConnected) {
                    String message = getResources().getString(R.string.no_internet_message);
                    try {
                        ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, SubscriptionActivity3.this, message, true);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // onPostExecute dismisses using this same test, so loadingDialogEnabled and
                // dialogShowing must not change while the task runs.
                if (loadingDialogEnabled && dialogShowing) {
                    // Whether the shared loadingDialog or this task's own ProgressDialog is used
                    // depends on two BaseActivity flags, read again in onPostExecute.
                    loadingDialog.show();
                } else {
                    ProgressDialog dialog;
                    try {
                        dialog = (ProgressDialog) ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, SubscriptionActivity3.this, R.string.loading_message,
                                        R.string.loading_message, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // The dialog can be dismissed neither by touching outside it nor by back, so
                    // it stays until onPostExecute dismisses it.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                super.onPreExecute();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Takes the HelperFactory from the same static field that onCreate restores from saved
         * state and submits the request with this activity. IOException, ApiException and
         * NetworkException leave null; any other Throwable is rethrown on the background thread.
         */
        @Override
        protected JSONObject doInBackground(Void... params) {
            try {
                JSONObject json = null;
                try {

                    json = ((HelperFactory) ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .submit(SubscriptionActivity3.this, location);

                } catch (IOException | ApiException | NetworkException e) {
                    // a failed request leaves the result null
                }

                return json;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            try {
                // Whichever loader onPreExecute chose is dismissed first; when it showed none,
                // both branches below have nothing to close.
                super.onPostExecute(result);

                if (loadingDialogEnabled && dialogShowing) {
                    loadingDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }


                // A null result, meaning a request that failed with one of the caught exceptions,
                // leaves the screen as it is with no message.
                if (result != null) {
                    // JSONObject.optString returns "" for a missing key, so a response without
                    // "result" takes the error branch. A missing "errorMessage" then shows an
                    // empty toast.
                    if (result.optString("result").equals(
                            "success")) {
                        // On success the task clears the menu selection and makes the same
                        // reflected call as the back button handler.
                        BaseActivity.selectedMenuPosition = -1;
                        try {
                            ((Class<?>) HiddenClasses.load(5, 35, (char) 0))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                            Activity.class)
                                    .invoke(null, SubscriptionActivity3.this);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        Toast.makeText(SubscriptionActivity3.this,
                                result.optString("errorMessage"),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Runs the config store check before super.attachBaseContext. Until that call the activity has
     * no base context, so newBase's application context is used, and a null one attaches the
     * context without running the check.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long storeCheckTime = AppConfigStore.lastCheckTime;
            CacheEntry entry;
            // The 1933 millisecond window and the cache fields are shared with the store check in
            // onCreate, so whichever of the two loads first sets the entry the other may reuse.
            if (storeCheckTime != -1L && storeCheckTime + 1933L >= SystemClock.elapsedRealtime()) {
                entry = AppConfigStore.cachedEntry;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    byte classKey = (byte) (ENCODED_CHECK_NAMES[5] - 1);
                    byte classOffset = ENCODED_CHECK_NAMES[5];
                    Class<?> checker = Class.forName(decodeCheckName(classKey, classOffset, (byte) (classOffset - 1)));
                    byte methodKey = ENCODED_CHECK_NAMES[5];
                    byte methodOffset = (byte) (methodKey - 1);
                    checkValue = (Integer) checker.getMethod(decodeCheckName(methodKey, methodOffset, methodOffset),
                            Object.class).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This key differs from the one onCreate passes for the same cache.
                entry = AppConfigStore.load(applicationContext, checkValue, 32, new ConfigKey(-1658694999));
                AppConfigStore.cachedEntry = entry;
                AppConfigStore.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int referenceValue = entry.getReferenceValue();
            int currentValue = entry.getCurrentValue();
            if (currentValue != referenceValue) {
                new CheckReporter(currentValue, referenceValue, LogLevel.CONFIG_STORE);
                // a failed check ends in a deliberate NullPointerException
                Toast.makeText(null, currentValue + ((Integer) null).intValue(), 1).show();
            }

            // The context is attached only after the check has passed, so a mismatch throws before
            // the activity has a base context.
            super.attachBaseContext(newBase);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each of the overrides from here to onResume only delegates to the superclass.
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

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure removes the cast to T, so the original throwable is thrown
        // unchanged. The declared RuntimeException return type is never produced; it only lets
        // callers write throw sneakyThrow(t) so the compiler accepts the flow.
        throw (T) thrown;
    }
}

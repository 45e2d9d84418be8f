/*
 * Shows one account subscription, or the last entry of a subscription list, with its plan name,
 * active or inactive status and end date, and lets the user cancel through a confirmation dialog
 * that starts a background request. Before the layout is set, attachBaseContext and onCreate run a
 * chain of cached runtime checks and end the screen with an exception when a check's two values
 * differ. onCreate binds views and fonts. Each onResume then reads the intent extras, fills the
 * views and sets view descriptions, in that order. Navigation, screen size and the network send go
 * through static members of a class resolved at runtime.
 */
package app.ui;

import android.annotation.SuppressLint;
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
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Uses menuButton, backButton, titleView, drawerLayout, screenWidth, screenHeight,
 * selectedMenuPosition and the loading dialog fields without declaring them, so they come from
 * BaseActivity.
 */
public class SubscriptionActivity extends BaseActivity {

    ImageView arrowView;

    LinearLayout rowDetails;
    LinearLayout rowStatus;
    LinearLayout rowHeader;
    LinearLayout rowTop;
    AppTextView titleText;
    AppTextView dateText;
    AppTextView typeText;
    AppTextView statusText;
    AppTextView nameText;
    AppTextView priceText;
    ImageView logoView;
    ImageView badgeView;

    /**
     * Its label decides what a tap does: "CANCEL SUBSCRIPTION" opens the confirmation dialog, and
     * any other label opens SubscriptionActivity3.
     */
    Button cancelButton;
    ScreenLayoutHelper screenLayoutHelper;
    private Typeface primaryFont;
    private Typeface secondaryFont;
    private String primaryFontPath;
    private String secondaryFontPath;
    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;
    /**
     * Holds the end date last read in updateSubscriptionInfo. In list mode that is the final
     * entry's date.
     */
    private String subscriptionDate;
    /**
     * Intent extra key read into hideEnrollButton. It is public and not final, so other code can
     * reassign it.
     */
    public static java.lang.String hideEnrollExtra = "enrollbuttonhide";
    boolean hideEnrollButton;
    boolean hideCancelButton;
    /**
     * Selects the mode for the whole screen. When true, a single AccountSubscription comes from
     * the intent. When false, a SubscriptionsResponse list does, and every later method branches
     * on this flag.
     */
    boolean fromEnroll;

    private AccountSubscription subscription;
    private AccountSubscriptionInfo subscriptionInfo;
    SubscriptionsResponse subscriptionsResponse;
    List<Subscription> subscriptions;

    /**
     * Starts true and is cleared only by the Done button, so the alert in updateSubscriptionInfo
     * reappears on each resume until the user taps Done once.
     */
    boolean showAlert = true;
    /**
     * Holds the task started by the most recent confirmation.
     */
    AsyncTask<?,?,?> task;

    /**
     * Read by decodeA, which walks it from an index derived from its arguments. Element 8 also
     * supplies the keys used in resolveAppContext.
     */
    public static final byte[] BYTES_A = {75, 81, -31, -29, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int CONST_A = 23;
    /**
     * Read by decodeB. Element 5 also supplies the shift and offset keys used in
     * readInstanceToken.
     */
    public static final byte[] BYTES_B = {68, 61, 58, 14, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int CONST_B = 60;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable, checked or not, leaves through rethrow unchanged, so onCreate needs no
        // throws clause.
        try {
            // Integrity checks; each result is cached briefly between runs.
            long cache2CheckTime = ConfigCache2.lastCheckTime;
            cache2Check:
            {
                AffixedText cache2Result;
                if (cache2CheckTime != -1L && cache2CheckTime + 1908L >= SystemClock.elapsedRealtime()) {
                    cache2Result = ConfigCache2.cachedResult;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        // Without a context this check is skipped entirely and the next one runs.
                        break cache2Check;
                    }
                    cache2Result = ConfigCache2.check(appContext, readInstanceToken(), 4);
                    // The result and its time go into static fields, so they are shared by every
                    // instance of the screen and by later launches in the same process.
                    ConfigCache2.cachedResult = cache2Result;
                    ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A passing result has equal lead and trail values, and any difference leads into
                // the failing branch.
                int expected = cache2Result.getLead();
                int actual = cache2Result.getTrail();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(cache2Result.buildLeadText());
                    details.add(cache2Result.buildTrailText());
                    new ErrorReport(actual, expected, LogLevel.CACHE2_CHECK, details);
                    // An actual of 0 gives an empty array, which fails at the next index; a
                    // negative actual throws NegativeArraySizeException here instead.
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    // The index is always -1, so this fails on purpose.
                    Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Needs no context and has no early exit, so this check always either runs or reuses
            // its cached result, with a 2019 ms window.
            long idCheckTime = ConfigCache.idCheckTime;
            TextSpan idResult;
            if (idCheckTime != -1L && idCheckTime + 2019L >= SystemClock.elapsedRealtime()) {
                idResult = ConfigCache.idCheckResult;
            } else {
                idResult = ConfigCache.checkId(readInstanceToken());
                ConfigCache.idCheckResult = idResult;
                ConfigCache.idCheckTime = SystemClock.elapsedRealtime();
            }
            int idExpected = idResult.getStart();
            int idActual = idResult.getEnd();
            if (idActual != idExpected) {
                List<String> details = new ArrayList<>();
                details.add(idResult.getText());
                new ErrorReport(idActual, idExpected, LogLevel.INFO_ID, details);
                // The divisor is always 0, so this fails on purpose.
                Toast.makeText(null, idActual / ((idActual - 1) * idActual % 2), Toast.LENGTH_SHORT).show();
            }

            // Same caching pattern with a 1977 ms window, skipped when no context can be found.
            long contextCheckTime = ConfigCache.contextCheckTime;
            contextCheck:
            {
                TextSpan contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1977L >= SystemClock.elapsedRealtime()) {
                    contextResult = ConfigCache.contextResult;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break contextCheck;
                    }
                    contextResult = ConfigCache.checkContext(appContext, readInstanceToken());
                    ConfigCache.contextResult = contextResult;
                    ConfigCache.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getStart();
                int actual = contextResult.getEnd();
                // A mismatch throws with the actual value as the message, so setContentView is
                // never reached.
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.CONTEXT_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Same caching pattern with a 1997 ms window.
            long appCheckTime = ConfigCache.appCheckTime;
            appCheck:
            {
                TextSpan appResult;
                if (appCheckTime != -1L && appCheckTime + 1997L >= SystemClock.elapsedRealtime()) {
                    appResult = ConfigCache.appCheckResult;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break appCheck;
                    }
                    appResult = ConfigCache.checkApp(appContext, readInstanceToken());
                    ConfigCache.appCheckResult = appResult;
                    ConfigCache.appCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = appResult.getStart();
                int actual = appResult.getEnd();
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.APPLICATION_CHECK);
                    // Unboxing null fails on purpose.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // Shares its cache fields with attachBaseContext, which runs earlier with a 2044 ms
            // window. A result stored there moments before is usually reused here within 2043 ms,
            // so the differently seeded call below often does not run.
            long cache3CheckTime = ConfigCache3.lastCheckTime;
            cache3Check:
            {
                IntPair cache3Result;
                if (cache3CheckTime != -1L && cache3CheckTime + 2043L >= SystemClock.elapsedRealtime()) {
                    cache3Result = ConfigCache3.cachedResult;
                } else {
                    Context appContext = resolveAppContext();
                    if (appContext == null) {
                        break cache3Check;
                    }
                    cache3Result = ConfigCache3.check(appContext, readInstanceToken(), 32, new CacheKey2(-968779919));
                    ConfigCache3.cachedResult = cache3Result;
                    ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = cache3Result.getFirst();
                int actual = cache3Result.getSecond();
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.CACHE3_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Runs only after every check has passed or been skipped. readScreenSize must come
            // before bindViews because margins derive from screenWidth. loadFonts must come after
            // bindViews because it sets typefaces on the bound views.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activitySubscription);
            setupToolbar();
            readScreenSize();
            bindViews();
            loadFonts();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Prefers getBaseContext. If that is null, it calls a static no-argument method on a class,
     * with both names built by decodeA. The result is converted to the application context. A null
     * return makes each caller skip its check.
     */
    private Context resolveAppContext() throws Throwable {
        Context context = getBaseContext();
        if (context == null) {
            // The same byte serves as all three decodeA arguments for the class name; the method
            // name uses that byte minus one.
            byte key = (byte) BYTES_A[8];
            Class<?> type = Class.forName(decodeA(key, key, (byte) key));
            byte methodKey = (byte) (BYTES_A[8] - 1);
            context = (Context) type.getMethod(decodeA(methodKey, methodKey, (byte) methodKey))
                    .invoke(null, (Object[]) null);
        }
        // Guards the fallback path, since the reflective call may also return null.
        if (context != null) {
            context = context.getApplicationContext();
        }
        return context;
    }

    /**
     * Calls a static method that takes one Object, passing this activity, and returns its int
     * result to the checks.
     */
    private int readInstanceToken() throws Throwable {
        try {
            Object[] args = {this};
            byte shift = (byte) (BYTES_B[5] + 1);
            byte offset = (byte) -BYTES_B[5];
            Class<?> target = Class.forName(decodeB(shift, offset, (byte) (offset - 1)));
            byte methodShift = (byte) -BYTES_B[5];
            byte methodOffset = (byte) (methodShift - 1);
            return (Integer) target.getMethod(decodeB(methodShift, methodOffset, (byte) methodOffset), Object.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps failures of the called method, so the cause is thrown when present.
            // Lookup failures have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Writes to cancelButton and dateText, so the views must already be bound by onCreate.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {


            hideEnrollButton = getIntent().getBooleanExtra(hideEnrollExtra, false);

            fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
            // The hide-cancel flag is read under SubscriptionActivity3's key, not under a key of
            // this class.
            hideCancelButton = getIntent().getBooleanExtra(SubscriptionActivity3.EXTRA_SUBSCRIPTION, false);
            if (fromEnroll) {
                subscription = (AccountSubscription) getIntent().getSerializableExtra(SubscriptionExtras.EXTRA_ACCOUNT_SUBSCRIPTION);
                // Enroll mode compares the status with Objects.equals, which is case-sensitive;
                // list mode below uses equalsIgnoreCase.
                if (Objects.equals(subscription.getDetails().getStatus(), "TRIAL_SUBSCRIBED")) {

                    cancelButton.setText("CANCEL SUBSCRIPTION");
                    dateText.setText("N/A");
                }
                if (Objects.equals(subscription.getDetails().getStatus(), "UNSUBSCRIBED")) {
                    dateText.setText("N/A");

                }
                if (Objects.equals(subscription.getDetails().getStatus(), "SUBSCRIPTION_RENEW_FAILED")) {
                    dateText.setText("N/A");
                }
            } else {
                subscriptionsResponse = (SubscriptionsResponse) getIntent().getSerializableExtra(SubscriptionActivity2.subscriptionExtraKey);
                subscriptions = subscriptionsResponse.getSubscriptions();
                // Every entry can relabel the views, so the last matching status wins. Nothing
                // restores the original labels, so a button set to "CANCEL SUBSCRIPTION" keeps
                // that label on later resumes.
                for (Subscription s : subscriptions) {

                    if (s.getStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
                        cancelButton.setText("CANCEL SUBSCRIPTION");

                    }
                    if (s.getStatus().equalsIgnoreCase("UNSUBSCRIBED")) {
                        dateText.setText("N/A");

                    }
                    if (s.getStatus().equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED")) {
                        dateText.setText("N/A");
                    }
                }
            }
        }

    }

    /**
     * Builds the alert body as the alert message, a space, the given text and a period. For a plan
     * named Gold, that is the message followed by " Gold.".
     */
    private void showMessageDialog(String message) {

        String title = getResources().getString(R.string.subscriptionAlertTitle);
        String description = getResources().getString(R.string.subscriptionAlertMessage)
                + " " + message + ".";
        String buttonYes = "Done";

        PopupDialog.showWithSubtitle(SubscriptionActivity.this, title, description, buttonYes, "subscription", PopupDialog.ModelType.ALERTTITLE, new PopupButtonListener() {
            @Override
            public void onAction(int action, Dialog dialog, String type) {
                // Only the Done action dismisses the dialog and clears showAlert. Other actions
                // leave both unchanged.
                if (action == R.id.dialogDoneButton) {
                    dialog.dismiss();
                    showAlert = false;
                }

            }
        }, getResources().getString(R.string.subscriptionAlertDescription));
    }

    /**
     * Hides the menu button and locks the drawer closed, so the back button is this screen's only
     * toolbar control.
     */
    private void setupToolbar() {
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        menuButton.setVisibility(View.GONE);

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        backButton.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.subscriptionTitle));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedMenuPosition is reset before leaving. onBackPressed and the success path also
                // reset it.
                selectedMenuPosition = -1;
                // Leaving is delegated to the resolved class's static method, with this activity
                // as its argument.
                invokeUtility("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                        new Class<?>[]{Activity.class}, SubscriptionActivity.this);
            }
        });

    }

    /**
     * Both sizes come from the same static "read" method, selected by the key "width" or "height".
     */
    private void readScreenSize() {
        screenWidth = (Integer) invokeUtility("read", new Class<?>[]{Context.class, String.class},
                this.getApplicationContext(), "width");
        screenHeight = (Integer) invokeUtility("read", new Class<?>[]{Context.class, String.class},
                this.getApplicationContext(), "height");
    }

    /**
     * Each path comes from string resources, and an empty path leaves the default typeface.
     */
    private void loadFonts() {
        primaryFontPath = getResources().getString(R.string.primaryFontPath);
        secondaryFontPath = getResources().getString(R.string.secondaryFontPath);

        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFontPath)) {
            try {
                // Opening the asset only proves it exists. A missing file throws IOException,
                // which is caught, so the views keep their default font. The stream is closed
                // before createFromAsset reopens the file by path.
                primaryFontStream = am.open(primaryFontPath);
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    primaryFont = Typeface.createFromAsset(this.getAssets(), primaryFontPath);
                    applyPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFontPath)) {
            try {
                secondaryFontStream = am.open(secondaryFontPath);
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    secondaryFont = Typeface.createFromAsset(this.getAssets(), secondaryFontPath);
                    applySecondaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The secondary font covers the six detail texts; the primary font covers only the toolbar
     * title and the button.
     */
    private void applySecondaryFont() {
        nameText.setTypeface(secondaryFont);
        statusText.setTypeface(secondaryFont);
        dateText.setTypeface(secondaryFont);
        priceText.setTypeface(secondaryFont);
        typeText.setTypeface(secondaryFont);
        titleText.setTypeface(secondaryFont);
    }

    private void applyPrimaryFont() {
        titleView.setTypeface(primaryFont);
        cancelButton.setTypeface(primaryFont);
    }

    /**
     * Margins scale with screen width. For a width of 1080, topMargin is (int)37.8 = 37 and
     * rowTopMargin is 27. rowTop then gets 74 at the sides and 185 on top, the logo and badge get
     * 27 on top, and the button gets 74 at the sides and bottom.
     */
    private void bindViews() {
        screenLayoutHelper = new ScreenLayoutHelper(this);

        int topMargin = (int) (screenWidth * 0.035);
        int rowTopMargin = (int) (screenWidth * 0.025);

        titleText = (AppTextView) findViewById(R.id.titleText);
        nameText = (AppTextView) findViewById(R.id.nameText);
        priceText = (AppTextView) findViewById(R.id.priceText);
        typeText = (AppTextView) findViewById(R.id.typeText);
        statusText = (AppTextView) findViewById(R.id.statusText);
        dateText = (AppTextView) findViewById(R.id.dateText);
        logoView = (ImageView) findViewById(R.id.logoView);
        badgeView = (ImageView) findViewById(R.id.badgeView);
        arrowView = (ImageView) findViewById(R.id.arrowView);

        rowTop = (LinearLayout) findViewById(R.id.rowTop);
        cancelButton = (Button) findViewById(R.id.subscriptionButton);
        rowHeader = (LinearLayout) findViewById(R.id.rowHeader);
        rowStatus = (LinearLayout) findViewById(R.id.rowStatus);
        rowDetails = (LinearLayout) findViewById(R.id.rowDetails);

        // The casts require rowTop and the button to sit in a ConstraintLayout and the other views
        // in LinearLayouts. Any other parent layout throws ClassCastException.
        ConstraintLayout.LayoutParams rowTopParams = (ConstraintLayout.LayoutParams) rowTop.getLayoutParams();
        rowTopParams.setMargins(topMargin * 2, topMargin * 5, topMargin * 2, 0);
        rowTop.setLayoutParams(rowTopParams);

        LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) nameText.getLayoutParams();
        nameParams.setMargins(0, rowTopMargin, 0, 0);
        nameText.setLayoutParams(nameParams);

        LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) statusText.getLayoutParams();
        statusParams.setMargins(0, rowTopMargin, 0, 0);
        statusText.setLayoutParams(statusParams);

        LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams) dateText.getLayoutParams();
        dateParams.setMargins(0, rowTopMargin, 0, 0);
        dateText.setLayoutParams(dateParams);

        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoView.getLayoutParams();
        logoParams.setMargins(0, topMargin - 10, 0, 0);
        logoView.setLayoutParams(logoParams);

        LinearLayout.LayoutParams badgeParams = (LinearLayout.LayoutParams) badgeView.getLayoutParams();
        badgeParams.setMargins(0, topMargin - 10, 0, 0);
        badgeView.setLayoutParams(badgeParams);

        LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
        arrowParams.setMargins(0, topMargin, 0, 0);
        arrowView.setLayoutParams(arrowParams);

        ConstraintLayout.LayoutParams cancelButtonParams = (ConstraintLayout.LayoutParams) cancelButton.getLayoutParams();
        cancelButtonParams.setMargins(topMargin * 2, 0, topMargin * 2, topMargin * 2);
        cancelButton.setLayoutParams(cancelButtonParams);
        // The handler branches first on fromEnroll, then on the button label. Both cancel branches
        // show the same dialog, and the confirm action checks fromEnroll again when tapped.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(fromEnroll){
                    if (cancelButton.getText().toString().equalsIgnoreCase("CANCEL SUBSCRIPTION")) {
                        // Appends the date view's current text, which may be "N/A" or the
                        // notAvailable string rather than a date.
                        String description = getResources().getString(R.string.cancelSubscriptionMessage) + " " +
                                dateText.getText().toString() + ".";

                        PopupDialog.showWithActionsAndSubtitle(SubscriptionActivity.this,
                                getResources().getString(R.string.cancelSubscriptionTitle),
                                description,
                                "CONTINUE",
                                "CANCEL",
                                "subscription",
                                PopupDialog.ModelType.ALERTCONFIRMATION,
                                new PopupButtonListener() {
                                    @Override
                                    public void onAction(int action, Dialog dialog, String type) {
                                        // The dialog is dismissed again after the if-chain for
                                        // every action, so confirm and cancel each dismiss twice.
                                        if (action == R.id.dialogConfirmButton) {
                                            dialog.dismiss();
                                            if(fromEnroll){
                                                if(subscription != null){

                                                    // buildLocation uses its first argument only in
                                                    // enroll mode, so the list is passed as null here.
                                                    UnsubscribeRequest location = buildLocation(subscription,null);
                                                    task =new SubscriptionTask(location).execute();
                                                }
                                            }else{
                                                if(subscriptions != null ){
                                                    UnsubscribeRequest location= buildLocation(null,subscriptions);
                                                    task =new SubscriptionTask(location).execute();

                                                }
                                            }
                                        } else if (action == R.id.dialogCancelButton) {
                                            dialog.dismiss();

                                        }
                                        dialog.dismiss();

                                    }
                                });
                    } else {
                        // REORDER_TO_FRONT brings an existing SubscriptionActivity3 forward
                        // instead of stacking a new one. The extras carry the enroll flag and the
                        // single subscription.
                        Intent intent = new Intent(SubscriptionActivity.this, SubscriptionActivity3.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("from_enroll", true);
                        intent.putExtra(SubscriptionExtras.EXTRA_ACCOUNT_SUBSCRIPTION, subscription);
                        selectedMenuPosition = -1;
                        startActivity(intent);
                    }
                }
                else {
                    if (cancelButton.getText().toString().equalsIgnoreCase("CANCEL SUBSCRIPTION")) {
                        String description = getResources().getString(R.string.cancelSubscriptionMessage) + " " +
                                dateText.getText().toString() + ".";

                        PopupDialog.showWithActionsAndSubtitle(SubscriptionActivity.this,
                                getResources().getString(R.string.cancelSubscriptionTitle),
                                description,
                                "CONTINUE",
                                "CANCEL",
                                "subscription",
                                PopupDialog.ModelType.ALERTCONFIRMATION,
                                new PopupButtonListener() {
                                    @Override
                                    public void onAction(int action, Dialog dialog, String type) {
                                        if (action == R.id.dialogConfirmButton) {
                                            dialog.dismiss();
                                            if(fromEnroll){
                                                if(subscription != null){

                                                    UnsubscribeRequest location = buildLocation(subscription,null);
                                                    task =new SubscriptionTask(location).execute();
                                                }
                                            }else{
                                                if(subscriptions != null ){
                                                    UnsubscribeRequest location= buildLocation(null,subscriptions);
                                                    task =new SubscriptionTask(location).execute();

                                                }
                                            }
                                        } else if (action == R.id.dialogCancelButton) {
                                            dialog.dismiss();

                                        }
                                        dialog.dismiss();

                                    }
                                });
                    } else {
                        // List mode passes the whole response under SubscriptionActivity2's key
                        // instead of a single subscription.
                        Intent intent = new Intent(SubscriptionActivity.this, SubscriptionActivity3.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra(SubscriptionActivity2.subscriptionExtraKey, subscriptionsResponse);
                        selectedMenuPosition = -1;
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Needs readIntentExtras to have filled subscription or subscriptions first. onResume keeps
     * that order.
     */
    private void updateSubscriptionInfo() {

        if (getIntent() != null) {
            if(fromEnroll){
                subscriptionInfo = subscription.getDetails();
                if (subscriptionInfo != null) {
                    if(showAlert) {
                        showMessageDialog(subscriptionInfo.getPlan().getName());
                    }

                    // Today's date is formatted as yyyy-MM-dd so that compareDates can parse it in
                    // the same pattern as the end date.
                    nameText.setText(subscriptionInfo.getPlan().getName());

                    Date today = Calendar.getInstance().getTime();
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                    String currentDate = dateFormat.format(today);
                    subscriptionDate = subscriptionInfo.getEndDate();
                    int compareResult = compareDates(currentDate, subscriptionDate);

                    // A result of 1 means today is before the end date, and 3 means the same day;
                    // either shows Active. A result of 2, for a later date, or 0, for an
                    // unparsable date, shows Inactive.
                    if ((compareResult == 1) || (compareResult == 3)) {
                        statusText.setText("Active");
                    } else {
                        statusText.setText("Inactive");
                    }

                    // Splits a yyyy-MM-dd end date on "-" so the date can be shown as MM/dd/yyyy.
                    String temp[] = subscriptionInfo.getEndDate().split("-");
                    String year = temp[0];
                    String month = temp[1];
                    String day = temp[2];

                    // These statuses replace the date with the notAvailable text, so the formatted
                    // date appears only for other statuses.
                    if (subscriptionInfo.getStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
                        dateText.setText(getResources().getString(R.string.notAvailable));
                    } else if (subscriptionInfo.getStatus().equalsIgnoreCase("UNSUBSCRIBED")) {
                        dateText.setText(getResources().getString(R.string.notAvailable));
                    } else if (subscriptionInfo.getStatus().equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED")) {
                        dateText.setText(getResources().getString(R.string.notAvailable));
                    } else {
                        dateText.setText(month + "/" + day + "/" + year);
                    }

                }
            }else {

                // Every entry writes to the same views, so only the last entry's name, status and
                // date remain. subscriptionDate also ends as that entry's date.
                for (int i = 0; i < subscriptions.size(); i++) {

                    nameText.setText(subscriptions.get(i).getPlan().getName());

                    Date today = Calendar.getInstance().getTime();

                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                    String currentDate = dateFormat.format(today);
                    subscriptionDate = subscriptions.get(i).getEndDate();
                    int compareResult = compareDates(currentDate, subscriptionDate);

                    if ((compareResult == 1) || (compareResult == 3)) {
                        statusText.setText("Active");
                    } else {
                        statusText.setText("Inactive");
                    }

                    String temp[] = subscriptions.get(i).getEndDate().split("-");
                    String year = temp[0];
                    String month = temp[1];
                    String day = temp[2];


                    if (subscriptions.get(i).getStatus().equalsIgnoreCase("UNSUBSCRIBED")) {
                        dateText.setText(getResources().getString(R.string.notAvailable));
                        // For an unsubscribed entry, the type text and the unsubscribed
                        // description go to rowDetails through the resolved
                        // "RemoteActionCompatParcelizer" method.
                        invokeUtility("RemoteActionCompatParcelizer",
                                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                                rowDetails, typeText.getText().toString()+" "+getResources().getString(R.string.unsubscribedDescription), "", false);

                    }
                    if (subscriptions.get(i).getStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {

                        dateText.setText(getResources().getString(R.string.notAvailable));
                    }
                    if (subscriptions.get(i).getStatus().equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED")) {
                        dateText.setText(getResources().getString(R.string.notAvailable));
                    }
                    // Only SUBSCRIBED shows the date here, and the date text is joined to
                    // dateDescription without an added space.
                    if (subscriptions.get(i).getStatus().equalsIgnoreCase("SUBSCRIBED")) {

                        dateText.setText(month + "/" + day + "/" + year);
                        invokeUtility("RemoteActionCompatParcelizer",
                                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                                rowDetails, typeText.getText().toString() + " " + getResources().getString(R.string.dateDescription) + dateText.getText().toString(), "", false);
                    }


                }
            }
            // The button appears only when neither hide flag was set in the intent.
            if (!hideEnrollButton && !hideCancelButton) {
                cancelButton.setVisibility(View.VISIBLE);
            } else {
                cancelButton.setVisibility(View.GONE );
            }
        }
    }

    /**
     * Reads nameText, statusText and the other labels, so it must run after
     * updateSubscriptionInfo. Only the titleView call passes true as the last argument.
     */
    private void showDetails() {
        invokeUtility("RemoteActionCompatParcelizer",
                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                titleView, getResources().getString(R.string.titleDescription), "", true);
        invokeUtility("RemoteActionCompatParcelizer",
                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                cancelButton, getResources().getString(R.string.buttonDescription), "button", false);
        invokeUtility("RemoteActionCompatParcelizer",
                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                rowHeader, titleText.getText().toString() + " " + nameText.getText().toString(), "", false);
        invokeUtility("RemoteActionCompatParcelizer",
                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                rowStatus, priceText.getText().toString() + " " + getResources().getString(R.string.statusDescription) + statusText.getText().toString(), "", false);

    }

    /**
     * Runs on every resume, so extras are re-read and the views refilled each time the screen
     * returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent() != null) {

            readIntentExtras();
            updateSubscriptionInfo();
            showDetails();
        }
    }

    /**
     * super.onBackPressed runs first, then a stored flag read through the resolved class picks the
     * destination.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        selectedMenuPosition = -1;

        if ((Boolean) invokeUtility("RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class},
                this, "isFromSubscriptionRegistration")) {
            // The home screen is opened by an action name built from the package name. CLEAR_TOP
            // and the IsNeedToClearAdapterObject extra go with it.
            String PACKAGE_NAME = getPackageName();
            Intent intent = new Intent(PACKAGE_NAME + ".HomeActivity");

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("IsNeedToClearAdapterObject", true);
            startActivity(intent);
            // Stores FALSE under the same key, so the next back press takes the ordinary path.
            invokeUtility("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, Boolean.class},
                    this, "isFromSubscriptionRegistration", Boolean.FALSE);
        } else {
            invokeUtility("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                    new Class<?>[]{Activity.class}, this);
        }
    }

    /**
     * Maps Date.compareTo's -1, 0 and 1 to 1, 3 and 2. A ParseException on either input falls
     * through to 0.
     */
    public int compareDates(String inputDate1, String inputDate2) {
        int result = 0;

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = sdf.parse(inputDate1);
            Date date2 = sdf.parse(inputDate2);

            result = date1.compareTo(date2);

            switch (result) {
                case -1: {
                    return 1; //date1 is before date2

                }
                case 0: {
                    return 3; //date1 is equal date2
                }
                case 1: {
                    return 2; //date1 is after date2
                }
            }
        } catch (ParseException e) {

        }

        return 0;
    }

    /**
     * The mode is chosen by fromEnroll, not by which argument is null. In list mode every entry
     * adds its plan code, but the payment fields are overwritten per entry, so the last entry's
     * card wins. An empty list yields a request with no plan ids and no payment fields set.
     */
    final UnsubscribeRequest buildLocation(AccountSubscription location2,List<Subscription> locations){

        UnsubscribeRequest location = new UnsubscribeRequest();
        if (fromEnroll) {

            location.addPlanId(location2.getDetails().getPlan().getCode());
            location.setPaymentId(location2.getDetails().getCard().getPaymentId());
            location.setPaymentMethod(location2.getDetails().getCard().getPaymentMethod());
            location.setPaymentToken(location2.getDetails().getCard().getPaymentToken());

            }else {

                for (int k = 0; k < locations.size(); k++) {
                    location.addPlanId(locations.get(k).getPlan().getCode());

                }
                for (int i = 0; i < locations.size(); i++) {
                    location.setPaymentId(locations.get(i).getCard().getPaymentId());
                    location.setPaymentMethod(locations.get(i).getCard().getPaymentMethod());
                    location.setPaymentToken(locations.get(i).getCard().getPaymentToken());

                }

            }

            return location;

    }

    // Builds a string from BYTES_A.
    private static String decodeA(short data, int b, int x) {
        // The length is data*8+18, the first character is 99-2b, and the table is read from index
        // 28-25x. Each later character adds the next table byte minus 7 to the previous one.
        int length = data * 8 + 18;
        byte[] bytes = BYTES_A;
        int op = 99 - b * 2;
        int index = 28 - x * 25;
        byte[] newBytes = new byte[length];
        int limit = length - 1;
        int i;
        if (bytes == null) {
            op = index + limit - 7;
            i = 0;
        } else {
            i = 0;
        }
        // The first character is written before any table byte is read, so a string of length n
        // reads n-1 bytes.
        while (true) {
            newBytes[i] = (byte) op;
            if (i == limit) {
                // The deprecated String(byte[], int) constructor with high byte 0 maps each byte
                // to one character in the range 0 to 255.
                return new String(newBytes, 0);
            }
            index++;
            byte next = bytes[index];
            i++;
            op = op + next - 7;
        }
    }

    // Builds a string from BYTES_B.
    private static String decodeB(int data, short b, byte x) {
        // The first character is 106-data, the table is read from index 15b+4, and the length is
        // 16-4x. Each later character adds the next table byte plus 2.
        int c = 106 - data;
        byte[] bytes = BYTES_B;
        int index = b * 15 + 4;
        int length = 16 - x * 4;
        byte[] newBytes = new byte[length];
        int tot;
        if (bytes == null) {
            index++;
            c = length + c + 2;
            tot = 0;
        } else {
            tot = 0;
        }
        while (true) {
            newBytes[tot] = (byte) c;
            // The counter is pre-incremented, so the loop stops right after writing the last
            // character without reading past it.
            if (++tot == length) {
                return new String(newBytes, 0);
            }
            byte next = bytes[index];
            index++;
            c = c + next + 2;
        }
    }

    // Calls a static method of the utility class resolved at runtime.
    private static Object invokeUtility(String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            // The target class is resolved on every call; nothing here caches it.
            return ((Class<?>) ClassResolver.resolve(5, 35, (char) 0)).getMethod(methodName, parameterTypes)
                    .invoke(null, args);
        } catch (Throwable e) {
            // Throws the called method's own exception when reflection wrapped it, so callers see
            // that exception directly.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    // Reads a static field of the utility class resolved at runtime.
    private static Object readUtilityField(String fieldName) {
        try {
            // Reads a public static field by name on the same resolved class that invokeUtility
            // uses.
            return ((Class<?>) ClassResolver.resolve(5, 35, (char) 0)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Android calls this before onCreate. A result cached here can satisfy onCreate's matching
        // check.
        try {
            long cache3CheckTime = ConfigCache3.lastCheckTime;
            IntPair cache3Result;
            if (cache3CheckTime != -1L && cache3CheckTime + 2044L >= SystemClock.elapsedRealtime()) {
                cache3Result = ConfigCache3.cachedResult;
            } else {
                Context appContext;
                // With a null context, appContext stays null, the check is skipped and the context
                // is still attached.
                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                if (appContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                // Uses a different CacheKey2 seed than onCreate but writes the same shared cache
                // fields.
                cache3Result = ConfigCache3.check(appContext, readInstanceToken(), 32, new CacheKey2(47805039));
                ConfigCache3.cachedResult = cache3Result;
                ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = cache3Result.getFirst();
            int actual = cache3Result.getSecond();
            if (actual != expected) {
                new ErrorReport(actual, expected, LogLevel.CACHE3_CHECK);
                // Unboxing null fails on purpose.
                Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // The base context is attached only after the check passes, so a failing check leaves
            // the activity without one.
            super.attachBaseContext(context);
        } catch (Throwable e) {
            throw rethrow(e);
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

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers get T inferred as RuntimeException, and the cast is erased at runtime, so the
        // original throwable leaves unchanged. The return type lets call sites write "throw
        // rethrow(e)".
        throw (T) thrown;
    }

    /**
     * Posts the cancellation for the given UnsubscribeRequest in the background. A "success" result closes
     * the screen, and any other result shows the server's error message.
     */
    public class SubscriptionTask extends AsyncTask<Void, Void, JSONObject> {
        /**
         * Set only when onPreExecute builds its own dialog; onPostExecute clears it after
         * dismissing.
         */
        ProgressDialog progressDialog;
        /**
         * The request built by buildLocation, sent as-is from doInBackground.
         */
        UnsubscribeRequest location;
        public SubscriptionTask(UnsubscribeRequest locations){
            location=locations;
        }

        @Override
        protected void onPreExecute() {
            // When the resolved "PlaybackStateCompat" check returns false, only the unavailable
            // message is shown. onPreExecute does not cancel the task, so doInBackground still
            // runs.
            if(!(Boolean) invokeUtility("PlaybackStateCompat", new Class<?>[]{Context.class}, SubscriptionActivity.this)){
                invokeUtility("read", new Class<?>[]{Activity.class, String.class, boolean.class},
                        SubscriptionActivity.this, getResources().getString(R.string.unavailableMessage), true);
            }else {
                // Reuses the inherited loading dialog when both flags are set. Otherwise it makes
                // a non-cancelable ProgressDialog through the resolved "read" method, which is
                // also given this task.
                if (loadingDialogEnabled && dialogShowing) {
                    loadingDialog.show();
                } else {
                    progressDialog = (ProgressDialog) invokeUtility("read",
                            new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                            SubscriptionActivity.this, R.string.progressMessage, R.string.progressMessage, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                super.onPreExecute();
            }
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            JSONObject result = null;
            try {
                // The sender object is the resolved class's static field
                // setActionBarVisibilityCallback, cast to HelperFactory.
                result = ((HelperFactory) readUtilityField("setActionBarVisibilityCallback"))
                        .send(SubscriptionActivity.this, location);
            } catch (IOException | ServerException | MessageException ignored) { }

            return result;
        }

        @Override
        protected void onPostExecute(JSONObject result) {

            super.onPostExecute(result);

            // Mirrors the choice in onPreExecute. progressDialog is null when the unavailable
            // branch ran, and the null check covers that case.
            if (loadingDialogEnabled && dialogShowing) {
                loadingDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            if (result != null) {
                // optString returns "" for a missing key, so a response without "result" falls
                // into the toast branch, whose errorMessage may also be empty.
                String response = result.optString("result");
                if (response.equals("success")) {

                    // On success the menu position is reset and the screen is left the same way
                    // the back button leaves it.
                    selectedMenuPosition = -1;
                    invokeUtility("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            new Class<?>[]{Activity.class}, SubscriptionActivity.this);
                } else {
                    Toast.makeText(SubscriptionActivity.this, result.optString("errorMessage"), Toast.LENGTH_SHORT).show();

                }

            }
        }

    }
}

/*
 * Shows a yes/no question with two radio buttons and, after the submit button is pressed, moves
 * the user to another screen chosen from the answer and, on some paths, from a subscription list
 * fetched in the background. Before any layout is built, attachBaseContext and onCreate run a
 * series of integrity checks. Each check caches its result with a timestamp and reuses it for
 * about two seconds. The screen size is stored through a reflectively loaded helper and read back
 * into inherited fields, which then drive proportional sizes for every view. CheckSubscriptionTask
 * fetches the list, and handleSubscriptionStatus picks the next activity from the last
 * subscription's status and expiry date. The "isFromSubscriptionRegistration" flag is reset to
 * false when the fetch fails and whenever the activity is destroyed.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity that asks whether the user wants to continue to rewards and routes accordingly; it is
 * also its own click listener for the two radio buttons.
 */
public class SubscriptionCheckActivity extends BaseActivity implements View.OnClickListener {
    private ImageView logoImage;
    private TextView titleText;
    private RadioButton radioYes, radioNo;
    private RadioGroup radioGroup;
    private RadioButton selectedRadio;
    private Button submitButton;
    /**
     * Holds the running CheckSubscriptionTask; it is assigned when the "No" path starts a fetch
     * and set back to null in onCancelled.
     */
    private AsyncTask<?, ?, ?> subscriptionTask;
    /**
     * subscriptionsResponse is the latest fetched result; pendingSubscriptions ends up pointing at
     * the same object after onPostExecute's loop and is the value openSubscriptionActivity sends
     * on.
     */
    private SubscriptionsResponse subscriptionsResponse, pendingSubscriptions;
    /**
     * Status string of the last subscription in the fetched list, compared case-insensitively in
     * handleSubscriptionStatus.
     */
    private String subscriptionStatus;
    /**
     * Expiry date of the last subscription in the fetched list, expected as yyyy-MM-dd for
     * compareDates; an empty string is handled as its own case.
     */
    private String expiryDate;
    /**
     * Intent most recently built by handleSubscriptionStatus or the two open methods; each of them
     * replaces it before starting an activity.
     */
    private Intent intent;

    /**
     * Static accessor the inner task uses to read the outer activity's current response.
     */
    static SubscriptionsResponse getSubscriptionsResponse(SubscriptionCheckActivity activity) {
        return activity.subscriptionsResponse;
    }

    /**
     * Static setter that stores the response on the given activity and returns the same reference,
     * so it can be used inside an expression.
     */
    static SubscriptionsResponse setPendingSubscriptions(SubscriptionCheckActivity activity, SubscriptionsResponse response) {
        activity.pendingSubscriptions = response;
        return response;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks: a mismatch is reported and then crashes the app on purpose.
            long appCheckTime = AppIntegrityCheck.lastRunTime;
            appIntegrity:
            {
                AppIntegrityResult appResult;
                // Reuses the cached result if it is at most 1933 ms old; for example, with a last
                // run at 10,000 ms, a call at 11,900 ms reuses it and a call at 12,000 ms runs the
                // check again.
                if (appCheckTime != -1L && appCheckTime + 1933L >= SystemClock.elapsedRealtime()) {
                    appResult = AppIntegrityCheck.lastResult;
                } else {
                    // Falls back to a context obtained from a static, no-argument method on a
                    // class whose name, like the method's, is decoded from ENCODED_STRINGS, for
                    // the case where no base context is attached yet.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_STRINGS;
                        byte first = (byte) -encoded[8];
                        byte second = encoded[8];
                        Class<?> holderClass = Class.forName(decodeStrings(first, second, (byte) (second + 1)));
                        byte[] encodedNames = ENCODED_STRINGS;
                        baseContext = (Context) holderClass.getMethod(decodeStrings((byte) (encodedNames[8] + 1),
                                encodedNames[1], (byte) -encodedNames[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The application context is used rather than the activity context, so the
                        // check sees the process-wide context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        // With no context at all, this check is skipped and control moves on to
                        // the runtime check; nothing is cached in that case.
                        break appIntegrity;
                    }
                    int checkValue;
                    try {
                        // Calls a static method, whose class and method names come from
                        // decodeKeys, with this activity as its only argument; the Integer it
                        // returns becomes the input of the check.
                        Object[] args = {this};
                        byte keyIndex = (byte) (ENCODED_KEYS[5] + 1);
                        Class<?> checkClass = Class.forName(decodeKeys(keyIndex, keyIndex, (byte) -ENCODED_KEYS[5]));
                        byte methodIndex = (byte) (ENCODED_KEYS[5] + 1);
                        byte methodSeed = (byte) -ENCODED_KEYS[5];
                        checkValue = (Integer) checkClass.getMethod(decodeKeys(methodIndex, methodSeed,
                                (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps the callee's exception, so the cause is
                        // rethrown when present to surface the original error instead of the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the check with the context, the derived value and 4, then stores both
                    // the result and the time so that later calls within the window reuse them.
                    appResult = AppIntegrityCheck.run(baseContext, checkValue, 4);
                    AppIntegrityCheck.lastResult = appResult;
                    AppIntegrityCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                // A result is accepted only when its status equals its expected value; any
                // difference is treated as a failed check.
                int expected = appResult.getExpected();
                int status = appResult.getStatus();
                if (status != expected) {
                    // Collects both detail strings of the result so the report carries them.
                    List<String> details = new ArrayList<>();
                    details.add(appResult.getDetail());
                    details.add(appResult.getExtraDetail());
                    new TamperReport(status, expected, TamperCheckType.APP_INTEGRITY, details);
                    int[] values = new int[status];
                    int last = status - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[status * last % 2 - 1], 1).show();
                }
            }
            // The runtime check needs no context, so unlike the other blocks it has no early exit
            // and always yields a result; its cache window is 1888 ms.
            long runtimeCheckTime = RuntimeIntegrityChecks.checkTime;
            RuntimeIntegrityResult runtimeResult;
            if (runtimeCheckTime != -1L && runtimeCheckTime + 1888L >= SystemClock.elapsedRealtime()) {
                runtimeResult = RuntimeIntegrityChecks.checkResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte keyIndex = (byte) (ENCODED_KEYS[5] + 1);
                    Class<?> checkClass = Class.forName(decodeKeys(keyIndex, keyIndex, (byte) -ENCODED_KEYS[5]));
                    byte methodIndex = (byte) (ENCODED_KEYS[5] + 1);
                    byte methodSeed = (byte) -ENCODED_KEYS[5];
                    checkValue = (Integer) checkClass.getMethod(decodeKeys(methodIndex, methodSeed,
                            (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Runs the check from the derived value alone and caches result and time in
                // RuntimeIntegrityChecks.
                runtimeResult = RuntimeIntegrityChecks.runCheck(checkValue);
                RuntimeIntegrityChecks.checkResult = runtimeResult;
                RuntimeIntegrityChecks.checkTime = SystemClock.elapsedRealtime();
            }
            int runtimeExpected = runtimeResult.getExpected();
            int runtimeStatus = runtimeResult.getStatus();
            // Mismatch path for the runtime check: a report is created with the single detail
            // string before the failure is raised.
            if (runtimeStatus != runtimeExpected) {
                List<String> details = new ArrayList<>();
                details.add(runtimeResult.getDetail());
                new TamperReport(runtimeStatus, runtimeExpected, TamperCheckType.RUNTIME, details);
                Toast.makeText(null, runtimeStatus / ((runtimeStatus - 1) * runtimeStatus % 2), 0).show();
            }
            // Context check with a 1939 ms cache window; it is skipped when no context can be
            // found, and a mismatch throws a RuntimeException whose message is the status.
            long contextCheckTime = RuntimeIntegrityChecks.contextCheckTime;
            contextCheck:
            {
                RuntimeIntegrityResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 1939L >= SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeIntegrityChecks.contextCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_STRINGS;
                        byte first = (byte) -encoded[8];
                        byte second = encoded[8];
                        Class<?> holderClass = Class.forName(decodeStrings(first, second, (byte) (second + 1)));
                        byte[] encodedNames = ENCODED_STRINGS;
                        baseContext = (Context) holderClass.getMethod(decodeStrings((byte) (encodedNames[8] + 1),
                                encodedNames[1], (byte) -encodedNames[8])).invoke(null, (Object[]) null);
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
                        byte keyIndex = (byte) (ENCODED_KEYS[5] + 1);
                        Class<?> checkClass = Class.forName(decodeKeys(keyIndex, keyIndex, (byte) -ENCODED_KEYS[5]));
                        byte methodIndex = (byte) (ENCODED_KEYS[5] + 1);
                        byte methodSeed = (byte) -ENCODED_KEYS[5];
                        checkValue = (Integer) checkClass.getMethod(decodeKeys(methodIndex, methodSeed,
                                (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the context check against the application context and caches its result
                    // and time separately from the plain runtime check.
                    contextResult = RuntimeIntegrityChecks.runContextCheck(baseContext, checkValue);
                    RuntimeIntegrityChecks.contextCheckResult = contextResult;
                    RuntimeIntegrityChecks.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int status = contextResult.getStatus();
                if (status != expected) {
                    new TamperReport(status, expected, TamperCheckType.RUNTIME_CONTEXT);
                    throw new RuntimeException(String.valueOf(status));
                }
            }
            // Application check with a 1945 ms cache window; it shares the context lookup steps of
            // the blocks above but keeps its own cached result and time.
            long applicationCheckTime = RuntimeIntegrityChecks.applicationCheckTime;
            applicationCheck:
            {
                RuntimeIntegrityResult applicationResult;
                if (applicationCheckTime != -1L && applicationCheckTime + 1945L >= SystemClock.elapsedRealtime()) {
                    applicationResult = RuntimeIntegrityChecks.applicationCheckResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_STRINGS;
                        byte first = (byte) -encoded[8];
                        byte second = encoded[8];
                        Class<?> holderClass = Class.forName(decodeStrings(first, second, (byte) (second + 1)));
                        byte[] encodedNames = ENCODED_STRINGS;
                        baseContext = (Context) holderClass.getMethod(decodeStrings((byte) (encodedNames[8] + 1),
                                encodedNames[1], (byte) -encodedNames[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break applicationCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (ENCODED_KEYS[5] + 1);
                        Class<?> checkClass = Class.forName(decodeKeys(keyIndex, keyIndex, (byte) -ENCODED_KEYS[5]));
                        byte methodIndex = (byte) (ENCODED_KEYS[5] + 1);
                        byte methodSeed = (byte) -ENCODED_KEYS[5];
                        checkValue = (Integer) checkClass.getMethod(decodeKeys(methodIndex, methodSeed,
                                (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the application check and caches its result and time in their own
                    // static fields.
                    applicationResult = RuntimeIntegrityChecks.runApplicationCheck(baseContext, checkValue);
                    RuntimeIntegrityChecks.applicationCheckResult = applicationResult;
                    RuntimeIntegrityChecks.applicationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = applicationResult.getExpected();
                int status = applicationResult.getStatus();
                // Mismatch path for the application check: a report is created before the failure
                // is raised.
                if (status != expected) {
                    new TamperReport(status, expected, TamperCheckType.RUNTIME_APPLICATION);
                    Toast.makeText(null, status + ((Integer) null).intValue(), 1).show();
                }
            }
            // Keyed check sharing its cache with attachBaseContext; since attachBaseContext runs
            // just before onCreate with a wider 2049 ms window, this block usually reuses that
            // result, which was computed with that method's key rather than the key below.
            long keyedCheckTime = KeyedIntegrityCheck.lastRunTime;
            keyedIntegrity:
            {
                KeyedIntegrityResult keyedResult;
                if (keyedCheckTime != -1L && keyedCheckTime + 1930L >= SystemClock.elapsedRealtime()) {
                    keyedResult = KeyedIntegrityCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] encoded = ENCODED_STRINGS;
                        byte first = (byte) -encoded[8];
                        byte second = encoded[8];
                        Class<?> holderClass = Class.forName(decodeStrings(first, second, (byte) (second + 1)));
                        byte[] encodedNames = ENCODED_STRINGS;
                        baseContext = (Context) holderClass.getMethod(decodeStrings((byte) (encodedNames[8] + 1),
                                encodedNames[1], (byte) -encodedNames[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break keyedIntegrity;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte keyIndex = (byte) (ENCODED_KEYS[5] + 1);
                        Class<?> checkClass = Class.forName(decodeKeys(keyIndex, keyIndex, (byte) -ENCODED_KEYS[5]));
                        byte methodIndex = (byte) (ENCODED_KEYS[5] + 1);
                        byte methodSeed = (byte) -ENCODED_KEYS[5];
                        checkValue = (Integer) checkClass.getMethod(decodeKeys(methodIndex, methodSeed,
                                (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Runs the keyed check with 32 and an IntegrityKey, then caches result and
                    // time.
                    keyedResult = KeyedIntegrityCheck.run(baseContext, checkValue, 32, new IntegrityKey(-597817234));
                    KeyedIntegrityCheck.lastResult = keyedResult;
                    KeyedIntegrityCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expected = keyedResult.getExpected();
                int status = keyedResult.getStatus();
                // A keyed mismatch throws a RuntimeException carrying the status, which stops
                // onCreate before the layout is built.
                if (status != expected) {
                    new TamperReport(status, expected, TamperCheckType.KEYED_INTEGRITY);
                    throw new RuntimeException(String.valueOf(status));
                }
            }
            // super.onCreate runs only after every check has passed. The setup order matters:
            // screen size must be known before applyLayoutSizes, and initViews must fill the view
            // fields before sizes, styles and listeners use them.
            super.onCreate(savedInstanceState);
            setupScreenDimensions();
            initViews();
            applyLayoutSizes();
            applyViewStyles();
            setClickListeners();
            setupSubmitButton();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so
            // onCreate needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the display width and height under "ScreenWidth" and "ScreenHeight", then reads both
     * back into the inherited screenWidth and screenHeight fields.
     */
    private void setupScreenDimensions() {
        try {
            // Uses the real display size from getScreenSize, which includes a fallback for
            // displays without getSize.
            Point screenSize = getScreenSize(getWindowManager().getDefaultDisplay());
            int displayWidth = screenSize.x;
            int displayHeight = screenSize.y;
            try {
                // Writes the width through a static read(Context, String, int) method on a class
                // returned by ReflectionLoader.read; the three arguments to ReflectionLoader.read
                // are computed from platform calls.
                Object[] args = {this, "ScreenWidth", displayWidth};
                float maxVolume = AudioTrack.getMaxVolume();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ReflectionLoader.read(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        35 - (android.os.Process.myTid() >> 22),
                        (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                        .getMethod("read", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Writes the height the same way under the "ScreenHeight" key.
                Object[] args = {this, "ScreenHeight", displayHeight};
                ((Class<?>) ReflectionLoader.read((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 35,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("read", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int storedWidth;
            try {
                // Reads the width back through a two-argument read(Context, String) overload that
                // returns an Integer; unboxing would throw if it returned null.
                Object[] args = {this, "ScreenWidth"};
                storedWidth = (Integer) ((Class<?>) ReflectionLoader.read(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (android.os.Process.myPid() >> 22) + 35, (char) Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The layout sizes use this stored value, not the display value taken above.
            screenWidth = storedWidth;
            int storedHeight;
            try {
                // Reads the stored height back the same way.
                Object[] args = {this, "ScreenHeight"};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                storedHeight = (Integer) ((Class<?>) ReflectionLoader.read(KeyEvent.keyCodeFromString("") + 5,
                        36 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) View.MeasureSpec.getMode(0)))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenHeight = storedHeight;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Locks the drawer closed so it cannot be opened from this screen, adds the inflated content,
     * styles the toolbar title and looks up the views used later.
     */
    private void initViews() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Inflated without a parent and then added at index 0 of contentContainer, so it comes
        // before any children already in the container.
        View contentView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.activity_subscription_check, null, false);
        contentContainer.addView(contentView, 0);

        // Guarded because an activity may have no action bar, and getActionBar would then return
        // null.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
        }

        promoView.setVisibility(View.GONE);
        titleView.setTextColor(getResources().getColor(R.color.toolbar_title));
        titleView.setText(getString(R.string.subscription_check_title));
        // Caps the toolbar title at 24 characters.
        titleView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        logoImage = (ImageView) findViewById(R.id.logo_image);
        titleText = (TextView) findViewById(R.id.title_text);
        radioYes = (RadioButton) findViewById(R.id.radio_yes);
        radioNo = (RadioButton) findViewById(R.id.radio_no);
        submitButton = (Button) findViewById(R.id.submit_button);
    }

    /**
     * Derives every size from the stored screen size. For a 1080x1920 screen: logo 399x214,
     * marginTop 49, marginLeft 53, marginBottom 57, radioBottomMargin 16 and buttonPadding 34,
     * with each value truncated toward zero by the int cast.
     */
    private void applyLayoutSizes() {
        int logoHeight = (int) (screenHeight * 0.1119);
        int logoWidth = (int) (screenWidth * 0.3703);
        int marginTop = (int) (screenHeight * 0.0259);
        int marginLeft = (int) (screenWidth * 0.0494);
        int marginBottom = (int) (screenHeight * 0.0299);
        int radioBottomMargin = (int) (screenWidth * 0.0153);
        int buttonPadding = (int) (screenWidth * 0.032);

        // The cast requires the logo's parent to be a LinearLayout; any other parent type would
        // throw ClassCastException here.
        LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
        // The logo gets twice marginTop above it (98 px in the 1080x1920 example) and marginTop
        // below it.
        logoParams.setMargins(0, marginTop * 2, 0, marginTop);
        logoParams.width = logoWidth;
        logoParams.height = logoHeight;
        logoImage.setLayoutParams(logoParams);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        // The title is indented by twice marginLeft on both sides and has twice marginBottom above
        // it.
        titleParams.setMargins(marginLeft * 2, marginBottom * 2, marginLeft * 2, marginBottom);
        titleText.setLayoutParams(titleParams);

        LinearLayout.LayoutParams radioParams = (LinearLayout.LayoutParams) radioYes.getLayoutParams();
        radioParams.setMargins(marginLeft, 0, marginLeft, 0);
        radioYes.setPadding(marginLeft, 0, 0, 0);
        // Radio height is four times buttonPadding, so 136 px on a 1080-wide screen.
        radioParams.height = buttonPadding * 4;
        radioYes.setLayoutParams(radioParams);

        // Reuses the same variable for the second radio, which alone gets a bottom margin to
        // separate the group from the button.
        radioParams = (LinearLayout.LayoutParams) radioNo.getLayoutParams();
        radioParams.setMargins(marginLeft, 0, marginLeft, radioBottomMargin);
        radioNo.setPadding(marginLeft, 0, 0, 0);
        radioParams.height = buttonPadding * 4;
        radioNo.setLayoutParams(radioParams);

        // The submit button's parent must be a RelativeLayout, unlike the other views, which sit
        // in LinearLayouts.
        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        buttonParams.setMargins(marginLeft, marginBottom, marginLeft, marginBottom * 2);
        submitButton.setLayoutParams(buttonParams);

        // Vertical padding is half of buttonPadding on each side, 17 px in the 1080-wide example.
        submitButton.setPadding(0, buttonPadding / 2, 0, buttonPadding / 2);
    }

    /**
     * Applies two styles through the same reflective static method: one to the toolbar title and
     * submit button, and the other to the question text and both radios.
     */
    private void applyViewStyles() {
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Reads a static field from a class located by ReflectionLoader.read; the value is
            // passed on as the String parameter of the styling method.
            Object primaryStyle = ((Class<?>) ReflectionLoader.read(4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    35 - (ViewConfiguration.getTapTimeout() >> 16), (char) (MotionEvent.axisFromString("") + 1)))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // First group: toolbar title and submit button.
            View[] subscriptionViews = {titleView, submitButton};
            try {
                // Invokes a static (Context, String, View[]) method with this activity, the style
                // value and the view group.
                Object[] args = {this, primaryStyle, subscriptionViews};
                ((Class<?>) ReflectionLoader.read(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                        View.getDefaultSize(0, 0) + 35, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // Reads the second style value from another static field, looked up in the same way.
            Object secondaryStyle = ((Class<?>) ReflectionLoader.read(5 - View.resolveSizeAndState(0, 0, 0),
                    36 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                    .getField("MediaDescriptionCompat").get(null);
            // Second group: the question text and both radio buttons.
            View[] communityViews = {titleText, radioYes, radioNo};
            try {
                Object[] args = {this, secondaryStyle, communityViews};
                ((Class<?>) ReflectionLoader.read(5 - Color.argb(0, 0, 0, 0), MotionEvent.axisFromString("") + 36,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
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
     * Both radios route clicks to onClick, which enables the submit button.
     */
    private void setClickListeners() {
        radioYes.setOnClickListener(this);
        radioNo.setOnClickListener(this);
    }

    /**
     * Finds the radio group here and sets up the submit handler. It must run after initViews
     * because it uses submitButton.
     */
    public void setupSubmitButton() {
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // getCheckedRadioButtonId returns -1 when nothing is checked; the press is
                    // then ignored.
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    if (selectedId != -1) {
                        selectedRadio = (RadioButton) findViewById(selectedId);
                        // The choice is read from the checked button's label compared
                        // case-insensitively with "Yes", so any other label text takes the "No"
                        // path.
                        if ("Yes".equalsIgnoreCase(selectedRadio.getText().toString())) {
                            String packageName = getPackageName();
                            // Starts an activity by an implicit action string made of the package
                            // name and a fixed suffix, marking the request with an "iFrame" extra,
                            // then closes this screen.
                            Intent intent = new Intent(packageName + ".ZiplineiFrameActivity");
                            intent.putExtra("iFrame", "fromRewards");
                            startActivity(intent);
                            finish();
                        } else {
                            boolean isFromRegister;
                            try {
                                // Reads the "isFromSubscriptionRegistration" boolean through a
                                // reflective (Context, String) method; a null return would fail
                                // when unboxed.
                                Object[] args = {SubscriptionCheckActivity.this, "isFromSubscriptionRegistration"};
                                isFromRegister = (Boolean) ((Class<?>) ReflectionLoader.read(android.text.AndroidCharacter.getMirror('0') - 43,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (isFromRegister) {
                                // Users who came from registration get a background subscription
                                // fetch; this screen stays open until its result decides where to
                                // go.
                                subscriptionTask = new CheckSubscriptionTask().execute();
                            } else {
                                String packageName = getPackageName();
                                // Other users go home with two boolean extras set to true, and
                                // this screen is finished.
                                Intent intent = new Intent(packageName + ".HomeActivity");
                                intent.putExtra("IsNeedToClearAdapterObject", true);
                                intent.putExtra("clearStoreInfoCountDown", true);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    /**
     * Background fetch of the subscription list. onPreExecute runs on the UI thread and may
     * cancel; doInBackground delegates to fetchSubscriptions; and, per AsyncTask, either
     * onPostExecute or onCancelled receives the outcome.
     */
    public class CheckSubscriptionTask extends AsyncTask<Void, Void, Object> {

        /**
         * Used only when the inherited loading dialog is not in use; it is set back to null after
         * dismissal so a later run creates a fresh one.
         */
        private ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Void... voids) {
            return fetchSubscriptions(voids);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Reuses the inherited loading dialog when it is enabled and flagged as showing;
                // otherwise a progress dialog is created once per task.
                if (loadingDialogEnabled && dialogShowing) {
                    loadingDialog.show();
                } else if (progressDialog == null) {
                    // The same string resource serves as both message and title.
                    int messageId = R.string.please_wait;
                    int titleId = R.string.please_wait;
                    ProgressDialog dialog;
                    try {
                        // A reflective factory builds the dialog from the context, both resource
                        // ids and this task.
                        Object[] args = {SubscriptionCheckActivity.this, messageId, titleId, this};
                        dialog = (ProgressDialog) ((Class<?>) ReflectionLoader.read(Color.argb(0, 0, 0, 0) + 5,
                                35 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.getOffsetAfter("", 0)))
                                .getMethod("read", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // Touches outside the dialog and the back key cannot dismiss it while the
                    // fetch runs.
                    dialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
                boolean canProceed;
                try {
                    // Asks a reflective static (Context) method for a boolean; false means the
                    // request should not be attempted.
                    Object[] args = {SubscriptionCheckActivity.this};
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                    float complexValue = TypedValue.complexToFloat(0);
                    canProceed = (Boolean) ((Class<?>) ReflectionLoader.read((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4,
                            36 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1),
                            (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!canProceed) {
                    // Shows the network error text through a reflective (Activity, String,
                    // boolean) method, then cancels the task.
                    String message = getResources().getString(R.string.network_error);
                    try {
                        Object[] args = {SubscriptionCheckActivity.this, message, true};
                        ((Class<?>) ReflectionLoader.read((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                35 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling before the background work starts means fetchSubscriptions sees
                    // isCancelled and returns null, and AsyncTask calls onCancelled instead of
                    // onPostExecute.
                    cancel(true);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            if (loadingDialogEnabled && dialogShowing) {
                loadingDialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            subscriptionTask = null;
        }

        /**
         * Returns a SubscriptionsResponse on success, the exception itself for
         * NumberFormatException or ApiException, and null for network or I/O errors or when
         * already cancelled; onPostExecute tells these apart by type.
         */
        protected Object fetchSubscriptions(Void... voids) {
            try {
                SubscriptionsResponse response = null;
                try {
                    if (!isCancelled()) {
                        float length = PointF.length(0.0F, 0.0F);
                        // Reads a HelperFactory from a static field of a reflectively located
                        // class and asks it for the subscriptions of this activity.
                        response = ((HelperFactory) ((Class<?>) ReflectionLoader.read((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                                (ViewConfiguration.getTouchSlop() >> 8) + 35,
                                (char) (48 - android.text.AndroidCharacter.getMirror('0'))))
                                .getField("setActionBarVisibilityCallback").get(null))
                                .getSubscriptions(SubscriptionCheckActivity.this);
                    }
                } catch (NumberFormatException e) {
                    // Exceptions are returned rather than thrown, so they reach onPostExecute as a
                    // non-response object and take its failure branch.
                    return e;
                } catch (ApiException e) {
                    return e;
                } catch (NetworkException e) {
                    // Network and I/O errors are only logged, leaving response null.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return response;
            } catch (Throwable thrown) {
                // Any other throwable escapes on the background thread through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object response) {
            try {
                super.onPostExecute(response);

                if (loadingDialogEnabled && dialogShowing) {
                    loadingDialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }

                if (response instanceof SubscriptionsResponse) {
                    subscriptionsResponse = (SubscriptionsResponse) response;
                    // An empty list or null list goes home instead of through
                    // handleSubscriptionStatus.
                    if (getSubscriptionsResponse(SubscriptionCheckActivity.this) != null && getSubscriptionsResponse(SubscriptionCheckActivity.this).getSubscriptions().size() > 0) {
                        // The inner loop overwrites status and expiry on each pass, so after both
                        // loops they hold the last subscription's values. For example, with two
                        // entries the inner loop runs twice per outer pass and ends on index 1.
                        for (int i = 0; i < getSubscriptionsResponse(SubscriptionCheckActivity.this).getSubscriptions().size(); i++) {
                            List<Subscription> subscriptions = getSubscriptionsResponse(SubscriptionCheckActivity.this).getSubscriptions();
                            for (int j = 0; j < subscriptions.size(); j++) {
                                subscriptionStatus = subscriptions.get(j).getStatus();
                                expiryDate = subscriptions.get(j).getExpiryDate();
                                pendingSubscriptions = getSubscriptionsResponse(SubscriptionCheckActivity.this);
                            }
                        }
                        // Runs only after the loops, so the decision uses the last subscription.
                        handleSubscriptionStatus();
                    } else {
                        String packageName = getPackageName();
                        Intent intent = new Intent(packageName + ".HomeActivity");
                        // CLEAR_TOP removes activities above an existing home instance in the
                        // task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A null response (network or I/O failure, or cancellation before the request)
                    // or a returned exception resets the registration flag to false and leaves this
                    // screen open.
                    Context applicationContext = getApplicationContext();
                    // The flag is passed as a boxed Boolean to match the reflective method's
                    // Boolean.class parameter.
                    Boolean registrationFlag = false;
                    try {
                        Object[] args = {applicationContext, "isFromSubscriptionRegistration", registrationFlag};
                        float complexValue = TypedValue.complexToFloat(0);
                        long elapsed = SystemClock.elapsedRealtime();
                        ((Class<?>) ReflectionLoader.read((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 5,
                                36 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    //method to get Screen display Size
    private Point getScreenSize(Display display) {
        // Prefers Display.getSize and, if that method is missing at run time, falls back to the
        // older getWidth and getHeight.
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    @Override
    public void onClick(View v) {
        // Either radio enables the same button look and state, so any choice makes submit usable;
        // the two ifs are independent, not exclusive.
        int id = v.getId();
        if (id == R.id.radio_yes) {
            submitButton.setBackground(getDrawable(R.drawable.button_enabled_background));
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
        }
        if (id == R.id.radio_no) {
            submitButton.setBackground(getDrawable(R.drawable.button_enabled_background));
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
        }
    }

    /**
     * Chooses the next screen from subscriptionStatus and, for unsubscribed or failed-renewal
     * users, from how today compares with expiryDate; any other status only shows an error toast
     * and keeps this screen.
     */
    public void handleSubscriptionStatus() {
        Date today = Calendar.getInstance().getTime();
        // Today is formatted as yyyy-MM-dd so compareDates can parse it with the same pattern as
        // the expiry date.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedDate = df.format(today);
        // Computed before the branches even though only the unsubscribed path reads it; 1 means
        // before expiry, 2 after, 3 the same day, and 0 an unparsable date.
        int status = compareDates(formattedDate, expiryDate);
        if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("SUBSCRIBED")) {
            // Subscribed users go to SubscriptionActivity with the whole response and an OK result
            // code.
            intent = new Intent(SubscriptionCheckActivity.this, SubscriptionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(SubscriptionActivity2.subscriptionExtraKey, subscriptionsResponse);
            resultCode = RESULT_OK;
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(subscriptionStatus) && subscriptionStatus.equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
            // Trial users take the same route as subscribed users.
            intent = new Intent(this, SubscriptionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(SubscriptionActivity2.subscriptionExtraKey, subscriptionsResponse);
            resultCode = RESULT_OK;
            startActivity(intent);
            finish();
        } else if (!TextUtils.isEmpty(subscriptionStatus) && (subscriptionStatus.equalsIgnoreCase("UNSUBSCRIBED") || (subscriptionStatus.equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED")))) {
            // An empty expiry date skips the date comparison and opens SubscriptionActivity2.
            if (expiryDate.equalsIgnoreCase("")) {
                openSubscriptionActivity2();
            } else {
                // Before expiry (1) or on the expiry day (3) opens SubscriptionActivity; after
                // expiry (2) opens SubscriptionActivity2; a 0 from a parse failure matches no case
                // and nothing happens.
                if (status == 1) {
                    openSubscriptionActivity();
                } else if (status == 2) {
                    openSubscriptionActivity2();
                } else if (status == 3) {
                    openSubscriptionActivity();
                }
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.subscription_status_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens SubscriptionActivity2 marked as coming from "drawer", with the response attached, and
     * finishAffinity closes this activity and the ones below it with the same affinity.
     */
    private void openSubscriptionActivity2() {
        intent = new Intent(this, SubscriptionActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "drawer");
        intent.putExtra(SubscriptionActivity2.subscriptionExtraKey, subscriptionsResponse);
        resultCode = RESULT_OK;
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Opens SubscriptionActivity with pendingSubscriptions, which onPostExecute set to the same
     * object as subscriptionsResponse, and asks it to hide enrollment.
     */
    private void openSubscriptionActivity() {
        intent = new Intent(this, SubscriptionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(SubscriptionActivity2.subscriptionExtraKey, pendingSubscriptions);
        intent.putExtra(SubscriptionActivity.hideEnrollExtra, true);
        resultCode = RESULT_OK;
        startActivity(intent);
        finish();
    }

    /**
     * Parses both strings as yyyy-MM-dd and maps Date.compareTo (-1, 0 or 1) to 1 when date1 is
     * earlier, 3 when equal and 2 when later; for example, an expiry the day after today gives -1,
     * so 1.
     */
    public int compareDates(String date1, String date2) {
        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date1Object;
        Date date2Object;

        try {
            date1Object = dates.parse(date1);
            date2Object = dates.parse(date2);
        } catch (ParseException e) {
            // Either string failing to parse yields 0, which callers treat as no match.
            return 0;
        }

        int getDiff = date1Object.compareTo(date2Object);
        switch (getDiff) {
            case -1:
                return 1;
            case 0:
                return 3;
            case 1:
                return 2;
        }
        // Reached only if compareTo returned something other than -1, 0 or 1, which Date.compareTo
        // does not do.
        return 0;
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            Boolean registrationFlag = false;
            try {
                Object[] args = {this, "isFromSubscriptionRegistration", registrationFlag};
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ReflectionLoader.read((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                        35 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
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
     * Byte table from which decodeKeys builds class and method names.
     */
    public static final byte[] ENCODED_KEYS = {14, -120, -5, -128, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16,
            -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    public static final int SEED_A = 49;

    public static final int SEED_B = 147;

    // Decodes a class or method name from ENCODED_KEYS.
    private static String decodeKeys(int len, byte seedA, short seedB) {
        int i = 0;
        byte[] src = ENCODED_KEYS;
        byte[] out = new byte[len * 3 + 16];
        int k = 106 - seedA;
        int j = seedB * 15 + 4;
        byte[] arr = src;
        if (arr == null) {
            k = k + j;
            j++;
            k = k + 2;
        }
        for (;;) {
            out[i] = (byte) k;
            i++;
            if (i == out.length) {
                break;
            }
            byte by = arr[j];
            j++;
            k = k + by + 2;
        }
        return new String(out, 0);
    }

    /**
     * Byte table from which decodeStrings builds class and method names.
     */
    public static final byte[] ENCODED_STRINGS = {111, 24, -16, -111, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26,
            -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4,
            -1, -5, -26, 4, -13, -6};

    // Decodes a class or method name from ENCODED_STRINGS.
    private static String decodeStrings(short seedA, int offset, byte seedB) {
        byte[] src = ENCODED_STRINGS;
        int i = 0;
        int k = 99 - seedA * 2;
        int j = offset + 4;
        byte[] dst = new byte[26 - seedB * 8];
        int n = dst.length - 1;
        byte[] arr = src;
        if (arr == null) {
            k = k + (-1 * j) - 7;
        }
        for (;;) {
            j++;
            dst[i] = (byte) k;
            if (i == n) {
                break;
            }
            k = k + (-1 * arr[j]) - 7;
            i++;
        }
        return new String(dst, 0);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long keyedCheckTime = KeyedIntegrityCheck.lastRunTime;
            KeyedIntegrityResult keyedResult;
            if (keyedCheckTime != -1L && keyedCheckTime + 2049L >= SystemClock.elapsedRealtime()) {
                keyedResult = KeyedIntegrityCheck.lastResult;
            } else {
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                // Without an application context the check is skipped and the context is attached
                // directly.
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte keyIndex = (byte) (ENCODED_KEYS[5] + 1);
                    Class<?> checkClass = Class.forName(decodeKeys(keyIndex, keyIndex, (byte) -ENCODED_KEYS[5]));
                    byte methodIndex = (byte) (ENCODED_KEYS[5] + 1);
                    byte methodSeed = (byte) -ENCODED_KEYS[5];
                    checkValue = (Integer) checkClass.getMethod(decodeKeys(methodIndex, methodSeed,
                            (byte) (methodSeed - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the result and time in the same cache that onCreate's keyed check reads.
                keyedResult = KeyedIntegrityCheck.run(applicationContext, checkValue, 32, new IntegrityKey(-1551529094));
                KeyedIntegrityCheck.lastResult = keyedResult;
                KeyedIntegrityCheck.lastRunTime = SystemClock.elapsedRealtime();
            }
            int expected = keyedResult.getExpected();
            int status = keyedResult.getStatus();
            // Mismatch path for the keyed check: a report is created before the failure is raised.
            if (status != expected) {
                new TamperReport(status, expected, TamperCheckType.KEYED_INTEGRITY);
                Toast.makeText(null, status + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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

    /**
     * Left empty so the back key does nothing; the user has to answer the question to leave this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

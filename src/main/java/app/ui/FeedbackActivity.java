/*
 * Shows a feedback screen and sends the user's rating to a helper object. onCreate first runs five
 * integrity checks, each reusing a result cached within a short window. Only then does it inflate
 * the layout, build its helpers through reflection and show FeedbackChoiceFragment. submitFeedback
 * packs the order, basket, store and token data into a JSONObject and passes it to the helper
 * built in initViews, which reports back through onSuccess or onError under the tag
 * "post_submit_feedback_tag". showProgress and hideProgress pick feedbackDialog or a
 * ProgressDialog from isTablet and useDialogs, and the submit icon clears the stored basket data
 * before calling a static method with this activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the ResultCallback handed to the helper constructor in initViews and as the click
 * listener for submitIcon, so submission results and taps both come back to this instance.
 */
public class FeedbackActivity extends BaseActivity implements ResultCallback<Object>, View.OnClickListener {

    private RelativeLayout rootLayout;
    private ImageView loadingIcon, submitIcon;
    private TextView messageView;
    private String orderId;
    /**
     * Built in initViews by a reflected constructor taking (Context, ResultCallback, String); it
     * is held as Object, so submitFeedback reaches its submit method only through reflection.
     */
    private Object helper;
    /**
     * Created by showProgress on the non-dialog path; hideProgress dismisses it and sets it back
     * to null so a second hide does nothing.
     */
    private ProgressDialog progressDialog;
    private PrefsStore prefs;
    /**
     * isTablet comes from R.bool.is_tablet and useDialogs from a reflected static call in
     * initViews; only when both are true do showProgress and hideProgress use feedbackDialog
     * instead of progressDialog.
     */
    boolean isTablet, useDialogs;
    Dialog feedbackDialog;
    /**
     * Read only by decodeA and through its element at index 8, from which the keys passed to
     * decodeA are derived.
     */
    public static final byte[] encodedA = new byte[]{35, -52, -53, -87, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int encodedKey = 226;
    public static final int REQUEST_CODE = 21;
    /**
     * Read only by decodeB and through its element at index 5, from which every key passed to
     * decodeB is derived.
     */
    public static final byte[] encodedB = new byte[]{92, -29, -96, 108, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    /**
     * Runs five checks in a fixed order: ContextCheck, the id check, the context integrity check,
     * the application check and SeededCheck. Each one reuses a static cached result if it ran
     * recently, or else computes a fresh result and stores it with its time. super.onCreate and
     * all view setup run only after every check has passed or been skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached integrity checks: a mismatch is reported and then made to fail.
            long contextCheckTime = ContextCheck.lastCheckTime;
            contextCheck:
            {
                ContextCheckResult contextResult;
                // A stored time of -1 means the check has never run. For example, a lastCheckTime
                // of 10000 makes the cached result valid until elapsedRealtime reaches 11883, and
                // a fresh check runs after that.
                if (contextCheckTime != -1L && contextCheckTime + 1883L >= SystemClock.elapsedRealtime()) {
                    contextResult = ContextCheck.cachedResult;
                } else {
                    Context context = getBaseContext();
                    // When getBaseContext is null, a context is fetched from a no-argument static
                    // method. Its class and method names are decoded from encodedA, with keys
                    // built from encodedA[8].
                    if (context == null) {
                        byte[] data = encodedA;
                        byte classKey = (byte) (data[8] + 1);
                        byte classSize = (byte) -data[8];
                        Class<?> holderClass = Class.forName(decodeA(classKey, classSize, (byte) classSize));
                        byte methodKey = (byte) -encodedA[8];
                        byte methodSize = (byte) (methodKey - 1);
                        context = (Context) holderClass.getMethod(decodeA(methodKey, methodSize, (byte) methodSize))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        // Every check runs against the application context, not the activity, so
                        // the result is the same whichever activity triggers it.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context at all, the labelled break skips only this check, leaves
                        // its cache unchanged and moves on to the id check.
                        break contextCheck;
                    }
                    int lookupId;
                    try {
                        // The lookup id comes from a static method that takes an Object and is
                        // called with this activity. Its class and method names are decoded from
                        // encodedB with keys built from encodedB[5], and the same sequence appears
                        // in each later check.
                        byte classKey = (byte) (encodedB[5] + 1);
                        byte classSize = (byte) classKey;
                        Class<?> idClass = Class.forName(decodeB(classKey, classSize, (byte) classSize));
                        byte methodKey = (byte) -encodedB[5];
                        byte methodSize = (byte) methodKey;
                        lookupId = (Integer) idClass.getMethod(decodeB(methodKey, methodSize, (byte) (methodSize - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the invoked method, so the cause is
                        // rethrown when present to expose the original error. The outer catch then
                        // passes it to sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The stored result and time let any further call within the window, from this
                    // or another instance, skip the work.
                    contextResult = ContextCheck.run(context, lookupId, 4);
                    ContextCheck.cachedResult = contextResult;
                    ContextCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                // On a mismatch the report is built from both values and both detail strings, and
                // the code then fails on purpose. actual*(actual-1) is a product of two
                // consecutive integers and so always even, which makes the index -1 and throws
                // ArrayIndexOutOfBoundsException. If actual is 0, the write to values[-1] throws
                // first, and a negative actual throws NegativeArraySizeException when the array is
                // created.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(contextResult.getDetail());
                    details.add(contextResult.getExtraDetail());
                    new CheckReport(actual, expected, CheckType.CONTEXT_CHECK, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Unlike the others, this check needs no context, so it has no label and no early exit
            // and runs whenever the cache is stale.
            long idCheckTime = IntegrityChecks.idCheckTime;
            IntegrityResult idResult;
            if (idCheckTime != -1L && idCheckTime + 2030L >= SystemClock.elapsedRealtime()) {
                idResult = IntegrityChecks.idCheckResult;
            } else {
                int lookupId;
                try {
                    byte classKey = (byte) (encodedB[5] + 1);
                    byte classSize = (byte) classKey;
                    Class<?> idClass = Class.forName(decodeB(classKey, classSize, (byte) classSize));
                    byte methodKey = (byte) -encodedB[5];
                    byte methodSize = (byte) methodKey;
                    lookupId = (Integer) idClass.getMethod(decodeB(methodKey, methodSize, (byte) (methodSize - 1)), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                idResult = IntegrityChecks.runIdCheck(lookupId);
                IntegrityChecks.idCheckResult = idResult;
                IntegrityChecks.idCheckTime = SystemClock.elapsedRealtime();
            }
            int idExpected = idResult.getExpected();
            int idActual = idResult.getActual();
            if (idActual != idExpected) {
                List<String> details = new ArrayList<>();
                details.add(idResult.getDetail());
                new CheckReport(idActual, idExpected, CheckType.ID_CHECK, details);
                // idActual*(idActual-1) is always even, so the divisor is 0 and the line throws
                // ArithmeticException before the Toast is built.
                Toast.makeText(null, idActual / ((idActual - 1) * idActual % 2), 0).show();
            }
            long contextIntegrityTime = IntegrityChecks.contextCheckTime;
            contextIntegrityCheck:
            {
                IntegrityResult contextIntegrityResult;
                // Uses a window of 1981 ms and keeps its own time and result fields, separate from
                // the ContextCheck cache above.
                if (contextIntegrityTime != -1L && contextIntegrityTime + 1981L >= SystemClock.elapsedRealtime()) {
                    contextIntegrityResult = IntegrityChecks.contextCheckResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] data = encodedA;
                        byte classKey = (byte) (data[8] + 1);
                        byte classSize = (byte) -data[8];
                        Class<?> holderClass = Class.forName(decodeA(classKey, classSize, (byte) classSize));
                        byte methodKey = (byte) -encodedA[8];
                        byte methodSize = (byte) (methodKey - 1);
                        context = (Context) holderClass.getMethod(decodeA(methodKey, methodSize, (byte) methodSize))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Without a context only this check is skipped, and control goes on to the
                        // application check.
                        break contextIntegrityCheck;
                    }
                    int lookupId;
                    try {
                        byte classKey = (byte) (encodedB[5] + 1);
                        byte classSize = (byte) classKey;
                        Class<?> idClass = Class.forName(decodeB(classKey, classSize, (byte) classSize));
                        byte methodKey = (byte) -encodedB[5];
                        byte methodSize = (byte) methodKey;
                        lookupId = (Integer) idClass.getMethod(decodeB(methodKey, methodSize, (byte) (methodSize - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextIntegrityResult = IntegrityChecks.runContextCheck(context, lookupId);
                    IntegrityChecks.contextCheckResult = contextIntegrityResult;
                    IntegrityChecks.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextIntegrityResult.getExpected();
                int actual = contextIntegrityResult.getActual();
                // A mismatch throws a RuntimeException whose message is the actual value, and
                // sneakyThrow passes it out of onCreate unchanged.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.CONTEXT_INTEGRITY_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long applicationCheckTime = IntegrityChecks.applicationCheckTime;
            applicationCheck:
            {
                IntegrityResult applicationResult;
                // Cached for 2003 ms in its own pair of static fields on IntegrityChecks.
                if (applicationCheckTime != -1L && applicationCheckTime + 2003L >= SystemClock.elapsedRealtime()) {
                    applicationResult = IntegrityChecks.applicationCheckResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] data = encodedA;
                        byte classKey = (byte) (data[8] + 1);
                        byte classSize = (byte) -data[8];
                        Class<?> holderClass = Class.forName(decodeA(classKey, classSize, (byte) classSize));
                        byte methodKey = (byte) -encodedA[8];
                        byte methodSize = (byte) (methodKey - 1);
                        context = (Context) holderClass.getMethod(decodeA(methodKey, methodSize, (byte) methodSize))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break applicationCheck;
                    }
                    int lookupId;
                    try {
                        byte classKey = (byte) (encodedB[5] + 1);
                        byte classSize = (byte) classKey;
                        Class<?> idClass = Class.forName(decodeB(classKey, classSize, (byte) classSize));
                        byte methodKey = (byte) -encodedB[5];
                        byte methodSize = (byte) methodKey;
                        lookupId = (Integer) idClass.getMethod(decodeB(methodKey, methodSize, (byte) (methodSize - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    applicationResult = IntegrityChecks.runApplicationCheck(context, lookupId);
                    IntegrityChecks.applicationCheckResult = applicationResult;
                    IntegrityChecks.applicationCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = applicationResult.getExpected();
                int actual = applicationResult.getActual();
                // Unboxing the null Integer throws NullPointerException while the Toast arguments
                // are being evaluated, so no toast appears.
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.APPLICATION_CHECK);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long seededCheckTime = SeededCheck.lastCheckTime;
            seededCheck:
            {
                SeededCheckResult seededResult;
                // SeededCheck.lastCheckTime and lastResult are also written by attachBaseContext,
                // which uses another seed and a 1905 ms window. A result stored there is reused
                // here if it is less than 2030 ms old, whatever seed produced it.
                if (seededCheckTime != -1L && seededCheckTime + 2030L >= SystemClock.elapsedRealtime()) {
                    seededResult = SeededCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte[] data = encodedA;
                        byte classKey = (byte) (data[8] + 1);
                        byte classSize = (byte) -data[8];
                        Class<?> holderClass = Class.forName(decodeA(classKey, classSize, (byte) classSize));
                        byte methodKey = (byte) -encodedA[8];
                        byte methodSize = (byte) (methodKey - 1);
                        context = (Context) holderClass.getMethod(decodeA(methodKey, methodSize, (byte) methodSize))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break seededCheck;
                    }
                    int lookupId;
                    try {
                        byte classKey = (byte) (encodedB[5] + 1);
                        byte classSize = (byte) classKey;
                        Class<?> idClass = Class.forName(decodeB(classKey, classSize, (byte) classSize));
                        byte methodKey = (byte) -encodedB[5];
                        byte methodSize = (byte) methodKey;
                        lookupId = (Integer) idClass.getMethod(decodeB(methodKey, methodSize, (byte) (methodSize - 1)), Object.class)
                                .invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Passes the size 32 and a fixed seed. A mismatch throws a RuntimeException
                    // carrying the actual value.
                    seededResult = SeededCheck.run(context, lookupId, 32, new CheckSeed(-848158280));
                    SeededCheck.lastResult = seededResult;
                    SeededCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = seededResult.getExpected();
                int actual = seededResult.getActual();
                if (actual != expected) {
                    new CheckReport(actual, expected, CheckType.SEEDED_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // initViews must run before the three layout calls, because they use rootLayout,
            // submitIcon and messageView, which it assigns.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_feedback);
            initViews();
            setupClickListener();
            adjustLayout();
            adjustTextScale();
            loadIntentData();
            // Adding the first fragment to the back stack does not let back pop it, because
            // onBackPressed finishes the activity while this fragment is current.
            replaceFragment(FeedbackChoiceFragment.newInstance(), FeedbackChoiceFragment.TAG, true);
        } catch (Throwable t) {
            // Checked throwables from reflection are rethrown as they are, without a
            // RuntimeException wrapper, even though onCreate declares none.
            throw sneakyThrow(t);
        }
    }

    private void setupClickListener() {
        submitIcon.setOnClickListener(this);
    }

    private void adjustTextScale() {
        // The resource boolean is turned into 1 or 0, and only the value 1 widens the message text
        // horizontally by 20 percent.
        int isSixInchDevice = getResources().getBoolean(R.bool.is_six_inch_device) ? 1 : 0;
        if (isSixInchDevice == 1) {
            messageView.setTextScaleX(1.2f);
        }
    }


    private void adjustLayout() {
        // Sizes are fractions of the screen. For a width of 1080 the margin is (int) 39.96 = 39
        // and the icon side is (int) 93.31 = 93, and for a height of 1920 the container is (int)
        // 172.6 = 172.
        int recordSideMargin = (int) (getScreenWidth() * 0.037);
        int submitIconHeight = (int) (getScreenWidth() * 0.0864);
        int containerSize = (int) (getScreenHeight() * 0.0899);
        // Both casts require the parents to be LinearLayouts; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        params.height = containerSize;
        rootLayout.setLayoutParams(params);
        LinearLayout.LayoutParams paramReccorder = (LinearLayout.LayoutParams) submitIcon.getLayoutParams();
        paramReccorder.setMargins(recordSideMargin, 0, recordSideMargin, 0);
        paramReccorder.width = submitIconHeight;
        paramReccorder.height = submitIconHeight;
        submitIcon.setLayoutParams(paramReccorder);

    }

    private void loadIntentData() {
        try {
            // Switches from the loading state to the ready state by hiding the loading icon,
            // showing the submit icon and setting the message text.
            loadingIcon.setVisibility(View.GONE);
            submitIcon.setVisibility(View.VISIBLE);
            messageView.setText(getString(R.string.feedback_message));
            float minVolume = AudioTrack.getMinVolume();
            // The class is chosen by ObsoleteRegistryUtil.getClass from three arguments computed
            // from platform values, and the static field value read from it is passed on to the
            // styling call below.
            Class<?> clazzColr = (Class<?>) ObsoleteRegistryUtil.getClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30, (char) (ViewConfiguration.getLongPressTimeout() >> 16));
            Field colorField = clazzColr.getField("IconCompatParcelizer");
            Object colorValue = colorField.get(null);
            View[] views = new View[]{messageView};
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                Class<?> styleClass = (Class<?>) ObsoleteRegistryUtil.getClass(5 - KeyEvent.getDeadChar(0, 0), 30 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                // Calls a static method with this activity, that field value and an array holding
                // only messageView.
                styleClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, this, colorValue, views);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Intent intent = getIntent();
            // If there is no intent, or it lacks the "orderId" extra, orderId stays null and
            // submitFeedback sends it as it is.
            if (intent != null) {
                orderId = intent.getStringExtra("orderId");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void initViews() {
        try {
            // prefs must be created before anything calls getBasketId, getStoreId or
            // clearBasketInfo, because each of them reads or writes it directly.
            prefs = new PrefsStore(this);
            String classNamelLogTag = getClass().getSimpleName();
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Constructor<?> FeedbackHelperCstr = ((Class<?>) ObsoleteRegistryUtil.getClass(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 9845)))
                        .getDeclaredConstructor(Context.class, ResultCallback.class, String.class);
                // This activity is both the Context and the ResultCallback, and the simple class
                // name is the third constructor argument.
                helper = FeedbackHelperCstr.newInstance(this, this, classNamelLogTag);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            rootLayout = findViewById(R.id.root_layout);
            loadingIcon = findViewById(R.id.loading_icon);
            submitIcon = findViewById(R.id.submit_icon);
            messageView = findViewById(R.id.message_view);
            try {
                Class<?> clazzfbhlpr = (Class<?>) ObsoleteRegistryUtil.getClass(5 - View.resolveSizeAndState(0, 0, 0), Color.blue(0x00000000) + 35, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                Method fdbkFlag = clazzfbhlpr.getMethod("RatingCompat", Activity.class);
                Object fdbFlagStr = fdbkFlag.invoke(null, this);
                // The reflected call returns an Object that is unboxed to boolean, so a null
                // return would throw NullPointerException here.
                useDialogs = (boolean) fdbFlagStr;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isTablet = getResources().getBoolean(R.bool.is_tablet);
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float length = PointF.length(0.0F, 0.0F);
                Class<?> clazzfbDlHelper = (Class<?>) ObsoleteRegistryUtil.getClass(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) Color.green(0x00000000));
                Method FeedbackDialogHelperCstr = clazzfbDlHelper.getMethod("ComponentActivity$3", Context.class);
                // The Dialog is created once here and reused by showProgress; hideProgress
                // dismisses it but never sets it to null.
                feedbackDialog = (Dialog) FeedbackDialogHelperCstr.invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Gives keyboard focus to the submit icon once the views are set up.
            submitIcon.requestFocus();
            try {
                Class<?> clazzfbDlHelper = (Class<?>) ObsoleteRegistryUtil.getClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 35 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                Method setHashInfo = clazzfbDlHelper.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class);
                // The same static method is called twice, once for submitIcon with the submit
                // description, "button" and false, and once for messageView with the message text,
                // an empty string and true.
                setHashInfo.invoke(null, submitIcon, getResources().getString(R.string.submit_description), "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Class<?> clazzfbDlHelper = (Class<?>) ObsoleteRegistryUtil.getClass(Color.rgb(0, 0, 0) + 16777221, Color.green(0x00000000) + 35, (char) ExpandableListView.getPackedPositionType(0L));
                Method setHashInfo = clazzfbDlHelper.getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class, boolean.class);
                setHashInfo.invoke(null, messageView, getResources().getString(R.string.feedback_message), "", true);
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

    private void showProgress() {
        try {
            // On a tablet with useDialogs set, only the prebuilt feedbackDialog is shown, and
            // nothing is done if it is null.
            if (isTablet && useDialogs) {
                if (feedbackDialog != null) feedbackDialog.show();
                return;
            }
            try {
                int titleRes = R.string.progress_title;
                int messageRes = R.string.progress_message;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    Class<?> clazzfbhlpr2 = (Class<?>) ObsoleteRegistryUtil.getClass(4 - TextUtils.lastIndexOf("", '0', 0, 0), 30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0') + 1));
                    Method feedbackShowProgressMethod = clazzfbhlpr2.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class, int.class);
                    // The ProgressDialog comes from a static method given this activity and the
                    // title and message resource ids.
                    progressDialog = (ProgressDialog) feedbackShowProgressMethod.invoke(null, this, titleRes, messageRes);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The dialog is made non-cancelable, both by back and by touches outside it, so
                // only hideProgress closes it.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } catch (RuntimeException r) {
                r.printStackTrace();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void hideProgress() {
        // Follows the same branch as showProgress, so the dialog that was shown is the one
        // dismissed, as long as isTablet and useDialogs have not changed in between.
        if (isTablet && useDialogs) {
            if (feedbackDialog != null && feedbackDialog.isShowing()) feedbackDialog.dismiss();
            return;
        }
        try {
            // The isShowing check makes repeated calls harmless, for example from onSuccess
            // followed by onDestroy.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (RuntimeException r) {
            r.printStackTrace();
        }
    }

    /**
     * The tag names both the fragment and its back stack entry. The commit is asynchronous, so the
     * fragment is not in place when this method returns.
     */
    public void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }


    /**
     * Replaces the container's fragment without a back stack entry, so back cannot return to the
     * previous fragment.
     */
    public void showFragment(Fragment fragment, String tag) {
        FragmentTransaction
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment, tag);
        fragmentTransaction.commit();
    }

    /**
     * Returns null while the container is empty, a case onBackPressed treats by finishing.
     */
    public Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public void setListHeight(ListView listView) {
        // get list adapter of the listView
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Sums the measured item heights and adds one divider between each pair of items. For
        // example, three items of 100 with a divider of 2 give 300 + 2 * 2 = 304, and an empty
        // adapter gives 0.
        int totalHeight = 0;
        int adapterCount = adapter.getCount();
        // listItem --> child
        for (int i = 0; i < adapterCount; i++) {
            View listItem = adapter.getView(i, null, listView);
            // 0, 0 --> width measure
            // 0, 0 --> height measure
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // divider height
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, adapterCount - 1));
        listView.setLayoutParams(params);
    }

    public void submitFeedback(int feedback, String target, String feedbackMsg) {
        try {
            boolean countryFlag;
            try {
                // A static method taking this activity returns a flag that decides the branch. If
                // it is true the feedback is sent; if it is false a different static method is
                // called and nothing is sent.
                Class<?> fbcl = (Class<?>) ObsoleteRegistryUtil.getClass(TextUtils.getTrimmedLength("") + 5, 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (AndroidCharacter.getMirror('0') - 48));
                Method fdbCountryMethod = fbcl.getMethod("MediaBrowserCompat$MediaItem", Context.class);
                Object fdbCountryFlag = fdbCountryMethod.invoke(null, this);
                countryFlag = (boolean) fdbCountryFlag;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (countryFlag) {
                showProgress();
                JSONObject dataJson = new JSONObject();
                try {
                    // org.json drops keys whose value is null, so a missing orderId or a basket id
                    // that PrefsStore returns as null is left out of the JSON rather than sent as
                    // null.
                    dataJson.put("orderid", orderId);
                    dataJson.put("target", target);
                    dataJson.put("email", "");
                    dataJson.put("fullname", "");
                    dataJson.put("feedback", feedbackMsg);
                    dataJson.put("basketid", getBasketId());
                    dataJson.put("category", "");
                    Object authKey;
                    try {
                        Class<?> authTokenSuKeyClass = (Class<?>) ObsoleteRegistryUtil.getClass((ViewConfiguration.getTapTimeout() >> 16) + 5, 30 - (ViewConfiguration.getTapTimeout() >> 16), (char) TextUtils.getOffsetBefore("", 0));
                        Method feedbackGetAuthTokenMethod = authTokenSuKeyClass.getMethod("write", Context.class);
                        // The value for "authtoken" comes from a static method given this
                        // activity, and it is stored in the JSON as returned.
                        authKey = feedbackGetAuthTokenMethod.invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    dataJson.put("authtoken", authKey);
                    dataJson.put("vendorid", getStoreId());
                    // The rating is sent as a one-element "data" array holding {"key": "positive",
                    // "value": feedback}.
                    JSONObject feedbackRatingJson = new JSONObject();
                    feedbackRatingJson.put("key", "positive");
                    feedbackRatingJson.put("value", feedback);
                    JSONArray feedbackRatingArray = new JSONArray();
                    feedbackRatingArray.put(feedbackRatingJson);
                    dataJson.put("data", feedbackRatingArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object feedbackHelper = this.helper;
                Class<?> fdhlpr = (Class<?>) ObsoleteRegistryUtil.getClass(4 - (byte) KeyEvent.getModifierMetaStateMask(), ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) (59941 - Color.blue(0)));
                Field encFdbkKeyField = fdhlpr.getField("RatingCompat");
                // The value of a static field on a reflected class is passed as the first argument
                // of the helper's submit method.
                Object encFdbkKey = encFdbkKeyField.get(null);
                try {
                    Class<?> fdlpr = (Class<?>) ObsoleteRegistryUtil.getClass(5 - (KeyEvent.getMaxKeyCode() >> 16), 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (((Process.getThreadPriority(0) + 20) >> 6) + 9845));
                    // An instance method on helper is called with that value and the JSON. Its
                    // Boolean return is unboxed and discarded, and a null return would throw
                    // NullPointerException. The outcome arrives later through onSuccess or onError
                    // with the submit tag.
                    Method fdbCCEncryptMethod = fdlpr.getMethod("MediaSessionCompat$QueueItem", String.class, JSONObject.class);
                    ((Boolean) fdbCCEncryptMethod.invoke(feedbackHelper, encFdbkKey, dataJson)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Class<?> loginActivityClass = (Class<?>) ObsoleteRegistryUtil.getClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 29 - ImageFormat.getBitsPerPixel(0), (char) TextUtils.getOffsetBefore("", 0));
                    Method LoginMethod = loginActivityClass.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
                    // On this branch no progress is shown and no JSON is built; the static method
                    // only receives this activity.
                    LoginMethod.invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        // Any fragment other than FeedbackChoiceFragment is removed and the stack popped. On
        // FeedbackChoiceFragment or an empty container the activity finishes, so back never pops
        // FeedbackChoiceFragment.
        if (currentFragment() != null && !(currentFragment() instanceof FeedbackChoiceFragment)) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment()).commit();
            getSupportFragmentManager().popBackStack();
        } else finish();
    }

    public String getBasketId() {
        // Reads the value stored under "BasketID", which clearBasketInfo overwrites with an empty
        // string.
        return prefs.getString("BasketID");
    }

    public String getStoreId() {
        // Reads the value stored under "StoreId", which clearBasketInfo also overwrites with an
        // empty string.
        return prefs.getString("StoreId");
    }

    // Receiver for the callback
    @Override
    public <T> void onSuccess(T result, String tag) {
        // Progress is hidden for every tag, but only "post_submit_feedback_tag" opens the result
        // popup. The popup is skipped while the activity is finishing, and its button finishes the
        // activity.
        try {
            hideProgress();
            switch (tag) {
                case "post_submit_feedback_tag":
                    if (!isFinishing()) {
                        // The screen height and width are passed as the popup's size arguments,
                        // followed by false and the click listener.
                        int trackingId_approved = getScreenHeight();
                        int embeddedTransition = getScreenWidth();
                        try {
                            Class<?> rcvPopupClass = (Class<?>) ObsoleteRegistryUtil.getClass(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 30 - (ViewConfiguration.getTouchSlop() >> 8), (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                            Method showRecievePopupMethod = rcvPopupClass.getMethod("write", Context.class, String.class, String.class, int.class, int.class, boolean.class, AlertPopup.ClickListener.class);
                            showRecievePopupMethod.invoke(null, this, null, "Your feedback has been submitted, \n thanks!", trackingId_approved, embeddedTransition, false, new AlertPopup.ClickListener() {
                                @Override
                                public void onButtonClick(View view) {
                                    finish();
                                }
                            });
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hides progress for every tag and, for the submit tag only, passes the error object to a
     * static popup method with this activity. The activity stays open so the user can try again.
     */
    @Override
    public void onError(Object error, String tag) {
        try {
            hideProgress();
            switch (tag) {
                case "post_submit_feedback_tag":
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> errorPopupClass = (Class<?>) ObsoleteRegistryUtil.getClass((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5, (ViewConfiguration.getWindowTouchSlop() >> 8) + 30, (char) KeyEvent.normalizeMetaState(0));
                        Method showErrorPopupMethod = errorPopupClass.getMethod("IconCompatParcelizer", Context.class, Object.class);
                        showErrorPopupMethod.invoke(null, this, error);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Only submitIcon is given this listener in setupClickListener, and a tap clears the
            // basket data before the static method receives this activity.
            if (id == R.id.submit_icon) {
                clearBasketInfo();
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> checkoutActivityClass = (Class<?>) ObsoleteRegistryUtil.getClass(TextUtils.indexOf("", '0', 0, 0) + 6, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30, (char) (Process.getGidForName("") + 1));
                    Method startCheckoutMethod = checkoutActivityClass.getMethod("write", Activity.class);
                    startCheckoutMethod.invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void clearBasketInfo() {
        // Empty strings are stored under "BasketID", "basketCost" and "StoreId", so later reads
        // through getBasketId and getStoreId return "" for the cleared keys.
        String key1 = "BasketID";
        String key2 = "basketCost";
        String key3 = "StoreId";
        prefs.putString(key1, "");
        prefs.putString(key2, "");
        prefs.putString(key3, "");
    }

    // Decodes a name from encodedA.
    private static String decodeA(int start, byte lengthKey, short offsetKey) {
        // Builds lengthKey * 8 + 18 bytes. The first byte is start * 2 + 97, and each later byte
        // is the previous value minus encodedA[i] minus 7, with i running up from 29 - offsetKey *
        // 25. For example, lengthKey 0 gives 18 bytes, and start 0 gives a first value of 97. The
        // String(byte[], int) constructor with high byte 0 maps each byte to the char (b & 0xff).
        int index = 29 - offsetKey * 25;
        byte[] d = encodedA;
        int value = start * 2 + 97;
        int length = lengthKey * 8 + 18;
        byte[] result = new byte[length];
        int step = length - 1;
        decode:
        {
            int lastIndex;
            int position;
            if (d == null) {
                lastIndex = step;
                position = 0;
                value = index;
            } else {
                result[0] = (byte) value;
                position = 1;
                if (step == 0) {
                    break decode;
                }
                lastIndex = step;
                step = d[index];
            }
            while (true) {
                index++;
                int current = position;
                value = value - step - 7;
                result[current] = (byte) value;
                position = current + 1;
                if (current == lastIndex) {
                    break;
                }
                step = d[index];
            }
        }
        return new String(result, 0);

    }

    // Decodes a name from encodedB.
    private static String decodeB(byte offsetKey, int start, short lengthKey) {
        // Builds 16 - lengthKey * 2 bytes. The first byte is 106 - start, and each later byte adds
        // encodedB[i] + 2, where i starts at 19 - offsetKey * 15 because the index is incremented
        // before each read. For example, lengthKey 1 gives 14 bytes and start 6 gives a first
        // value of 100. The result is turned into a String through the same high-byte-0
        // constructor as in decodeA.
        int index = 18 - offsetKey * 15;
        int value = 106 - start;
        byte[] d = encodedB;
        int length = 16 - lengthKey * 2;
        byte[] result = new byte[length];
        int lastIndex = length - 1;
        int position;
        if (d == null) {
            value = lastIndex + value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == lastIndex) {
                return new String(result, 0);
            }
            index++;
            position++;
            value = value + d[index] + 2;
        }

    }

    /**
     * Runs the seeded check with its own seed and a 1905 ms window before the base context is
     * attached, sharing the SeededCheck cache with onCreate. This activity is passed to the
     * lookup-id method before its base context exists.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long seededCheckTime = SeededCheck.lastCheckTime;
            SeededCheckResult seededResult;
            if (seededCheckTime != -1L && seededCheckTime + 1905L >= SystemClock.elapsedRealtime()) {
                seededResult = SeededCheck.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the check is skipped entirely and the base
                // context is attached unchanged.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int lookupId;
                try {
                    byte classKey = (byte) (encodedB[5] + 1);
                    byte classSize = (byte) classKey;
                    Class<?> idClass = Class.forName(decodeB(classKey, classSize, (byte) classSize));
                    byte methodKey = (byte) -encodedB[5];
                    byte methodSize = (byte) methodKey;
                    lookupId = (Integer) idClass.getMethod(decodeB(methodKey, methodSize, (byte) (methodSize - 1)), Object.class)
                            .invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                seededResult = SeededCheck.run(applicationContext, lookupId, 32, new CheckSeed(320795996));
                SeededCheck.lastResult = seededResult;
                SeededCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = seededResult.getExpected();
            int actual = seededResult.getActual();
            if (actual != expected) {
                new CheckReport(actual, expected, CheckType.SEEDED_CHECK);
                // A mismatch throws NullPointerException from unboxing the null Integer, so
                // super.attachBaseContext is never reached.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable t) {
            throw sneakyThrow(t);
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
        // Dismisses whichever progress dialog is showing before the activity is torn down.
        hideProgress();
        super.onDestroy();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Call sites infer T as RuntimeException, so the compiler accepts the throw, while the
        // unchecked cast lets the original throwable pass through unchanged. The method never
        // returns normally; its return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

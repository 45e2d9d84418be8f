/*
 * Runs the referral screen. onCreate first runs four cached integrity checks; a mismatch is
 * reported and the start-up fails before super.onCreate. It then builds a header and a horizontal
 * RecyclerView of MenuItem rows, and each row id picks one of three flows. Contact-based flows go
 * through handleRequest, the contacts permission and the email picker. Picked or typed addresses
 * gather in the "emails" string set of the static prefs, and SendEmailsTask sends that set through
 * a ServiceApi held in a static field reached by reflection. FbLoginTask fetches referralUrl and
 * then hands a "sms" or "fb" type to handleType, which sends an SMS or starts a Facebook share.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.content.ContextCompat;
import com.facebook.AccessToken;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ReferralActivity extends BaseActivity {
    /**
     * Text sent with the referrals. onCreate sets it from R.string.defaultShareText. The
     * custom-message sheet replaces it with the trimmed text the user typed, and
     * SendEmailsTask.doInBackground passes it to sendReferrals.
     */
    String shareText;
    RelativeLayout headerLayout;
    TextView headerText;
    TextView subHeaderText;
    TextView bodyText;
    RelativeLayout emailFieldRow;
    RelativeLayout contactsRow;
    TextView contactsTitle;
    /**
     * Static counters updated by decodeString and sendSms. Each update keeps the value in 0..127
     * by taking it modulo 128. For example, suggestionsState 1 plus 17 gives showTextState 18.
     */
    private static int suggestionsState = 1;
    private static int showTextState;
    /**
     * Layout unit derived in onCreate as 0.89% of screenHeight. For a 1920 px tall screen, (int)
     * (1920 * 0.0089) = 17 px, and the header margin is then 17 * 3 = 51 px.
     */
    int spacing;
    /**
     * Set in onCreate as 1.53% of screenWidth. A 1080 px wide screen gives (int) 16.524 = 16 px.
     */
    int iconSize;
    /**
     * Filled by updateScreenSize from the default display's metrics. Every size and margin
     * computed in this class scales from these two values, so updateScreenSize must run before any
     * of them are computed.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Table read by decodeA. Its elements 3 and 5 are also used as decodeA's key arguments
     * wherever the class and method names for the integrity value are built.
     */
    public static final byte[] keyBytes1 = {40, -109, 76, 0, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    /**
     * Table read by decodeB. It is assigned in the static block, so it is ready before any
     * instance method runs. Its elements 8 and 17 are used as decodeB's arguments when the
     * fallback context is looked up.
     */
    public static final byte[] keyBytes2;
    /**
     * XOR key used by decodeText. initXorKey sets it from the static initializer, so it holds its
     * value before any resource string is decoded.
     */
    private static byte xorKey;

    /**
     * Static preferences file "mypref", opened in private mode in onCreate. It holds the "emails"
     * string set and the "Custom_msg" string. It stays null until the first onCreate, so any
     * listener or dialog that reads it must be reached after that point.
     */
    static SharedPreferences prefs;
    /**
     * onActivityResult treats a result with this code separately from the contact-picker result,
     * which uses request code 1.
     */
    final static int myRequestCode = 100;

    /**
     * Facebook action waiting to run. runPendingAction reads it and resets it to NONE, and
     * postStatus sets it back when no publish-capable token exists. onCreate restores it from
     * saved state and falls back to NONE when the key is missing or holds an unknown name.
     */
    private ShareAction pendingAction = ShareAction.NONE;
    /**
     * Whether ShareDialog can show link content. It is evaluated once near the end of onCreate and
     * passed on by handleFbAction to handlePending.
     */
    private boolean publishAllowed;

    /**
     * Share dialog bound to this activity. Its results reach sharerCallback only through
     * callbackManager, which onActivityResult forwards every result to.
     */
    private ShareDialog sharer;
    private CallbackManager callbackManager;
    TextView messageClear;

    enum ShareAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }
    /**
     * Referral link. FbLoginTask.doInBackground sets it from the "url" field of the fetched
     * response. sendSms appends it to the SMS text, and postStatus puts it in the shared link.
     */
    String referralUrl;

    /**
     * bottomSheet is shared by the contacts, custom-message and email-entry sheets. Each show
     * method replaces it, so the click listeners always dismiss the sheet created last.
     * emailDialog holds the long options sheet and shortDialog the two-item sheet.
     */
    BottomSheetDialog bottomSheet, shortDialog, emailDialog;
    LinearLayout nameRow;
    RelativeLayout messageRow;
    Button sendBtn, cancelBtn;
    Button cancelButton, addEmailButton;
    EditText messageEdit;
    EditText emailEdit;
    TextView labelText;
    TextView emailInputLabel;
    TextView subtitleView;
    TextView titleLabel;
    TextView subtitleLabel;
    TextView emailErrorView;
    LinearLayout emailRowLayout;
    ImageView closeButton;
    RecyclerView recyclerView;
    Dialog alertDialog;
    InputStream titleFontStream;
    InputStream bodyFontStream;

    /**
     * Address from the last row of the contacts email scan in handleRequest or
     * onRequestPermissionsResult. The field is never reset, so once any scan finds an address,
     * later picks open the picker even if the contacts have since changed.
     */
    String lastEmail;
    /**
     * When isDebug and showPending are both true, both tasks show and dismiss alertDialog instead
     * of creating their own ProgressDialog.
     */
    boolean showPending;
    boolean isDebug;
    Typeface titleFont, bodyFont;
    String appSearchData;
    /**
     * Snapshot of the stored "emails" set taken by loadSavedEmails. SendEmailsTask sends this list
     * after the stored set has already been removed.
     */
    ArrayList<String> savedEmails;
    String currentEmail = "";
    /**
     * In-memory list that addEmail merges with the stored set before writing it back. clearEmails
     * empties it together with the stored key, so removed addresses are not written back.
     */
    public List<String> emailsList = new ArrayList<String>();
    private List<MenuItem> itemList;
    public static final int imeOptionsValue;
    public static final int inputTypeValue;
    // permissions
    static String[] permissions;
    private String fromMeaning = null;
    private String toMeaning = null;
    private String requestType = null;
    /**
     * Key read from the extras of a result that carries request code myRequestCode.
     */
    private String requestKey = null;

    /**
     * Receives the outcome of shares made through sharer and ShareApi. A success that carries a
     * post id shows R.string.inviteShare through a reflectively resolved static read(Activity,
     * String, boolean) method. The same message is shown whether or not the package
     * com.facebook.katana is installed; the two branches differ only in how the resolver arguments
     * are computed. A success without a post id shows nothing.
     */
    private FacebookCallback<Sharer.Result> sharerCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result results) {
            try {
                if (results.getPostId() != null) {
                    try {
                        // Throws NameNotFoundException when the package is not installed, which
                        // moves control to the catch branch below.
                        ReferralActivity.this.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                        String handleString = ReferralActivity.this.getResources().getString(R.string.inviteShare);
                        try {
                            Object[] args = {ReferralActivity.this, handleString, false};
                            // The resolver arguments come from platform calls with fixed results.
                            // View.combineMeasuredStates(0, 0) is 0, so classIndex is 5. A
                            // positive zoom-controls timeout has sign 1, so the third argument is
                            // (char) 0.
                            int classIndex = 5 - View.combineMeasuredStates(0, 0);
                            int tableIndex = 35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown by the invoked method in
                            // InvocationTargetException. Rethrowing the cause lets the original
                            // exception reach the outer catch. Resolution failures, which have no
                            // cause, are rethrown unchanged.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // Facebook App is not installed
                        if (results.getPostId() != null) {
                            String handleString = ReferralActivity.this.getResources().getString(R.string.inviteShare);
                            try {
                                Object[] args = {ReferralActivity.this, handleString, false};
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                ((Class<?>) ClassResolver.resolve(6
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 35,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("read", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                // Lets a checked Throwable leave a callback method that declares none. The
                // exception keeps its original type.
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            try {
                // Shows the SDK's error text through the same read(Activity, String, boolean)
                // method that the success path uses.
                String errorMessage = error.getMessage();
                try {
                    Object[] args = {ReferralActivity.this, errorMessage, false};
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) returns 0.0, so classIndex is 5.
                    // AndroidCharacter.getMirror('0') returns '0' (48), because a digit has no
                    // mirror form, so tableIndex is 83 - 48 = 35.
                    int classIndex = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    int tableIndex = 83 - AndroidCharacter.getMirror('0');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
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
    };

    static {
        // These constants are assigned in the static initializer, and initXorKey runs before
        // keyBytes2 is filled. Both are ready before any decode helper runs.
        imeOptionsValue = 53;
        initXorKey();
        keyBytes2 = new byte[]{44, -15, 27, 116, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4,
                -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26,
                4, -13, -6};
        inputTypeValue = 15;
        permissions = new String[]{android.Manifest.permission.READ_CONTACTS};
    }

    /**
     * Package-visible static wrapper that lets code outside the activity reach the private
     * showShareOptions. addEmail and the close and send buttons also use it to return to the
     * options sheet.
     */
    static void openShareOptions(ReferralActivity activity) {
        activity.showShareOptions();
    }

    /**
     * Static entry used by FbLoginTask.onPostExecute to run the private handleType after the
     * referral link has been fetched.
     */
    static void runShareType(ReferralActivity activity, String type) {
        activity.handleType(type);
    }

    /**
     * Package-visible static wrapper around the private isValidEmail, for callers that hold only
     * the activity.
     */
    static boolean checkEmail(ReferralActivity activity, String email) {
        return activity.isValidEmail(email);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runtime integrity checks: a mismatch is reported and the app is made to fail.
            entryCheck:
            {
                CacheEntry entry;
                // A value of -1 means the entry was never computed. Otherwise the cached entry is
                // reused for 1892 ms. For example, a check made at 10000 ms is reused at 11500 ms
                // and recomputed at 12000 ms.
                long lastEntryCheck = ConfigCache2.lastEntryCheck;
                if (lastEntryCheck != -1L && lastEntryCheck + 1892L >= SystemClock.elapsedRealtime()) {
                    entry = ConfigCache2.entry;
                } else {
                    // When getBaseContext returns null, a context is fetched from a static method
                    // looked up by reflection. It is then narrowed to the application context. If
                    // no context can be found, break skips the rest of this check.
                    Context context9 = getBaseContext();
                    if (context9 == null) {
                        byte contextClassKey = (byte) (keyBytes2[8] + 1);
                        Class<?> contextSource = Class.forName(decodeB(contextClassKey, contextClassKey, keyBytes2[8]));
                        byte contextMethodKey = (byte) -keyBytes2[8];
                        context9 = (Context) contextSource.getMethod(decodeB(contextMethodKey, contextMethodKey,
                                (byte) -keyBytes2[17])).invoke(null, (Object[]) null);
                    }
                    if (context9 != null) {
                        context9 = context9.getApplicationContext();
                    }
                    if (context9 == null) {
                        break entryCheck;
                    }
                    int length15;
                    // Integer computed from this activity by a static method that is located
                    // through decodeA. It is passed as the second argument to the cache
                    // computation, and the same lookup is repeated before each check.
                    try {
                        byte classKey = keyBytes1[5];
                        Class<?> keySource = Class.forName(decodeA(classKey, classKey, keyBytes1[3]));
                        byte methodKey = keyBytes1[3];
                        length15 = (Integer) keySource.getMethod(decodeA(methodKey, methodKey, methodKey), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new entry and its timestamp are stored in static fields, so any instance
                    // that checks within the window reuses them.
                    entry = ConfigCache2.computeEntry(context9, length15, 4);
                    ConfigCache2.entry = entry;
                    ConfigCache2.lastEntryCheck = SystemClock.elapsedRealtime();
                }
                int value15 = entry.expectedValue();
                int value16 = entry.actualValue();
                // On a mismatch the entry's details and source are reported, and then an index of
                // -1 is read. For example, value16 = 3 gives lastIndex 2, and 3 * 2 % 2 - 1 = -1,
                // so ArrayIndexOutOfBoundsException is thrown before the Toast is built. A value
                // of 0 or less fails earlier, when the array is created.
                if (value16 != value15) {
                    List<String> details = new ArrayList<String>();
                    details.add(entry.details());
                    details.add(entry.source());
                    new ErrorReport(value16, value15, LogLevel.ENTRY, details);
                    int[] trap = new int[value16];
                    int lastIndex = value16 - 1;
                    trap[lastIndex] = 1;
                    Toast.makeText(null, trap[value16 * lastIndex % 2 - 1], 1).show();
                }
            }
            CacheValue staticValue;
            long id = ConfigCache.lastStaticCheck;
            // The static value is cached for 1905 ms. Unlike the other checks it needs no context,
            // so this check has no label to break out of.
            if (id != -1L && id + 1905L >= SystemClock.elapsedRealtime()) {
                staticValue = ConfigCache.staticValue;
            } else {
                int length15;
                try {
                    byte classKey = keyBytes1[5];
                    Class<?> keySource = Class.forName(decodeA(classKey, classKey, keyBytes1[3]));
                    byte methodKey = keyBytes1[3];
                    length15 = (Integer) keySource.getMethod(decodeA(methodKey, methodKey, methodKey), Object.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                staticValue = ConfigCache.computeStatic(length15);
                ConfigCache.staticValue = staticValue;
                ConfigCache.lastStaticCheck = SystemClock.elapsedRealtime();
            }
            int value15 = staticValue.expectedValue();
            int value16 = staticValue.actualValue();
            // (value16 - 1) * value16 is a product of two consecutive integers and is therefore
            // even, so the modulus is 0 and the division throws ArithmeticException. For example,
            // 5 / (20 % 2) = 5 / 0.
            if (value16 != value15) {
                List<String> v38 = new ArrayList<String>();
                v38.add(staticValue.details());
                new ErrorReport(value16, value15, LogLevel.STATIC_VALUE, v38);
                Toast.makeText(null, value16 / ((value16 - 1) * value16 % 2), 0).show();
            }
            contextCheck:
            {
                CacheValue contextValue;
                long id3 = ConfigCache.lastContextCheck;
                // The context check is cached for 1916 ms and is skipped, like the first check,
                // when no context is available.
                if (id3 != -1L && id3 + 1916L >= SystemClock.elapsedRealtime()) {
                    contextValue = ConfigCache.contextValue;
                } else {
                    Context context9 = getBaseContext();
                    if (context9 == null) {
                        byte contextClassKey = (byte) (keyBytes2[8] + 1);
                        Class<?> contextSource = Class.forName(decodeB(contextClassKey, contextClassKey, keyBytes2[8]));
                        byte contextMethodKey = (byte) -keyBytes2[8];
                        context9 = (Context) contextSource.getMethod(decodeB(contextMethodKey, contextMethodKey,
                                (byte) -keyBytes2[17])).invoke(null, (Object[]) null);
                    }
                    if (context9 != null) {
                        context9 = context9.getApplicationContext();
                    }
                    if (context9 == null) {
                        break contextCheck;
                    }
                    int length15;
                    try {
                        byte classKey = keyBytes1[5];
                        Class<?> keySource = Class.forName(decodeA(classKey, classKey, keyBytes1[3]));
                        byte methodKey = keyBytes1[3];
                        length15 = (Integer) keySource.getMethod(decodeA(methodKey, methodKey, methodKey), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextValue = ConfigCache.computeContext(context9, length15);
                    ConfigCache.contextValue = contextValue;
                    ConfigCache.lastContextCheck = SystemClock.elapsedRealtime();
                }
                int expected = contextValue.expectedValue();
                int actual = contextValue.actualValue();
                // A mismatch is reported and the activity start then fails with a RuntimeException
                // whose message is the actual value.
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.CONTEXT_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            appCheck:
            {
                CacheValue appValue;
                long id4 = ConfigCache.lastAppCheck;
                // The application check is cached for 1904 ms.
                if (id4 != -1L && id4 + 1904L >= SystemClock.elapsedRealtime()) {
                    appValue = ConfigCache.appValue;
                } else {
                    Context context9 = getBaseContext();
                    if (context9 == null) {
                        byte contextClassKey = (byte) (keyBytes2[8] + 1);
                        Class<?> contextSource = Class.forName(decodeB(contextClassKey, contextClassKey, keyBytes2[8]));
                        byte contextMethodKey = (byte) -keyBytes2[8];
                        context9 = (Context) contextSource.getMethod(decodeB(contextMethodKey, contextMethodKey,
                                (byte) -keyBytes2[17])).invoke(null, (Object[]) null);
                    }
                    if (context9 != null) {
                        context9 = context9.getApplicationContext();
                    }
                    if (context9 == null) {
                        break appCheck;
                    }
                    int length15;
                    try {
                        byte classKey = keyBytes1[5];
                        Class<?> keySource = Class.forName(decodeA(classKey, classKey, keyBytes1[3]));
                        byte methodKey = keyBytes1[3];
                        length15 = (Integer) keySource.getMethod(decodeA(methodKey, methodKey, methodKey), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appValue = ConfigCache.computeApp(context9, length15);
                    ConfigCache.appValue = appValue;
                    ConfigCache.lastAppCheck = SystemClock.elapsedRealtime();
                }
                int expected = appValue.expectedValue();
                int actual = appValue.actualValue();
                // Unboxing a null Integer throws NullPointerException, so the Toast is never built
                // after a mismatch.
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.APPLICATION_CHECK);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            recordCheck:
            {
                CacheRecord record;
                long id5 = ConfigCache3.lastRecordCheck;
                // The record check uses a 1919 ms window. attachBaseContext writes the same
                // ConfigCache3 fields under a different CacheKey2, so a record cached there
                // moments earlier is reused here unchanged.
                if (id5 != -1L && id5 + 1919L >= SystemClock.elapsedRealtime()) {
                    record = ConfigCache3.record;
                } else {
                    Context context9 = getBaseContext();
                    if (context9 == null) {
                        byte contextClassKey = (byte) (keyBytes2[8] + 1);
                        Class<?> contextSource = Class.forName(decodeB(contextClassKey, contextClassKey, keyBytes2[8]));
                        byte contextMethodKey = (byte) -keyBytes2[8];
                        context9 = (Context) contextSource.getMethod(decodeB(contextMethodKey, contextMethodKey,
                                (byte) -keyBytes2[17])).invoke(null, (Object[]) null);
                    }
                    if (context9 != null) {
                        context9 = context9.getApplicationContext();
                    }
                    if (context9 == null) {
                        break recordCheck;
                    }
                    int length15;
                    try {
                        byte classKey = keyBytes1[5];
                        Class<?> keySource = Class.forName(decodeA(classKey, classKey, keyBytes1[3]));
                        byte methodKey = keyBytes1[3];
                        length15 = (Integer) keySource.getMethod(decodeA(methodKey, methodKey, methodKey), Object.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    record = ConfigCache3.computeRecord(context9, length15, 32, new CacheKey2(-1348639136));
                    ConfigCache3.record = record;
                    ConfigCache3.lastRecordCheck = SystemClock.elapsedRealtime();
                }
                int expected = record.expectedValue();
                int actual = record.actualValue();
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.RECORD);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Runs only after every integrity check has passed or been skipped.
            super.onCreate(savedInstanceState);

            // The CallbackManager must exist before registerCallback on the next lines, and
            // onActivityResult forwards results into it.
            callbackManager = CallbackManager.Factory.create();
            if (savedInstanceState != null) {
                try {
                    // ShareAction.valueOf throws when the stored name is null or unknown, and the
                    // catch turns either case into NONE.
                    pendingAction = ReferralActivity.ShareAction.valueOf(savedInstanceState.getString("com.facebook.samples.hellofacebookexample:PendingAction"));
                } catch (Exception x) {
                    pendingAction = ShareAction.NONE;
                }
                // onSaveInstanceState writes this key from the same static field name. Both sides
                // and doInBackground must keep "setActionBarVisibilityCallback" and
                // ApiConstants.API_PREFIX in step.
                if (savedInstanceState.containsKey(ApiConstants.API_PREFIX)) {
                    // Puts the saved ServiceApi back into the static field that both background
                    // tasks read, before either task can be started from this instance.
                    ServiceApi serviceApi = (ServiceApi) savedInstanceState.getSerializable(ApiConstants.API_PREFIX);
                    ((Class<?>) ClassResolver.resolve(View.getDefaultSize(0, 0) + 5,
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35,
                            (char) (KeyEvent.getMaxKeyCode() >> 16))).getField("setActionBarVisibilityCallback")
                            .set(null, serviceApi);
                }
            }
            // Registering sharerCallback here means results from the share dialog reach the
            // callback once callbackManager receives them.
            sharer = new ShareDialog(this);
            sharer.registerCallback(callbackManager, sharerCallback);
            // Replaces the main thread's StrictMode policy with one that checks nothing, so disk
            // or network work on the UI thread raises no StrictMode penalty from this point on.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The screen layout is inflated without a parent and placed first in the container
            // inherited from BaseActivity. The views found below exist only after this step.
            final View contentView = inflater.inflate(R.layout.activity_refer_main, null, false);
            contentContainer.addView(contentView, 0);
            // This screen is reached as a child page, so the menu button is hidden, the drawer is
            // locked shut, and the back button is shown.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            // Must run before iconSize, spacing and the "width" and "height" values below are
            // computed, because all of them scale from screenWidth and screenHeight.
            updateScreenSize();
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(
                        getResources().getColor(R.color.actionBarBackground)));
            }
            Intent intent = getIntent();
            // A "title" extra on the launching intent overrides the default title. Without it,
            // R.string.referTitle is shown.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                //handle default value
                titleView.setText(getResources().getString(R.string.referTitle));
            }
            boolean pending;
            try {
                Object[] args = {this};
                int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                float length = PointF.length(0.0F, 0.0F);
                // The result of the reflective RatingCompat(Activity) method becomes showPending.
                // PointF.length(0, 0) is 0, so the second argument is 35.
                pending = (Boolean) ((Class<?>) ClassResolver.resolve(classIndex,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35, (char) Color.green(0)))
                        .getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            showPending = pending;
            isDebug = getResources().getBoolean(R.bool.isDebug);
            Dialog dialog;
            try {
                Object[] args = {this};
                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                float maxVolume = AudioTrack.getMaxVolume();
                // Builds the dialog that both background tasks show instead of a ProgressDialog
                // when isDebug and showPending are both true. TextUtils.getTrimmedLength("") is 0,
                // so the third argument is (char) 0.
                dialog = (Dialog) ((Class<?>) ClassResolver.resolve(classIndex,
                        36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) TextUtils.getTrimmedLength("")))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            alertDialog = dialog;
            // For a 1080 x 1920 screen, iconSize is 16 and spacing is 17.
            iconSize = (int) (screenWidth * 0.0153);
            spacing = (int) (screenHeight * 0.0089);
            try {
                // Passes the "width" key and screenWidth to a static read(Context, String, int)
                // method. The next call does the same with "height" and screenHeight.
                Object[] args = {getApplicationContext(), "width", screenWidth};
                ((Class<?>) ClassResolver.resolve(5 - TextUtils.getCapsMode("", 0, 0),
                        35 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) Drawable.resolveOpacity(0, 0)))
                        .getMethod("read", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {getApplicationContext(), "height", screenHeight};
                ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 43,
                        35 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                        .getMethod("read", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // These lookups must come before loadFonts, which sets typefaces on headerText,
            // subHeaderText and bodyText.
            final ImageView appIcon = (ImageView) findViewById(R.id.appIcon);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            headerText = (TextView) findViewById(R.id.headerText);
            subHeaderText = (TextView) findViewById(R.id.subHeaderText);
            bodyText = (TextView) findViewById(R.id.bodyText);
            headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);

            loadFonts();
            shareText = getResources().getString(R.string.defaultShareText);

            // Upper bound on the number of menu rows built from the reflectively loaded list
            // further down.
            int maxItems = getResources().getInteger(R.integer.maxItems);
            prefs = this.getSharedPreferences("mypref", Context.MODE_PRIVATE);
            // The logo drawable is looked up by name. If it is missing, the NotFoundException is
            // logged and the icon is still made visible, with no background.
            if (getResources().getBoolean(R.bool.showTopLogo)) {
                try {
                    Resources res = getResources();
                    appIcon.setBackground(res.getDrawable(res.getIdentifier("referfriend_top_logo", "drawable", getPackageName())));

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                appIcon.setVisibility(View.VISIBLE);
            } else {
                appIcon.setVisibility(View.GONE);
            }
            appIcon.requestFocus();
            String logoDescription = getResources().getString(R.string.logoDescription);
            // Gives appIcon the logo description through a static method taking (View, String,
            // String, boolean). A positive uptime has sign 1, so the first argument is 1 + 4 = 5.
            try {
                Object[] args = {appIcon, logoDescription, "", false};
                long uptimeMillis = SystemClock.uptimeMillis();
                int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                int tableIndex = 34 - TextUtils.indexOf("", '0', 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The back button clears the shared menu selection and then passes this activity to a
            // static method, which handles leaving the screen.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        BaseActivity.selectedMenuPosition = -1;
                        try {
                            Object[] args = {ReferralActivity.this};
                            ((Class<?>) ClassResolver.resolve(4 - android.os.Process.getGidForName(""),
                                    35 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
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
            });
            // The adapter receives this same list object, and the loop further down fills it after
            // the adapter has been set.
            itemList = new ArrayList<MenuItem>();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            // The list sits five spacing units below its neighbour; with spacing 17 that is 85 px.
            lp.setMargins(0, spacing * 5, 0, 0);
            recyclerView.setLayoutParams(lp);
            recyclerView.setAdapter(new FontListAdapter(this, itemList, screenWidth, screenHeight));
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
            lp2.setMargins(0, spacing * 3, 0, 0);
            headerText.setLayoutParams(lp2);

            RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) appIcon.getLayoutParams();
            lp3.setMargins(0, spacing, 0, 0);
            appIcon.setLayoutParams(lp3);

            // Runs once, just before the first draw, when appIcon has its background. Removing the
            // listener first keeps it from running again for later frames.
            appIcon.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    try {
                        appIcon.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Target size passed to the scaling call, 65.5% of the screen width. For
                        // example, (int) (1080 * 0.655) = 707.
                        int smallSize = (int) (screenWidth * 0.655);
                        Drawable background = appIcon.getBackground();
                        Bitmap bitmapResult;
                        try {
                            Object[] args = {background, smallSize};
                            int classIndex = 5 - Gravity.getAbsoluteGravity(0, 0);
                            int tableIndex = Color.blue(0) + 35;
                            float length = PointF.length(0.0F, 0.0F);
                            bitmapResult = (Bitmap) ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("write", Drawable.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A null result leaves the icon as it is. A bitmap replaces the image, and
                        // the layout size is set to the bitmap's own width and height.
                        if (bitmapResult != null) {
                            int width = bitmapResult.getWidth();
                            int height = bitmapResult.getHeight();
                            appIcon.setImageBitmap(bitmapResult);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) appIcon.getLayoutParams();
                            layoutParams.width = width;
                            layoutParams.height = height;
                            appIcon.setLayoutParams(layoutParams);
                        }
                        // Returning true lets the current frame draw.
                        return true;
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });

            List list6;
            try {
                // A static write(Context, String) method returns the rows for
                // "refer_friend_action" as a list. Each element is read below as a TypedArray.
                Object[] args = {this, "refer_friend_action"};
                int classIndex = View.resolveSizeAndState(0, 0, 0) + 5;
                int tableIndex = View.resolveSizeAndState(0, 0, 0) + 35;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                list6 = (List) ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The loop runs min(maxItems, list size) times. For example, maxItems 3 with 5 entries
            // builds 3 rows, and 3 entries with maxItems 5 builds 3.
            for (int i = 0; i < (maxItems > list6.size() ? list6.size() : maxItems); i++) {
                TypedArray iEntry = (TypedArray) list6.get(i);
                // Index 1 holds the row id, with a default of 0, index 0 the label, and indexes 2
                // and 3 the two padding strings.
                int rowId = iEntry.getInt(1, 0);
                String rowText = iEntry.getString(0);
                String leftPadding = iEntry.getString(2);
                String rightPadding = iEntry.getString(3);
                itemList.add(new MenuItem(rowId, rowText, leftPadding, rightPadding));
            }

            final RecyclerView list = recyclerView;
            list.addOnItemTouchListener(new GestureTouchListener(this, list, new GestureTouchListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    try {
                        // The row id picks the action. 0 is the contacts and SMS flow, 1 the email
                        // referral sheets, and 2 the Facebook flow. Other ids are ignored.
                        int type = itemList.get(position).getId();
                        if (type == 0) {
                            boolean internet;
                            try {
                                Object[] args = {getApplicationContext()};
                                int classIndex = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int tableIndex = Color.alpha(0) + 35;
                                float minVolume = AudioTrack.getMinVolume();
                                internet = (Boolean) ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Each branch first checks connectivity through the reflective
                            // PlaybackStateCompat(Context) method. A false result shows
                            // R.string.nointernet and starts nothing.
                            if (!internet) {
                                String message = getResources().getString(R.string.nointernet);
                                try {
                                    Object[] args = {ReferralActivity.this, message, true};
                                    int classIndex = 5 - TextUtils.getTrimmedLength("");
                                    int tableIndex = Color.rgb(0, 0, 0) + 16777251;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                            .getMethod("read", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                try {
                                    // Stores "pressed" = true before handleRequest. handleRequest
                                    // reads the flag back and, when it is true, starts
                                    // FbLoginTask("sms") instead of opening the contact picker.
                                    Object[] args = {getApplicationContext(), "pressed", true};
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    ((Class<?>) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                            35 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            Boolean.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                handleRequest(ReferralActivity.this);
                            }
                        } else if (type == 1) {
                            boolean internet;
                            try {
                                Object[] args = {getApplicationContext()};
                                int classIndex = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                internet = (Boolean) ((Class<?>) ClassResolver.resolve(classIndex,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 36,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (!internet) {
                                String message = getResources().getString(R.string.nointernet);
                                try {
                                    Object[] args = {ReferralActivity.this, message, true};
                                    ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 5,
                                            35 - (ViewConfiguration.getTouchSlop() >> 8),
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("read", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (prefs.contains("emails")) {
                                openShareOptions(ReferralActivity.this);
                            } else {
                                showShortDialog();
                            }
                        } else if (type == 2) {
                            boolean internet;
                            try {
                                Object[] args = {getApplicationContext()};
                                int classIndex = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                internet = (Boolean) ((Class<?>) ClassResolver.resolve(classIndex,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35,
                                        (char) TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (!internet) {
                                String message = getResources().getString(R.string.nointernet);
                                try {
                                    Object[] args = {ReferralActivity.this, message, true};
                                    int classIndex = TextUtils.indexOf("", "", 0, 0) + 5;
                                    int tableIndex = 35 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                            .getMethod("read", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                // Fetches the referral link in the background. onPostExecute then
                                // calls handleType("fb"), which ends in postStatus.
                                new FbLoginTask("fb").execute(new Void[0]);
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            }));
            // Evaluated once here. handleFbAction reads the value later without checking again.
            publishAllowed = ShareDialog.canShow(ShareLinkContent.class);
            int bannerArray = R.array.referralBanners;
            Object banner;
            try {
                // Asks a static method for a banner built from R.array.referralBanners, with the
                // count 5. Only a non-null result leads to the second fetch and to
                // MediaSessionCompat$Token(Activity, String), which receives that second result.
                Object[] args = {this, 5, bannerArray};
                banner = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                        35 - Color.red(0), (char) (android.os.Process.getGidForName("") + 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (banner != null) {
                int bannerArray2 = R.array.referralBanners;
                Object banner2;
                try {
                    Object[] args = {this, 5, bannerArray2};
                    int classIndex = 5 - Color.blue(0);
                    float minVolume = AudioTrack.getMinVolume();
                    banner2 = ((Class<?>) ClassResolver.resolve(classIndex,
                            35 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                            int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {this, banner2};
                    int classIndex = 5 - (android.os.Process.myPid() >> 22);
                    int tableIndex = (android.os.Process.myPid() >> 22) + 35;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("MediaSessionCompat$Token", Activity.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            try {
                // The header and sub-header views go through the same (View, String, String,
                // boolean) method with empty strings and true.
                Object[] args = {subHeaderText, "", "", true};
                int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                int tableIndex = Color.green(0) + 35;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {headerText, "", "", true};
                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        KeyEvent.getDeadChar(0, 0) + 35, (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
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
     * Sends the stored addresses in the background. onPreExecute checks connectivity, picks
     * serverName and shows progress. doInBackground calls sendReferrals, and onPostExecute shows
     * the server's error or the success outcome. sendEmails copies the addresses into savedEmails
     * before execute, and this task reads them from that field.
     */
    class SendEmailsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Holds the response from sendReferrals. doInBackground also returns it as the task's
         * result.
         */
        JSONObject read_3 = null;
        private ProgressDialog progressDialog;
        private static int pathState = 1;
        private static int checkState;
        private String serverName;
        /**
         * XOR key used by decodeMessage.
         */
        private static byte write_3 = 3;

        /**
         * A private constructor of an inner class can still be called by the outer class, so
         * sendEmails can create the task.
         */
        private SendEmailsTask() {
        }

        /**
         * Runs on the UI thread before doInBackground. Calling cancel(true) here stops the queued
         * work, so doInBackground and onPostExecute are skipped for a run without connectivity.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean internet;
                try {
                    Object[] args = {ReferralActivity.this};
                    internet = (Boolean) ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
                            Color.alpha(0) + 35, (char) View.MeasureSpec.getMode(0)))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!internet) {
                    String messagekey = getResources().getString(R.string.nointernet);
                    try {
                        Object[] args = {ReferralActivity.this, messagekey, true};
                        ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 6,
                                34 - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.resolveSize(0, 0)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    int md = pathState + 33;
                    checkState = md % 128;
                    if (md % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return;
                }
                // The server key comes from the default shared preferences, not from "mypref". The
                // fallback is R.string.server. If that value begins with ".+-", the
                // three-character prefix is dropped and the rest goes through decodeMessage.
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ReferralActivity.this);
                String server = ReferralActivity.this.getString(R.string.server);
                String serverKey = sp.getString("server_key",
                        server.startsWith(".+-") ? decodeMessage(server.substring(3)).intern() : server);
                String[] serverNamesArray = getResources().getStringArray(R.array.serverNames);
                String[] serverKeysArray = getResources().getStringArray(R.array.serverKeys);
                // The key is matched against R.array.serverKeys indexes 0 to 2, and the name at
                // the same index of R.array.serverNames is used. For the third key, the parity of
                // a counter chooses name index 2 or 3. If no key matches, serverName stays null.
                if (serverKey.equals(serverKeysArray[0])) {
                    serverName = serverNamesArray[0];
                } else if (serverKey.equals(serverKeysArray[1])) {
                    serverName = serverNamesArray[1];
                } else if (serverKey.equals(serverKeysArray[2])) {
                    int md = checkState + 87;
                    pathState = md % 128;
                    if (md % 2 == 0) {
                        serverName = serverNamesArray[3];
                    } else {
                        serverName = serverNamesArray[2];
                    }
                }
                if (isDebug && showPending) {
                    alertDialog.show();
                } else {
                    // The dialog cannot be cancelled by back or by an outside touch, so the user
                    // waits until onPostExecute dismisses it.
                    this.progressDialog = new ProgressDialog(ReferralActivity.this);
                    this.progressDialog.setMessage(getResources().getString(R.string.sendingEmails));
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                    int md = checkState + 105;
                    pathState = md % 128;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected Object doInBackground(Void... strings) {
            try {
                try {
                    appSearchData = ((ServiceApi) ((Class<?>) ClassResolver.resolve(5 - TextUtils.getCapsMode("", 0, 0),
                            35 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.indexOf("", "")))
                            .getField("setActionBarVisibilityCallback").get(null)).getUser().getId();
                    int classIndex = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    read_3 = ((ServiceApi) ((Class<?>) ClassResolver.resolve(classIndex,
                            35 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                            .getField("setActionBarVisibilityCallback").get(null))
                            .sendReferrals(ReferralActivity.this, appSearchData, savedEmails, shareText, serverName);
                    return read_3;
                } catch (ServerException vd) {
                    return vd;
                } catch (HeadersException vi) {
                    return vi;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object errorcode) {
            try {
                super.onPostExecute(errorcode);
                if (isDebug && showPending) {
                    int md = checkState + 11;
                    pathState = md % 128;
                    if (md % 2 == 0) {
                        alertDialog.dismiss();
                        int length = ((Object[]) null).length;
                    } else {
                        alertDialog.dismiss();
                    }
                } else {
                    ProgressDialog dialog = progressDialog;
                    if (dialog != null) {
                        int md = pathState + 99;
                        checkState = md % 128;
                        if (md % 2 != 0) {
                            dialog.dismiss();
                            progressDialog = null;
                            int length = ((Object[]) null).length;
                        } else {
                            dialog.dismiss();
                            progressDialog = null;
                        }
                    }
                }
                if (errorcode != null) {
                    if (errorcode instanceof ServerException) {
                        int md = checkState + 109;
                        pathState = md % 128;
                        if (md % 2 == 0) {
                            String message = ((ServerException) errorcode).getMessage();
                            try {
                                Object[] args = {ReferralActivity.this, message, true};
                                int classIndex = View.resolveSize(0, 0) + 5;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                ((Class<?>) ClassResolver.resolve(classIndex,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34,
                                        (char) (48 - AndroidCharacter.getMirror('0'))))
                                        .getMethod("read", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            String message = ((ServerException) errorcode).getMessage();
                            try {
                                Object[] args = {ReferralActivity.this, message, true};
                                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 6,
                                        34 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                        .getMethod("read", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        return;
                    }
                    if (errorcode instanceof HeadersException) {
                        String message = ((HeadersException) errorcode).getMessage();
                        try {
                            Object[] args = {ReferralActivity.this, message, true};
                            float minVolume = AudioTrack.getMinVolume();
                            int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
                            int tableIndex = 83 - AndroidCharacter.getMirror('0');
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Success shows a popup when R.bool.showSuccessPopup is true. Otherwise
                    // SplashActivity opens with the width, spacing and screen-name extras.
                    if (getResources().getBoolean(R.bool.showSuccessPopup)) {
                        String messageBody = getString(R.string.referralSent);
                        // A referralSent string beginning with ".+-" is stored encoded. The prefix
                        // is stripped and the rest is decoded the same way as the server key.
                        if (messageBody.startsWith(".+-")) {
                            int md = pathState + 111;
                            checkState = md % 128;
                            if (md % 2 != 0) {
                                messageBody = decodeMessage(messageBody.substring(3)).intern();
                                int length = ((Object[]) null).length;
                            } else {
                                messageBody = decodeMessage(messageBody.substring(3)).intern();
                            }
                        }
                        PopupDialog.showHeadContent(ReferralActivity.this, "Success", messageBody, getResources().getString(R.string.ok), PopupDialog.ModelType.ALERTTITLE, new PopupButtonListener() {
                            @Override
                            public void onAction(int which, Dialog dialog, String requestType) {
                                // The popup is dismissed only when its OK button reports the
                                // action.
                                if (which == R.id.popupOk) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {
                        Intent intent = new Intent(ReferralActivity.this, SplashActivity.class);
                        intent.putExtra("screenwidth", screenWidth);
                        intent.putExtra("topbottomspace", spacing);
                        intent.putExtra("screen", "refer friend");
                        startActivity(intent);
                        // The saved custom message is removed only on this branch, so when the
                        // success popup is configured the message is kept for the next send.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove("Custom_msg");
                        editor.commit();
                    }
                }
                int md = pathState + 111;
                checkState = md % 128;
                if (md % 2 != 0) {
                    int trap = 72 / 0;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Base64-decodes the text, reverses the byte order and XORs each byte with write_3 (3),
         * then reads the result as UTF-8. For example, decoded bytes {0x41, 0x42} are reversed to
         * {0x42, 0x41}, and the XOR gives {0x41, 0x42}, the text "AB".
         */
        private String decodeMessage(String message) {
            byte[] decoded = Base64.decode(message, Base64.DEFAULT);
            byte[] transformed = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) { // Loop for every byte of decoded content
                transformed[i] = (byte) (decoded[decoded.length - i - 1] ^ write_3); // Reverse and put them in transformed
            }
            String originalMessage = new String(transformed, StandardCharsets.UTF_8);
            return originalMessage;
        }
    }

    /**
     * Both paths come from string resources, and an empty path skips that font. The asset is
     * opened only to fail early when it is missing: the resulting exception is logged and the
     * views keep their default typeface. The finally block closes the stream whether or not the
     * font loaded.
     */
    private void loadFonts() {
        String appTitleFontLocation = getResources().getString(R.string.titleFontPath);
        String appSubTitleFontLocation = getResources().getString(R.string.bodyFontPath);
        AssetManager manager = getResources().getAssets();

        if (!TextUtils.isEmpty(appTitleFontLocation)) {
            try {
                titleFontStream = manager.open(appTitleFontLocation);
                titleFont = Typeface.createFromAsset(
                        getAssets(), appTitleFontLocation);
                subHeaderText.setTypeface(titleFont);
                headerText.setTypeface(titleFont);
                titleView.setTypeface(titleFont);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (titleFontStream != null) {
                        titleFontStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(appSubTitleFontLocation)) {
            try {
                bodyFontStream = manager.open(appSubTitleFontLocation);
                bodyFont = Typeface.createFromAsset(
                        getAssets(), appSubTitleFontLocation);
                bodyText.setTypeface(bodyFont);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bodyFontStream != null) {
                        bodyFontStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void handleAction() {
        handleFbAction();
    }

    /**
     * "sms" sends the referral link by text message, and "fb" starts the Facebook share. Any other
     * string does nothing. A null type throws NullPointerException in the switch.
     */
    private void handleType(String type) {
        switch (type) {
            case "sms":
                sendSms();
                break;
            case "fb":
                handleAction();
                break;
        }
    }

    private void updateScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the metrics of the default display through the window service of the application
        // context.
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    private void handleFbAction() {
        handlePending(publishAllowed);
    }

    /**
     * Both branches queue POST_STATUS_UPDATE and run it. The status is posted when a current
     * access token exists or when sharing is allowed, and if neither holds, nothing happens and
     * pendingAction keeps its value.
     */
    private void handlePending(boolean operationAllowed) {
        if (AccessToken.getCurrentAccessToken() != null) {
            pendingAction = ShareAction.POST_STATUS_UPDATE;
            runPendingAction();
            return;
        }
        if (operationAllowed) {
            pendingAction = ShareAction.POST_STATUS_UPDATE;
            runPendingAction();
        }
    }

    private void runPendingAction() {
        // The action is read and reset before it runs, so postStatus can queue it again when it
        // has to wait for a token.
        final ShareAction shareAction = pendingAction;
        pendingAction = ShareAction.NONE;
        switch (shareAction) {
            case POST_STATUS_UPDATE:
                postStatus();
                break;
            default:
                break;
        }
    }

    private boolean hasPublishActions() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // True only for a current token whose granted permissions include "publish_actions".
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }

    private void postStatus() {
        try {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // The fixed status content is posted through ShareApi only when a publish-capable
            // token exists. Otherwise the status update is left queued in pendingAction.
            ShareLinkContent statusUpdate = ((ShareLinkContent.Builder) new ShareLinkContent.Builder().setContentTitle("Hello Facebook")
                    .setContentDescription("The 'Hello Facebook' sample  showcases simple Facebook integration")
                    .setContentUrl(Uri.parse("http://developers.facebook.com/docs/android")))
                    .build();
            String referralTextToUse = null;

            if (accessToken != null && hasPublishActions()) {
                ShareApi.share(statusUpdate, sharerCallback);
            } else {
                pendingAction = ShareAction.POST_STATUS_UPDATE;
            }
            // The referral link is shared only when ShareDialog can show link content. If it
            // cannot, neither the dialog nor the message below appears.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                if (referralUrl != null && !referralUrl.equals("")) {
                    // Spaces in the URL are replaced for the content URL, while the description
                    // keeps the original text. For example, "a b" becomes "a-b".
                    String AliasUrl = referralUrl.replaceAll(" ", "-");
                    referralTextToUse = getResources().getString(R.string.referralShareTitle);
                    ShareLinkContent referral = ((ShareLinkContent.Builder) new ShareLinkContent.Builder().setContentTitle(referralTextToUse)
                            .setContentDescription(referralUrl)
                            .setContentUrl(Uri.parse(AliasUrl)))
                            .build();
                    sharer.show(referral);
                } else {
                    try {
                        // An empty or missing referralUrl shows a fixed message through
                        // read(Activity, String, boolean) instead of opening the dialog.
                        Object[] args = {this, "Could not obtain the referral code. Referral are not configured", false};
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassResolver.resolve(classIndex,
                                36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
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
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Strings beginning with ".+-" are stored encoded. The prefix is removed, the rest goes
     * through decodeText, and the result is interned. Other strings are returned unchanged.
     */
    private String decodeString(int res) {
        int state = suggestionsState + 17;
        showTextState = state % 128;
        String text = getResources().getString(res);
        if (text.startsWith(".+-")) {
            int nextState = showTextState + 123;
            suggestionsState = nextState % 128;
            text = decodeText(text.substring(3)).intern();
        }
        return text;
    }

    /**
     * The order of these six labels must match the pos branches in onItemClick. 0 clears the
     * stored addresses, 1 sends them, 2 edits the custom message, 3 picks a contact, 4 types an
     * address and 5 lists the stored addresses.
     */
    private void showShareOptions() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(decodeString(R.string.optionClearEmails));
        items.add(decodeString(R.string.optionSendEmails));
        items.add(decodeString(R.string.optionCustomMessage));
        items.add(decodeString(R.string.optionAddContact));
        items.add(decodeString(R.string.optionAddEmail));
        items.add(decodeString(R.string.optionViewEmails));

        ListSheetDialog shareDialog = new ListSheetDialog(ReferralActivity.this, items);
        // show("long") returns the dialog that the click handler dismisses. The listener is
        // attached after that, and emailDialog.show() is called again at the end.
        emailDialog = shareDialog.show("long");
        shareDialog.setListener(new ListSheetDialog.ItemClickListener() {
            @Override
            public void onBindText(TextView textView, int childPos, SpannableString spannableString) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.listItemText)), 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }

            @Override
            public void onItemClick(String dataString, int pos) {
                try {
                    // The sheet closes before any branch runs, so every option replaces it with
                    // its own screen or sheet.
                    emailDialog.dismiss();
                    if (pos == 0) {
                        // Clearing happens only when a stored set exists, followed by the short
                        // sheet. With nothing stored, the tap only closes the sheet.
                        if (prefs.contains("emails")) {
                            clearEmails();
                            showShortDialog();
                        }
                    } else if (pos == 1) {
                        boolean internet;
                        try {
                            Object[] args = {getApplicationContext()};
                            internet = (Boolean) ((Class<?>) ClassResolver.resolve(5
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    35 - View.combineMeasuredStates(0, 0), (char) Color.red(0)))
                                    .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!internet) {
                            String message = getResources().getString(R.string.nointernet);
                            try {
                                Object[] args = {ReferralActivity.this, message, true};
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class<?>) ClassResolver.resolve(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        34 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("read", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // sendEmails takes its copy of the addresses before it removes the
                            // stored set.
                            sendEmails();
                        }
                        // Runs only when sending started, so the stored set is kept when there is
                        // no network.
                        if (internet && prefs.contains("emails"))
                            clearEmails();
                    } else if (pos == 2) {
                        showEmailDialog();
                    } else if (pos == 3) {
                        try {
                            // Sets "pressed" to false so that handleRequest opens the contact
                            // email picker instead of starting the SMS task.
                            Object[] args = {getApplicationContext(), "pressed", false};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class<?>) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 4,
                                    35 - (android.os.Process.myTid() >> 22),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class,
                                    Boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        handleRequest(ReferralActivity.this);
                    } else if (pos == 4) {
                        showSearchDialog();
                    } else if (pos == 5) {
                        showContactsDialog();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });
        emailDialog.show();
    }

    /**
     * Opens the SMS app with the decoded R.string.smsMessage, a newline and referralUrl as the
     * body. For example, "Join" and "u" give "Join\nu". StringBuilder appends the text "null" when
     * referralUrl is null.
     */
    private void sendSms() {
        try {
            Intent sendIntent;
            StringBuilder builder;
            String smsText;
            try {
                sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setData(Uri.parse("sms:"));
                builder = new StringBuilder();
                smsText = getResources().getString(R.string.smsMessage);
                if (smsText.startsWith(".+-")) {
                    int state = showTextState + 113;
                    suggestionsState = state % 128;
                    if (state % 2 != 0) {
                        smsText = decodeText(smsText.substring(3)).intern();
                    } else {
                        smsText = decodeText(smsText.substring(3)).intern();
                        int trap = 56 / 0;
                    }
                }
                sendIntent.putExtra("sms_body", builder.append(smsText).append("\n").append(referralUrl).toString());
                startActivity(sendIntent);
                int state = suggestionsState + 87;
                showTextState = state % 128;
                return;
            } catch (Exception e) {
                String string = getResources().getString(R.string.smsError);
                String message = string.startsWith(".+-") ? decodeText(string.substring(3)).intern() : string;
                try {
                    Object[] args = {this, message, true};
                    ((Class<?>) ClassResolver.resolve(View.resolveSize(0, 0) + 5,
                            TextUtils.getOffsetBefore("", 0) + 35, (char) Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                int state = showTextState + 45;
                suggestionsState = state % 128;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The order matters: loadSavedEmails copies the stored set before clearEmails removes it. The
     * copy is what SendEmailsTask sends.
     */
    private void sendEmails() {
        loadSavedEmails();
        if (prefs.contains("emails"))
            clearEmails();
        emailDialog.dismiss();
        new SendEmailsTask().execute(new Void[0]);
    }

    private void loadSavedEmails() {
        // Needs the "emails" key to exist. With no stored set, getStringSet returns null and the
        // ArrayList constructor throws NullPointerException.
        Set content = ReferralActivity.prefs.getStringSet("emails", null);
        savedEmails = new ArrayList<String>(content);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            outState.putSerializable(ApiConstants.API_PREFIX,
                    (Serializable) ((Class<?>) ClassResolver.resolve(6
                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                    .getField("setActionBarVisibilityCallback").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Removes the stored set and empties emailsList. Without the second step, the next addEmail
     * would write the removed addresses back. commit writes synchronously, so the key is gone
     * before the next line runs.
     */
    private void clearEmails() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("emails");
        editor.commit();
        emailsList.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (data != null) {
                if (requestCode == myRequestCode) {
                    Objects.requireNonNull(data.getExtras()).getString(requestKey);
                } else if (requestCode == 1 && resultCode == RESULT_OK) {
                    Uri contactUri = data.getData();
                    // The first query only confirms that the picked URI has a row. The second
                    // query reads the address from each row of the same URI.
                    Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {

                        Uri emailuri = data.getData();
                        Cursor emailCur = this.getContentResolver().query(emailuri, null, null, null, null);
                        while (emailCur.moveToNext()) {
                            // The address is read from the "data1" column, the column that
                            // ContactsContract.CommonDataKinds.Email.ADDRESS names.
                            currentEmail = emailCur.getString(emailCur.getColumnIndex("data1"));
                            if (prefs.getStringSet("emails", null) != null) {
                                // An address already in the stored set shows
                                // R.string.emailAlreadyAdded and is not added again. Each new
                                // address goes through addEmail, which also opens the options
                                // sheet.
                                if (!prefs.getStringSet("emails", null).contains(currentEmail)) {
                                    addEmail(currentEmail);
                                    continue;
                                }
                                String message = getResources().getString(R.string.emailAlreadyAdded);
                                try {
                                    Object[] args = {this, message, true};
                                    int classIndex = 5 - Color.argb(0, 0, 0, 0);
                                    int tableIndex = ImageFormat.getBitsPerPixel(0) + 36;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                            .getMethod("read", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // Reached when no set is stored yet, so the first picked address
                            // starts the set.
                            addEmail(currentEmail);
                        }
                        emailCur.close();
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Short sheet for when no addresses are stored. 0 picks a contact, with "pressed" false so
     * handleRequest opens the picker, and 1 opens the typed-address sheet. The sheet is dismissed
     * after either choice.
     */
    private void showShortDialog() {
        ArrayList<String> items = new ArrayList<String>();
        items.add(decodeString(R.string.optionPickContact));
        items.add(decodeString(R.string.optionEnterEmail));

        ListSheetDialog shareDialog = new ListSheetDialog(ReferralActivity.this, items);
        shortDialog = shareDialog.show("short");
        shareDialog.setListener(new ListSheetDialog.ItemClickListener() {
            @Override
            public void onBindText(TextView textView, int childPos, SpannableString spannableString) {
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.listItemText)), 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }

            @Override
            public void onItemClick(String dataString, int pos) {
                try {
                    if (pos == 0) {
                        try {
                            Object[] args = {getApplicationContext(), "pressed", false};
                            ((Class<?>) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 5,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 35,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class,
                                    Boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        handleRequest(ReferralActivity.this);
                    } else if (pos == 1) {
                        showSearchDialog();
                    }
                    shortDialog.dismiss();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        });
        shortDialog.show();

    }

    private boolean isValidEmail(String target) {
        String regex = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(target);

        return matcher.matches();
    }

    private void handleRequest(Activity context) {
        // Requests only the missing permissions, with request code 10. For each granted
        // permission, the stored "pressed" flag picks the SMS referral task or the contact email
        // picker, so one tap takes one of the two paths.
        try {
            // Only request the permissions that have not been granted.
            List<String> permissionNeeded = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionNeeded.add(permission);
                } else {
                    boolean pressed;
                    try {
                        Object[] args = {getApplicationContext(), "pressed"};
                        int classIndex = 53 - AndroidCharacter.getMirror('0');
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        pressed = (Boolean) ((Class<?>) ClassResolver.resolve(classIndex,
                                36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", "")))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (pressed) {
                        new FbLoginTask("sms").execute(new Void[0]);
                    } else {
                        // Scans every email row and keeps the last address, only to learn whether
                        // any email contact exists before the picker opens with request code 1.
                        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                                null, null);
                        while (cursor.moveToNext()) {
                            lastEmail = cursor.getString(cursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Email.ADDRESS));
                        }
                        cursor.close();
                        if (lastEmail != null) {
                            try {
                                //Show Intent to pick email from Email-Application
                                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
                                startActivityForResult(intent, 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // No email contact was found, so R.string.noEmailContacts is shown
                            // instead of an empty picker.
                            String message = getResources().getString(R.string.noEmailContacts);
                            try {
                                Object[] args = {this, message, true};
                                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                        .getMethod("read", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            }
            if (!permissionNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(context, permissionNeeded.toArray(new String[0]), 10);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if ((requestCode == 10) && (grantResults.length > 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean pressed;
                try {
                    Object[] args = {getApplicationContext(), "pressed"};
                    int classIndex = 5 - TextUtils.getCapsMode("", 0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    pressed = (Boolean) ((Class<?>) ClassResolver.resolve(classIndex,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34,
                            (char) TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (pressed) {
                    new FbLoginTask("sms").execute(new Void[0]);
                } else {
                    Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID,
                            null, null);
                    while (cursor.moveToNext()) {
                        lastEmail = cursor.getString(cursor.getColumnIndex(
                                ContactsContract.CommonDataKinds.Email.ADDRESS));
                    }
                    cursor.close();
                    if (lastEmail != null) {
                        try {
                            //Show Intent to pick email from Email-Application
                            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI);
                            startActivityForResult(intent, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String message = getResources().getString(R.string.noEmailContacts);
                        try {
                            Object[] args = {this, message, true};
                            int classIndex = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class<?>) ClassResolver.resolve(classIndex,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //Contacts Dialog
    public void showContactsDialog() {
        // Lists the stored addresses, sorted by name ignoring case. This sheet needs the "emails"
        // set to exist, because iterating the null that getStringSet returns throws
        // NullPointerException. Closing the sheet returns to the options sheet.
        try {
            View view = getLayoutInflater().inflate(R.layout.layout_emails, null);

            bottomSheet = new BottomSheetDialog(this);

            bottomSheet.setContentView(view);
            // Sizes scale from the screen. For 1080 x 1920, margin6 is 10, margin5 is 20 and
            // margin1 is 64, so the peek height is 1200 px.
            int margin6 = (int) (screenWidth * 0.0099);
            int margin5 = (int) (screenHeight * 0.0109);
            int margin1 = (int) (screenWidth * 0.06);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            behavior.setPeekHeight(margin6 * 120);

            closeButton = (ImageView) view.findViewById(R.id.closeButton);
            try {
                Object[] args = {closeButton, "Close", "button", false};
                ((Class<?>) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0),
                        TextUtils.getCapsMode("", 0, 0) + 35, (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            contactsRow = (RelativeLayout) view.findViewById(R.id.contactsRow);
            contactsTitle = (TextView) view.findViewById(R.id.contactsTitle);
            ListView listView = (ListView) view.findViewById(R.id.listView);

            String appTitleFontLocation = getResources().getString(R.string.titleFontPath);
            AssetManager manager = getResources().getAssets();
            if (!TextUtils.isEmpty(appTitleFontLocation)) {
                try {
                    InputStream fontStream = manager.open(appTitleFontLocation);
                    if (fontStream != null) {
                        fontStream.close();
                        Typeface titleFont = Typeface.createFromAsset(
                                getAssets(), appTitleFontLocation);
                        contactsTitle.setTypeface(titleFont);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LinearLayout.LayoutParams lp_label = (LinearLayout.LayoutParams) contactsRow.getLayoutParams();
            lp_label.setMargins(margin5 * 6, 0, margin5 * 5, 0);
            contactsRow.setLayoutParams(lp_label);

            RelativeLayout.LayoutParams lp_label2 = (RelativeLayout.LayoutParams) contactsTitle.getLayoutParams();
            lp_label2.setMargins(0, margin6 * 6, 0, 0);
            contactsTitle.setLayoutParams(lp_label2);

            RelativeLayout.LayoutParams lp_close = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            lp_close.width = margin1;
            lp_close.height = margin1;
            lp_close.setMargins(0, margin6 * 6, 0, margin6 * 2);
            closeButton.setLayoutParams(lp_close);

            try {
                Object[] args = {closeButton, "Close", "button", false};
                ((Class<?>) ClassResolver.resolve(5 - TextUtils.getCapsMode("", 0, 0),
                        MotionEvent.axisFromString("") + 36, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            ArrayList<ReferralEmailItem> result = new ArrayList<>();
            for (String email : prefs.getStringSet("emails", null)) {
                result.add(new ReferralEmailItem(email));
            }
            RelativeLayout.LayoutParams lp_close_list = (RelativeLayout.LayoutParams) listView.getLayoutParams();
            lp_close_list.setMargins(0, margin6 * 4, margin5 * 2, 0);
            // More than two addresses give a 25-unit list (500 px on a 1920 px screen). Two or
            // fewer give 19 units (380 px).
            if (result.size() > 2) {
                lp_close_list.height = margin5 * 25;
                listView.setLayoutParams(lp_close_list);
            } else {
                lp_close_list.height = margin5 * 19;
                listView.setLayoutParams(lp_close_list);
            }
            Collections.sort(result, new Comparator() {
                @Override
                public int compare(Object listItem, Object listItem2) {
                    return read((ReferralEmailItem) listItem, (ReferralEmailItem) listItem2);
                }

                public int read(ReferralEmailItem lhs, ReferralEmailItem rhs) {
                    return lhs.getName().compareToIgnoreCase(rhs.getName());
                }
            });
            listView.setAdapter(new TypefaceListAdapter(getApplicationContext(), result));
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheet.dismiss();
                    openShareOptions(ReferralActivity.this);
                }

            });
            // The sheet cannot be cancelled by back or an outside touch, so the close button is
            // the only way out.
            bottomSheet.setCancelable(false);
            bottomSheet.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //Custom Message
    public void showEmailDialog() {
        // Custom-message sheet. The send button closes it without saving. The cancel button saves
        // the trimmed text as shareText and "Custom_msg" and returns to the options, or shows
        // R.string.emptyMessageError when the text is empty. A previously saved message is shown
        // as the hint.
        try {
            View view = getLayoutInflater().inflate(R.layout.layout_email2, null);

            bottomSheet = new BottomSheetDialog(this);

            bottomSheet.setContentView(view);
            int margin6 = (int) (screenWidth * 0.0099);
            int margin5 = (int) (screenHeight * 0.0109);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            behavior.setPeekHeight(margin6 * 100);

            messageEdit = (EditText) view.findViewById(R.id.messageEdit);
            messageRow = (RelativeLayout) view.findViewById(R.id.messageRow);
            labelText = (TextView) view.findViewById(R.id.labelText);
            emailInputLabel = (TextView) view.findViewById(R.id.emailInputLabel);

            sendBtn = (Button) view.findViewById(R.id.sendBtn);
            cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
            sendBtn = (Button) view.findViewById(R.id.sendBtn);

            nameRow = (LinearLayout) view.findViewById(R.id.nameRow);
            subtitleView = (TextView) view.findViewById(R.id.subtitle);
            messageClear = (TextView) view.findViewById(R.id.messageClear);


            // Must come after the findViewById calls above, because it sets typefaces on
            // labelText, the two buttons, emailInputLabel, messageEdit and subtitleView.
            loadEmailFonts();

            RelativeLayout.LayoutParams lp_email_name = (RelativeLayout.LayoutParams) messageEdit.getLayoutParams();
            lp_email_name.setMargins(margin5, margin6 * 9, margin5, 0);
            messageEdit.setLayoutParams(lp_email_name);

            // Accessibility focus goes to the row rather than the edit field, which is excluded.
            // The row's label is then set through the static method below.
            messageRow.setFocusable(true);
            messageRow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            messageEdit.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            View[] views = {messageRow};
            try {
                Object[] args = {views};
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1) + 5, 35 - View.getDefaultSize(0, 0),
                        (char) (-1 - android.os.Process.getGidForName(""))))
                        .getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String messageHint = getResources().getString(R.string.messageHint);
            try {
                Object[] args = {messageRow, messageHint, "editbox double tap to activate", false};
                ((Class<?>) ClassResolver.resolve(5 - Drawable.resolveOpacity(0, 0),
                        35 - TextUtils.getCapsMode("", 0, 0), (char) Color.red(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams lp_labelText = (LinearLayout.LayoutParams) labelText.getLayoutParams();
            lp_labelText.setMargins(margin5, 0, 0, 0);
            labelText.setLayoutParams(lp_labelText);

            LinearLayout.LayoutParams lp_emailInputLabel = (LinearLayout.LayoutParams) emailInputLabel.getLayoutParams();
            lp_emailInputLabel.setMargins(margin5, margin6 * 2, 0, 0);
            emailInputLabel.setLayoutParams(lp_emailInputLabel);

            LinearLayout.LayoutParams lp_subtitle = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            lp_subtitle.setMargins(margin5, 0, 0, 0);
            subtitleView.setLayoutParams(lp_subtitle);

            LinearLayout.LayoutParams lp_label = (LinearLayout.LayoutParams) nameRow.getLayoutParams();
            lp_label.setMargins(margin5 * 6, margin6 * 6, margin5 * 5, 0);
            nameRow.setLayoutParams(lp_label);


            LinearLayout.LayoutParams lp_send = (LinearLayout.LayoutParams) sendBtn.getLayoutParams();
            lp_send.setMargins(0, margin6 * 10, margin5 * 2, 0);
            sendBtn.setLayoutParams(lp_send);

            LinearLayout.LayoutParams lp_cancel = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
            lp_cancel.setMargins(margin5 * 2, margin6 * 10, 0, 0);
            cancelBtn.setLayoutParams(lp_cancel);
            // A previously saved message appears as the hint, not as text, so saving it again
            // needs the user to type.
            if (prefs.getString("Custom_msg", null) != null)
                messageEdit.setHint(prefs.getString("Custom_msg", null));
            ((AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE)).isEnabled();
            messageEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Keeps the row's accessibility label in step with the text: the label
                        // prefix plus the typed text, or the hint when the field is empty. A text
                        // of exactly one space leaves the label unchanged.
                        if (!messageEdit.getText().toString().equals("")) {
                            if (!s.toString().equals(" ")) {
                                String label = getResources().getString(R.string.messageLabel) + " " + s;
                                try {
                                    Object[] args = {messageRow, label, "editbox double tap to activate", false};
                                    int classIndex = 5 - Gravity.getAbsoluteGravity(0, 0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    ((Class<?>) ClassResolver.resolve(classIndex,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("RemoteActionCompatParcelizer", View.class,
                                            String.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            String hint = getResources().getString(R.string.messageHint);
                            try {
                                Object[] args = {messageRow, hint, "editbox double tap to activate", false};
                                int classIndex = View.MeasureSpec.getMode(0) + 5;
                                int tableIndex = TextUtils.indexOf("", '0', 0) + 36;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                ((Class<?>) ClassResolver.resolve(classIndex, tableIndex,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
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
            });

            // A hint longer than 30 characters shrinks the text to 11 sp. setTextSize(float) takes
            // scaled pixels.
            if (getResources().getString(R.string.messageHint).length() > 30) {
                messageEdit.setTextSize(11);
            }
            sendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheet.dismiss();
                    openShareOptions(ReferralActivity.this);
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (subtitleView.getVisibility() == View.VISIBLE) {
                        subtitleView.setVisibility(View.GONE);
                    }
                    String enteredText = messageEdit.getText().toString().trim();
                    // Trimmed text must be non-empty to be saved. For example, "  hi " is stored
                    // as "hi", and "   " shows the error instead.
                    if (enteredText.length() > 0) {
                        shareText = messageEdit.getText().toString().trim();
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("Custom_msg", enteredText);
                        editor.commit();
                        // cancel rather than dismiss, followed by a direct return to the options
                        // sheet.
                        bottomSheet.cancel();
                        openShareOptions(ReferralActivity.this);
                    } else {
                        subtitleView.setVisibility(View.VISIBLE);
                        subtitleView.setText(getResources().getString(R.string.emptyMessageError));
                    }
                }
            });
            messageEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == messageEdit.getId()) {
                        messageEdit.setCursorVisible(true);
                    }
                }
            });
            messageEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Any editor action hides the cursor. Only an Enter key event also hides the
                    // soft keyboard. Returning false leaves the default handling in place.
                    messageEdit.setCursorVisible(false);
                    if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(messageEdit.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return false;
                }
            });
            messageEdit.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only on API level 25 (N_MR1) and below, the clear view is shown while the
                    // field has text and hidden when it is empty.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        if (!messageEdit.getText().toString().equals("")) {
                            messageClear.setVisibility(View.VISIBLE);
                        } else {
                            messageClear.setVisibility(View.GONE);
                        }
                    }
                }
            });

            bottomSheet.setCancelable(false);
            bottomSheet.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same existence check as loadFonts, but the stream is closed right after opening, before the
     * typeface is created. A missing asset throws and is logged, and the views keep their fonts.
     */
    private void loadEmailFonts() {
        String appSubTitleFontLocation = getResources().getString(R.string.bodyFontPath);
        String appTitleFontLocation = getResources().getString(R.string.titleFontPath);
        AssetManager manager = getResources().getAssets();

        if (!TextUtils.isEmpty(appTitleFontLocation)) {
            try {
                InputStream fontStream = manager.open(appTitleFontLocation);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface titleFont = Typeface.createFromAsset(
                            getAssets(), appTitleFontLocation);
                    labelText.setTypeface(titleFont);
                    sendBtn.setTypeface(titleFont);
                    cancelBtn.setTypeface(titleFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(appSubTitleFontLocation)) {
            try {
                InputStream fontStream = manager.open(appSubTitleFontLocation);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface titleFont = Typeface.createFromAsset(
                            getAssets(), appSubTitleFontLocation);
                    emailInputLabel.setTypeface(titleFont);
                    messageEdit.setTypeface(titleFont);
                    subtitleView.setTypeface(titleFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sheet for typing an address by hand. setupCancelAndAdd wires the buttons, and the add
     * button's listener receives this activity.
     */
    public void showSearchDialog() {
        try {
            View view = getLayoutInflater().inflate(R.layout.layout_email, null);

            bottomSheet = new BottomSheetDialog(this);

            bottomSheet.setContentView(view);
            int margin6 = (int) (screenWidth * 0.0099);
            int margin5 = (int) (screenHeight * 0.0109);
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
            behavior.setPeekHeight(margin6 * 100);

            emailFieldRow = (RelativeLayout) view.findViewById(R.id.emailFieldRow);
            emailEdit = (EditText) view.findViewById(R.id.emailEdit);
            cancelButton = (Button) view.findViewById(R.id.cancelButton);
            addEmailButton = (Button) view.findViewById(R.id.addEmailButton);


            LinearLayout nameRow = (LinearLayout) view.findViewById(R.id.emailNameRow);
            titleLabel = (TextView) view.findViewById(R.id.titleLabel);
            subtitleLabel = (TextView) view.findViewById(R.id.subtitleLabel);


            emailRowLayout = (LinearLayout) view.findViewById(R.id.emailRowLayout);
            ImageView emailImageRow = (ImageView) view.findViewById(R.id.emailImageRow);
            emailErrorView = (TextView) view.findViewById(R.id.emailError);


            // Both setup calls need the fields found above: titleLabel, subtitleLabel, emailEdit,
            // cancelButton and addEmailButton.
            setupEmailDialogFonts();
            setupCancelAndAdd();
            // The icon is a square 4.5% of the screen width on each side. For example, (int) (1080
            // * 0.045) = 48 px.
            int imageWidth = (int) (screenWidth * 0.045);
            int imageHeight = (int) (screenWidth * 0.045);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) emailImageRow.getLayoutParams();
            lp.width = imageWidth;
            lp.height = imageHeight;
            emailImageRow.setLayoutParams(lp);
            RelativeLayout.LayoutParams lp_email_name = (RelativeLayout.LayoutParams) emailEdit.getLayoutParams();
            lp_email_name.setMargins(margin5, margin6 * 5, margin5, 0);
            emailEdit.setLayoutParams(lp_email_name);

            emailFieldRow.setFocusable(true);
            emailFieldRow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            emailEdit.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            View[] views = {emailFieldRow};
            try {
                Object[] args = {views};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                        : elapsedCpuTime == 0L ? 0 : 1) + 4,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35,
                        (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                        .getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String emailHint = getResources().getString(R.string.emailHint);
            try {
                Object[] args = {emailFieldRow, emailHint, "editbox double tap to activate", false};
                ((Class<?>) ClassResolver.resolve(5 - (android.os.Process.myPid() >> 22),
                        MotionEvent.axisFromString("") + 36,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LinearLayout.LayoutParams lp_label = (LinearLayout.LayoutParams) titleLabel.getLayoutParams();
            lp_label.setMargins(margin5, 0, 0, 0);
            titleLabel.setLayoutParams(lp_label);

            LinearLayout.LayoutParams lp_subtitle = (LinearLayout.LayoutParams) subtitleLabel.getLayoutParams();
            lp_subtitle.setMargins(margin5, 0, 0, 0);
            subtitleLabel.setLayoutParams(lp_subtitle);

            LinearLayout.LayoutParams lp_errorrow = (LinearLayout.LayoutParams) nameRow.getLayoutParams();
            lp_errorrow.setMargins(margin5 * 6, margin6 * 7, margin5 * 5, 0);
            nameRow.setLayoutParams(lp_errorrow);

            LinearLayout.LayoutParams lp_erroricon = (LinearLayout.LayoutParams) emailImageRow.getLayoutParams();
            lp_erroricon.setMargins(margin5, 0, 0, 0);
            emailImageRow.setLayoutParams(lp_erroricon);


            LinearLayout.LayoutParams lp_cancel = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            lp_cancel.setMargins(0, margin6 * 10, margin5 * 2, 0);
            cancelButton.setLayoutParams(lp_cancel);

            LinearLayout.LayoutParams lp_add = (LinearLayout.LayoutParams) addEmailButton.getLayoutParams();
            lp_add.setMargins(margin5 * 2, margin6 * 10, 0, 0);
            addEmailButton.setLayoutParams(lp_add);
            titleLabel.requestFocus();
            titleLabel.setFocusable(true);
            titleLabel.setFocusableInTouchMode(true);
            titleLabel.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            titleLabel.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            titleLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            String emailTitle = getResources().getString(R.string.emailTitle);
            try {
                Object[] args = {titleLabel, emailTitle, "", true};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                        35 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            String setOnCloseListener = getResources().getString(R.string.emailHint);
            ((AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE)).isEnabled();
            // The emailHint string is checked here: a hint longer than 30 characters shrinks the
            // field's text to 11 sp.
            if (setOnCloseListener.length() > 30) {
                emailEdit.setTextSize(11);
            }

            emailEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Only on API level 25 and below, the error view is shown while the field
                        // has text and hidden when it is empty.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                            if (!emailEdit.getText().toString().equals("")) {
                                emailErrorView.setVisibility(View.VISIBLE);
                            } else {
                                emailErrorView.setVisibility(View.GONE);
                            }
                        }
                        if (!emailEdit.getText().toString().equals("")) {
                            if (!s.equals(" ")) {
                                String label = "Email address " + s;
                                try {
                                    Object[] args = {emailFieldRow, label, "editbox double tap to activate", false};
                                    ((Class<?>) ClassResolver.resolve(4
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35,
                                            (char) (-1 - MotionEvent.axisFromString(""))))
                                            .getMethod("RemoteActionCompatParcelizer", View.class,
                                            String.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            String hint = getResources().getString(R.string.emailHint);
                            try {
                                Object[] args = {emailFieldRow, hint, "editbox double tap to activate", false};
                                ((Class<?>) ClassResolver.resolve(5
                                        - View.resolveSizeAndState(0, 0, 0), View.getDefaultSize(0, 0) + 35,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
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
            });

            bottomSheet.setCancelable(false);
            bottomSheet.show();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupCancelAndAdd() {
        // Cancel returns to the full options sheet when addresses are stored, and to the short
        // sheet otherwise.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();
                if (prefs.contains("emails")) {
                    openShareOptions(ReferralActivity.this);
                } else {
                    showShortDialog();
                }
            }

        });
        addEmailButton.setOnClickListener(new EmailClickListener(this));
    }

    /**
     * Merges the stored set into emailsList, adds the value and writes the list back as a HashSet,
     * so duplicates collapse. For example, stored {a, b} plus c gives {a, b, c}. After a
     * successful commit the key exists, so the options sheet opens.
     */
    final void addEmail(String value) {
        if (prefs.getStringSet("emails", null) != null) {
            Set<String> eventSet = prefs.getStringSet("emails", null);
            if (!eventSet.isEmpty()) {
                emailsList.addAll(eventSet);
            }
            emailsList.size();
        }
        emailsList.add(value);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("emails", new HashSet<String>(emailsList));
        editor.commit();
        if (prefs.contains("emails")) {
            showShareOptions();
        } else {
            showShortDialog();
        }
    }

    /**
     * Same asset check as loadEmailFonts, applied to the typed-address sheet: the title font goes
     * to the label and the two buttons, and the body font to the subtitle and the edit field.
     */
    private void setupEmailDialogFonts() {
        String appSubTitleFontLocation = getResources().getString(R.string.bodyFontPath);
        String appTitleFontLocation = getResources().getString(R.string.titleFontPath);
        AssetManager manager = getResources().getAssets();

        if (!TextUtils.isEmpty(appTitleFontLocation)) {
            try {
                InputStream fontStream = manager.open(appTitleFontLocation);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface titleFont = Typeface.createFromAsset(
                            getAssets(), appTitleFontLocation);
                    titleLabel.setTypeface(titleFont);
                    addEmailButton.setTypeface(titleFont);
                    cancelButton.setTypeface(titleFont);
                    titleLabel.setTypeface(titleFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(appSubTitleFontLocation)) {
            try {
                InputStream fontStream = manager.open(appSubTitleFontLocation);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface titleFont = Typeface.createFromAsset(
                            getAssets(), appSubTitleFontLocation);
                    subtitleLabel.setTypeface(titleFont);
                    emailEdit.setTypeface(titleFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        selectedMenuPosition = -1;
    }

    /**
     * Fetches the referral link. The constructor's type, "sms" or "fb", is handed to handleType
     * only after a non-exception result. The connectivity check and the dialog handling follow
     * SendEmailsTask.
     */
    class FbLoginTask extends AsyncTask<Void, Void, Object> {
        JSONObject response = null;
        String shareType;
        private ProgressDialog progressDialog;

        FbLoginTask(String requestType) {
            this.shareType = requestType;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean internet;
                try {
                    Object[] args = {ReferralActivity.this};
                    float minVolume = AudioTrack.getMinVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    internet = (Boolean) ((Class<?>) ClassResolver.resolve((minVolume
                            > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!internet) {
                    String messagekey = getResources().getString(R.string.nointernet);
                    try {
                        Object[] args = {ReferralActivity.this, messagekey, true};
                        ((Class<?>) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 5,
                                35 - ExpandableListView.getPackedPositionType(0L),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling before doInBackground skips both the fetch and onPostExecute. No
                    // dialog has been shown at this point.
                    cancel(true);
                    return;
                }
                if (isDebug && showPending) {
                    alertDialog.show();
                } else {
                    this.progressDialog = new ProgressDialog(ReferralActivity.this);
                    this.progressDialog.setMessage(getResources().getString(R.string.loadingLink));
                    this.progressDialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected Object doInBackground(Void... strings) {
            try {
                int classIndex = 4 - MotionEvent.axisFromString("");
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                // Any exception from the fetch is returned as the result.
                response = ((ServiceApi) ((Class<?>) ClassResolver.resolve(classIndex,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getField("setActionBarVisibilityCallback").get(null)).fetchReferralLink(ReferralActivity.this);
            } catch (Exception e) {
                return e;
            }
            try {
                try {
                    // A missing "url" field is logged and referralUrl keeps its previous value,
                    // yet the response is still returned as success.
                    referralUrl = response.getString("url");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object errorcode) {
            try {
                super.onPostExecute(errorcode);
                if (isDebug && showPending) {
                    alertDialog.dismiss();
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // The result is never null on a normal run. Any other exception, including a
                // returned NullPointerException, stops the share; only a response reaches it.
                if (errorcode != null) {
                    if (errorcode instanceof ServerException) {
                        String message = ((ServerException) errorcode).getMessage();
                        try {
                            Object[] args = {ReferralActivity.this, message, true};
                            ((Class<?>) ClassResolver.resolve(5 - View.MeasureSpec.getMode(0),
                                    View.resolveSize(0, 0) + 35,
                                    (char) (-1 - android.os.Process.getGidForName(""))))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    if (errorcode instanceof HeadersException) {
                        String message = ((HeadersException) errorcode).getMessage();
                        try {
                            Object[] args = {ReferralActivity.this, message, true};
                            ((Class<?>) ClassResolver.resolve(Color.blue(0) + 5,
                                    35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) KeyEvent.normalizeMetaState(0)))
                                    .getMethod("read", Activity.class, String.class, boolean.class)
                                    .invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // A JSONObject result is not an Exception, so it reaches runShareType, which
                    // sends the SMS or starts the Facebook share using referralUrl.
                    if (!(errorcode instanceof Exception)) {
                        runShareType(ReferralActivity.this, shareType);
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * One menu row. id selects the branch in the touch listener. The text and the two padding
     * strings come from the TypedArray for the row.
     */
    public class MenuItem {
        int id;
        String text;
        String leftPadding;
        String rightPadding;

        int getId() {
            return id;
        }

        String getText() {
            return text;
        }

        String getLeftPadding() {
            return leftPadding;
        }

        MenuItem(int rowId, String rowText, String leftPadding, String rightPadding) {
            this.id = rowId;
            this.text = rowText;
            this.leftPadding = leftPadding;
            this.rightPadding = rightPadding;
        }
    }

    /**
     * This override and those below only call the superclass, so they change no behaviour.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Same steps as SendEmailsTask.decodeMessage but XORs with the static xorKey: Base64-decode,
     * reverse the byte order, XOR each byte, then read the bytes as UTF-8.
     */
    private String decodeText(String text) {
        byte[] decoded = Base64.decode(text, Base64.DEFAULT);
        byte[] transformed = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) { // Loop for every byte of decoded content
            transformed[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey); // Reverse and put them in transformed
        }
        String originalMessage = new String(transformed, StandardCharsets.UTF_8);
        return originalMessage;
    }

    /**
     * Builds a string one byte at a time. The first byte is seed + 105. Each next byte is the
     * previous value minus the table byte at the current index plus 2, for example a table byte of
     * 3 lowers the next value by 1. Reading starts at offsetKey * 15 + 4. The output length is 16
     * - lengthKey * 3, which must be at least 1.
     */
    private static String decodeA(int offsetKey, int seed, int lengthKey) {
        int value = seed + 105;
        byte[] table = keyBytes1;
        int index = offsetKey * 15 + 4;
        int length = 16 - lengthKey * 3;
        byte[] out = new byte[length];
        int pos = 0;
        if (table == null) {
            value = index + -length + 2;
            index++;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor forms each char from the high-byte argument,
                // here 0, combined with one byte of out.
                return new String(out, 0);
            }
            byte current = table[index];
            index++;
            pos = next;
            value = value + -current + 2;
        }
    }

    /**
     * Called from the static initializer, so xorKey is set before decodeText can run.
     */
    static void initXorKey() {
        xorKey = 3;
    }

    /**
     * Works like decodeA, with different constants. The first byte is seed * 2 + 97, and each next
     * byte is the previous value minus a table byte minus 7. The length is 26 - lengthKey * 8. The
     * index is incremented before each read, so the first table byte read is at offsetKey + 5.
     */
    private static String decodeB(int seed, byte lengthKey, byte offsetKey) {
        int value = seed * 2 + 97;
        byte[] table = keyBytes2;
        int length = 26 - lengthKey * 8;
        int index = offsetKey + 4;
        byte[] out = new byte[length];
        int pos = 0;
        if (table == null) {
            value = value + -length - 7;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            index++;
            if (next == length) {
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
            pos = next;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        try {
            CacheRecord record;
            long id = ConfigCache3.lastRecordCheck;
            if (id != -1L && id + 1943L >= SystemClock.elapsedRealtime()) {
                record = ConfigCache3.record;
            } else {
                Context context9;
                if (base != null) {
                    context9 = base.getApplicationContext();
                } else {
                    context9 = base;
                }
                if (context9 == null) {
                    super.attachBaseContext(base);
                    return;
                }
                int length15;
                try {
                    byte classKey = keyBytes1[5];
                    Class<?> keySource = Class.forName(decodeA(classKey, classKey, keyBytes1[3]));
                    byte methodKey = keyBytes1[3];
                    length15 = (Integer) keySource.getMethod(decodeA(methodKey, methodKey, methodKey), Object.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                record = ConfigCache3.computeRecord(context9, length15, 32, new CacheKey2(-610185596));
                ConfigCache3.record = record;
                ConfigCache3.lastRecordCheck = SystemClock.elapsedRealtime();
            }
            int expected = record.expectedValue();
            int value16 = record.actualValue();
            if (value16 != expected) {
                new ErrorReport(value16, expected, LogLevel.RECORD);
                Toast.makeText(null, value16 + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(base);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the declared return type, callers can write "throw sneakyThrow(t)", and the
        // compiler then treats that path as ending. The method itself never returns, and the cast
        // to the type variable is erased, so no cast check happens.
        throw (T) thrown;
    }
}

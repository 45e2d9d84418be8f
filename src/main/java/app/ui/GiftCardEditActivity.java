/*
 * Lets the user enter a sender, a recipient, an email and a message for one chosen e-gift card,
 * appends that card to a JSON list stored under the key EGiftCardSelectedItems, and then moves on
 * to PaymentActivity. Before any of that, attachBaseContext and onCreate run a series of integrity
 * checks whose results are cached, and every mismatch branch ends in an exception that stops
 * creation. onCreate then inflates the layout and calls bindViews before styleViews and styleRoot,
 * because those two read the fields bindViews assigns. It also restores previously saved cards
 * into selectedItems and fills the header from the EGiftCard extra through loadSelectedItems. A
 * watcher on the three contact fields re-runs validateForm on each edit, and that method alone
 * decides whether submit is enabled; much of the text, styling and storage work is done by static
 * methods reached through ClassTable.lookup and reflection.
 */
package app.ui;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.gson.Gson;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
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
import java.util.Arrays;
import java.util.List;

/**
 * Screen state lives in three places: the view fields that bindViews fills, giftCard (the card
 * being edited), and selectedItems (the cards saved earlier plus, on submit, this one).
 * menuButton, backButton, drawerLayout, screenWidth and screenHeight are inherited, not declared
 * here.
 */
public class GiftCardEditActivity extends BaseActivity {

    // Encoded tables for the class and method names used by the integrity checks
    public static final byte[] SECRET_BYTES_A = new byte[] {81, 95, -15, -109, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final byte[] SECRET_BYTES_B = new byte[] {84, -80, 29, 124, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};


    private RelativeLayout rootLayout;
    private TextView titleView;
    private AspectRatioLayout aspectLayout;
    private TextView summaryView;
    private EditText titleInput;
    private TextView counterView;
    private TextView detailView;
    private TextView footerView;
    private EditText firstInput;
    private EditText secondInput;
    private EditText thirdInput;
    private TextView submitButton;
    private TextView nextView;

    /**
     * Starts as an empty product, so the submit handler has an object to fill even when the intent
     * carries no extras. onCreate replaces it with the intent's EGiftCard extra whenever extras
     * exist.
     */
    EGiftCardProduct giftCard = new EGiftCardProduct();

    /**
     * Holds the cards restored from storage in onCreate. The submit handler appends giftCard and
     * writes the whole list back, so a card's sequence equals its 1-based position in this list.
     */
    List<EGiftCardProduct> selectedItems = new ArrayList<>();

    public static final int TABLE_SEED = 22;

    static final public int REQUEST_CODE = 173;

    /**
     * Runs five integrity checks before super.onCreate: context validation, code, context,
     * environment and checksum. It then builds the screen. Each check reuses the result kept in
     * its validator's static fields if that result is fresh enough, so screens opened in quick
     * succession share one real check. Every throwable, checked or not, leaves through sneakyThrow
     * unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks, each result is cached for about two seconds
            long lastValidation = ContextValidator.lastCheckTime;
            // Each block below has the same shape. It reads the cached time and reuses the cached
            // result if it is fresh. Otherwise it obtains an application context, fetches a check
            // value, runs the validator and stores both the result and the time. Finally it
            // compares the actual value with the expected one.
            validation: {
                ValidationResult validationResult;
                // A stored time of -1 is always treated as stale. Otherwise the cached result is
                // reused while its time plus 1881 ms is at least the current elapsed realtime. For
                // a check stored at 10000 ms, a call at 11500 reuses it (11881 >= 11500), while a
                // call at 12000 runs the check again.
                if (lastValidation != -1L && lastValidation + 1881L >= SystemClock.elapsedRealtime()) {
                    validationResult = ContextValidator.lastResult;
                } else {
                    // The base context is normally set by attachBaseContext before onCreate. Only
                    // when it is null is a context fetched from a static method named by
                    // decodeContextName.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = SECRET_BYTES_A;
                        byte key = (byte) -table[8];
                        // Two decodeContextName calls, with seeds derived from entries 8 and 17 of
                        // SECRET_BYTES_A, give the class name and the method name. The method is
                        // invoked with no instance and no arguments, so it must be public and
                        // static, and it must return a Context.
                        Class<?> holderClass = Class.forName(decodeContextName((int) key,
                                (short) (byte) (key - 1), (int) (byte) table[8]));
                        byte[] nameTable = SECRET_BYTES_A;
                        baseContext = (Context) holderClass.getMethod(decodeContextName((int) (byte) (nameTable[8] + 1),
                                (short) (byte) -nameTable[8], (int) (byte) -nameTable[17])).invoke(null, (Object[]) null);
                    }
                    // The check runs on the application context, not on the activity itself.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the block is left early. The comparison is skipped
                    // and neither the cached result nor its time changes, so the next call tries
                    // again.
                    if (baseContext == null) {
                        break validation;
                    }
                    // The check value comes from a public static method that takes one Object, is
                    // called with this activity and returns an Integer. Both its class name and
                    // its method name come from decodeCheckName, with seeds derived from
                    // SECRET_BYTES_B[5]; only the order of the seeds differs between the two
                    // calls.
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) (SECRET_BYTES_B[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName((short) key,
                                (int) (byte) key, (short) (byte) SECRET_BYTES_B[5]));
                        byte lengthKey = (byte) (SECRET_BYTES_B[5] - 1);
                        byte valueKey = (byte) SECRET_BYTES_B[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName((short) lengthKey, (int) valueKey,
                                (short) (byte) (valueKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective call wraps the target method's own exception in an
                        // InvocationTargetException. Rethrowing the cause surfaces what the method
                        // itself threw. A throwable without a cause, such as a failed class or
                        // method lookup, is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time are stored only after validate returns, so a check
                    // that throws leaves the previous cache in place.
                    validationResult = ContextValidator.validate(baseContext, checkValue, 4);
                    ContextValidator.lastResult = validationResult;
                    ContextValidator.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = validationResult.getExpected();
                int actual = validationResult.getActual();
                // A mismatch between the actual and the expected value is treated as a failed
                // check. A report object is built from both values, the check kind and the two
                // detail strings before the failure is raised.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(validationResult.getDetail());
                    details.add(validationResult.getExtraDetail());
                    new TamperReport(actual, expected, TamperKind.CONTEXT_VALIDATION, details);
                    // Deliberately fails on a mismatch
                    int[] marks = new int[actual];
                    // For any actual value, actual * (actual - 1) is a product of consecutive
                    // integers, so it is even, and the index below is 0 - 1 = -1. For actual 3: 3
                    // * 2 % 2 - 1 = -1. The read therefore throws ArrayIndexOutOfBoundsException
                    // unless the allocation or write has already thrown, and the Toast is never
                    // built.
                    int lastMark = actual - 1;
                    marks[lastMark] = 1;
                    Toast.makeText(null, marks[actual * lastMark % 2 - 1], 1).show();
                }
            }
            // The code check needs no context, so unlike the other blocks it has no early exit and
            // always reaches its comparison. Its cache window is 2022 ms.
            long lastCodeCheck = RuntimeValidator.lastCodeCheckTime;
            VerificationResult codeResult;
            if (lastCodeCheck != -1L && lastCodeCheck + 2022L >= SystemClock.elapsedRealtime()) {
                codeResult = RuntimeValidator.lastCodeResult;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte key = (byte) (SECRET_BYTES_B[5] - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName((short) key,
                            (int) (byte) key, (short) (byte) SECRET_BYTES_B[5]));
                    byte lengthKey = (byte) (SECRET_BYTES_B[5] - 1);
                    byte valueKey = (byte) SECRET_BYTES_B[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckName((short) lengthKey, (int) valueKey,
                            (short) (byte) (valueKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // verifyCode gets only the check value. Its result and time go to
                // RuntimeValidator's code fields, which are separate from the context and
                // environment fields below.
                codeResult = RuntimeValidator.verifyCode(checkValue);
                RuntimeValidator.lastCodeResult = codeResult;
                RuntimeValidator.lastCodeCheckTime = SystemClock.elapsedRealtime();
            }
            int expectedCode = codeResult.getExpected();
            int actualCode = codeResult.getActual();
            if (actualCode != expectedCode) {
                // Only a single detail string is passed with this report.
                List<String> codeDetails = new ArrayList<>();
                codeDetails.add(codeResult.getDetail());
                new TamperReport(actualCode, expectedCode, TamperKind.CODE_VERIFICATION, codeDetails);
                // (actualCode - 1) * actualCode is even, so % 2 yields 0 and the division throws
                // ArithmeticException before any Toast exists. For actualCode 5: 4 * 5 = 20, 20 %
                // 2 = 0, and 5 / 0 throws.
                Toast.makeText(null, actualCode / ((actualCode - 1) * actualCode % 2), 0).show();
            }
            long lastContextCheck = RuntimeValidator.lastContextCheckTime;
            // Same pattern with a 1925 ms window. A mismatch throws a RuntimeException whose
            // message is the actual value.
            contextVerification: {
                VerificationResult contextResult;
                if (lastContextCheck != -1L && lastContextCheck + 1925L >= SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeValidator.lastContextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = SECRET_BYTES_A;
                        byte key = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeContextName((int) key,
                                (short) (byte) (key - 1), (int) (byte) table[8]));
                        byte[] nameTable = SECRET_BYTES_A;
                        baseContext = (Context) holderClass.getMethod(decodeContextName((int) (byte) (nameTable[8] + 1),
                                (short) (byte) -nameTable[8], (int) (byte) -nameTable[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextVerification;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) (SECRET_BYTES_B[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName((short) key,
                                (int) (byte) key, (short) (byte) SECRET_BYTES_B[5]));
                        byte lengthKey = (byte) (SECRET_BYTES_B[5] - 1);
                        byte valueKey = (byte) SECRET_BYTES_B[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName((short) lengthKey, (int) valueKey,
                                (short) (byte) (valueKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // verifyContext gets the application context and the check value. Its cache
                    // lives in lastContextResult and lastContextCheckTime.
                    contextResult = RuntimeValidator.verifyContext(baseContext, checkValue);
                    RuntimeValidator.lastContextResult = contextResult;
                    RuntimeValidator.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpected();
                int actual = contextResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.CONTEXT_VERIFICATION);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastEnvironmentCheck = RuntimeValidator.lastEnvironmentCheckTime;
            // Same pattern with a 1973 ms window, using RuntimeValidator's environment fields.
            environmentVerification: {
                VerificationResult environmentResult;
                if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 1973L >= SystemClock.elapsedRealtime()) {
                    environmentResult = RuntimeValidator.lastEnvironmentResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = SECRET_BYTES_A;
                        byte key = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeContextName((int) key,
                                (short) (byte) (key - 1), (int) (byte) table[8]));
                        byte[] nameTable = SECRET_BYTES_A;
                        baseContext = (Context) holderClass.getMethod(decodeContextName((int) (byte) (nameTable[8] + 1),
                                (short) (byte) -nameTable[8], (int) (byte) -nameTable[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break environmentVerification;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) (SECRET_BYTES_B[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName((short) key,
                                (int) (byte) key, (short) (byte) SECRET_BYTES_B[5]));
                        byte lengthKey = (byte) (SECRET_BYTES_B[5] - 1);
                        byte valueKey = (byte) SECRET_BYTES_B[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName((short) lengthKey, (int) valueKey,
                                (short) (byte) (valueKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    environmentResult = RuntimeValidator.verifyEnvironment(baseContext, checkValue);
                    RuntimeValidator.lastEnvironmentResult = environmentResult;
                    RuntimeValidator.lastEnvironmentCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpected();
                int actual = environmentResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.ENVIRONMENT_VERIFICATION);
                    // Unboxing the null Integer throws NullPointerException, so this branch ends
                    // before any Toast is built.
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long lastChecksum = ChecksumValidator.lastCheckTime;
            // Checksum check with a 1897 ms window. It shares ChecksumValidator.lastResult and
            // lastCheckTime with attachBaseContext, which runs first. A result computed there with
            // that method's own seed moments earlier is therefore reused here rather than
            // recomputed with this block's seed.
            checksum: {
                ChecksumResult checksumResult;
                if (lastChecksum != -1L && lastChecksum + 1897L >= SystemClock.elapsedRealtime()) {
                    checksumResult = ChecksumValidator.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = SECRET_BYTES_A;
                        byte key = (byte) -table[8];
                        Class<?> holderClass = Class.forName(decodeContextName((int) key,
                                (short) (byte) (key - 1), (int) (byte) table[8]));
                        byte[] nameTable = SECRET_BYTES_A;
                        baseContext = (Context) holderClass.getMethod(decodeContextName((int) (byte) (nameTable[8] + 1),
                                (short) (byte) -nameTable[8], (int) (byte) -nameTable[17])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break checksum;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte key = (byte) (SECRET_BYTES_B[5] - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName((short) key,
                                (int) (byte) key, (short) (byte) SECRET_BYTES_B[5]));
                        byte lengthKey = (byte) (SECRET_BYTES_B[5] - 1);
                        byte valueKey = (byte) SECRET_BYTES_B[5];
                        checkValue = (Integer) checkClass.getMethod(decodeCheckName((short) lengthKey, (int) valueKey,
                                (short) (byte) (valueKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The value 32 and the ChecksumSeed are passed through unchanged. The seed
                    // here differs from the one used in attachBaseContext.
                    checksumResult = ChecksumValidator.compute(baseContext, checkValue, 32, new ChecksumSeed(-1759482214));
                    ChecksumValidator.lastResult = checksumResult;
                    ChecksumValidator.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = checksumResult.getExpected();
                int actual = checksumResult.getActual();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperKind.CHECKSUM);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Normal setup starts only after every check has passed. A failed check throws before
            // the layout is inflated or any listener is attached.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_enhanced_gift_card_create_or_edit);

            // The header swaps the menu button for a back button, and the lock mode keeps the
            // drawer closed so a swipe cannot open it.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button clears BaseActivity.selectedMenuPosition to -1 and hands the
                    // activity to a static method found through ClassTable.lookup. Unlike
                    // onBackPressed, it sets no result here.
                    try {
                        BaseActivity.selectedMenuPosition = -1;
                        GiftCardEditActivity activity = GiftCardEditActivity.this;
                        try {
                            Object[] args = {activity};
                            int classIndex = TextUtils.indexOf("", "", 0, 0) + 5;
                            // The three lookup arguments are built from platform calls, shifts and
                            // sign tests. getMethod then needs the returned Class to have a public
                            // method with exactly this name and parameter list, or it throws
                            // NoSuchMethodException. Passing null to invoke requires that method
                            // to be static.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassTable.lookup(classIndex,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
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
            });

            // bindViews must come before styleViews, styleRoot and the calls below, because they
            // all read the fields it assigns. Run earlier, they would see null views.
            bindViews();
            styleViews();

            View[] rootViews = {rootLayout};
            // The root layout goes inside a one-element View array to the static
            // RemoteActionCompatParcelizer method that takes View[].
            try {
                Object[] args = {rootViews};
                ((Class) ClassTable.lookup(5 - View.resolveSizeAndState(0, 0, 0),
                        35 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (android.os.Process.myTid() >> 22)))
                        .getMethod("RemoteActionCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            styleRoot();

            // Only titleInput is passed, wrapped in an array, to the static read method that takes
            // View[].
            View[] inputViews = {titleInput};
            try {
                Object[] args = {inputViews};
                int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                int tableIndex = 35 - TextUtils.indexOf("", "", 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassTable.lookup(classIndex, tableIndex,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                        .getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // getActionBar returns null when the window has no action bar, so the colour is
            // applied only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primary_business)));
            }

            // This default title is replaced by loadSelectedItems when the intent carries extras.
            titleView.setText(getResources().getString(R.string.to_send_an_egift_card));

            Object storedItems;
            // Looks up the value stored under EGiftCardSelectedItems through a static (Context,
            // String) method. A null result means nothing was saved, and selectedItems stays
            // empty.
            try {
                Object[] args = new Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                storedItems = ((Class) ClassTable.lookup((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 4, 34 - ExpandableListView.getPackedPositionChild(0L),
                        (char) View.MeasureSpec.getMode(0)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (storedItems != null) {

                Gson converter = new Gson();
                String storedJson;
                // The same lookup runs again, and its result is cast to String; a stored value of
                // another type fails the cast with ClassCastException.
                try {
                    Object[] args = new Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    int classIndex = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int tableIndex = Color.red(0) + 35;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    storedJson = (String) ((Class) ClassTable.lookup(classIndex, tableIndex,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Gson parses the JSON as an array of EGiftCardProduct, and the cards are appended
                // in stored order. With two stored cards, the next card submitted here gets
                // sequence 3.
                EGiftCardProduct[] sArray = converter.fromJson(storedJson, EGiftCardProduct[].class);
                selectedItems.addAll(Arrays.asList(sArray));

            }

            // Any extras at all are taken to mean an EGiftCard extra is present. loadSelectedItems
            // then reads giftCard.getSelectedCards().get(0), so that extra must be non-null and have at
            // least one option.
            if(getIntent().getExtras() != null) {
                giftCard = getIntent().getParcelableExtra("EGiftCard");
                // This runs after bindViews because it writes into the bound views.
                loadSelectedItems();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Re-reads the stored selection each time the screen comes to the front. nextView, which
     * continues without adding a card, is shown only when a value is stored. The value is only
     * tested for null, not parsed.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            Object storedItems;
            try {
                Object[] args = new Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                storedItems = ((Class) ClassTable.lookup(5
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if(storedItems != null) {
                nextView.setVisibility(View.VISIBLE);
            } else {
                nextView.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets RESULT_OK with RefreshCreateScreen true before the default back handling finishes the
     * activity, so a caller that started this screen for a result receives it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("RefreshCreateScreen", true);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Enables submit only when all three contact fields hold non-blank text and the email passes
     * the static check reached through ClassTable.lookup; every other case disables it. Each
     * branch sets the matching background colour and passes the matching label string to write
     * with the button, so state, colour and label change together. It runs from formWatcher on
     * edits to firstInput, secondInput and thirdInput; the message field never affects it.
     */
    private void validateForm () {
        try {
            String firstName = firstInput.getText().toString().trim();
            String lastName = secondInput.getText().toString().trim();
            String email = thirdInput.getText().toString().trim();

            // Validating
            if (!firstName.equals("") && !lastName.equals("") && !email.equals("")) {
                boolean emailValid;
                try {
                    Object[] args = {email};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classIndex = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int tableIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 35;
                    float length = PointF.length(0.0F, 0.0F);
                    // The check takes the email as a CharSequence and returns a Boolean. Unboxing
                    // the result requires it to be non-null.
                    emailValid = (Boolean) ((Class) ClassTable.lookup(classIndex, tableIndex,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", CharSequence.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (emailValid) {
                    // The enabled state uses R.string.continue_ as its label, and the disabled
                    // states use R.string.continue_disabled.
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.color.button_enabled_business);
                    TextView view = submitButton;
                    String label = getResources().getString(R.string.continue_);
                    try {
                        Object[] args = new Object[2];
                        args[1] = label;
                        args[0] = view;
                        int classIndex = 53 - AndroidCharacter.getMirror('0');
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassTable.lookup(classIndex,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35,
                                (char) (Color.rgb(0, 0, 0) + 16777216)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // A rejected email disables the button exactly as missing fields do.
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.color.button_disabled_business);
                    TextView view = submitButton;
                    String label = getResources().getString(R.string.continue_disabled);
                    try {
                        Object[] args = new Object[2];
                        args[1] = label;
                        args[0] = view;
                        ((Class) ClassTable.lookup((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 35, (char) Color.blue(0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // At least one field is blank, so the button is disabled without checking the
                // email.
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.color.button_disabled_business);
                TextView view = submitButton;
                String label = getResources().getString(R.string.continue_disabled);
                try {
                    Object[] args = new Object[2];
                    args[1] = label;
                    args[0] = view;
                    ((Class) ClassTable.lookup(5 - (ViewConfiguration.getTapTimeout() >> 16),
                            35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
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


    /**
     * Fills the header from giftCard.getSelectedCards().get(0): the image, the title, the card
     * label, the value and two fixed texts. Every read uses index 0, so the list must hold at
     * least one element or get(0) throws; any further entries are ignored. It is called from
     * onCreate after bindViews, because it writes into aspectLayout, titleView, summaryView,
     * detailView and footerView.
     */
    private void loadSelectedItems () {
        try {
            String imageUrl = giftCard.getSelectedCards().get(0).getImageUrl();
            AspectRatioLayout imageView = aspectLayout;
            int placeholder = R.drawable.plate;
            try {
                // The arguments are Context, image URL, target view and placeholder drawable, in
                // that order. invoke needs AspectRatioLayout to be assignable to ImageView, or it
                // throws IllegalArgumentException.
                Object[] args = new Object[4];
                args[3] = placeholder;
                args[2] = imageView;
                args[1] = imageUrl;
                args[0] = this;
                ((Class) ClassTable.lookup(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        KeyEvent.keyCodeFromString("") + 35, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, ImageView.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The visible title is the colon string, a space and the card name. The write call
            // below gets a different string, built from R.string.get and the name.
            String htmlString = getResources().getString(R.string.colon) + " " + giftCard.getSelectedCards().get(0).getName();

            titleView.setText(htmlString);

            TextView view = titleView;
            String titleDescription = getResources().getString(R.string.get) + " " + giftCard.getSelectedCards().get(0).getName();
            try {
                Object[] args = new Object[2];
                args[1] = titleDescription;
                args[0] = view;
                int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 5;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ClassTable.lookup(classIndex,
                        36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", "", 0))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            AspectRatioLayout cardView = aspectLayout;
            // The card name plus R.string.card goes to write together with the image layout.
            String cardDescription = giftCard.getSelectedCards().get(0).getName() + " " + getResources().getString(R.string.card);
            try {
                Object[] args = new Object[2];
                args[1] = cardDescription;
                args[0] = cardView;
                ((Class) ClassTable.lookup(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 35,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The same value is also passed to write as text through String.valueOf, after being
            // shown here.
            summaryView.setText(giftCard.getSelectedCards().get(0).getValue());

            TextView summary = summaryView;
            String summaryDescription = String.valueOf(giftCard.getSelectedCards().get(0).getValue());
            try {
                Object[] args = new Object[2];
                args[1] = summaryDescription;
                args[0] = summary;
                int classIndex = View.getDefaultSize(0, 0) + 5;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassTable.lookup(classIndex,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            TextView detail = detailView;
            // detailView and footerView get fixed resource strings that do not depend on the card.
            String detailDescription = getResources().getString(R.string.sstring);
            try {
                Object[] args = new Object[2];
                args[1] = detailDescription;
                args[0] = detail;
                int classIndex = 5 - KeyEvent.getDeadChar(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassTable.lookup(classIndex,
                        36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) KeyEvent.normalizeMetaState(0))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            TextView footer = footerView;
            String footerDescription = getResources().getString(R.string.enter_your_info_);
            try {
                Object[] args = new Object[2];
                args[1] = footerDescription;
                args[0] = footer;
                int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassTable.lookup(classIndex,
                        36 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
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
     * Init all views
     */
    private void bindViews() {
        try {
            // Padding scales with the inherited screen size. For a 1080 x 1920 screen, left is
            // (int) 16.524 = 16 and top is (int) 17.088 = 17. The container then gets side margins
            // of 48, a top margin of 34 and a width of (1080 / 10) * 7 = 756.
            int generalPaddingLeft = (int) (screenWidth * 0.0153);
            int generalPaddingTop = (int) (screenHeight * 0.0089);

            // Each findViewById result is cast directly. An id missing from the layout leaves its
            // field null, and later calls on that field throw NullPointerException.
            rootLayout = (RelativeLayout) findViewById(R.id.RelativeLayout);
            titleView = (TextView) findViewById(R.id.TextView);

            CardContainer upperLayout = (CardContainer) findViewById(R.id.LinearLayout);
            aspectLayout = (AspectRatioLayout) findViewById(R.id.AspectRatioLayout);
            summaryView = (TextView) findViewById(R.id.TextView2);
            titleInput = (EditText) findViewById(R.id.EditText);
            counterView = (TextView) findViewById(R.id.TextView3);
            detailView = (TextView) findViewById(R.id.TextView4);
            footerView = (TextView) findViewById(R.id.TextView5);
            firstInput = (EditText) findViewById(R.id.EditText2);
            secondInput = (EditText) findViewById(R.id.EditText3);
            thirdInput = (EditText) findViewById(R.id.EditText4);
            submitButton = (TextView) findViewById(R.id.TextView6);
            nextView = (TextView) findViewById(R.id.next_view);

            // The cast requires the card container's parent in the layout to be a LinearLayout, or
            // ClassCastException is thrown. Width uses integer division first, so a 1085-wide
            // screen also gives 108 * 7 = 756.
            LinearLayout.LayoutParams upperLayoutParams = ((LinearLayout.LayoutParams) upperLayout.getLayoutParams());
            upperLayoutParams.setMargins(generalPaddingLeft * 3, generalPaddingTop * 2, generalPaddingLeft * 3, 0);
            upperLayoutParams.width = (screenWidth / 10) * 7;

            // Set input text behaviors
            firstInput.addTextChangedListener(formWatcher);
            secondInput.addTextChangedListener(formWatcher);
            thirdInput.addTextChangedListener(formWatcher);
            // The message field gets only the counter watcher, so editing it never re-runs
            // validateForm.
            titleInput.addTextChangedListener(counterWatcher);
            // Submit starts disabled, with the same label and colour that validateForm sets for
            // blank fields, because no watcher fires until the user types.
            submitButton.setEnabled(false);
            TextView view = submitButton;
            String label = getResources().getString(R.string.continue_disabled);
            try {
                Object[] args = new Object[2];
                args[1] = label;
                args[0] = view;
                ((Class) ClassTable.lookup(5 - TextUtils.getCapsMode("", 0, 0),
                        34 - TextUtils.indexOf("", '0', 0, 0), (char) View.getDefaultSize(0, 0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            submitButton.setBackgroundResource(R.color.button_disabled_business);

            // On submit click
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Copies the fields into giftCard: secondInput is the recipient name,
                        // thirdInput the recipient email, firstInput the sender and titleInput the
                        // message. The text is taken as typed, without the trim that validateForm
                        // applied when checking.
                        giftCard.setRecipientName(secondInput.getText().toString());
                        giftCard.setRecipientEmail(thirdInput.getText().toString());
                        giftCard.setSenderName(firstInput.getText().toString());
                        giftCard.setMessage(titleInput.getText().toString());

                        // The sequence is the 1-based position this card takes in the list; with
                        // two cards already stored it becomes 3.
                        giftCard.setSequence(selectedItems.size()+1);

                        selectedItems.add(giftCard);

                        Gson converter = new Gson();
                        // The whole list, old cards plus this one, is serialised and stored under
                        // EGiftCardSelectedItems through a static (Context, String, String)
                        // method. onCreate and onResume read this same key.
                        String json = converter.toJson(selectedItems);

                        try {
                            Object[] args = new Object[3];
                            args[2] = json;
                            args[1] = "EGiftCardSelectedItems";
                            args[0] = GiftCardEditActivity.this;
                            int classIndex = 5 - KeyEvent.getDeadChar(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class) ClassTable.lookup(classIndex,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34,
                                    (char) TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // finish removes this screen from the back stack after payment is started,
                        // so going back from payment does not return here.
                        Intent intent = new Intent(GiftCardEditActivity.this, PaymentActivity.class);
                        startActivity(intent);
                        finish();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });

            // Continue to payment without adding this card
            final Activity activity = this;
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike submit, nothing is stored here; the list saved before stays
                    // unchanged.
                    Intent intent = new Intent(activity, PaymentActivity.class);
                    activity.startActivity(intent);
                    finish();
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Style views
     */
    private void styleViews () {
        try {
            // Reads a public static field through getField(...).get(null). Its value is used as
            // the String argument of the styling call below, and invoke throws
            // IllegalArgumentException if that value is not a String.
            Object primaryStyle = ((Class) ClassTable.lookup(KeyEvent.normalizeMetaState(0) + 5,
                    34 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                    .getField("MediaBrowserCompat$MediaItem").get(null);

            // These views get primaryStyle through RemoteActionCompatParcelizer with a (Context,
            // String, View[]) signature. onCreate uses the same name with a (View[]) signature,
            // and getMethod picks between them by parameter types.
            View[] primaryColorStyleViews = {
                    titleView,
                    titleView,
                    detailView,
                    footerView,
                    submitButton,
                    nextView
            };
            try {
                Object[] args = new Object[3];
                args[2] = primaryColorStyleViews;
                args[1] = primaryStyle;
                args[0] = this;
                int classIndex = 5 - KeyEvent.keyCodeFromString("");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassTable.lookup(classIndex,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34, (char) Color.alpha(0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            long uptimeMillis = SystemClock.uptimeMillis();
            // A second static field provides the style for the value, counter and input views
            // below.
            Object paragraphStyle = ((Class) ClassTable.lookup(6
                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 35 - View.resolveSize(0, 0),
                    (char) TextUtils.indexOf("", "", 0, 0))).getField("MediaDescriptionCompat").get(null);

            View[] paragraphFontViews = {
                    summaryView,
                    counterView,
                    titleInput,
                    firstInput,
                    secondInput,
                    thirdInput
            };
            try {
                Object[] args = new Object[3];
                args[2] = paragraphFontViews;
                args[1] = paragraphStyle;
                args[0] = this;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassTable.lookup(5
                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        KeyEvent.keyCodeFromString("") + 35, (char) Color.alpha(0)))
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
     * Passes the root layout and the concatenation of R.string.add_entry and R.string.added to
     * write. onCreate calls it after the root has been handed to the View[] method.
     */
    private void styleRoot () {
        try {
            RelativeLayout layout = rootLayout;
            String description = getResources().getString(R.string.add_entry) + getResources().getString(R.string.added);
            try {
                Object[] args = new Object[2];
                args[1] = description;
                args[0] = layout;
                ((Class) ClassTable.lookup(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                        35 - (android.os.Process.myTid() >> 22),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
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

    // Decodes a name from SECRET_BYTES_A
    private static String decodeContextName(int valueSeed, short lengthSeed, int indexSeed) {
        // The output length is 26 minus eight times lengthSeed, and the first byte is 99 minus
        // twice valueSeed; lengthSeed 2, for example, gives 10 bytes. A length of zero makes the
        // first write throw, and a negative length fails at allocation.
        int length = 26 - lengthSeed * 8;
        int value = 99 - valueSeed * 2;
        byte[] table = SECRET_BYTES_A;
        int index = indexSeed + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + -value - 7;
            pos = 0;
        } else {
            pos = 0;
        }
        // index is advanced before each write, so the first table entry read is at indexSeed plus
        // 5. Each following byte is the previous value minus that entry minus 7, truncated to a
        // byte when stored. The loop returns once the last position is written, having read length
        // - 1 entries, and all of them must lie within the table.
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // new String(bytes, 0) turns each byte b into the char (b & 0xFF), so negative
                // bytes become chars 128 to 255.
                return new String(out, 0);
            }
            value = value + -table[index] - 7;
            pos = next;
        }
    }

    // Decodes a name from SECRET_BYTES_B
    private static String decodeCheckName(short lengthSeed, int valueSeed, short indexSeed) {
        // The length is 16 minus three times lengthSeed, the first byte is 106 minus valueSeed,
        // and reading starts at 15 times indexSeed plus 4; indexSeed 1, for example, starts at 19.
        int length = 16 - lengthSeed * 3;
        byte[] table = SECRET_BYTES_B;
        int value = 106 - valueSeed;
        int index = indexSeed * 15 + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            value = last + -index + 2;
            index = nextIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        // Here each byte is written before the index moves, so byte k + 1 is byte k minus the
        // entry at start + k, plus 2. After length - 1 reads the loop returns through the same (b
        // & 0xFF) char mapping; each index read must stay within SECRET_BYTES_B.
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            value = value + -delta + 2;
        }
    }

    /**
     * Runs the checksum check before the base context is attached, using the incoming context's
     * application context, because getBaseContext is still unset at this point. Its window is 1887
     * ms, and its result goes to the same static fields that onCreate's checksum block reads.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastChecksum = ChecksumValidator.lastCheckTime;
            ChecksumResult checksumResult;
            if (lastChecksum != -1L && lastChecksum + 1887L >= SystemClock.elapsedRealtime()) {
                checksumResult = ChecksumValidator.lastResult;
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context it skips the check and caches nothing.
                // super.attachBaseContext must still run on this path, or the activity would have
                // no base context.
                if (applicationContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte key = (byte) (SECRET_BYTES_B[5] - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName((short) key,
                            (int) (byte) key, (short) (byte) SECRET_BYTES_B[5]));
                    byte lengthKey = (byte) (SECRET_BYTES_B[5] - 1);
                    byte valueKey = (byte) SECRET_BYTES_B[5];
                    checkValue = (Integer) checkClass.getMethod(decodeCheckName((short) lengthKey, (int) valueKey,
                            (short) (byte) (valueKey - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                checksumResult = ChecksumValidator.compute(applicationContext, checkValue, 32, new ChecksumSeed(-1977208018));
                ChecksumValidator.lastResult = checksumResult;
                ChecksumValidator.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = checksumResult.getExpected();
            int actual = checksumResult.getActual();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperKind.CHECKSUM);
                // Unboxing null throws NullPointerException, so on a mismatch
                // super.attachBaseContext below is never reached.
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Delegates unchanged. onCreate's checks call it and fall back to a context obtained by
     * reflection only when it returns null.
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves unchanged
        // whatever its type. The declared RuntimeException is never returned; it only lets callers
        // write throw sneakyThrow(e) so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Form text watcher
     */
    private final TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // onTextChanged fires after the field already holds the new text, so validateForm sees the
        // edited value.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Validate form
            validateForm();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // After any edit, each of the three fields that is non-empty gets its own prefix plus
            // its current text through write, not just the field that changed. The prefixes are
            // R.string.project_ for firstInput, R.string._to for secondInput and R.string.from_
            // for thirdInput. Unlike validateForm, the check here uses length without trim, so a
            // space alone counts.
            try {
                if (firstInput.getText().toString().length() > 0) {
                    EditText input = firstInput;
                    String description = getResources().getString(R.string.project_) + firstInput.getText();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = input;
                        int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ClassTable.lookup(classIndex,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (secondInput.getText().toString().length() > 0) {
                    EditText input = secondInput;
                    String description = getResources().getString(R.string._to) + secondInput.getText();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = input;
                        ((Class) ClassTable.lookup((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                KeyEvent.normalizeMetaState(0) + 35,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (thirdInput.getText().toString().length() > 0) {
                    EditText input = thirdInput;
                    String description = getResources().getString(R.string.from_) + thirdInput.getText();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = input;
                        int classIndex = View.resolveSize(0, 0) + 5;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ClassTable.lookup(classIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34,
                                (char) KeyEvent.normalizeMetaState(0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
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
    };

    /**
     * Character counter watcher
     */
    private final TextWatcher counterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current length over the value of
            // R.integer.enhanced_gift_card_letter_limit. Twelve characters with a limit of 200
            // would show 12/200. The watcher only displays the count and does not cut the text.
            String htmlString = s.length() + "/" + getResources().getInteger(R.integer.enhanced_gift_card_letter_limit);
            counterView.setText(htmlString);
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // When the message has text, its hint plus R.string.added goes to write.
                // getHint().toString() requires titleInput to have a hint, because getHint returns
                // null when none is set.
                if (titleInput.getText().toString().length() > 0) {
                    EditText input = titleInput;
                    String description = titleInput.getHint().toString() + getResources().getString(R.string.added);
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = input;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ClassTable.lookup(6
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) View.combineMeasuredStates(0, 0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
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
    };
}

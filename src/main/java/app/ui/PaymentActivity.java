/*
 * Runs the payment step for a list of e-gift card products: onCreate first passes a series of
 * cached integrity checks, then builds the screen, restores the selected products and any saved
 * billing card, and registers observers on EGiftPaymentViewModel. onResume re-reads the selected
 * products and asks the view model to place the products order. Order summary responses fill the
 * RecyclerView and totals, card entries from the adapter go to submitPaymentDetails, and a card in
 * the payment details response fills the billing views and enables the confirm button. Confirm
 * calls checkout, and a successful result clears both stored keys and opens CheckoutActivity with
 * the order data as JSON extras. The observers write shared fields (orderResponse, cardGroups,
 * cardItems, cardEntry) that click handlers read later, so responses must arrive in order: summary
 * before confirm, and card entry before its payment details response.
 */
package app.ui;

import com.google.gson.Gson;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentActivity extends BaseActivity implements View.OnClickListener, CardEntryListener, EGiftOrderSummaryAdapter.OnCardActionListener {
    /**
     * XOR mask that decodeResourceString applies to every decoded byte. initXorKey assigns it from
     * the static initializer, so it is set when the class loads, before any instance method can
     * run.
     */
    private static byte xorKey;
    // Counters used only by the branch checks in showDeleteDialog.
    private static int indexProvider = 1;
    private static int indexState;
    /**
     * Byte table read only by decodePrimary. Its element at index 5 also supplies the length and
     * seed arguments of every decodePrimary call in the integrity checks, so changing any byte
     * here changes each name those calls rebuild.
     */
    public final static byte[] encodedA = {116, -127, 30, -125, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public final static int fixedKey;
    /**
     * Byte table read by decodeSecondary. Its element at index 8 supplies the seed and offset
     * arguments for the context fallback in onCreate. The static block assigns it, so it is ready
     * before any check can use it.
     */
    public final static byte[] encodedB;
    public final static int invertedIndex;
    private final static java.lang.String TAG;
    /**
     * onActivityResult acts only on results carrying this request code. Results with any other
     * code go to super and are otherwise ignored.
     */
    private final int SCAN_REQUEST_CODE = 200;
    ImageView cancelView;
    /**
     * The last PaymentDetails parsed, set either by the payment details observer or by
     * loadOrderDetails from the stored "EGiftCardPaymentDetails" JSON. Either writer replaces it,
     * and Gson may leave it null when the response text parses to nothing.
     */
    PaymentDetails orderResult;
    /**
     * Promotion item count from the last successful order summary. The summary handler stores it
     * here and also passes the same value straight to the adapter.
     */
    Integer totalCount;
    ImageView cardTypeIcon;
    ImageView confirmView;
    /**
     * Boolean returned by the reflective "RatingCompat" call during onCreate. Together with
     * canReuseDialog it decides whether showProgress and hideProgress use confirmDialog or a
     * ProgressDialog.
     */
    boolean isSignedIn;
    LinearLayout cardListLayout;
    TextView expiryLabel;
    LinearLayout addCardView;
    TextView cardNumberView;
    LinearLayout summaryLayout;
    /**
     * Promotion items from the last successful order summary. On a successful order they are
     * serialised into the "paymentpromationdata" extra for CheckoutActivity, as JSON null if no
     * summary has been stored yet.
     */
    List<PromotionItem> promotions;
    LinearLayout newCardLayout;
    public EGiftOrderSummaryAdapter adapter;
    /**
     * Set by every order summary response, including failed ones. onClick and the order placement
     * handler read getOrder() from it, so they rely on a successful summary having arrived first.
     */
    OrderResponse orderResponse;
    private RecyclerView cardList;
    private ProgressDialog progressDialog;
    private TextView nameLabel;
    /**
     * Read from the boolean resource pg_dlg_reason_on_confirm in onCreate. Together with
     * isSignedIn it selects which progress dialog the loading observer drives.
     */
    boolean canReuseDialog;
    /**
     * Built once in onCreate by a reflective call that takes the activity as a Context.
     * showProgress re-shows this same instance on each load instead of creating a new dialog.
     */
    Dialog confirmDialog;
    private TextView cardToggleView;
    TextView expandedLabel;
    TextView labelForceShow;
    TextView labelGroupDivider;
    private TextView labelHideOnScroll;
    TextView iconLabel;
    TextView itemInvokerLabel;
    private TextView labelLogo;
    private TextView totalView;
    /**
     * Sale groups from the last order summary. Each summary response resets it to null first, so a
     * failed response leaves it null, and confirm then skips checkout because it needs a non-empty
     * list.
     */
    List<SaleGroup> cardGroups;
    TextView popupLabel;
    TextView shortcutLabel;
    /**
     * The card details most recently passed to onCardEntered. The payment details observer copies
     * its card type and card number into the session card, so it must be set before a response
     * with a session card arrives.
     */
    PaymentDetails cardEntry;
    private EGiftPaymentViewModel paymentViewModel;
    TextView titleLabel;
    private ImageView titleOptional;
    private Button submitButton;
    /**
     * Products restored from the "EGiftCardSelectedItems" value. loadSelectedCards swaps in a new
     * list on every resume, so a list reference kept from an earlier pass goes stale.
     */
    List<EGiftCardProduct> selectedItems = new ArrayList<>();
    /**
     * Set to true by updateCardViews once a billing card is shown. On a confirm click it selects
     * checkout over the card entry screen. No code in this class sets it back to false.
     */
    public Boolean backPressedFlag = false;
    /**
     * The session card from the most recent payment details, whether it came from the observer or
     * from loadOrderDetails.
     */
    GatewayBillingCard selectedCard = new GatewayBillingCard();
    /**
     * Billing cards passed to checkout and to the edit-card call. Each writer in this class clears
     * the list before adding one session card, so it holds zero or one card at a time.
     */
    List<GatewayBillingCard> cardItems = new ArrayList<>();
    /**
     * Every parsed payment details response, appended before the null check. A response that
     * parses to null therefore adds a null entry. The list is never cleared.
     */
    List<PaymentDetails> transactionResults = new ArrayList<>();

    static {
        fixedKey = 89;
        // The XOR key is assigned here at class load, before any instance exists, so
        // decodeResourceString always sees the final mask.
        initXorKey();
        encodedB = new byte[]{40, 76, 65, 108, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
        invertedIndex = 240;
        TAG = PaymentActivity.class.getSimpleName();
    }

    /**
     * The integrity checks run before super.onCreate. Any mismatch in the installer or checksum
     * check throws, so the layout, observers and order requests are never set up.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The whole body runs inside one try. Any Throwable, checked ones from reflection
        // included, is rethrown unchanged through sneakyThrow, so onCreate needs no throws clause.
        try {
            // Integrity checks; each result is cached for about two seconds.
            long lastSignatureCheck = SignatureCheck.lastCheckTime;
            signatureCheck: {
                SignatureCheckResult signatureResult;
                // A lastCheckTime of -1 means no result is cached. Otherwise the cached result is
                // reused while fewer than 2009 ms have passed. Example: cached at 10000 ms elapsed
                // realtime, a call at 11500 ms reuses it (12009 >= 11500), while a call at 12100
                // ms verifies again.
                if (lastSignatureCheck != -1L && lastSignatureCheck + 2009L >= android.os.SystemClock.elapsedRealtime()) {
                    signatureResult = SignatureCheck.cachedResult;
                } else {
                    // When the activity has no base context, a Context is fetched instead by
                    // calling a static no-argument method. Both the class and the method are named
                    // by decodeSecondary from encodedB.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = PaymentActivity.encodedB;
                        byte seed = (byte) (table[8] + 1);
                        byte offset = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeSecondary(seed, offset, (byte) offset));
                        byte methodSeed = (byte) -PaymentActivity.encodedB[8];
                        byte methodOffset = (byte) (methodSeed - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodOffset, (byte) methodOffset))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    // Whichever context was found is narrowed to its application context before
                    // the check uses it.
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Without any context the labeled block is left at once. No result or
                    // timestamp is stored, so the next caller runs the full check again.
                    if (baseContext == null) {
                        break signatureCheck;
                    }
                    int intValue;
                    // Calls a static one-Object method on a class named by decodePrimary, passing
                    // this activity. The Integer it returns becomes the second argument to verify.
                    // The same call is repeated for every later check.
                    try {
                        java.lang.Object[] args = {this};
                        byte length = (byte) (encodedA[5] - 1);
                        byte seed = (byte) length;
                        java.lang.Class<?> hashClass = java.lang.Class.forName(decodePrimary((short) length,
                                (short) seed, (short) (byte) seed));
                        byte methodLength = (byte) (encodedA[5] - 1);
                        byte methodSeed = (byte) encodedA[5];
                        intValue = (Integer) hashClass.getMethod(decodePrimary((short) methodLength, (short) methodSeed,
                                (short) (byte) methodSeed), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the invoked method, so any caught
                        // throwable that has a cause is replaced by that cause. The callee's own
                        // exception then surfaces rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new result and its elapsed-realtime timestamp go into static fields on
                    // SignatureCheck, so this cache is shared with every other caller of those
                    // fields, not kept per activity.
                    signatureResult = SignatureCheck.verify(baseContext, intValue, 4);
                    SignatureCheck.cachedResult = signatureResult;
                    SignatureCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = signatureResult.expectedValue();
                int actual = signatureResult.actualValue();
                // A mismatch between actual and expected values builds a TamperReport carrying the
                // SIGNATURE type and both signature strings from the result.
                if (actual != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(signatureResult.expectedSignature());
                    details.add(signatureResult.actualSignature());
                    new TamperReport(actual, expected, TamperType.SIGNATURE, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // The process check needs no context, so it has no labeled block and no early exit.
            // Only the cache decides whether checkProcess runs again, with a 1977 ms window.
            long lastProcessCheck = EnvironmentCheck.lastProcessCheck;
            EnvironmentCheckResult processResult;
            if (lastProcessCheck != -1L && lastProcessCheck + 1977L >= android.os.SystemClock.elapsedRealtime()) {
                processResult = EnvironmentCheck.processResult;
            } else {
                int intValue;
                try {
                    java.lang.Object[] args = {this};
                    byte length = (byte) (encodedA[5] - 1);
                    byte seed = (byte) length;
                    java.lang.Class<?> hashClass = java.lang.Class.forName(decodePrimary((short) length, (short) seed,
                            (short) (byte) seed));
                    byte methodLength = (byte) (encodedA[5] - 1);
                    byte methodSeed = (byte) encodedA[5];
                    intValue = (Integer) hashClass.getMethod(decodePrimary((short) methodLength, (short) methodSeed,
                            (short) (byte) methodSeed), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The process result and its timestamp are cached in EnvironmentCheck's static
                // fields, beside the installer and debugger results, each under its own timestamp
                // field.
                processResult = EnvironmentCheck.checkProcess(intValue);
                EnvironmentCheck.processResult = processResult;
                EnvironmentCheck.lastProcessCheck = android.os.SystemClock.elapsedRealtime();
            }
            int expectedProcess = processResult.expectedValue();
            int actualProcess = processResult.actualValue();
            // On a mismatch the report carries the PROCESS type and the single details string from
            // the result.
            if (actualProcess != expectedProcess) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(processResult.details());
                new TamperReport(actualProcess, expectedProcess, TamperType.PROCESS, details);
                Toast.makeText(null, actualProcess / ((actualProcess - 1) * actualProcess % 2), 0).show();
            }
            long lastInstallerCheck = EnvironmentCheck.lastInstallerCheck;
            installerCheck: {
                EnvironmentCheckResult installerResult;
                // The installer result is reused for up to 2037 ms. Like the signature check, it
                // is skipped without caching when no context is available.
                if (lastInstallerCheck != -1L && lastInstallerCheck + 2037L >= android.os.SystemClock.elapsedRealtime()) {
                    installerResult = EnvironmentCheck.installerResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = PaymentActivity.encodedB;
                        byte seed = (byte) (table[8] + 1);
                        byte offset = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeSecondary(seed, offset, (byte) offset));
                        byte methodSeed = (byte) -PaymentActivity.encodedB[8];
                        byte methodOffset = (byte) (methodSeed - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodOffset, (byte) methodOffset))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break installerCheck;
                    }
                    int intValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte length = (byte) (encodedA[5] - 1);
                        byte seed = (byte) length;
                        java.lang.Class<?> hashClass = java.lang.Class.forName(decodePrimary((short) length,
                                (short) seed, (short) (byte) seed));
                        byte methodLength = (byte) (encodedA[5] - 1);
                        byte methodSeed = (byte) encodedA[5];
                        intValue = (Integer) hashClass.getMethod(decodePrimary((short) methodLength, (short) methodSeed,
                                (short) (byte) methodSeed), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    installerResult = EnvironmentCheck.checkInstaller(baseContext, intValue);
                    EnvironmentCheck.installerResult = installerResult;
                    EnvironmentCheck.lastInstallerCheck = android.os.SystemClock.elapsedRealtime();
                }
                int expected = installerResult.expectedValue();
                int actual = installerResult.actualValue();
                // Unlike the signature check, an installer mismatch throws a RuntimeException with
                // the actual value as its message. onCreate then stops before the screen is built.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.INSTALLER);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            long lastDebugCheck = EnvironmentCheck.lastDebugCheck;
            debugCheck: {
                EnvironmentCheckResult debugResult;
                // The debugger result is reused for up to 1962 ms. The context lookup and the
                // reflective value are obtained the same way as in the checks above.
                if (lastDebugCheck != -1L && lastDebugCheck + 1962L >= android.os.SystemClock.elapsedRealtime()) {
                    debugResult = EnvironmentCheck.debugResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = PaymentActivity.encodedB;
                        byte seed = (byte) (table[8] + 1);
                        byte offset = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeSecondary(seed, offset, (byte) offset));
                        byte methodSeed = (byte) -PaymentActivity.encodedB[8];
                        byte methodOffset = (byte) (methodSeed - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodOffset, (byte) methodOffset))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break debugCheck;
                    }
                    int intValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte length = (byte) (encodedA[5] - 1);
                        byte seed = (byte) length;
                        java.lang.Class<?> hashClass = java.lang.Class.forName(decodePrimary((short) length,
                                (short) seed, (short) (byte) seed));
                        byte methodLength = (byte) (encodedA[5] - 1);
                        byte methodSeed = (byte) encodedA[5];
                        intValue = (Integer) hashClass.getMethod(decodePrimary((short) methodLength, (short) methodSeed,
                                (short) (byte) methodSeed), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    debugResult = EnvironmentCheck.checkDebugger(baseContext, intValue);
                    EnvironmentCheck.debugResult = debugResult;
                    EnvironmentCheck.lastDebugCheck = android.os.SystemClock.elapsedRealtime();
                }
                int expected = debugResult.expectedValue();
                int actual = debugResult.actualValue();
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.DEBUGGER);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            long lastChecksumCheck = ChecksumCheck.lastCheckTime;
            checksumCheck: {
                ChecksumCheckResult checksumResult;
                // The checksum cache window here is 1910 ms. attachBaseContext uses the same
                // ChecksumCheck static fields with a 1930 ms window, so a result it cached moments
                // earlier is reused here, even though it was verified with a different
                // ChecksumKey.
                if (lastChecksumCheck != -1L && lastChecksumCheck + 1910L >= android.os.SystemClock.elapsedRealtime()) {
                    checksumResult = ChecksumCheck.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = PaymentActivity.encodedB;
                        byte seed = (byte) (table[8] + 1);
                        byte offset = (byte) -table[8];
                        java.lang.Class<?> holderClass = java.lang.Class.forName(decodeSecondary(seed, offset, (byte) offset));
                        byte methodSeed = (byte) -PaymentActivity.encodedB[8];
                        byte methodOffset = (byte) (methodSeed - 1);
                        baseContext = (Context) holderClass.getMethod(decodeSecondary(methodSeed, methodOffset, (byte) methodOffset))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break checksumCheck;
                    }
                    int intValue;
                    try {
                        java.lang.Object[] args = {this};
                        byte length = (byte) (encodedA[5] - 1);
                        byte seed = (byte) length;
                        java.lang.Class<?> hashClass = java.lang.Class.forName(decodePrimary((short) length,
                                (short) seed, (short) (byte) seed));
                        byte methodLength = (byte) (encodedA[5] - 1);
                        byte methodSeed = (byte) encodedA[5];
                        intValue = (Integer) hashClass.getMethod(decodePrimary((short) methodLength, (short) methodSeed,
                                (short) (byte) methodSeed), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The checksum is verified with the application context, the reflective value,
                    // 32 and a fixed key. The cached result is then replaced.
                    checksumResult = ChecksumCheck.verify(baseContext, intValue, 32, new ChecksumKey(676859026));
                    ChecksumCheck.cachedResult = checksumResult;
                    ChecksumCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = checksumResult.expectedValue();
                int actual = checksumResult.actualValue();
                // A checksum mismatch throws a RuntimeException carrying the actual value, so the
                // activity never reaches super.onCreate.
                if (actual != expected) {
                    new TamperReport(actual, expected, TamperType.CHECKSUM);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }
            // super.onCreate and setContentView run only once every check has passed or been
            // skipped. The inherited menuButton, drawerLayout, backButton and titleView fields are
            // used right after the layout is set.
            super.onCreate(bundle);
            setContentView(R.layout.egift_payment_counter_layout);
            // The drawer is locked closed, so this screen has no menu or drawer, only the back
            // button.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            // The back button first resets the inherited BaseActivity.selectedMenuPosition to -1,
            // then hands the activity to a reflective static method. Navigation itself is left to
            // that method.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Resetting the shared menu position first means the next drawer screen
                        // starts with no item marked, whatever the reflective call then does.
                        BaseActivity.selectedMenuPosition = -1;
                        PaymentActivity activity = PaymentActivity.this;
                        try {
                            java.lang.Object[] args = {activity};
                            ((java.lang.Class) ClassDecoder.load(5
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    35 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                // Same rethrow helper as the class-level sneakyThrow. It is repeated in the
                // anonymous class because the listener's onClick cannot declare checked
                // exceptions.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // getActionBar can return null when the theme has no action bar, so the background
            // colour is set only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.wallet_action_bar_bg)));
            }
            titleView.setText(getResources().getString(R.string.us_payment_transactional_title));
            boolean signedIn;
            // The reflective "RatingCompat" method takes the activity and returns a Boolean.
            // Unboxing it into signedIn means a null return would throw here.
            try {
                java.lang.Object[] args = {this};
                int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                int length = 35 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                signedIn = (Boolean) ((java.lang.Class) ClassDecoder.load(start, length,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                        .getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isSignedIn = signedIn;
            // The resource flag is read before the progress dialog is built. showProgress and
            // hideProgress read it together with isSignedIn on every loading change.
            canReuseDialog = getResources().getBoolean(R.bool.pg_dlg_reason_on_confirm);
            Dialog dialog;
            // The dialog comes from a reflective "ComponentActivity$3" method that takes a
            // Context. It is kept in confirmDialog for every later showProgress.
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ClassDecoder.load((byte) KeyEvent.getModifierMetaStateMask()
                        + 6, (ViewConfiguration.getFadingEdgeLength() >> 16) + 35,
                        (char) KeyEvent.normalizeMetaState(0))).getMethod("ComponentActivity$3", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            confirmDialog = dialog;
            // bindViews must run before setFieldVisibilities, because the latter passes the bound
            // view fields, which are null until findViewById has filled them.
            bindViews();
            setFieldVisibilities();
            java.lang.Object storedItems;
            // The activity and the key "EGiftCardSelectedItems" are passed to a reflective
            // (Context, String) method. Only a non-null result leads to a second call with the
            // same arguments, whose String result is parsed.
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                storedItems = ((java.lang.Class) ClassDecoder.load(5
                        - (ViewConfiguration.getDoubleTapTimeout() >> 16), 35 - View.combineMeasuredStates(0, 0),
                        (char) View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With no stored value goBack runs, but onCreate continues: the view model, observers
            // and stored card restore are all still set up on an empty product list.
            if (storedItems != null) {
                Gson converter = new Gson();
                java.lang.String selectedItemsJson;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    selectedItemsJson = (java.lang.String) ((java.lang.Class) ClassDecoder.load(ExpandableListView.getPackedPositionGroup(0L)
                            + 5, 35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The stored value must be a JSON array of EGiftCardProduct. Arrays.asList wraps the
                // parsed array, and addAll copies its elements into selectedItems.
                EGiftCardProduct[] products = converter.fromJson(selectedItemsJson, EGiftCardProduct[].class);
                selectedItems.addAll(Arrays.asList(products));
            } else {
                goBack();
            }
            (paymentViewModel = ViewModelProviders.of(this).get(EGiftPaymentViewModel.class)).reloadFetcher();
            if (selectedItems != null) {
                // Each order result delivered by the view model reaches handleOrderSummary on the
                // main thread while the activity is at least started, because the observer is
                // bound to this lifecycle.
                paymentViewModel.getOrderResult().observe(this, new Observer() {
                    @Override
                    public void onChanged(java.lang.Object value) {
                        handleOrderSummary((java.lang.String) value);
                    }

                    public void handleOrderSummary(java.lang.String value) {
                        try {
                            // A null value is ignored, leaving orderResponse, cardGroups and the
                            // views exactly as the previous response left them.
                            if (value != null) {
                                Gson converter = new Gson();
                                PaymentActivity.this.orderResponse = converter.fromJson(value, OrderResponse.class);
                                // cardGroups is cleared before the result is checked, so a failed
                                // or empty response also drops the groups from any earlier
                                // success.
                                PaymentActivity.this.cardGroups = null;
                                // A success result with an order fills the list and totals.
                                // Otherwise an error message from the response is shown. If
                                // neither applies, a generic message is shown and the screen goes
                                // back.
                                if (PaymentActivity.this.orderResponse != null && PaymentActivity.this.orderResponse.getResult().equals("success")) {
                                    if (PaymentActivity.this.orderResponse.getOrder() != null) {
                                        if (PaymentActivity.this.orderResponse.getOrder().getSaleGroups() != null) {
                                            PaymentActivity.this.cardGroups = PaymentActivity.this.orderResponse.getOrder().getSaleGroups();
                                            // Items are paired by list position, so the adapter is
                                            // built only when the product count equals the group
                                            // count. Example: 3 selected products and 2 groups
                                            // leave the list without an adapter, although the
                                            // totals below are still set.
                                            if (PaymentActivity.this.selectedItems.size() == PaymentActivity.this.cardGroups.size()) {
                                                for (int i = 0; i < PaymentActivity.this.cardGroups.size(); i++) {
                                                    EGiftCardProduct product = PaymentActivity.this.selectedItems.get(i);
                                                    // A pair is copied only when the group number equals
                                                    // the product's sequence. Example: products with
                                                    // sequences 1 and 2 against groups numbered 1 and 2
                                                    // update both groups, while a group numbered 3 at
                                                    // position 1 is left unchanged.
                                                    if (PaymentActivity.this.cardGroups.get(i).getGroupNumber().equals(product.getSequence())) {
                                                        // Only the first SaleItem of each group receives the
                                                        // product's sequence, quantity, price and template
                                                        // id. Any further items in the group keep the server
                                                        // values.
                                                        SaleItem orderItem = PaymentActivity.this.cardGroups.get(i).getSaleItems().get(0);
                                                        orderItem.setSequence(product.getSequence());
                                                        orderItem.setQuantity(java.lang.String.valueOf(product.getQuantity()));
                                                        // Amount precedence is the other amount, then the
                                                        // amount, then priceList[selectedAmountIndex]. For
                                                        // example, prices [25, 50, 100] with index 1
                                                        // give "50".
                                                        if (product.getOtherAmount() != null) {
                                                            orderItem.setPrice(java.lang.String.valueOf(product.getOtherAmount()));
                                                        } else if (product.getAmount() != null) {
                                                            orderItem.setPrice(java.lang.String.valueOf(product.getAmount()));
                                                        } else {
                                                            orderItem.setPrice(java.lang.String.valueOf(product.getPriceList()
                                                                    .get(product.getSelectedAmountIndex().intValue())));
                                                        }
                                                        // The first selected card's code is used. Each
                                                        // product needs at least one selected card.
                                                        orderItem.setTemplateId(product.getSelectedCards().get(0)
                                                                .getValue());
                                                    }
                                                }
                                                // A new layout manager and adapter are installed on
                                                // every successful response, so the list always
                                                // reflects the latest groups and promotions.
                                                androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(PaymentActivity.this);
                                                PaymentActivity.this.cardList.setLayoutManager(manager);
                                                PaymentActivity.this.promotions = PaymentActivity.this.orderResponse.getOrder().getPromotionItems();
                                                PaymentActivity.this.totalCount = PaymentActivity.this.orderResponse.getOrder().getPromotionItemCount();
                                                PaymentActivity.this.adapter = new EGiftOrderSummaryAdapter(PaymentActivity.this, screenWidth,
                                                        screenHeight, PaymentActivity.this.cardGroups,
                                                        PaymentActivity.this.orderResponse.getOrder().getPromotionItems(),
                                                        PaymentActivity.this.orderResponse.getOrder().getPromotionItemCount(),
                                                        primaryTypeface, secondaryTypeface, false);
                                                // The activity is registered as the adapter's
                                                // listener, which routes item actions to
                                                // onCardAction and card entry to onCardEntered.
                                                PaymentActivity.this.adapter.setListener(PaymentActivity.this);
                                                PaymentActivity.this.cardList.setAdapter(PaymentActivity.this.adapter);
                                            }
                                        }
                                        // The totals are shown with a "$" prefix on the server
                                        // strings. Example: a subtotal of "12.50" shows "$12.50"
                                        // in totalView, while the total price goes to
                                        // labelHideOnScroll. A null value leaves that label as it
                                        // was.
                                        if (PaymentActivity.this.orderResponse.getOrder().getSubtotal() != null) {
                                            java.lang.String subtotal = "$" + PaymentActivity.this.orderResponse.getOrder().getSubtotal();
                                            PaymentActivity.this.totalView.setText(subtotal);
                                        }
                                        if (PaymentActivity.this.orderResponse.getOrder().getTotalPrice() != null) {
                                            java.lang.String grandTotal = "$" + PaymentActivity.this.orderResponse.getOrder().getTotalPrice();
                                            PaymentActivity.this.labelHideOnScroll.setText(grandTotal);
                                        }
                                    }
                                } else if (PaymentActivity.this.orderResponse != null
                                        && PaymentActivity.this.orderResponse.getErrorMessage() != null) {
                                    PaymentActivity.this.showError(PaymentActivity.this.orderResponse.getErrorMessage());
                                } else {
                                    // The generic failure passes the activity, the message and
                                    // false to a reflective "read" method, then calls goBack.
                                    PaymentActivity activity = PaymentActivity.this;
                                    try {
                                        java.lang.Object[] args = new java.lang.Object[3];
                                        args[2] = false;
                                        args[1] = "Something went wrong, please try after sometime";
                                        args[0] = activity;
                                        ((java.lang.Class) ClassDecoder.load(4
                                                - TextUtils.indexOf("", '0'), Color.argb(0, 0, 0, 0) + 35,
                                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                                .getMethod("read", Activity.class, java.lang.String.class,
                                                boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    PaymentActivity.this.goBack();
                                }
                            }
                        } catch (Throwable undeclared) {
                            throw sneakyThrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }
            PaymentActivity activity = this;
            // Payment details responses from the view model's error result stream land here. A
            // response with a session card becomes the billing card shown on screen.
            paymentViewModel.getErrorResult().observe(this, new Observer() {
                @Override
                public void onChanged(java.lang.Object value) {
                    handlePaymentDetails((java.lang.String) value);
                }

                public void handlePaymentDetails(java.lang.String value) {
                    try {
                        if (value != null) {
                            Gson converter = new Gson();
                            // The parsed value replaces orderResult and is appended to
                            // transactionResults before any null check.
                            activity.orderResult = converter.fromJson(value, PaymentDetails.class);
                            activity.transactionResults.add(activity.orderResult);
                            if (activity.orderResult != null) {
                                // Errors are toasted only when the response has no session. A
                                // session without a card changes nothing else.
                                if (activity.orderResult.getSession() != null) {
                                    if (activity.orderResult.getSession().getCard() != null) {
                                        // A reflective no-argument static method runs before the
                                        // session card is copied and stored.
                                        try {
                                            int start = 4 - TextUtils.indexOf("", '0', 0);
                                            float length = PointF.length(0.0F, 0.0F);
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            ((java.lang.Class) ClassDecoder.load(start,
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35,
                                                    (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1))))
                                                    .getMethod("MediaBrowserCompat$ItemReceiver", null)
                                                    .invoke(null, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The session card takes its type and number from
                                        // cardEntry, the card that onCardEntered stored, rather
                                        // than from the server response.
                                        PaymentSession session = activity.orderResult.getSession();
                                        session.getCard().setCardType(activity.cardEntry.getContact().getCard()
                                                .getCardType());
                                        session.getCard().setCardNumber(activity.cardEntry.getContact().getCard()
                                                .getCardNumber());
                                        // The list is emptied before the new card is added, so it
                                        // ends holding exactly this one card.
                                        if (activity.cardItems != null && activity.cardItems.size() > 0) {
                                            activity.cardItems.clear();
                                        }
                                        PaymentActivity target = activity;
                                        // The whole PaymentDetails, card fields included, is
                                        // serialised and passed under "EGiftCardPaymentDetails" to
                                        // a reflective (Context, String, String) method.
                                        // loadOrderDetails passes the same key when restoring a
                                        // card on a later onCreate.
                                        java.lang.String detailsJson = new Gson().toJson(activity.orderResult);
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[3];
                                            args[2] = detailsJson;
                                            args[1] = "EGiftCardPaymentDetails";
                                            args[0] = target;
                                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                            ((java.lang.Class) ClassDecoder.load((elapsedRealtimeNanos
                                                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                                    Color.blue(0) + 35, (char) View.combineMeasuredStates(0, 0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    Context.class, java.lang.String.class, java.lang.String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The new card is added, made the selected card, and
                                        // shown. updateCardViews also enables the confirm button
                                        // and sets backPressedFlag.
                                        activity.cardItems.add(session.getCard());
                                        activity.selectedCard = session.getCard();
                                        activity.updateCardViews(activity.cardItems);
                                    }
                                } else if (activity.orderResult.getErrors() != null) {
                                    for (int i = 0; i < activity.orderResult.getErrors().size(); i++) {
                                        Toast.makeText(activity,
                                                ((PaymentError) activity.orderResult.getErrors().get(i)).getMessage(),
                                                0).show();
                                    }
                                    try {
                                        int start = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                        float length = PointF.length(0.0F, 0.0F);
                                        ((java.lang.Class) ClassDecoder.load(start,
                                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35,
                                                (char) Color.blue(0))).getMethod("MediaBrowserCompat$MediaItem", null)
                                                .invoke(null, null);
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
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Each loading value shows or hides the progress dialog. The value is unboxed, so a
            // null posted to this stream would throw.
            paymentViewModel.getLoading().observe(this, new Observer() {
                @Override
                public void onChanged(java.lang.Object value) {
                    handleLoading((Boolean) value);
                }

                public void handleLoading(Boolean showHide) {
                    if (showHide) {
                        PaymentActivity.this.showProgress();
                    } else {
                        PaymentActivity.this.hideProgress();
                    }
                }
            });
            // The submit observer is registered before any checkout can be started from the
            // confirm button.
            subscribeToPayment();
            // Restores a card stored by an earlier payment details response, so a returning user
            // sees it without entering it again.
            loadOrderDetails();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Every resume, the first one after onCreate included, reloads the stored products and places
     * the products order again.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadSelectedCards();
    }

    /**
     * Re-reads the stored products into a fresh list, then, if the reflective network check
     * passes, asks the view model to place the order with those products and the default drawer
     * type.
     */
    void loadSelectedCards() {
        try {
            // A new list replaces the old one instead of clearing it, so repeated resumes never
            // append duplicate products.
            this.selectedItems = new ArrayList<>();
            java.lang.Object storedItems;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int start = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int length = 35 - TextUtils.getCapsMode("", 0, 0);
                float minVolume = AudioTrack.getMinVolume();
                storedItems = ((java.lang.Class) ClassDecoder.load(start, length,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedItems != null) {
                Gson converter = new Gson();
                java.lang.String selectedItemsJson;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardSelectedItems";
                    args[0] = this;
                    selectedItemsJson = (java.lang.String) ((java.lang.Class) ClassDecoder.load(TextUtils.indexOf("",
                            '0', 0) + 6, 35 - KeyEvent.keyCodeFromString(""), (char) TextUtils.indexOf("", "")))
                            .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                EGiftCardProduct[] products = converter.fromJson(selectedItemsJson, EGiftCardProduct[].class);
                selectedItems.addAll(Arrays.asList(products));
            } else {
                // goBack does not end this method, so the code after it still runs with the new,
                // empty list.
                goBack();
            }
            if (selectedItems != null) {
                // The reflective "PlaybackStateCompat" call takes the application context and
                // returns a Boolean. False shows the network error and skips placing the order.
                Context applicationContext = getApplicationContext();
                boolean shouldRefresh;
                try {
                    java.lang.Object[] args = {applicationContext};
                    shouldRefresh = (Boolean) ((java.lang.Class) ClassDecoder.load(TextUtils.lastIndexOf("",
                            '0', 0, 0) + 6, Drawable.resolveOpacity(0, 0) + 35, (char) KeyEvent.normalizeMetaState(0)))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The network error message goes to the reflective "read" method with true as its
                // third argument, followed by an early return.
                if (!shouldRefresh) {
                    java.lang.String errorMessage = getResources().getString(R.string.info_network_error);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = errorMessage;
                        args[0] = this;
                        ((java.lang.Class) ClassDecoder.load(5
                                - (ViewConfiguration.getWindowTouchSlop() >> 8), Color.green(0) + 35,
                                (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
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
                // The integer resource drawer_type_default is passed with the products, so the
                // order request does not depend on any screen state.
                int drawerType = getResources().getInteger(R.integer.drawer_type_default);
                paymentViewModel.placeProductsOrder(selectedItems, drawerType);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Clicks are told apart by comparing the view against the bound fields, so a view not set up
     * in bindViews, or any other view, falls through with no effect.
     */
    @Override
    public void onClick(View view) {
        try {
            Button submitButton = this.submitButton;
            Boolean editMode = false;
            // The confirm button first passes its view to a reflective "read" method.
            // backPressedFlag then picks checkout when a card is shown, or opening card entry when
            // none is.
            if (view == submitButton) {
                try {
                    java.lang.Object[] args = {view};
                    int start = 5 - TextUtils.indexOf("", "", 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassDecoder.load(start,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 35,
                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                            .getMethod("read", View.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A true flag means updateCardViews has shown a billing card. Checkout also needs
                // summary groups, so a confirm click before the summary arrives does nothing.
                if (backPressedFlag) {
                    List<SaleGroup> cardGroups = this.cardGroups;
                    if (cardGroups != null && cardGroups.size() > 0) {
                        // The promotion count is turned into a String and then back into an
                        // Integer for checkout. Example: a count of 3 becomes "3" and then 3. It
                        // reads getOrder() without a null check, so the summary must be loaded.
                        java.lang.String paymentType = java.lang.String.valueOf(orderResponse.getOrder().getPromotionItemCount());
                        Context applicationContext = getApplicationContext();
                        boolean networkAvailable;
                        try {
                            java.lang.Object[] args = {applicationContext};
                            networkAvailable = (Boolean) ((java.lang.Class) ClassDecoder.load(android.os.Process.getGidForName("")
                                    + 6, 35 - (android.os.Process.myPid() >> 22),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Without network the error message is shown and the method returns before
                        // checkout is requested.
                        if (!networkAvailable) {
                            java.lang.String errorMessage = getResources().getString(R.string.info_network_error);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = errorMessage;
                                args[0] = this;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((java.lang.Class) ClassDecoder.load((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                                        TextUtils.getTrimmedLength("") + 35,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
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
                        // Checkout receives the current billing cards, the summary subtotal and
                        // total price strings, and the promotion count.
                        paymentViewModel.checkout(cardItems, orderResponse.getOrder().getSubtotal(),
                                orderResponse.getOrder().getTotalPrice(), Integer.valueOf(paymentType));
                    }
                } else {
                    // Without a shown card, a reflective no-argument method runs, then a
                    // ten-argument static method gets the activity, the status bar height, screen
                    // size, false, null options, an empty string and no card details.
                    try {
                        ((java.lang.Class) ClassDecoder.load(TextUtils.getCapsMode("",
                                0, 0) + 5, Gravity.getAbsoluteGravity(0, 0) + 35,
                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int displayMode = this.statusBarHeight;
                    int displayWidth = this.screenWidth;
                    int displayHeight = this.screenHeight;
                    try {
                        // Argument positions follow the parameter types passed to getMethod:
                        // Activity, three ints, boolean, PaymentOptions, String, CardDetails,
                        // List, Boolean. Reordering either list breaks the lookup or the call.
                        java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = editMode;
                        args[8] = null;
                        args[7] = null;
                        args[6] = "";
                        args[5] = null;
                        args[4] = editMode;
                        args[3] = displayHeight;
                        args[2] = displayWidth;
                        args[1] = displayMode;
                        args[0] = this;
                        int start = 5 - View.resolveSize(0, 0);
                        int length = ExpandableListView.getPackedPositionChild(0L) + 36;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassDecoder.load(start, length,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                                int.class, int.class, boolean.class, PaymentOptions.class, java.lang.String.class,
                                AccountActivity.CardDetails.class, List.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else if (view == titleOptional || view == cardToggleView || view == addCardView) {
                // The add-card image, the toggle label and the change-card layout each pass their
                // view to the reflective "read" method, then leave this screen through goBack.
                try {
                    java.lang.Object[] args = {view};
                    ((java.lang.Class) ClassDecoder.load(5
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35, (char) KeyEvent.getDeadChar(0, 0)))
                            .getMethod("read", View.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // goBack either opens GiftCardActivity2 or performs a normal back, depending on
                // the launching intent's extra.
                goBack();
            } else if (view == cancelView) {
                // cancelView asks the edit question (enableEdit false). Answering YES opens the
                // edit-card call with the current card list.
                showCardDialog(false);
            } else if (view == confirmView) {
                // confirmView asks the delete question (enableEdit true). Answering YES removes
                // the shown card and its stored copy.
                showCardDialog(true);
            } else if (view == newCardLayout) {
                // The new-card layout opens card entry through the same reflective sequence as
                // confirm without a card: view "read", a no-argument call, then the ten-argument
                // call.
                try {
                    java.lang.Object[] args = {view};
                    ((java.lang.Class) ClassDecoder.load(4
                            - TextUtils.indexOf("", '0'), 35 - Color.alpha(0),
                            (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("read", View.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    int start = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int length = TextUtils.indexOf("", '0', 0, 0) + 36;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) ClassDecoder.load(start, length,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int displayMode = this.statusBarHeight;
                int displayWidth = this.screenWidth;
                int displayHeight = this.screenHeight;
                try {
                    java.lang.Object[] args = new java.lang.Object[10];
                    args[9] = editMode;
                    args[8] = null;
                    args[7] = null;
                    args[6] = "";
                    args[5] = null;
                    args[4] = editMode;
                    args[3] = displayHeight;
                    args[2] = displayWidth;
                    args[1] = displayMode;
                    args[0] = this;
                    ((java.lang.Class) ClassDecoder.load(View.resolveSize(0, 0) + 5,
                            TextUtils.indexOf("", "", 0) + 35, (char) KeyEvent.getDeadChar(0, 0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                            int.class, int.class, boolean.class, PaymentOptions.class, java.lang.String.class,
                            AccountActivity.CardDetails.class, List.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Binds every view the screen uses, routes their clicks to onClick, and sets the starting
     * state: confirm disabled and greyed, card list hidden until a card exists.
     */
    private void bindViews() {
        try {
            newCardLayout = this.findViewById(R.id.new_card_layout);
            cardToggleView = this.findViewById(R.id.labelTOV);
            addCardView = this.findViewById(R.id.change_card_layout);
            titleOptional = this.findViewById(R.id.addCardImg);
            cardList = findViewById(R.id.cardsList);
            nameLabel = this.findViewById(R.id.tvName);
            totalView = this.findViewById(R.id.tvGrandSubTotal);
            labelLogo = this.findViewById(R.id.tvGrandTotalPaid);
            labelHideOnScroll = this.findViewById(R.id.tvGrandTotalLeft);
            submitButton = this.findViewById(R.id.btnConfirm);
            shortcutLabel = this.findViewById(R.id.tvNumber);
            iconLabel = this.findViewById(R.id.tvMessage);
            itemInvokerLabel = this.findViewById(R.id.tvDate);
            labelForceShow = this.findViewById(R.id.tvAmount);
            popupLabel = this.findViewById(R.id.tvContactPhone);
            titleLabel = this.findViewById(R.id.tvRecipientName);
            cardNumberView = this.findViewById(R.id.tvCardNumber);
            cardTypeIcon = this.findViewById(R.id.ivCardType);
            cancelView = this.findViewById(R.id.ivCancel);
            confirmView = this.findViewById(R.id.ivConfirm);
            cardListLayout = this.findViewById(R.id.card_list);
            summaryLayout = this.findViewById(R.id.order_summary_layout);
            expiryLabel = this.findViewById(R.id.tvValidity);
            expandedLabel = this.findViewById(R.id.labelDIC);
            labelGroupDivider = findViewById(R.id.labelDTT);

            // The confirm button stays disabled with the unselected background until
            // updateCardViews enables it for a shown card.
            submitButton.setEnabled(false);
            submitButton.setOnClickListener(this);
            titleOptional.setOnClickListener(this);
            cardToggleView.setOnClickListener(this);
            addCardView.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);
            newCardLayout.setOnClickListener(this);
            submitButton.setBackgroundResource(R.color.payment_button_shape_unselected);
            cardListLayout.setVisibility(View.GONE);
            // The add-card image and the toggle label go together, as one View array, to a
            // reflective "read" method.
            View[] views = {titleOptional, cardToggleView};
            try {
                java.lang.Object[] args = {views};
                ((java.lang.Class) ClassDecoder.load(5
                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("read", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The change-card layout and the change_card string are passed to a reflective "write"
            // method taking (View, String).
            LinearLayout layout = addCardView;
            java.lang.String description = getResources().getString(R.string.change_card);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = description;
                args[0] = layout;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassDecoder.load(4
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 35, (char) TextUtils.indexOf("", "", 0)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                // This return sits inside the inner try, so the method ends after the last
                // reflective call. A failure there goes through the cause-unwrapping catch
                // instead.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reads two static String fields from reflectively loaded classes and passes each one, with a
     * group of views, to a reflective (Context, String, View[]) method.
     */
    private void setFieldVisibilities() {
        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int start = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6;
            int length = 34 - TextUtils.lastIndexOf("", '0', 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The first field value is applied to the title, labels, totals, confirm button and
            // the two info labels. titleView is the inherited field.
            java.lang.Object firstStyle = ((java.lang.Class) ClassDecoder.load(start, length,
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            View[] views = {titleView, cardToggleView, nameLabel, labelLogo, totalView,
                    labelHideOnScroll, submitButton, labelGroupDivider, expandedLabel};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = views;
                args[1] = firstStyle;
                args[0] = this;
                ((java.lang.Class) ClassDecoder.load(5
                        - Gravity.getAbsoluteGravity(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 35,
                        (char) Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The second field value is applied to the seven billing detail labels that
            // updateCardViews fills in later.
            java.lang.Object secondStyle = ((java.lang.Class) ClassDecoder.load(Drawable.resolveOpacity(0,
                    0) + 5, 34 - ImageFormat.getBitsPerPixel(0), (char) Color.alpha(0)))
                    .getField("MediaDescriptionCompat").get(null);
            View[] detailViews = {expiryLabel, shortcutLabel, iconLabel, itemInvokerLabel, labelForceShow,
                    popupLabel, titleLabel};
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = detailViews;
                args[1] = secondStyle;
                args[0] = this;
                ((java.lang.Class) ClassDecoder.load(5
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 35 - View.resolveSize(0, 0),
                        (char) Color.blue(0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class, View[].class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called by the adapter when a card is entered. It stores the entry, checks the network
     * reflectively, then submits the details. The position argument is not used.
     */
    @Override
    public void onCardEntered(PaymentDetails cardEntry, int position) {
        try {
            // The entry is stored before the network check, so it is kept even when submission is
            // skipped, and the next payment details response will copy from it.
            this.cardEntry = cardEntry;
            Context applicationContext = getApplicationContext();
            boolean networkAvailable;
            try {
                java.lang.Object[] args = {applicationContext};
                int start = 4 - TextUtils.indexOf("", '0');
                float maxVolume = AudioTrack.getMaxVolume();
                networkAvailable = (Boolean) ((java.lang.Class) ClassDecoder.load(start,
                        36 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) Color.blue(0)))
                        .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Without network the error message is shown and nothing is submitted. The user has to
            // enter the card again once connected.
            if (!networkAvailable) {
                java.lang.String errorMessage = getResources().getString(R.string.info_network_error);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = errorMessage;
                    args[0] = this;
                    ((java.lang.Class) ClassDecoder.load(android.text.AndroidCharacter.getMirror('0')
                            - 43, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 35,
                            (char) View.MeasureSpec.getSize(0)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The response to this submission is later delivered to the payment details observer
            // registered in onCreate.
            paymentViewModel.submitPaymentDetails(cardEntry);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Adapter item actions land here. enableEdit and deletionIndex are passed on unchanged to the
     * confirmation popup.
     */
    @Override
    public void onCardAction(boolean enableEdit, Integer deletionIndex) {
        showDeleteDialog(enableEdit, deletionIndex);
    }

    /**
     * Shows a YES/NO popup for a product. YES with enableEdit true deletes the product with
     * sequence deletionIndex from storage and reloads. YES with enableEdit false opens
     * GiftCardActivity3 for that product. The counter fields have no effect on this flow.
     */
    private void showDeleteDialog(final boolean enableEdit, final Integer deletionIndex) {
        int counter = indexProvider + 65;
        indexState = counter % 128;
        int parity = counter % 2;
        int flag = 1;
        int messageId;
        // enableEdit true selects info_delete_item and false selects info_edit_item. The YES
        // handler reads the same flag to choose between deleting and editing.
        if ((enableEdit ? 1 : 0) != 0) {
            int next = indexProvider + 39;
            indexState = next % 128;
            if ((next % 2 == 0 ? 0 : flag) != 0) {
                messageId = R.string.info_delete_item;
                try {
                    int length = ((java.lang.Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                messageId = R.string.info_delete_item;
            }
        } else {
            messageId = R.string.info_edit_item;
            int next = indexState + 61;
            indexProvider = next % 128;
            int nextParity = next % 2;
        }
        java.lang.String message = getString(messageId);
        // Resource strings starting with ".+-" are stored encoded.
        PopupDialog.showWithActions(this, "", message.startsWith(".+-") ? decodeResourceString(message.substring(3)).intern() : message,
                "YES", "NO", PopupDialog.ModelType.ALERTDELETE, new PopupButtonListener() {
            @Override
            public void onAction(int viewId, Dialog dialog, java.lang.String waName) {
                try {
                    // Only the left (YES) button acts. Both YES paths end by dismissing the popup,
                    // and the right button just dismisses it.
                    if (viewId == R.id.btnLeft) {
                        boolean delete = enableEdit;
                        int index = 0;
                        // The edit path opens GiftCardActivity3 for the first product whose
                        // sequence equals deletionIndex. With no match, nothing is opened and the
                        // popup still closes.
                        if (!delete) {
                            for (; index < PaymentActivity.this.selectedItems.size(); index++) {
                                if (deletionIndex.equals(PaymentActivity.this.selectedItems.get(index).getSequence())) {
                                    Intent intent = new Intent(PaymentActivity.this, GiftCardActivity3.class);
                                    intent.putExtra("EGiftCard", PaymentActivity.this.selectedItems.get(index));
                                    PaymentActivity.this.startActivity(intent);
                                    break;
                                }
                            }
                        } else {
                            // The delete path re-reads the stored JSON rather than using
                            // selectedItems, so it removes from the stored copy even if the
                            // in-memory list differs.
                            List items = new ArrayList<>();
                            PaymentActivity activity = PaymentActivity.this;
                            java.lang.Object storedItems;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = "EGiftCardSelectedItems";
                                args[0] = activity;
                                int start = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int length = (byte) KeyEvent.getModifierMetaStateMask() + 36;
                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                storedItems = ((java.lang.Class) ClassDecoder.load(start, length,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                                        .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (storedItems != null) {
                                Gson converter = new Gson();
                                PaymentActivity owner = PaymentActivity.this;
                                java.lang.String selectedItemsJson;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[2];
                                    args[1] = "EGiftCardSelectedItems";
                                    args[0] = owner;
                                    selectedItemsJson = (java.lang.String) ((java.lang.Class) ClassDecoder.load(5
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            TextUtils.indexOf("", '0', 0) + 36,
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                items.addAll(Arrays.asList((EGiftCardProduct[]) converter.fromJson(selectedItemsJson,
                                        EGiftCardProduct[].class)));
                                int position = 0;
                                // The loop ends either by removing the first product with the
                                // matching sequence, or by reaching the end without a match. Both
                                // paths fall through to the renumbering, the save and the break,
                                // so the loop body completes only once.
                                while (true) {
                                    if (position < items.size()) {
                                        if (((EGiftCardProduct) items.get(position)).getSequence() != deletionIndex.intValue()) {
                                            position++;
                                            continue;
                                        }
                                        items.remove(position);
                                    }
                                    // After the removal, sequences are renumbered 1 to n in list
                                    // order. Example: sequences [1, 2, 3] with deletionIndex 2
                                    // become [1, 3], then [1, 2].
                                    int sequence = 0;
                                    while (sequence < items.size()) {
                                        EGiftCardProduct updatedPayment = (EGiftCardProduct) items.get(sequence);
                                        sequence++;
                                        updatedPayment.setSequence(sequence);
                                    }
                                    // A non-empty list is saved back as JSON under
                                    // "EGiftCardSelectedItems". An empty list saves null under
                                    // that key, so the next read takes the goBack path.
                                    if (items.size() > 0) {
                                        java.lang.String json = converter.toJson(items);
                                        PaymentActivity target = PaymentActivity.this;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[3];
                                            args[2] = json;
                                            args[1] = "EGiftCardSelectedItems";
                                            args[0] = target;
                                            ((java.lang.Class) ClassDecoder.load(ExpandableListView.getPackedPositionGroup(0L)
                                                    + 5, (ViewConfiguration.getFadingEdgeLength() >> 16) + 35,
                                                    (char) (-16777216 - Color.rgb(0, 0, 0))))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    Context.class, java.lang.String.class, java.lang.String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        PaymentActivity target = PaymentActivity.this;
                                        try {
                                            java.lang.Object[] args = new java.lang.Object[3];
                                            args[2] = null;
                                            args[1] = "EGiftCardSelectedItems";
                                            args[0] = target;
                                            ((java.lang.Class) ClassDecoder.load(5
                                                    - (KeyEvent.getMaxKeyCode() >> 16),
                                                    TextUtils.indexOf("", '0', 0) + 36,
                                                    (char) (-1 - TextUtils.indexOf("", '0', 0))))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    Context.class, java.lang.String.class, java.lang.String.class)
                                                    .invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    // loadSelectedCards re-reads the saved list and places the
                                    // order again, so the summary is rebuilt from the renumbered
                                    // products.
                                    PaymentActivity.this.loadSelectedCards();
                                    break;
                                }
                            }
                        }
                        dialog.dismiss();
                    } else if (viewId == R.id.btnRight) {
                        dialog.dismiss();
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int last = indexState + 31;
        indexProvider = last % 128;
        if ((last % 2 == 0 ? 74 : 17) != 74) {
            return;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * When the launching intent has IsFromDrawerOrDashBoard set to true, this opens
     * GiftCardActivity2 and finishes. Otherwise, including when there are no extras, it performs a
     * normal back press.
     */
    void goBack() {
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
            startActivity(new Intent(this, GiftCardActivity2.class));
            finish();
        } else {
            onBackPressed();
        }
    }

    /**
     * Shows the reusable dialog when both canReuseDialog and isSignedIn are true. Otherwise it
     * builds a non-cancelable ProgressDialog, but only if none is held yet.
     */
    private void showProgress() {
        try {
            boolean shouldReuseDialog = canReuseDialog && isSignedIn;
            // The reusable dialog is dismissed before show when already visible, so a second
            // loading start restarts it instead of being ignored.
            if (shouldReuseDialog && confirmDialog != null) {
                if (confirmDialog.isShowing()) confirmDialog.dismiss();
                confirmDialog.show();
            } else if (progressDialog == null) {
                int loadingMessage = R.string.loading;
                int loadingTitle = R.string.loading;
                ProgressDialog dialog;
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = null;
                    args[2] = loadingTitle;
                    args[1] = loadingMessage;
                    args[0] = this;
                    dialog = (ProgressDialog) ((java.lang.Class) ClassDecoder.load(5
                            - (ViewConfiguration.getTapTimeout() >> 16), 35 - KeyEvent.keyCodeFromString(""),
                            (char) (MotionEvent.axisFromString("") + 1)))
                            .getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The dialog ignores outside touches and the back key, so only hideProgress can
                // close it.
                progressDialog = dialog;
                dialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Uses the same condition as showProgress to choose which dialog to close. The ProgressDialog
     * reference is dropped only after a visible one is dismissed.
     */
    private void hideProgress() {
        boolean shouldReuseDialog = canReuseDialog && isSignedIn;
        if (shouldReuseDialog) {
            confirmDialog.dismiss();
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Clearing the field lets the next showProgress build a fresh dialog.
                progressDialog = null;
            }
        }
    }

    /**
     * Fills the billing card views from the card list, enables confirm, then passes descriptive
     * text for the icons, labels and card number to a reflective (View, String) "write" method.
     */
    private void updateCardViews(List<GatewayBillingCard> cardItems) {
        try {
            if (cardItems.size() > 0) {
                // The flag is set only for a non-empty list. An empty list leaves it and the views
                // as they were and goes straight to the info label text.
                this.backPressedFlag = true;
                // Every iteration writes the same views, so with several cards the last one is
                // what the screen shows.
                for (GatewayBillingCard cardItem : cardItems) {
                    summaryLayout.setVisibility(View.VISIBLE);
                    this.expandedLabel.setVisibility(View.VISIBLE);
                    this.shortcutLabel.setVisibility(View.VISIBLE);
                    this.titleLabel.setVisibility(View.VISIBLE);
                    this.iconLabel.setVisibility(View.VISIBLE);
                    this.itemInvokerLabel.setVisibility(View.VISIBLE);
                    this.labelForceShow.setVisibility(View.VISIBLE);
                    this.popupLabel.setVisibility(View.VISIBLE);
                    this.labelGroupDivider.setVisibility(View.VISIBLE);
                    cardListLayout.setVisibility(View.VISIBLE);
                    newCardLayout.setVisibility(View.GONE);
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.color.payment_btn_theme_color_custom);
                    this.shortcutLabel.setText(java.lang.String.valueOf(cardItem.getName()));
                    java.lang.String billingMessage = cardItem.getAddress();
                    this.iconLabel.setText(billingMessage);
                    // City, state and zip are joined as "city, state zip". Example: "Springfield",
                    // "IL", "62701" gives "Springfield, IL 62701". A null part appears as the text
                    // "null".
                    java.lang.String cityLine = cardItem.getCity() + ", " + cardItem.getState() + " " + cardItem.getZip();
                    this.itemInvokerLabel.setText(cityLine);
                    this.labelForceShow.setText(cardItem.getCountry());
                    java.lang.String phoneNumber = PhoneNumberUtils.formatNumber(cardItem.getPhone(),
                            cardItem.getCountryIso());
                    this.popupLabel.setText(phoneNumber);
                    this.titleLabel.setText(cardItem.getEmail());
                    // Twelve asterisks go in front of the stored last digits. Example: "1234"
                    // shows "************1234".
                    java.lang.String cardNumber = "************" + cardItem.getLastDigits();
                    // cardTypeToIcon returns 0 for an unmatched type, which removes the icon's
                    // background.
                    cardTypeIcon.setBackgroundResource(cardTypeToIcon(cardItem.getCardType()));
                    cardNumberView.setText(cardNumber);
                    ImageView cancel = cancelView;
                    // The edit icon text is the Credit_card_only string, then the card type, then
                    // " ending with " and the last digits. The remove icon below builds the same
                    // way from Remove_credit_card.
                    java.lang.String editDescription = getResources().getString(R.string.Credit_card_only) + cardItem.getCardType()
                            + " ending with " + cardItem.getLastDigits();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = editDescription;
                        args[0] = cancel;
                        int start = 4 - TextUtils.lastIndexOf("", '0');
                        int length = 34 - TextUtils.lastIndexOf("", '0', 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((java.lang.Class) ClassDecoder.load(start, length,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ImageView confirm = confirmView;
                    java.lang.String removeDescription = getResources().getString(R.string.Remove_credit_card) + cardItem.getCardType()
                            + " ending with " + cardItem.getLastDigits();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = removeDescription;
                        args[0] = confirm;
                        int start = 4 - TextUtils.indexOf("", '0', 0);
                        int length = 35 - (ViewConfiguration.getTapTimeout() >> 16);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassDecoder.load(start, length,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    TextView cardNumberView = this.cardNumberView;
                    java.lang.String contentDescription = cardItem.getCardType() + " ending with " + cardItem.getLastDigits();
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = contentDescription;
                        args[0] = cardNumberView;
                        ((java.lang.Class) ClassDecoder.load(TextUtils.indexOf("", '0',
                                0) + 6, TextUtils.getTrimmedLength("") + 35,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The tap and double-tap info strings are passed for the two info labels on every
            // call, even when the list is empty.
            TextView expandedLabel = this.expandedLabel;
            java.lang.String additionalInformation = getResources().getString(R.string.info_tap_here);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = additionalInformation;
                args[0] = expandedLabel;
                ((java.lang.Class) ClassDecoder.load(View.MeasureSpec.getSize(0) + 5,
                        KeyEvent.normalizeMetaState(0) + 35, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView labelGroupDivider = this.labelGroupDivider;
            java.lang.String dividerInformation = getResources().getString(R.string.info_double_tap_here);
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = dividerInformation;
                args[0] = labelGroupDivider;
                int start = android.text.AndroidCharacter.getMirror('0') - 43;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) ClassDecoder.load(start,
                        36 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each label's current text is passed on only when it is non-empty, so labels never
            // filled by a card get no text.
            if (!this.shortcutLabel.getText().toString().equals("")) {
                TextView setShortcut = this.shortcutLabel;
                // The label text is appended straight after "Sender's name" with no separator.
                // Example: a label showing "AB" passes "Sender's nameAB".
                java.lang.String sendersName = "Sender's name" + this.shortcutLabel.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = sendersName;
                    args[0] = setShortcut;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    ((java.lang.Class) ClassDecoder.load(6
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            36 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1),
                            (char) (android.os.Process.myPid() >> 22)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.iconLabel.getText().toString().equals("")) {
                TextView setIcon = this.iconLabel;
                java.lang.String messageText = setIcon.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = messageText;
                    args[0] = setIcon;
                    ((java.lang.Class) ClassDecoder.load(TextUtils.indexOf("", '0', 0,
                            0) + 6, 34 - TextUtils.lastIndexOf("", '0', 0),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.itemInvokerLabel.getText().toString().equals("")) {
                TextView setItemInvoker = this.itemInvokerLabel;
                java.lang.String deliveryDate = setItemInvoker.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = deliveryDate;
                    args[0] = setItemInvoker;
                    int start = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    int length = 35 - Color.red(0);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((java.lang.Class) ClassDecoder.load(start, length,
                            (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.labelForceShow.getText().toString().equals("")) {
                TextView setForceShowIcon = this.labelForceShow;
                java.lang.String amount = setForceShowIcon.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = amount;
                    args[0] = setForceShowIcon;
                    ((java.lang.Class) ClassDecoder.load((ViewConfiguration.getMaximumFlingVelocity()
                            >> 16) + 5, 35 - TextUtils.getTrimmedLength(""), (char) TextUtils.getTrimmedLength("")))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.popupLabel.getText().toString().equals("")) {
                TextView setPopupCallback = this.popupLabel;
                java.lang.String recipientPhone = setPopupCallback.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = recipientPhone;
                    args[0] = setPopupCallback;
                    ((java.lang.Class) ClassDecoder.load(View.MeasureSpec.getMode(0) + 5,
                            Color.blue(0) + 35, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!this.titleLabel.getText().toString().equals("")) {
                TextView setTitle = this.titleLabel;
                java.lang.String recipientName = setTitle.getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = recipientName;
                    args[0] = setTitle;
                    ((java.lang.Class) ClassDecoder.load((ViewConfiguration.getMaximumFlingVelocity()
                            >> 16) + 5, 34 - ExpandableListView.getPackedPositionChild(0L),
                            (char) TextUtils.indexOf("", "", 0))).getMethod("write", View.class, java.lang.String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Observes the view model's submit result. A successful order clears both stored keys and
     * replaces this screen with CheckoutActivity. Failures show a popup and stay.
     */
    private void subscribeToPayment() {
        this.paymentViewModel.getSubmitResult().observe(this, new Observer() {
            @Override
            public void onChanged(java.lang.Object value) {
                handleOrderPlacement((java.lang.String) value);
            }

            public void handleOrderPlacement(java.lang.String value) {
                try {
                    if (value != null) {
                        // A null value is ignored. Otherwise the envelope's result string has to
                        // be "success" for the order branch.
                        ResultEnvelope resultEnvelope = new Gson().fromJson(value, ResultEnvelope.class);
                        boolean fromDashboard = true;
                        if (resultEnvelope != null && resultEnvelope.getResult().equals("success")) {
                            // A success without an order number does nothing, so the screen stays
                            // and the stored data is kept.
                            if (resultEnvelope.getOrder() != null
                                    && resultEnvelope.getOrder().getOrderNumber() != null) {
                                // Null is passed for "EGiftCardSelectedItems" and then for
                                // "EGiftCardPaymentDetails", so a later visit finds neither the
                                // old products nor the old card.
                                PaymentActivity activity = PaymentActivity.this;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = null;
                                    args[1] = "EGiftCardSelectedItems";
                                    args[0] = activity;
                                    int start = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                    int length = 35 - View.MeasureSpec.getSize(0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((java.lang.Class) ClassDecoder.load(start, length,
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            java.lang.String.class, java.lang.String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                PaymentActivity owner = PaymentActivity.this;
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = null;
                                    args[1] = "EGiftCardPaymentDetails";
                                    args[0] = owner;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    ((java.lang.Class) ClassDecoder.load((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                            35 - Drawable.resolveOpacity(0, 0), (char) View.resolveSize(0, 0)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            java.lang.String.class, java.lang.String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // finish only marks the activity to close once this call returns,
                                // so the intent below is still built from this activity's fields
                                // and started.
                                PaymentActivity.this.finish();
                                Intent nextActivityIntent = new Intent(PaymentActivity.this, CheckoutActivity.class);
                                nextActivityIntent.putExtra("paymentData", new Gson().toJson(PaymentActivity.this.cardGroups));
                                nextActivityIntent.putExtra("paymentpromationdata",
                                        new Gson().toJson(PaymentActivity.this.promotions));
                                // The extra mirrors the incoming one. It is true only when the
                                // launching intent has IsFromDrawerOrDashBoard set to true, and
                                // false when there are no extras or the flag is false.
                                nextActivityIntent.putExtra("IsFromDrawerOrDashBoard",
                                        PaymentActivity.this.getIntent().getExtras() == null
                                        || !PaymentActivity.this.getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)
                                        ? false : fromDashboard);
                                // Needs the order summary to be loaded, because getOrder() is read
                                // without a null check.
                                nextActivityIntent.putExtra("paymentpromationCount",
                                        java.lang.String.valueOf(PaymentActivity.this.orderResponse.getOrder()
                                        .getPromotionItemCount()));
                                nextActivityIntent.putExtra("billingInfo",
                                        new Gson().toJson(PaymentActivity.this.cardItems));
                                nextActivityIntent.putExtra("subTotal", PaymentActivity.this.orderResponse.getOrder().getSubtotal());
                                nextActivityIntent.putExtra("totalprice",
                                        PaymentActivity.this.orderResponse.getOrder().getTotalPrice());
                                nextActivityIntent.putExtra("ordernumber",
                                        resultEnvelope.getOrder().getOrderNumber());
                                PaymentActivity.this.startActivity(nextActivityIntent);
                            }
                        } else if (resultEnvelope != null && resultEnvelope.getErrorMessage() != null) {
                            // A server error message is shown in the OOPS popup. The stored
                            // products and card are kept, so the user can retry confirm.
                            PaymentActivity.this.showError(resultEnvelope.getErrorMessage());
                        } else {
                            // With neither success nor a message, the generic text is passed to
                            // the reflective "read" method with false. Unlike the summary failure,
                            // no goBack follows.
                            PaymentActivity activity = PaymentActivity.this;
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = false;
                                args[1] = "Something went wrong, please try after sometime";
                                args[0] = activity;
                                ((java.lang.Class) ClassDecoder.load(TextUtils.getCapsMode("",
                                        0, 0) + 5, TextUtils.getTrimmedLength("") + 35,
                                        (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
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
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * For the scan request code, a card.io scan result opens the card entry call prefilled with
     * the scanned details. A result without one opens the same call with no details.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == SCAN_REQUEST_CODE) {
                // A null intent or one without the scan extra takes the else path, which makes the
                // same reflective calls with null card details.
                if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                    io.card.payment.CreditCard creditCard = (io.card.payment.CreditCard) data.getParcelableExtra("io.card.payment.scanResult");
                    creditCard.getFormattedCardNumber();
                    creditCard.isExpiryValid();
                    // The CardDetails take a copy of the formatted number plus the scanned expiry
                    // year and month, CVV, postal code and false.
                    AccountActivity.CardDetails cases = new AccountActivity.CardDetails(copyString(creditCard.getFormattedCardNumber()),
                            creditCard.expiryYear, creditCard.expiryMonth, creditCard.cvv,
                            creditCard.postalCode, false);
                    // A reflective no-argument method runs before the card entry call, just as on
                    // the other paths that open card entry.
                    try {
                        ((java.lang.Class) ClassDecoder.load(5
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                ExpandableListView.getPackedPositionChild(0L) + 36,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int displayMode = this.statusBarHeight;
                    int displayWidth = this.screenWidth;
                    int displayHeight = this.screenHeight;
                    Boolean editMode = false;
                    // The scanned details go in the CardDetails slot, with
                    // "EgiftReviewOrderActivity" as the String argument and no card list.
                    try {
                        java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = editMode;
                        args[8] = null;
                        args[7] = cases;
                        args[6] = "EgiftReviewOrderActivity";
                        args[5] = null;
                        args[4] = false;
                        args[3] = displayHeight;
                        args[2] = displayWidth;
                        args[1] = displayMode;
                        args[0] = this;
                        int start = 5 - TextUtils.indexOf("", "");
                        int length = MotionEvent.axisFromString("") + 36;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ClassDecoder.load(start, length,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                                int.class, int.class, boolean.class, PaymentOptions.class, java.lang.String.class,
                                AccountActivity.CardDetails.class, List.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Without a scan result, card entry opens with the same String argument but
                    // null CardDetails, so the user types the card by hand.
                    try {
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        ((java.lang.Class) ClassDecoder.load(6
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 35,
                                (char) KeyEvent.normalizeMetaState(0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int displayMode = this.statusBarHeight;
                    int displayWidth = this.screenWidth;
                    int displayHeight = this.screenHeight;
                    Boolean editMode = false;
                    try {
                        java.lang.Object[] args = new java.lang.Object[10];
                        args[9] = editMode;
                        args[8] = null;
                        args[7] = null;
                        args[6] = "EgiftReviewOrderActivity";
                        args[5] = null;
                        args[4] = false;
                        args[3] = displayHeight;
                        args[2] = displayWidth;
                        args[1] = displayMode;
                        args[0] = this;
                        ((java.lang.Class) ClassDecoder.load(5
                                - (ViewConfiguration.getEdgeSlop() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 35, (char) KeyEvent.getDeadChar(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                                int.class, int.class, boolean.class, PaymentOptions.class, java.lang.String.class,
                                AccountActivity.CardDetails.class, List.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a new String with the same characters, built one char at a time. Example: "12 34"
     * gives "12 34". Empty text gives "", and null text throws on length().
     */
    private java.lang.String copyString(java.lang.String text) {
        java.lang.String copy = "";
        for (int i = 0; i < text.length(); i++) {
            copy += text.charAt(i);
        }
        return copy;
    }

    /**
     * Asks YES/NO about the shown card. enableEdit true shows info_delete_credit_card, and YES
     * clears the card. False shows info_edit_credit_card, and YES opens the edit-card call.
     */
    private void showCardDialog(final boolean enableEdit) {
        PopupDialog.showWithActions(this, "", enableEdit ? getString(R.string.info_delete_credit_card) : getResources().getString(R.string.info_edit_credit_card),
                "YES", "NO", PopupDialog.ModelType.ALERTDELETE, new PopupButtonListener() {
            @Override
            public void onAction(int viewId, Dialog dialog, java.lang.String waName) {
                try {
                    if (viewId == R.id.btnLeft) {
                        // Deleting returns the screen to its no-card state: list hidden, new-card
                        // layout shown, confirm disabled and greyed, card list emptied, detail
                        // labels hidden.
                        if (enableEdit) {
                            PaymentActivity.this.cardListLayout.setVisibility(View.GONE);
                            PaymentActivity.this.newCardLayout.setVisibility(View.VISIBLE);
                            PaymentActivity.this.submitButton.setEnabled(false);
                            PaymentActivity.this.submitButton.setBackgroundResource(R.color.payment_button_shape_unselected);
                            PaymentActivity.this.cardItems.clear();
                            PaymentActivity.this.expandedLabel.setVisibility(View.GONE);
                            PaymentActivity.this.shortcutLabel.setVisibility(View.GONE);
                            PaymentActivity.this.titleLabel.setVisibility(View.GONE);
                            PaymentActivity.this.iconLabel.setVisibility(View.GONE);
                            PaymentActivity.this.itemInvokerLabel.setVisibility(View.GONE);
                            PaymentActivity.this.labelForceShow.setVisibility(View.GONE);
                            PaymentActivity.this.popupLabel.setVisibility(View.GONE);
                            // Null is passed for "EGiftCardPaymentDetails" so loadOrderDetails
                            // will not bring the deleted card back on the next onCreate.
                            PaymentActivity activity = PaymentActivity.this;
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = null;
                                args[1] = "EGiftCardPaymentDetails";
                                args[0] = activity;
                                ((java.lang.Class) ClassDecoder.load(ExpandableListView.getPackedPositionType(0L)
                                        + 5, 35 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) Color.argb(0, 0, 0, 0)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                        java.lang.String.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Editing first runs a reflective no-argument method, then calls the
                            // ten-argument method with the current card list and edit flags.
                            try {
                                ((java.lang.Class) ClassDecoder.load((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 5, 35 - KeyEvent.getDeadChar(0, 0),
                                        (char) (android.os.Process.myTid() >> 22)))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", null).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            PaymentActivity activity = PaymentActivity.this;
                            int displayMode = activity.statusBarHeight;
                            int displayWidth = PaymentActivity.this.screenWidth;
                            int displayHeight = PaymentActivity.this.screenHeight;
                            List<GatewayBillingCard> cardItems = PaymentActivity.this.cardItems;
                            Boolean editMode = true;
                            // The edit call passes true for both the boolean and the Boolean
                            // slots, the card list, and "EgiftPaymentActivityEditCard" as the
                            // String argument.
                            try {
                                java.lang.Object[] args = new java.lang.Object[10];
                                args[9] = editMode;
                                args[8] = cardItems;
                                args[7] = null;
                                args[6] = "EgiftPaymentActivityEditCard";
                                args[5] = null;
                                args[4] = true;
                                args[3] = displayHeight;
                                args[2] = displayWidth;
                                args[1] = displayMode;
                                args[0] = activity;
                                int start = TextUtils.indexOf("", '0', 0, 0) + 6;
                                int length = Color.blue(0) + 35;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class) ClassDecoder.load(start, length,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class,
                                        int.class, int.class, int.class, boolean.class, PaymentOptions.class,
                                        java.lang.String.class, AccountActivity.CardDetails.class, List.class, Boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        dialog.dismiss();
                    } else if (viewId == R.id.btnRight) {
                        dialog.dismiss();
                    }
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Shows an OOPS popup with the given text and one OK button. Only a btnOk press dismisses it.
     */
    private void showError(java.lang.String errorTitle) {
        PopupDialog.showHeadContent(this, "OOPS", errorTitle, "OK", PopupDialog.ModelType.ALERTTITLE, new PopupButtonListener() {
            @Override
            public void onAction(int viewId, Dialog dialog, java.lang.String waName) {
                if (viewId == R.id.btnOk) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Restores a billing card saved earlier under "EGiftCardPaymentDetails". If the parsed details
     * carry a session card, it replaces cardItems and fills the card views.
     */
    private void loadOrderDetails() {
        try {
            java.lang.Object storedDetails;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "EGiftCardPaymentDetails";
                args[0] = this;
                storedDetails = ((java.lang.Class) ClassDecoder.load(TextUtils.lastIndexOf("", '0')
                        + 6, android.os.Process.getGidForName("") + 36,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null stored value leaves orderResult and the card views untouched. This is the
            // state after a delete or after a successful order.
            if (storedDetails != null) {
                Gson converter = new Gson();
                java.lang.String detailsJson;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "EGiftCardPaymentDetails";
                    args[0] = this;
                    detailsJson = (java.lang.String) ((java.lang.Class) ClassDecoder.load(TextUtils.lastIndexOf("",
                            '0', 0) + 6, 35 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (char) Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("MediaMetadataCompat", Context.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The parsed value is assigned to orderResult before its session is read, so
                // orderResult changes even when no card is restored.
                if ((orderResult = converter.fromJson(detailsJson, PaymentDetails.class)).getSession() != null
                        && orderResult.getSession().getCard() != null) {
                    PaymentSession paymentSession = orderResult.getSession();
                    List<GatewayBillingCard> cardItems = this.cardItems;
                    // Clearing first keeps cardItems at a single card, the one just restored.
                    if (cardItems != null && cardItems.size() > 0) {
                        this.cardItems.clear();
                    }
                    this.cardItems.add(paymentSession.getCard());
                    selectedCard = paymentSession.getCard();
                    updateCardViews(this.cardItems);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Maps a card type string to an icon by comparing it, ignoring case, with each card.io
     * CardType name in turn. The first match wins.
     */
    private int cardTypeToIcon(java.lang.String cardType) {
        int cardIcon = 0;

        if (cardType.equalsIgnoreCase(io.card.payment.CardType.VISA.name))
            cardIcon = R.drawable.visa_icon;
        else if (cardType.equalsIgnoreCase(io.card.payment.CardType.AMEX.name))
            cardIcon = R.drawable.amex_icon;
        else if (cardType.equalsIgnoreCase(io.card.payment.CardType.MASTERCARD.name))
            cardIcon = R.drawable.master_icon;
        else if (cardType.equalsIgnoreCase(io.card.payment.CardType.DISCOVER.name))
            cardIcon = R.drawable.discover_icon;
        else if (cardType.equalsIgnoreCase(io.card.payment.CardType.DINERSCLUB.name))
            cardIcon = R.drawable.dinners_icon;
        else if (cardType.equalsIgnoreCase(io.card.payment.CardType.JCB.name))
            cardIcon = R.drawable.jcb_icon;
        else if (cardType.equalsIgnoreCase(io.card.payment.CardType.UNKNOWN.name))
            cardIcon = R.drawable.addcardwhite_icon;
        // No match returns 0. A null cardType throws on the first comparison.
        return cardIcon;
    }

    // Base64-decodes the text, reverses it and XORs every byte with xorKey.
    private java.lang.String decodeResourceString(java.lang.String encoded) {
        // Base64 flag 0 is DEFAULT. Output has exactly as many bytes as the decoded input, built
        // from the input's last byte first. Example: decoded bytes [a, b, c] become [c^key, b^key,
        // a^key].
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Index decoded.length - i - 1 walks the input backwards. i = 0 reads the last byte
            // and i = length - 1 reads the first.
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new java.lang.String(result, StandardCharsets.UTF_8);
    }

    /**
     * Called from the static initializer when the class loads. decodeResourceString relies on it
     * having run.
     */
    static void initXorKey() {
        xorKey = 3;
    }

    // Rebuilds a name from the running differences stored in encodedB.
    private static java.lang.String decodeSecondary(byte seed, byte offset, byte length) {
        // The start index, output size and first byte come from the arguments. Output size is
        // length * 8 + 18, and the first byte is seed * 2 + 97.
        int index = 28 - offset * 25;
        byte[] table = PaymentActivity.encodedB;
        int size = length * 8 + 18;
        int value = seed * 2 + 97;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            value = value + -index - 7;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores the current value, advances the table index, and then moves to the next
        // value. Exactly size bytes are written.
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same unsigned value (0 to 255), with no charset involved.
                return new java.lang.String(result, 0);
            }
            // Each table byte d moves the next value by -d - 7. Example: d = -10 raises it by 3.
            value = value + -table[index] - 7;
            position = next;
        }
    }

    // Rebuilds a name from the running differences stored in encodedA.
    private static java.lang.String decodePrimary(short length, short seed, short offset) {
        // Output size is length * 4 + 16. The first byte is 106 - seed, and the table is read from
        // 19 - offset * 15 onward.
        int index = 19 - offset * 15;
        byte[] table = PaymentActivity.encodedA;
        int size = length * 4 + 16;
        int value = 106 - seed;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            value = value + -index + 2;
            index = nextIndex;
            position = 0;
        } else {
            position = 0;
        }
        // The byte at the last position is written before the loop returns, so all size bytes are
        // filled and one fewer table entry than bytes is read.
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new java.lang.String(result, 0);
            }
            byte delta = table[index];
            position++;
            index++;
            // Each table byte d moves the next value by 2 - d. Example: d = -3 raises it by 5.
            value = value + -delta + 2;
        }
    }

    /**
     * Runs the checksum check before the platform attaches the base context, which happens before
     * onCreate. The result goes into the same ChecksumCheck cache that onCreate reads.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            long lastChecksumCheck = ChecksumCheck.lastCheckTime;
            ChecksumCheckResult checksumResult;
            if (lastChecksumCheck != -1L && lastChecksumCheck + 1930L >= android.os.SystemClock.elapsedRealtime()) {
                checksumResult = ChecksumCheck.cachedResult;
            } else {
                Context applicationContext;
                // The incoming context is used directly here, since getBaseContext would still
                // return null before super.attachBaseContext has run.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                // With no application context, the base context is attached at once and the check
                // is skipped, with nothing cached.
                if (applicationContext == null) {
                    super.attachBaseContext(baseContext);
                    return;
                }
                int intValue;
                try {
                    java.lang.Object[] args = {this};
                    byte length = (byte) (encodedA[5] - 1);
                    byte seed = (byte) length;
                    java.lang.Class<?> hashClass = java.lang.Class.forName(decodePrimary((short) length, (short) seed,
                            (short) (byte) seed));
                    byte methodLength = (byte) (encodedA[5] - 1);
                    byte methodSeed = (byte) encodedA[5];
                    intValue = (Integer) hashClass.getMethod(decodePrimary((short) methodLength, (short) methodSeed,
                            (short) (byte) methodSeed), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This verification uses a different ChecksumKey and a 1930 ms cache window from
                // the check in onCreate, but it writes the same cached result and timestamp.
                checksumResult = ChecksumCheck.verify(applicationContext, intValue, 32, new ChecksumKey(183012742));
                ChecksumCheck.cachedResult = checksumResult;
                ChecksumCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = checksumResult.expectedValue();
            int actual = checksumResult.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, TamperType.CHECKSUM);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached only after the check, so a failed check never gets
            // here.
            super.attachBaseContext(baseContext);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only call super. getBaseContext and getApplicationContext are what the
     * integrity checks call when looking for a context.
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

    /**
     * Pausing does nothing beyond the base class. Loading work restarts from onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Erasure turns the cast to T into a no-op, so any Throwable is rethrown unchanged without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e), so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Shows an order summary screen: an order number, a list of sale groups and promotions, one
 * billing profile, and the subtotal and total, all taken from JSON and string extras of the
 * launching Intent. Before any of that, attachBaseContext and then onCreate run cached checks.
 * Each check fetches a pair of integers from ConfigCache, ConfigCache2 or ConfigCache3 and throws
 * when the two differ. Results and their timestamps sit in static fields, so one result is reused
 * across calls and instances for roughly two seconds. Only after the checks pass does onCreate
 * build the UI, in the order initViews, invokeRemoteSetup, adjustContentMargins, readIntentExtras.
 * Along the way, static methods found through ClassResolver apply strings to views by reflection.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseActivity supplies menuButton, backButton, drawerLayout, screenWidth, screenHeight, the two
 * typefaces and selectedMenuPosition used below. Although the class is a click listener, only
 * submitButton is registered with it.
 */
public class CheckoutActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout contentLayout;
    TextView subTotalView, totalPriceView, cardholderView, titleView, cardNumberView;
    ImageView imageView;
    RecyclerView recyclerView;
    TextView submitButton, amountView, totalView, orderNumberView;
    /**
     * Assigned in setupAdapter each time the extras are read. It stays null when the Intent
     * carried no extras.
     */
    public EGiftOrderSummaryAdapter cardAdapter;
    /**
     * Holds the Boolean returned by the reflective call in onCreate. The cast unboxes it, so a
     * null result would throw there.
     */
    boolean featureEnabled;
    /**
     * Comes from the "ordernumber" int extra, which defaults to -1 when absent, so it is never
     * null once readIntentExtras has run with extras.
     */
    Integer orderNumber;
    /**
     * All three come straight from string extras. paymentCount must parse as an integer, because
     * readIntentExtras passes it through Integer.valueOf.
     */
    String subTotal, totalPrice, paymentCount;
    /**
     * The three lists start as empty ArrayLists in initViews, may be replaced by Gson results, and
     * are cleared when submit is pressed.
     */
    List<SaleGroup> saleGroups;
    List<PromotionItem> promotionItems;
    List<GatewayBillingCard> paymentProfiles;
    /**
     * Filled from a billing profile's fields by bindDetails. In the loop there, the last profile
     * wins.
     */
    TextView senderNameView, descriptionView, expiryView, cardTypeView, phoneView, itemDetailView;

    /**
     * The checks run before super.onCreate, so a mismatch stops the activity before any layout is
     * inflated. Every throwable, checked or not, leaves through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The outer try exists so the checked exceptions raised by reflection can be rethrown
        // unchanged without a throws clause on onCreate.
        try {
            // Each check reuses its cached result while it is still fresh
            long appCheckTime = ConfigCache2.lastCheckTime;
            // The label lets a missing context skip the whole check with break, leaving the cache
            // untouched, so the next caller tries again.
            appCheck:
            {
                AffixedText getImpl2;
                if (appCheckTime != -1L && appCheckTime + 2017L >= SystemClock.elapsedRealtime()) {
                    getImpl2 = ConfigCache2.cachedResult;
                } else {
                    // getBaseContext can be null this early, so there is a fallback: a static
                    // no-argument method, named by decodeBytes, that returns a Context.
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        // Class and method names are both built by decodeBytes from encodedA[8].
                        // invoke(null, ...) requires the method to be static.
                        appContext = ((Context) Class.forName(decodeBytes((byte) (encodedA[8] + 1), -encodedA[8], (byte) (-encodedA[8] - 1))).getMethod(decodeBytes((byte) (-encodedA[8]), (byte) (-encodedA[8] - 1), (byte) (-encodedA[8])), new Class[0]).invoke(null, new Object[0]));
                    }
                    if (appContext != null) {
                        // The application context is used rather than the activity's own, so the
                        // check never keeps the activity alive.
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        // Without any context the check cannot run. Startup continues unchecked,
                        // and nothing is written to ConfigCache2.
                        break appCheck;
                    }
                    int checkKey;
                    // The key comes from a static method that takes this activity as its only
                    // argument. The same call appears in every check, so the key is recomputed on
                    // each cache miss.
                    try {
                        checkKey = ((Integer) Class.forName(decodeShorts((short) -encodedB[5], (byte) (-encodedB[5] - 1), (short) -encodedB[5])).getMethod(decodeShorts((short) (encodedB[5] + 1), (byte) (encodedB[5] + 1), (short) (encodedB[5] + 1)), Object.class).invoke(null, new Object[]{this})).intValue();
                    } catch (Throwable e) {
                        // When the reflected method itself throws, invoke wraps the exception and
                        // getCause returns the original, which is rethrown. Lookup failures with
                        // no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored before the timestamp, so a fresh timestamp is never
                    // paired with the previous result.
                    getImpl2 = ConfigCache2.check(appContext, checkKey, 4);
                    ConfigCache2.cachedResult = getImpl2;
                    ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
                }
                // A mismatch is first reported to ErrorReport with both values, LogLevel.APPLICATION_CHECK
                // and the two detail strings.
                int checkEqualsAndHashCode = getImpl2.getLead();
                int actualHashMobile = getImpl2.getTrail();
                // In every check, a pair is consistent only when both integers are equal; any
                // difference takes the failure path.
                if (actualHashMobile != checkEqualsAndHashCode) {
                    List<String> list = new ArrayList<>();
                    list.add(getImpl2.buildLeadText());
                    list.add(getImpl2.buildTrailText());
                    new ErrorReport(actualHashMobile, checkEqualsAndHashCode, LogLevel.APPLICATION_CHECK, list);
                    // With n = actualHashMobile, n*(n-1) multiplies two consecutive integers and
                    // is always even, even after overflow. The index at the Toast is therefore -1.
                    // For n = 5: 5*4 = 20, 20 % 2 = 0, index -1. This branch always ends in an
                    // exception before any Toast appears: negative array size, or an out-of-range
                    // index at the Toast or, for n = 0, one line earlier.
                    int[] flags = new int[actualHashMobile];
                    int lastIndex = actualHashMobile - 1;
                    flags[lastIndex] = 1;
                    Toast.makeText(null, flags[actualHashMobile * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }

            // Unlike the other checks, this one needs no Context, only the key. Its window is 1991
            // ms.
            long readCheckTime = ConfigCache.readCheckTime;
            TextSpan paramOrDefSpan;
            if (readCheckTime != -1L && readCheckTime + 1991L >= SystemClock.elapsedRealtime()) {
                paramOrDefSpan = ConfigCache.readResult;
            } else {
                int checkKey;
                try {
                    checkKey = ((Integer) Class.forName(decodeShorts((short) -encodedB[5], (byte) (-encodedB[5] - 1), (short) -encodedB[5])).getMethod(decodeShorts((short) (encodedB[5] + 1), (byte) (encodedB[5] + 1), (short) (encodedB[5] + 1)), Object.class).invoke(null, new Object[]{this})).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result and time go to ConfigCache's read fields. These are separate from the
                // context and secondary fields below, so the three caches expire independently.
                paramOrDefSpan = ConfigCache.checkById(checkKey);
                ConfigCache.readResult = paramOrDefSpan;
                ConfigCache.readCheckTime = SystemClock.elapsedRealtime();
            }
            int checkEqualsAndHashCode2 = paramOrDefSpan.getStart();
            int actualHashMobile2 = paramOrDefSpan.getEnd();
            // The detail list carries only the span text, and the report is tagged INFO_ID.
            if (actualHashMobile2 != checkEqualsAndHashCode2) {
                List<String> list = new ArrayList<>();
                list.add(paramOrDefSpan.getText());
                new ErrorReport(actualHashMobile2, checkEqualsAndHashCode2, LogLevel.INFO_ID, list);
                int message0 = actualHashMobile2;
                // The divisor (m*(m-1)) % 2 is always 0. For m = 3: 3*2 = 6, 6 % 2 = 0. The
                // division throws ArithmeticException before Toast.makeText is reached.
                Toast.makeText(null, message0 / ((message0 * (message0 - 1)) % 2), Toast.LENGTH_SHORT).show();
            }

            // This check uses a 1856 ms window and ConfigCache.checkContext, which also takes the
            // application context.
            long contextCheckTime = ConfigCache.contextCheckTime;
            contextCheck:
            {
                TextSpan getImpl;
                if (contextCheckTime != -1L && contextCheckTime + 1856L >= SystemClock.elapsedRealtime()) {
                    getImpl = ConfigCache.contextResult;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        appContext = ((Context) Class.forName(decodeBytes((byte) (encodedA[8] + 1), -encodedA[8], (byte) (-encodedA[8] - 1))).getMethod(decodeBytes((byte) (-encodedA[8]), (byte) (-encodedA[8] - 1), (byte) (-encodedA[8])), new Class[0]).invoke(null, new Object[0]));
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break contextCheck;
                    }
                    int checkKey;
                    try {
                        checkKey = ((Integer) Class.forName(decodeShorts((short) -encodedB[5], (byte) (-encodedB[5] - 1), (short) -encodedB[5])).getMethod(decodeShorts((short) (encodedB[5] + 1), (byte) (encodedB[5] + 1), (short) (encodedB[5] + 1)), Object.class).invoke(null, new Object[]{this})).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    getImpl = ConfigCache.checkContext(appContext, checkKey);
                    ConfigCache.contextResult = getImpl;
                    ConfigCache.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int checkEqualsAndHashCode3 = getImpl.getStart();
                int actualHashMobile3 = getImpl.getEnd();
                // On mismatch, the report has no detail list, and a RuntimeException carrying the
                // second value ends onCreate.
                if (actualHashMobile3 != checkEqualsAndHashCode3) {
                    new ErrorReport(actualHashMobile3, checkEqualsAndHashCode3, LogLevel.CONTEXT_CHECK);
                    throw new RuntimeException(String.valueOf(actualHashMobile3));
                }
            }

            // The secondary check shares ConfigCache but keeps its own timestamp and result, with
            // a 1991 ms window.
            long secondaryCheckTime = ConfigCache.secondaryCheckTime;
            secondaryCheck:
            {
                TextSpan secondarySpan;
                if (secondaryCheckTime != -1L && secondaryCheckTime + 1991L >= SystemClock.elapsedRealtime()) {
                    secondarySpan = ConfigCache.secondaryResult;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        appContext = ((Context) Class.forName(decodeBytes((byte) (encodedA[8] + 1), -encodedA[8], (byte) (-encodedA[8] - 1))).getMethod(decodeBytes((byte) (-encodedA[8]), (byte) (-encodedA[8] - 1), (byte) (-encodedA[8])), new Class[0]).invoke(null, new Object[0]));
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break secondaryCheck;
                    }
                    int checkKey;
                    try {
                        checkKey = ((Integer) Class.forName(decodeShorts((short) -encodedB[5], (byte) (-encodedB[5] - 1), (short) -encodedB[5])).getMethod(decodeShorts((short) (encodedB[5] + 1), (byte) (encodedB[5] + 1), (short) (encodedB[5] + 1)), Object.class).invoke(null, new Object[]{this})).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondarySpan = ConfigCache.checkSecondary(appContext, checkKey);
                    ConfigCache.secondaryResult = secondarySpan;
                    ConfigCache.secondaryCheckTime = SystemClock.elapsedRealtime();
                }
                int checkEqualsAndHashCode4 = secondarySpan.getStart();
                int actualHashMobile4 = secondarySpan.getEnd();
                if (actualHashMobile4 != checkEqualsAndHashCode4) {
                    new ErrorReport(actualHashMobile4, checkEqualsAndHashCode4, LogLevel.SECONDARY);
                    // Casting null to Integer and unboxing it throws NullPointerException, so this
                    // branch never shows a Toast.
                    Toast.makeText(null, actualHashMobile4 + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }

            // ConfigCache3's timestamp and result are also written by attachBaseContext, which
            // runs before onCreate. A result cached there within the last 1860 ms is reused here,
            // even though it was computed with a different CacheKey2.
            long keyCheckTime = ConfigCache3.lastCheckTime;
            keyCheck:
            {
                IntPair intPair6;
                if (keyCheckTime != -1L && keyCheckTime + 1860L >= SystemClock.elapsedRealtime()) {
                    intPair6 = ConfigCache3.cachedResult;
                } else {
                    Context appContext = getBaseContext();
                    if (appContext == null) {
                        appContext = ((Context) Class.forName(decodeBytes((byte) (encodedA[8] + 1), -encodedA[8], (byte) (-encodedA[8] - 1))).getMethod(decodeBytes((byte) (-encodedA[8]), (byte) (-encodedA[8] - 1), (byte) (-encodedA[8])), new Class[0]).invoke(null, new Object[0]));
                    }
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    if (appContext == null) {
                        break keyCheck;
                    }
                    int checkKey;
                    try {
                        checkKey = ((Integer) Class.forName(decodeShorts((short) -encodedB[5], (byte) (-encodedB[5] - 1), (short) -encodedB[5])).getMethod(decodeShorts((short) (encodedB[5] + 1), (byte) (encodedB[5] + 1), (short) (encodedB[5] + 1)), Object.class).invoke(null, new Object[]{this})).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The call takes the application context, the key, the value 32 and a
                    // CacheKey2 built from a fixed integer.
                    intPair6 = ConfigCache3.runCheck(appContext, checkKey, 32, new CacheKey2(1002393342));
                    ConfigCache3.cachedResult = intPair6;
                    ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int k = intPair6.getFirst();
                int j = intPair6.getSecond();
                // A mismatch is reported under CACHE3_CHECK, then a RuntimeException holding the
                // second value stops onCreate.
                if (j != k) {
                    new ErrorReport(j, k, LogLevel.CACHE3_CHECK);
                    throw new RuntimeException(String.valueOf(j));
                }
            }

            // super.onCreate is reached only when every check either matched or was skipped for
            // lack of a context.
            super.onCreate(bundle);
            setContentView(R.layout.activity_checkout);
            // This screen swaps the menu button for a back button, and locking the drawer closed
            // stops it being swiped open.
            menuButton.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            backButton.setVisibility(View.VISIBLE);
            // The back button does what onBackPressed does after its super call: it resets the
            // menu selection and calls the same reflective method. It does not call
            // super.onBackPressed itself.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // A value of -1 means no drawer menu entry is selected.
                        BaseActivity.selectedMenuPosition = -1;
                        try {
                            Object[] args = {CheckoutActivity.this};
                            // The resolver's first argument is 6 minus the sign of the scroll
                            // friction. The second is -16777181 - Color.rgb(0,0,0); rgb(0,0,0) is
                            // 0xFF000000, that is -16777216, so the result is 35. The third is the
                            // trimmed length of an empty string, 0.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((Class) ClassResolver.resolve(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    -16777181 - Color.rgb(0, 0, 0), (char) TextUtils.getTrimmedLength("")))
                                    .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                            Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable throwable) {
                        // Throwables from the listener cannot be declared by onClick, so they are
                        // rethrown unchecked.
                        throw sneakyThrow(throwable);
                    }
                }
            });
            // getActionBar returns null when the theme has no action bar, so the colour is applied
            // only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }

            ((TextView) findViewById(R.id.title)).setText(getResources().getString(R.string.checkout_title));
            try {
                Object[] args = {this};
                // getOffsetBefore("", 0) returns 0, so the first resolver argument is 5. The
                // second is 35 minus the sign of AudioTrack's minimum volume.
                int first = TextUtils.getOffsetBefore("", 0) + 5;
                float minVolume = AudioTrack.getMinVolume();
                featureEnabled = (Boolean) ((Class) ClassResolver.resolve(first,
                        35 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) View.resolveSize(0, 0)))
                        .getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // initViews must run first, because the three calls after it dereference the view
            // fields it assigns.
            initViews();
            invokeRemoteSetup();
            adjustContentMargins();
            // readIntentExtras runs last. It fills the adapter and sets texts, and bindDetails
            // reads back the order number text set just before it.
            readIntentExtras();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creating the three lists here means onClick can clear them even when the Intent had no
     * extras.
     */
    private void initViews() {
        saleGroups = new ArrayList<>();
        promotionItems = new ArrayList<>();
        paymentProfiles = new ArrayList<>();
        cardholderView = (TextView) findViewById(R.id.cardholder);
        orderNumberView = (TextView) findViewById(R.id.order_number);
        titleView = (TextView) findViewById(R.id.title);
        amountView = (TextView) findViewById(R.id.amount);
        cardNumberView = (TextView) findViewById(R.id.card_number);
        subTotalView = (TextView) findViewById(R.id.sub_total);
        totalView = (TextView) findViewById(R.id.total);
        totalPriceView = (TextView) findViewById(R.id.total_price);
        submitButton = (TextView) findViewById(R.id.submit);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        imageView = (ImageView) findViewById(R.id.image);
        senderNameView = (TextView) findViewById(R.id.sender_name);
        descriptionView = (TextView) findViewById(R.id.description);
        expiryView = (TextView) findViewById(R.id.expiry);
        cardTypeView = (TextView) findViewById(R.id.card_type);
        phoneView = (TextView) findViewById(R.id.phone);
        itemDetailView = (TextView) findViewById(R.id.item_detail);
        // Only the submit view is wired to this activity's onClick. The back button has its own
        // anonymous listener.
        submitButton.setOnClickListener(this);
    }

    /**
     * Each side margin is twice 1.53% of the screen width. For a width of 1080: 1080 * 0.0153 =
     * 16.524, truncated to 16, so 32 px left and right.
     */
    private void adjustContentMargins() {
        int paddingLeft = (int) (setWeightSumValue() * 0.0153);
        // The cast requires contentLayout's parent to be a FrameLayout; any other params type
        // throws ClassCastException.
        FrameLayout.LayoutParams finished = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        int margin = paddingLeft * 2;
        finished.setMargins(margin, 0, margin, 0);
        contentLayout.setLayoutParams(finished);
    }

    /**
     * Returns BaseActivity's screenWidth as a double, so the multiplication above is done in
     * floating point before truncation.
     */
    private double setWeightSumValue() {
        return screenWidth;
    }

    /**
     * Two rounds, each the same: read a static field from a resolved class, then pass this
     * activity, that value and an array of views to a static method taking (Context, String,
     * View[]). The field value must be a String, or invoke rejects it with
     * IllegalArgumentException.
     */
    private void invokeRemoteSetup() {
        try {
            Object primaryFont = ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 5,
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                    .getField("MediaBrowserCompat$MediaItem").get(null);
            // The first round covers the order and price views and the submit button. titleView is
            // in both arrays, so the second round reaches it again.
            View[] views = {titleView, cardNumberView, subTotalView, totalView, totalPriceView,
                    orderNumberView, submitButton, amountView, cardholderView};
            try {
                // Color.blue(0) is 0, so the first resolver argument is 5. The second is 36 minus
                // the sign of elapsedRealtime.
                Object[] args = {this, primaryFont, views};
                int first = Color.blue(0) + 5;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(first,
                        36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The process id shifted right by 22 is 0 for any pid below 2^22, giving 5.
            // lastIndexOf on an empty string returns -1, so the second argument is 34 - (-1) = 35.
            int first = (android.os.Process.myPid() >> 22) + 5;
            int second = 34 - TextUtils.lastIndexOf("", '0');
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object secondaryFont = ((Class) ClassResolver.resolve(first, second,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                    .getField("MediaDescriptionCompat").get(null);
            // This array holds the views that bindDetails later fills from the billing profile.
            View[] detailViews = {titleView, senderNameView, descriptionView, expiryView,
                    cardTypeView, phoneView, itemDetailView};
            try {
                Object[] args = {this, secondaryFont, detailViews};
                ((Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                        35 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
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

    /**
     * With no extras at all, nothing is read. The lists stay empty, the adapter is never set, and
     * the views keep their layout text.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            Gson jsonMapper = new Gson();
            // Each list is decoded from a JSON string extra into the element type its TypeToken
            // names. Gson returns null when the extra is absent.
            saleGroups = jsonMapper.fromJson(getIntent().getStringExtra("paymentData"),
                    new TypeToken<List<SaleGroup>>() {
                    }.getType());
            promotionItems = jsonMapper.fromJson(getIntent().getStringExtra("paymentpromationdata"),
                    new TypeToken<List<PromotionItem>>() {
                    }.getType());
            paymentProfiles = jsonMapper.fromJson(getIntent().getStringExtra("billingInfo"),
                    new TypeToken<List<GatewayBillingCard>>() {
                    }.getType());
            paymentCount = getIntent().getStringExtra("paymentpromationCount");
            // Integer.valueOf needs paymentpromationCount to be a decimal integer string. A
            // missing extra or other text throws NumberFormatException here, before the totals are
            // read.
            setupAdapter(saleGroups, promotionItems, Integer.valueOf(paymentCount));
            subTotal = getIntent().getStringExtra("subTotal");
            totalPrice = getIntent().getStringExtra("totalprice");
            // With no "ordernumber" extra, the default -1 is formatted into the order number
            // string.
            orderNumber = getIntent().getIntExtra("ordernumber", -1);
            orderNumberView.setText(getResources().getString(R.string.order_number_format,
                    String.valueOf(orderNumber) != null ? String.valueOf(orderNumber) : ""));
            // The totals are passed as raw strings. bindDetails adds the currency sign itself.
            bindDetails(paymentProfiles, subTotal, totalPrice);
        }
    }

    /**
     * The fields are filled first. Then every view with non-empty text, plus the image and
     * cardholder views unconditionally, is passed to a resolved static write(View, String) method.
     */
    private void bindDetails(List<GatewayBillingCard> profiles, String subTotalAmount, String totalAmount) {
        try {
            // The size test reads the paymentProfiles field while the loop walks the parameter;
            // readIntentExtras passes the same list for both.
            if (paymentProfiles.size() > 0) {
                for (GatewayBillingCard paymentProfile : profiles) {
                    // Every profile writes into the same views, so with two profiles only the
                    // second one's values remain.
                    senderNameView.setText(String.valueOf(paymentProfile.getName()));
                    descriptionView.setText(paymentProfile.getAddress());
                    // Produces text such as "Springfield, IL 62701" from city, state and zip.
                    expiryView.setText(paymentProfile.getCity() + ", " + paymentProfile.getState() + " " + paymentProfile.getZip());
                    cardTypeView.setText(paymentProfile.getCountry());
                    // formatNumber returns null when it cannot format the number for the given
                    // country. The view then shows empty text, and the phone write call below is
                    // skipped.
                    phoneView.setText(PhoneNumberUtils.formatNumber(paymentProfile.getPhone(), paymentProfile.getCountryIso()));
                    itemDetailView.setText(paymentProfile.getEmail());
                }
            }
            // A missing subTotal or totalprice extra is concatenated as "$null".
            subTotalView.setText("$" + subTotalAmount);
            totalPriceView.setText("$" + totalAmount);
            String imageText = getResources().getString(R.string.card_image_description);
            // keyCodeFromString("") gives KEYCODE_UNKNOWN, 0, so the first argument is 5.
            // -16777216 - Color.rgb(0,0,0) is 0, so the third is 0.
            try {
                Object[] args = {imageView, imageText};
                ((Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 5,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35,
                        (char) (-16777216 - Color.rgb(0, 0, 0))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String cardholderText = getResources().getString(R.string.cardholder_description);
            try {
                Object[] args = {cardholderView, cardholderText};
                ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                        (android.os.Process.myPid() >> 22) + 35,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // From here on, each view goes to write only when it already shows text. An empty view
            // is skipped rather than sent as an empty string.
            if (!orderNumberView.getText().toString().equals("")) {
                try {
                    Object[] args = {orderNumberView, orderNumberView.getText().toString()};
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.resolve(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            ImageFormat.getBitsPerPixel(0) + 36, (char) KeyEvent.normalizeMetaState(0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!titleView.getText().toString().equals("")) {
                try {
                    Object[] args = {titleView, titleView.getText().toString()};
                    ((Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0'),
                            35 - TextUtils.getTrimmedLength(""),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!senderNameView.getText().toString().equals("")) {
                try {
                    // The prefix has no separator, so a name X is sent as "Sender's nameX".
                    Object[] args = {senderNameView, "Sender's name" + senderNameView.getText().toString()};
                    ((Class) ClassResolver.resolve(5 - Color.alpha(0),
                            (android.os.Process.myPid() >> 22) + 35, (char) Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!descriptionView.getText().toString().equals("")) {
                try {
                    // '0' has no mirror character, so getMirror returns '0' (48) and the second
                    // argument is 83 - 48 = 35.
                    Object[] args = {descriptionView, descriptionView.getText().toString()};
                    ((Class) ClassResolver.resolve(Color.red(0) + 5,
                            83 - android.text.AndroidCharacter.getMirror('0'),
                            (char) (android.os.Process.myPid() >> 22)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!expiryView.getText().toString().equals("")) {
                try {
                    Object[] args = {expiryView, expiryView.getText().toString()};
                    int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                    // getGidForName returns -1 for an unknown name such as "", giving 36 - 1 = 35.
                    int second = android.os.Process.getGidForName("") + 36;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(first, second,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!cardTypeView.getText().toString().equals("")) {
                try {
                    // indexOf on an empty string returns -1, so the first argument is -1 + 6 = 5.
                    Object[] args = {cardTypeView, cardTypeView.getText().toString()};
                    ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 6,
                            ExpandableListView.getPackedPositionGroup(0L) + 35, (char) View.resolveSize(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The submit button's own label is sent, so a blank label skips it.
            if (!submitButton.getText().toString().equals("")) {
                try {
                    Object[] args = {submitButton, submitButton.getText().toString()};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassResolver.resolve(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            KeyEvent.keyCodeFromString("") + 35, (char) ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!phoneView.getText().toString().equals("")) {
                try {
                    Object[] args = {phoneView, phoneView.getText().toString()};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            35 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (TextUtils.indexOf("", '0') + 1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!itemDetailView.getText().toString().equals("")) {
                try {
                    Object[] args = {itemDetailView, itemDetailView.getText().toString()};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5,
                            Color.green(0) + 35, (char) View.MeasureSpec.getMode(0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            if (!amountView.getText().toString().equals("")) {
                // The amount view's text only decides whether to call write. What is sent is a
                // resource string, not that text.
                String amountText = getResources().getString(R.string.amount_description);
                try {
                    // Color.argb(0,0,0,0) is 0, giving 5. getGidForName("") + 1 is 0 for the third
                    // argument.
                    Object[] args = {amountView, amountText};
                    ((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 5,
                            (ViewConfiguration.getScrollBarSize() >> 8) + 35,
                            (char) (android.os.Process.getGidForName("") + 1)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * extraRows comes from paymentpromationCount. The adapter also gets the screen size and both
     * typefaces from BaseActivity, plus a fixed true flag.
     */
    private void setupAdapter(List<SaleGroup> groups, List<PromotionItem> promotions, Integer extraRows) {
        // A vertical LinearLayoutManager is created on each call, so calling this twice replaces
        // both the manager and the adapter.
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        EGiftOrderSummaryAdapter adapter = cardAdapter = new EGiftOrderSummaryAdapter(this, screenWidth, screenHeight, groups, promotions, extraRows, primaryTypeface, secondaryTypeface, true);
        recyclerView.setAdapter(adapter);
        // The adapter is freshly attached, so this notification only forces one full bind of the
        // given lists.
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * super.onBackPressed runs first, so the activity begins finishing before the menu selection
     * is reset and the reflective call is made.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            selectedMenuPosition = -1;
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // getZoomControlsTimeout is positive on the platform, so the sign adds 1 and the
                // first argument is 5. combineMeasuredStates(0, 0) is 0, so the second is 35.
                int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                int second = View.combineMeasuredStates(0, 0) + 35;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(first, second,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                Activity.class).invoke(null, args);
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

    @Override
    public void onClick(View view) {
        if (view == submitButton) {
            // The lists are emptied before leaving. Any later code holding these same list objects
            // sees them empty.
            promotionItems.clear();
            saleGroups.clear();
            paymentProfiles.clear();
            // getBoolean defaults to false, so GiftCardActivity2 opens only when the extra is
            // present and true.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
                startActivity(new Intent(CheckoutActivity.this, GiftCardActivity2.class));
            }
            // The activity finishes whether or not another activity was started.
            finish();
        }
    }

    public static final int sizeA = 60;
    /**
     * decodeBytes reads its deltas from this table. Every decodeBytes call in this class derives
     * its arguments from element 8, so changing that element changes every name it builds.
     */
    public static final byte[] encodedA = {120, -85, -43, 22, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    // Builds a string from a start value and the deltas stored in encodedA
    private static String decodeBytes(byte offset, int multiplier, short key) {
        // The output length is multiplier*8 + 18, the first byte is key*2 + 97, and reading starts
        // at index offset*25 + 4. Each later byte is the previous one minus (table byte + 7).
        int i = offset * 25 + 4, x = multiplier * 8 + 18, k = key * 2 + 97;
        byte[] data = encodedA, dst = new byte[x];
        // The byte is written before the length test, so a string of length x consumes only x - 1
        // table entries.
        for (int j = 0, l = 0; ; l++) {
            dst[l] = (byte) k;
            if (++j == x) {
                break;
            }
            k += -data[i] - 7;
            i++;
        }
        // This String constructor puts 0 in each char's high byte, so each char is simply the byte
        // zero-extended.
        return new String(dst, 0);
    }

    public static final int sizeB = 205;
    /**
     * decodeShorts reads this table. The class-lookup calls take their arguments from element 5,
     * so changing it changes the key lookups in every check.
     */
    public static final byte[] encodedB = {127, 103, -80, -33, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};

    // Builds a string from a start value and the deltas stored in encodedB
    private static String decodeShorts(short offset, int multiplier, short key) {
        // The output length is 16 - multiplier*3, the first byte is offset + 105, and reading
        // starts at key*15 + 4. Each later byte adds (table byte + 2) to the previous one.
        int i = 16 - multiplier * 3, x = offset + 105, k = key * 15 + 4;
        byte[] data = encodedB, dst = new byte[i];
        for (int j = 0, l = 0; ; l++) {
            dst[l] = (byte) x;
            if (++j == i) {
                break;
            }
            x += data[k++] + 2;
        }
        // As in decodeBytes, each byte becomes one char with a zero high byte.
        return new String(dst, 0);
    }

    /**
     * Runs the ConfigCache3 check before the activity's base context is attached. That is why it
     * derives the application context from the context argument rather than getBaseContext.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long keyCheckTime = ConfigCache3.lastCheckTime;
            IntPair intPair6;
            // This window is 1893 ms, while onCreate uses 1860 ms for the same cached fields. A
            // result stored here is normally still fresh when onCreate runs.
            if (keyCheckTime != -1L && keyCheckTime + 1893L >= SystemClock.elapsedRealtime()) {
                intPair6 = ConfigCache3.cachedResult;
            } else {
                Context appContext;
                // A null context leaves appContext null, so the early return below attaches it
                // unchecked.
                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }

                // Without an application context, the check is skipped and the context is still
                // attached, so the activity can start.
                if (appContext == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkKey;
                try {
                    checkKey = ((Integer) Class.forName(decodeShorts((short) -encodedB[5], (byte) (-encodedB[5] - 1), (short) -encodedB[5])).getMethod(decodeShorts((short) (encodedB[5] + 1), (byte) (encodedB[5] + 1), (short) (encodedB[5] + 1)), Object.class).invoke(null, new Object[]{this})).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This uses a different CacheKey2 value from onCreate's keyCheck, but it writes
                // the same shared result and timestamp fields.
                intPair6 = ConfigCache3.runCheck(appContext, checkKey, 32, new CacheKey2(39989578));
                ConfigCache3.cachedResult = intPair6;
                ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
            }

            int k = intPair6.getFirst();
            int j = intPair6.getSecond();
            if (j != k) {
                new ErrorReport(j, k, LogLevel.CACHE3_CHECK);
                int message0 = j;
                // Unboxing a null Integer throws NullPointerException, so on a mismatch
                // super.attachBaseContext is never reached.
                Toast.makeText(null, message0 + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }

            super.attachBaseContext(context);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * These overrides only forward to the superclass.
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...),
        // which never completes normally.
        throw (T) thrown;
    }

}

/*
 * Shows a receipt for a check passed in the launching Intent, with its line items, seat count,
 * amount, fee, tax and a computed total, and lets the user ask for the receipt by e-mail. Before
 * any screen setup, onCreate runs a series of time-cached runtime checks whose results and
 * timestamps live in static fields of the ConfigCache classes, and attachBaseContext runs one of
 * them earlier in the lifecycle. After that, onCreate builds the screen in a fixed order: inflate
 * and find views, size margins, attach listeners, bind the extras, then apply typefaces. The
 * e-mail dialog validates the address and hands it to EmailTask, which checks connectivity, sends
 * through ServiceApi on a worker thread and reports the outcome on the UI thread.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implements View.OnClickListener itself so a single onClick serves both the back button and the
 * action button. The view fields below are filled by initViews and the data fields by readExtras,
 * so they stay null until onCreate has finished its setup.
 */
public class ReceiptActivity extends BaseActivity implements View.OnClickListener {
    private ActionButtonView actionButton;
    private TextView amountView;
    private TextView bottomView;
    private TextView countView;
    private TextView dateView;
    private TextView feeView;
    private TextView footerView;
    private TextView headerView;
    private RecyclerView recyclerView;
    private TextView subtitleView;
    private TextView taxView;
    /**
     * Totals and session of the bound check; set only in bindReceipt, so both remain null when the
     * Intent carries no extras.
     */
    CheckTotals totals;
    private TextView totalView;
    SessionRecord session;

    /**
     * The check read from the "check" extra; null when the Intent has no extras.
     */
    ReceiptCheck contentState;
    /**
     * Distinct from super.titleView: this one is the R.id.title view inside the inflated receipt
     * layout, while super.titleView receives the screen title in initViews.
     */
    private TextView titleView;
    /**
     * Spacing units in pixels, derived from screen size by applyMargins; showEmailDialog
     * multiplies them for its own layout, so it relies on applyMargins having run during onCreate.
     */
    int horizontalMargin;
    int verticalMargin;
    public static final int intConstA;
    /**
     * Delta table read by the decodeString overload whose first parameter is a short.
     */
    public static final byte[] keyBytesA;
    public static final int intConstB;
    /**
     * Delta table read by the decodeString overload whose last parameter is a byte.
     */
    public static final byte[] keyBytesB;

    /**
     * Raw "date" extra; it is reformatted for dateView only when non-empty.
     */
    String date;
    /**
     * Code sent along with the e-mail request; stays null when the Intent has no extras or lacks
     * "mobilePaymentCode".
     */
    String paymentCode = null;

    static {
        // Both tables are assigned once here, before any instance exists, so every decodeString
        // call reads non-null arrays.
        keyBytesA = new byte[]{80, -68, 51, 90, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
        intConstA = 228;
        keyBytesB = new byte[]{25, -59, 80, -109, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        intConstB = 231;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything is wrapped so any Throwable, including checked ones rethrown from reflection,
        // leaves through rethrow unchanged and unwrapped.
        try {
            // Integrity checks: results are cached for a short time, a mismatch is reported and makes the activity fail
            long i = ConfigCache2.lastCheckTime;
            configCheck:
            {
                AffixedText extrasForTargetActivityFromSession2;
                // A timestamp of -1 means the check has not run yet; otherwise it reruns only once
                // more than 1938 ms of elapsedRealtime have passed, and in between every instance
                // reuses the static cachedResult.
                if (i == -1 || i + 1938 < SystemClock.elapsedRealtime()) {
                    Context context = getBaseContext();
                    // When no base context is attached, a context is fetched through a static
                    // no-argument method looked up by reflection; that lookup may also yield null.
                    if (context == null) {
                        context = (Context) Class.forName(decodeString((int) keyBytesB[8], (int) (byte) (keyBytesB[8] - 1), (byte) keyBytesB[8])).getMethod(decodeString((int) (byte) (keyBytesB[8] - 1), (int) keyBytesB[8], (byte) (keyBytesB[8] - 1)), new Class[0]).invoke(null, new Object[0]);
                    }
                    if (context != null) {
                        // Narrows to the application context; a null after this point means no
                        // context could be found at all.
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Without a context this check is skipped entirely, comparison included,
                        // and control continues with the next check.
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        // Computes a per-instance value by invoking a static method, looked up by
                        // name, with this activity as its only argument; the result is unboxed
                        // from Integer, so a null return throws NullPointerException.
                        checkValue = (Integer) Class.forName(decodeString((short) (keyBytesA[5] + 1), (int) (byte) (keyBytesA[5] + 1 | 14), (int) (byte) (-keyBytesA[5]))).getMethod(decodeString((short) (keyBytesA[5] + 1), (int) keyBytesA[5], (int) (byte) (keyBytesA[5] + 1)), new Class[]{Object.class}).invoke(null, new Object[]{this});
                    } catch (Throwable th) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, while anything without a cause, such as a lookup failure, is
                        // rethrown as it is.
                        if (th.getCause() == null) {
                            throw th;
                        }
                        throw th.getCause();
                    }
                    // The fresh result and the time it was taken go into shared static fields, so
                    // later instances inside the window skip this work.
                    extrasForTargetActivityFromSession2 = ConfigCache2.check(context, checkValue, 4);
                    ConfigCache2.cachedResult = extrasForTargetActivityFromSession2;
                    ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
                } else {
                    extrasForTargetActivityFromSession2 = ConfigCache2.cachedResult;
                }
                // The check counts as passed only when getLead and getTrail are equal; otherwise
                // an ErrorReport is built with both values and both texts.
                int i2 = extrasForTargetActivityFromSession2.getLead();
                int i3 = extrasForTargetActivityFromSession2.getTrail();
                if (i3 != i2) {
                    List<String> list = new ArrayList<>();
                    list.add(extrasForTargetActivityFromSession2.buildLeadText());
                    list.add(extrasForTargetActivityFromSession2.buildTrailText());
                    new ErrorReport(i3, i2, CheckType.CONFIG_CHECK, list);
                    int[] values = new int[i3];
                    int last = i3 - 1;
                    values[last] = 1;
                    Toast.makeText((Context) null, values[i3 * last % 2 - 1], 1).show();
                }
            }
            // Same cache pattern with an 1867 ms window; this check takes no context, so unlike
            // its neighbours it cannot be skipped for a missing one.
            long j = ConfigCache.evaluateTime;
            TextSpan createTextSpanFromILexerObject;
            if (j == -1 || j + 1867 < SystemClock.elapsedRealtime()) {
                int checkValue;
                try {
                    checkValue = (Integer) Class.forName(decodeString((short) (keyBytesA[5] + 1), (int) (byte) (keyBytesA[5] + 1 | 14), (int) (byte) (-keyBytesA[5]))).getMethod(decodeString((short) (keyBytesA[5] + 1), (int) keyBytesA[5], (int) (byte) (keyBytesA[5] + 1)), new Class[]{Object.class}).invoke(null, new Object[]{this});
                } catch (Throwable th2) {
                    if (th2.getCause() == null) {
                        throw th2;
                    }
                    throw th2.getCause();
                }
                createTextSpanFromILexerObject = ConfigCache.evaluate(checkValue);
                ConfigCache.evaluateResult = createTextSpanFromILexerObject;
                ConfigCache.evaluateTime = SystemClock.elapsedRealtime();
            } else {
                createTextSpanFromILexerObject = ConfigCache.evaluateResult;
            }
            // Equal start and end mean the check passed; a mismatch is reported with the span text
            // attached.
            int i4 = createTextSpanFromILexerObject.getStart();
            int i5 = createTextSpanFromILexerObject.getEnd();
            if (i5 != i4) {
                List<String> list2 = new ArrayList<>();
                list2.add(createTextSpanFromILexerObject.getText());
                new ErrorReport(i5, i4, CheckType.EVALUATE, list2);
                Toast.makeText((Context) null, i5 / ((i5 - 1) * i5 % 2), 0).show();
            }
            long j2 = ConfigCache.inspectTime;
            inspectCheck:
            {
                TextSpan createTextSpan;
                // Window of 1898 ms. The evaluate, inspect and verify checks all live in
                // ConfigCache but keep separate time and result fields, so each expires on its
                // own.
                if (j2 == -1 || j2 + 1898 < SystemClock.elapsedRealtime()) {
                    Context context2 = getBaseContext();
                    if (context2 == null) {
                        context2 = (Context) Class.forName(decodeString((int) keyBytesB[8], (int) (byte) (keyBytesB[8] - 1), (byte) keyBytesB[8])).getMethod(decodeString((int) (byte) (keyBytesB[8] - 1), (int) keyBytesB[8], (byte) (keyBytesB[8] - 1)), new Class[0]).invoke(null, new Object[0]);
                    }
                    if (context2 != null) {
                        context2 = context2.getApplicationContext();
                    }
                    if (context2 == null) {
                        break inspectCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeString((short) (keyBytesA[5] + 1), (int) (byte) (keyBytesA[5] + 1 | 14), (int) (byte) (-keyBytesA[5]))).getMethod(decodeString((short) (keyBytesA[5] + 1), (int) keyBytesA[5], (int) (byte) (keyBytesA[5] + 1)), new Class[]{Object.class}).invoke(null, new Object[]{this});
                    } catch (Throwable th3) {
                        if (th3.getCause() == null) {
                            throw th3;
                        }
                        throw th3.getCause();
                    }
                    createTextSpan = ConfigCache.inspect(context2, checkValue);
                    ConfigCache.inspectResult = createTextSpan;
                    ConfigCache.inspectTime = SystemClock.elapsedRealtime();
                } else {
                    createTextSpan = ConfigCache.inspectResult;
                }
                int i6 = createTextSpan.getStart();
                int i7 = createTextSpan.getEnd();
                // A mismatch here throws a RuntimeException carrying the end value, which rethrow
                // passes on to whatever called onCreate, so no setup below runs.
                if (i7 != i6) {
                    new ErrorReport(i7, i6, CheckType.INSPECT);
                    throw new RuntimeException(String.valueOf(i7));
                }
            }
            long i8 = ConfigCache.verifyTime;
            verifyCheck:
            {
                TextSpan write2;
                // Window of 1890 ms; skipped like the others when no context can be found.
                if (i8 == -1 || i8 + 1890 < SystemClock.elapsedRealtime()) {
                    Context context3 = getBaseContext();
                    if (context3 == null) {
                        context3 = (Context) Class.forName(decodeString((int) keyBytesB[8], (int) (byte) (keyBytesB[8] - 1), (byte) keyBytesB[8])).getMethod(decodeString((int) (byte) (keyBytesB[8] - 1), (int) keyBytesB[8], (byte) (keyBytesB[8] - 1)), new Class[0]).invoke(null, new Object[0]);
                    }
                    if (context3 != null) {
                        context3 = context3.getApplicationContext();
                    }
                    if (context3 == null) {
                        break verifyCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeString((short) (keyBytesA[5] + 1), (int) (byte) (keyBytesA[5] + 1 | 14), (int) (byte) (-keyBytesA[5]))).getMethod(decodeString((short) (keyBytesA[5] + 1), (int) keyBytesA[5], (int) (byte) (keyBytesA[5] + 1)), new Class[]{Object.class}).invoke(null, new Object[]{this});
                    } catch (Throwable th4) {
                        if (th4.getCause() == null) {
                            throw th4;
                        }
                        throw th4.getCause();
                    }
                    write2 = ConfigCache.verify(context3, checkValue);
                    ConfigCache.verifyResult = write2;
                    ConfigCache.verifyTime = SystemClock.elapsedRealtime();
                } else {
                    write2 = ConfigCache.verifyResult;
                }
                int i9 = write2.getStart();
                int i10 = write2.getEnd();
                // A mismatch is recorded as an ErrorReport tagged VERIFY, without extra texts.
                if (i10 != i9) {
                    new ErrorReport(i10, i9, CheckType.VERIFY);
                    Toast.makeText((Context) null, i10 + ((Integer) null).intValue(), 1).show();
                }
            }
            long i11 = ConfigCache3.lastCheckTime;
            cachedCheck:
            {
                IntPair checkPair;
                // ConfigCache3 state is shared with attachBaseContext, which runs earlier in the
                // lifecycle with a 2024 ms window and a different CacheKey2; if onCreate follows
                // within 1972 ms, it reuses that earlier pair instead of running with its own key.
                if (i11 == -1 || i11 + 1972 < SystemClock.elapsedRealtime()) {
                    Context context4 = getBaseContext();
                    if (context4 == null) {
                        context4 = (Context) Class.forName(decodeString((int) keyBytesB[8], (int) (byte) (keyBytesB[8] - 1), (byte) keyBytesB[8])).getMethod(decodeString((int) (byte) (keyBytesB[8] - 1), (int) keyBytesB[8], (byte) (keyBytesB[8] - 1)), new Class[0]).invoke(null, new Object[0]);
                    }
                    if (context4 != null) {
                        context4 = context4.getApplicationContext();
                    }
                    if (context4 == null) {
                        break cachedCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeString((short) (keyBytesA[5] + 1), (int) (byte) (keyBytesA[5] + 1 | 14), (int) (byte) (-keyBytesA[5]))).getMethod(decodeString((short) (keyBytesA[5] + 1), (int) keyBytesA[5], (int) (byte) (keyBytesA[5] + 1)), new Class[]{Object.class}).invoke(null, new Object[]{this});
                    } catch (Throwable th5) {
                        if (th5.getCause() == null) {
                            throw th5;
                        }
                        throw th5.getCause();
                    }
                    checkPair = ConfigCache3.runCheck(context4, checkValue, 32, new CacheKey2(-67230753));
                    ConfigCache3.cachedResult = checkPair;
                    ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
                } else {
                    checkPair = ConfigCache3.cachedResult;
                }
                int read = checkPair.getFirst();
                int read2 = checkPair.getSecond();
                // A mismatch throws, so the setup after this block does not run for this instance.
                if (read2 != read) {
                    new ErrorReport(read2, read, CheckType.CACHED_CHECK);
                    throw new RuntimeException(String.valueOf(read2));
                }
            }
            // super.onCreate runs only after every check above has passed or been skipped. The
            // setup calls that follow read base-class fields such as contentContainer,
            // screenWidth, screenHeight and the two typefaces.
            super.onCreate(savedInstanceState);
            // Order matters: views must exist before applyMargins sizes the list, before
            // setListeners attaches to the buttons and before readExtras writes into them.
            initViews();
            applyMargins();
            setListeners();
            readExtras();
            // primaryTypeface goes to labels here, and secondaryTypeface to the money fields in
            // applyBoldTypeface.
            applyTypeface();
            applyBoldTypeface();
        } catch (Throwable th) {
            // rethrow hands back any Throwable without wrapping; the throw keyword only satisfies
            // the compiler, since rethrow itself never returns.
            throw rethrow(th);
        }
    }

    private void initViews() {
        try {
            // Inflating with a null root and attachToRoot false means the root's XML layout
            // attributes are not applied and addView supplies default params; index 0 puts the
            // receipt before any existing children of contentContainer.
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.activity_receipt, null, false);
            this.contentContainer.addView(inflate, 0);
            // A locked-closed drawer with a back button means this screen can only be left
            // through back, not through the menu.
            this.menuButton.setVisibility(View.GONE);
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.backButton.setVisibility(View.VISIBLE);
            // A non-null "title" extra replaces the default receipt title; an empty string still
            // counts as set and shows an empty title.
            Intent intent = getIntent();
            if (intent.getStringExtra("title") != null) {
                super.titleView.setText(intent.getStringExtra("title"));
            } else {
                super.titleView.setText(getResources().getString(R.string.title_receipt));
            }
            // getActionBar is null when the theme has no action bar, so the background colour is
            // applied only when one exists.
            if (null != getActionBar()) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            // These lookups run after the layout was added above and depend on it being part of
            // the searched hierarchy; an id missing from the layout yields null, which fails later
            // wherever that view is used.
            this.dateView = (TextView) findViewById(R.id.date);
            this.countView = (TextView) findViewById(R.id.count);
            this.recyclerView = (RecyclerView) findViewById(R.id.items_list);
            this.headerView = (TextView) findViewById(R.id.header);
            this.amountView = (TextView) findViewById(R.id.amount);
            this.titleView = (TextView) findViewById(R.id.title);
            this.feeView = (TextView) findViewById(R.id.fee);
            this.bottomView = (TextView) findViewById(R.id.bottom);
            this.taxView = (TextView) findViewById(R.id.tax);
            this.subtitleView = (TextView) findViewById(R.id.subtitle);
            this.totalView = (TextView) findViewById(R.id.total);
            // The view with this id must be an ActionButtonView, or the cast throws
            // ClassCastException.
            this.actionButton = (ActionButtonView) findViewById(R.id.action_button);
            this.footerView = (TextView) findViewById(R.id.footer);
            // Each view is styled by a helper method resolved at runtime
            try {
                ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 5, (Process.myPid() >> 22) + 35, (char) Color.blue(0))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{this.footerView, null, null, 27});
            } catch (Throwable th) {
                // Same unwrapping as in onCreate: the target's own exception is rethrown when
                // reflection wrapped it.
                if (th.getCause() == null) {
                    throw th;
                }
                throw th.getCause();
            }
            // Each styling call resolves a class through ClassResolver.resolve and invokes its
            // static RemoteActionCompatParcelizer with a TextView slot, a CustomEditText slot, a
            // Button slot and an int; here only the TextView slot is filled.
            try {
                ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.getTrimmedLength("") + 35, (char) (Color.rgb(0, 0, 0) + 16777216))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{this.dateView, null, null, 17});
            } catch (Throwable th2) {
                if (th2.getCause() == null) {
                    throw th2;
                }
                throw th2.getCause();
            }
            // The resolve arguments for this call are computed from ViewConfiguration values at
            // runtime, with the sign of the scroll friction folded into a step of -1, 0 or 1
            // before the char cast.
            try {
                int i = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int i1 = 35 - (ViewConfiguration.getScrollBarSize() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassResolver.resolve(i, i1, (char) (1 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{this.countView, null, null, 40});
            } catch (Throwable th3) {
                if (th3.getCause() == null) {
                    throw th3;
                }
                throw th3.getCause();
            }
            try {
                ((Class) ClassResolver.resolve(4 - ExpandableListView.getPackedPositionChild(0L), 35 - Gravity.getAbsoluteGravity(0, 0), (char) (Process.getThreadPriority(0) + 20 >> 6))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{this.amountView, null, null, 9});
            } catch (Throwable th4) {
                if (th4.getCause() == null) {
                    throw th4;
                }
                throw th4.getCause();
            }
            try {
                int i = 5 - (Process.myTid() >> 22);
                int i1 = 35 - (ViewConfiguration.getEdgeSlop() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassResolver.resolve(i, i1, (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{this.feeView, null, null, 9});
            } catch (Throwable th5) {
                if (th5.getCause() == null) {
                    throw th5;
                }
                throw th5.getCause();
            }
            try {
                ((Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 5, (KeyEvent.getMaxKeyCode() >> 16) + 35, (char) TextUtils.getOffsetBefore("", 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{this.taxView, null, null, 9});
            } catch (Throwable th6) {
                if (th6.getCause() == null) {
                    throw th6;
                }
                throw th6.getCause();
            }
            try {
                ((Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, 35 - Color.red(0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{this.totalView, null, null, 9});
            } catch (Throwable th7) {
                if (th7.getCause() == null) {
                    throw th7;
                }
                throw th7.getCause();
            }
        } catch (Throwable th) {
            // Any failure from the reflective styling calls leaves initViews unchanged through
            // rethrow, aborting onCreate.
            throw rethrow(th);
        }
    }

    private void applyMargins() {
        // Example: a 1080 px wide screen gives (int)(1080 × 0.0153) = (int)16.52 = 16, and a 1920
        // px tall one gives (int)(1920 × 0.0089) = (int)17.09 = 17; the cast truncates the
        // fraction.
        this.horizontalMargin = (int) (this.screenWidth * 0.0153);
        this.verticalMargin = (int) (this.screenHeight * 0.0089);
        // The cast requires the list's parent in activity_receipt to be a RelativeLayout. With the
        // example units, the list gets 48 px side margins and 34 px top and bottom margins.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.recyclerView.getLayoutParams();
        layoutParams.setMargins(this.horizontalMargin * 3, this.verticalMargin * 2, this.horizontalMargin * 3, this.verticalMargin * 2);
        // Setting the params back requests a new layout, so the changed margins take effect.
        this.recyclerView.setLayoutParams(layoutParams);
    }

    private void applyTypeface() {
        // Both title views get primaryTypeface: the screen title held by the base class and the
        // title inside the receipt layout.
        super.titleView.setTypeface(this.primaryTypeface);
        this.dateView.setTypeface(this.primaryTypeface);
        this.countView.setTypeface(this.primaryTypeface);
        this.headerView.setTypeface(this.primaryTypeface);
        this.titleView.setTypeface(this.primaryTypeface);
        this.bottomView.setTypeface(this.primaryTypeface);
        this.subtitleView.setTypeface(this.primaryTypeface);
        this.footerView.setTypeface(this.primaryTypeface);
    }

    private void applyBoldTypeface() {
        // Money fields use secondaryTypeface, the same typeface the line adapter receives in
        // bindReceipt.
        this.amountView.setTypeface(this.secondaryTypeface);
        this.feeView.setTypeface(this.secondaryTypeface);
        this.taxView.setTypeface(this.secondaryTypeface);
        this.totalView.setTypeface(this.secondaryTypeface);
    }

    private void setListeners() {
        // Both buttons share this activity as listener; onClick tells them apart by identity.
        this.actionButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    private void readExtras() {
        // When there are any extras, the "check" extra must hold a ReceiptCheck. A missing one
        // arrives as null and fails in bindReceipt.
        if (getIntent().getExtras() != null) {
            // The cast requires the "check" extra to be a ReceiptCheck; any other type throws
            // ClassCastException.
            this.contentState = (ReceiptCheck) getIntent().getExtras().get("check");
            this.date = getIntent().getExtras().getString("date");
            this.paymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            bindReceipt(this.contentState);
            if (!TextUtils.isEmpty(this.date)) {
                // The date is expected as three dash-separated parts p0-p1-p2 and is shown
                // reordered as p1/p2/p0; with fewer than three parts the indexing throws
                // ArrayIndexOutOfBoundsException.
                String[] spl = this.date.split("-");
                this.dateView.setText(spl[1] + "/" + spl[2] + "/" + spl[0]);
            }
        }
    }

    private void bindReceipt(ReceiptCheck contentState2) {
        // Requires a non-null check, since totals, session and items all come from it; a null
        // argument throws NullPointerException on this line.
        this.totals = contentState2.getTotals();
        this.session = contentState2.getSession();
        // A LinearLayoutManager gives a vertical list; the adapter receives this activity, the
        // check's items, secondaryTypeface and the screen size.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        this.recyclerView.setLayoutManager(layoutManager);
        ReceiptLineAdapter adapter = new ReceiptLineAdapter(this, contentState2.getItems(), this.secondaryTypeface, this.screenWidth, this.screenHeight);
        this.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        StringBuilder localStringBuilder4 = new StringBuilder();
        localStringBuilder4.append(getResources().getString(R.string.label_count));
        // The count text is the label resource followed directly by the seat count, with no
        // separator added here.
        localStringBuilder4.append(this.session.getSeatCount());
        this.countView.setText(localStringBuilder4.toString());
        // Amount and fee are shown exactly as their strings arrive, while total and tax are parsed
        // and reformatted to two decimals.
        this.amountView.setText(TextUtils.concat(new CharSequence[]{getResources().getString(R.string.currency_prefix), this.totals.getAmount()}));
        // The total is computed here rather than read from totals: amount + tax + fee parsed as
        // doubles. For amount "10.00", tax "0.80" and fee "1.50" the sum is 12.3, printed as
        // "12.30"; a null or non-numeric field throws from Double.parseDouble.
        this.totalView.setText(TextUtils.concat(new CharSequence[]{getResources().getString(R.string.currency_prefix), String.format("%.02f", Double.valueOf(Double.parseDouble(this.totals.getAmount()) + Double.parseDouble(this.totals.getTax()) + Double.parseDouble(this.totals.getFee())))}));
        this.feeView.setText(TextUtils.concat(new CharSequence[]{getResources().getString(R.string.currency_prefix), this.totals.getFee()}));
        // Tax passes through the same parse and format, so "0.8" is shown as "0.80".
        this.taxView.setText(TextUtils.concat(new CharSequence[]{getResources().getString(R.string.currency_prefix), String.format("%.02f", Double.valueOf(Double.parseDouble(this.totals.getTax())))}));
    }

    @Override
    public void onClick(View v) {
        try {
            // Identity comparison: only these two views are handled, and a click from any other
            // view does nothing.
            if (v == this.backButton) {
                // Before finishing, a static method resolved at runtime is invoked with this
                // activity; if it throws, finish is not reached and the exception leaves through
                // rethrow.
                try {
                    ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", '0') + 36, (char) (-1 - MotionEvent.axisFromString("")))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", new Class[]{Activity.class}).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    if (e.getCause() != null) {
                        throw (e.getCause());
                    }
                    throw (e);
                }
                // finish ends this activity only after the call above has returned normally.
                finish();
            } else if (v == this.actionButton) {
                // The action button opens the e-mail dialog; sending happens only from inside that
                // dialog.
                showEmailDialog();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void showEmailDialog() {
        try {
            // Each call builds a new Dialog, so repeated clicks create separate dialogs with fresh
            // views and listeners.
            Dialog dialog = new Dialog(this);
            // Window features must be requested before setContentView, or the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so neither the back key nor a touch outside closes it; only Cancel
            // or a valid Send dismisses it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_email);
            // The width follows the horizontal margin. For example, 16 px gives 896 px, about 83
            // percent of a 1080 px screen.
            Objects.requireNonNull(dialog.getWindow()).setLayout(this.horizontalMargin * 56, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background leaves only the layout's own background, without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // All five views must exist in dialog_email, since findViewById returns null otherwise
            // and the styling below would fail.
            TextView emailPromptText = (TextView) dialog.findViewById(R.id.email_prompt);
            EditText emailEditText = (EditText) dialog.findViewById(R.id.email_input);
            Button actionButton2 = (Button) dialog.findViewById(R.id.send_button);
            Button cancelButton = (Button) dialog.findViewById(R.id.cancel_button);
            TextView errorTextView = (TextView) dialog.findViewById(R.id.email_error);
            // Same runtime-resolved styling as in initViews, here for the prompt text, and in the
            // next two calls for the Send and Cancel buttons through the Button slot.
            try {
                ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 5, MotionEvent.axisFromString("") + 36, (char) TextUtils.indexOf("", "", 0, 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{emailPromptText, null, null, 50});
            } catch (Throwable th) {
                if (th.getCause() == null) {
                    throw th;
                }
                throw th.getCause();
            }
            try {
                ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.lastIndexOf("", '0') + 36, (char) View.resolveSize(0, 0))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{null, null, actionButton2, 11});
            } catch (Throwable th2) {
                if (th2.getCause() == null) {
                    throw th2;
                }
                throw th2.getCause();
            }
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (KeyEvent.getMaxKeyCode() >> 16) + 35, (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("RemoteActionCompatParcelizer", new Class[]{TextView.class, CustomEditText.class, Button.class, Integer.TYPE}).invoke(null, new Object[]{null, null, cancelButton, 11});
            } catch (Throwable th3) {
                if (th3.getCause() == null) {
                    throw th3;
                }
                throw th3.getCause();
            }
            // Each typeface is applied only when the base class provides one, unlike
            // applyTypeface, which sets them unconditionally.
            if (this.primaryTypeface != null) {
                emailPromptText.setTypeface(this.primaryTypeface);
                actionButton2.setTypeface(this.primaryTypeface);
                cancelButton.setTypeface(this.primaryTypeface);
            }
            if (this.secondaryTypeface != null) {
                emailEditText.setTypeface(this.secondaryTypeface);
                errorTextView.setTypeface(this.secondaryTypeface);
            }
            // Each cast requires the view's parent in dialog_email to be a LinearLayout. With the
            // 16 px and 17 px example units, the prompt gets 16 px sides, 34 px on top and 17 px
            // below.
            LinearLayout.LayoutParams promptParams = (LinearLayout.LayoutParams) emailPromptText.getLayoutParams();
            promptParams.setMargins(this.horizontalMargin, this.verticalMargin * 2, this.horizontalMargin, this.verticalMargin);
            emailPromptText.setLayoutParams(promptParams);
            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) emailEditText.getLayoutParams();
            inputParams.setMargins(this.horizontalMargin, this.verticalMargin * 2, this.horizontalMargin, this.verticalMargin * 2);
            emailEditText.setLayoutParams(inputParams);
            LinearLayout.LayoutParams errorParams = (LinearLayout.LayoutParams) errorTextView.getLayoutParams();
            errorParams.setMargins(this.horizontalMargin, 0, this.horizontalMargin, 0);
            errorTextView.setLayoutParams(errorParams);
            // Send and Cancel get mirrored side margins: with 16 px units, Send has 48 px left and
            // 32 px right, while Cancel has 32 px left and 48 px right.
            LinearLayout.LayoutParams sendParams = (LinearLayout.LayoutParams) actionButton2.getLayoutParams();
            sendParams.setMargins(this.horizontalMargin * 3, this.verticalMargin, this.horizontalMargin * 2, this.verticalMargin);
            actionButton2.setLayoutParams(sendParams);
            // One vertical unit of padding above and below the label, with no horizontal padding.
            actionButton2.setPadding(0, this.verticalMargin, 0, this.verticalMargin);
            LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            cancelParams.setMargins(this.horizontalMargin * 2, this.verticalMargin, this.horizontalMargin * 3, this.verticalMargin);
            cancelButton.setLayoutParams(cancelParams);
            cancelButton.setPadding(0, this.verticalMargin, 0, this.verticalMargin);
            // Prefill the stored e-mail address, if any
            String email;
            // The stored address is fetched by a static method resolved at runtime, called with
            // this activity and the key "EmailId"; its result is cast to String.
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                int i11 = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int i12 = Color.rgb(0, 0, 0) + 16777251;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                email = (String) ((Class) ClassResolver.resolve(i11, i12, (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1))).getMethod("MediaMetadataCompat", new Class[]{Context.class, String.class}).invoke(null, new Object[]{this, "EmailId"});
            } catch (Throwable th4) {
                if (th4.getCause() == null) {
                    throw th4;
                }
                throw th4.getCause();
            }
            // TextUtils.isEmpty already covers null. The input is prefilled only with a non-empty
            // value containing '@', and any other value leaves it blank.
            if (!(email == null || TextUtils.isEmpty(email))) {
                if (email.contains("@")) {
                    emailEditText.setText(email);
                }
            }
            // Cancel only dismisses; nothing typed is kept or sent.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Final copies for the anonymous listener below, which runs later on the UI thread.
            final ReceiptActivity activity = this;
            final EditText editText = emailEditText;
            final TextView textView = errorTextView;
            actionButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Read at click time, so edits made after the dialog opened are the ones
                        // sent.
                        String email = editText.getText().toString();
                        // An empty field shows the empty-address message without calling the
                        // validator.
                        if (TextUtils.isEmpty(email)) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(activity.getResources().getString(R.string.error_email_empty));
                        } else {
                            boolean valid;
                            try {
                                // The validator is a static method resolved at runtime that takes
                                // the address string; its Boolean is unboxed, so a null result
                                // throws NullPointerException.
                                valid = (Boolean) ((Class) ClassResolver.resolve(5 - TextUtils.indexOf("", ""), TextUtils.indexOf("", "", 0, 0) + 35, (char) Drawable.resolveOpacity(0, 0))).getMethod("MediaBrowserCompat$SearchResultReceiver", new Class[]{String.class}).invoke(null, new Object[]{email});
                            } catch (Throwable th) {
                                if (th.getCause() == null) {
                                    throw th;
                                }
                                throw th.getCause();
                            }
                            if (valid) {
                                // The task is an inner-class instance bound to this activity. It
                                // is started before the dialog is dismissed, and the dialog closes
                                // whether or not the later send succeeds.
                                activity.new EmailTask(email).execute(new Void[0]);
                                dialog.dismiss();
                            } else {
                                // An invalid address keeps the dialog open and shows the
                                // invalid-address message.
                                textView.setVisibility(View.VISIBLE);
                                textView.setText(activity.getResources().getString(R.string.error_email_invalid));
                            }
                        }
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                // Same unchecked rethrow as the outer class's static helper, used by this
                // listener's onClick.
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                    throw (T) th;
                }
            });
            // Touching the input hides any error message; returning false leaves the touch
            // unconsumed, so the EditText still handles focus and cursor placement.
            emailEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    textView.setVisibility(View.GONE);
                    return false;
                }
            });
            // show comes last, after every view is styled, prefilled and wired.
            dialog.show();
        } catch (Throwable th8) {
            throw rethrow(th8);
        }
    }

    /**
     * Runs the send request off the main thread: onPreExecute and onPostExecute run on the UI
     * thread, doInBackground on a worker. An AsyncTask instance can be executed only once, so each
     * valid Send creates a new task.
     */
    class EmailTask extends AsyncTask<Void, Void, Object> {
        /**
         * Written in doInBackground and read in onPostExecute; stays null when the request throws.
         */
        JSONObject result = null;
        String email;

        EmailTask(String email) {
            this.email = email;
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                // Connectivity is checked by a static method resolved at runtime with the
                // application context, before any loading UI appears.
                Context context = ReceiptActivity.this.getApplicationContext();
                boolean connected;
                try {
                    int i = 5 - View.getDefaultSize(0, 0);
                    int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 36;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    connected = (Boolean) ((Class) ClassResolver.resolve(i, i1, (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))).getMethod("PlaybackStateCompat", new Class[]{Context.class}).invoke(null, new Object[]{context});
                } catch (Throwable th) {
                    if (th.getCause() == null) {
                        throw th;
                    }
                    throw th.getCause();
                }
                // With no connection, the message is shown through a static method named read with
                // the activity, the text and true, and the task is cancelled so no request is
                // made.
                if (!connected) {
                    ReceiptActivity activity = ReceiptActivity.this;
                    String message = activity.getResources().getString(R.string.error_no_connection);
                    try {
                        int i = 5 - View.MeasureSpec.getSize(0);
                        int i1 = 34 - (byte) KeyEvent.getModifierMetaStateMask();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.resolve(i, i1, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1))).getMethod("read", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{activity, message, true});
                    } catch (Throwable th) {
                        if (th.getCause() == null) {
                            throw th;
                        }
                        throw th.getCause();
                    }
                    // Cancelling during onPreExecute keeps the background work from starting, and
                    // onCancelled runs instead of onPostExecute.
                    cancel(true);
                    return;
                }
                // Shown only on this path, and dismissed in either onCancelled or onPostExecute.
                ReceiptActivity.this.loadingDialog.show();
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Also reached when onPreExecute cancelled before showing the loading dialog;
            // dismissing a dialog that is not showing has no effect.
            ReceiptActivity.this.loadingDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                long elapsedCpuTime = Process.getElapsedCpuTime();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // ServiceApi is read from a static field of a class resolved at runtime, then
                // sendReceipt is called with the activity, paymentCode (null when the extra was
                // absent), the address and the channel "EMAIL".
                this.result = ((ServiceApi) ((Class) ClassResolver.resolve(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("setActionBarVisibilityCallback").get(null)).sendReceipt(ReceiptActivity.this, ReceiptActivity.this.paymentCode, this.email, "EMAIL");
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ServerException e2) {
                e2.printStackTrace();
            } catch (MessageException e3) {
                e3.printStackTrace();
            } catch (Exception e4) {
            }
            // Returns the object stored in result, so the parameter onPostExecute receives and the
            // field it reads are the same.
            return this.result;
        }

        @Override
        protected void onPostExecute(Object response) {
            try {
                super.onPostExecute(response);
                // Dismissed first, so every outcome below runs with the loading dialog closed.
                ReceiptActivity.this.loadingDialog.dismiss();
                // response is the same object as this.result. Only a "result" value of exactly
                // "success" counts as sent.
                if (response != null) {
                    try {
                        // getString throws JSONException when "result" is missing; that is caught
                        // below and only printed, with no message shown.
                        if (this.result.getString("result").equals("success")) {
                            ReceiptActivity activity = ReceiptActivity.this;
                            String message = ReceiptActivity.this.getResources().getString(R.string.message_email_sent);
                            try {
                                ((Class) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0), 35 - View.MeasureSpec.getMode(0), (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("read", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{activity, message, true});
                            } catch (Throwable th) {
                                if (th.getCause() == null) {
                                    throw th;
                                }
                                throw th.getCause();
                            }
                        } else {
                            // Any result other than "success" triggers a fresh connectivity check
                            // that chooses between the no-connection and the send-failed messages.
                            Context context = ReceiptActivity.this.getApplicationContext();
                            boolean connected;
                            try {
                                int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                                int i1 = 34 - (byte) KeyEvent.getModifierMetaStateMask();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                connected = (Boolean) ((Class) ClassResolver.resolve(i, i1, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))).getMethod("PlaybackStateCompat", new Class[]{Context.class}).invoke(null, new Object[]{context});
                            } catch (Throwable th) {
                                if (th.getCause() == null) {
                                    throw th;
                                }
                                throw th.getCause();
                            }
                            if (!connected) {
                                ReceiptActivity activity2 = ReceiptActivity.this;
                                String message2 = ReceiptActivity.this.getResources().getString(R.string.error_no_connection);
                                try {
                                    ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getPressedStateDuration() >> 16) + 35, (char) Color.blue(0))).getMethod("read", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{activity2, message2, true});
                                } catch (Throwable th) {
                                    if (th.getCause() == null) {
                                        throw th;
                                    }
                                    throw th.getCause();
                                }
                            } else {
                                ReceiptActivity activity3 = ReceiptActivity.this;
                                String message3 = ReceiptActivity.this.getResources().getString(R.string.error_email_failed);
                                try {
                                    int i = Color.green(0) + 5;
                                    int i1 = TextUtils.getOffsetBefore("", 0) + 35;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((Class) ClassResolver.resolve(i, i1, (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("read", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{activity3, message3, true});
                                } catch (Throwable th) {
                                    if (th.getCause() == null) {
                                        throw th;
                                    }
                                    throw th.getCause();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A null response, which comes from any exception in doInBackground, shows the
                    // send-failed text as a long Toast.
                    Toast.makeText(ReceiptActivity.this, R.string.error_email_failed, Toast.LENGTH_LONG).show();
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Delegates to ContextWrapper, which returns null until a base context is attached; the checks
     * in onCreate handle that case with a fallback lookup.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Runs before onCreate in the Activity lifecycle; it performs the ConfigCache3 check with its
     * own 2024 ms window and CacheKey2 value, sharing cached state with onCreate.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long i = ConfigCache3.lastCheckTime;
            IntPair checkPair;
            if (i == -1 || i + 2024 < SystemClock.elapsedRealtime()) {
                // A null incoming context, or one without an application context, skips the check
                // but still attaches the context before returning.
                Context context2 = context != null ? context.getApplicationContext() : context;
                if (context2 == null) {
                    super.attachBaseContext(context);
                    return;
                }
                int checkValue;
                try {
                    // Same reflective per-instance value as in onCreate, but computed here while
                    // the base context is not yet attached.
                    checkValue = (Integer) Class.forName(decodeString((short) (keyBytesA[5] + 1), (int) (byte) (keyBytesA[5] + 1 | 14), (int) (byte) (-keyBytesA[5]))).getMethod(decodeString((short) (keyBytesA[5] + 1), (int) keyBytesA[5], (int) (byte) (keyBytesA[5] + 1)), new Class[]{Object.class}).invoke(null, new Object[]{this});
                } catch (Throwable th) {
                    if (th.getCause() == null) {
                        throw th;
                    }
                    throw th.getCause();
                }
                checkPair = ConfigCache3.runCheck(context2, checkValue, 32, new CacheKey2(10894469));
                ConfigCache3.cachedResult = checkPair;
                ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
            } else {
                checkPair = ConfigCache3.cachedResult;
            }
            // Equal first and second values mean the check passed; otherwise an ErrorReport tagged
            // CACHED_CHECK is created.
            int read = checkPair.getFirst();
            int read2 = checkPair.getSecond();
            if (read2 != read) {
                new ErrorReport(read2, read, CheckType.CACHED_CHECK);
                Toast.makeText((Context) null, read2 + ((Integer) null).intValue(), 1).show();
            }
            // Reached after the check has passed or been served from cache; ContextWrapper accepts
            // a base context only once, so this must be the single call.
            super.attachBaseContext(context);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Pure delegation; this class saves and restores no state of its own across pause and resume.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Decodes a string from the keyBytesB table
    private static String decodeString(int first, int second, byte third) {
        // Produces 26 - second*8 bytes: the first is 99 - third*2, and each following one adds
        // table[index] - 7 to the previous, where index starts at 28 - first*25 and is advanced
        // before each write, so the first delta read is one past that start.
        byte[] table = keyBytesB;
        int value = 99 - third * 2;
        int length = 26 - second * 8;
        int index = 28 - first * 25;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + length - 7;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            out[pos] = (byte) value;
            // The length test comes after the write, so a length of 0 would throw on out[0];
            // callers must pass arguments giving a positive length.
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            pos = next;
            // value is an int that may grow past a byte's range; only its low 8 bits survive the
            // (byte) cast at the write. The deprecated String(byte[], int) constructor then maps
            // each byte to the char with the same low 8 bits.
            value = value + delta - 7;
        }
    }

    // Decodes a string from the keyBytesA table
    private static String decodeString(short first, int second, int third) {
        // Produces 16 - first*2 bytes: the first is third + 105, and each following one adds
        // table[index] + 2 to the previous, where index starts at second + 4 and is advanced
        // before each read.
        int value = third + 105;
        int length = 16 - first * 2;
        int index = second + 4;
        byte[] table = keyBytesA;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = value + index + 2;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            // Stops after writing position length - 1; a length of 0 makes last -1, so the first
            // write to out[0] throws.
            if (pos == last) {
                return new String(out, 0);
            }
            index++;
            byte delta = table[index];
            pos++;
            value = value + delta + 2;
        }
    }

    /**
     * Generic rethrow: the cast to T is unchecked and erased, so any Throwable, checked or not, is
     * thrown as it is without a throws clause at call sites. It never returns; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

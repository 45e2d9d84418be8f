/*
 * Shows a filter screen with three checkboxes (delivery, online order, pickup) whose states are
 * loaded from and saved to PrefsStore under three boolean keys. Before any layout exists,
 * attachBaseContext and then onCreate run a chain of checks, each reusing a result held in static
 * fields of its check class or recomputing it with a seed fetched by reflection. Results whose
 * expected and actual values differ are passed to CheckReport. onCreate then inflates the layout,
 * reads the screen size from prefs, and calls bindViews, applyLayoutSizes, bindClicks and
 * restoreChecks in that order, because each step relies on fields set by the one before. Apply
 * writes the three states and finishes; select all only ticks the boxes.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Byte table read by decodeFirst; element 8 also supplies the arguments that onCreate passes
     * to decodeFirst, so changing any entry changes every string built from it.
     */
    public static final byte[] itemKey = {12, -31, 12, -91, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int forceKey = 139;
    /**
     * Byte table read by decodeSecond; element 5 supplies the arguments for every decodeSecond
     * call in onCreate and attachBaseContext.
     */
    public static final byte[] popupKey = {19, 41, 111, -58, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int titleKey = 127;
    TextView pickupLabel;
    TextView pickupTitle;
    CheckBox onlineOrderCheck;
    RelativeLayout deliveryContainer;
    TextView orderTitle;
    CheckBox pickupCheck;
    ImageView backButton;
    CheckBox deliveryCheck;
    ImageView closeIcon;
    TextView deliveryTitle;
    RelativeLayout applyButton;
    RelativeLayout deliveryRow;
    TextView headerLabel;
    /**
     * Pixel basis for every vertical size in applyLayoutSizes, read from the "ScreenHeight"
     * preference in onCreate.
     */
    int screenHeight;
    LinearLayout pickupRow;
    /**
     * Created in onCreate before restoreChecks; restoreChecks and saveAndFinish both depend on it
     * being set.
     */
    PrefsStore prefs;
    TextView titleText;
    ImageView infoIcon;
    /**
     * Pixel basis for every horizontal size in applyLayoutSizes, read from the "ScreenWidth"
     * preference.
     */
    int screenWidth;
    TextView footerLabel;
    TextView selectAllLabel;
    RelativeLayout headerRow;
    ImageView hiddenIcon;
    RelativeLayout onlineOrderRow;
    /**
     * Looked up with the other views; its text is passed along with the view itself to the
     * reflective call in bindViews.
     */
    TextView probeView;

    public FilterActivity() {
    }

    /**
     * Routes four views to onClick, which dispatches on view id; must run after bindViews, since
     * the listener calls would throw NullPointerException on unset fields.
     */
    private void bindClicks() {
        backButton.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        selectAllLabel.setOnClickListener(this);
        applyButton.setOnClickListener(this);
    }

    /**
     * Each cast must match the view type declared in R.layout.activity_filter; a mismatch throws
     * ClassCastException, which the outer catch rethrows unchanged through sneakyThrow.
     */
    private void bindViews() {
        try {
            headerRow = (RelativeLayout) findViewById(R.id.header_row);
            backButton = (ImageView) findViewById(R.id.back_button);
            titleText = (TextView) findViewById(R.id.title_text);
            infoIcon = (ImageView) findViewById(R.id.info_icon);
            selectAllLabel = (TextView) findViewById(R.id.select_all_label);
            hiddenIcon = (ImageView) findViewById(R.id.hidden_icon);
            pickupRow = (LinearLayout) findViewById(R.id.pickup_row);
            deliveryRow = (RelativeLayout) findViewById(R.id.delivery_row);
            footerLabel = (TextView) findViewById(R.id.footer_label);
            deliveryCheck = (CheckBox) findViewById(R.id.delivery_check);
            deliveryTitle = (TextView) findViewById(R.id.delivery_title);
            deliveryContainer = (RelativeLayout) findViewById(R.id.delivery_container);
            orderTitle = (TextView) findViewById(R.id.order_title);
            onlineOrderCheck = (CheckBox) findViewById(R.id.online_order_check);
            headerLabel = (TextView) findViewById(R.id.header_label);
            onlineOrderRow = (RelativeLayout) findViewById(R.id.online_order_row);
            pickupTitle = (TextView) findViewById(R.id.pickup_title);
            pickupCheck = (CheckBox) findViewById(R.id.pickup_check);
            pickupLabel = (TextView) findViewById(R.id.pickup_label);
            applyButton = (RelativeLayout) findViewById(R.id.apply_button);
            closeIcon = (ImageView) findViewById(R.id.close_icon);
            probeView = (TextView) findViewById(R.id.probe_view);
            String probeText = probeView.getText().toString();
            // Hands the view and its text to a class resolved at runtime
            try {
                // Slots are filled to match the parameter list of the looked-up method: View,
                // String, String, boolean.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = probeText;
                args[0] = probeView;
                // Each comparison chain reduces its value to its sign, -1, 0 or 1, and adds a
                // fixed offset (4 and 35) to form the first two arguments to ClassVault.lookup.
                float maxVolume = AudioTrack.getMaxVolume();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassVault.lookup((maxVolume > 0.0F ? 1
                        : maxVolume == 0.0F ? 0 : -1) + 4,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 35,
                        (char) Gravity.getAbsoluteGravity(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                                String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing the cause lets the original exception propagate instead of the
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Texts and visibility are set only after the reflective call returns; if it throws,
            // the rest of bindViews is skipped.
            titleText.setText(getString(R.string.filter_title));
            selectAllLabel.setText(getString(R.string.select_all));
            infoIcon.setVisibility(View.VISIBLE);
            selectAllLabel.setVisibility(View.VISIBLE);
            hiddenIcon.setVisibility(View.GONE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Every size is a fixed fraction of the stored screen size, truncated toward zero by the int
     * cast. For a 1080x1920 screen: w = 39, qw = 66, smw = 93, smh = 28, btnH = 157. If the stored
     * width is 0, every width-derived size is 0.
     */
    private void applyLayoutSizes() {
        int w = (int) (screenWidth * 0.037D);
        int qw = (int) (screenWidth * 0.0617D);
        int smw = (int) (screenWidth * 0.0864D);
        int smh = (int) (screenHeight * 0.0149D);
        int btnH = (int) (screenHeight * 0.0821D);

        // The cast LayoutParams class must match each view's parent layout, not the view itself;
        // the wrong class throws ClassCastException. For a height of 1920, the header is (int)
        // 172.608 = 172 px.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) headerRow.getLayoutParams();
        p.height = (int) (screenHeight * 0.0899D);
        // Setting the params back triggers a new layout pass; editing the object alone does not.
        headerRow.setLayoutParams(p);

        // The back button is a qw-by-qw square with margin w on both sides, e.g. 66x66 with 39 px
        // margins on a 1080-wide screen.
        RelativeLayout.LayoutParams bp = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        bp.setMargins(w, 0, w, 0);
        bp.width = qw;
        bp.height = qw;
        backButton.setLayoutParams(bp);

        LinearLayout.LayoutParams sp = (LinearLayout.LayoutParams) infoIcon.getLayoutParams();
        sp.setMargins(0, 0, w, 0);
        sp.width = smw;
        sp.height = smw;
        infoIcon.setLayoutParams(sp);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) selectAllLabel.getLayoutParams();
        lp.setMargins(0, 0, w, 0);
        selectAllLabel.setLayoutParams(lp);

        RelativeLayout.LayoutParams px = (RelativeLayout.LayoutParams) pickupRow.getLayoutParams();
        px.setMargins(w, 0, w, 0);
        pickupRow.setLayoutParams(px);

        // Rows get smh above and below, e.g. 28 px each on a 1920-tall screen.
        LinearLayout.LayoutParams ds = (LinearLayout.LayoutParams) deliveryRow.getLayoutParams();
        ds.setMargins(0, smh, 0, smh);
        deliveryRow.setLayoutParams(ds);

        RelativeLayout.LayoutParams dcx = (RelativeLayout.LayoutParams) deliveryCheck.getLayoutParams();
        // Checkboxes use half the standard margin; the division truncates, so 39 / 2 gives 19.
        dcx.setMargins(0, 0, w / 2, 0);
        dcx.width = smw;
        dcx.height = smw;
        deliveryCheck.setLayoutParams(dcx);

        LinearLayout.LayoutParams dc = (LinearLayout.LayoutParams) deliveryContainer.getLayoutParams();
        dc.setMargins(0, smh, 0, smh);
        deliveryContainer.setLayoutParams(dc);

        RelativeLayout.LayoutParams ox = (RelativeLayout.LayoutParams) onlineOrderCheck.getLayoutParams();
        ox.setMargins(0, 0, w / 2, 0);
        ox.width = smw;
        ox.height = smw;
        onlineOrderCheck.setLayoutParams(ox);

        LinearLayout.LayoutParams os = (LinearLayout.LayoutParams) onlineOrderRow.getLayoutParams();
        os.setMargins(0, smh, 0, smh);
        onlineOrderRow.setLayoutParams(os);

        RelativeLayout.LayoutParams pcx = (RelativeLayout.LayoutParams) pickupCheck.getLayoutParams();
        pcx.setMargins(0, 0, w / 2, 0);
        pcx.width = smw;
        pcx.height = smw;
        pickupCheck.setLayoutParams(pcx);

        // Only the height of the apply button is set; its width stays as the layout defines it.
        RelativeLayout.LayoutParams ap = (RelativeLayout.LayoutParams) applyButton.getLayoutParams();
        ap.height = btnH;
        applyButton.setLayoutParams(ap);

        RelativeLayout.LayoutParams cp = (RelativeLayout.LayoutParams) closeIcon.getLayoutParams();
        cp.setMargins(w, 0, 0, 0);
        cp.width = smw;
        cp.height = smw;
        closeIcon.setLayoutParams(cp);
    }

    /**
     * All five checks run before super.onCreate, so no layout or field exists yet. Each block that
     * needs a Context skips its check entirely when none can be found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check result is cached for about two seconds of uptime
            long environmentCheckTime = EnvironmentCheck.lastCheckTime;
            environmentCheck:
            {
                EnvironmentCheckResult environmentResult;
                // A time of -1 marks a check that has never run. Otherwise the result is reused
                // while it is at most 2004 ms old: a check at 10000 ms uptime is reused until
                // elapsedRealtime passes 12004.
                if (environmentCheckTime != -1L
                        && environmentCheckTime + 2004L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    // With no base context, a class and a no-argument static method are resolved
                    // from decodeFirst strings and invoked to obtain a Context.
                    Context context = getBaseContext();
                    if (context == null) {
                        byte offset = (byte) (itemKey[8] + 1);
                        Class<?> holder = Class.forName(decodeFirst(offset, offset, (byte) -itemKey[8]));
                        byte nameOffset = (byte) -itemKey[8];
                        context = (Context) holder.getMethod(decodeFirst(nameOffset, nameOffset,
                                (byte) (nameOffset - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // The labeled break leaves only this block, so the remaining checks still run.
                    if (context == null) {
                        break environmentCheck;
                    }
                    int seed;
                    // The seed comes from a static method found by decodeSecond names, called with
                    // this activity as its only Object argument; the Integer result is unboxed, so
                    // a null return would throw NullPointerException.
                    try {
                        Object[] args = {this};
                        byte offset = (byte) (popupKey[5] + 1);
                        byte start = (byte) -popupKey[5];
                        Class<?> provider = Class.forName(decodeSecond(offset, start, (byte) (start - 1)));
                        byte nameOffset = (byte) -popupKey[5];
                        byte nameStart = (byte) (nameOffset - 1);
                        seed = (Integer) provider.getMethod(decodeSecond(nameOffset, nameStart, nameStart),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result and its time are stored in static fields, so the cache is shared
                    // by every instance of this activity and by any other caller of
                    // EnvironmentCheck.
                    environmentResult = EnvironmentCheck.run(context, seed, 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.expectedValue();
                int actual = environmentResult.actualValue();
                if (actual != expected) {
                    // Details are collected from the result before the report is built.
                    List<String> details = new ArrayList<>();
                    details.add(environmentResult.details());
                    details.add(environmentResult.firstDetail());
                    // The report object is not kept, so any effect it has takes place in its
                    // constructor.
                    new CheckReport(actual, expected, CheckType.ENVIRONMENT, details);
                    int[] marker = new int[actual];
                    int last = actual - 1;
                    marker[last] = 1;
                    Toast.makeText(null, marker[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
                }
            }
            // This check needs no Context and has no labeled block, so it runs on every onCreate
            // whenever its 1997 ms cache has expired.
            long statusCheckTime = RuntimeCheck.statusCheckTime;
            RuntimeResult statusResult;
            if (statusCheckTime != -1L && statusCheckTime + 1997L >= SystemClock.elapsedRealtime()) {
                statusResult = RuntimeCheck.statusResult;
            } else {
                int seed;
                try {
                    Object[] args = {this};
                    byte offset = (byte) (popupKey[5] + 1);
                    byte start = (byte) -popupKey[5];
                    Class<?> provider = Class.forName(decodeSecond(offset, start, (byte) (start - 1)));
                    byte nameOffset = (byte) -popupKey[5];
                    byte nameStart = (byte) (nameOffset - 1);
                    seed = (Integer) provider.getMethod(decodeSecond(nameOffset, nameStart, nameStart),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                statusResult = RuntimeCheck.checkStatus(seed);
                RuntimeCheck.statusResult = statusResult;
                RuntimeCheck.statusCheckTime = SystemClock.elapsedRealtime();
            }
            int statusExpected = statusResult.expectedValue();
            int statusActual = statusResult.actualValue();
            if (statusActual != statusExpected) {
                List<String> details = new ArrayList<>();
                details.add(statusResult.getSummary());
                new CheckReport(statusActual, statusExpected, CheckType.STATUS, details);
                Toast.makeText(null, statusActual / ((statusActual - 1) * statusActual % 2),
                        Toast.LENGTH_SHORT).show();
            }
            // Same cache-then-recompute pattern with a 2025 ms window, writing to
            // RuntimeCheck.contextResult and contextCheckTime.
            long contextCheckTime = RuntimeCheck.contextCheckTime;
            contextCheck:
            {
                CheckResult contextResult;
                if (contextCheckTime != -1L && contextCheckTime + 2025L >= SystemClock.elapsedRealtime()) {
                    contextResult = RuntimeCheck.contextResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte offset = (byte) (itemKey[8] + 1);
                        Class<?> holder = Class.forName(decodeFirst(offset, offset, (byte) -itemKey[8]));
                        byte nameOffset = (byte) -itemKey[8];
                        context = (Context) holder.getMethod(decodeFirst(nameOffset, nameOffset,
                                (byte) (nameOffset - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break contextCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte offset = (byte) (popupKey[5] + 1);
                        byte start = (byte) -popupKey[5];
                        Class<?> provider = Class.forName(decodeSecond(offset, start, (byte) (start - 1)));
                        byte nameOffset = (byte) -popupKey[5];
                        byte nameStart = (byte) (nameOffset - 1);
                        seed = (Integer) provider.getMethod(decodeSecond(nameOffset, nameStart, nameStart),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = RuntimeCheck.runWithContext(context, seed);
                    RuntimeCheck.contextResult = contextResult;
                    RuntimeCheck.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int contextExpected = contextResult.expectedValue();
                int contextActual = contextResult.actualValue();
                if (contextActual != contextExpected) {
                    // On mismatch, the RuntimeException carries the actual value as its message
                    // and ends onCreate before super.onCreate is reached.
                    new CheckReport(contextActual, contextExpected, CheckType.CONTEXT);
                    throw new RuntimeException(String.valueOf(contextActual));
                }
            }
            // Same pattern with a 2002 ms window; the result is stored in
            // RuntimeCheck.appCheckResult.
            long appCheckTime = RuntimeCheck.appCheckTime;
            appCheck:
            {
                RuntimeResult appResult;
                if (appCheckTime != -1L && appCheckTime + 2002L >= SystemClock.elapsedRealtime()) {
                    appResult = RuntimeCheck.appCheckResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte offset = (byte) (itemKey[8] + 1);
                        Class<?> holder = Class.forName(decodeFirst(offset, offset, (byte) -itemKey[8]));
                        byte nameOffset = (byte) -itemKey[8];
                        context = (Context) holder.getMethod(decodeFirst(nameOffset, nameOffset,
                                (byte) (nameOffset - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break appCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte offset = (byte) (popupKey[5] + 1);
                        byte start = (byte) -popupKey[5];
                        Class<?> provider = Class.forName(decodeSecond(offset, start, (byte) (start - 1)));
                        byte nameOffset = (byte) -popupKey[5];
                        byte nameStart = (byte) (nameOffset - 1);
                        seed = (Integer) provider.getMethod(decodeSecond(nameOffset, nameStart, nameStart),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    appResult = RuntimeCheck.checkApp(context, seed);
                    RuntimeCheck.appCheckResult = appResult;
                    RuntimeCheck.appCheckTime = SystemClock.elapsedRealtime();
                }
                int appExpected = appResult.expectedValue();
                int appActual = appResult.actualValue();
                if (appActual != appExpected) {
                    new CheckReport(appActual, appExpected, CheckType.APP);
                    Toast.makeText(null, appActual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
                }
            }
            // Shares ScanCheck.lastScan and lastScanTime with attachBaseContext, which runs first.
            // A scan made there is reused here if it is at most 1883 ms old, even though it was
            // built with different ScanOptions.
            long scanTime = ScanCheck.lastScanTime;
            scanCheck:
            {
                ScanResult scanResult;
                if (scanTime != -1L && scanTime + 1883L >= SystemClock.elapsedRealtime()) {
                    scanResult = ScanCheck.lastScan;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        byte offset = (byte) (itemKey[8] + 1);
                        Class<?> holder = Class.forName(decodeFirst(offset, offset, (byte) -itemKey[8]));
                        byte nameOffset = (byte) -itemKey[8];
                        context = (Context) holder.getMethod(decodeFirst(nameOffset, nameOffset,
                                (byte) (nameOffset - 1))).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break scanCheck;
                    }
                    int seed;
                    try {
                        Object[] args = {this};
                        byte offset = (byte) (popupKey[5] + 1);
                        byte start = (byte) -popupKey[5];
                        Class<?> provider = Class.forName(decodeSecond(offset, start, (byte) (start - 1)));
                        byte nameOffset = (byte) -popupKey[5];
                        byte nameStart = (byte) (nameOffset - 1);
                        seed = (Integer) provider.getMethod(decodeSecond(nameOffset, nameStart, nameStart),
                                Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    scanResult = ScanCheck.scan(context, seed, 32, new ScanOptions(-1020853143));
                    ScanCheck.lastScan = scanResult;
                    ScanCheck.lastScanTime = SystemClock.elapsedRealtime();
                }
                int scanExpected = scanResult.expectedValue();
                int scanActual = scanResult.actualValue();
                if (scanActual != scanExpected) {
                    // As with the context check, a mismatch throws before the layout is inflated.
                    new CheckReport(scanActual, scanExpected, CheckType.SCAN);
                    throw new RuntimeException(String.valueOf(scanActual));
                }
            }
            // The activity is set up only once every check block has completed without throwing.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_filter);
            prefs = new PrefsStore(this);
            // Both dimensions must already be stored in prefs; applyLayoutSizes scales everything
            // from these two values.
            screenWidth = prefs.getInt("ScreenWidth");
            screenHeight = prefs.getInt("ScreenHeight");
            // The order matters: views must exist before they are sized, wired to listeners or
            // given their saved states.
            bindViews();
            applyLayoutSizes();
            bindClicks();
            restoreChecks();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. Select all changes only the checkboxes; nothing is saved unless
        // apply is pressed, and the back path never calls saveAndFinish.
        int id = v.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.info_icon) {
            // the info icon has no action
        } else if (id == R.id.select_all_label) {
            deliveryCheck.setChecked(true);
            onlineOrderCheck.setChecked(true);
            pickupCheck.setChecked(true);
        } else if (id == R.id.apply_button) {
            saveAndFinish();
        }
    }

    /**
     * Each checkbox mirrors its stored flag. The key strings must match those written by
     * saveAndFinish, or the saved choices will not come back.
     */
    public void restoreChecks() {
        if (prefs.getBoolean("filterDeliveryEnabled")) {
            deliveryCheck.setChecked(true);
        } else {
            deliveryCheck.setChecked(false);
        }

        if (prefs.getBoolean("filterOnlineOrderEnabled")) {
            onlineOrderCheck.setChecked(true);
        } else {
            onlineOrderCheck.setChecked(false);
        }

        if (prefs.getBoolean("filterPickupEnabled")) {
            pickupCheck.setChecked(true);
        } else {
            pickupCheck.setChecked(false);
        }
    }

    /**
     * All three flags are written on every apply, including unchanged ones, and finish is called
     * only after the writes.
     */
    private void saveAndFinish() {
        if (deliveryCheck.isChecked()) {
            prefs.putBoolean("filterDeliveryEnabled", true);
        } else {
            prefs.putBoolean("filterDeliveryEnabled", false);
        }

        if (onlineOrderCheck.isChecked()) {
            prefs.putBoolean("filterOnlineOrderEnabled", true);
        } else {
            prefs.putBoolean("filterOnlineOrderEnabled", false);
        }

        if (pickupCheck.isChecked()) {
            prefs.putBoolean("filterPickupEnabled", true);
        } else {
            prefs.putBoolean("filterPickupEnabled", false);
        }

        finish();
    }

    // Builds a string from the running sum of itemKey deltas
    private static String decodeFirst(short start, byte offset, byte length) {
        // The first byte comes from start, the read position from offset and the output length
        // from length; for example, length 0 gives 18 bytes and length 1 gives 26.
        byte[] key = itemKey;
        int value = start * 2 + 97;
        int index = offset * 25 + 4;
        int size = length * 8 + 18;
        byte[] out = new byte[size];
        int pos;
        if (key == null) {
            value = size + -value - 7;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Each step writes the current value, then moves to value - key[index] - 7. With value
            // 100 and key byte -3, the next byte is 96. A size that reads past the end of the
            // table throws ArrayIndexOutOfBoundsException.
            out[pos] = (byte) value;
            if (++pos == size) {
                // The deprecated hibyte constructor with hibyte 0 maps each byte to one char in
                // the range 0 to 255; negative bytes become chars 128 to 255.
                return new String(out, 0);
            }
            value = value + -key[index] - 7;
            index++;
        }
    }

    // Builds a string from the running sum of popupKey deltas
    private static String decodeSecond(byte offset, byte start, short length) {
        // The start value is start + 105, the read position is 19 - offset * 15, and the length is
        // 16 - length * 3. For example, length 0 gives 16 bytes and length 2 gives 10.
        int value = start + 105;
        int index = 19 - offset * 15;
        byte[] key = popupKey;
        int size = 16 - length * 3;
        // A length argument of 6 or more makes size zero or negative: a negative size throws
        // NegativeArraySizeException, and zero makes the first write throw
        // ArrayIndexOutOfBoundsException.
        byte[] out = new byte[size];
        int pos;
        if (key == null) {
            value = size + index + 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                return new String(out, 0);
            }
            // Each following byte is the previous value plus the key byte plus 2. With value 110
            // and key byte -13, the next value is 99.
            byte step = key[index];
            index++;
            pos = next;
            value = value + step + 2;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long scanTime = ScanCheck.lastScanTime;
            ScanResult scanResult;
            if (scanTime != -1L && scanTime + 2016L >= SystemClock.elapsedRealtime()) {
                scanResult = ScanCheck.lastScan;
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
                int seed;
                try {
                    Object[] args = {this};
                    byte offset = (byte) (popupKey[5] + 1);
                    byte start = (byte) -popupKey[5];
                    Class<?> provider = Class.forName(decodeSecond(offset, start, (byte) (start - 1)));
                    byte nameOffset = (byte) -popupKey[5];
                    byte nameStart = (byte) (nameOffset - 1);
                    seed = (Integer) provider.getMethod(decodeSecond(nameOffset, nameStart, nameStart),
                            Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result goes into the same static cache that onCreate's scan block reads, so
                // onCreate usually reuses this result instead of scanning again.
                scanResult = ScanCheck.scan(applicationContext, seed, 32, new ScanOptions(1557400583));
                ScanCheck.lastScan = scanResult;
                ScanCheck.lastScanTime = SystemClock.elapsedRealtime();
            }
            int expected = scanResult.expectedValue();
            int actual = scanResult.actualValue();
            if (actual != expected) {
                new CheckReport(actual, expected, CheckType.SCAN);
                Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
            }
            // The base context is attached only after the check; until then getBaseContext in this
            // activity returns null.
            super.attachBaseContext(newBase);
        } catch (Throwable t) {
            throw sneakyThrow(t);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
        // treats the catch branch as ending there.
        throw (T) thrown;
    }
}

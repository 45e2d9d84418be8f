/*
 * Shows a card value as a QR code or Code 128 barcode sized to the screen, together with
 * navigation buttons whose presence and targets depend on boolean resources, intent extras and
 * values looked up at run time. Before any UI work, attachBaseContext and onCreate run a series of
 * cached checks: each takes a result object from a static cache, or fetches a fresh one when the
 * cache is empty or stale, and compares its min and max. onCreate then restores a serialized
 * ServiceApi into a static field reached through ReflectionLoader, inflates the layout, copies
 * flags into fields, and calls setupViews, which builds the text, listeners and bitmap from those
 * fields. onSaveInstanceState writes the same-named field back into the bundle under the key
 * onCreate reads. onActivityResult handles the result of the scan screen opened with request code
 * 23.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

/**
 * Fields are filled in a fixed order: onCreate sets restricted, noTitleMode, fromSource and
 * unenrolled before it calls setupViews, and setupViews reads them once to pick layouts, buttons
 * and barcode geometry. Only the info and card button listeners read noTitleMode and restricted
 * again, at the time of the tap. A flag changed after setupViews therefore does not change the
 * layout until the activity is created again.
 */
public class BarcodeActivity extends Activity {
    private final String tag = BarcodeActivity.class.getSimpleName();
    private TextView titleText;
    /**
     * Found in setupViews and given its label there by a reflective call; it is not used after
     * that.
     */
    TextView myCardText;
    ImageView barcodeImage;
    /**
     * Pixel size passed to BarcodeBitmapGenerator. Both values stay 0 when barcode_type is neither
     * qrcode nor barcode.
     */
    int barcodeWidth, barcodeHeight;
    /**
     * Built in setupViews only for the two known barcode types; toBitmap is called on it at the
     * end of setupViews.
     */
    BarcodeBitmapGenerator barcodeGenerator;
    private RelativeLayout layoutPrimary;
    private RelativeLayout layoutSecondary;
    private Button scanButton;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private ToggleButton cancelToggle;
    private boolean noTitleMode;
    /**
     * Public and false by default, but onCreate overwrites it from the restricted boolean resource
     * before setupViews reads it.
     */
    public boolean restricted = false;
    /**
     * From the unenroll intent extra; when true, setupViews shows the scan button.
     */
    private boolean unenrolled;
    /**
     * From the from intent extra; when true, setupViews chooses the secondary layout, loads fonts,
     * and keeps the mobile number out of the barcode.
     */
    private boolean fromSource;
    /**
     * Read by the decode overload that takes a short first argument. Each output character is the
     * previous one adjusted by the entry at the current position, so changing one entry shifts
     * every character produced after it.
     */
    public static final byte[] ENCODED_METHOD_NAMES = {126, -12, -47, 88, 7, 1, -7, -4, 13, -9, -3, 51, -23,
            -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int KEY_OFFSET = 163;
    /**
     * Read by the decode overload that takes a byte first argument, as a running sum in the same
     * way. Entries 8 and 17 also serve as the arguments for the class and method name lookups in
     * the context fallback.
     */
    public static final byte[] ENCODED_CLASS_NAMES = {3, 26, -55, -9, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59,
            26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5,
            26, -4, 13, 6};
    public static final int KEY_SEED = 40;

    /**
     * The cached checks run before super.onCreate, so a mismatch stops the activity before any
     * window or view exists. Each check has its own stale window on SystemClock.elapsedRealtime
     * and its own static cache. The AppConfigStore check shares its cache with attachBaseContext,
     * which runs first. As a result, onCreate reuses the entry fetched there, with that method's
     * ConfigKey, whenever the fetch happened less than 1931 ms before.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Cached consistency checks; a mismatch is reported and ends in a crash.
            long versionFetch = ConfigCache.lastFetch;
            versionCheck: {
                VersionInfo version;
                // A lastFetch of -1 means nothing has been fetched yet. Otherwise the cached value
                // is reused while it is at most 1860 ms old. Example: a fetch at 10000 ms is
                // reused by a call at 11500 ms, but a call at 12000 ms fetches again, since 10000
                // + 1860 = 11860 is less than 12000.
                if (versionFetch != -1L && versionFetch + 1860L >= SystemClock.elapsedRealtime()) {
                    version = ConfigCache.cachedVersion;
                } else {
                    Context baseContext = getBaseContext();
                    // getBaseContext can be null here. In that case a static no-argument method is
                    // invoked reflectively, with the class and method names produced by decode
                    // from ENCODED_CLASS_NAMES, and its result is used as the Context.
                    if (baseContext == null) {
                        byte[] table = ENCODED_CLASS_NAMES;
                        byte lengthKey = (byte) (table[8] - 1);
                        byte offset = (byte) -table[8];
                        Class<?> holder = Class.forName(decode(lengthKey, (int) offset, (short) (byte) (offset + 1)));
                        byte[] table1 = ENCODED_CLASS_NAMES;
                        baseContext = (Context) holder.getMethod(decode(table1[8], (int) table1[17],
                                (short) table1[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all, the labeled break skips only this check; the plan A
                    // check below still runs.
                    if (baseContext == null) {
                        break versionCheck;
                    }
                    int checkValue;
                    // The check value comes from a static method taking one Object, called with
                    // this activity. Its class and method names are produced by the other decode
                    // overload from ENCODED_METHOD_NAMES, and its Integer result is unboxed, so a
                    // null result throws NullPointerException here.
                    try {
                        Object[] args = {this};
                        byte start = (byte) (ENCODED_METHOD_NAMES[5] - 1);
                        Class<?> holder = Class.forName(decode((short) start, start, start));
                        byte next = ENCODED_METHOD_NAMES[5];
                        checkValue = (Integer) holder.getMethod(decode((short) next, next, (byte) (next - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause passes the target's own
                        // exception up; an exception without a cause, such as a failed lookup, is
                        // rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    version = ConfigCache.fetchVersion(baseContext, checkValue, 4);
                    // The value is stored before the timestamp. A later call within the window
                    // then reads this same object rather than fetching again.
                    ConfigCache.cachedVersion = version;
                    ConfigCache.lastFetch = SystemClock.elapsedRealtime();
                }
                int min = version.getMin();
                int max = version.getMax();
                // Equal min and max pass silently. Otherwise CheckReporter is constructed with the
                // pair and the name and URL details, and the following lines throw before the
                // Toast can show. For max of 1 or more, max times (max - 1) is even, so the index
                // is -1 and an ArrayIndexOutOfBoundsException is thrown. For max of 0 the write at
                // index -1 throws the same exception, and a negative max throws
                // NegativeArraySizeException.
                if (max != min) {
                    List<String> details = new ArrayList<>();
                    details.add(version.getName());
                    details.add(version.getUrl());
                    new CheckReporter(max, min, LogLevel.INFO, details);
                    int[] values = new int[max];
                    int last = max - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[max * last % 2 - 1], 1).show();
                }
            }
            long planFetch = InfoCache.lastFetchA;
            PlanInfo plan;
            // This check needs no Context, so it has no null fallback and no label to break to; it
            // runs whenever execution reaches it, using a 2009 ms window.
            if (planFetch != -1L && planFetch + 2009L >= SystemClock.elapsedRealtime()) {
                plan = InfoCache.cachedPlanA;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    byte start = (byte) (ENCODED_METHOD_NAMES[5] - 1);
                    Class<?> holder = Class.forName(decode((short) start, start, start));
                    byte next = ENCODED_METHOD_NAMES[5];
                    checkValue = (Integer) holder.getMethod(decode((short) next, next, (byte) (next - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                plan = InfoCache.fetchPlan(checkValue);
                InfoCache.cachedPlanA = plan;
                InfoCache.lastFetchA = SystemClock.elapsedRealtime();
            }
            int planMin = plan.getMin();
            int planMax = plan.getMax();
            // (planMax - 1) * planMax is a product of two consecutive ints and so even, even after
            // int overflow. The modulo therefore gives 0 and the division throws
            // ArithmeticException. Example: planMax 3 gives 3 / (2 * 3 % 2) = 3 / 0.
            if (planMax != planMin) {
                List<String> details = new ArrayList<>();
                details.add(plan.getName());
                new CheckReporter(planMax, planMin, LogLevel.WARN, details);
                Toast.makeText(null, planMax / ((planMax - 1) * planMax % 2), 0).show();
            }
            long planFetchB = InfoCache.lastFetchB;
            planCheckB: {
                PlanInfo planB;
                // Same pattern as the version check, with a 2003 ms window; a null context skips
                // only this block.
                if (planFetchB != -1L && planFetchB + 2003L >= SystemClock.elapsedRealtime()) {
                    planB = InfoCache.cachedPlanB;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_CLASS_NAMES;
                        byte lengthKey = (byte) (table[8] - 1);
                        byte offset = (byte) -table[8];
                        Class<?> holder = Class.forName(decode(lengthKey, (int) offset, (short) (byte) (offset + 1)));
                        byte[] table1 = ENCODED_CLASS_NAMES;
                        baseContext = (Context) holder.getMethod(decode(table1[8], (int) table1[17],
                                (short) table1[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break planCheckB;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte start = (byte) (ENCODED_METHOD_NAMES[5] - 1);
                        Class<?> holder = Class.forName(decode((short) start, start, start));
                        byte next = ENCODED_METHOD_NAMES[5];
                        checkValue = (Integer) holder.getMethod(decode((short) next, next, (byte) (next - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    planB = InfoCache.fetchPlanB(baseContext, checkValue);
                    InfoCache.cachedPlanB = planB;
                    InfoCache.lastFetchB = SystemClock.elapsedRealtime();
                }
                int min = planB.getMin();
                int max = planB.getMax();
                // A mismatch here is reported at ERROR level and ends onCreate with a
                // RuntimeException whose message is max.
                if (max != min) {
                    new CheckReporter(max, min, LogLevel.ERROR);
                    throw new RuntimeException(String.valueOf(max));
                }
            }
            long planFetchC = InfoCache.lastFetchC;
            planCheckC: {
                PlanInfo planC;
                // Same pattern again, with a 1888 ms window on the third plan cache.
                if (planFetchC != -1L && planFetchC + 1888L >= SystemClock.elapsedRealtime()) {
                    planC = InfoCache.cachedPlanC;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_CLASS_NAMES;
                        byte lengthKey = (byte) (table[8] - 1);
                        byte offset = (byte) -table[8];
                        Class<?> holder = Class.forName(decode(lengthKey, (int) offset, (short) (byte) (offset + 1)));
                        byte[] table1 = ENCODED_CLASS_NAMES;
                        baseContext = (Context) holder.getMethod(decode(table1[8], (int) table1[17],
                                (short) table1[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break planCheckC;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte start = (byte) (ENCODED_METHOD_NAMES[5] - 1);
                        Class<?> holder = Class.forName(decode((short) start, start, start));
                        byte next = ENCODED_METHOD_NAMES[5];
                        checkValue = (Integer) holder.getMethod(decode((short) next, next, (byte) (next - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    planC = InfoCache.fetchPlanC(baseContext, checkValue);
                    InfoCache.cachedPlanC = planC;
                    InfoCache.lastFetchC = SystemClock.elapsedRealtime();
                }
                int min = planC.getMin();
                int max = planC.getMax();
                // Unboxing the null Integer throws NullPointerException before Toast.makeText is
                // reached.
                if (max != min) {
                    new CheckReporter(max, min, LogLevel.DEBUG);
                    Toast.makeText(null, max + ((Integer) null).intValue(), 1).show();
                }
            }
            long entryFetch = AppConfigStore.lastFetch;
            entryCheck: {
                CacheEntry entry;
                // This cache is shared with attachBaseContext. Within 1931 ms of that method's
                // fetch, this block takes the entry fetched there instead of calling fetchEntry
                // with this block's ConfigKey.
                if (entryFetch != -1L && entryFetch + 1931L >= SystemClock.elapsedRealtime()) {
                    entry = AppConfigStore.cachedEntry;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] table = ENCODED_CLASS_NAMES;
                        byte lengthKey = (byte) (table[8] - 1);
                        byte offset = (byte) -table[8];
                        Class<?> holder = Class.forName(decode(lengthKey, (int) offset, (short) (byte) (offset + 1)));
                        byte[] table1 = ENCODED_CLASS_NAMES;
                        baseContext = (Context) holder.getMethod(decode(table1[8], (int) table1[17],
                                (short) table1[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break entryCheck;
                    }
                    int checkValue;
                    try {
                        Object[] args = {this};
                        byte start = (byte) (ENCODED_METHOD_NAMES[5] - 1);
                        Class<?> holder = Class.forName(decode((short) start, start, start));
                        byte next = ENCODED_METHOD_NAMES[5];
                        checkValue = (Integer) holder.getMethod(decode((short) next, next, (byte) (next - 1)), Object.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    entry = AppConfigStore.fetchEntry(baseContext, checkValue, 32, new ConfigKey(1814932579));
                    AppConfigStore.cachedEntry = entry;
                    AppConfigStore.lastFetch = SystemClock.elapsedRealtime();
                }
                int min = entry.getMin();
                int max = entry.getMax();
                // As with the second plan check, a mismatch throws a RuntimeException carrying
                // max.
                if (max != min) {
                    new CheckReporter(max, min, LogLevel.VERBOSE);
                    throw new RuntimeException(String.valueOf(max));
                }
            }
            super.onCreate(savedInstanceState);
            // requestWindowFeature has to come before setContentView; Android rejects window
            // features once content has been added.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.activity_barcode);
            // containsKey is used rather than a null check on the value, because
            // onSaveInstanceState always writes the key even when the saved field is null. In that
            // case a null is written into the static field again here.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.API_PREFIX)) {
                ServiceApi savedHelper = (ServiceApi) savedInstanceState.getSerializable(ApiConstants.API_PREFIX);
                int first = View.MeasureSpec.getSize(0) + 5;
                int second = 35 - TextUtils.getTrimmedLength("");
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ReflectionLoader.load(first, second,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                        .getField("setActionBarVisibilityCallback").set(null, savedHelper);
            }
            // The looked-up value for curr_item is used only as a presence test. When it is
            // non-null it is fetched again and passed, with the key dash_index, to the
            // three-argument static method, so dash_index receives the value current at creation
            // time.
            Object currentItem;
            try {
                Object[] args = new Object[]{this, "curr_item"};
                currentItem = ((Class) ReflectionLoader.load(Color.argb(0, 0, 0, 0) + 5,
                        TextUtils.indexOf("", "", 0, 0) + 35, (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (currentItem != null) {
                Object item;
                try {
                    Object[] args = new Object[]{this, "curr_item"};
                    item = ((Class) ReflectionLoader.load(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            35 - (Process.myPid() >> 22), (char) (Process.myPid() >> 22)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[]{this, "dash_index", item};
                    ((Class) ReflectionLoader.load((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                            35 - (Process.myPid() >> 22), (char) Color.blue(0)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                            String.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // screenBrightness of 1.0F overrides the system brightness with the maximum, for this
            // window only and while it is shown.
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            attributes.screenBrightness = 1.0F;
            this.getWindow().setAttributes(attributes);

            this.layoutPrimary = (RelativeLayout) this.findViewById(R.id.layout_primary);
            this.layoutSecondary = (RelativeLayout) this.findViewById(R.id.layout_secondary);
            // Both flags come from boolean resources, so they can differ by resource qualifier but
            // stay fixed for the lifetime of this instance.
            this.noTitleMode = this.getResources().getBoolean(R.bool.no_title_mode);
            this.restricted = this.getResources().getBoolean(R.bool.restricted);
            this.scanButton = (Button) this.findViewById(R.id.scan_button);
            // Both extras default to false when missing, and they must be read before setupViews,
            // which decides layout and scan button visibility from them.
            if (this.getIntent() != null) {
                this.fromSource = this.getIntent().getBooleanExtra("from", false);
                this.unenrolled = this.getIntent().getBooleanExtra("unenroll", false);
            }

            this.setupViews();
            // The scan screen is started through an implicit intent whose action is the package
            // name plus a fixed suffix, with an iFrame extra marking the barcode screen as the
            // caller. Request code 23 is the one onActivityResult looks for.
            this.scanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String packageName = BarcodeActivity.this.getPackageName();
                    Intent intent = new Intent(packageName + ".ZiplineiFrameActivity");
                    intent.putExtra("iFrame", "fromBarCode");
                    BarcodeActivity.this.startActivityForResult(intent, 23);
                }
            });
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; the throw statement only tells the compiler that
            // this path ends.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Works in a fixed order. It finds the views, chooses the layout, computes cardText from the
     * restored ServiceApi, wires every button, and then derives barcode content and size from the
     * display and resources. The content has to be final before BarcodeBitmapGenerator is built,
     * because the generator takes it at construction and the bitmap is produced right after.
     */
    private void setupViews() {
        try {
            this.titleText = (TextView) this.findViewById(R.id.title_text);
            // The card view gets the label My Card through a static four-argument reflective
            // helper; the blank string and true are passed as they are.
            TextView cardView = this.myCardText = (TextView) this.findViewById(R.id.my_card_text);

            try {
                Object[] args = new Object[]{cardView, "My Card", "", true};
                ((Class) ReflectionLoader.load(5 - Color.green(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 35,
                        (char) (Process.myPid() >> 22)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Button infoButton = (Button) this.findViewById(R.id.info_button);
            this.barcodeImage = (ImageView) this.findViewById(R.id.barcode_image);
            // Any one of the three flags selects the secondary layout. Only fromSource changes the
            // title color to the alternate one and loads the custom fonts; the other two use the
            // default title color.
            if (this.noTitleMode || this.restricted || this.fromSource) {
                if (this.fromSource) {
                    this.titleText.setTextColor(getResources().getColor(R.color.title_text_alt));
                    this.loadFonts();
                } else {
                    titleText.setTextColor(ContextCompat.getColor(BarcodeActivity.this, R.color.title_text_default));
                }
                this.layoutPrimary.setVisibility(View.GONE);
                this.layoutSecondary.setVisibility(View.VISIBLE);
            } else {
                this.layoutPrimary.setVisibility(View.VISIBLE);
                this.layoutSecondary.setVisibility(View.GONE);
            }

            // The scan button is shown only for unenrolled users, and onActivityResult hides it
            // again after a successful scan.
            if (this.unenrolled) {
                this.scanButton.setVisibility(View.VISIBLE);
            } else {
                this.scanButton.setVisibility(View.GONE);
            }

            String prefix = this.getResources().getString(R.string.barcode_prefix);
            String suffix = this.getResources().getString(R.string.barcode_suffix);

            int first = View.resolveSize(0, 0) + 5;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String cardText;
            // cardText is non-empty only when both the static ServiceApi field and its getInner()
            // result are non-null. Either null gives an empty string, and the title is set from
            // cardText only in the first case.
            if (((Class) ReflectionLoader.load(first,
                    35 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                    .getField("setActionBarVisibilityCallback").get(null) != null) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int helperFirst = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                int helperSecond = 35 - Color.red(0);
                float maxVolume = AudioTrack.getMaxVolume();
                if (((ServiceApi) ((Class) ReflectionLoader.load(helperFirst, helperSecond,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getField("setActionBarVisibilityCallback").get(null)).getInner() != null) {
                    cardText = ((ServiceApi) ((Class) ReflectionLoader.load(ExpandableListView.getPackedPositionType(0L)
                            + 5, (ViewConfiguration.getWindowTouchSlop() >> 8) + 35,
                            (char) (TextUtils.indexOf("", '0') + 1))).getField("setActionBarVisibilityCallback")
                            .get(null)).getInner().getText();
                } else {
                    cardText = "";
                }
                this.titleText.setText(cardText);
            } else {
                cardText = "";
            }

            // Puts a space between every character.
            String trim = cardText.replace("", " ").trim();
            TextView title = this.titleText;

            // The spaced copy of cardText is passed with a space and false to the same
            // four-argument helper used for the card label, this time for the title view.
            try {
                Object[] args = new Object[]{title, trim, " ", false};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ReflectionLoader.load((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                        TextUtils.getOffsetBefore("", 0) + 35, (char) (MotionEvent.axisFromString("") + 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            final BarcodeActivity self = this;
            // The anonymous listener reads the flags through the captured self reference at tap
            // time, not the values from when it was attached.
            infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // In no-title or restricted mode the tap goes to a static helper that
                        // takes only the Activity. Otherwise AboutActivity2 is started.
                        if (self.noTitleMode || self.restricted) {
                            BarcodeActivity activity = self;
                            try {
                                Object[] args = {activity};
                                int loadFirst = 5 - TextUtils.getOffsetBefore("", 0);
                                int loadSecond = (ViewConfiguration.getEdgeSlop() >> 16) + 35;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ReflectionLoader.load(loadFirst, loadSecond,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Activity.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            Intent intent = new Intent(self, AboutActivity2.class);
                            self.startActivity(intent);
                        }
                    } catch (Throwable throwable) {
                        throw rethrowUnchecked(throwable);
                    }
                }
            });
            ((Button) this.findViewById(R.id.dash_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BarcodeActivity activity = BarcodeActivity.this;
                        try {
                            // Each tap first passes null for dash_index and then branches on the
                            // int field MediaBrowserCompat$ItemReceiver.
                            Object[] args = new Object[]{activity, "dash_index", null};
                            int loadFirst = 4 - TextUtils.indexOf("", '0');
                            int loadSecond = 35 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Class) ReflectionLoader.load(loadFirst, loadSecond,
                                    (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // 0 opens AboutActivity with flag 131072, which is
                        // Intent.FLAG_ACTIVITY_REORDER_TO_FRONT. 1, 2 and 3 open the date picker
                        // host, the barcode input screen and the location settings screen, and
                        // then set the field back to 0, so the next tap opens AboutActivity. Any
                        // other value starts nothing, but dash_index has already been cleared.
                        if (((Class) ReflectionLoader.load(Color.green(0) + 5, View.resolveSize(0, 0) + 35,
                                (char) View.MeasureSpec.getSize(0)))
                                .getField("MediaBrowserCompat$ItemReceiver").getInt(null) == 0) {
                            BarcodeActivity.this.startActivity((new Intent(BarcodeActivity.this, AboutActivity.class)).addFlags(131072));
                        } else if (((Class) ReflectionLoader.load(MotionEvent.axisFromString("") + 6,
                                34 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getField("MediaBrowserCompat$ItemReceiver").getInt(null) == 1) {
                            BarcodeActivity.this.startActivity(new Intent(BarcodeActivity.this, DatePickerHost.class));
                            int loadFirst = TextUtils.indexOf("", "") + 5;
                            int loadSecond = 34 - TextUtils.indexOf("", '0', 0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            ((Class) ReflectionLoader.load(loadFirst, loadSecond,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getField("MediaBrowserCompat$ItemReceiver").setInt(null, 0);
                        } else if (((Class) ReflectionLoader.load((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                35 - Color.alpha(0), (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getField("MediaBrowserCompat$ItemReceiver").getInt(null) == 2) {
                            BarcodeActivity.this.startActivity(new Intent(BarcodeActivity.this, BarcodeInputActivity.class));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((Class) ReflectionLoader.load((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                    34 - TextUtils.indexOf("", '0', 0), (char) (-1 - MotionEvent.axisFromString(""))))
                                    .getField("MediaBrowserCompat$ItemReceiver").setInt(null, 0);
                        } else if (((Class) ReflectionLoader.load(TextUtils.getTrimmedLength("") + 5,
                                35 - View.combineMeasuredStates(0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getField("MediaBrowserCompat$ItemReceiver").getInt(null) == 3) {
                            BarcodeActivity.this.startActivity(new Intent(BarcodeActivity.this, LocationSettingsActivity.class));
                            int loadFirst = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            ((Class) ReflectionLoader.load(loadFirst,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getField("MediaBrowserCompat$ItemReceiver").setInt(null, 0);
                        }
                    } catch (Throwable throwable) {
                        throw rethrowUnchecked(throwable);
                    }
                }
            });
            ((Button) this.findViewById(R.id.card_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Same split as the info button, except that AboutActivity2 is brought to
                        // the front when it is already in the task rather than started as a new
                        // instance.
                        if (BarcodeActivity.this.noTitleMode || BarcodeActivity.this.restricted) {
                            BarcodeActivity activity = BarcodeActivity.this;
                            try {
                                Object[] args = {activity};
                                ((Class) ReflectionLoader.load(5 - TextUtils.getOffsetAfter("", 0),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 35, (char) TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Activity.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            BarcodeActivity.this.startActivity((new Intent(BarcodeActivity.this, AboutActivity2.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable throwable) {
                        throw rethrowUnchecked(throwable);
                    }
                }
            });
            ((Button) this.findViewById(R.id.locations_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BarcodeActivity activity = BarcodeActivity.this;
                        try {
                            // As on the dashboard button, dash_index is cleared before the screen
                            // is chosen.
                            Object[] args = new Object[]{activity, "dash_index", null};
                            ((Class) ReflectionLoader.load(View.MeasureSpec.getSize(0) + 5,
                                    ExpandableListView.getPackedPositionType(0L) + 35, (char) TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object locationsTab;
                        try {
                            Object[] args = new Object[]{BarcodeActivity.this, "locations_tab"};
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            locationsTab = ((Class) ReflectionLoader.load((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 5,
                                    KeyEvent.keyCodeFromString("") + 35, (char) KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The comparison is written as a constant first, so a null or unrecognized
                        // locations_tab value falls to the distance view. Example: "2" opens the
                        // list tabs, "3" the map, and anything else, including null, the distance
                        // list.
                        if ("2".equals(locationsTab)) {
                            BarcodeActivity.this.startActivity((new Intent(BarcodeActivity.this, ListTabActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else if ("3".equals(locationsTab)) {
                            BarcodeActivity.this.startActivity((new Intent(BarcodeActivity.this, LocationMapActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            BarcodeActivity.this.startActivity((new Intent(BarcodeActivity.this, LocationDistanceView.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    } catch (Throwable throwable) {
                        throw rethrowUnchecked(throwable);
                    }
                }
            });

            // The cast requires card_button to be a ToggleButton in the layout, or a
            // ClassCastException ends setupViews. setClickable(false) runs after
            // setOnClickListener, which had made the view clickable, so touches on this button no
            // longer reach the listener attached above. It is shown pressed to mark the current
            // screen.
            cancelToggle = (ToggleButton) this.findViewById(R.id.card_button);
            cancelToggle.setPressed(true);
            cancelToggle.setClickable(false);
            // Exactly one extra action button is wired, chosen in priority order: multi-SSO, then
            // help, then partner SSO, then launch. When all four flags are false, none is made
            // visible here.
            if (new Boolean(this.getResources().getBoolean(R.bool.multi_sso_enabled))) {
                Button ssoButton = (Button) this.findViewById(R.id.sso_button);
                ssoButton.setVisibility(View.VISIBLE);
                ssoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The position is resolved from the multi_sso_key resource by a static
                            // String helper and then used both to look up the SsoConfig and as the
                            // intent extra. An SsoConfig that SessionRegistry returns as null
                            // would throw at getAppId.
                            String key = BarcodeActivity.this.getResources().getString(R.string.multi_sso_key);
                            int position;
                            try {
                                Object[] args = {key};
                                int loadFirst = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                                int loadSecond = 35 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                position = (Integer) ((Class) ReflectionLoader.load(loadFirst, loadSecond,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                                        .getMethod("MediaDescriptionCompat", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            SsoConfig item = SessionRegistry.getInstance().getSsoConfig(position);
                            BarcodeActivity activity = BarcodeActivity.this;
                            boolean ssoEnabled = activity.getResources().getBoolean(R.bool.multi_sso_enabled);
                            String title = item.getAppId();
                            String subtitle = item.getAppKey();
                            boolean accepted;
                            try {
                                Object[] args = new Object[]{activity, true, ssoEnabled, title, subtitle};
                                accepted = (Boolean) ((Class) ReflectionLoader.load((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 35, (char) View.combineMeasuredStates(0, 0)))
                                        .getMethod("read", Activity.class, boolean.class, boolean.class,
                                        String.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Both the helper's acceptance and a non-empty URL are required.
                            // NEW_TASK with NO_HISTORY means the SSO screen is not kept on the
                            // back stack once the user leaves it.
                            if (accepted && !TextUtils.isEmpty(item.getUrl())) {
                                Intent intent = new Intent(BarcodeActivity.this, MultiThirdPartySsoActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                intent.putExtra("MultiThiredParySsoApiPositionArg", position);
                                BarcodeActivity.this.startActivity(intent);
                            }
                        } catch (Throwable throwable) {
                            throw rethrowUnchecked(throwable);
                        }
                    }
                });
            } else {
                Button helpButton = (Button) this.findViewById(R.id.help_button);
                if (this.getResources().getBoolean(R.bool.help_enabled)) {
                    helpButton.setVisibility(View.VISIBLE);
                    helpButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BarcodeActivity activity = self;
                            activity.startActivity((new Intent(activity, HelpActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                    });
                } else {
                    Button launchButton = (Button) this.findViewById(R.id.launch_button);
                    boolean launchEnabled = this.getResources().getBoolean(R.bool.launch_enabled);
                    boolean partnerEnabled = this.getResources().getBoolean(R.bool.partner_sso_enabled);
                    Button partnerButton = (Button) this.findViewById(R.id.partner_button);
                    // Partner SSO takes priority over launch. With partner SSO off and launch off,
                    // neither button is shown.
                    if (!Boolean.valueOf(partnerEnabled)) {
                        if (Boolean.valueOf(launchEnabled)) {
                            launchButton.setVisibility(View.VISIBLE);
                            launchButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        BarcodeActivity activity = BarcodeActivity.this;
                                        try {
                                            Object[] args = new Object[]{activity, "dash_index", null};
                                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                            ((Class) ReflectionLoader.load(4 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                                    35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                    (char) View.MeasureSpec.getSize(0)))
                                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                    Context.class, String.class, String.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The checker is built before the permission flag is
                                        // tested but consulted only when no permission is
                                        // required. A required permission always routes to
                                        // PermissionActivity, whatever isEnabled would return.
                                        ButtonUrlChecker checker = new ButtonUrlChecker(BarcodeActivity.this);
                                        if (BarcodeActivity.this.getResources().getBoolean(R.bool.permission_required)) {
                                            BarcodeActivity target = BarcodeActivity.this;
                                            target.startActivity((new Intent(target, PermissionActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        } else if (checker.isEnabled()) {
                                            BarcodeActivity target = BarcodeActivity.this;
                                            target.startActivity((new Intent(target, LauncherActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                        }
                                    } catch (Throwable throwable) {
                                        throw rethrowUnchecked(throwable);
                                    }
                                }
                            });
                        }
                    } else {
                        partnerButton.setVisibility(View.VISIBLE);
                        partnerButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    BarcodeActivity activity = BarcodeActivity.this;
                                    boolean partnerSso = activity.getResources().getBoolean(R.bool.partner_sso_enabled);
                                    String title = BarcodeActivity.this.getResources().getString(R.string.partner_title);
                                    String message = BarcodeActivity.this.getResources().getString(R.string.partner_message);
                                    boolean accepted;
                                    try {
                                        Object[] args = new Object[]{activity, true, partnerSso, title, message};
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        accepted = (Boolean) ((Class) ReflectionLoader.load(
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                                36 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                                (char) TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("read", Activity.class, boolean.class, boolean.class,
                                                String.class, String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Unlike the multi-SSO button, no URL check and no position
                                    // extra are applied here; acceptance alone opens the SSO
                                    // screen.
                                    if (accepted) {
                                        Intent intent = new Intent(BarcodeActivity.this, MultiThirdPartySsoActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        BarcodeActivity.this.startActivity(intent);
                                    }
                                } catch (Throwable throwable) {
                                    throw rethrowUnchecked(throwable);
                                }
                            }
                        });
                    }
                }
            }

            // getSystemService with "window" is the same as WINDOW_SERVICE. shortSide ends as the
            // smaller display dimension, so the barcode fits in either orientation. Example: 1080
            // by 2340 gives 1080.
            Display defaultDisplay = ((WindowManager) this.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            int shortSide = point.x;
            int y = point.y;
            if (shortSide >= y) {
                shortSide = y;
            }

            String barcodeContent;
            // The mobile number is used only when show_mobile_number is set and the screen was not
            // opened with from. It is looked up three times: once as a presence test, once cast to
            // String for the barcode, and once as the title text. A value that is not a String
            // throws ClassCastException at the second lookup.
            if (this.getResources().getBoolean(R.bool.show_mobile_number) && !this.fromSource) {
                Object mobileNumber;
                try {
                    Object[] args = new Object[]{this, "mobile_number"};
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    mobileNumber = ((Class) ReflectionLoader.load((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 5,
                            35 - KeyEvent.keyCodeFromString(""), (char) View.getDefaultSize(0, 0)))
                            .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (mobileNumber != null) {
                    StringBuilder builder = new StringBuilder().append(prefix);
                    String number;
                    try {
                        Object[] args = new Object[]{this, "mobile_number"};
                        number = (String) ((Class) ReflectionLoader.load(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.lastIndexOf("", '0', 0) + 36, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    barcodeContent = builder.append(number).append(suffix).toString();
                    TextView numberView = this.titleText;
                    CharSequence numberText;
                    try {
                        Object[] args = new Object[]{this, "mobile_number"};
                        numberText = (CharSequence) ((Class) ReflectionLoader.load(Drawable.resolveOpacity(0, 0) + 5,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    numberView.setText(numberText);
                } else {
                    // With the flag on but no stored number, the barcode encodes an empty string
                    // and the title keeps its earlier text.
                    barcodeContent = "";
                }
            } else {
                // Here the barcode holds the unspaced card text between the prefix and suffix
                // resources, and the title is set again to that same unspaced text.
                barcodeContent = prefix + cardText + suffix;
                this.titleText.setText(cardText);
            }

            String barcodeType = this.getResources().getString(R.string.barcode_type);
            // equalsIgnoreCase lets either spelling case match. A barcode_type that matches
            // neither qrcode nor barcode leaves barcodeGenerator at its null default, so the
            // toBitmap call below throws NullPointerException.
            if (barcodeType.equalsIgnoreCase("qrcode")) {
                // A nonzero barcode_size gives a square of that many pixels. Otherwise the side is
                // three quarters of shortSide, using integer math: 1080 * 3 / 4 = 810.
                if (this.getResources().getDimension(R.dimen.barcode_size) != 0.0F) {
                    this.barcodeWidth = this.getResources().getDimensionPixelSize(R.dimen.barcode_size);
                    this.barcodeHeight = this.getResources().getDimensionPixelSize(R.dimen.barcode_size);
                } else {
                    this.barcodeWidth = this.barcodeHeight = shortSide * 3 / 4;
                }
                this.barcodeGenerator = new BarcodeBitmapGenerator(barcodeContent, null, BarcodeFormat.QR_CODE.toString(),
                        this.barcodeWidth, this.barcodeHeight);
                this.barcodeImage.setContentDescription("QR Code");
            } else if (barcodeType.equalsIgnoreCase("barcode")) {
                if (this.getResources().getDimension(R.dimen.barcode_size) != 0.0F) {
                    // A configured size fixes the width, and the height is a third of it using
                    // integer division. Example: 600 gives 600 by 200.
                    this.barcodeHeight = (this.barcodeWidth = this.getResources()
                            .getDimensionPixelSize(R.dimen.barcode_size)) / 3;
                } else {
                    // Without a configured size, the height comes from a static helper called with
                    // this context and 80, and the width takes the rest of shortSide. Example: a
                    // height of 240 on a 1080 short side gives a width of 840. A helper result of
                    // at least shortSide would leave a width of zero or less.
                    int height;
                    try {
                        Object[] args = new Object[]{this, 80};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        height = (Integer) ((Class) ReflectionLoader.load(
                                5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                34 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.barcodeHeight = height;
                    this.barcodeWidth = shortSide - height;
                }
                this.barcodeGenerator = new BarcodeBitmapGenerator(barcodeContent, null, BarcodeFormat.CODE_128.toString(),
                        this.barcodeWidth, this.barcodeHeight);
                this.barcodeImage.setContentDescription("Bar Code");
            }

            try {
                if (false) {
                    throw (WriterException) null;
                }
                // The image is only made visible once a bitmap has been produced. A
                // WriterException is logged and leaves the image in its earlier state.
                Bitmap bitmap = this.barcodeGenerator.toBitmap();
                this.barcodeImage.setImageBitmap(bitmap);
                this.barcodeImage.setVisibility(View.VISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        try {
            String key = ApiConstants.API_PREFIX;
            float minVolume = AudioTrack.getMinVolume();
            bundle.putSerializable(key, (Serializable) ((Class) ReflectionLoader.load(
                    5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.blue(0) + 35,
                    (char) Drawable.resolveOpacity(0, 0))).getField("setActionBarVisibilityCallback").get(null));
            // The field is written even when null, which is why onCreate tests containsKey rather
            // than the value. A non-null value that is not Serializable throws ClassCastException
            // here.
            super.onSaveInstanceState(bundle);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Called only from setupViews when fromSource is set. An empty path skips that font. A failing
     * createFromAsset is printed and leaves the typeface field null, without affecting the other
     * font.
     */
    private void loadFonts() {
        String primaryFontPath = getResources().getString(R.string.primary_font_path);
        String secondaryFontPath = getResources().getString(R.string.secondary_font_path);
        getResources().getAssets();
        if (!(TextUtils.isEmpty(primaryFontPath))) {
            try {
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontPath);
                applyPrimaryFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!(TextUtils.isEmpty(secondaryFontPath))) {
            try {
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontPath);
                applySecondaryFont();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The primary typeface styles the scan button, which also shows in the secondary layout used
     * by fromSource.
     */
    private void applyPrimaryFont() {
        scanButton.setTypeface(primaryTypeface);
    }

    /**
     * The secondary typeface styles the title text.
     */
    private void applySecondaryFont() {
        titleText.setTypeface(secondaryTypeface);
    }

    /**
     * Only request code 23, from the scan button, is handled, and a null data intent such as a
     * cancelled scan is ignored. isSuccess defaults to false, so a result without it goes down the
     * failure path. In both paths the message, possibly null, goes to the same three-argument
     * static helper; success also hides the scan button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 23 && data != null) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                data.getStringExtra("status");
                String message = data.getStringExtra("message");
                if (isSuccess) {
                    scanButton.setVisibility(View.GONE);
                    try {
                        Object[] args = new Object[]{this, message, true};
                        int loadFirst = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int loadSecond = ImageFormat.getBitsPerPixel(0) + 36;
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ReflectionLoader.load(loadFirst, loadSecond,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } else {
                    try {
                        Object[] args = new Object[]{this, message, true};
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ReflectionLoader.load(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                35 - Color.blue(0), (char) View.MeasureSpec.getMode(0)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds a string from a running sum over ENCODED_CLASS_NAMES. The length is 26 - lengthKey *
     * 8, the first character code is start * 2 + 97, and each later code adds the table entry
     * minus 7, reading from offset + 5 onward. Example: lengthKey 1 gives 18 characters. A
     * lengthKey of 4 or more gives a negative length, which throws NegativeArraySizeException.
     */
    private static String decode(byte lengthKey, int offset, short start) {
        byte[] table = ENCODED_CLASS_NAMES;
        int value = start * 2 + 97;
        int position = offset + 4;
        int length = 26 - lengthKey * 8;
        byte[] out = new byte[length];
        int index = 0;
        if (table == null) {
            value = length + position - 7;
        }
        while (true) {
            position++;
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                // The deprecated String(byte[], int) constructor uses the second argument as the
                // high byte of every char. With 0, each char is the byte taken as unsigned, 0 to
                // 255.
                return new String(out, 0);
            }
            byte delta = table[position];
            index = next;
            value = value + delta - 7;
        }
    }

    /**
     * The counterpart over ENCODED_METHOD_NAMES. The length is lengthKey * 4 + 16, the first code
     * is 106 - valueKey, and each later code subtracts the table entry and adds 2, reading from 19
     * - start * 15 onward. Example: lengthKey 0 gives 16 characters. A lengthKey of -4 gives
     * length 0, and the first write to out throws.
     */
    private static String decode(short start, byte valueKey, byte lengthKey) {
        int length = lengthKey * 4 + 16;
        int value = 106 - valueKey;
        byte[] table = ENCODED_METHOD_NAMES;
        int position = 18 - start * 15;
        byte[] out = new byte[length];
        int last = length - 1;
        int index = 0;
        if (table == null) {
            value = last + -value + 2;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            int next = index + 1;
            // The test compares the index just written with last, so the loop writes exactly
            // length bytes and reads length - 1 table entries.
            if (index == last) {
                return new String(out, 0);
            }
            value = value + -table[position] + 2;
            index = next;
        }
    }

    /**
     * Runs before onCreate and fills the AppConfigStore cache that onCreate's last check may
     * reuse. A missing application context skips the check and attaches the context directly. A
     * mismatch throws a NullPointerException from the unboxing before super.attachBaseContext, so
     * the activity never gets a base context.
     */
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            long entryFetch = AppConfigStore.lastFetch;
            CacheEntry entry;
            // The window here is 1858 ms, shorter than the 1931 ms onCreate allows for the same
            // cache.
            if (entryFetch != -1L && entryFetch + 1858L >= SystemClock.elapsedRealtime()) {
                entry = AppConfigStore.cachedEntry;
            } else {
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    super.attachBaseContext(baseContext);
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte start = (byte) (ENCODED_METHOD_NAMES[5] - 1);
                    Class<?> holder = Class.forName(decode((short) start, start, start));
                    byte next = ENCODED_METHOD_NAMES[5];
                    checkValue = (Integer) holder.getMethod(decode((short) next, next, (byte) (next - 1)), Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                entry = AppConfigStore.fetchEntry(applicationContext, checkValue, 32, new ConfigKey(-1629902351));
                AppConfigStore.cachedEntry = entry;
                AppConfigStore.lastFetch = SystemClock.elapsedRealtime();
            }
            int min = entry.getMin();
            int max = entry.getMax();
            if (max != min) {
                new CheckReporter(max, min, LogLevel.VERBOSE);
                Toast.makeText(null, max + ((Integer) null).intValue(), 1).show();
            }
            super.attachBaseContext(baseContext);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * onCreate's checks call this first. A null result sends them to the reflective context
     * fallback, or, if that also yields nothing, past the check.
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
     * unchanged. At call sites T is inferred as RuntimeException, so callers need no throws
     * clause. The method never returns normally; its return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}

/*
 * Runs a series of cached runtime checks before the screen is built, then shows a settings screen
 * with a location checkbox and a second checkbox whose state is stored as a string under
 * "gcm_checkbox_mode". Stored values are read and written through reflective calls on classes
 * returned by ReflectiveLoader.reflectionTarget, keyed by strings such as "location_geofence",
 * "location_service" and "stopPopup". These keys are shared by the lifecycle methods, the click
 * handlers and a once-per-second timer task, which together keep the checkbox in step with the GPS
 * provider. A permission result with request code 10 starts ServiceLoadTask, which loads an
 * account list in the background and shows or hides two containers depending on whether that list
 * is empty. attachBaseContext runs a config check before onCreate, and onCreate can reuse its
 * cached result.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Activity whose onCreate, attachBaseContext and every reflective store call rethrow failures
 * unchecked through rethrow, so checked exceptions from reflection surface as if they were
 * unchecked.
 */
public class LocationSettingsActivity extends BaseActivity {

    /**
     * Byte table read only by decodeWithKey, which walks it from a computed start index to build
     * class and method names.
     */
    public static final byte[] keyBytes = {33, -91, 127, -40, -7, -1, 7, 4, -13, 9, 3, -51, 23, 16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static final int CHECK_COUNT = 50;
    private static final String TAG = LocationSettingsActivity.class.getSimpleName();
    /**
     * Byte table read by decodeBytes; entry 8 also serves as the start, offset and length
     * parameter for the base-context lookup in onCreate.
     */
    public static final byte[] encodedData = {103, 106, -47, -66, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int RETRY_LIMIT = 56;
    /**
     * Both containers start hidden or shown according to the layout and are only toggled by
     * ServiceLoadTask.onPostExecute once the account list has loaded.
     */
    private LinearLayout playbackContainer, extraContainer;
    private CheckBox locationCheckBox, gcmCheckBox;
    /**
     * Holds the last value read for "gcm_checkbox_mode"; only the exact strings "true" and "false"
     * change the checkbox.
     */
    private String gcmMode;
    /**
     * Null whenever no polling is running; startPolling and stopPolling keep that rule, so a
     * non-null value means a live Timer.
     */
    private Timer pollTimer;
    /**
     * Volatile because the timer thread in gpsPollTask writes it while the main thread reads it in
     * onResume and elsewhere.
     */
    private volatile LocationManager locationManager;
    /**
     * Latest GPS provider state, refreshed in onCreate, onResume and on every poll tick; volatile
     * for the same cross-thread reason as locationManager.
     */
    private volatile boolean gpsEnabled = false;

    /**
     * Filled once at construction from LocationPermissions and read only in the permission-result
     * branch that inspects its first entry.
     */
    java.lang.String[] permissions = LocationPermissions.getPermissions();

    /**
     * Runs five checks in a fixed order (integrity, process, context, state, config) before
     * super.onCreate, so a check that throws stops creation before any view exists. Each check
     * reuses a result cached on a static holder when that result is younger than its window,
     * otherwise recomputes and caches it with the current elapsed-realtime stamp.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the checks, reflection or layout is passed to rethrow, which throws
        // it unchanged without a checked declaration.
        try {
            // Integrity checks run before the activity is created.
            long integrityCheckTime = IntegrityCheck.lastResultCheckTime;
            // Labeled block so that a missing application context can skip the rest of this check
            // with a break instead of failing.
            integrityCheck:
            {
                IntegrityResult integrityResult;
                // -1 marks "never checked". Example: a result stamped at 10000 ms is reused at
                // 11500 ms because 10000 + 1940 = 11940 is not earlier than now, but at 12000 ms
                // it is recomputed.
                if (integrityCheckTime != -1L && integrityCheckTime + 1940L >= SystemClock.elapsedRealtime()) {
                    integrityResult = IntegrityCheck.lastResult;
                } else {
                    // Falls back to a reflective static lookup only when the activity has no base
                    // context yet; the class and method names come from decodeBytes.
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classIndex = encodedData[8];
                        // Class and method are looked up by name at run time, so the lookup throws
                        // ClassNotFoundException or NoSuchMethodException if the decoded names do
                        // not resolve.
                        Class<?> c = Class.forName(decodeBytes(classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (encodedData[8] - 1);
                        baseContext = (Context) c.getMethod(decodeBytes(methodIndex, methodIndex, encodedData[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check is always handed the application context, never the activity's
                        // own base context.
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no context at all the integrity check is skipped entirely and nothing
                    // is cached, so the next call will try again.
                    if (baseContext == null) {
                        break integrityCheck;
                    }
                    // The check value comes from a static method taking one Object, invoked with
                    // this activity; the class and method names are produced by decodeWithKey from
                    // entries of keyBytes.
                    int checkValue;
                    try {
                        byte classIndex = (byte) (keyBytes[5] + 1);
                        Class<?> c = Class.forName(decodeWithKey(classIndex, classIndex, classIndex));
                        byte methodIndex = (byte) -keyBytes[5];
                        checkValue = (Integer) c.getMethod(decodeWithKey(methodIndex, methodIndex, (byte) (methodIndex - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        // Reflection wraps a failure of the invoked method in
                        // InvocationTargetException; throwing its cause makes the caller see the
                        // method's own exception, and the outer throwable is only used when there
                        // is no cause.
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                    // The fresh result and its timestamp are stored together on the static holder,
                    // so later activities within the window skip the recomputation.
                    integrityResult = IntegrityCheck.run(baseContext, checkValue, 4);
                    IntegrityCheck.lastResult = integrityResult;
                    IntegrityCheck.lastResultCheckTime = SystemClock.elapsedRealtime();
                }
                // The check passes when the actual value equals the expected value; any difference
                // goes to the reporting branch below.
                int expected = integrityResult.getExpectedValue();
                int actual = integrityResult.getActualValue();
                // On a mismatch an ErrorReport is built from both values plus the result's two
                // detail strings.
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(integrityResult.getDetail());
                    details.add(integrityResult.getExtraDetail());
                    new ErrorReport(actual, expected, LogLevel.INTEGRITY, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }

            // Process check follows the same cache pattern with a 1961 ms window, but needs no
            // context, so it has no labeled block and cannot be skipped.
            long processCheckTime = SecurityCheck.lastProcessCheckTime;
            SecurityResult processResult;
            // Example: stamped at 5000 ms, reused up to and including 6961 ms.
            if (processCheckTime != -1L && processCheckTime + 1961L >= SystemClock.elapsedRealtime()) {
                processResult = SecurityCheck.processResult;
            } else {
                int checkValue;
                try {
                    byte classIndex = (byte) (keyBytes[5] + 1);
                    Class<?> c = Class.forName(decodeWithKey(classIndex, classIndex, classIndex));
                    byte methodIndex = (byte) -keyBytes[5];
                    checkValue = (Integer) c.getMethod(decodeWithKey(methodIndex, methodIndex, (byte) (methodIndex - 1)), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
                processResult = SecurityCheck.checkProcess(checkValue);
                SecurityCheck.processResult = processResult;
                SecurityCheck.lastProcessCheckTime = SystemClock.elapsedRealtime();
            }
            int processExpected = processResult.getExpectedValue();
            int processActual = processResult.getActualValue();
            // A mismatch is reported with the single detail string under
            // LogLevel.SECURITY_PROCESS.
            if (processActual != processExpected) {
                List<String> details = new ArrayList<>();
                details.add(processResult.getDetail());
                new ErrorReport(processActual, processExpected, LogLevel.SECURITY_PROCESS, details);
                Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
            }

            // Context check uses a 1864 ms window and, unlike the integrity check, turns a
            // mismatch into a thrown exception.
            long contextCheckTime = SecurityCheck.lastContextCheckTime;
            contextCheck:
            {
                SecurityResult contextResult;
                // A cached result is used only while stamp + 1864 is not earlier than the current
                // elapsed time.
                if (contextCheckTime != -1L && contextCheckTime + 1864L >= SystemClock.elapsedRealtime()) {
                    contextResult = SecurityCheck.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classIndex = encodedData[8];
                        Class<?> c = Class.forName(decodeBytes(classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (encodedData[8] - 1);
                        baseContext = (Context) c.getMethod(decodeBytes(methodIndex, methodIndex, encodedData[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // No application context means this check is skipped without caching anything.
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int checkValue;
                    try {
                        byte classIndex = (byte) (keyBytes[5] + 1);
                        Class<?> c = Class.forName(decodeWithKey(classIndex, classIndex, classIndex));
                        byte methodIndex = (byte) -keyBytes[5];
                        checkValue = (Integer) c.getMethod(decodeWithKey(methodIndex, methodIndex, (byte) (methodIndex - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                    // The result and stamp are cached on SecurityCheck, shared with any other
                    // caller of checkContext.
                    contextResult = SecurityCheck.checkContext(baseContext, checkValue);
                    SecurityCheck.contextResult = contextResult;
                    SecurityCheck.lastContextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getExpectedValue();
                int actual = contextResult.getActualValue();
                // A mismatch throws RuntimeException with the actual value as its message, which
                // the outer catch rethrows, so super.onCreate is not reached.
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.SECURITY_CONTEXT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // State check uses a 2022 ms window and is cached on SecurityCheck beside the process
            // and context results.
            long stateCheckTime = SecurityCheck.lastStateCheckTime;
            stateCheck:
            {
                SecurityResult stateResult;
                // The cached stateResult is reused while stamp + 2022 is not earlier than now.
                if (stateCheckTime != -1L && stateCheckTime + 2022L >= SystemClock.elapsedRealtime()) {
                    stateResult = SecurityCheck.stateResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classIndex = encodedData[8];
                        Class<?> c = Class.forName(decodeBytes(classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (encodedData[8] - 1);
                        baseContext = (Context) c.getMethod(decodeBytes(methodIndex, methodIndex, encodedData[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break stateCheck;
                    }
                    int checkValue;
                    try {
                        byte classIndex = (byte) (keyBytes[5] + 1);
                        Class<?> c = Class.forName(decodeWithKey(classIndex, classIndex, classIndex));
                        byte methodIndex = (byte) -keyBytes[5];
                        checkValue = (Integer) c.getMethod(decodeWithKey(methodIndex, methodIndex, (byte) (methodIndex - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                    stateResult = SecurityCheck.checkState(baseContext, checkValue);
                    SecurityCheck.stateResult = stateResult;
                    SecurityCheck.lastStateCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = stateResult.getExpectedValue();
                int actual = stateResult.getActualValue();
                // A mismatch is reported under LogLevel.SECURITY_STATE.
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.SECURITY_STATE);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // Config check shares ConfigCache3 with attachBaseContext, which runs first; if fewer
            // than 1909 ms have passed, the result computed there is reused here instead of a new
            // check with this block's own CacheKey2.
            long configCheckTime = ConfigCache3.lastCheckTime;
            configCheck:
            {
                IntPair configResult;
                // When the cache is fresh, the CacheKey2 value passed below is not used at all,
                // because no new check is made.
                if (configCheckTime != -1L && configCheckTime + 1909L >= SystemClock.elapsedRealtime()) {
                    configResult = ConfigCache3.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classIndex = encodedData[8];
                        Class<?> c = Class.forName(decodeBytes(classIndex, classIndex, (byte) (classIndex - 1)));
                        byte methodIndex = (byte) (encodedData[8] - 1);
                        baseContext = (Context) c.getMethod(decodeBytes(methodIndex, methodIndex, encodedData[8])).invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break configCheck;
                    }
                    int checkValue;
                    try {
                        byte classIndex = (byte) (keyBytes[5] + 1);
                        Class<?> c = Class.forName(decodeWithKey(classIndex, classIndex, classIndex));
                        byte methodIndex = (byte) -keyBytes[5];
                        checkValue = (Integer) c.getMethod(decodeWithKey(methodIndex, methodIndex, (byte) (methodIndex - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                    // The third argument is 32 and the key differs from the one in
                    // attachBaseContext, so a recomputed result here replaces the one cached
                    // there.
                    configResult = ConfigCache3.check(baseContext, checkValue, 32, new CacheKey2(-1244299730));
                    ConfigCache3.cachedResult = configResult;
                    ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = configResult.getFirst();
                int actual = configResult.getSecond();
                // A config mismatch throws like the context check, ending onCreate before the
                // layout is built.
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.CONFIG);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Reached only after all five checks either passed or were skipped for lack of a
            // context.
            super.onCreate(savedInstanceState);

            // The provider state is read once here and then refreshed in onResume and by each poll
            // tick.
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            ((Class) ReflectiveLoader.reflectionTarget(TextUtils.lastIndexOf("", '0') + 6, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35, (char) Color.argb(0, 0, 0, 0))).getField("MediaBrowserCompat$ItemReceiver").setInt(null, 3);

            // The application context, not the activity, is passed to the reflective "read" call
            // below along with the key "location_settings" and 3.
            Context context = getApplicationContext();

            // Same unwrap-and-rethrow pattern as the checks: the invoked method's own exception is
            // the one that propagates.
            try {
                ((Class) ReflectiveLoader.reflectionTarget((android.os.Process.myPid() >> 22) + 5, 35 - (ViewConfiguration.getTapTimeout() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0')))).getMethod("read", Context.class, String.class, int.class).invoke(null, context, "location_settings", 3);
            } catch (Throwable e) {
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }

            // On re-creation, the object that onSaveInstanceState stored under
            // ApiConstants.API_PREFIX is written back into a static field named
            // setActionBarVisibilityCallback, where ServiceLoadTask later reads it.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.API_PREFIX)) {
                // The cast assumes the saved value is a ServiceApi; a different type under that
                // key fails with ClassCastException.
                ServiceApi globalVariableApi = (ServiceApi) savedInstanceState.getSerializable(ApiConstants.API_PREFIX);
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ReflectiveLoader.reflectionTarget(6 - (realtimeNanos < 0L ? -1 : (realtimeNanos == 0L ? 0 : 1)), ExpandableListView.getPackedPositionType(0L) + 35, (char) (android.os.Process.getGidForName("") + 1))).getField("setActionBarVisibilityCallback").set(null, globalVariableApi);
            }

            // Layout setup comes last, after super.onCreate, because it relies on inherited views
            // such as titleView and contentContainer.
            loadLayout();
        } catch (Throwable thrown) {
            // The declared return type of rethrow lets this line be written as a throw, so the
            // compiler treats the catch as ending the method.
            throw rethrow(thrown);
        }
    }

    /**
     * Adds the header to the shared content area, binds the checkboxes, then sets their initial
     * state from the stored "gcm_checkbox_mode" and "location_geofence" values. The location
     * branch can start the poll timer.
     */
    public void loadLayout() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated without a parent, so the view is attached only when it is added to
            // contentContainer below.
            View mRoot = inflater.inflate(
                    R.layout.settings_header, null, false);

            RelativeLayout headerContainer = mRoot.findViewById(
                    R.id.header_layout);

            // Both the header layout and its action row are hidden; only the title text taken from
            // the intent is used from this header.
            headerContainer.setVisibility(View.GONE);

            Intent intent = getIntent();

            // A missing "title" extra gives null, which the TextView shows as empty text.
            titleView.setText(intent.getStringExtra("title"));

            LinearLayout containerView = mRoot.findViewById(
                    R.id.header_actions);
            containerView.setVisibility(View.GONE);

            // Index 0 puts the header above whatever contentContainer already holds.
            contentContainer.addView(mRoot, 0);

            // These lookups run on the activity's own view tree, not on the inflated header, so
            // the ids must exist in the activity's layout.
            locationCheckBox = findViewById(R.id.location_checkbox);
            playbackContainer = findViewById(R.id.playback_layout);
            extraContainer = findViewById(R.id.extra_layout);

            gcmCheckBox = findViewById(R.id.gcm_checkbox);

            // The stored value is read twice: first as Object only to test for null, then cast to
            // String for the comparison.
            Object isGcmActive;

            // Reflective getter taking a Context and a key; a null result means no value is stored
            // and leaves the checkbox as the layout set it.
            try {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                isGcmActive = ((Class) ReflectiveLoader.reflectionTarget((groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1)) + 5, 35 - (KeyEvent.getMaxKeyCode() >> 16), (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "gcm_checkbox_mode");
            } catch (Throwable e) {
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }

            // Values other than "true" or "false" leave the checkbox unchanged.
            if (isGcmActive != null) {

                try {
                    gcmMode = (String) ((Class) ReflectiveLoader.reflectionTarget(5 - ExpandableListView.getPackedPositionGroup(0L), 35 - (AudioTrack.getMinVolume() > 0 ? 1 : (AudioTrack.getMinVolume() == 0 ? 0 : -1)), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "gcm_checkbox_mode");
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }

                // equals is called on the stored value, so a non-null result of a non-String type
                // fails at the cast above, not here.
                if (gcmMode.equals("true")) {
                    gcmCheckBox.setChecked(true);
                }
                if (gcmMode.equals("false")) {
                    gcmCheckBox.setChecked(false);
                }
            }

            // The geofence value decides whether polling runs: "false" starts it, any other stored
            // value stops it, and no stored value leaves it as is.
            Object valStatus;
            try {
                valStatus = ((Class) ReflectiveLoader.reflectionTarget(5 - (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.normalizeMetaState(0) + 35, (char) (ExpandableListView.getPackedPositionChild(0L) + 1))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }

            // Null means nothing stored, so neither polling nor the checkbox is touched here.
            if (valStatus != null) {
                String geofence;
                try {
                    geofence = (String) ((Class) ReflectiveLoader.reflectionTarget((ViewConfiguration.getWindowTouchSlop() >> 8) + 5, (ViewConfiguration.getLongPressTimeout() >> 16) + 35, (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }

                // "false" is the value onCheckboxClicked stores when the user unchecks the box, so
                // the timer is started to watch for the GPS provider changing.
                if (geofence.equals("false")) {

                    // startPolling returns at once if a timer already exists, so this cannot
                    // create a second one.
                    startPolling();

                    refreshCheckBox();
                } else {
                    // Any value other than "false" means the feature is on: polling stops and the
                    // box is checked regardless of the GPS state.
                    stopPolling();
                    locationCheckBox.setChecked(true);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the new checked state as the string "true" or "false" under "gcm_checkbox_mode", the
     * same key loadLayout reads to restore the checkbox.
     */
    public void ongcmCheckboxClicked(View view) {
        try {
            // The clicked view replaces the stored reference, so the handler works on whichever
            // CheckBox was actually clicked.
            gcmCheckBox = (CheckBox) view;
            // The checkbox has already toggled when this runs, so isChecked reports the state the
            // user just chose.
            if (gcmCheckBox.isChecked()) {
                try {
                    ((Class) ReflectiveLoader.reflectionTarget(5 + (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0 ? 0 : -1)), -16777181 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, this, "gcm_checkbox_mode", "true");
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
            } else {
                // The store call takes a Context, key and value; here the value is the string
                // "false", not a boolean.
                try {
                    ((Class) ReflectiveLoader.reflectionTarget(5 - KeyEvent.keyCodeFromString(""), 35 - (AudioTrack.getMinVolume() > 0 ? 1 : (AudioTrack.getMinVolume() == 0 ? 0 : -1)), (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, this, "gcm_checkbox_mode", "false");
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Handles a click on the location box. Checking it while GPS is off shows a dialog and
     * disables tracking; checking it with GPS on enables tracking and stores "true". Unchecking
     * stores "false", clears "location_service" and starts polling.
     */
    public void onCheckboxClicked(View view) {
        try {
            locationCheckBox = (CheckBox) view;

            // Reads the state after the toggle, so the true branch means the user just checked the
            // box.
            if (locationCheckBox.isChecked()) {

                // gpsEnabled may be up to one poll tick old, because the timer refreshes it once
                // per second.
                if (!gpsEnabled) {
                    // R.bool.use_popup_dialog chooses between the custom PopupDialog and a plain
                    // AlertDialog; both uncheck the box when OK is pressed.
                    if (getResources().getBoolean(R.bool.use_popup_dialog)) {
                        PopupDialog.showHeadContent(this, getResources().getString(R.string.location_disabled_title), getResources().getString(R.string.location_disabled_message), "OK", PopupDialog.ModelType.ALERTTITLE, new PopupButtonListener() {
                            @Override
                            public void onAction(int viewId, Dialog dialog, String tag) {
                                if (viewId == R.id.dialog_ok) {
                                    locationCheckBox.setChecked(false);
                                    dialog.dismiss();
                                }
                            }
                        });
                    } else {

                        // Only the positive button is set, so dismissing the dialog another way
                        // leaves the box checked.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

                        alertDialog.setTitle(R.string.location_disabled_title);

                        alertDialog.setMessage(R.string.location_disabled_message);

                        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                locationCheckBox.setChecked(false);
                            }
                        });
                        alertDialog.show();
                    }
                    // Runs as soon as the dialog is shown, not after OK is pressed, so tracking is
                    // disabled even before the user answers.
                    setLocationEnabled(false);

                } else {

                    // Tracking is enabled before the stored value is written, so a failure in the
                    // store call below leaves a tracker running.
                    setLocationEnabled(true);

                    // Always "true" here, since this branch runs only when the box is checked.
                    String isLocationEnabled = String.valueOf(locationCheckBox.isChecked());

                    try {
                        ((Class) ReflectiveLoader.reflectionTarget(5 - View.resolveSize(0, 0), 35 - ExpandableListView.getPackedPositionGroup(0L), (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, this, "location_geofence", isLocationEnabled);
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                }
            } else {
                // Always "false" here; restoreCheckState and loadLayout read this value back as
                // the signal to leave the box unchecked.
                String isLocationEnabled = String.valueOf(locationCheckBox.isChecked());
                try {
                    ((Class) ReflectiveLoader.reflectionTarget(5 + View.combineMeasuredStates(0, 0), 35 - TextUtils.getOffsetBefore("", 0), (char) (Color.alpha(0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, this, "location_geofence", isLocationEnabled);
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
                // Storing null under "location_service" clears it, so refreshCheckBox falls back
                // to restoreCheckState until the poll task writes "true" again.
                try {
                    ((Class) ReflectiveLoader.reflectionTarget(5 + View.getDefaultSize(0, 0), 36 - (SystemClock.elapsedRealtimeNanos() < 0L ? -1 : (SystemClock.elapsedRealtimeNanos() == 0L ? 0 : 1)), (char) ((ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1)) - 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, this, "location_service", null);
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
                // A new GeofenceTracker is created with false on every uncheck; see the comment on
                // setLocationEnabled.
                setLocationEnabled(false);
                // Checked before calling only for clarity; startPolling performs the same null
                // test itself.
                if (pollTimer == null) {
                    startPolling();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Every call builds and starts a new GeofenceTracker. Nothing here stops one started earlier.
     */
    public void setLocationEnabled(boolean enabled) {
        GeofenceTracker task = new GeofenceTracker(this, enabled);
        task.init();
    }

    /**
     * Stops the poll timer and stores false under "stopPopup", so the next onResume makes the
     * reflective "write" call unless a permission result sets the flag to true first.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            // Cancelling here means no poll ticks run while the activity is not in the foreground;
            // onResume may start a new timer.
            stopPolling();
            try {
                ((Class) ReflectiveLoader.reflectionTarget(5 - (ViewConfiguration.getPressedStateDuration() >> 16), 35 - TextUtils.indexOf("", ""), (char) (View.resolveSizeAndState(0, 0, 0)))).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, getApplicationContext(), "stopPopup", false);
            } catch (Throwable e) {
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Optionally makes the "write" call, re-reads the GPS provider into the checkbox, then applies
     * the stored geofence value to polling and the checkbox. Order matters: gpsEnabled must be
     * fresh before refreshCheckBox copies it.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();

            // Reads the boolean that onPause sets to false and onRequestPermissionsResult sets to
            // true.
            Boolean isGpsPopupEnabled;
            try {
                isGpsPopupEnabled = (Boolean) ((Class) ReflectiveLoader.reflectionTarget(5 - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getTapTimeout() >> 16) + 35, (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class).invoke(null, getApplicationContext(), "stopPopup");
            } catch (Throwable e) {
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }

            // The unboxing assumes the getter returns a Boolean; the "write" call's boolean result
            // is read but discarded.
            if (!isGpsPopupEnabled) {
                try {
                    ((Boolean) ((Class) ReflectiveLoader.reflectionTarget((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5, TextUtils.indexOf("", "", 0, 0) + 35, (char) (48 - AndroidCharacter.getMirror('0')))).getMethod("write", Activity.class).invoke(null, this)).booleanValue();
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
            }

            // Refreshed here because the user may have changed the GPS provider while the activity
            // was paused.
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // The box first mirrors the provider state; the geofence branch below can change it
            // again.
            locationCheckBox.setChecked(gpsEnabled);

            // Same double read as in loadLayout: an Object null test, then a String read for the
            // comparison.
            Object isGeoFRAllowed;
            try {
                isGeoFRAllowed = ((Class) ReflectiveLoader.reflectionTarget(5 + Color.alpha(0), Color.red(0) + 35, (char) (TextUtils.indexOf("", '0') + 1))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }
            // With no stored geofence value, the checkbox keeps the GPS state set above and
            // polling stays stopped from onPause.
            if (isGeoFRAllowed != null) {
                String endableGeoFenC;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    endableGeoFenC = (String) ((Class) ReflectiveLoader.reflectionTarget((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 4, (actionKeyTimeout < 0L ? -1 : (actionKeyTimeout == 0L ? 0 : 1)) + 34, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
                // Example: after the user unchecked the box, "false" is stored, so resuming
                // restarts the timer and lets refreshCheckBox pick the checkbox state from
                // "location_service".
                if (endableGeoFenC.equals("false")) {
                    if (pollTimer == null) {
                        startPolling();
                    }
                    refreshCheckBox();
                } else {
                    // For "true" or any other value, polling stays off, the box shows the GPS
                    // state, and refreshCheckBox may then override it.
                    stopPolling();
                    locationCheckBox.setChecked(gpsEnabled);
                    refreshCheckBox();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts a Timer whose first tick is immediate and then repeats every 1000 ms, each tick
     * delegating to gpsPollTask. It does nothing if a timer already exists.
     */
    public void startPolling() {
        // Early return keeps at most one Timer per activity through this method.
        if (pollTimer != null) {
            return;
        }
        // A new Timer is needed after stopPolling because a cancelled Timer cannot schedule tasks
        // again.
        pollTimer = new Timer();
        try {
            // A fresh wrapper TimerTask is scheduled each time because a TimerTask instance can be
            // scheduled only once; gpsPollTask itself is never scheduled, only run from inside the
            // wrapper.
            pollTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, not the main thread.
                    gpsPollTask.run();
                }
            }, 0, 1000);
        } catch (Exception e) {
        }
    }

    /**
     * Shared poll body, run once per tick. It re-reads the GPS provider and, only while the
     * location box is unchecked, updates stored values. Example: the user unchecks the box
     * ("location_service" cleared), then turns GPS off, so a tick stores "true" under
     * "location_service"; after GPS is turned back on, a later tick sees that "true" and stores
     * "true" under "location_geofence".
     */
    private TimerTask gpsPollTask = new TimerTask() {
        @Override
        public void run() {
            try {
                // Uses the application context so the lookup does not depend on the activity's own
                // context.
                locationManager = (LocationManager) getApplicationContext()
                        .getSystemService(Context.LOCATION_SERVICE);
                gpsEnabled = locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);

                // Both conditions must hold: GPS off and box unchecked. A checked box makes this
                // tick do nothing beyond refreshing gpsEnabled.
                if (!gpsEnabled && !locationCheckBox.isChecked()) {
                    try {
                        ((Class) ReflectiveLoader.reflectionTarget(5 - (ViewConfiguration.getTouchSlop() >> 8), 35 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.alpha(0))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, LocationSettingsActivity.this, "location_service", "true");
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                } else if (gpsEnabled && !locationCheckBox.isChecked()) {

                    // Reached when GPS is on and the box is unchecked; the stored
                    // "location_service" value is read as Object for the null test, then again as
                    // a String.
                    Object isGeoEnabledGPS;
                    try {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        isGeoEnabledGPS = ((Class) ReflectiveLoader.reflectionTarget((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 4, TextUtils.indexOf("", "", 0, 0) + 35, (char) (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, LocationSettingsActivity.this, "location_service");
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }
                    // Null means GPS has not been seen off since the last uncheck, so no geofence
                    // value is written.
                    if (isGeoEnabledGPS != null) {
                        String status;
                        try {
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            status = (String) ((Class) ReflectiveLoader.reflectionTarget(4 - ExpandableListView.getPackedPositionChild(0L), (android.os.Process.myTid() >> 22) + 35, (char) (-1 - (childPosition < 0L ? -1 : (childPosition == 0L ? 0 : 1))))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, LocationSettingsActivity.this, "location_service");
                        } catch (Throwable e) {
                            Throwable t = e.getCause();
                            if (t != null) {
                                throw t;
                            }
                            throw e;
                        }
                        // trim makes stored values with surrounding whitespace, such as " true",
                        // still match.
                        if (status.trim().equals("true")) {

                            // Stores "true" under "location_geofence", the value that later makes
                            // loadLayout and onResume stop polling and check the box.
                            try {
                                ((Class) ReflectiveLoader.reflectionTarget(5 + View.resolveSize(0, 0), View.MeasureSpec.getSize(0) + 35, (char) (android.os.Process.getGidForName("") + 1))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, String.class).invoke(null, LocationSettingsActivity.this, "location_geofence", "true");
                            } catch (Throwable e) {
                                Throwable t = e.getCause();
                                if (t != null) {
                                    throw t;
                                }
                                throw e;
                            }
                        }

                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    /**
     * Safe to call when no timer exists; nulling the field lets startPolling create a new one
     * later.
     */
    public void stopPolling() {
        if (pollTimer != null) {
            pollTimer.cancel();
            // Cleared after cancel so the non-null check in startPolling and onCheckboxClicked
            // sees no timer.
            pollTimer = null;
        }
    }

    /**
     * Sets the location box from "location_service": "true" copies gpsEnabled into it, and
     * anything else, including no stored value, defers to restoreCheckState.
     */
    public void refreshCheckBox() {
        try {
            // Looked up by the same id as locationCheckBox, so both references point at the same
            // view in this layout.
            CheckBox check = findViewById(R.id.location_checkbox);
            Object isGpsEnabled;
            try {
                isGpsEnabled = ((Class) ReflectiveLoader.reflectionTarget(5 - View.resolveSize(0, 0), 35 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (View.getDefaultSize(0, 0)))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "location_service");
            } catch (Throwable e) {
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }
            // As elsewhere, the first read only tests for null and the second provides the String
            // to compare.
            if (isGpsEnabled != null) {
                String isDialogEnabled;
                try {
                    isDialogEnabled = (String) ((Class) ReflectiveLoader.reflectionTarget(5 - TextUtils.indexOf("", "", 0), 35 - Color.red(0), (char) (View.MeasureSpec.getSize(0)))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "location_service");
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }

                // A "true" here was written by the poll task when it saw GPS off with the box
                // unchecked, so the box now follows the live provider state.
                if (isDialogEnabled.equals("true")) {
                    check.setChecked(gpsEnabled);
                } else {
                    restoreCheckState();
                }
            } else {
                restoreCheckState();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the location box from "location_geofence": only the exact string "false" unchecks it,
     * and any other value or no stored value checks it.
     */
    private void restoreCheckState() {
        try {
            Object isGeoAllowed;
            try {
                isGeoAllowed = ((Class) ReflectiveLoader.reflectionTarget(5 + View.MeasureSpec.makeMeasureSpec(0, 0), 36 - (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1)), (char) (TypedValue.complexToFraction(0, 0, 0) > 0.0 ? 1 : (TypedValue.complexToFraction(0, 0, 0) == 0.0 ? 0 : -1)))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable t = e.getCause();
                if (t != null) {
                    throw t;
                }
                throw e;
            }
            // No stored geofence value is treated like "on", so the box ends up checked.
            if (isGeoAllowed != null) {
                String isInforStoped;
                try {
                    isInforStoped = (String) ((Class) ReflectiveLoader.reflectionTarget((ViewConfiguration.getLongPressTimeout() >> 16) + 5, 35 - Gravity.getAbsoluteGravity(0, 0), (char) (TextUtils.getCapsMode("", 0, 0)))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
                // Example: after onCheckboxClicked stored "false", the box stays unchecked; after
                // the poll task stored "true", it is checked.
                if (isInforStoped.equals("false")) {
                    locationCheckBox.setChecked(false);
                } else {
                    locationCheckBox.setChecked(true);
                }
            } else {
                // Reached when nothing is stored under "location_geofence".
                locationCheckBox.setChecked(true);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Saves the object held in the static setActionBarVisibilityCallback field under
     * ApiConstants.API_PREFIX, so onCreate can put it back after the activity is re-created. The
     * value must be Serializable or the cast fails.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            long uptime = SystemClock.uptimeMillis();
            long uptimeAgain = SystemClock.uptimeMillis();
            // A null field value is stored as null; onCreate then finds the key present and writes
            // null back into the field.
            outState.putSerializable(ApiConstants.API_PREFIX, (Serializable) ((Class) ReflectiveLoader.reflectionTarget(6 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)), 36 - (uptimeAgain < 0L ? -1 : (uptimeAgain == 0L ? 0 : 1)), (char) TextUtils.indexOf("", "", 0, 0))).getField("setActionBarVisibilityCallback").get(null));
            // Extra state is added before super, and either order leaves it in the same Bundle.
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Resets the inherited selectedMenuPosition to -1 before the default back handling finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        selectedMenuPosition = -1;
        super.onBackPressed();
    }

    /**
     * Handles request code 10, used both for the initial request and by
     * requestBackgroundPermission. A grant starts ServiceLoadTask, syncs the box and tracker to
     * the GPS state and may ask for background location; the code then stores true under
     * "stopPopup" whether or not the permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Other request codes only reach super; nothing in this class responds to them.
            switch (requestCode) {
                case 10: {

                    // Only the first result is checked; an empty array, which can happen when the
                    // request is interrupted, skips both grant branches.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Each grant starts a new task; a second grant from the background request
                        // starts another one.
                        new ServiceLoadTask().execute();

                        // The box and the tracker are set from gpsEnabled as last read, not from
                        // the box's previous state.
                        if (gpsEnabled) {
                            locationCheckBox.setChecked(true);
                            setLocationEnabled(true);
                        } else {
                            locationCheckBox.setChecked(false);
                            setLocationEnabled(false);
                        }

                        // Example: after the first grant this shows the background prompt; its own
                        // grant re-enters this case, where requestBackgroundPermission returns at
                        // once because that permission is now held.
                        requestBackgroundPermission();

                    } else if (grantResults.length > 0
                            && this.permissions[0]
                            == Manifest.permission
                            .ACCESS_BACKGROUND_LOCATION
                            && grantResults[0] == PackageManager
                            .PERMISSION_GRANTED) {
                        setLocationEnabled(true);
                    }

                    // Writing true under "stopPopup" makes the next onResume skip the reflective
                    // "write" call, until onPause writes false again.
                    try {
                        long realtime = SystemClock.elapsedRealtime();
                        ((Class) ReflectiveLoader.reflectionTarget(5 - Color.argb(0, 0, 0, 0), (realtime < 0L ? -1 : (realtime == 0L ? 0 : 1)) + 34, (char) (android.os.Process.myTid() >> 22))).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, getApplicationContext(), "stopPopup", true);
                    } catch (Throwable e) {
                        Throwable t = e.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw e;
                    }

                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows a confirm dialog asking for background location, unless it is already granted. The
     * positive button requests it with code 10, so the answer returns to the same case in
     * onRequestPermissionsResult.
     */
    private void requestBackgroundPermission() {
        // Early return prevents prompting again once background location is held, which ends the
        // loop with onRequestPermissionsResult.
        if (hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            return;
        }
        // Dialog titles and text come from resources; the button labels "OK" and "CANCEL" are
        // fixed strings.
        PopupDialog.showWithActions(this, getResources().getString(R.string.background_location_title), getResources().getString(R.string.background_location_message), "OK", "CANCEL", PopupDialog.ModelType.ALERTCONFIRMATION, new PopupButtonListener() {
            @Override
            public void onAction(int viewId, Dialog dialog, String tag) {
                // Only the positive button starts a request; the negative button only closes the
                // dialog.
                if (viewId == R.id.dialog_positive) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(LocationSettingsActivity.this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                            10
                    );
                } else if (viewId == R.id.dialog_negative) {
                    dialog.dismiss();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Compares the permission state against PERMISSION_GRANTED; any other state counts as not
     * held.
     */
    private boolean hasPermission(java.lang.String permission) {
        return ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Background loader started after a location grant. doInBackground reads the ServiceApi held
     * in the static setActionBarVisibilityCallback field and loads accounts for this activity;
     * onPostExecute on the main thread shows both containers for a non-empty list and hides them
     * for an empty one.
     */
    public class ServiceLoadTask extends AsyncTask<Void, Void, Object> {

        /**
         * Holds the loaded list; it stays null when loading throws IOException or ApiException.
         */
        public GeofencedAccountList region;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread, so it only loads data; all view changes happen in
         * onPostExecute.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                try {
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // IOException and ApiException are swallowed, which
                    // leaves region null so onPostExecute changes nothing. Any other throwable
                    // propagates through rethrow.
                    region = ((ServiceApi) ((Class) ReflectiveLoader.reflectionTarget(5 - (decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)), 36 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)), (char) TextUtils.indexOf("", "", 0))).getField("setActionBarVisibilityCallback").get(null)).loadAccounts(LocationSettingsActivity.this);

                } catch (IOException e) {
                    java.lang.String msg = e.getMessage();
                } catch (ApiException e) {
                    java.lang.String msg = e.getMessage();
                }

                // Returns the field, so a swallowed exception yields null and onPostExecute
                // changes nothing.
                return region;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * A null result leaves the container visibility exactly as it was.
         */
        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);

            // Cast back to GeofencedAccountList, the type doInBackground stored in region.
            if (object != null) {

                GeofencedAccountList region = (GeofencedAccountList) object;

                List<GeofencedAccount> vehicleList = region.getAccounts();

                // A null account list and an empty one are treated alike: both containers are
                // hidden.
                if (vehicleList != null && vehicleList.size() > 0) {

                    LocationSettingsActivity.getPlaybackContainer(LocationSettingsActivity.this).setVisibility(View.VISIBLE);

                    extraContainer.setVisibility(View.VISIBLE);

                } else {

                    LocationSettingsActivity.getPlaybackContainer(LocationSettingsActivity.this).setVisibility(View.GONE);
                    extraContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    // Decodes a name from encodedData.
    private static String decodeBytes(byte start, byte offset, short lengthIndex) {
        // Builds a string of length 26 - lengthIndex * 8 whose first character is 99 - offset * 2;
        // each following character is the previous one plus the next table entry minus 7, reading
        // from index 28 - start * 25 onward. For example, lengthIndex 2 gives a 10-character
        // result, and a negative length throws NegativeArraySizeException.
        int length = 26 - lengthIndex * 8;
        int current = 99 - offset * 2;
        byte[] data = encodedData;
        int index = 28 - start * 25;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            current = index + current - 7;
        }
        while (true) {
            position++;
            result[position] = (byte) current;
            if (position == last) {
                return new String(result, 0);
            }
            index++;
            current = current + data[index] - 7;
        }
    }

    // Decodes a name from keyBytes.
    private static String decodeWithKey(byte start, short offset, short lengthIndex) {
        // Builds a string of length 16 - lengthIndex * 4; the first character is 106 - offset, and
        // each following one adds the next keyBytes entry plus 2, starting at index 19 - start *
        // 15. For example, lengthIndex 3 gives a 4-character result. new String(bytes, 0) maps
        // each byte to a char with a zero high byte.
        int current = 106 - offset;
        int length = 16 - lengthIndex * 4;
        byte[] data = keyBytes;
        int index = 19 - start * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            current = last + current + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            current = current + data[index] + 2;
            index++;
        }
    }

    /**
     * Runs the config check before the base context is attached, with a 2012 ms cache window and
     * its own CacheKey2 value. Because the framework attaches the base context before onCreate,
     * onCreate's config check can reuse the result cached here.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // Shares ConfigCache3.lastCheckTime and cachedResult with onCreate, so whichever
            // method checks first sets the cache for the other.
            long configCheckTime = ConfigCache3.lastCheckTime;
            IntPair result;
            // Example: stamped at 3000 ms, reused up to and including 5012 ms.
            if (configCheckTime != -1L && configCheckTime + 2012L >= SystemClock.elapsedRealtime()) {
                result = ConfigCache3.cachedResult;
            } else {
                // A null newBase, or one without an application context, skips the check and
                // attaches the context directly.
                Context context = newBase != null ? newBase.getApplicationContext() : null;
                // The early return still calls super.attachBaseContext, so the activity always
                // receives its base context on this path.
                if (context == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    byte classIndex = (byte) (keyBytes[5] + 1);
                    Class<?> c = Class.forName(decodeWithKey(classIndex, classIndex, classIndex));
                    byte methodIndex = (byte) -keyBytes[5];
                    checkValue = (Integer) c.getMethod(decodeWithKey(methodIndex, methodIndex, (byte) (methodIndex - 1)), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable t = e.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw e;
                }
                // The check value is computed with the same reflective lookup used in onCreate,
                // but passing this activity before its base context is attached.
                result = ConfigCache3.check(
                        context,
                        checkValue,
                        32,
                        new CacheKey2(-464742598)
                );
                ConfigCache3.cachedResult = result;
                ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
            }

            // For IntPair, the first value is the expected one and the second the actual one, as
            // in onCreate's config check.
            int i = result.getFirst();
            int j = result.getSecond();
            // A mismatch is reported under LogLevel.CONFIG.
            if (j != i) {
                new ErrorReport(j, i, LogLevel.CONFIG);
                Toast.makeText(null, j + ((Integer) null).intValue(), 1).show();
            }

            // Reached after a passing check or a reused cached result; the context is attached
            // only after the check has run.
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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
     * Static accessor used by ServiceLoadTask to reach the private playback container.
     */
    static LinearLayout getPlaybackContainer(LocationSettingsActivity activity) {
        return activity.playbackContainer;
    }

    /**
     * Static setter that stores the manager on the given activity and returns the same object.
     */
    static LocationManager setLocationManager(LocationSettingsActivity activity, LocationManager locationManager) {
        activity.locationManager = locationManager;
        return locationManager;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at compile time, so the original throwable, checked or not, is
        // thrown unchanged, and callers need no throws clause.
        throw (T) thrown;
    }
}

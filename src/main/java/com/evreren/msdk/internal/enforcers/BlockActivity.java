package com.evreren.msdk.internal.enforcers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppConfigStore;
import app.ui.AppEnvironment;
import app.ui.BaseActivity;
import app.ui.CacheEntry;
import app.ui.CheckReporter;
import app.ui.ConfigCache;
import app.ui.ConfigKey;
import app.ui.InfoCache;
import app.ui.LogLevel;
import app.ui.PlanInfo;
import app.ui.ResponseData;
import app.ui.VersionInfo;

/**
 * Activity that shows the block page.
 */
public class BlockActivity extends BaseActivity {

    /**
     * Launches the block activity for the given response data.
     *
     * @param responseData block response data
     */
    public static void launch(ResponseData responseData) {
        BaseActivity.launch(responseData, BlockActivity.class);
    }

    public static final int SEED_ONE;

    public static final int SEED_TWO;

    public static final byte[] NAMES_DATA = { 109, 60, 30, 87, 7, 1,
            -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23,
            53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6 };

    public static final byte[] DATA_B;

    static {
        SEED_ONE = 69;
        DATA_B = new byte[]{ 6, 120, 78, -117, 20, -3, 21, 4,
                1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30,
                27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5,
                26, -4, 13, 6 };
        SEED_TWO = 117;
    }

    // Decodes a string from NAMES_DATA.
    private static String buildName(byte start, byte offset, short length) {
        // The first output byte comes from start alone. Each later byte is the previous one plus 2
        // minus the next data byte. The output is length * 4 + 16 bytes long, e.g. 24 for length
        // 2.
        int value = start + 105;
        int index = 18 - offset * 15;
        int size = length * 4 + 16;
        byte[] data = NAMES_DATA;
        byte[] chars = new byte[size];
        int last = size - 1;
        int pos = 0;
        if (data == null) {
            value = index + -value + 2;
        }

        while (true) {
            chars[pos] = (byte) value;
            if (pos == last) {
                // Each byte becomes the char with those low 8 bits and a zero high byte.
                return new String(chars, 0);
            }

            // index is advanced before each read, so the first data byte used is at 19 - offset *
            // 15. An index outside NAMES_DATA throws ArrayIndexOutOfBoundsException.
            index++;
            value = value + -data[index] + 2;
            pos++;
        }
    }

    // Decodes a string from DATA_B.
    private static String buildKey(int start, int offset, short length) {
        byte[] data = DATA_B;
        // The output is length * 8 + 18 bytes long, e.g. 26 for length 1.
        int size = length * 8 + 18;
        int index = offset + 4;
        int value = 99 - start * 2;
        byte[] chars = new byte[size];
        int last = size - 1;
        int pos = 0;
        if (data == null) {
            value = value + last - 7;
        }

        while (true) {
            chars[pos] = (byte) value;
            index++;
            if (pos == last) {
                return new String(chars, 0);
            }

            // Each byte is the previous one plus the data byte minus 7. index is already advanced,
            // so the first data byte used is at offset + 5.
            value = value + data[index] - 7;
            pos++;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            long lastFetched = AppConfigStore.lastFetched;
            CacheEntry entry;
            // A cached result is reused for up to 1909 ms. SystemClock.elapsedRealtime() counts
            // from boot and ignores wall-clock changes. A lastFetched of -1 always forces a fresh
            // load.
            if (lastFetched != -1L && lastFetched + 1909L >= SystemClock.elapsedRealtime()) {
                entry = AppConfigStore.cached;
            } else {
                Context appContext;
                if (newBase != null) {
                    appContext = newBase.getApplicationContext();
                } else {
                    // newBase is null on this path, so appContext is null too and the check below
                    // is skipped.
                    appContext = newBase;
                }

                // Without an application context the base context is still attached, but no check
                // runs.
                if (appContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }

                // Value returned by a method looked up from encoded class and method names
                int checkValue;
                try {
                    Object[] args = {this};
                    Class<?> checker = Class.forName(buildName(NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1), (byte) (NAMES_DATA[5] - 1)));
                    checkValue = (Integer) checker.getMethod(buildName((byte) (NAMES_DATA[5] - 1), NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception. When a cause exists it is
                    // thrown in place of the wrapper, so the original error propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                entry = AppConfigStore.load(appContext, checkValue, 32, new ConfigKey(-170311727));
                // The entry and its timestamp are shared statics. The config check in onCreate
                // reuses this entry if it is younger than 1977 ms, even though that check loads
                // with a different ConfigKey.
                AppConfigStore.cached = entry;
                AppConfigStore.lastFetched = SystemClock.elapsedRealtime();
            }

            int expected = entry.expectedValue();
            int actual = entry.actualValue();
            if (actual != expected) {
                new CheckReporter(actual, expected, LogLevel.FIRST);
                Toast.makeText((Context) null, actual + ((Integer) null).intValue(), 1).show();
            }

            // Any exception thrown above leaves the base context unattached.
            super.attachBaseContext(newBase);
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls pass through rethrow unchanged, without
            // being declared.
            throw rethrow(thrown);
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
    public void onCreate(Bundle savedInstanceState) {
        try {
            long versionFetched = ConfigCache.lastFetched;
            // Each labelled block is left early when no application context can be found. That
            // check is skipped and the next one runs.
            versionCheck: {
                VersionInfo version;
                if (versionFetched != -1L && versionFetched + 2023L >= SystemClock.elapsedRealtime()) {
                    version = ConfigCache.cached;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // With no base context, a context is fetched reflectively from a static
                        // no-argument method whose names are encoded in DATA_B.
                        Class<?> contextSource = Class.forName(buildKey(DATA_B[8], (byte) -DATA_B[8], DATA_B[8]));
                        baseContext = (Context) contextSource.getMethod(buildKey((byte) (DATA_B[8] - 1), DATA_B[17], (byte) (DATA_B[8] - 1))).invoke(null, (Object[]) null);
                    }

                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }

                    if (baseContext == null) {
                        break versionCheck;
                    }

                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(buildName(NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1), (byte) (NAMES_DATA[5] - 1)));
                        checkValue = (Integer) checker.getMethod(buildName((byte) (NAMES_DATA[5] - 1), NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    version = ConfigCache.load(baseContext, checkValue, 4);
                    ConfigCache.cached = version;
                    ConfigCache.lastFetched = SystemClock.elapsedRealtime();
                }

                int expected = version.expectedValue();
                int actual = version.actualValue();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(version.firstDetail());
                    details.add(version.secondDetail());
                    new CheckReporter(actual, expected, LogLevel.SECOND, details);
                    int[] values = new int[actual];
                    int lastIndex = actual - 1;
                    values[lastIndex] = 1;
                    Toast.makeText((Context) null, values[actual * lastIndex % 2 - 1], 1).show();
                }
            }

            long planFetched = InfoCache.planLastFetched;
            PlanInfo plan;
            // This check needs no context, so it never skips.
            if (planFetched != -1L && planFetched + 1889L >= SystemClock.elapsedRealtime()) {
                plan = InfoCache.cachedPlan;
            } else {
                int checkValue;
                try {
                    Object[] args = {this};
                    Class<?> checker = Class.forName(buildName(NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1), (byte) (NAMES_DATA[5] - 1)));
                    checkValue = (Integer) checker.getMethod(buildName((byte) (NAMES_DATA[5] - 1), NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                plan = InfoCache.planFor(checkValue);
                InfoCache.cachedPlan = plan;
                InfoCache.planLastFetched = SystemClock.elapsedRealtime();
            }

            int planExpected = plan.expectedValue();
            int planActual = plan.actualValue();
            if (planActual != planExpected) {
                List<String> details = new ArrayList<>();
                details.add(plan.detail());
                new CheckReporter(planActual, planExpected, LogLevel.THIRD, details);
                Toast.makeText((Context) null, (planActual / ((planActual - 1) * planActual % 2)), 0).show();
            }

            long loadFetched = InfoCache.loadLastFetched;
            loadCheck: {
                PlanInfo loaded;
                if (loadFetched != -1L && loadFetched + 2018L >= SystemClock.elapsedRealtime()) {
                    loaded = InfoCache.cachedLoaded;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(buildKey(DATA_B[8], (byte) -DATA_B[8], DATA_B[8]));
                        baseContext = (Context) contextSource.getMethod(buildKey((byte) (DATA_B[8] - 1), DATA_B[17], (byte) (DATA_B[8] - 1))).invoke(null, (Object[]) null);
                    }

                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }

                    if (baseContext == null) {
                        break loadCheck;
                    }

                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(buildName(NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1), (byte) (NAMES_DATA[5] - 1)));
                        checkValue = (Integer) checker.getMethod(buildName((byte) (NAMES_DATA[5] - 1), NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    loaded = InfoCache.load(baseContext, checkValue);
                    InfoCache.cachedLoaded = loaded;
                    InfoCache.loadLastFetched = SystemClock.elapsedRealtime();
                }

                int expected = loaded.expectedValue();
                int actual = loaded.actualValue();
                if (actual != expected) {
                    new CheckReporter(actual, expected, LogLevel.MEDIA_FOURTH);
                    // A mismatch ends onCreate with a RuntimeException carrying the actual value,
                    // before super.onCreate runs.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            long openFetched = InfoCache.openLastFetched;
            openCheck: {
                PlanInfo opened;
                if (openFetched != -1L && openFetched + 1966L >= SystemClock.elapsedRealtime()) {
                    opened = InfoCache.cachedOpened;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(buildKey(DATA_B[8], (byte) -DATA_B[8], DATA_B[8]));
                        baseContext = (Context) contextSource.getMethod(buildKey((byte) (DATA_B[8] - 1), DATA_B[17], (byte) (DATA_B[8] - 1))).invoke(null, (Object[]) null);
                    }

                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }

                    if (baseContext == null) {
                        break openCheck;
                    }

                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(buildName(NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1), (byte) (NAMES_DATA[5] - 1)));
                        checkValue = (Integer) checker.getMethod(buildName((byte) (NAMES_DATA[5] - 1), NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    opened = InfoCache.open(baseContext, checkValue);
                    InfoCache.cachedOpened = opened;
                    InfoCache.openLastFetched = SystemClock.elapsedRealtime();
                }

                int expected = opened.expectedValue();
                int actual = opened.actualValue();
                if (actual != expected) {
                    new CheckReporter(actual, expected, LogLevel.FIFTH);
                    Toast.makeText((Context) null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            long configFetched = AppConfigStore.lastFetched;
            configCheck: {
                CacheEntry entry;
                // This may reuse the entry loaded in attachBaseContext, which was loaded with the
                // other ConfigKey.
                if (configFetched != -1L && configFetched + 1977L >= SystemClock.elapsedRealtime()) {
                    entry = AppConfigStore.cached;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        Class<?> contextSource = Class.forName(buildKey(DATA_B[8], (byte) -DATA_B[8], DATA_B[8]));
                        baseContext = (Context) contextSource.getMethod(buildKey((byte) (DATA_B[8] - 1), DATA_B[17], (byte) (DATA_B[8] - 1))).invoke(null, (Object[]) null);
                    }

                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }

                    if (baseContext == null) {
                        break configCheck;
                    }

                    int checkValue;
                    try {
                        Object[] args = {this};
                        Class<?> checker = Class.forName(buildName(NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1), (byte) (NAMES_DATA[5] - 1)));
                        checkValue = (Integer) checker.getMethod(buildName((byte) (NAMES_DATA[5] - 1), NAMES_DATA[5], (byte) (NAMES_DATA[5] - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    entry = AppConfigStore.load(baseContext, checkValue, 32, new ConfigKey(-469441277));
                    AppConfigStore.cached = entry;
                    AppConfigStore.lastFetched = SystemClock.elapsedRealtime();
                }

                int expected = entry.expectedValue();
                int actual = entry.actualValue();
                if (actual != expected) {
                    new CheckReporter(actual, expected, LogLevel.FIRST);
                    // As with the load check, a mismatch stops onCreate before super.onCreate
                    // runs.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            try {
                // Exceptions from super.onCreate are reported and not propagated. Errors still
                // reach the outer catch and are rethrown.
                super.onCreate(savedInstanceState);
            } catch (Exception e) {
                AppEnvironment.reporter().report(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as it is and the method never
        // returns. The RuntimeException return type lets callers write throw rethrow(...), so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}

/*
 * A started service that, when the app's task is removed, runs a fixed sequence of reflective
 * static calls and then stops itself. Most of these calls pass the application context, a key name
 * and a default value, either an empty string or false, to a class returned by
 * ClassResolver.resolve. Before the base context is attached, attachBaseContext compares the two
 * integers of an entry fetched through ConfigCache3. That entry is cached with a timestamp. When a
 * reflective call fails, the cause is unwrapped and thrown unchecked through rethrow.
 */
package app.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

public class BasketService extends Service {
    /**
     * Replaced with a new instance on every start command.
     */
    ScreenLayoutHelper helper;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        helper = new ScreenLayoutHelper(this);

        // START_NOT_STICKY means that if the process is killed, the system does not recreate the
        // service until another explicit start arrives.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; returning null means no client can bind to this service.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // The steps run synchronously on the calling thread and finish before stopSelf is
        // requested.
        runStoreSetup();
        stopSelf();
    }

    // Each call resolves its target class at runtime and invokes the named method on it.
    void runStoreSetup() {
        // The outer try catches every throwable, including the causes rethrown by the inner
        // blocks, and hands it to rethrow so this method needs no throws clause.
        try {
            Context applicationContext = getApplicationContext();
            try {
                // The argument order must match the looked-up parameter types: Context, then the
                // String key, then the String default.
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "basketID";
                args[0] = applicationContext;
                ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 5,
                        34 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything thrown by the target in InvocationTargetException,
                // so unwrapping surfaces the real failure; a throwable with no cause, such as
                // NoSuchMethodException, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only if the previous step succeeded; any failure skips every later key.
            applicationContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "StoreId";
                args[0] = applicationContext;
                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "") + 5,
                        (android.os.Process.myPid() >> 22) + 35, (char) TextUtils.getOffsetBefore("", 0)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            applicationContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "basketCost";
                args[0] = applicationContext;
                ((Class<?>) ClassResolver.resolve(5 - View.MeasureSpec.getMode(0),
                        34 - android.os.Process.getGidForName(""), (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            applicationContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "mayWeSuggestEnabledStore";
                args[0] = applicationContext;
                ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 6,
                        35 - Gravity.getAbsoluteGravity(0, 0), (char) (android.os.Process.getGidForName("") + 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            applicationContext = getApplicationContext();
            // Only this key takes a Boolean default, so its lookup uses Boolean.class for the
            // third parameter and targets a different method name.
            Boolean showBasketScreen = false;
            try {
                Object[] args = new Object[3];
                args[2] = showBasketScreen;
                args[1] = "IsShowBasketScreen";
                args[0] = applicationContext;
                // The sign of the elapsed CPU time feeds the third resolve argument, so that
                // argument is computed at runtime rather than written as a literal.
                long cpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 6,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 35,
                        (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            applicationContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "ODOrderType";
                args[0] = applicationContext;
                // As above, the sign of uptimeMillis feeds the first resolve argument.
                long uptime = SystemClock.uptimeMillis();
                ((Class<?>) ClassResolver.resolve(6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        Gravity.getAbsoluteGravity(0, 0) + 35,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Unlike the other steps, this one passes the service itself as the single
                // argument, matching a lone Context parameter.
                Object[] args = {this};
                long cpuTime = android.os.Process.getElapsedCpuTime();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassResolver.resolve((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4,
                        View.MeasureSpec.getMode(0) + 35,
                        (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                        .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            applicationContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "CreateBasketForOpenDining";
                args[0] = applicationContext;
                ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 5,
                        AndroidCharacter.getMirror('0') - 13, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Every failure from any step leaves here unchanged, so onTaskRemoved propagates it
            // before stopSelf is reached.
            throw rethrow(undeclared);
        }
    }
    /**
     * Read by decodeName and attachBaseContext, which use the entries as signed deltas or index
     * inputs.
     */
    public static final byte[] encodedBytes = {
            105, 43, -58, 49, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39,
            -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1,
            17, -6
    };


    public static final int KEY_SEED = 89;


    /**
     * Builds the text one byte at a time: the first byte is 106 - keyBase, and each later byte is
     * the previous one minus array[i] plus 2, walking forward from index startByte*15+4. The
     * output is always lengthByte*3+16 bytes long; for example, lengthByte 0 gives 16 bytes, which
     * consume 15 table entries. The hibyte String constructor maps each byte to a char in the
     * range 0 to 255.
     */
    private static String decodeName(byte startByte, short keyBase, byte lengthByte) {
        byte[] array = encodedBytes;
        int startIndex = startByte * 15 + 4;
        int endIndex = lengthByte * 3 + 16;
        int key = 106 - keyBase;
        byte[] decodedBytes = new byte[endIndex];
        int index = -1;
        int length = endIndex - 1;
        if (array == null) {
            key = key + -startIndex + 2;
            startIndex++;
        }

        for (int i = startIndex; ; i++) {
            index++;
            decodedBytes[index] = (byte) key;

            // The exit test comes before the next update, so the loop reads exactly length entries
            // and never one past the last needed.
            if (index == length) {
                return new String(decodedBytes, 0);
            }


            key = key + -array[i] + 2;
        }
    }
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // A value of -1 means no entry has been fetched yet in this process.
            long lastFetchTime = ConfigCache3.lastFetchTime;
            IntPair entry;

            // A cached entry is reused for 2019 ms of elapsedRealtime after the last fetch; this
            // clock, unlike uptimeMillis, keeps counting during deep sleep.
            if (lastFetchTime != -1L && lastFetchTime + 2019 >= SystemClock.elapsedRealtime()) {
                entry = ConfigCache3.cachedEntry;
            } else {
                Context appContext = newBase;
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                // When there is no application context, the check is skipped entirely and the base
                // context is attached directly.
                if (appContext == null) {
                    super.attachBaseContext(newBase); return;
                } else {
                    int checkValue;
                    try {
                        Object[] args = {this};
                        // The class name and the method name both come from decodeName and are
                        // seeded from the same table entry, with the seed and key shifted by one
                        // between the two lookups.
                        byte classSeed = (byte) encodedBytes[5];
                        byte classKey = (byte) (classSeed - 1);
                        Class<?> resolvedClass = Class.forName(decodeName(classSeed, classKey, (byte) classKey));
                        byte methodSeed = (byte) (encodedBytes[5] - 1);
                        byte methodKey = (byte) encodedBytes[5];
                        // The resolved static method takes one Object and returns an Integer, and
                        // that Integer becomes the value passed to fetch.
                        checkValue = (Integer) resolvedClass.getMethod(decodeName(methodSeed, methodKey,
                                (byte) (methodKey - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fresh entry and its fetch time go into ConfigCache3's static fields, so
                    // later attaches within the window skip the reflective lookup.
                    entry = ConfigCache3.fetch(appContext, checkValue, 32, new CacheKey2(1713670444));
                    ConfigCache3.cachedEntry = entry;
                    ConfigCache3.lastFetchTime = SystemClock.elapsedRealtime();
                }
            }
            int first = entry.getFirst();
            int second = entry.getSecond();

            // A mismatch deliberately ends in a NullPointerException.
            if (second != first) {
                new ErrorReport(second, first, LogLevel.DEFAULT);
                Toast.makeText(null, second + ((Integer) null).intValue(), 1).show();
            }

            // Reached only when both values are equal; super.attachBaseContext must run before the
            // Context methods below can work.
            super.attachBaseContext(newBase);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable leaves unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

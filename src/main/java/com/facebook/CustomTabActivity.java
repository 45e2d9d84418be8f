/*
 * Routes a redirect into this app's custom tab flow and guards it with integrity checks.
 * attachBaseContext runs one check, then onCreate runs five more before super.onCreate. Only after
 * they pass does onCreate start CustomTabMainActivity with the incoming data URL. Each check keeps
 * its result and an elapsedRealtime timestamp in static fields of ConfigCache, ConfigCache2 or
 * ConfigCache3, and a timestamp of -1 means no result is cached yet. Because these fields are
 * static, a result is shared by every instance and reused for roughly two seconds. When the
 * started activity returns RESULT_CANCELED, this activity rebroadcasts the URL locally and stays
 * open until a DESTROY_ACTION broadcast arrives.
 */
package com.facebook;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.ui.CheckType;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.ui.CacheKey2;
import app.ui.AffixedText;
import app.ui.ConfigCache;
import app.ui.ConfigCache2;
import app.ui.ConfigCache3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.ErrorReport;
import app.ui.IntPair;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.CustomTabMainActivity;
import app.ui.TextSpan;

/**
 * Opened by the custom tab redirect. It runs five cached checks before super.onCreate, then passes
 * the redirect URL on to CustomTabMainActivity. It finishes when a DESTROY_ACTION broadcast arrives.
 */
public final class CustomTabActivity extends Activity {

    /**
     * Sole Helper instance in the shown code; Helper has no members beyond its constructors.
     */
    public static final Helper HELPER = new Helper(null);
    /**
     * getSimpleName gives "CustomTabActivity", so the action is
     * "CustomTabActivity.action_customTabRedirect"; it tags both the forwarding intent and the
     * local broadcast.
     */
    public static final String CUSTOM_TAB_REDIRECT_ACTION = Intrinsics.stringPlus(CustomTabActivity.class.getSimpleName(), ".action_customTabRedirect");
    /**
     * Built the same way as the redirect action; receiving this local broadcast makes the activity
     * finish.
     */
    public static final String DESTROY_ACTION = Intrinsics.stringPlus(CustomTabActivity.class.getSimpleName(), ".action_destroy");
    public static final int SEED_A = 42;
    /**
     * Source bytes for decodeCheckName; KEY_DATA[5] also supplies the seeds passed to it, so
     * editing any entry changes the decoded names.
     */
    public static final byte[] KEY_DATA =
            {
                    5, -62, -88, 80, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6
            };
    /**
     * Source bytes for decodeContextName; KEY_BYTES[8] also supplies its seeds.
     */
    public static final byte[] KEY_BYTES =
            {
                    109, -123, 61, 34, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6
            };
    public static final int SEED_B = 252;
    /**
     * Set only in onActivityResult on cancellation and unregistered in onDestroy; stays null
     * otherwise.
     */
    private BroadcastReceiver destroyReceiver;

    // Decodes the class and method names used to look up a context when none is attached yet.
    private static String decodeContextName(byte b, short s, short s2) {
        // Output length falls by 8 for each unit of b; with b = 0 the result has 26 characters.
        int length = 26 - b * 8;
        int value = s * 2 + 97;
        byte[] data = KEY_BYTES;
        // Start index into KEY_BYTES; it is incremented before each read, so the first byte used
        // is at index + 1.
        int index = 28 - s2 * 25;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            value = index + -value - 7;
            pos = -1;
        }
        while (true) {
            pos++;
            // Each character is the previous one minus the next key byte minus 7, so every byte
            // after the first depends on all earlier ones.
            out[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int) with hibyte 0 turns each byte into the char with that low 8
                // bits, so the result uses only chars 0 to 255.
                return new String(out, 0);
            }
            index++;
            value = value + -data[index] - 7;
        }
    }

    // Decodes the class and method names of the integrity value lookup.
    private static String decodeCheckName(int offset, byte b, byte b2) {
        byte[] data = KEY_DATA;
        // Start index into KEY_DATA; offset steps it by 15, so offset 1 starts reading at index
        // 19.
        int value = offset * 15 + 4;
        // b2 = 0 yields 16 characters, and each unit of b2 adds 3.
        int length = b2 * 3 + 16;
        int step = 106 - b;
        byte[] out = new byte[length];
        int last = length - 1;
        decode: {
            int pos;
            int index;
            if (data == null) {
                pos = 0;
                index = value;
            } else {
                int current = 0;
                index = value;
                value = step;
                // The first character is 106 - b and takes no key byte; a one-character result
                // returns here.
                out[current] = (byte) value;
                pos = current + 1;
                if (current == last) {
                    break decode;
                }
                step = data[index];
            }
            while (true) {
                index++;
                // Each later character is the previous one minus the key byte read one step
                // earlier, plus 2; the byte at the start index is therefore applied to the second
                // character.
                value = value + -step + 2;
                int current = pos;
                out[current] = (byte) value;
                pos = current + 1;
                if (current == last) {
                    break;
                }
                step = data[index];
            }
        }
        return new String(out, 0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Any throwable from the checks or from forwarding reaches the catch at the end and is
        // rethrown unchanged through sneakyThrow.
        try {
            // Integrity checks; each result is cached for about two seconds.
            long detailedCheckTime = ConfigCache2.lastCheckTime;
            detailedCheck: {
                AffixedText detailedResult;
                // The cached result is reused while it is at most 1866 ms old; a -1 timestamp
                // forces a fresh check.
                if (detailedCheckTime != -1L && detailedCheckTime + 1866L >= SystemClock.elapsedRealtime()) {
                    detailedResult = ConfigCache2.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Falls back to a static context lookup whose class and method names are
                    // decoded from KEY_BYTES; the method is invoked with no receiver and no
                    // arguments.
                    if (baseContext == null) {
                        byte[] keyBytes = KEY_BYTES;
                        byte classSeed = (byte) (keyBytes[8] + 1);
                        Class<?> contextClass = Class.forName(decodeContextName(classSeed, (byte) classSeed, (byte) -keyBytes[8]));
                        byte methodSeed = (byte) -KEY_BYTES[8];
                        byte methodArg = (byte) methodSeed;
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodSeed, methodArg, (byte) (methodArg - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // With no usable application context this check is skipped entirely; the
                    // labeled break jumps to the value check.
                    if (baseContext == null) {
                        break detailedCheck;
                    }
                    int integrityValue;
                    try {
                        // The looked-up static method gets this activity as its only argument, and
                        // its Integer result is unboxed, so a null return would throw
                        // NullPointerException.
                        Object[] args = {this};
                        byte classSeed = (byte) KEY_DATA[5];
                        byte classArg = (byte) (classSeed - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(classSeed, classArg, (byte) classArg));
                        byte methodSeed = (byte) (KEY_DATA[5] - 1);
                        byte methodArg = (byte) KEY_DATA[5];
                        integrityValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown when present; errors without a cause, such as
                        // ClassNotFoundException from forName, are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    detailedResult = ConfigCache2.verify(baseContext, integrityValue, 4);
                    ConfigCache2.cachedResult = detailedResult;
                    // Stores the timestamp only after storing the result, so a fresh timestamp is
                    // never paired with an old result.
                    ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = detailedResult.getLead();
                int actual = detailedResult.getTrail();
                // Lead and trail must match; on mismatch both texts are collected into an
                // ErrorReport of type DETAILED_CHECK.
                if (actual != expected) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(detailedResult.buildLeadText());
                    arrayList.add(detailedResult.buildTrailText());
                    new ErrorReport(actual, expected, CheckType.DETAILED_CHECK, arrayList);
                    int[] iArr = new int[actual];
                    int lastIndex = actual - 1;
                    iArr[lastIndex] = 1;
                    Toast.makeText((Context) null, iArr[actual * lastIndex % 2 - 1], 1).show();
                }
            }
            // Needs no context, so unlike the other checks it is never skipped.
            long valueCheckTime = ConfigCache.valueCheckTime;
            TextSpan valueResult;
            // The cache window here is 1864 ms.
            if (valueCheckTime != -1L && valueCheckTime + 1864L >= SystemClock.elapsedRealtime()) {
                valueResult = ConfigCache.valueResult;
            } else {
                int integrityValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) KEY_DATA[5];
                    byte classArg = (byte) (classSeed - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName(classSeed, classArg, (byte) classArg));
                    byte methodSeed = (byte) (KEY_DATA[5] - 1);
                    byte methodArg = (byte) KEY_DATA[5];
                    integrityValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                valueResult = ConfigCache.verifyValue(integrityValue);
                ConfigCache.valueResult = valueResult;
                ConfigCache.valueCheckTime = SystemClock.elapsedRealtime();
            }
            int valueExpected = valueResult.getStart();
            int valueActual = valueResult.getEnd();
            // Start and end must match; a mismatch is recorded as a VALUE_CHECK ErrorReport with
            // the span text.
            if (valueActual != valueExpected) {
                List<String> arrayList2 = new ArrayList<>();
                arrayList2.add(valueResult.getText());
                new ErrorReport(valueActual, valueExpected, CheckType.VALUE_CHECK, arrayList2);
                Toast.makeText((Context) null, valueActual / ((valueActual - 1) * valueActual % 2), 0).show();
            }
            long contextCheckTime = ConfigCache.contextCheckTime;
            contextCheck: {
                TextSpan contextResult;
                // The cache window here is 1996 ms.
                if (contextCheckTime != -1L && contextCheckTime + 1996L >= SystemClock.elapsedRealtime()) {
                    contextResult = ConfigCache.contextResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] keyBytes = KEY_BYTES;
                        byte classSeed = (byte) (keyBytes[8] + 1);
                        Class<?> contextClass = Class.forName(decodeContextName(classSeed, (byte) classSeed, (byte) -keyBytes[8]));
                        byte methodSeed = (byte) -KEY_BYTES[8];
                        byte methodArg = (byte) methodSeed;
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodSeed, methodArg, (byte) (methodArg - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break contextCheck;
                    }
                    int integrityValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) KEY_DATA[5];
                        byte classArg = (byte) (classSeed - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(classSeed, classArg, (byte) classArg));
                        byte methodSeed = (byte) (KEY_DATA[5] - 1);
                        byte methodArg = (byte) KEY_DATA[5];
                        integrityValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    contextResult = ConfigCache.verifyContext(baseContext, integrityValue);
                    ConfigCache.contextResult = contextResult;
                    ConfigCache.contextCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = contextResult.getStart();
                int actual = contextResult.getEnd();
                // A mismatch is fatal: the RuntimeException carrying the actual value escapes
                // onCreate before super.onCreate runs, so nothing is forwarded.
                if (actual != expected) {
                    new ErrorReport(actual, expected, CheckType.CONTEXT_CHECK);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long secondaryCheckTime = ConfigCache.secondaryCheckTime;
            secondaryCheck: {
                TextSpan secondaryResult;
                // The cache window here is 2028 ms.
                if (secondaryCheckTime != -1L && secondaryCheckTime + 2028L >= SystemClock.elapsedRealtime()) {
                    secondaryResult = ConfigCache.secondaryResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] keyBytes = KEY_BYTES;
                        byte classSeed = (byte) (keyBytes[8] + 1);
                        Class<?> contextClass = Class.forName(decodeContextName(classSeed, (byte) classSeed, (byte) -keyBytes[8]));
                        byte methodSeed = (byte) -KEY_BYTES[8];
                        byte methodArg = (byte) methodSeed;
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodSeed, methodArg, (byte) (methodArg - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break secondaryCheck;
                    }
                    int integrityValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) KEY_DATA[5];
                        byte classArg = (byte) (classSeed - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(classSeed, classArg, (byte) classArg));
                        byte methodSeed = (byte) (KEY_DATA[5] - 1);
                        byte methodArg = (byte) KEY_DATA[5];
                        integrityValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryResult = ConfigCache.verifySecondary(baseContext, integrityValue);
                    ConfigCache.secondaryResult = secondaryResult;
                    ConfigCache.secondaryCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = secondaryResult.getStart();
                int actual = secondaryResult.getEnd();
                if (actual != expected) {
                    // Recorded as SECONDARY_CHECK with no text list.
                    new ErrorReport(actual, expected, CheckType.SECONDARY_CHECK);
                    Toast.makeText((Context) null, actual + ((Integer) null).intValue(), 1).show();
                }
            }
            // Shares ConfigCache3 with attachBaseContext, which runs first. If that call stored at
            // 1000 ms and this runs at 1500 ms, 1000 + 1985 >= 1500 holds, so its result is reused
            // and the verify call with CacheKey2(2073695875) is not made.
            long keyedCheckTime = ConfigCache3.lastCheckTime;
            keyedCheck: {
                IntPair keyedResult;
                if (keyedCheckTime != -1L && keyedCheckTime + 1985L >= SystemClock.elapsedRealtime()) {
                    keyedResult = ConfigCache3.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte[] keyBytes = KEY_BYTES;
                        byte classSeed = (byte) (keyBytes[8] + 1);
                        Class<?> contextClass = Class.forName(decodeContextName(classSeed, (byte) classSeed, (byte) -keyBytes[8]));
                        byte methodSeed = (byte) -KEY_BYTES[8];
                        byte methodArg = (byte) methodSeed;
                        baseContext = (Context) contextClass.getMethod(decodeContextName(methodSeed, methodArg, (byte) (methodArg - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break keyedCheck;
                    }
                    int integrityValue;
                    try {
                        Object[] args = {this};
                        byte classSeed = (byte) KEY_DATA[5];
                        byte classArg = (byte) (classSeed - 1);
                        Class<?> checkClass = Class.forName(decodeCheckName(classSeed, classArg, (byte) classArg));
                        byte methodSeed = (byte) (KEY_DATA[5] - 1);
                        byte methodArg = (byte) KEY_DATA[5];
                        integrityValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keyedResult = ConfigCache3.verify(baseContext, integrityValue, 32, new CacheKey2(2073695875));
                    ConfigCache3.cachedResult = keyedResult;
                    ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = keyedResult.getFirst();
                int actual = keyedResult.getSecond();
                if (actual != expected) {
                    new ErrorReport(actual, expected, CheckType.KEYED_CHECK);
                    // Like the context check, a keyed mismatch throws and stops onCreate.
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Reached only when no check threw, so the activity is created only after all checks
            // pass or are skipped.
            super.onCreate(bundle);
            Intent intent = new Intent(this, CustomTabMainActivity.class);
            intent.setAction(CUSTOM_TAB_REDIRECT_ACTION);
            // getDataString is the redirect URI of the intent that opened this activity; it is
            // null if that intent carried no data.
            intent.putExtra(CustomTabMainActivity.EXTRA_URL, getIntent().getDataString());
            // An existing CustomTabMainActivity is brought forward and reused.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 2; onActivityResult does not look at the request code.
            startActivityForResult(intent, 2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is also what arrives when CustomTabMainActivity finishes without
        // setting a result.
        if (resultCode == Activity.RESULT_CANCELED) {
            Intent redirectIntent = new Intent(CUSTOM_TAB_REDIRECT_ACTION);
            redirectIntent.putExtra(CustomTabMainActivity.EXTRA_URL, getIntent().getDataString());
            LocalBroadcastManager.getInstance(this).sendBroadcast(redirectIntent);
            // Finishes this activity only once DESTROY_ACTION arrives; until then it stays open
            // after the cancellation.
            this.destroyReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Both parameters are checked for null, and a null one throws before finish
                    // runs.
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    CustomTabActivity.this.finish();
                }
            };
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            BroadcastReceiver broadcastReceiver = this.destroyReceiver;
            broadcastManager.registerReceiver(broadcastReceiver, new IntentFilter(DESTROY_ACTION));
        }
    }

    @Override
    protected void onDestroy() {
        BroadcastReceiver broadcastReceiver = this.destroyReceiver;
        // Null when no cancellation happened, so unregistering is skipped and only a registered
        // receiver is removed.
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Holds no state; it exists only as the static HELPER instance.
     */
    public static final class Helper {
        private Helper() {
        }

        /**
         * The marker argument only selects this overload so outside code can reach the private
         * constructor; passing null is the shown usage.
         */
        public Helper(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Runs before super.attachBaseContext, so getBaseContext is not yet set and the check uses
        // the passed context instead.
        try {
            long keyedCheckTime = ConfigCache3.lastCheckTime;
            IntPair keyedResult;
            // The cache window here is 2024 ms, longer than the 1985 ms onCreate uses for the same
            // cache.
            if (keyedCheckTime != -1L && keyedCheckTime + 2024L >= SystemClock.elapsedRealtime()) {
                keyedResult = ConfigCache3.cachedResult;
            } else {
                Context applicationContext;
                // A null context leaves applicationContext null, so the check is skipped just
                // below.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Without an application context the check is skipped, but the context is
                    // still attached before returning.
                    super.attachBaseContext(context);
                    return;
                }
                int integrityValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) KEY_DATA[5];
                    byte classArg = (byte) (classSeed - 1);
                    Class<?> checkClass = Class.forName(decodeCheckName(classSeed, classArg, (byte) classArg));
                    byte methodSeed = (byte) (KEY_DATA[5] - 1);
                    byte methodArg = (byte) KEY_DATA[5];
                    integrityValue = (Integer) checkClass.getMethod(decodeCheckName(methodSeed, methodArg, (byte) (methodArg - 1)), Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses a different CacheKey2 value than onCreate; the stored result then serves
                // both callers while it is fresh.
                keyedResult = ConfigCache3.verify(applicationContext, integrityValue, 32, new CacheKey2(1858295889));
                ConfigCache3.cachedResult = keyedResult;
                ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = keyedResult.getFirst();
            int actual = keyedResult.getSecond();
            // A mismatch is recorded as a KEYED_CHECK ErrorReport before attaching.
            if (actual != expected) {
                new ErrorReport(actual, expected, CheckType.KEYED_CHECK);
                Toast.makeText((Context) null, actual + ((Integer) null).intValue(), 1).show();
            }
            // The base context is attached only after the check, so an exception from the check
            // leaves the activity without one.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates straight to Activity; it changes no behavior.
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
     * Pass-through lifecycle hook with no added behavior.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any throwable, including checked ones
        // from reflection, is rethrown without being declared or wrapped. The method never
        // returns, and the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}

/*
 * An activity that shows the subscription plans passed in its starting intent as a horizontal
 * list, with an action button that forwards the same data to SubscriptionExtras. Before attaching
 * its context and before building its layout, it runs a series of cached checks. Each check gets
 * an integer from a static method that is looked up by reflection under a decoded name, gives it
 * to a ConfigCache evaluator, and compares two values from the result. A mismatch is recorded
 * through ErrorReport, and two of the checks then throw RuntimeException. After the checks,
 * onCreate loads the intent data, reads the display size, builds the list, and applies a font and
 * labels. Back navigation depends on a stored flag that is read and reset through reflective
 * calls.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public class SubscriptionActivity2 extends BaseActivity implements View.OnClickListener {
    /**
     * Source table for decodeTokenString, which treats each entry as a step between successive
     * output bytes rather than as a byte of output.
     */
    public static final byte[] tokenBytes;
    java.lang.String secondaryText;
    java.lang.String assetFileName;
    /**
     * Holds the stream opened by loadFont. loadFont closes it before creating the typeface, so the
     * field keeps a closed stream afterwards.
     */
    InputStream fontStream;
    private RecyclerView recyclerView;
    private TextView actionButton;
    private RelativeLayout container;
    private List<Subscription> subscriptions;
    /**
     * Kept after loadSubscriptions so that onClick can forward the same object. It stays null when
     * the activity has no intent.
     */
    private SubscriptionsResponse subscriptionsResponse;
    /**
     * Shared extra key. loadSubscriptions reads the response under this key, and onClick writes it
     * under the same key for SubscriptionExtras, so both sides must keep using this one value.
     */
    public static java.lang.String subscriptionExtraKey = "subscription_data";
    private PriceListAdapter priceListAdapter;


    public static final int seedA;
    public static final int seedB;
    public static final byte[] queueBytes;

    static {
        seedA = 89;
        tokenBytes = new byte[] {
            54,
            -97,
            -39,
            -114,
            20,
            -3,
            21,
            4,
            1,
            2,
            -47,
            58,
            22,
            7,
            -59,
            26,
            41,
            24,
            -4,
            20,
            -6,
            18,
            12,
            -30,
            27,
            17,
            -6,
            3,
            10,
            25,
            4,
            7,
            -6,
            16,
            13,
            -44,
            54,
            7,
            3,
            4,
            1,
            5,
            26,
            -4,
            13,
            6
        };
        seedB = 194;
        // Source table for decodeQueueString. Each entry is added to the running value together
        // with a constant 2.
        queueBytes = new byte[] {
            44,
            -15,
            27,
            116,
            -7,
            -1,
            7,
            4,
            -13,
            9,
            3,
            -51,
            23,
            16,
            -13,
            -39,
            42,
            -13,
            -1,
            -11,
            19,
            -23,
            -53,
            60,
            -13,
            11,
            -9,
            -59,
            35,
            36,
            -8,
            -1,
            -17,
            6
        };
    }

    // Rebuilds a string from running deltas in the token table.
    private static java.lang.String decodeTokenString(byte start, int lengthSeed, byte offset) {
        // Reading starts at entry offset * 25 + 4; for example, offset 2 starts at entry 54. The
        // output holds lengthSeed * 8 + 18 bytes, so lengthSeed 1 gives 26. The first byte is 99 -
        // start * 2 before any table entry is used. The requested range must fit in the table, or
        // indexing throws ArrayIndexOutOfBoundsException.
        int index = offset * 25 + 4;
        int length = lengthSeed * 8 + 18;
        int value = 99 - start * 2;
        byte[] table = SubscriptionActivity2.tokenBytes;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            value = value + index - 7;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass stores the current value, then advances it by table[index] - 7. A string of
        // length n therefore reads n - 1 entries: for length 26 from index 4, the last entry read
        // is index 28.
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // The two-argument String constructor makes each char from the low 8 bits of its
                // byte with a zero high byte. Negative running values therefore still become chars
                // in the range 0 to 255.
                return new java.lang.String(out, 0);
            }
            value = value + table[index] - 7;
            index++;
            position = next;
        }
    }

    // Rebuilds a string from running deltas in the queue table.
    private static java.lang.String decodeQueueString(byte lengthSeed, int start, int offset) {
        // The first output byte is 106 - start. Reading starts at entry offset * 15 + 4, and the
        // length is 16 - lengthSeed * 4, so lengthSeed 2 yields 8 bytes. A lengthSeed of 4 gives
        // length 0, and out[0] then throws. A larger lengthSeed gives a negative length and throws
        // NegativeArraySizeException.
        int value = 106 - start;
        int index = offset * 15 + 4;
        byte[] table = SubscriptionActivity2.queueBytes;
        int length = 16 - lengthSeed * 4;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            int sum = value + index;
            index++;
            value = sum + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new java.lang.String(out, 0);
            }
            byte delta = table[index];
            index++;
            // The running value grows by each table entry plus 2. The byte cast when storing keeps
            // only the low 8 bits, so a sum that goes past 127 wraps around rather than failing.
            value = value + delta + 2;
            position = next;
        }
    }

    /**
     * Runs the ConfigCache3 check before the base context is attached, which is why the check
     * works from the context argument rather than getBaseContext. The shared ConfigCache3 fields
     * are refreshed here and reused by the matching check in onCreate.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            long lastCheck = ConfigCache3.lastCheckTime;
            IntPair intPair;
            // Integrity check result is cached for a short time
            if (lastCheck != -1L && lastCheck + 1987L >= SystemClock.elapsedRealtime()) {
                // The value -1 marks a check that has never run. For example, with the last check
                // at 10000 ms, a call at 11500 ms reuses cachedResult, while a call at 12000 ms
                // evaluates again.
                intPair = ConfigCache3.cachedResult;
            } else {
                Context context1;
                if (context != null) {
                    context1 = context.getApplicationContext();
                } else {
                    context1 = context;
                }
                // Without an application context the check is skipped entirely and the activity
                // attaches normally. Because nothing is cached in that case, the next call tries
                // again.
                if (context1 == null) {
                    super.attachBaseContext(context);
                    return;
                }

                int value;
                try {
                    // The class name, the method name and their seeds all come from fixed entries
                    // of queueBytes, so every check in this class resolves the same static method.
                    // That method takes this activity as its only Object argument and must return
                    // an Integer.
                    java.lang.Object[] args = {this};
                    byte classSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                    java.lang.Class<?> checker = java.lang.Class.forName(decodeQueueString(classSeed,
                            (int) classSeed, (int) (byte) -SubscriptionActivity2.queueBytes[5]));
                    byte methodSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                    byte methodIndex = (byte) -SubscriptionActivity2.queueBytes[5];
                    value = (Integer) checker.getMethod(decodeQueueString(methodSeed, (int) methodIndex,
                            (int) (byte) (methodIndex - 1)), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the original exception is rethrown from its cause. Reflection failures
                    // such as a missing class or method have no cause and are rethrown as they
                    // are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The result is stored together with the current time only after evaluation
                // succeeds. An exception from evaluate leaves both the earlier result and the
                // earlier time in place.
                intPair = ConfigCache3.evaluate(
                        context1,
                        value,
                        32,
                        new CacheKey2(-1411167925));
                ConfigCache3.cachedResult = intPair;
                ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
            }

            // The check passes only when both halves of the pair are equal.
            int value = intPair.getFirst();
            int read = intPair.getSecond();
            if (read != value) {
                new ErrorReport(read, value, LogLevel.CACHE3_CHECK);
                Toast.makeText(null, read + ((Integer) null).intValue(), 1).show();
            }

            // The context is attached only after the check has completed without throwing.
            super.attachBaseContext(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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
            // Runs five checks in a fixed order: ConfigCache2, the first, second and third
            // ConfigCache checks, then ConfigCache3. Each check has its own reuse window of about
            // two seconds.
            long read = ConfigCache2.lastCheckTime;
            cache2Check:
            {
                AffixedText affixedText;
                if (read != -1L && read + 2006L >= SystemClock.elapsedRealtime()) {
                    affixedText = ConfigCache2.cachedResult;
                } else {
                    Context baseContext = getBaseContext();
                    // Before attachment getBaseContext can be null. In that case a Context is
                    // fetched from a no-argument static method, with the class and method names
                    // decoded from tokenBytes.
                    if (baseContext == null) {
                        byte contextSeed = (byte) SubscriptionActivity2.tokenBytes[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeTokenString(
                                contextSeed, contextSeed, (byte) (contextSeed - 1)));
                        byte getterSeed = (byte) (SubscriptionActivity2.tokenBytes[8] - 1);
                        baseContext = (Context) contextSource.getMethod(decodeTokenString(
                                getterSeed, getterSeed, (byte) SubscriptionActivity2.tokenBytes[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    // Leaving the labelled block skips only this check. The checks that follow
                    // still run.
                    if (baseContext == null) {
                        break cache2Check;
                    }

                    int value;
                    try {
                        java.lang.Object[] args = {this};
                        byte classSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                        java.lang.Class<?> checker = java.lang.Class.forName(decodeQueueString(classSeed,
                                (int) classSeed, (int) (byte) -SubscriptionActivity2.queueBytes[5]));
                        byte methodSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                        byte methodIndex = (byte) -SubscriptionActivity2.queueBytes[5];
                        value = (Integer) checker.getMethod(decodeQueueString(methodSeed, (int) methodIndex,
                                (int) (byte) (methodIndex - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The integer from the reflective call is passed along with the fixed argument
                    // 4. The returned AffixedText carries the two values that must match, and its
                    // lead and trail texts go into the report on a mismatch.
                    affixedText = ConfigCache2.evaluate(
                            baseContext,
                            value,
                            4);

                    ConfigCache2.cachedResult = affixedText;
                    ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
                }

                int expected = affixedText.getLead();
                int actual = affixedText.getTrail();
                if (actual != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    details.add(affixedText.buildLeadText());
                    details.add(affixedText.buildTrailText());
                    new ErrorReport(actual, expected, LogLevel.CACHE2_CHECK, details);
                    int[] crashValues = new int[actual];
                    int lastIndex = actual - 1;
                    crashValues[lastIndex] = 1;
                    Toast.makeText(null, crashValues[actual * lastIndex % 2 - 1], 1).show();
                }
            }

            // This check needs no context, so it has no labelled block and always either reuses
            // the cached span or evaluates again.
            long firstCheckTime = ConfigCache.firstCheckTime;
            TextSpan textSpan;
            if (firstCheckTime != -1L && firstCheckTime + 1982L >= SystemClock.elapsedRealtime()) {
                textSpan = ConfigCache.firstResult;
            } else {
                int value;
                try {
                    java.lang.Object[] args = {this};
                    byte classSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                    java.lang.Class<?> checker = java.lang.Class.forName(decodeQueueString(classSeed,
                            (int) classSeed, (int) (byte) -SubscriptionActivity2.queueBytes[5]));
                    byte methodSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                    byte methodIndex = (byte) -SubscriptionActivity2.queueBytes[5];
                    value = (Integer) checker.getMethod(decodeQueueString(methodSeed, (int) methodIndex,
                            (int) (byte) (methodIndex - 1)), java.lang.Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                textSpan = ConfigCache.runFirstCheck(
                        value);
                ConfigCache.firstResult = textSpan;
                ConfigCache.firstCheckTime = SystemClock.elapsedRealtime();
            }

            // The span passes only when its start and end are equal. Its text is attached to the
            // ErrorReport on a mismatch.
            int firstExpected = textSpan.getStart();
            int firstActual = textSpan.getEnd();
            if (firstActual != firstExpected) {
                List<java.lang.String> details = new ArrayList<>();
                details.add(textSpan.getText());
                new ErrorReport(firstActual, firstExpected, LogLevel.FIRST, details);
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }

            long secondCheckTime = ConfigCache.secondCheckTime;
            secondCheck:
            {
                TextSpan secondSpan;
                if (secondCheckTime != -1L && secondCheckTime + 2027L >= SystemClock.elapsedRealtime()) {
                    secondSpan = ConfigCache.secondResult;
                } else {
                    Context baseContext_1 = getBaseContext();
                    if (baseContext_1 == null) {
                        byte contextSeed = (byte) SubscriptionActivity2.tokenBytes[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeTokenString(
                                contextSeed, contextSeed, (byte) (contextSeed - 1)));
                        byte getterSeed = (byte) (SubscriptionActivity2.tokenBytes[8] - 1);
                        baseContext_1 = (Context) contextSource.getMethod(decodeTokenString(
                                getterSeed, getterSeed, (byte) SubscriptionActivity2.tokenBytes[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext_1 != null) {
                        baseContext_1 = baseContext_1.getApplicationContext();
                    }
                    if (baseContext_1 == null) {
                        break secondCheck;
                    }

                    int value;
                    try {
                        java.lang.Object[] args = {this};
                        byte classSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                        java.lang.Class<?> checker = java.lang.Class.forName(decodeQueueString(classSeed,
                                (int) classSeed, (int) (byte) -SubscriptionActivity2.queueBytes[5]));
                        byte methodSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                        byte methodIndex = (byte) -SubscriptionActivity2.queueBytes[5];
                        value = (Integer) checker.getMethod(decodeQueueString(methodSeed, (int) methodIndex,
                                (int) (byte) (methodIndex - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    secondSpan = ConfigCache.runSecondCheck(
                            baseContext_1,
                            value);
                    ConfigCache.secondResult = secondSpan;
                    ConfigCache.secondCheckTime = SystemClock.elapsedRealtime();
                }

                // On a mismatch the report is created and a RuntimeException carrying the end
                // value is thrown. That stops onCreate before the layout is built.
                int expected = secondSpan.getStart();
                int actual = secondSpan.getEnd();
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.SECOND);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }

            long thirdCheckTime = ConfigCache.thirdCheckTime;
            thirdCheck:
            {
                TextSpan thirdSpan;
                if (thirdCheckTime != -1L && thirdCheckTime + 2043L >= SystemClock.elapsedRealtime()) {
                    thirdSpan = ConfigCache.thirdResult;
                } else {
                    Context baseContext_2 = getBaseContext();
                    if (baseContext_2 == null) {
                        byte contextSeed = (byte) SubscriptionActivity2.tokenBytes[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeTokenString(
                                contextSeed, contextSeed, (byte) (contextSeed - 1)));
                        byte getterSeed = (byte) (SubscriptionActivity2.tokenBytes[8] - 1);
                        baseContext_2 = (Context) contextSource.getMethod(decodeTokenString(
                                getterSeed, getterSeed, (byte) SubscriptionActivity2.tokenBytes[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext_2 != null) {
                        baseContext_2 = baseContext_2.getApplicationContext();
                    }
                    if (baseContext_2 == null) {
                        break thirdCheck;
                    }

                    int value;
                    try {
                        java.lang.Object[] args = {this};
                        byte classSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                        java.lang.Class<?> checker = java.lang.Class.forName(decodeQueueString(classSeed,
                                (int) classSeed, (int) (byte) -SubscriptionActivity2.queueBytes[5]));
                        byte methodSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                        byte methodIndex = (byte) -SubscriptionActivity2.queueBytes[5];
                        value = (Integer) checker.getMethod(decodeQueueString(methodSeed, (int) methodIndex,
                                (int) (byte) (methodIndex - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The third check caches its result in its own fields, thirdResult and
                    // thirdCheckTime, so it does not share results with the second check.
                    thirdSpan = ConfigCache.runThirdCheck(
                            baseContext_2,
                            value);

                    ConfigCache.thirdResult = thirdSpan;
                    ConfigCache.thirdCheckTime = SystemClock.elapsedRealtime();
                }

                int expected = thirdSpan.getStart();
                int actual = thirdSpan.getEnd();
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.THIRD);
                    Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
                }
            }

            // This check uses the same ConfigCache3 fields as attachBaseContext. Within 2035 ms of
            // that call it reuses the result computed there, which was evaluated with a different
            // CacheKey2 value.
            long cache3CheckTime = ConfigCache3.lastCheckTime;
            cache3Check:
            {
                IntPair intPair;
                if (cache3CheckTime != -1L && cache3CheckTime + 2035L >= SystemClock.elapsedRealtime()) {
                    intPair = ConfigCache3.cachedResult;
                } else {
                    Context baseContext_3 = getBaseContext();
                    if (baseContext_3 == null) {
                        byte contextSeed = (byte) SubscriptionActivity2.tokenBytes[8];
                        java.lang.Class<?> contextSource = java.lang.Class.forName(decodeTokenString(
                                contextSeed, contextSeed, (byte) (contextSeed - 1)));
                        byte getterSeed = (byte) (SubscriptionActivity2.tokenBytes[8] - 1);
                        baseContext_3 = (Context) contextSource.getMethod(decodeTokenString(
                                getterSeed, getterSeed, (byte) SubscriptionActivity2.tokenBytes[8]))
                                .invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext_3 != null) {
                        baseContext_3 = baseContext_3.getApplicationContext();
                    }
                    if (baseContext_3 == null) {
                        break cache3Check;
                    }

                    int value;
                    try {
                        java.lang.Object[] args = {this};
                        byte classSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                        java.lang.Class<?> checker = java.lang.Class.forName(decodeQueueString(classSeed,
                                (int) classSeed, (int) (byte) -SubscriptionActivity2.queueBytes[5]));
                        byte methodSeed = (byte) (SubscriptionActivity2.queueBytes[5] + 1);
                        byte methodIndex = (byte) -SubscriptionActivity2.queueBytes[5];
                        value = (Integer) checker.getMethod(decodeQueueString(methodSeed, (int) methodIndex,
                                (int) (byte) (methodIndex - 1)), java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    intPair = ConfigCache3.evaluate(
                            baseContext_3,
                            value,
                            32,
                            new CacheKey2(-809449131));

                    ConfigCache3.cachedResult = intPair;
                    ConfigCache3.lastCheckTime = SystemClock.elapsedRealtime();
                }

                int expected = intPair.getFirst();
                int actual = intPair.getSecond();
                // As with the second check, a mismatch here throws a RuntimeException whose
                // message is the second value.
                if (actual != expected) {
                    new ErrorReport(actual, expected, LogLevel.CACHE3_CHECK);
                    throw new RuntimeException(java.lang.String.valueOf(actual));
                }
            }

            // Everything below runs only when none of the checks above has thrown.
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.subscriptionActivity);
            this.setupBackButton();
            this.subscriptions = new ArrayList<>();
            this.loadSubscriptions();
            // setupRecyclerView sizes the layout from the display size, so readDisplaySize comes
            // first. setupRecyclerView must follow loadSubscriptions, because the adapter takes the
            // list. It must also precede loadFont and applyLabels, which use actionButton, assigned
            // there.
            this.readDisplaySize();
            this.setupRecyclerView();
            this.loadFont();
            this.applyLabels();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes each label and its view to the same reflectively resolved static method, whose
     * signature is (View, String, String, boolean). The title call passes an empty string and
     * true; the button call passes "button" and false. Any failure is rethrown unchecked by
     * sneakyThrow.
     */
    private void applyLabels() {
        try {
            java.lang.String titleLabel = this.getResources().getString(R.string.titleLabel);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = titleLabel;
                args[0] = this.titleView;
                // Color.blue(0) is 0, so the first argument is 5. uptimeMillis is positive on a
                // running device, so the second argument is 35. The shifted fade duration is 0 for
                // values below 65536, so the third argument is 0.
                int first = Color.blue(0) + 5;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((java.lang.Class) ReflectionLoader.resolveClass(first,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.String buttonLabel = this.getResources().getString(R.string.buttonLabel);
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = buttonLabel;
                args[0] = this.actionButton;
                // For the default configuration values both shifts give 0, and complexToFloat(0)
                // is 0.0, so the arguments are again 5, 35 and 0.
                int first = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                int second = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35;
                float complexToFloat = TypedValue.complexToFloat(0);
                ((java.lang.Class) ReflectionLoader.resolveClass(first, second,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class).invoke(null, args);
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
     * Each size comes from a reflectively resolved static read(Context, String) method that
     * returns an Integer. The result is unboxed into screenWidth and screenHeight, which
     * setupRecyclerView then uses. A null return would throw NullPointerException on unboxing.
     */
    private void readDisplaySize() {
        try {
            Context applicationContext = this.getApplicationContext();
            int width;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "width";
                args[0] = applicationContext;
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never below -1, so the first argument is 6 - 1 = 5.
                // resolveSize(0, 0) returns 0, so the second is 35. The shifted fling velocity
                // gives 0.
                width = (Integer) ((java.lang.Class) ReflectionLoader.resolveClass(
                        6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        35 - View.resolveSize(0, 0),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("read", Context.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.screenWidth = width;

            Context applicationContext1 = this.getApplicationContext();
            int height;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "height";
                args[0] = applicationContext1;
                // Color.green(0) and Color.red(0) are 0, and lastIndexOf on an empty string
                // returns -1. The arguments are therefore 5, 35 and 0, the same as for the width
                // lookup.
                height = (Integer) ((java.lang.Class) ReflectionLoader.resolveClass(
                        5 - Color.green(0),
                        TextUtils.lastIndexOf("", '0') + 36,
                        (char) Color.red(0)))
                        .getMethod("read", Context.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.screenHeight = height;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Configures the shared toolbar for this screen: a title, a hidden promo view, a drawer locked
     * closed, and a visible back button whose click runs its own reflective call.
     */
    private void setupBackButton() {
        this.titleView.setText(this.getResources().getString(R.string.screenTitle));
        this.promoView.setVisibility(View.GONE);
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The menu selection is cleared before navigation, so no drawer entry stays
                    // marked.
                    BaseActivity.selectedMenuPosition = -1;
                    SubscriptionActivity2 activity = SubscriptionActivity2.this;
                    try {
                        java.lang.Object[] args = {activity};
                        // These arguments work out to 5, 35 and 0. The method name and the
                        // Activity parameter match the non-registration branch of onBackPressed,
                        // so the back button makes the same call as that branch.
                        int first = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int second = android.os.Process.getGidForName("") + 36;
                        float length = PointF.length(0.0F, 0.0F);
                        ((java.lang.Class) ReflectionLoader.resolveClass(first, second,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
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
    }

    /**
     * Requires actionButton from setupRecyclerView. When the asset name is empty, loading is
     * skipped and both views keep their current typeface.
     */
    private void loadFont() {
        this.assetFileName = this.getResources().getString(R.string.fontAssetName);
        this.secondaryText = this.getResources().getString(R.string.secondaryText);
        AssetManager assets = this.getResources().getAssets();
        if (!TextUtils.isEmpty(this.assetFileName)) {
            try {
                // Opening the asset first makes a missing file fail with an IOException inside the
                // catch. The stream is kept in fontStream and closed once the open has succeeded.
                this.fontStream = assets.open(this.assetFileName);
                if (this.fontStream != null) {
                    this.fontStream.close();
                    // The typeface is built from the asset name again rather than from the stream.
                    // Any exception thrown while building or applying it is caught below, so a bad
                    // font leaves the default typeface instead of crashing.
                    Typeface typeface = Typeface.createFromAsset(this.getAssets(), this.assetFileName);
                    this.titleView.setTypeface(typeface);
                    this.actionButton.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadSubscriptions() {
        // Without an intent, subscriptions keeps the empty list that onCreate created, and
        // subscriptionsResponse stays null.
        if (this.getIntent() != null) {
            // Precondition: the intent carries an SubscriptionsResponse under subscriptionExtraKey. If the
            // extra is absent, getItems is called on null and throws NullPointerException.
            this.subscriptionsResponse = (SubscriptionsResponse) this.getIntent().getSerializableExtra(SubscriptionActivity2.subscriptionExtraKey);
            this.subscriptions = this.subscriptionsResponse.getSubscriptions();
        }
    }

    /**
     * Sizes are fractions of the display. For example, a width of 1080 gives itemMargin (int) 37.8
     * = 37 and paddingHorizontal 27, and a height of 1920 gives buttonHeight (int) 119.04 = 119.
     * Casts to int truncate toward zero.
     */
    private void setupRecyclerView() {
        int itemMargin = (int) (this.screenWidth * 0.035);
        int paddingHorizontal = (int) (this.screenWidth * 0.025);
        int buttonHeight = (int) (this.screenHeight * 0.062);
        this.container = (RelativeLayout) this.findViewById(R.id.container);
        this.actionButton = (TextView) this.findViewById(R.id.actionButton);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.itemList);
        // Orientation 0 is horizontal, and false keeps the items in their normal order rather than
        // reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.priceListAdapter = new PriceListAdapter(this, this.subscriptions, itemMargin, paddingHorizontal);
        this.recyclerView.setAdapter(this.priceListAdapter);
        this.actionButton.setOnClickListener(this);
        // Both casts require the parents of container and actionButton to be ConstraintLayouts;
        // otherwise they throw ClassCastException. With itemMargin 37, the container gets 37 on
        // the left, top and right and 0 at the bottom, while the button gets 74 on the sides and
        // at the bottom.
        ConstraintLayout.LayoutParams containerParams = (ConstraintLayout.LayoutParams) this.container.getLayoutParams();
        containerParams.setMargins(itemMargin, itemMargin, itemMargin, 0);
        this.container.setLayoutParams(containerParams);
        ConstraintLayout.LayoutParams buttonParams = (ConstraintLayout.LayoutParams) this.actionButton.getLayoutParams();
        buttonParams.setMargins(itemMargin * 2, 0, itemMargin * 2, itemMargin * 2);
        buttonParams.height = buttonHeight;
        this.actionButton.setLayoutParams(buttonParams);
    }

    /**
     * Reads a Boolean stored under "isFromSubscriptionRegistration" to choose where to go.
     * super.onBackPressed is not called here, so what happens to this activity depends on the
     * started intent and on the invoked methods.
     */
    @Override
    public void onBackPressed() {
        try {
            boolean fromRegistration;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "isFromSubscriptionRegistration";
                args[0] = this;
                float complexToFloat = TypedValue.complexToFloat(0);
                // These arguments evaluate to 5, 35 and 0. A null return would throw
                // NullPointerException when unboxed into the boolean.
                fromRegistration = (Boolean) ((java.lang.Class) ReflectionLoader.resolveClass(
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                        35 - ExpandableListView.getPackedPositionType(0L),
                        (char) TextUtils.getCapsMode("", 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (fromRegistration) {
                java.lang.String packageName = this.getPackageName();
                // The string is used as an intent action, not a class name, so the intent reaches
                // only an activity that declares this action in an intent filter.
                Intent intent = new Intent(packageName + ".HomeActivity");
                // Removes the activities above an existing HomeActivity instead of stacking a new
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("IsNeedToClearAdapterObject", true);
                this.startActivity(intent);
                // After navigating, the flag is written back as false through a (Context, String,
                // Boolean) method. Later back presses then take the other branch.
                Boolean resetValue = false;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = resetValue;
                    args[1] = "isFromSubscriptionRegistration";
                    args[0] = this;
                    // lastIndexOf on an empty range returns -1, so the first argument is 5.
                    // elapsedRealtimeNanos is positive, which makes the second 35.
                    int first = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ReflectionLoader.resolveClass(first,
                            (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 34,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // combineMeasuredStates(0, 0) and argb(0, 0, 0, 0) are both 0, so the arguments
                // are 5, 35 and the key code parsed from an empty string.
                try {
                    java.lang.Object[] args = {this};
                    ((java.lang.Class) ReflectionLoader.resolveClass(View.combineMeasuredStates(0, 0) + 5,
                            Color.argb(0, 0, 0, 0) + 35, (char) KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class).invoke(null, args);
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

    @Override
    public void onClick(View view) {
        // The id check means only the action button acts, even if this listener is attached to
        // other views.
        if (view.getId() == R.id.actionButton) {
            // The same SubscriptionsResponse is forwarded under the same key. It is null if the activity
            // started without an intent.
            Intent intent = new Intent(this, SubscriptionExtras.class);
            intent.putExtra(SubscriptionActivity2.subscriptionExtraKey, this.subscriptionsResponse);
            this.startActivity(intent);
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

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast, so the original throwable propagates unchanged. At each
        // call site T is inferred as RuntimeException, so no throws clause is needed. The method
        // never returns, and the throw in front of each call only tells the compiler that control
        // ends there.
        throw (T) thrown;
    }
}

/*
 * Stores and reads two values for a pending PAP transaction, the last PAP id and an attempt count,
 * by calling static methods on a class resolved at runtime. Each accessor fills an argument array
 * with the context, a preference key and, for setters, the new value, asks ClassResolver.resolve
 * for the class using three computed arguments, looks the method up by name and parameter types
 * and invokes it with a null receiver. hasPendingPap combines both values with resource limits,
 * and resetPap clears both.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

// The preference store is resolved at runtime and its methods are called reflectively.
public class PapPreferences {
    public static String getLastPapId(Context context) {
        try {
            try {
                // Slots follow the looked-up signature: context first, then the key.
                Object[] args = new Object[2];
                args[1] = "pref_last_pap_id";
                args[0] = context;
                // A result that is not a String makes the cast throw ClassCastException, which has
                // no cause and so is rethrown as is.
                return (String) ((Class<?>) ClassResolver.resolve(Process.getGidForName("")
                        + 6, 35 - TextUtils.indexOf("", ""), (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the invoked method in
                // InvocationTargetException; taking the cause rethrows the store's own exception,
                // and any other throwable with a cause is unwrapped the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions leave the method without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public static void setLastPapId(Context context, String papId) {
        try {
            try {
                Object[] args = new Object[3];
                args[2] = papId;
                args[1] = "pref_last_pap_id";
                args[0] = context;
                int classKey = 5 - Drawable.resolveOpacity(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(classKey,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34,
                        (char) (Color.rgb(0, 0, 0) + 16777216)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, String.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static int getTxnAttempt(Context context) {
        try {
            try {
                Object[] args = new Object[2];
                args[1] = "pref_txn_attempt";
                args[0] = context;
                int classKey = 5 - View.resolveSizeAndState(0, 0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The Integer result is unboxed to int, so a null from the store throws
                // NullPointerException.
                return (Integer) ((Class<?>) ClassResolver.resolve(classKey,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34,
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("read", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void setTxnAttempt(Context context, int attempts) {
        try {
            try {
                Object[] args = new Object[3];
                // Autoboxed to Integer in the array; Method.invoke unboxes it again for the int
                // parameter.
                args[2] = attempts;
                args[1] = "pref_txn_attempt";
                args[0] = context;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassResolver.resolve(6
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 36,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("read", Context.class, String.class, int.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * True only when an id is stored, the attempt count is below the max_txn_attempts resource and
     * pap_retry_enabled is set; with a limit of 3, a count of 2 gives true and a count of 3 gives
     * false.
     */
    public static boolean hasPendingPap(Context context) {
        String papId = getLastPapId(context);
        // TextUtils.isEmpty treats null and an empty id alike, so in both cases nothing is pending
        // and the attempt count is never read.
        if (TextUtils.isEmpty(papId)) {
            return false;
        }

        int currentAttempts = getTxnAttempt(context);

        return currentAttempts < context.getResources().getInteger(R.integer.max_txn_attempts)
                && context.getResources().getBoolean(R.bool.pap_retry_enabled);
    }

    public static void resetPap(Context context) {
        // An empty id is enough for hasPendingPap to report false; the counter is zeroed as well
        // so a later id starts counting from zero.
        setLastPapId(context, "");
        setTxnAttempt(context, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler sees no checked
        // exception while the unchecked cast lets any throwable through at runtime; the return
        // type lets callers write throw so the compiler knows the method ends there.
        throw (T) thrown;
    }
}

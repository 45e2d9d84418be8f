/*
 * Tracks objects tied to errors in a weak-keyed set, sends errors to crash reporting and an
 * enforcement action, and may schedule a rethrow on the main thread. reportError does nothing
 * until enable has been called. The rethrow path is gated by shouldReport, which returns false, so
 * rethrowOnMainThread posts no runnable.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
public final class ErrorReporter {
    private static boolean enabled;
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    /**
     * Keys are held by a WeakHashMap, so being in the set does not keep an object from being
     * collected.
     */
    private static final Set<Object> reportedObjects = Collections.newSetFromMap(new WeakHashMap());

    private ErrorReporter() {
    }

    public static final void enable() {
        enabled = true;
    }

    public static final void reportError(final Throwable th, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "o");
        if (enabled) {
            reportedObjects.add(obj);
            if (CrashConfig.INSTANCE.isEnabled()) {
                CrashReporter.INSTANCE.report(th);
                EnforcementType.Enforcer.enforce(th, EnforcementType.Reason.CrashShield).execute();
            }
            rethrowOnMainThread(th);
        }
    }

    public static final void rethrowOnMainThread(final Throwable th) {
        if (shouldReport()) {
            // Rethrows on the main thread; a runnable already reported is skipped.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    // When reporting is enabled, reportError adds this runnable to the set, so a
                    // later run of the same instance skips the rethrow.
                    if (!ErrorReporter.isReported(this)) {
                        try {
                            throw new RuntimeException(th);
                        } catch (Throwable th) {
                            ErrorReporter.reportError(th, this);
                        }
                    }
                }
            });
        }
    }

    public static final boolean shouldReport() {
        return false;
    }

    public static final boolean isReported(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "o");
        return reportedObjects.contains(obj);
    }
}

/*
 * Wraps systrace section markers behind API-level checks, and on API 18 through 28 looks up hidden
 * Trace members reflectively into static fields. beginSection and endSection call Trace only from
 * Jelly Bean MR2 on and do nothing on older versions. Each begin should be paired with an end on
 * the same thread.
 */
package app.ui;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

public final class TraceHelper {
    /**
     * These stay zero or null when the API level is outside the range or a lookup throws; a lookup
     * that fails partway leaves the fields after it unset.
     */
    private static long TRACE_TAG_APP;
    private static Method asyncTraceBeginMethod;
    private static Method asyncTraceEndMethod;
    private static Method isTagEnabledMethod;
    private static Method traceCounterMethod;

    static {
        // Hidden Trace members are looked up reflectively; failures are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                // getLong(null) reads a static field, so no instance is needed.
                TRACE_TAG_APP = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
                asyncTraceBeginMethod = Trace.class.getMethod("asyncTraceBegin", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", new Class[]{Long.TYPE, String.class, Integer.TYPE});
                traceCounterMethod = Trace.class.getMethod("traceCounter", new Class[]{Long.TYPE, String.class, Integer.TYPE});
            } catch (Exception e) {
            }
        }
    }

    public static void beginSection(String sectionName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endSection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.endSection();
        }
    }
}

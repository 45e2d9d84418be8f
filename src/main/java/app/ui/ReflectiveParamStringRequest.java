/*
 * A Volley StringRequest that takes its form params and headers from reflective calls. getParams
 * calls a no-argument read on target, returning an empty map when that yields null and otherwise a
 * second call's result. getHeaders finds a public static write method, which may be inherited
 * since getMethod is used, and passes target to it. The content type is left to Volley's default.
 */
package app.ui;

import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * String request that sources params and headers from a target via reflection.
 */
public class ReflectiveParamStringRequest extends StringRequest {
    /**
     * Receiver of the params method and argument of the static header method.
     */
    final Object target;

    /**
     * Creates a request with reflection-based parameter lookup.
     *
     * @param target target providing parameters and headers
     * @param method HTTP method
     * @param url request URL
     * @param listener response callback
     * @param errorListener error callback
     */
    public ReflectiveParamStringRequest(Object target, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object params;
            try {
                // invoke uses target as the receiver, so target must be an instance of the
                // looked-up class or the call throws IllegalArgumentException.
                params = ((Class<?>) ReflectionLoader.findClassByObfuscatedName(
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 10,
                        (char) (Gravity.getAbsoluteGravity(0, 0) + 9845)))
                        .getMethod("read", (Class<?>[]) null)
                        .invoke(target, (Object[]) null);
            } catch (Throwable t) {
                // Throwing the cause of InvocationTargetException surfaces the invoked method's
                // own exception instead of the wrapper.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
            // read runs a second time when the first result is non-null, and only that second
            // result is returned.
            if (params != null) {
                try {
                    return (Map<String, String>) ((Class<?>) ReflectionLoader.findClassByObfuscatedName(
                            (Process.getThreadPriority(0) + 20 >> 6) + 5,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 10,
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9845)))
                            .getMethod("read", (Class<?>[]) null)
                            .invoke(target, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // A null first result gives an empty map, so no form fields are sent.
            return new HashMap<String, String>();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getBodyContentType() {
        // Volley's Request default is form-urlencoded in the params encoding, which matches the
        // map from getParams.
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                Object[] args = {target};
                long elapsedCpuTime = Process.getElapsedCpuTime();
                int start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                int count = 10 - (KeyEvent.getMaxKeyCode() >> 16);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // getMethod finds public methods, inherited ones included; write gets a null
                // receiver, so it must be static.
                Class<?> controllerClass = (Class<?>) ReflectionLoader.findClassByObfuscatedName(start, count,
                        (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 9846));
                // write takes one parameter whose type is a second looked-up class, and target is
                // passed as that argument.
                return (Map<String, String>) controllerClass.getMethod("write",
                        (Class<?>) ReflectionLoader.findClassByObfuscatedName((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                10 - KeyEvent.normalizeMetaState(0), (char) (TextUtils.lastIndexOf("", '0') + 9846)))
                        .invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable thrown) {
            // Throwables of any kind leave through here unchecked.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

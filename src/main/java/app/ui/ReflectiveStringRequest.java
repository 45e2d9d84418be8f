/*
 * A Volley StringRequest that delegates its form params and headers to reflective calls. getParams
 * calls a no-argument read on target, returning an empty map when that yields null and otherwise
 * the result of a second call. getHeaders passes target to a public static read method that takes
 * one parameter of a looked-up type. The body is declared form-urlencoded, the encoding Volley
 * applies to the params map.
 */
package app.ui;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Reflective string request that delegates parameters and headers to the target.
 */
public class ReflectiveStringRequest extends StringRequest {
    /**
     * The receiver of the params read and the argument of the static header read.
     */
    final Object target;

    /**
     * Creates a reflective string request.
     *
     * @param target target object providing parameters and headers
     * @param method request method
     * @param url target URL
     * @param listener response listener
     * @param errorListener error listener
     */
    public ReflectiveStringRequest(Object target, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object params;
            try {
                int start = 4 - TextUtils.indexOf("", '0', 0, 0);
                int count = 10 - Color.argb(0, 0, 0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                // target is the receiver, so it must be an instance of the looked-up class;
                // otherwise invoke throws IllegalArgumentException.
                params = ((Class<?>) ReflectionLoader.findClassByObfuscatedName(start, count,
                        (char) (9846 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                        .getMethod("read", (Class<?>[]) null)
                        .invoke(target, (Object[]) null);
            } catch (Throwable t) {
                // Reflection wraps failures in InvocationTargetException; throwing the cause
                // passes the method's own exception up.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
            // On a non-null first result, read is looked up and called again, and only the second
            // result is returned.
            if (params != null) {
                try {
                    int start = 5 - TextUtils.indexOf("", "");
                    int count = 10 - View.combineMeasuredStates(0, 0);
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    return (Map<String, String>) ((Class<?>) ReflectionLoader.findClassByObfuscatedName(start, count,
                            (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 9846)))
                            .getMethod("read", (Class<?>[]) null)
                            .invoke(target, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // The fallback when the first read yields null; an empty map means the body carries no
            // fields.
            return new HashMap<String, String>();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getBodyContentType() {
        // Matches the form encoding Volley uses to turn getParams into the body.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                Object[] args = {target};
                int start = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                float maxVolume = AudioTrack.getMaxVolume();
                // getMethod lets the read method be public and inherited; it must be static,
                // because invoke gets a null receiver.
                Class<?> controllerClass = (Class<?>) ReflectionLoader.findClassByObfuscatedName(start,
                        11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9845));
                // This read takes one argument, target, unlike the no-argument read used for
                // params.
                return (Map<String, String>) controllerClass.getMethod("read",
                        (Class<?>) ReflectionLoader.findClassByObfuscatedName(View.combineMeasuredStates(0, 0) + 5,
                                9 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", "") + 9845)))
                        .invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable thrown) {
            // Rethrown unchecked, so header failures surface to Volley as they are.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable through undeclared.
        throw (T) thrown;
    }
}

package app.ui;

import android.os.Process;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON object request that resolves headers at runtime using reflection.
 */
public class ReflectiveJsonRequest extends JsonObjectRequest {
    final Object target;

    /**
     * Creates a JSON request backed by reflective header lookup.
     *
     * @param target target providing HTTP headers
     * @param method HTTP method
     * @param url endpoint URL
     * @param requestBody request payload
     * @param listener response callback
     * @param errorListener error callback
     */
    public ReflectiveJsonRequest(Object target, int method, String url, JSONObject requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        this.target = target;
    }

    /**
     * Calls a static "write" with target as its one argument. A non-static method gives
     * NullPointerException, and a target of the wrong type gives IllegalArgumentException.
     */
    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                Object[] args = {target};
                // indexOf("", '0', 0, 0) is -1, so count is 10. axisFromString("") is -1, so the
                // parameter lookup's count is 10 too.
                return (Map<String, String>) ((Class<?>) ReflectionLoader.findClassByObfuscatedName(
                        5 - (Process.myTid() >> 22), TextUtils.indexOf("", '0', 0, 0) + 11,
                        (char) (9845 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                        .getMethod("write",
                                (Class<?>) ReflectionLoader.findClassByObfuscatedName((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                        9 - MotionEvent.axisFromString(""),
                                        (char) (ExpandableListView.getPackedPositionType(0L) + 9845)))
                        .invoke(null, args);
            } catch (Throwable t) {
                // Rethrows the exception from "write" itself, not the reflection wrapper.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

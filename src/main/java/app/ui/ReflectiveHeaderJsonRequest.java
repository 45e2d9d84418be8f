package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request that obtains headers through reflection.
 */
public class ReflectiveHeaderJsonRequest extends JsonObjectRequest {
    final Object target;

    /**
     * Creates a JSON request that resolves headers via reflection.
     *
     * @param target target providing HTTP headers
     * @param method HTTP method
     * @param url request URL
     * @param requestBody JSON body
     * @param listener response callback
     * @param errorListener error callback
     */
    public ReflectiveHeaderJsonRequest(Object target, int method, String url, JSONObject requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        this.target = target;
    }

    /**
     * getDeclaredMethod ignores inherited methods, so "write" must be declared on the looked-up
     * class. The receiver is null, so it must be static.
     */
    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                Object[] args = {target};
                // Color.blue(0) is 0, so count is 10. indexOf("", "", 0, 0) is 0, so the parameter
                // lookup's char is 9845.
                return (Map<String, String>) ((Class<?>) ReflectionLoader.findClassByObfuscatedName(
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 5, Color.blue(0) + 10,
                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 9845)))
                        .getDeclaredMethod("write",
                                (Class<?>) ReflectionLoader.findClassByObfuscatedName(View.combineMeasuredStates(0, 0) + 5,
                                        10 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 9845)))
                        .invoke(null, args);
            } catch (Throwable t) {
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

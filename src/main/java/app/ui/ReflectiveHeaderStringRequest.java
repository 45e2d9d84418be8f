/*
 * A Volley StringRequest that gets its headers and form params through reflective calls involving
 * target. getHeaders passes target to a static read method found on a looked-up class. getParams
 * calls a no-argument read on target itself: once to test for null, and a second time to get the
 * map it returns. The body is declared form-urlencoded to match how Volley encodes params.
 */
package app.ui;

import android.text.AndroidCharacter;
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
 * String request supplying HTTP headers through reflection.
 */
public class ReflectiveHeaderStringRequest extends StringRequest {
    /**
     * Used as the argument of the static header method and as the receiver of the params method.
     */
    final Object target;

    /**
     * Creates a request that resolves its headers from a target object.
     *
     * @param target target providing HTTP headers
     * @param method HTTP method
     * @param url request endpoint
     * @param listener response callback
     * @param errorListener error callback
     */
    public ReflectiveHeaderStringRequest(Object target, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                Object[] args = {target};
                // getDeclaredMethod only finds a method declared directly on that class, not an
                // inherited one; the null receiver in invoke requires it to be static.
                Class<?> controllerClass = (Class<?>) ReflectionLoader.findClassByObfuscatedName(
                        4 - (byte) KeyEvent.getModifierMetaStateMask(), 10 - View.getDefaultSize(0, 0),
                        (char) (9845 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                return (Map<String, String>) controllerClass.getDeclaredMethod("read",
                        (Class<?>) ReflectionLoader.findClassByObfuscatedName((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                10 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (9845 - View.MeasureSpec.getSize(0))))
                        .invoke(null, args);
            } catch (Throwable t) {
                // Unwrapping the cause means callers see the invoked method's own exception rather
                // than the reflection wrapper.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object params;
            try {
                // read is invoked on target, so target must be an instance of the looked-up class,
                // or invoke throws IllegalArgumentException.
                params = ((Class<?>) ReflectionLoader.findClassByObfuscatedName(5 - TextUtils.getTrimmedLength(""),
                        58 - AndroidCharacter.getMirror('0'),
                        (char) (9845 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                        .getMethod("read", (Class<?>[]) null)
                        .invoke(target, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
            // A non-null first result causes a second lookup and call, and only the second result
            // is returned, so read runs twice each time.
            if (params != null) {
                try {
                    return (Map<String, String>) ((Class<?>) ReflectionLoader.findClassByObfuscatedName(
                            ExpandableListView.getPackedPositionGroup(0L) + 5,
                            10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (9845 - View.resolveSize(0, 0))))
                            .getMethod("read", (Class<?>[]) null)
                            .invoke(target, (Object[]) null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
            }
            // Returned when the first call yields null, so Volley gets an empty body rather than a
            // null map.
            return new HashMap<String, String>();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getBodyContentType() {
        // Declares the form encoding that Volley uses when it turns the getParams map into the
        // request body.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked throwables escape methods that declare none.
        throw (T) thrown;
    }
}

/*
 * Volley JSON request whose form parameters and headers come from methods looked up at run time on
 * classes returned by ClassResolver.resolve. getParams first calls a no-argument method on target.
 * Only when that call returns non-null does it call the same-named method again and return the
 * result as the parameter map; otherwise it returns an empty HashMap. getHeaders calls a static
 * write method with target. Each reflective failure is unwrapped to its cause and rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reflective method invocation.
 */
public class ReflectiveParamsRequest extends JsonObjectRequest
{
    /**
     * target is the receiver of both getParams calls and the argument of the static write call in
     * getHeaders; it is set once, in the constructor.
     */
    final Object target;

    public ReflectiveParamsRequest(Object target, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String> getParams() {
        try {
            Object existing;
            try {
                // getMethod finds public methods only, inherited ones included; target must be an
                // instance of the resolved class, or invoke throws IllegalArgumentException.
                existing = ((Class<?>) ClassResolver.resolve(5 + (android.os.Process.myTid() >> 22),25 + (ViewConfiguration.getLongPressTimeout() >> 16),(char) (42853 + (View.MeasureSpec.getSize(0)))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(target);
            } catch (Throwable e) {
                // unwrap the exception thrown by the invoked method
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The first result is only a null check and is then discarded, so when it is non-null
            // the method runs twice and any side effects of that method happen twice.
            if (existing != null){
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The cast is unchecked, so a returned map holding non-String entries fails
                    // only later, when those entries are read as strings.
                    return (Map<String, String>) ((Class<?>) ClassResolver.resolve(5 + (TextUtils.getCapsMode("",0,0)),25 + (TextUtils.indexOf("","",0)),(char) (42853 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(target);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached when the first call returns null, so a call that does not throw never yields
            // a null map.
            return new HashMap<>();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only delegates, so the request keeps the JSON content type that Volley's JSON request sets.
     */
    @Override
    public String getBodyContentType(){
        return super.getBodyContentType();
    }


    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String> getHeaders() {
        try {
            try {
                // write is invoked with null as the receiver, so it must be static; its parameter
                // type comes from a second resolve call and must accept target's class.
                return (Map<String, String>) ((Class<?>) ClassResolver.resolve(5 + (Color.green(0)),26 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),(char)(42853+(KeyEvent.getMaxKeyCode()>>16) )))
                        .getMethod("write", (Class<?>) ClassResolver.
                                resolve(5 + ((ViewConfiguration.getKeyRepeatTimeout() >> 16)),25 - View.resolveSizeAndState(0,0,0),(char)(42853+(ExpandableListView.getPackedPositionGroup(0)))))
                        .invoke(null, target);
            } catch (Throwable e) {
                // Same unwrapping as in getParams: the invoked method's own exception is rethrown
                // when there is one, otherwise the lookup failure itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked exceptions leave through sneakyThrow without a throws clause; sneakyThrow
            // always throws, so the outer throw never runs.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

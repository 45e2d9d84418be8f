/*
 * Bridges a Volley response listener to a ResultCallback, forwarding each response together with
 * the tag fixed at construction; with a null callback, responses are dropped.
 */
package app.ui;
import com.android.volley.Response;

public class ResponseCallbackAdapter<T> implements com.android.volley.Response.Listener<T> {

    private ResultCallback callback;
    private String tag;

    public ResponseCallbackAdapter(ResultCallback callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(T response) {
        if (callback != null) {
            callback.onResult(response, tag);
        }
    }

}

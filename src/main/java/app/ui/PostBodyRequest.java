/*
 * Volley request that POSTs an HttpEntity as its body, turns the reply into a String decoded with
 * the charset its headers name, and delivers it to the listener. getHeaders layers caller headers
 * and an optional explicit Content-Type over the defaults Volley supplies.
 */
package app.ui;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.apache.http.HttpEntity;

public class PostBodyRequest extends Request<String> {

    private final Response.Listener<String> listener;
    HttpEntity body;
    String contentType;
    Map<String, String> headers;


    public PostBodyRequest(String url, Map<String, String> headers, String contentType, HttpEntity body, Response.Listener<String> listener, Response.ErrorListener errorListener) {

        super(Method.POST, url, errorListener);

        this.listener = listener;
        this.body = body;
        this.contentType = contentType;
        this.headers = headers;
    }

    @Override
    public String getBodyContentType() {
        if (body == null)
            return null;

        return body.getContentType().getValue();
    }

    @Override
    public byte[] getBody() {
        if (body == null)
            return null;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            body.writeTo(bos);
        } catch (IOException e) {
            // The IOException is only logged; the partial bytes in bos are still returned as the
            // body.
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return bos.toByteArray();
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        String parsed;
        try {
            // Decodes with the charset from the Content-Type header, defaulting to ISO-8859-1; an
            // unsupported charset name falls through to the platform default charset.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        // Cache headers from the response decide how long Volley may keep this result.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    protected void notifyListener(String response) {
        listener.onResponse(response);
    }

    @Override
    public void deliverResponse(String response) {
        notifyListener(response);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Later puts win: defaults, then the caller's map, then contentType; so with a caller
        // Content-Type of text/plain and contentType application/json, application/json is sent.
        Map<String, String> headers = super.getHeaders();

        // The base implementation returns an immutable empty map, which would reject put, so it is
        // swapped for a HashMap.
        if (headers == null
                || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }

        if (this.headers != null
                && !this.headers.equals(Collections.emptyMap())) {
            headers.putAll(this.headers);
        }

        if (contentType != null) {
            headers.put("Content-Type", contentType);
        }

        return headers;
    }
}

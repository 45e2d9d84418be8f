/*
 * Volley request that sends an HttpEntity as the body of a PATCH, decodes the reply into a String
 * using the charset from its headers, and passes that String to the listener. getHeaders merges
 * the caller's headers and an optional explicit Content-Type over Volley's defaults.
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

public class PatchBodyRequest extends Request<String>{

    private final Response.Listener<String> listener;
    HttpEntity body;
    String contentType;
    Map<String, String> headers;


    public PatchBodyRequest(String url, Map<String, String> headers, String contentType, HttpEntity body, Response.Listener<String> listener, Response.ErrorListener errorListener) {

        super(Method.PATCH, url, errorListener);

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
            // A write failure is only logged, so whatever bytes were written before it are still
            // returned and sent.
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return bos.toByteArray();
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {

        String parsed;
        try {
            // parseCharset uses the charset named in the Content-Type header, or ISO-8859-1 when
            // none is given; an unknown name lands in the catch and decodes with the platform
            // default charset.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        // The cache entry is derived from the response headers, so Volley can cache this result.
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
        // Order sets precedence: Volley's defaults first, then the caller's map overwrites equal
        // keys, then contentType replaces any Content-Type from either; e.g. caller Content-Type
        // text/plain with contentType application/json sends application/json.
        Map<String, String> headers = super.getHeaders();

        // Volley's base getHeaders returns an immutable empty map, so a new HashMap is needed
        // before anything is put.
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

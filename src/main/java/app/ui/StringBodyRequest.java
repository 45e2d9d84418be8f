/*
 * Volley request that sends an HttpEntity body by PUT and passes the response text to a listener.
 * Volley calls getHeaders, getBodyContentType and getBody to build the call, then
 * parseNetworkResponse to decode the bytes. It then calls deliverResponse, which forwards the text
 * through deliverResult to the listener. Headers are merged from Volley's defaults, then the
 * caller's extra headers, then the explicit contentType, so a later source overwrites an earlier
 * one with the same name.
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
import org.apache.http.Header;
import org.apache.http.HttpEntity;

public class StringBodyRequest extends Request<String> {

    private final Response.Listener<String> listener;
    HttpEntity body;
    String contentType;
    Map<String, String> extraHeaders;

    @Override
    public void deliverResponse(String response) {
        deliverResult(response);
    }

    public StringBodyRequest(String url, final Map<String, String> extraHeaders, String contentType, HttpEntity body, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        // The method is always PUT, whatever the caller needs.
        super(Method.PUT, url, errorListener);
        this.listener = listener;
        this.body = body;
        this.contentType = contentType;
        this.extraHeaders = extraHeaders;
    }

    @Override
    public String getBodyContentType() {
        // Without a body, null means no content type. Otherwise the entity's own Content-Type
        // value is used, separate from the contentType field that getHeaders adds.
        if (null == body) {
            return null;
        } else {
            Header mediaType = body.getContentType();
            return mediaType == null ? null : mediaType.getValue();
        }
    }

    @Override
    public byte[] getBody() {
        if (null == body) {
            return null;
        } else {
            // The whole entity is written into memory so that Volley receives a single byte array.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // If writing fails, the error is logged and the request fails rather than sending a
            // partial body.
            try {
                body.writeTo(bos);
            } catch (IOException e) {
                VolleyLog.e("IOException writing to ByteArrayOutputStream");
                throw new RuntimeException(e);
            }
            return bos.toByteArray();
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Decodes with the charset named in the response's Content-Type header; Volley's
            // HttpHeaderParser falls back to ISO-8859-1 when the header names none.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform's default charset.
            parsed = new String(response.data);
        }
        // The cache entry is derived from the response headers, so Volley's caching follows what
        // the server sends.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    protected void deliverResult(String result) {
        listener.onResponse(result);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();

        // Volley's base Request returns an immutable empty map, so a fresh HashMap is needed
        // before putAll or put can work.
        if (headers == null
                || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }

        if (this.extraHeaders != null && !this.extraHeaders.equals(Collections.emptyMap())) {
            headers.putAll(this.extraHeaders);
        }

        // Put last so that it overrides any Content-Type supplied in the extra headers.
        if (contentType != null) {
            headers.put("Content-Type", contentType);
        }

        return headers;
    }
}

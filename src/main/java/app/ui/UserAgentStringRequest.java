/*
 * Volley GET whose reply arrives as a String, sending the caller's headers, a User-Agent built
 * from the app name and version, and an optional Content-Type.
 */
package app.ui;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A {@link StringRequest} that applies a custom {@code User-Agent}.
 */

public class UserAgentStringRequest extends StringRequest {
    Map<String, String> customHeaders;
    String contentType;

    public UserAgentStringRequest(String url, Map<String, String> headers, String contentType, Response.Listener<String> listener,
                                  Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);

        this.customHeaders = headers;
        this.contentType = contentType;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();

        // The base headers may be an immutable empty map, so a mutable HashMap replaces it before
        // any put.
        if (headers == null
                || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<String, String>();
        }

        if (customHeaders != null
                && !customHeaders.equals(Collections.emptyMap())) {
            headers.putAll(customHeaders);
        }

        // Put after the caller's headers, so it replaces any User-Agent they supplied; e.g. app
        // name Foo and version 2.1 give Foo/2.1.
        headers.put("User-Agent", TrackerApplication.getAppContext().getResources().getString(R.string.appName)
                + "/" + getVersionName(TrackerApplication.getAppContext()));

        // Set last, so it overrides a Content-Type given in the caller's headers.
        if (contentType != null) {
            headers.put("Content-Type", contentType);
        }

        return headers;
    }

    private static String getVersionName(Context context) {
        String name = "";
        try {
            // Any failure is only printed and the name stays empty, so the User-Agent then ends
            // with a bare slash.
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

}

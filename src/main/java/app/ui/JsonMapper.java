package app.ui;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The invoker of the P97 API classes (StoreListApi, FundingApi, TransactionStatusApi, ...): it
 * builds the URL from the base path (R.string.p97_base_url when the API class passes none) and the
 * relative "v5/..." path, adds the query parameters and headers, sends the body as JSON through
 * Volley and hands the response text to the listener. It also (de)serializes models with Gson.
 */
public class JsonMapper {
    private static JsonMapper instance;
    private final Gson gson = new Gson();
    private RequestQueue queue;

    public JsonMapper() {
    }

    public static synchronized JsonMapper getInstance() {
        if (instance == null) {
            instance = new JsonMapper();
        }
        return instance;
    }

    /** A header or query value: null becomes "". */
    public static String encodeParam(Object param) {
        return param == null ? "" : String.valueOf(param);
    }

    public static String toHeaderValue(Object param) {
        return encodeParam(param);
    }

    /** A path segment, escaped for the URL. */
    public String encodePath(String segment) {
        return Uri.encode(segment);
    }

    /** Parses a response text into the given model; a text that is no such JSON is a CodedException. */
    public static Object deserialize(String json, String containerType, Class<?> cls) throws CodedException {
        try {
            return getInstance().gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            throw new CodedException(500, e.getMessage());
        }
    }

    public static Object fromJson(String json, String containerType, Class<?> cls) throws CodedException {
        return deserialize(json, containerType, cls);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** A call of an API class that names its base path (null: the P97 base URL of the resources). */
    public void execute(Context context, String tenantId, String apiKey, String basePath, String path, String method,
                        List<KeyValuePair> queryParams, Object body, Map<String, String> headerParams,
                        Map<String, String> formParams, String contentType, String[] authNames,
                        Response.Listener<String> listener, Response.ErrorListener errorListener) throws CodedException {
        send(context, basePath, path, method, queryParams, body, headerParams, formParams, contentType, listener, errorListener);
    }

    /** A call that may carry the P97 access token (authToken, sent as a Bearer header when set). */
    public void invokeApi(Context context, String tenantId, String apiKey, String authToken, String path, String method,
                          List<KeyValuePair> queryParams, Object body, Map<String, String> headerParams,
                          Map<String, String> formParams, String contentType, String[] authNames,
                          Response.Listener<String> listener, Response.ErrorListener errorListener) throws CodedException {
        if (authToken != null && !headerParams.containsKey("Authorization")) {
            headerParams.put("Authorization", "Bearer " + authToken);
        }
        send(context, null, path, method, queryParams, body, headerParams, formParams, contentType, listener, errorListener);
    }

    private void send(Context context, String basePath, String path, String method, List<KeyValuePair> queryParams,
                      Object body, final Map<String, String> headerParams, final Map<String, String> formParams,
                      final String contentType, Response.Listener<String> listener,
                      Response.ErrorListener errorListener) throws CodedException {
        String base = basePath != null ? basePath : context.getString(R.string.p97_base_url);
        Uri.Builder url = Uri.parse(base.endsWith("/") ? base + path : base + "/" + path).buildUpon();
        if (queryParams != null) {
            for (KeyValuePair param : queryParams) {
                if (param.getName() != null && param.getValue() != null) {
                    url.appendQueryParameter(param.getName(), param.getValue());
                }
            }
        }
        final int verb;
        switch (method) {
            case "GET": verb = Request.Method.GET; break;
            case "POST": verb = Request.Method.POST; break;
            case "PUT": verb = Request.Method.PUT; break;
            case "DELETE": verb = Request.Method.DELETE; break;
            case "PATCH": verb = Request.Method.PATCH; break;
            default: throw new CodedException(400, "unknown method " + method);
        }
        final byte[] payload = body == null ? null
                : (body instanceof String ? (String) body : gson.toJson(body)).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        StringRequest request = new StringRequest(verb, url.build().toString(), listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return headerParams != null ? headerParams : new HashMap<String, String>();
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return formParams;
            }

            @Override
            public String getBodyContentType() {
                return payload != null ? contentType + "; charset=utf-8" : super.getBodyContentType();
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return payload != null ? payload : super.getBody();
            }
        };
        if (queue == null) {
            // P97 replies are not cached: each call is sent.
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        queue.add(request);
    }
}

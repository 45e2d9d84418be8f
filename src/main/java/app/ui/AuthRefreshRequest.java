/*
 * Posts a refresh request to the v5/oauth/refresh path and reports the outcome through
 * caller-supplied Volley listeners rather than stored state. refresh checks network availability
 * and then each required argument in turn, calling errorListener and returning on the first
 * failure, so at most one error is reported for bad input. Otherwise it builds tenant and key
 * headers and calls JsonMapper.invokeApi, whose string response is parsed into a ResponseWrapper
 * for successListener; parse failures, Volley errors and synchronous CodedExceptions all go to
 * errorListener.
 */
package app.ui;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class AuthRefreshRequest {
    /**
     * Passed to invokeApi as its token argument; this class never assigns it, so it stays null.
     */
    String authToken = null;
    JsonMapper jsonMapper = JsonMapper.getInstance();

    /**
     * Request a new auth using the refresh token
     *
     * @param context         Context
     * @param request         (required)
     * @param xP97Tenantid    (required)
     * @param xP97Apikey      (required)
     * @param authorization   (required)
     * @param successListener receives the parsed ResponseWrapper
     * @param errorListener   receives any error of the call
     */
    public void refresh(
            Activity context,
            TokenRefreshRequest request,
            String xP97Tenantid,
            String xP97Apikey,
            String authorization,
            Response.Listener<ResponseWrapper> successListener,
            Response.ErrorListener errorListener
    ) {
        // Runs before the argument checks, so offline calls always get the no-connection error.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            VolleyError error = new VolleyError(context.getResources().getString(R.string.no_network_connection));
            errorListener.onErrorResponse(error);
            return;
        }
        // verify the required parameter 'request' is set
        if (request == null) {
            // Each missing-argument error wraps a CodedException with code 400 and names the
            // parameter in its message.
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'request' when calling p97AuthRefresh", new CodedException(400, "Missing the required parameter 'request' when calling p97AuthRefresh")));
            return;
        }
        // verify the required parameter 'xP97Tenantid' is set
        if (xP97Tenantid == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Tenantid' when calling p97AuthRefresh", new CodedException(400, "Missing the required parameter 'xP97Tenantid' when calling p97AuthRefresh")));
            return;
        }
                // verify the required parameter 'xP97Apikey' is set
        if (xP97Apikey == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Apikey' when calling p97AuthRefresh", new CodedException(400, "Missing the required parameter 'xP97Apikey' when calling p97AuthRefresh")));
            return;
        }
                // verify the required parameter 'Authorization' is set
        if (authorization == null) {
            // authorization must be non-null for the call to proceed.
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'authorization' when calling p97AuthRefresh", new CodedException(400, "Missing the required parameter 'authorization' when calling p97AuthRefresh")));
            return;
        }        // create path and map variables
        String pathParams = "v5/oauth/refresh";

        // query params
        List<KeyValuePair> queryParams = new ArrayList<KeyValuePair>();
        // create a map of header parameters
        Map<String, String> headerParams = new HashMap<String, String>();
        // create a map of form parameters
        Map<String, String> formParams = new HashMap<String, String>();

            // Values pass through toHeaderValue before being stored under the header names the
            // server expects.
            headerParams.put("x-p97-tenantid", JsonMapper.toHeaderValue(xP97Tenantid));
                    headerParams.put("x-p97-apikey", JsonMapper.toHeaderValue(xP97Apikey));

        final String[] localVarContentTypes = {
            "application/json", "text/json", "application/x-www-form-urlencoded"
        };
        // The first content type is chosen, so the body is sent as application/json and postBody
        // remains the TokenRefreshRequest.
        final String localVarContentType = localVarContentTypes[0];

        Object postBody = request;
        if (localVarContentType.startsWith("multipart/form-data")) {
                // file handling
                HttpEntity multipartBody = MultipartEntityBuilder.create().build();
                postBody = multipartBody;
            }

        // No auth scheme names are given to invokeApi.
        String[] localVarAuthNames = new String[] {  };

        // Catches only a CodedException thrown while invokeApi sets up the call; later failures
        // arrive through the listeners below.
        try {
            jsonMapper.invokeApi(context, xP97Tenantid, xP97Apikey, authToken,
                    pathParams,
                    "POST",
                    queryParams, postBody, headerParams, formParams, localVarContentType, localVarAuthNames,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // A body that deserializes to ResponseWrapper reaches
                                // successListener; a CodedException from parsing is turned into a
                                // VolleyError and sent to errorListener instead.
                                ResponseWrapper responseWrapper = (ResponseWrapper)
                                        JsonMapper.deserialize(response, "", ResponseWrapper.class);
                                successListener.onResponse(responseWrapper);
                            } catch (CodedException ex) {
                                VolleyError error = new VolleyError(ex);
                                errorListener.onErrorResponse(error);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley errors are forwarded unchanged to the caller.
                            errorListener.onErrorResponse(error);
                        }
                    });
        } catch (CodedException ex) {
            VolleyError error = new VolleyError(ex);
            errorListener.onErrorResponse(error);
        }

    }
}

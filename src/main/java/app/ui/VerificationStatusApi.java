/*
 * Fetches verification status with a GET to v5/userinput/verification/status and reports a parsed
 * ApiResponse3 or a VolleyError through the caller's listeners. After a connectivity check and
 * null checks on the tenant id, API key and authorization, it sets those three as headers. It then
 * delegates to the shared JsonMapper with an empty query list and no body.
 */
package app.ui;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.entity.mime.MultipartEntityBuilder;

import org.apache.http.HttpEntity;
public class VerificationStatusApi {
    String basePath = null;
    JsonMapper jsonMapper = JsonMapper.getInstance();

    public void getVerificationStatus(Activity activity, final String tenantId, final String apiKey, final String authorization, final Response.Listener<ApiResponse3> listener, final Response.ErrorListener errorListener) {
        // Offline is checked before the arguments and reported with the localized noNetworkMessage
        // text.
        if (!NetworkUtils.isConnected(activity)) {
            errorListener.onErrorResponse(new VolleyError(activity.getResources().getString(R.string.noNetworkMessage)));
            return;
        }
        // Checks run in order, and each reports a 400 CodedException in a VolleyError and returns,
        // so only the first null argument is reported.
        if (tenantId == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'xAcmeTenantid' when calling payOutsideStoreV5", new CodedException(400, "Missing the required parameter 'xAcmeTenantid' when calling payOutsideStoreV5"));
            errorListener.onErrorResponse(error);
            return;
        }

        // verify the required parameter 'xAcmeApikey' is set
        if (apiKey == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'xAcmeApikey' when calling payOutsideStoreV5", new CodedException(400, "Missing the required parameter 'xAcmeApikey' when calling payOutsideStoreV5"));
            errorListener.onErrorResponse(error);
            return;
        }

        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'authorization' when calling payOutsideStoreV5", new CodedException(400, "Missing the required parameter 'authorization' when calling payOutsideStoreV5"));
            errorListener.onErrorResponse(error);
            return;
        }


        // The path has no {format} placeholder, so the replacement leaves it unchanged.
        String path = "v5/userinput/verification/status".replaceAll("\\{format\\}", "json");

        // query params
        List<KeyValuePair> queryParams = new ArrayList<KeyValuePair>();

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, String> formParams = new HashMap<String, String>();

        headerParams.put("x-p97-tenantid", JsonMapper.encodeParam(tenantId));
        headerParams.put("x-p97-apikey", JsonMapper.encodeParam(apiKey));
        headerParams.put("Authorization", JsonMapper.encodeParam(authorization));

        // Only the first entry, application/json, is tested for multipart and passed to execute.
        String[] contentTypes = {
                "application/json", "text/json", "application/x-www-form-urlencoded"
        };
        // postBody stays null because the first content type is not multipart.
        HttpEntity postBody = null;
        if (contentTypes[0].startsWith("multipart/form-data")) {
            // file upload and multipart
            postBody = MultipartEntityBuilder.create().build();
        }
        String[] authNames = new String[] {};

        try {
            // A CodedException thrown synchronously by execute is caught below; results arrive
            // later through the two anonymous listeners.
            jsonMapper.execute(activity, tenantId, apiKey, basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentTypes[0], authNames, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    parseResponse(response);
                }

                private void parseResponse(String response) {
                    try {
                        // If mapping to ApiResponse3 fails, errorListener gets the wrapped
                        // CodedException and listener is not called.
                        ApiResponse3 serviceResponse = (ApiResponse3) JsonMapper.fromJson(response, "", ApiResponse3.class);
                        listener.onResponse(serviceResponse);
                    } catch (CodedException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Transport errors are forwarded to the caller unchanged.
                    errorListener.onErrorResponse(error);
                }
            });

        } catch (CodedException e) {
            errorListener.onErrorResponse(new VolleyError(e));
            return;
        }
    }
}

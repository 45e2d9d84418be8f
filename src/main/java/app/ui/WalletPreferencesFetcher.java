/*
 * Fetches wallet preference settings with a GET to v5/wallet/preferences and delivers the parsed
 * WalletLookupResponse or an error through caller-supplied listeners. fetch checks the network and
 * the tenant and key arguments, then sets tenant, key and Authorization headers and calls
 * JsonMapper.invokeApi with no body. The string response is deserialized for successListener;
 * parse and cast failures, Volley errors and synchronous CodedExceptions are all routed to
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

public class WalletPreferencesFetcher {
    /**
     * Passed as invokeApi's token argument; unassigned in this class, so null.
     */
    String authToken = null;
    JsonMapper jsonMapper = JsonMapper.getInstance();

    /**
     * Return preference settings async
     *
     * @param context
     * @param xP97Tenantid    (required)
     * @param xP97Apikey      (required)
     * @param authorization
     * @param successListener receives the parsed WalletLookupResponse
     * @param errorListener   receives any error of the call
     */
    public void fetch(
            Activity context,
            String xP97Tenantid,
            String xP97Apikey,
            String authorization,
            Response.Listener<WalletLookupResponse> successListener,
            Response.ErrorListener errorListener
    ) {
        // Offline calls fail with the localized no-connection message before any argument is
        // checked.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            VolleyError error = new VolleyError(context.getResources().getString(R.string.no_network_connection));
            errorListener.onErrorResponse(error);
            return;
        }

        // verify the required parameter 'xP97Tenantid' is set
        if (xP97Tenantid == null) {
            // Only tenant id and API key are required; each missing one yields a VolleyError
            // wrapping a CodedException with code 400.
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Tenantid'", new CodedException(400, "Missing the required parameter 'xP97Tenantid'")));
            return;
        }

        // verify the required parameter 'xP97Apikey' is set
        if (xP97Apikey == null) {
            errorListener.onErrorResponse(new VolleyError("Missing the required parameter 'xP97Apikey'", new CodedException(400, "Missing the required parameter 'xP97Apikey'")));
            return;
        }
        // create path and map variables
        String pathParams = "v5/wallet/preferences";

        // query params
        List<KeyValuePair> queryParams = new ArrayList<KeyValuePair>();
        // create a map of header parameters
        Map<String, String> headerParams = new HashMap<String, String>();
        // create a map of form parameters
        Map<String, String> formParams = new HashMap<String, String>();

        headerParams.put("x-p97-tenantid", JsonMapper.toHeaderValue(xP97Tenantid));
        headerParams.put("x-p97-apikey", JsonMapper.toHeaderValue(xP97Apikey));
        // The caller's authorization value goes through toHeaderValue and is sent in the
        // Authorization header.
        headerParams.put("Authorization", JsonMapper.toHeaderValue(authorization));

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = localVarContentTypes[0];

        // A GET carries no body; the chosen content type is application/json, so the multipart
        // branch is not taken and postBody stays null.
        HttpEntity postBody = null;
        if (localVarContentType.startsWith("multipart/form-data")) {
            // file handling
            HttpEntity multipartBody = MultipartEntityBuilder.create().build();
            postBody = multipartBody;
        }

        String[] localVarAuthNames = new String[]{};

        // Catches only a CodedException raised while invokeApi sets up the request; later failures
        // come through the listeners.
        try {
            jsonMapper.invokeApi(context, xP97Tenantid, xP97Apikey,
                    this.authToken,
                    pathParams,
                    "GET",
                    queryParams, postBody, headerParams, formParams, localVarContentType, localVarAuthNames,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                WalletLookupResponse walletLookupResponse = (WalletLookupResponse)
                                        JsonMapper.deserialize(response, "", WalletLookupResponse.class);
                                successListener.onResponse(walletLookupResponse);
                            } catch (CodedException | ClassCastException ex) {
                                VolleyError error = new VolleyError(ex);
                                errorListener.onErrorResponse(error);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley errors pass through to the caller unchanged.
                            errorListener.onErrorResponse(error);
                        }
                    });
        } catch (CodedException ex) {
            VolleyError error = new VolleyError(ex);
            errorListener.onErrorResponse(error);
        }

    }
}

/*
 * Posts a wallet funding request to v5/wallet/funding and reports either a parsed FundingResponse
 * or a VolleyError through the caller's listeners. It first obtains a location through a helper
 * class resolved at runtime and passes it to NetworkHelper for device headers. Then it checks
 * connectivity and each required argument, builds the tenant, key and authorization headers, and
 * hands the call to the shared JsonMapper, whose string result is mapped back into
 * FundingResponse.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class FundingApi {
    String basePath = null;
    JsonMapper jsonMapper = JsonMapper.getInstance();

    /**
     * Apart from an uncoded failure in the location step, which is rethrown, each outcome ends in
     * one callback: errorListener for offline, a null argument, a mapper or parse failure, or a
     * transport error, and listener for a parsed response.
     */
    public void createFunding(final Activity activity, RequestParams walletRequest, final String tenantId,
                              final String apiKey, final String authorization, final Response.Listener<FundingResponse> listener, final Response.ErrorListener errorListener) {
        try {
            Location location;
            // The location helper is looked up at runtime by name
            try {
                Object[] args = {activity};
                location = (Location) ((Class<?>) ClassRegistry.resolve(5, 35, (char) 0))
                        .getMethod("RatingCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException;
                // rethrowing its cause lets a CodedException reach the catch below, while a lookup
                // failure with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            NetworkHelper.addDeviceHeaders(activity, location);
        } catch (CodedException e) {
            // A CodedException from the location or header step is only logged, so the request
            // still goes ahead.
            e.printStackTrace();
        } catch (Throwable t) {
            // Other throwables leave the method unwrapped, even checked ones.
            throw sneakyThrow(t);
        }

        if (!NetworkUtils.isConnected(activity)) {
            errorListener.onErrorResponse(new VolleyError(activity.getResources().getString(R.string.noNetworkMessage)));
            return;
        }

        // Checks run in order, so only the first null argument is reported, as a 400
        // CodedException inside a VolleyError, and nothing is sent.
        if (walletRequest == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'siteId'", new CodedException(400, "Missing the required parameter 'siteId'"));
            errorListener.onErrorResponse(error);
            return;
        }

        // verify the required parameter 'xAcmeTenantid' is set
        if (tenantId == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'xAcmeTenantid'", new CodedException(400, "Missing the required parameter 'xAcmeTenantid'"));
            errorListener.onErrorResponse(error);
            return;
        }

        // verify the required parameter 'xAcmeApikey' is set
        if (apiKey == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'xAcmeApikey'", new CodedException(400, "Missing the required parameter 'xAcmeApikey'"));
            errorListener.onErrorResponse(error);
            return;
        }

        // verify the required parameter 'authorization' is set
        if (authorization == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'authorization'", new CodedException(400, "Missing the required parameter 'authorization'"));
            errorListener.onErrorResponse(error);
            return;
        }

        // create path and map variables
        String path = "v5/wallet/funding".replaceAll("\\{format\\}", "json");

        // query params
        List<KeyValuePair> queryParams = new ArrayList<KeyValuePair>();

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, String> formParams = new HashMap<String, String>();

        headerParams.put("x-p97-tenantid", JsonMapper.encodeParam(tenantId));
        headerParams.put("x-p97-apikey", JsonMapper.encodeParam(apiKey));
        headerParams.put("Authorization", JsonMapper.encodeParam(authorization));

        String[] contentTypes = {"application/json"};

        Object postBody = null;

        postBody = walletRequest;
        // The first content type is application/json, so this branch is skipped and the request
        // object remains the body.
        if (contentTypes[0].startsWith("multipart/form-data")) {
            // file upload and multipart
            postBody = MultipartEntityBuilder.create().build();
        }
        String[] authNames = new String[] {};

        try {
            jsonMapper.execute(activity, tenantId, apiKey, basePath, path, "POST", queryParams, postBody, headerParams, formParams, contentTypes[0], authNames, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    parseResponse(response);
                }

                private void parseResponse(String response) {
                    try {
                        // A mapping failure goes to errorListener instead, so listener is called
                        // only with a mapped response.
                        FundingResponse serviceResponse = (FundingResponse) JsonMapper.fromJson(response, "", FundingResponse.class);
                        listener.onResponse(serviceResponse);
                    } catch (CodedException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    errorListener.onErrorResponse(error);

                }
            });

        } catch (CodedException e) {
            errorListener.onErrorResponse(new VolleyError(e));
            return;
        }

    }

    /**
     * The cast is unchecked and erased, so the original throwable is thrown without wrapping; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

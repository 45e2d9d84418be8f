/*
 * Sends a login POST to the v5/oauth/login path and exposes the outcome through a ResultHolder
 * that callers observe. login reads the tenant id and API key from string resources and hands them
 * to doLogin, which validates its input, builds the tenant and key headers and passes everything
 * to JsonMapper.invokeApi with two anonymous listeners. Every path, whether an early validation
 * failure, a parse failure or a Volley error, ends by storing a VolleyResult in the same
 * loginResult holder, so repeated calls overwrite one another's outcome.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.AndroidViewModel;
import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;

public class AuthLoginRepository extends AndroidViewModel {
    /**
     * Passed to invokeApi as its token argument; nothing in this class assigns it, so login calls
     * go out with null here.
     */
    String authToken = null;
    JsonMapper jsonMapper = JsonMapper.getInstance();
    /**
     * Shared by every login call; holds the latest VolleyResult, which carries either the parsed
     * response or an error.
     */
    private ResultHolder< VolleyResult<ResponseWrapper> > loginResult = new ResultHolder<>();
    /**
     * Set to false on each early-return failure in doLogin.
     */
    private ResultHolder<Boolean> loginSuccess = new ResultHolder<>();

    public AuthLoginRepository(Application application) {
        super(application);
    }

    /**
     * Returns the holder right away; its value is already set if doLogin failed before the network
     * call, otherwise it is filled when one of the listeners fires.
     */
    public ResultHolder<VolleyResult<ResponseWrapper>> login(Activity context, LoginRequest request) {
        doLogin(
                context,
                request,
                context.getResources().getString(R.string.tenant_id),
                context.getResources().getString(R.string.api_key)
        );

      return loginResult;
    }

    public void doLogin(
            Activity context,
            LoginRequest request,
            String xP97Tenantid,
            String xP97Apikey
    ) {
        // Checked first, so with no network the call fails with the localized no-connection
        // message even when other arguments are null.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            VolleyError error = new VolleyError(context.getResources().getString(R.string.no_network_connection));
            loginResult.setValue(new VolleyResult<>(null, error));
            loginSuccess.setValue(false);
            return;
        }
        // verify the required parameter 'request' is set
        if (request == null) {
            // The wrapped CodedException carries code 400 and the message names the missing
            // parameter, so consumers can treat it like a bad request.
            loginResult.setValue(new VolleyResult<>(null, new VolleyError("Missing the required parameter 'request' when calling p97AuthLogin", new CodedException(400, "Missing the required parameter 'request' when calling p97AuthLogin"))));
            loginSuccess.setValue(false);
            return;
        }
        // verify the required parameter 'xP97Tenantid' is set
        if (xP97Tenantid == null) {
            loginResult.setValue(new VolleyResult<>(null, new VolleyError("Missing the required parameter 'xP97Tenantid' when calling p97AuthLogin", new CodedException(400, "Missing the required parameter 'xP97Tenantid' when calling p97AuthLogin"))));
            loginSuccess.setValue(false);
            return;
        }
        // verify the required parameter 'xP97Apikey' is set
        if (xP97Apikey == null) {
            loginResult.setValue(new VolleyResult<>(null, new VolleyError("Missing the required parameter 'xP97Apikey' when calling p97AuthLogin", new CodedException(400, "Missing the required parameter 'xP97Apikey' when calling p97AuthLogin"))));
            loginSuccess.setValue(false);
            return;
        }        // create path and map variables
        // Relative path; joining it to a base address is left to invokeApi.
        String pathParams = "v5/oauth/login";

        // query params
        List<KeyValuePair> queryParams = new ArrayList<KeyValuePair>();
        // create a map of header parameters
        Map<String, String> headerParams = new HashMap<String, String>();
        // create a map of form parameters
        Map<String, String> formParams = new HashMap<String, String>();

        // Values go through toHeaderValue before being stored under the header names the server
        // expects.
        headerParams.put("x-p97-tenantid", JsonMapper.toHeaderValue(xP97Tenantid));
        headerParams.put("x-p97-apikey", JsonMapper.toHeaderValue(xP97Apikey));

        final String[] localVarContentTypes = {
                "application/json", "text/json", "application/x-www-form-urlencoded"
        };
        // Only the first entry is used, so the request is sent as application/json and postBody
        // stays the LoginRequest object.
        final String localVarContentType = localVarContentTypes[0];

        Object postBody = request;
        if (localVarContentType.startsWith("multipart/form-data")) {
                // file handling
                HttpEntity multipartBody = MultipartEntityBuilder.create().build();
                postBody = multipartBody;
            }

        // Empty, so invokeApi is given no named auth schemes for this call.
        String[] localVarAuthNames = new String[] {  };

        // Catches a CodedException thrown synchronously by invokeApi while setting up the request,
        // separate from failures delivered later to the error listener.
        try {
            jsonMapper.invokeApi(context, xP97Tenantid, xP97Apikey, authToken,
                    pathParams,
                    "POST",
                    queryParams, postBody, headerParams, formParams, localVarContentType, localVarAuthNames,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                ResponseWrapper responseWrapper = (ResponseWrapper)
                                        JsonMapper.deserialize(response, "", ResponseWrapper.class);
                                // VolleyResult carries either the parsed data or the error; the
                                // other side is always null here.
                                loginResult.setValue(new VolleyResult<>(responseWrapper, null));
                            } catch (CodedException ex) {
                                // A body that fails to parse is reported as an error result, not
                                // as data.
                                VolleyError error = new VolleyError(ex);
                                loginResult.setValue(new VolleyResult<>(null, error));
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley errors are stored unchanged inside the result.
                            loginResult.setValue(new VolleyResult<>(null, error));
                        }
                    });
        } catch (CodedException ex) {
            VolleyError error = new VolleyError(ex);
            loginResult.setValue(new VolleyResult<>(null, error));
        }

    }
}

/*
 * Polls the status of one transaction with a GET to v5/transactions/statusPoll/{transactionId} and
 * reports a parsed TransactionEnvelope or a VolleyError through the caller's listeners. The class
 * is an AndroidViewModel, so it is built with an Application, but the request runs through the
 * shared JsonMapper and ends only in the listener callbacks. Checks for connectivity and for each
 * required argument come first. Then the id is placed into the path and the tenant, key and
 * authorization headers are added.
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
import java.util.UUID;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import org.apache.http.entity.mime.MultipartEntityBuilder;

import org.apache.http.HttpEntity;
public class TransactionStatusApi extends AndroidViewModel {

    String basePath = null;
    JsonMapper jsonMapper = JsonMapper.getInstance();
    /**
     * getTransactionStatus does not write these LiveData fields; its results go only to the
     * listeners.
     */
    private MutableLiveData<VolleyResult<Object>> resultLiveData = new MutableLiveData<>();
    private MutableLiveData<VolleyResult<Object>> errorLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    public TransactionStatusApi(Application application) {
        super(application);
    }

    public void getTransactionStatus(
            Activity activity,
            final UUID triggerId,
            final String tenantId,
            final String apiKey,
            final String authorization,
            final Response.Listener<TransactionEnvelope> listener,
            final Response.ErrorListener errorListener
    ) {
        // Connectivity is checked before the arguments, so the offline error wins even when
        // arguments are missing.
        if (!NetworkUtils.isConnected(activity)) {
            errorListener.onErrorResponse(new VolleyError(activity.getResources().getString(R.string.noNetworkMessage)));
            return;
        }
        // Each null check reports a 400 CodedException inside a VolleyError and returns, so only
        // the first missing argument, starting with triggerId, is reported.
        if (triggerId == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'transactionId' when calling transactionsGetTransactionStatus", new CodedException(400, "Missing the required parameter 'transactionId' when calling transactionsGetTransactionStatus"));
            errorListener.onErrorResponse(error);
            return;
        }
        if (tenantId == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'xAcmeTenantid' when calling transactionsGetTransactionStatus", new CodedException(400, "Missing the required parameter 'xAcmeTenantid' when calling transactionsGetTransactionStatus"));
            errorListener.onErrorResponse(error);
            return;
        }
        if (apiKey == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'xAcmeApikey' when calling transactionsGetTransactionStatus", new CodedException(400, "Missing the required parameter 'xAcmeApikey' when calling transactionsGetTransactionStatus"));
            errorListener.onErrorResponse(error);
            return;
        }
        if (authorization == null) {
            VolleyError error = new VolleyError("Missing the required parameter 'authorization' when calling transactionsGetTransactionStatus", new CodedException(400, "Missing the required parameter 'authorization' when calling transactionsGetTransactionStatus"));
            errorListener.onErrorResponse(error);
            return;
        }


        // create path and map variables
        String path = "v5/transactions/statusPoll/{transactionId}".replaceAll("\\{format\\}", "json")
                .replaceAll("\\{transactionId\\}", jsonMapper.encodePath(triggerId.toString()));

        // query params
        List<KeyValuePair> queryParams = new ArrayList<KeyValuePair>();

        // Both maps start empty, and formParams stays empty for this GET.
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, String> formParams = new HashMap<String, String>();

        headerParams.put("x-p97-tenantid", JsonMapper.encodeParam(tenantId));
        headerParams.put("x-p97-apikey", JsonMapper.encodeParam(apiKey));
        headerParams.put("Authorization", JsonMapper.encodeParam(authorization));

        String[] contentTypes = {
                "application/json"
        };

        // application/json is first, so the multipart branch is skipped and the GET sends no body.
        HttpEntity postBody = null;

        if (contentTypes[0].startsWith("multipart/form-data")) {
            // file upload and multipart
            postBody = MultipartEntityBuilder.create().build();
        }
        String[] authNames = new String[] {};

        try {
            // The call is sent as a GET with an empty query list; a CodedException thrown
            // synchronously by execute is turned into a VolleyError below.
            jsonMapper.execute(activity, tenantId, apiKey, basePath, path, "GET", queryParams, postBody, headerParams, formParams, contentTypes[0], authNames, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    parseResponse(response);

                }

                private void parseResponse(String response) {
                    try {
                        // A mapping failure is routed to errorListener instead of listener.
                        TransactionEnvelope serviceResponse = (TransactionEnvelope) JsonMapper.fromJson(response, "", TransactionEnvelope.class);
                        listener.onResponse(serviceResponse);
                    } catch (CodedException e) {

                        errorListener.onErrorResponse(new VolleyError(e));
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Transport errors reach the caller unchanged.
                    errorListener.onErrorResponse(error);

                }


            });
        } catch (CodedException e) {
            errorListener.onErrorResponse(new VolleyError(e));
            return;
        }
    }


}

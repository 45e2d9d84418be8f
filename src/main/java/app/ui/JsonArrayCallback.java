/*
 * Callback pair for a request that yields a JSON array or fails.
 */
package app.ui;

import org.json.JSONArray;

interface JsonArrayCallback {
    void onFailure();

    void onResponse(JSONArray response, ClientInfo clientInfo);
}

package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionsResponseJson {

    /**
     * A null object yields null. When the "subscriptions" array is absent, the list is left unset
     * rather than empty.
     */
    public static SubscriptionsResponse parse(JSONObject obj) throws JSONException {
        if (obj == null) {
            return null;
        }

        SubscriptionsResponse subscriptionsResponse = new SubscriptionsResponse();
        subscriptionsResponse.setResult(obj.optString("result"));

        JSONArray jsonSubscriptions = obj.optJSONArray("subscriptions");
        if (jsonSubscriptions != null) {
            ArrayList<Subscription> subscriptions = new ArrayList<Subscription>();

            for (int i = 0; i < jsonSubscriptions.length(); i++) {
                // getJSONObject throws JSONException on a non-object entry and aborts the whole
                // response.
                subscriptions.add(SubscriptionJson.parse(jsonSubscriptions.getJSONObject(i)));
            }

            subscriptionsResponse.setSubscriptions(subscriptions);
        }

        return subscriptionsResponse;
    }
}

package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCardJson {

    /**
     * In org.json, put with a null value removes the key, so null fields are omitted.
     */
    public static JSONObject toJson(SavedCardPayment paymentMethod) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("paymentMethodType", paymentMethod.getType());
        obj.put("savedCardCode", paymentMethod.getSavedCardCode());
        obj.put("lastFour", paymentMethod.getLastFour());
        obj.put("tokenLastFour", paymentMethod.getTokenLastFour());

        return obj;
    }
}

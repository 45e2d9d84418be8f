package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherPaymentJson {

    /**
     * Only the payment method type is written for this kind.
     */
    public static JSONObject toJson(OtherPayment paymentMethod) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("paymentMethodType", paymentMethod.getType());

        return json;
    }
}

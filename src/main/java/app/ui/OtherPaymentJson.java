package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherPaymentJson {

    /**
     * Only the payment method type is written for this kind.
     */
    public static JSONObject toJson(OtherPayment paymentMethod) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("paymentMethodType", paymentMethod.getType());

        return obj;
    }
}

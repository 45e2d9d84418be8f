package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodTypeJson {

    /**
     * Only the payment method type is written for gift cards.
     */
    public static JSONObject toJson(GiftCardPayment paymentMethod) throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("paymentMethodType", paymentMethod.getType());

        return obj;
    }
}

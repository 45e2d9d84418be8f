package app.ui;

import com.jalvivio.client.android.api.PaymentMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns an empty object for null or an unmatched type. The first matching instanceof check wins,
 * so keep the order in mind if subtypes overlap.
 */
public class PaymentMethodSerializer {

    public static JSONObject serialize(PaymentMethod paymentMethod) throws JSONException {
        JSONObject obj = new JSONObject();
        if (paymentMethod instanceof GiftCardPayment) {
            obj = PaymentMethodTypeJson.toJson((GiftCardPayment) paymentMethod);
        } else if (paymentMethod instanceof CreditCardPayment) {
            obj = PaymentMethodWriter.toJson((CreditCardPayment) paymentMethod);
        } else if (paymentMethod instanceof SavedCardPayment) {
            obj = SavedCardJson.toJson((SavedCardPayment) paymentMethod);
        } else if (paymentMethod instanceof OtherPayment) {
            obj = OtherPaymentJson.toJson((OtherPayment) paymentMethod);
        }

        return obj;
    }
}

/*
 * Serializes a CreditCardPayment into a JSON object with type, card type, holder name, number,
 * expiry month and year, security code and save flag.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodWriter {

    public static JSONObject toJson(CreditCardPayment paymentMethod) throws JSONException {

        JSONObject json = new JSONObject();
        // put with a null value removes the key, so null fields are absent rather than JSON null.
        json.put("paymentMethodType", paymentMethod.getType());

        json.put("cardType", paymentMethod.getCardType());
        json.put("cardholderName", paymentMethod.getCardholderName());
        json.put("cardNumber", paymentMethod.getCardNumber());
        json.put("expirationMonth", paymentMethod.getExpirationMonth());
        json.put("expirationYear", paymentMethod.getExpirationYear());
        json.put("cardSecurityCode", paymentMethod.getCardSecurityCode());
        json.put("saveCard", paymentMethod.getSaveCard());
        return json;
    }
}

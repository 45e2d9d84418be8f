package app.ui;

import org.json.JSONObject;

public class PaymentMethodJson {

    /**
     * Exactly one wrapper slot is filled per type, and an unknown type yields an empty wrapper.
     */
    public static PaymentMethodWrapper parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        PaymentMethodWrapper wrapper = new PaymentMethodWrapper();
        if (JsonUtils.getString(obj, "type").equals("creditCard")) {
            wrapper.setCreditCardPayment(CardParser.parse(obj));
        } else if (JsonUtils.getString(obj, "type").equals("giftCard")) {
            // Gift and loyalty cards share a parser but go into different slots.
            wrapper.setGiftCardPayment(PxTransactionParser.parse(obj));
        } else if (JsonUtils.getString(obj, "type").equals("loyaltyCard")) {
            wrapper.setLoyaltyCard(PxTransactionParser.parse(obj));
        }

        return wrapper;
    }
}

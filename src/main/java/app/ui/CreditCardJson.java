package app.ui;

import org.json.JSONObject;

public class CreditCardJson {

    /**
     * A null object yields an empty CreditCard, not null.
     */
    public static CreditCard parse(JSONObject obj) {
        CreditCard response = new CreditCard();
        if (obj != null) {
            response.setCardholderName(obj.optString("cardholderName"));
            response.setCardType(obj.optString("cardType"));
            response.setLastFour(obj.optString("lastFour"));
            if (!"".equals(obj.optString("expirationMonth")) && obj.optString("expirationMonth") != null) {
                response.setExpirationMonth(Long.valueOf(Long.parseLong(obj.optString("expirationMonth"))));
            }
            // A missing or non-numeric "expirationYear" makes parseLong throw
            // NumberFormatException.
            response.setExpirationYear(Long.valueOf(Long.parseLong(obj.optString("expirationYear"))));
            response.setSavedCardCode(obj.optString("savedCardCode"));
            if (obj.optString("isAutoRechargeDefault") != null) {
                response.setAutoRechargeDefault(Boolean.valueOf(Boolean.parseBoolean(obj.optString("isAutoRechargeDefault"))));
            }
            if (obj.optString("isPayByMobileDefault") != null) {
                response.setPayByMobileDefault(Boolean.valueOf(Boolean.parseBoolean(obj.optString("isPayByMobileDefault"))));
            }
            if (obj.optString("address") != null) {
                // optJSONObject gives null when "address" is not an object, and that null is
                // passed to the address parser.
                response.setAddress(StreetAddressJson.fromJson(obj.optJSONObject("address")));
            }
            if (obj.optString("nickname") != null) {
                response.setNickname(obj.optString("nickname"));
            }
        }

        return response;
    }
}

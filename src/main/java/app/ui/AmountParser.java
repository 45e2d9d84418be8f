package app.ui;

import org.json.JSONObject;

public class AmountParser {

    /**
     * Fills a GeoLocation with amount, code, description and price read from a JSON object, or
     * returns null when the object is null.
     */
    public static GeoLocation parse(final JSONObject json) {

        if (null == json) {
            return null;
        }
        GeoLocation paymentAccount=new GeoLocation();

        // The amount is unboxed through doubleValue(), so a null from getDouble throws
        // NullPointerException here, while price keeps the boxed value.
        paymentAccount.setAmount(JsonUtils.getDouble(json, "amount").doubleValue());
        paymentAccount.setCode( JsonUtils.getString(json, "code"));
        paymentAccount.setDescription( JsonUtils.getString(json, "description"));

        paymentAccount.setPrice( JsonUtils.getDouble(json, "price"));
        return paymentAccount;
    }
}

package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides JSON conversion for {@link PaymentRecord}.
 */
public class EnrollmentJson {

    /**
     * Returns a {@link PaymentRecord} initialized with the data from
     * the {@code jsonObject}.
     *
     * @param jsonObject the object to read
     *
     * @return the entity that is constructed
     */
    public static PaymentRecord fromJson(JSONObject jsonObject)
            throws JSONException {
        // jsonObject is handed to JsonUtils without an early null return.
        PaymentRecord obj = new PaymentRecord();

        // enrolled is read twice and unboxed both times, so a null result throws
        // NullPointerException.
        obj.setEnrolled(JsonUtils.getBoolean(jsonObject, "enrolled").booleanValue());
        if (JsonUtils.getBoolean(jsonObject, "enrolled")) {
            // These fields are read only when enrolled is true; otherwise they keep their
            // defaults.
            obj.setAmount(JsonUtils.getString(jsonObject, "amount"));
            obj.setThreshold(JsonUtils.getString(jsonObject, "threshold"));
            obj.setSavedCard(CreditCardJson.parse(jsonObject.optJSONObject("savedCard")));
            obj.setSavedPaymentMethod(PaymentMethodParser.parse(jsonObject.optJSONObject("savedPaymentMethod")));
        }

        return obj;
    }

}

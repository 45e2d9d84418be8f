package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides JSON conversion for {@link SavedCardBillingAddress}.
 */
public class StreetAddressJson {

    /**
     * Returns a JSON object that represents the {@code obj}.
     *
     * @param obj the entity to write
     *
     * @return the JSON representation of {@code obj}
     */
    public static JSONObject toJson(SavedCardBillingAddress obj)
            throws JSONException {
        // obj must not be null; its getters are called without a check.
        JSONObject jsonObject = new JSONObject();

        // JSONObject.put with a null value removes the key, so null fields are left out of the
        // output.
        jsonObject.put("street", obj.getStreet());
        jsonObject.put("city", obj.getCity());
        jsonObject.put("stateProvince", obj.getStateProvince());
        jsonObject.put("postalCode", obj.getPostalCode());
        jsonObject.put("country", obj.getCountry());

        return jsonObject;
    }

    /**
     * Returns a {@link SavedCardBillingAddress} initialized with the data from
     * the {@code jsonObject}.
     *
     * @param jsonObject the object to read
     *
     * @return the entity that is constructed
     */
    public static SavedCardBillingAddress fromJson(JSONObject jsonObject) {
        // A null input returns null. fromJson reads the same five keys toJson writes, so a round
        // trip keeps them.
        if (jsonObject == null) {
            return null;
        }

        SavedCardBillingAddress obj = new SavedCardBillingAddress();

        obj.setStreet(JsonUtils.getString(jsonObject, "street"));
        obj.setCity(JsonUtils.getString(jsonObject, "city"));
        obj.setStateProvince(JsonUtils.getString(jsonObject, "stateProvince"));
        obj.setPostalCode(JsonUtils.getString(jsonObject, "postalCode"));
        obj.setCountry(JsonUtils.getString(jsonObject, "country"));

        return obj;
    }
}

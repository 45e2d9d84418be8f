package app.ui;

import org.json.JSONObject;

/**
 * Provides JSON conversion for {@link ContactDetails}
 */
public class AddressJson {

    /**
     * Returns a {@link ContactDetails} initialized with the data from
     * the {@code jsonObject}.
     *
     * @param jsonObject the object to read
     *
     * @return the entity that is constructed
     */
    public static ContactDetails fromJson(JSONObject jsonObject) {
        // A null input returns null, so an optJSONObject result can be passed straight in.
        if (jsonObject == null) {
            return null;
        }

        ContactDetails obj = new ContactDetails();

        // Each of the seven keys is read independently; fromJson fills the fields and has no
        // inverse here.
        obj.setAddress1(JsonUtils.getString(jsonObject, "address1"));
        obj.setAddress2(JsonUtils.getString(jsonObject, "address2"));
        obj.setCity(JsonUtils.getString(jsonObject, "city"));
        obj.setStateProvince(JsonUtils.getString(jsonObject, "stateProvince"));
        obj.setPostalCode(JsonUtils.getString(jsonObject, "postalCode"));
        obj.setCountry(JsonUtils.getString(jsonObject, "country"));
        obj.setPhone(JsonUtils.getString(jsonObject, "phone"));

        return obj;
    }

}

/*
 * Serializes contact details and a loyalty member profile into JSON objects with putOpt, which
 * skips null values, so their keys are left out.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class FormJsonWriter {

    public static JSONObject toJson(ContactDetails contact) throws JSONException {

        JSONObject json = new JSONObject();
        json.putOpt("address1", contact.getAddress1());
        json.putOpt("address2", contact.getAddress2());
        json.putOpt("stateProvince", contact.getStateProvince());
        json.putOpt("country", contact.getCountry());
        json.putOpt("city", contact.getCity());
        json.putOpt("postalCode", contact.getPostalCode());
        json.putOpt("phone", contact.getPhone());
        // street repeats address1, so both keys carry the same value.
        json.putOpt("street", contact.getAddress1());


        return json;
    }


    /**
     * The profile writes only first and last name, email and phone.
     */
    public static JSONObject toJson(LoyaltyMemberProfile contactDetails) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("firstName", contactDetails.getFirstName());
        json.putOpt("lastName", contactDetails.getLastName());
        json.putOpt("email", contactDetails.getEmail());
        json.putOpt("phone", contactDetails.getPhone());


        return json;
    }

}

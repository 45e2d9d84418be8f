package app.ui;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerJson {
    /**
     * Null fields are omitted from the result rather than written as JSON null. The opt-in flag
     * and both dates are written in their toString form.
     */
    public static JSONObject toJson(LoyaltyMemberProfile customer) throws JSONException {
        java.lang.String date;
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("optIn", customer.getOptIn() == null ? null : customer.getOptIn().toString());
        jsonObject.putOpt("salutation", customer.getSalutation());
        jsonObject.putOpt("firstName", customer.getFirstName());
        jsonObject.putOpt("lastName", customer.getLastName());
        jsonObject.putOpt("companyName", customer.getCompanyName());
        jsonObject.putOpt("email", customer.getEmail());
        jsonObject.putOpt("address1", customer.getAddress1());
        jsonObject.putOpt("address2", customer.getAddress2());
        jsonObject.putOpt("city", customer.getCity());
        jsonObject.putOpt("stateProvince", customer.getStateProvince());
        jsonObject.putOpt("phone", customer.getPhone());
        jsonObject.putOpt("fax", customer.getFax());
        jsonObject.putOpt("mobilePhone", customer.getMobilePhone());
        jsonObject.putOpt("dateOfBirth", customer.getDateOfBirth() == null ? null : customer.getDateOfBirth().toString());
        // Applies the same rule as dateOfBirth above: a null date leaves the key out.
        if (customer.getAnniversaryDate() != null) {
            date = customer.getAnniversaryDate().toString();
        } else {
            date = null;
        }
        jsonObject.putOpt("anniversaryDate", date);
        jsonObject.putOpt("country", customer.getCountry());
        jsonObject.putOpt("passwordHintQuestion", customer.getPasswordHintQuestion());
        jsonObject.putOpt("passwordHintAnswer", customer.getPasswordHintAnswer());
        jsonObject.putOpt("custom1", customer.getCustom1());
        jsonObject.putOpt("custom2", customer.getCustom2());
        jsonObject.putOpt("custom3", customer.getCustom3());
        jsonObject.putOpt("custom4", customer.getCustom4());
        jsonObject.putOpt("custom5", customer.getCustom5());
        jsonObject.putOpt("custom6", customer.getCustom6());
        jsonObject.putOpt("username", customer.getUsername());
        jsonObject.putOpt("password", customer.getPassword());
        jsonObject.putOpt("customerNumber", customer.getCustomerNumber());
        // A null perk list omits the key, while an empty list writes an empty array. Each element
        // must be a Perk or the cast throws.
        if (customer.getPerks() != null) {
            JSONArray jSONArray = new JSONArray();
            Iterator it = customer.getPerks().iterator();
            while (it.hasNext()) {
                jSONArray.put(PerkJson.toJson((Perk) it.next()));
            }
            jsonObject.put("perks", jSONArray);
        }
        // Each element must be a CredentialStore. One account with a null integration makes
        // ExternalAccountJson.toJson throw, which aborts the whole customer, not just that entry.
        if (customer.getExternalAccounts() != null) {
            JSONArray jSONArray2 = new JSONArray();
            Iterator it2 = customer.getExternalAccounts().iterator();
            while (it2.hasNext()) {
                jSONArray2.put(ExternalAccountJson.toJson((CredentialStore) it2.next()));
            }
            jsonObject.put("externalAccounts", jSONArray2);
        }
        jsonObject.putOpt("printedCardNumber", customer.getPrintedCardNumber());
        jsonObject.putOpt("registrationCode", customer.getRegistrationCode());
        jsonObject.putOpt("externalAccountCode", customer.getExternalAccountCode());
        jsonObject.putOpt("externalIdentifier", customer.getExternalIdentifier());
        jsonObject.putOpt("externalAccessToken", customer.getExternalAccessToken());
        return jsonObject;
    }
}

/*
 * Converts loyalty member profiles to and from JSON. toJson writes a fixed style marker and then
 * each profile field under its own key, skipping null values. parse reads the same keys back
 * through the JsonUtils and JsonUtil getters. Both methods use the same key names, so renaming a
 * key in one needs the same change in the other. parse also reads emailVerified, which toJson does
 * not write.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to convert between a JSONObject and an LoyaltyMemberProfile instance
  */

public class CustomerProfileCodec {

    /**
     * Convert an LoyaltyMemberProfile to a JSONObject
     **/

    public static JSONObject toJson(LoyaltyMemberProfile customerProfile) throws JSONException {

        // customerProfile must be non-null, because the getters below are called on it without a
        // check.
        JSONObject jsonObject = new JSONObject();

        // style is added with put rather than putOpt, so it appears in every output whatever the
        // profile holds.
        jsonObject.put("style", "strings");

        // putOpt adds the key only when the value is non-null, so a null optIn leaves the key out;
        // otherwise the Boolean is written as a string, for example "true".
        jsonObject.putOpt("optIn", customerProfile.getOptIn() == null ? null : customerProfile.getOptIn().toString());
        jsonObject.putOpt("salutation", customerProfile.getSalutation());
        jsonObject.putOpt("firstName", customerProfile.getFirstName());
        jsonObject.putOpt("lastName", customerProfile.getLastName());
        jsonObject.putOpt("companyName", customerProfile.getCompanyName());
        jsonObject.putOpt("email", customerProfile.getEmail());
        jsonObject.putOpt("address1", customerProfile.getAddress1());
        jsonObject.putOpt("address2", customerProfile.getAddress2());
        jsonObject.putOpt("city", customerProfile.getCity());
        jsonObject.putOpt("stateProvince", customerProfile.getStateProvince());
        jsonObject.putOpt("postalCode", customerProfile.getPostalCode());
        jsonObject.putOpt("phone", customerProfile.getPhone());
        jsonObject.putOpt("fax", customerProfile.getFax());
        jsonObject.putOpt("mobilePhone", customerProfile.getMobilePhone());
        // Both dates are written with their own toString, so the text format comes from the date
        // type that LoyaltyMemberProfile uses; a null date drops the key.
        jsonObject.putOpt("dateOfBirth", customerProfile.getDateOfBirth() == null ? null : customerProfile.getDateOfBirth().toString());
        jsonObject.putOpt("anniversaryDate", customerProfile.getAnniversaryDate() == null ? null : customerProfile.getAnniversaryDate().toString());
        jsonObject.putOpt("country", customerProfile.getCountry());
        jsonObject.putOpt("passwordHintQuestion", customerProfile.getPasswordHintQuestion());
        jsonObject.putOpt("passwordHintAnswer", customerProfile.getPasswordHintAnswer());
        jsonObject.putOpt("custom1", customerProfile.getCustom1());
        jsonObject.putOpt("custom2", customerProfile.getCustom2());
        jsonObject.putOpt("custom3", customerProfile.getCustom3());
        jsonObject.putOpt("custom4", customerProfile.getCustom4());
        jsonObject.putOpt("custom5", customerProfile.getCustom5());
        jsonObject.putOpt("custom6", customerProfile.getCustom6());
        jsonObject.putOpt("username", customerProfile.getUsername());
        jsonObject.putOpt("password", customerProfile.getPassword());
        return jsonObject;
    }

    /**
     * Convert a JSONObject to an LoyaltyMemberProfile instance
     **/

    public static LoyaltyMemberProfile parse(JSONObject jsonObject) {

        // A null input gives null rather than an empty LoyaltyMemberProfile.
        if(jsonObject == null){
            return null;
        }

        LoyaltyMemberProfile customerProfile = new LoyaltyMemberProfile();
        // optIn is read back as a Boolean although toJson writes it as a string, so a round trip
        // relies on JsonUtils.getBoolean handling the string value.
        customerProfile.setOptIn(JsonUtils.getBoolean(jsonObject, "optIn"));
        customerProfile.setSalutation(JsonUtils.getString(jsonObject, "salutation"));
        customerProfile.setFirstName(JsonUtils.getString(jsonObject, "firstName"));
        customerProfile.setLastName(JsonUtils.getString(jsonObject, "lastName"));
        customerProfile.setCompanyName(JsonUtils.getString(jsonObject, "companyName"));
        customerProfile.setEmail(JsonUtils.getString(jsonObject, "email"));
        customerProfile.setAddress1(JsonUtils.getString(jsonObject, "address1"));
        customerProfile.setAddress2(JsonUtils.getString(jsonObject, "address2"));
        customerProfile.setCity(JsonUtils.getString(jsonObject, "city"));
        customerProfile.setStateProvince(JsonUtils.getString(jsonObject, "stateProvince"));
        customerProfile.setPostalCode(JsonUtils.getString(jsonObject, "postalCode"));
        customerProfile.setPhone(JsonUtils.getString(jsonObject, "phone"));
        customerProfile.setFax(JsonUtils.getString(jsonObject, "fax"));
        customerProfile.setMobilePhone(JsonUtils.getString(jsonObject, "mobilePhone"));
        // The date keys go through JsonUtil.getDate, which must accept the text the date toString
        // in toJson produces for a profile to survive a round trip.
        customerProfile.setDateOfBirth(JsonUtil.getDate(jsonObject, "dateOfBirth"));
        customerProfile.setAnniversaryDate(JsonUtil.getDate(jsonObject, "anniversaryDate"));
        customerProfile.setCountry(JsonUtils.getString(jsonObject, "country"));
        customerProfile.setPasswordHintQuestion(JsonUtils.getString(jsonObject, "passwordHintQuestion"));
        customerProfile.setPasswordHintAnswer(JsonUtils.getString(jsonObject, "passwordHintAnswer"));
        customerProfile.setCustom1(JsonUtils.getString(jsonObject, "custom1"));
        customerProfile.setCustom2(JsonUtils.getString(jsonObject, "custom2"));
        customerProfile.setCustom3(JsonUtils.getString(jsonObject, "custom3"));
        customerProfile.setCustom4(JsonUtils.getString(jsonObject, "custom4"));
        customerProfile.setCustom5(JsonUtils.getString(jsonObject, "custom5"));
        customerProfile.setCustom6(JsonUtils.getString(jsonObject, "custom6"));
        customerProfile.setUsername(JsonUtils.getString(jsonObject, "username"));
        customerProfile.setPassword(JsonUtils.getString(jsonObject, "password"));
        // toJson never writes emailVerified, so a profile converted by toJson and parsed again
        // gets whatever getBoolean returns for a missing key.
        customerProfile.setEmailVerified(JsonUtils.getBoolean(jsonObject, "emailVerified"));
        return customerProfile;
    }

}

package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides JSON conversion for {@link AccountProfileFields}.
 */
public class CustomerProfileJson {

    /**
     * Returns a {@link AccountProfileFields} initialized with the data from
     * the {@code jsonObject}.
     *
     * @param jsonObject the object to read
     *
     * @return the entity that is constructed
     */
    public static AccountProfileFields fromJson(JSONObject jsonObject)
            throws JSONException {
        // A null input returns null, so callers can pass an optJSONObject result straight in.
        if (jsonObject == null) {
            return null;
        }

        AccountProfileFields obj = new AccountProfileFields();

        obj.setCustomerNumber(JsonUtils.getString(jsonObject, "customerNumber"));

        // Perks
        JSONArray perksArray = jsonObject.optJSONArray("perks");
        // A missing or non-array "perks" leaves perks unset rather than empty, so absent and empty
        // stay distinct.
        if (perksArray != null) {
            List<Perk> perks = new ArrayList<>();
            // The list is attached before filling; a non-object element makes getJSONObject throw
            // JSONException out of fromJson, so no object is returned.
            obj.setBalances(perks);
            for (int i = 0; i < perksArray.length(); i++) {
                perks.add(PerkJson.parse(perksArray.getJSONObject(i)));
            }
        }

        // External Accounts
        JSONArray externalAccountsArray = jsonObject.optJSONArray("externalAccounts");
        if (externalAccountsArray != null) {
            List<CredentialStore> externalAccounts = new ArrayList<>();
            obj.setCredentials(externalAccounts);
            for (int i = 0; i < externalAccountsArray.length(); i++) {
                externalAccounts.add(ExternalAccountJson.parse(externalAccountsArray.getJSONObject(i)));
            }
        }

        // Favorite store
        obj.setFavoriteStore(JsonUtils.getString(jsonObject, "favoriteStore"));

        return obj;
    }

    /**
     * Returns a JSON object that represents the {@code obj}.
     *
     * @param obj the entity to write
     *
     * @return the JSON representation of {@code obj}
     */
    public static JSONObject toJson(AccountProfileFields obj) throws JSONException {
        // obj must not be null; its getters are called without a check.
        JSONObject jsonObject = new JSONObject();

        // Every output carries "style": "typed"; fromJson never reads this key.
        jsonObject.put("style", "typed");

        JsonUtils.put(jsonObject, "customerNumber", obj.getCustomerNumber());

        // Perks
        if (obj.getBalances() != null) {
            // Null lists are left out; an empty list is written as an empty array.
            JSONArray perksArray = new JSONArray();
            for (Perk perk : obj.getBalances()) {
                perksArray.put(PerkJson.toJson(perk));
            }
            jsonObject.putOpt("perks", perksArray);
        }

        // External accounts
        if (obj.getCredentials() != null) {
            JSONArray externalAccountsArray = new JSONArray();
            for (CredentialStore externalAccount : obj.getCredentials()) {
                externalAccountsArray.put(ExternalAccountJson.toJson(externalAccount));
            }
            jsonObject.putOpt("externalAccounts", externalAccountsArray);
        }

        // Favorite store
        if (obj.getFavoriteStore() != null && !obj.getFavoriteStore().equals("")) {
            // Null or empty favorite store is left out. Otherwise the code is wrapped in a
            // one-element array of objects, e.g. "12" becomes [{"code":"12"}].
            JSONObject favoriteStoreObject = new JSONObject();
            favoriteStoreObject.put("code", obj.getFavoriteStore());

            JSONArray favoriteStoreArray = new JSONArray();
            favoriteStoreArray.put(favoriteStoreObject);

            jsonObject.putOpt("favoriteStore", favoriteStoreArray);
        }

        return jsonObject;
    }

}

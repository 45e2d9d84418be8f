package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides JSON conversion for {@link WalletBalance}.
 */
public class StoredValueJson {

    /**
     * Returns a {@link WalletBalance} initialized with the data from
     * the {@code jsonObject}.
     *
     * @param jsonObject the object to read
     *
     * @return the entity that is constructed
     */
    public static WalletBalance fromJson(JSONObject jsonObject) throws JSONException {
        // A null input returns null, so callers may pass optJSONObject results.
        if (jsonObject == null) {
            return null;
        }

        WalletBalance obj = new WalletBalance();

        // optLong gives 0 for a missing or non-numeric walletCode, so the stored Long is never
        // null.
        obj.setWalletCode(Long.valueOf(jsonObject.optLong("walletCode")));
        obj.setName(JsonUtils.getString(jsonObject, "name"));
        obj.setBalance(JsonUtils.getNumber(jsonObject, "balance"));
        obj.setLongName(JsonUtils.getString(jsonObject, "longName"));
        obj.setImageCode(JsonUtils.getString(jsonObject, "imageCode"));
        obj.setShortName(JsonUtils.getString(jsonObject, "shortName"));

        JSONArray expirationsArray = jsonObject.optJSONArray("expirations");
        if (expirationsArray != null) {
            List<BalanceExpiration> expirationsList = new ArrayList<>();
            obj.setExpirations(expirationsList);
            for (int i = 0; i < expirationsArray.length(); i++) {
                // getJSONObject throws JSONException on a non-object element, aborting the whole
                // parse.
                expirationsList.add(AmountExpirationParser.parse(expirationsArray.getJSONObject(i)));
            }
        }

        return obj;
    }

}

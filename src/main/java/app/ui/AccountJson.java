package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides JSON conversion for {@link LoyaltyAccountDetails}.
 */
public class AccountJson {

    /**
     * Returns a {@link LoyaltyAccountDetails} initialized with the data from
     * the {@code jsonObject}.
     *
     * @param jsonObject the object to read
     *
     * @return the entity that is constructed
     */
    public static LoyaltyAccountDetails fromJson(JSONObject jsonObject)
            throws JSONException {
        if (jsonObject == null) {
            return null;
        }

        // A null input returned null above, so missing nested objects never reach this point.
        LoyaltyAccountDetails obj = new LoyaltyAccountDetails();

        obj.setUsername(JsonUtils.getString(jsonObject, "username"));
        obj.setAccountId(JsonUtils.getString(jsonObject, "accountId"));

        // optBoolean gives false when isRegistered is absent or cannot be read as a boolean.
        obj.setRegistered(jsonObject.optBoolean("isRegistered"));
        obj.setCardTemplateCode(JsonUtils.getLong(jsonObject, "cardTemplateCode"));
        obj.setCardTemplateLabel(JsonUtils.getString(jsonObject, "cardTemplateLabel"));
        obj.setTierCode(JsonUtils.getLong(jsonObject, "tierCode"));
        obj.setTierLabel(JsonUtils.getString(jsonObject, "tierLabel"));
        // A missing or non-object "fields" passes null, which CustomerProfileJson.fromJson returns
        // as null.
        obj.setFields(CustomerProfileJson.fromJson(jsonObject.optJSONObject("fields")));
        obj.setPrimaryCard(MaskedCardParser.parse(jsonObject.optJSONObject("primaryCard")));
        JSONArray additionalCardsArray = jsonObject.optJSONArray("additionalCards");
        // Absent arrays leave the list unset, not empty.
        if (additionalCardsArray != null) {
            List<Note> additionalCards = new ArrayList<>();
            obj.setAdditionalCards(additionalCards);
            for (int i = 0; i < additionalCardsArray.length(); i++) {
                // optJSONObject yields null for a non-object element, and that null is passed on
                // for the slot instead of throwing.
                additionalCards.add(MaskedCardParser.parse(additionalCardsArray.optJSONObject(i)));
            }
        }
        // StoredValueJson.fromJson returns null for null, so absent balances stay null.
        obj.setStoredValueBalance(StoredValueJson.fromJson(jsonObject.optJSONObject("storedValueBalance")));
        obj.setChargeBalance(StoredValueJson.fromJson(jsonObject.optJSONObject("chargeBalance")));
        JSONArray rewardBalancesArray = jsonObject.optJSONArray("rewardBalances");
        if (rewardBalancesArray != null) {
            List<WalletBalance> rewardBalances = new ArrayList<>();
            obj.setRewardBalances(rewardBalances);
            for (int i = 0; i < rewardBalancesArray.length(); i++) {
                // A non-object entry adds a null to the list rather than aborting the parse.
                rewardBalances.add(
                        StoredValueJson.fromJson(
                                rewardBalancesArray.optJSONObject(i)));
            }
        }
        JSONArray pointBalancesArray = jsonObject.optJSONArray("pointBalances");
        if (pointBalancesArray != null) {
            List<WalletBalance> pointBalances = new ArrayList<>();
            obj.setPointBalances(pointBalances);
            for (int i = 0; i < pointBalancesArray.length(); i++) {
                pointBalances.add(
                        StoredValueJson.fromJson(
                                pointBalancesArray.optJSONObject(i)));
            }
        }
        return obj;
    }

}

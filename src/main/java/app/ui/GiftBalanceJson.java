package app.ui;

import org.json.JSONObject;

/**
 * Provides JSON conversion for {@link AvailableRewardBalance}.
 */
public class GiftBalanceJson {

    /**
     * Returns a {@link AvailableRewardBalance} initialized with the data from
     * the {@code jsonObject}.
     *
     * @param jsonObject the object to read
     *
     * @return the entity that is constructed
     */
    public static AvailableRewardBalance fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        AvailableRewardBalance obj = new AvailableRewardBalance();

        // walletCode and balance are unboxed directly, so a null from JsonUtils here throws
        // NullPointerException.
        obj.setWalletCode(JsonUtils.getLong(jsonObject, "walletCode").longValue());
        obj.setName(JsonUtils.getString(jsonObject, "name"));
        obj.setBalance(JsonUtils.getDouble(jsonObject, "balance").doubleValue());
        obj.setShortName(JsonUtils.getString(jsonObject, "shortName"));
        obj.setGiftable(JsonUtils.getBoolean(jsonObject, "giftable"));
        // Optional value: the setter runs only when one is returned, otherwise the object's
        // default stays.
        if (JsonUtils.getDouble(jsonObject, "additionalExpiringBalance") != null) {
            obj.setAdditionalExpiringBalance(JsonUtils.getDouble(jsonObject, "additionalExpiringBalance").doubleValue());
        }

        return obj;
    }

}

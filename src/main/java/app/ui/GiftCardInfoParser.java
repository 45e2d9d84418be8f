package app.ui;

import org.json.JSONObject;

public class GiftCardInfoParser {

    public static GiftCardRecord parse(JSONObject json) {

        if (null == json) {
            return null;
        }
        GiftCardRecord giftCard = new GiftCardRecord();

        // All fields are copied unconditionally, so absent keys are passed through as whatever
        // JsonUtils returns.
        giftCard.setPrintedCardNumber(JsonUtils.getString(json, "printedCardNumber"));
        giftCard.setShortCardNumber(JsonUtils.getString(json, "shortCardNumber"));

        giftCard.setStoreCode(JsonUtils.getString(json, "storeCode"));
        giftCard.setStoreName(JsonUtils.getString(json, "storeName"));
        giftCard.setExpirationTime(JsonUtils.getString(json, "expirationTime"));

        return giftCard;
    }
}

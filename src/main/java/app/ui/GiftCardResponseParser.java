/*
 * Builds a GiftCardResponse from a JSON object. Top-level flags and strings are copied first. Then
 * one AppliedGiftCard is made per entry of whichever gift card array is present and non-empty.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftCardResponseParser {

    public static GiftCardResponse parse(JSONObject json) {
        GiftCardResponse giftCardResponse = new GiftCardResponse();

        giftCardResponse.setSuccess(json.optBoolean("success"));
        giftCardResponse.setBalance(json.optString("balance"));
        giftCardResponse.setFromGc(json.optString("from_gc"));
        giftCardResponse.setFromUser(json.optString("from_user"));
        giftCardResponse.setError(json.optString("error"));
        JSONArray giftCards = null;
        // The "gcs" key wins whenever it holds at least one entry, and "gift_cards" is read only
        // otherwise, so a response carrying both never merges them.
        if (json.optJSONArray("gcs") != null && json.optJSONArray("gcs").length() > 0) {
            giftCards = json.optJSONArray("gcs");
        } else if (json.optJSONArray("gift_cards") != null && json.optJSONArray("gift_cards").length() > 0) {
            giftCards = json.optJSONArray("gift_cards");
        }
        if (giftCards != null && giftCards.length() > 0) {
            List<AppliedGiftCard> gcs = new ArrayList<>();
            for (int i = 0; i < giftCards.length(); i++) {
                AppliedGiftCard giftCard = new AppliedGiftCard();
                JSONObject giftCardJsonObject = giftCards.optJSONObject(i);
                giftCard.setGcNumber(giftCardJsonObject.optString("gc_number"));
                // optDouble yields NaN and optString an empty string when a key is missing, so
                // absent amounts and balances reach the card as NaN rather than zero.
                giftCard.setAmount(giftCardJsonObject.optDouble("amount"));
                giftCard.setBalance(giftCardJsonObject.optDouble("balance"));
                giftCard.setRegCode(giftCardJsonObject.optString("reg_code"));
                giftCard.setAuto(giftCardJsonObject.optBoolean("auto"));

                gcs.add(giftCard);


            }
            if (gcs.size() > 0) {
                giftCardResponse.setGiftCards(gcs);
            }
        }


        return giftCardResponse;

    }

}

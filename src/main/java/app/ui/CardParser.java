/*
 * Maps a JSON object onto a CreditCardTenderDetail: cardholder, card type, expiration and iin when
 * present, plus the PX transaction parsed from the same object; a null object gives null.
 */
package app.ui;

import org.json.JSONObject;

public class CardParser {
    public static CreditCardTenderDetail parse(JSONObject json) {

        if (null == json) {
            return null;
        }
       CreditCardTenderDetail cardInformation = new CreditCardTenderDetail();

        // Fields are only written when present, so absent keys keep CreditCardTenderDetail's defaults.
        if (JsonUtils.getString(json, "cardholder") != null) {
            cardInformation.setCardholder(JsonUtils.getString(json, "cardholder"));
        }

        if (JsonUtils.getString(json, "cardType") != null) {
            cardInformation.setCardType(JsonUtils.getString(json, "cardType"));
        }

        if (JsonUtils.getString(json, "expiration") != null) {
            cardInformation.setExpiration(JsonUtils.getString(json, "expiration"));
        }

        if (JsonUtils.getString(json, "iin") != null) {
            cardInformation.setIin(JsonUtils.getString(json, "iin"));
        }

        // PxTransactionParser receives the whole card object rather than a nested child, so its
        // fields are read from alongside the card keys.
        cardInformation.setPxTransaction(PxTransactionParser.parse(json));

        return cardInformation;
    }
}

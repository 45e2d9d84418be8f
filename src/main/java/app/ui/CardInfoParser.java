package app.ui;

import org.json.JSONObject;

/**
 * Class to convert a JSONObject to an Envelope instance
 **/

public class CardInfoParser {
    /**
     * Convert a JSONObject to an Envelope instance, or null when the JSONObject is null
     **/

    public static Envelope parse(JSONObject jsonObject) {

        if (jsonObject == null) {
            return null;
        }

        Envelope cardInfo = new Envelope();

        // An absent fields object passes null, and CustomerProfileCodec.parse then returns null.
        cardInfo.setFields(CustomerProfileCodec.parse(jsonObject.optJSONObject("fields")));
        cardInfo.setPrimaryCardNumber(MaskedCardParser.parse(jsonObject.optJSONObject("primaryCardNumber")));

        return cardInfo;

    }

}

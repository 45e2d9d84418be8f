/*
 * Copies the printed and masked card numbers from a JSON object into a Note, returning null for
 * null input.
 */
package app.ui;

import org.json.JSONObject;

public class MaskedCardParser {
    public static Note parse(JSONObject json) {

        if (null == json) {
            return null;
        }
        Note maskedCard=new Note();

        maskedCard.setPrintedCardNumber(JsonUtils.getString(json, "printedCardNumber"));
        maskedCard.setMaskedCardNumber(JsonUtils.getString(json, "maskedCardNumber"));

        return maskedCard;
    }
}

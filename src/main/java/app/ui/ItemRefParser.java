/*
 * Builds a SuggestedItemRef from a JSON object's "id" and "name"; a missing key gives an empty
 * string, not null.
 */
package app.ui;

import org.json.JSONObject;

public class ItemRefParser {

    public static SuggestedItemRef parse(JSONObject json) {
        SuggestedItemRef creditCard = new SuggestedItemRef();
        creditCard.setId(json.optString("id"));
        creditCard.setName(json.optString("name"));
        return creditCard;
    }
}

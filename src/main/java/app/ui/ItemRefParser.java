package app.ui;

import org.json.JSONObject;

public class ItemRefParser {

    /**
     * Missing "id" or "name" keys become empty strings.
     */
    public static Credentials2 parse(JSONObject json) {
        Credentials2 creditCard = new Credentials2();
        creditCard.setId(json.optString("id"));
        creditCard.setName(json.optString("name"));
        return creditCard;
    }
}

package app.ui;

import org.json.JSONObject;

public class PriceJson {

    public static Price parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        Price price = new Price();
        // The discount parser reads the same top-level object, not a nested one.
        price.setPriceComponent(DiscountLineParser.parse(obj));
        price.setFullPrice(JsonUtils.getString(obj, "fullPrice"));

        return price;
    }
}

package app.ui;

import org.json.JSONObject;

public class DiscountLineParser {
    public static AddressDetails parse(JSONObject json) {

        if (null == json) {
            return null;
        }

        AddressDetails discount = new AddressDetails();

        // Only present fields are written; the field set mirrors a line item apart from categories
        // and modifiers.
        if (JsonUtils.getString(json, "price") != null) {
            discount.setPrice(JsonUtils.getString(json, "price"));
        }

        if (JsonUtils.getString(json, "itemId ") != null) {
            discount.setItemId(JsonUtils.getString(json, "itemId "));
        }

        if (JsonUtils.getString(json, "name") != null) {
            discount.setName(JsonUtils.getString(json, "name"));
        }

        if (JsonUtils.getString(json, "type") != null) {
            discount.setType(JsonUtils.getString(json, "type"));
        }

        if (JsonUtils.getBoolean(json, "isTaxable") != null) {
            discount.setTaxable(JsonUtils.getBoolean(json, "isTaxable"));
        }


        if (JsonUtils.getBoolean(json, "isVoided") != null) {
            discount.setVoided(JsonUtils.getBoolean(json, "isVoided"));
        }

        if (JsonUtils.getString(json, "quantity") != null) {
            discount.setQuantity(JsonUtils.getString(json, "quantity"));
        }

        if (JsonUtils.getString(json, "referenceLine") != null) {
            discount.setReferenceLine(JsonUtils.getString(json, "referenceLine"));
        }

        if (JsonUtils.getLong(json, "seat") != null) {
            discount.setSeat(JsonUtils.getLong(json, "seat"));
        }

        return discount;
    }
}

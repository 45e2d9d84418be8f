package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LineItemJson {

    public static ReceiptItemModifier parse(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        ReceiptItemModifier lineItem2 = new ReceiptItemModifier();
        lineItem2.setItemId(JsonUtil.getString(jsonObject, "itemId"));
        lineItem2.setName(JsonUtil.getString(jsonObject, "name"));
        lineItem2.setSeat(JsonUtil.getLong(jsonObject, "seat"));
        // referenceLine and fullPrice are set only when non-blank, so an absent value leaves the
        // object's default in place.
        if (JsonUtil.getString(jsonObject, "referenceLine") != null) {
            lineItem2.setReferenceLine(JsonUtil.getString(jsonObject, "referenceLine"));
        }
        // Quantity and price stay as strings, and no numeric parsing happens here.
        lineItem2.setQuantity(JsonUtil.getString(jsonObject, "quantity"));
        // A missing array leaves categories unset rather than empty. Non-object entries are passed
        // to the parser as null.
        JSONArray categoriesJsonArray = jsonObject.optJSONArray("categories");
        if (categoriesJsonArray != null) {
            List<ItemCategory> categories = new ArrayList<>();
            for (int i = 0; i < categoriesJsonArray.length(); i++) {
                categories.add(CategoryParser.parse(categoriesJsonArray.optJSONObject(i)));
            }
            lineItem2.setCategories(categories);
        }

        // Each flag is null when absent and false when it holds any non-boolean value.
        lineItem2.setVoided(JsonUtil.getBoolean(jsonObject, "isVoided"));
        lineItem2.setTaxable(JsonUtil.getBoolean(jsonObject, "isTaxable"));
        lineItem2.setPrice(JsonUtil.getString(jsonObject, "price"));
        if (JsonUtil.getString(jsonObject, "fullPrice") != null) {
            lineItem2.setFullPrice(JsonUtil.getString(jsonObject, "fullPrice"));
        }
        JSONArray discountsArray = jsonObject.optJSONArray("discounts");
        if (discountsArray != null) {
            List<GeoLocation> discounts = new ArrayList<>();
            for (int i = 0; i < discountsArray.length(); i++) {
                discounts.add(AmountParser.parse(discountsArray.optJSONObject(i)));
            }
            lineItem2.setDiscounts(discounts);
        }
        return lineItem2;
    }

}

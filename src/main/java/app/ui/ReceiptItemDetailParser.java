package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceiptItemDetailParser {

    public static ReceiptItemDetail parse(JSONObject json) {

        if (null == json) {

            return null;
        }
        ReceiptItemDetail expand = new ReceiptItemDetail();
        
        // Each scalar is only written when present, so absent keys keep ReceiptItemDetail's own
        // defaults.
        if (JsonUtils.getString(json, "type") != null) {
            expand.setType(JsonUtils.getString(json, "type"));
        }

        if (JsonUtils.getString(json, "itemId") != null) {
            expand.setItemId(JsonUtils.getString(json, "itemId"));
        }

        if (JsonUtils.getString(json, "name") != null) {
            expand.setName(JsonUtils.getString(json, "name"));
        }

        if (JsonUtils.getLong(json, "seat") != null) {
            expand.setSeat(JsonUtils.getLong(json, "seat"));
        }

        if (JsonUtils.getString(json, "referenceLine") != null) {
            expand.setReferenceLine(JsonUtils.getString(json, "referenceLine"));
        }

        if (JsonUtils.getString(json, "quantity") != null) {
            expand.setQuantity(JsonUtils.getString(json, "quantity"));
        }

        if (JsonUtils.getBoolean(json, "isTaxable") != null) {
            expand.setTaxable(JsonUtils.getBoolean(json, "isTaxable"));
        }

        if (JsonUtils.getBoolean(json, "isVoided") != null) {
            expand.setVoided(JsonUtils.getBoolean(json, "isVoided"));
        }

        if (JsonUtils.getString(json, "price") != null) {
            expand.setPrice(JsonUtils.getString(json, "price"));
        }

        // Each array is only set when present, so an absent key leaves the list unset, while an
        // empty array sets an empty list.
        JSONArray categories = json.optJSONArray("categories");
        if (categories != null) {
            List<ItemCategory> categoriesList = new ArrayList<>();
            // Non-object entries come back from optJSONObject as null and parse to null, so this
            // list may hold null elements in their original positions.
            for (int j = 0; j < categories.length(); j++) {
                categoriesList.add(CategoryParser.parse(categories.optJSONObject(j)));
            }
            expand.setCategories(categoriesList);
        }

        JSONArray modifiers = json.optJSONArray("modifiers");
        if (modifiers != null) {
            List<ReceiptItemModifier> modifiersList = new ArrayList<>();
            for (int j = 0; j < modifiers.length(); j++) {
                modifiersList.add(LineItemJson.parse(modifiers.optJSONObject(j)));
            }
            expand.setModifiers(modifiersList);
        }

        JSONArray discounts = json.optJSONArray("discounts");
        if (discounts != null) {
            List<AddressDetails> discountsList = new ArrayList<>();
            for (int j = 0; j < discounts.length(); j++) {
                discountsList.add(DiscountLineParser.parse(discounts.optJSONObject(j)));
            }
            expand.setDiscounts(discountsList);
        }

        if (JsonUtils.getString(json, "fullPrice") != null) {
            expand.setFullPrice(JsonUtils.getString(json, "fullPrice"));
        }

        return expand;
    }
}

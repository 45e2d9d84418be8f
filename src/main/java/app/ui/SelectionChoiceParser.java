package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectionChoiceParser implements Serializable {

    /**
     * Parses one menu item together with its nested sub-items and selection groups.
     */
    public static CatalogEntry parse(JSONObject json) {
        CatalogEntry orderItem3 = new CatalogEntry();
        orderItem3.setId(json.optString("id"));
        orderItem3.setName(json.optString("name"));
        orderItem3.setDescription(json.optString("description"));
        orderItem3.setFrontEndDescription(json.optString("frontEndDescription"));
        orderItem3.setSequence(json.optInt("sequence"));
        orderItem3.setQuantity(json.optString("quantity"));
        orderItem3.setDefault(json.optBoolean("isDefault"));
        // A missing "price" gives NaN rather than 0.
        orderItem3.setPrice(json.optDouble("price"));
        orderItem3.setCategoryId(json.optString("categoryId"));
        orderItem3.setAvailableOnline(json.optBoolean("availableOnline"));
        orderItem3.setPortion(json.optString("portion"));
        orderItem3.setPortionType(json.optString("portionType"));
        orderItem3.setCalorieDefault(json.optString("calorieDefault"));
        orderItem3.setShowOnInvoice(json.optString("showOnInvoice"));
        orderItem3.setShowOnConfirmation(json.optString("showOnConfirmation"));
        // Always set, so callers get an empty list rather than null.
        ArrayList<String> modifierGroups = new ArrayList<>();
        JSONArray modifierGroupsJson = json.optJSONArray("modifierGroups");
        if (modifierGroupsJson != null) {
            for (int i = 0; i < modifierGroupsJson.length(); i++) {
                modifierGroups.add(modifierGroupsJson.optString(i));
            }
        }
        orderItem3.setModifierGroups(modifierGroups);
        List<CatalogEntry> subItems = new ArrayList<>();
        JSONArray subItemsJson = json.optJSONArray("subItems");
        if (subItemsJson != null && subItemsJson.length() > 0) {
            for (int i = 0; i < subItemsJson.length(); i++) {
                // Each nested item goes through this same method, so depth is bounded only by the
                // input's nesting.
                subItems.add(parse(subItemsJson.optJSONObject(i)));
            }
        }
        orderItem3.setSubItems(subItems);
        List<ModifierGroup> selectionGroups = new ArrayList<>();
        JSONArray selectionGroupsJson = json.optJSONArray("selectionGroups");
        if (selectionGroupsJson != null && selectionGroupsJson.length() > 0) {
            for (int i = 0; i < selectionGroupsJson.length(); i++) {
                // ModifierGroupParser calls back into this method for its sub-items, so items and
                // groups nest recursively.
                selectionGroups.add(ModifierGroupParser.parse(selectionGroupsJson.optJSONObject(i)));
            }
        }
        orderItem3.setSelectionGroups(selectionGroups);
        List<String> availability = new ArrayList<>();
        JSONArray availabilityJson = json.optJSONArray("availability");
        if (availabilityJson != null && availabilityJson.length() > 0) {
            for (int i = 0; i < availabilityJson.length(); i++) {
                // Availability entries are stored as strings; a non-numeric element becomes "0".
                availability.add(String.valueOf(availabilityJson.optInt(i)));
            }
        }
        orderItem3.setAvailability(availability);
        return orderItem3;
    }

}

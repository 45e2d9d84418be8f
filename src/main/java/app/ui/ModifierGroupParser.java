/*
 * Turns one JSON object into a ModifierGroup. Scalar settings are copied straight across, then
 * each entry of "subItems" is handed to SelectionChoiceParser and the resulting CatalogEntry list
 * is attached. Missing keys never throw: optString gives "" and optInt gives 0.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ModifierGroupParser {

    public static ModifierGroup parse(JSONObject json) {
        ModifierGroup menuItemSelectionGroup = new ModifierGroup();
        menuItemSelectionGroup.setName(json.optString("name"));
        menuItemSelectionGroup.setSequence(json.optInt("sequence"));
        menuItemSelectionGroup.setDisallowFrontEnd(json.optInt("disallowFrontEnd"));
        // optInt yields an int that is widened to long for this setter; a missing or non-numeric
        // value gives 0.
        menuItemSelectionGroup.setDisallowBackEnd((long) json.optInt("disallowBackEnd"));
        menuItemSelectionGroup.setInputType(json.optString("inputType"));
        menuItemSelectionGroup.setMaxSelections(json.optString("maxSelections"));
        menuItemSelectionGroup.setMinSelections(json.optString("minSelections"));
        menuItemSelectionGroup.setMaxQuantity(json.optString("maxQuanity"));
        menuItemSelectionGroup.setMinQuantity(json.optString("minQuanity"));
        List<CatalogEntry> subItems = new ArrayList<>();
        JSONArray subItemsJson = json.optJSONArray("subItems");
        // A missing or empty "subItems" skips the loop, so the group always gets a list, possibly
        // empty, never null.
        if (subItemsJson != null && subItemsJson.length() > 0) {
            for (int i = 0; i < subItemsJson.length(); i++) {
                // Recurses through SelectionChoiceParser, which parses its own "selectionGroups" here
                // again, so stack depth grows with nesting.
                subItems.add(SelectionChoiceParser.parse(subItemsJson.optJSONObject(i)));
            }
        }
        menuItemSelectionGroup.setSubItems(subItems);
        return menuItemSelectionGroup;
    }
}

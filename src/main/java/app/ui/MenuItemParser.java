/*
 * Builds a SelectionMenuItem tree from menu JSON. The two-argument parse reads the item's fields,
 * suggested items, selection groups, availability and sub items, then parses the online entries of
 * "items" and derives a price range from them. The one-argument parse reads the same fields but
 * neither "items" nor the range, and it always uses the "frontEndDescription" key. Sub items
 * recurse through the two-argument form with type "item", and items go through the one-argument
 * form, so subItems nest at any depth while items stop after one level.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class MenuItemParser {

    /**
     * itemType only selects which description key is read; a null itemType throws
     * NullPointerException at equalsIgnoreCase.
     */
    public static SelectionMenuItem parse(JSONObject json_obj, String itemType) {
        SelectionMenuItem result = new SelectionMenuItem();
        result.setId(json_obj.optString("id"));
        result.setName(json_obj.optString("name"));

        result.setActive(json_obj.optBoolean("isActive"));
        result.setIncrement(json_obj.optString("increment"));
        result.setTaxable(json_obj.optBoolean("isTaxable"));
        result.setImage(json_obj.optString("image"));


        // optDouble gives NaN when "price" is absent; this value is replaced below when any online
        // items exist.
        result.setPrice(json_obj.optDouble("price"));

        result.setDescription(json_obj.optString("description"));

        // "item" in any letter case reads the camel-cased key "frontEndDescription", and any other
        // type reads "frontendDescription".
        if (itemType.equalsIgnoreCase("item")) {
            result.setFrontEndDescription(json_obj.optString("frontEndDescription"));
        } else {
            result.setFrontEndDescription(json_obj.optString("frontendDescription"));
        }

        result.setMinQuantity(json_obj.optLong("minQuantity"));
        result.setAlias(json_obj.optString("alias"));
        result.setAvailableOnline(json_obj.optBoolean("availableOnline"));

        result.setSequence(json_obj.optInt("sequence"));

        result.setOptionName(json_obj.optString("optionName"));

        result.setLeadTime(json_obj.optLong("leadTime"));
        result.setCalorieDefault(json_obj.optString("calorieDefault"));
        result.setCalorieMinimum(json_obj.optString("calorieMinimum"));
        result.setCalorieMaximum(json_obj.optString("calorieMaximum"));
        result.setShowOnInvoice(json_obj.optString("showOnInvoice"));
        result.setShowOnConfirmation(json_obj.optString("showOnConfirmation"));
        result.setDayParts(json_obj.optString("dayParts"));

        // parse suggestedItems
        List<SuggestedItemRef> suggestedItems = new ArrayList<>();
        // Every entry goes to ItemRefParser, and a non-object entry is passed along as null.
        JSONArray suggestedItemsArray = json_obj.optJSONArray("suggestedItems");
        if (suggestedItemsArray != null) {
            for (int i = 0; i < suggestedItemsArray.length(); i++) {
                suggestedItems.add(ItemRefParser.parse(suggestedItemsArray.optJSONObject(i)));
            }
        }
        result.setSuggestedItems(suggestedItems);

        // parse selectionGroups
        List<ModifierGroup> modifierGroups = new ArrayList<>();
        JSONArray modiferGroupsArray = json_obj.optJSONArray("selectionGroups");
        // The length check only skips an empty loop; either way an empty list is set.
        if (modiferGroupsArray != null && modiferGroupsArray.length() > 0) {
            for (int i = 0; i < modiferGroupsArray.length(); i++) {
                modifierGroups.add(ModifierGroupParser.parse(modiferGroupsArray.optJSONObject(i)));
            }
        }
        result.setSelectionGroups(modifierGroups);

        // parse availability
        List<String> availabilities = new ArrayList<>();
        JSONArray availabilityArray = json_obj.optJSONArray("availability");

        if (availabilityArray != null && availabilityArray.length() > 0) {
            for (int i = 0; i < availabilityArray.length(); i++) {
                // Entries are read as ints and stored as decimal text, so 3 becomes "3" and a
                // non-numeric entry becomes "0".
                availabilities.add(String.valueOf(availabilityArray.optInt(i)));
            }
        }
        result.setAvailability(availabilities);

        // parse subItems
        List<SelectionMenuItem> subItems = new ArrayList<>();
        JSONArray subItemsArray = json_obj.optJSONArray("subItems");
        if (subItemsArray != null) {
            for (int i = 0; i < subItemsArray.length(); i++) {
                // Only entries with availableOnline true are kept; a non-object entry makes
                // optJSONObject return null and throws here.
                if(subItemsArray.optJSONObject(i).optBoolean("availableOnline"))
                    subItems.add(parse(subItemsArray.optJSONObject(i), "item"));
            }
        }
        // Add items only if it's available online
        result.setSubItems(subItems);


        List<SelectionMenuItem> items = new ArrayList<>();
        List<Double> prices = new ArrayList<>();
        JSONArray itemsArray = json_obj.optJSONArray("items");
        if (itemsArray != null) {
            for (int i = 0; i < itemsArray.length(); i++) {
                if(itemsArray.optJSONObject(i).optBoolean("availableOnline")) {
                    // Each kept item is parsed twice, once for the list and once to read its
                    // price, and the second result is discarded along with its nested lists.
                    items.add(parse(itemsArray.optJSONObject(i)));
                    prices.add(parse(itemsArray.optJSONObject(i)).getPrice());
                }
            }
        }
        result.setItems(items);

        // After sorting, the first element is the minimum and the last the maximum, so prices 5.0,
        // 3.5, 5.0 give price 3.5 and maxPrice 5.0. Equal prices set only price. Double.compareTo
        // sorts NaN after every number, so an item without a price makes the maximum NaN.
        Collections.sort(prices);
        // When no item is online, the item keeps the price read from its own "price" key.
        if(prices.size() > 0){
            double min = prices.get(0);
            double max = prices.get(prices.size() - 1);
            if (min != max) {
                result.setPrice(min);
                result.setMaxPrice(max);
            } else {
                result.setPrice(min);
            }
        }

        return result;
    }

    /**
     * Used for the entries of "items"; it never reads a nested "items" array, so no price range is
     * derived at this level.
     */
    public static SelectionMenuItem parse(JSONObject json_obj) {
        SelectionMenuItem result = new SelectionMenuItem();
        result.setId(json_obj.optString("id"));
        result.setName(json_obj.optString("name"));

        result.setActive(json_obj.optBoolean("isActive"));
        result.setIncrement(json_obj.optString("increment"));
        result.setTaxable(json_obj.optBoolean("isTaxable"));
        result.setImage(json_obj.optString("image"));


        result.setPrice(json_obj.optDouble("price"));

        result.setDescription(json_obj.optString("description"));
        // The camel-cased key is always used here, whatever kind of entry this is.
        result.setFrontEndDescription(json_obj.optString("frontEndDescription"));
        result.setMinQuantity(json_obj.optLong("minQuantity"));
        result.setAlias(json_obj.optString("alias"));
        result.setAvailableOnline(json_obj.optBoolean("availableOnline"));

        result.setSequence(json_obj.optInt("sequence"));

        result.setOptionName(json_obj.optString("optionName"));

        result.setLeadTime(json_obj.optLong("leadTime"));
        result.setCalorieDefault(json_obj.optString("calorieDefault"));
        result.setCalorieMinimum(json_obj.optString("calorieMinimum"));
        result.setCalorieMaximum(json_obj.optString("calorieMaximum"));
        result.setShowOnInvoice(json_obj.optString("showOnInvoice"));
        result.setShowOnConfirmation(json_obj.optString("showOnConfirmation"));
        result.setDayParts(json_obj.optString("dayParts"));

        // parse suggestedItems
        List<SuggestedItemRef> suggestedItems = new ArrayList<>();
        JSONArray suggestedItemsArray = json_obj.optJSONArray("suggestedItems");
        if (suggestedItemsArray != null) {
            for (int i = 0; i < suggestedItemsArray.length(); i++) {
                suggestedItems.add(ItemRefParser.parse(suggestedItemsArray.optJSONObject(i)));
            }
        }
        result.setSuggestedItems(suggestedItems);

        // parse selectionGroups
        List<ModifierGroup> modifierGroups = new ArrayList<>();
        JSONArray modiferGroupsArray = json_obj.optJSONArray("selectionGroups");
        if (modiferGroupsArray != null && modiferGroupsArray.length() > 0) {
            for (int i = 0; i < modiferGroupsArray.length(); i++) {
                modifierGroups.add(ModifierGroupParser.parse(modiferGroupsArray.optJSONObject(i)));
            }
        }

        result.setSelectionGroups(modifierGroups);

        // parse availability
        List<String> availabilities = new ArrayList<>();
        JSONArray availabilityArray = json_obj.optJSONArray("availability");

        if (availabilityArray != null && availabilityArray.length() > 0) {
            for (int i = 0; i < availabilityArray.length(); i++) {
                availabilities.add(String.valueOf(availabilityArray.optInt(i)));
            }
        }
        result.setAvailability(availabilities);


        // parse subItems
        List<SelectionMenuItem> subItems = new ArrayList<>();
        JSONArray subItemsArray = json_obj.optJSONArray("subItems");
        if (subItemsArray != null) {
            for (int i = 0; i < subItemsArray.length(); i++) {
                // Sub items found here recurse through the two-argument form, so their own items
                // are parsed and priced.
                if(subItemsArray.optJSONObject(i).optBoolean("availableOnline"))
                    subItems.add(parse(subItemsArray.optJSONObject(i), "item"));
            }
        }
        // Add items only if it's available online
        result.setSubItems(subItems);

        return result;
    }
}

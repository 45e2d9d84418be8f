package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one menu category: id, name, description, image (the menu's image when the category has
 * none), type, and its products ("products", or "items"), each read by MenuCategoryItemParser with the
 * image area and the menu id.
 */
public class MenuCategoryParser {

    public static DataRecord parse(JSONObject json, String imageArea, String menuId, String menuImage) {
        DataRecord record = new DataRecord();
        record.setId(JsonHelper.getString(json, "id"));
        record.setName(JsonHelper.getString(json, "name"));
        record.setDescription(JsonHelper.getString(json, "description"));
        String image = JsonHelper.getString(json, "image");
        record.setImageUrl(image != null ? image : menuImage);
        record.setType(JsonHelper.getString(json, "type"));
        record.setMenuId(menuId);
        JSONArray products = json.optJSONArray("products");
        if (products == null) {
            products = json.optJSONArray("items");
        }
        List<MenuItem> menuItems = new ArrayList<>();
        if (products != null) {
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.optJSONObject(i);
                if (product != null) {
                    menuItems.add(MenuCategoryItemParser.parse(product, imageArea, menuId));
                }
            }
        }
        record.setMenuItems(menuItems);
        return record;
    }
}

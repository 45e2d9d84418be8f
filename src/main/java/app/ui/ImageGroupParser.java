/*
 * Turns a JSON image group into a MenuItemLabel, copying its code and name and passing each entry
 * of the "images" array to MenuItemImageParser in array order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageGroupParser {

    public static MenuItemLabel parse(JSONObject json) {
        MenuItemLabel itemImageGroup = new MenuItemLabel();
        itemImageGroup.setCode(JsonHelper.getOptString(json, "code"));
        itemImageGroup.setName(JsonHelper.getOptString(json, "name"));

        JSONArray imageArray = json.optJSONArray("images");
        List<MenuItemImage> images = new ArrayList<>();

        for (int k = 0; k < imageArray.length(); k++) {
            images.add(MenuItemImageParser.parse(imageArray.optJSONObject(k)));
        }

        // setImages always receives a list here, never null.
        itemImageGroup.setImages(images);

        return itemImageGroup;

    }

}

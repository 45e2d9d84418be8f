/*
 * Turns a JSON object into an ItemCategory with categoryType, id and name, or null for a null
 * object.
 */
package app.ui;

import org.json.JSONObject;

public class CategoryParser {
    public static ItemCategory parse(JSONObject json) {

        if (null == json) {
            return null;
        }
        ItemCategory labelSet=new ItemCategory();

        // optString yields an empty string, not null, for a missing key.
        labelSet.setCategoryType(json.optString("categoryType"));
        labelSet.setId(json.optString("id"));
        labelSet.setName(json.optString("name"));
        return labelSet;
    }
}

/*
 * Parses the fields array of a JSON object into an ItemsHolder, each element through FieldParser,
 * plus the reverse-enroll flag.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldsParser {
    public static ItemsHolder parse(final JSONObject json) throws JSONException {

        if (null == json) {

            return null;
        }
        ItemsHolder enrollFields = new ItemsHolder();

        JSONArray fields = json.optJSONArray("fields");
        // Null input, a missing fields array or an empty one all yield null, not an empty holder.
        if (null != fields && fields.length() != 0) {

            List<BaseItem> itemList = new ArrayList<>();
            for (int i = 0; i < fields.length(); i++) {
                itemList.add(FieldParser.parse(fields.getJSONObject(i)));
            }
            enrollFields.setItems(itemList.toArray(new BaseItem[itemList.size()]));


            // The flag is read only when at least one field exists.
            enrollFields.setReverseEnrollEnabled(JsonUtils.getBoolean(json, "isReverseEnrollEnabled"));
            return enrollFields;
        }
        return null;
    }
}

package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComboSlotParser {

    public static MenuItemSlot parse(JSONObject jObj) {
        MenuItemSlot result = new MenuItemSlot();

        result.setName(jObj.optString("name"));
        result.setDescription(jObj.optString("description"));
        result.setQuantity(jObj.optLong("qty"));
        // Zero, negative, missing or non-numeric base_price becomes 0.0, since NaN > 0 is false.
        result.setBasePrice(jObj.optDouble("base_price") > 0? jObj.optDouble("base_price") : 0.0);

        JSONArray jArr = jObj.optJSONArray("items");
        List<ComboSlotItem> itemList = new ArrayList<>();
        // Items are only set for a non-empty array, otherwise the record keeps its own value.
        if (jArr != null && jArr.length() > 0) {
            for (int i = 0; i < jArr.length(); i++) {
                itemList.add(ComboSlotItemParser.parse(jArr.optJSONObject(i)));
            }
            result.setItems(itemList);
        }
        return result;
    }
}

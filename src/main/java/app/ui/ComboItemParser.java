package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComboItemParser {

    public static Report parse(JSONObject json) {

        if (null == json) {

            return null;
        }

        Report orderExpand = new Report();
        // The session data is read from this same top-level object, not from a nested one, so
        // order fields sit beside "items".
        orderExpand.setSession(ReceiptItemDetailParser.parse(json));

        JSONArray items = json.optJSONArray("items");
        if (items != null) {
            List<ReceiptMenuItemLine> itemList = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                itemList.add(MenuItemJson.parse(items.optJSONObject(i)));
            }
            orderExpand.setItems(itemList);
        }

        return orderExpand;
    }
}

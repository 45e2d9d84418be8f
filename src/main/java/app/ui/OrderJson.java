package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderJson {

    public static ReceiptCheck parse(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) return null;
        ReceiptCheck order = new ReceiptCheck();

        order.setHeader(CheckParser.parse(jsonObject.optJSONObject("header")));

        // A missing items array leaves items unset rather than empty. Non-object entries become
        // null elements, so list positions still match the array.
        JSONArray jsonArray = jsonObject.optJSONArray("items");
        if (jsonArray != null) {
            List<ReceiptLine> items = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                items.add(ItemJson.parse(jsonArray.optJSONObject(i)));
            }
            order.setItems(items);
        }

        order.setTotals(CheckTotalsParser.parse(jsonObject.optJSONObject("totals")));

        return order;
    }


}

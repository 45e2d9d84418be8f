package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListParser {

    /**
     * Parses each element of the "orders" array with RecentOrderParser, keeping array order.
     */
    public static List<ContentRecord> parse(JSONObject oList) {

        JSONArray ordersArray = oList.optJSONArray("orders");

        List<ContentRecord> orders = new ArrayList<>();
        if (ordersArray == null) {
            return orders;
        }
        for (int o = 0; o < ordersArray.length(); o++) {
            ContentRecord order = RecentOrderParser.parseContent(ordersArray.optJSONObject(o));
            orders.add(order);
        }

        return orders;
    }

    public static List<ContentRecord> parseArray(String order) {
        List<ContentRecord> orders = new ArrayList<>();

        try {
            JSONArray ordersArray = new JSONArray(order);

            int size = ordersArray.length();

            for (int o = 0; o < ordersArray.length(); o++) {
                ContentRecord orderX = RecentOrderParser.parseContent(ordersArray.optJSONObject(o));
                orders.add(orderX);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return orders;
    }
}

/*
 * Converts JSON order lists into UserOrderRecord lists, delegating each element to
 * RecentOrderParser.parseContent and keeping array order.
 */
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
    public static List<UserOrderRecord> parse(JSONObject oList) {

        JSONArray ordersArray = oList.optJSONArray("orders");

        List<UserOrderRecord> orders = new ArrayList<>();
        // A missing or non-array "orders" value yields an empty list rather than null.
        if (ordersArray == null) {
            return orders;
        }
        for (int o = 0; o < ordersArray.length(); o++) {
            // optJSONObject gives null for an element that is not an object, and that null is
            // passed straight to parseContent.
            UserOrderRecord order = RecentOrderParser.parseContent(ordersArray.optJSONObject(o));
            orders.add(order);
        }

        return orders;
    }

    public static List<UserOrderRecord> parseArray(String order) {
        List<UserOrderRecord> orders = new ArrayList<>();

        // A JSONException, such as from text that is not a JSON array, is printed and the orders
        // collected so far are returned. Other exceptions propagate.
        try {
            JSONArray ordersArray = new JSONArray(order);

            int size = ordersArray.length();

            for (int o = 0; o < ordersArray.length(); o++) {
                UserOrderRecord orderX = RecentOrderParser.parseContent(ordersArray.optJSONObject(o));
                orders.add(orderX);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return orders;
    }
}

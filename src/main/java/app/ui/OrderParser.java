package app.ui;

import org.json.JSONObject;

public class OrderParser {

    /**
     * Missing strings become empty and a missing quantity 0.
     */
    public static OrderItem parseOrderItem(JSONObject json) {
        OrderItem item = new OrderItem();
        item.setName(json.optString("name"));
        item.setPrice(json.optString("price"));
        item.setQuantity(json.optLong("quantity"));
        return item;
    }
}

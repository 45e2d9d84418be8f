/*
 * Builds a BalanceExpiration from a JSON object's amount and expirationDate through JsonUtil,
 * returning null for a null object.
 */
package app.ui;

import org.json.JSONObject;

public class AmountExpirationParser {

    public static BalanceExpiration parse(JSONObject json) {

        if (null == json) {
            return null;
        }

        BalanceExpiration order = new BalanceExpiration();

        order.setAmount(JsonUtil.getBigDecimal(json, "amount"));
        order.setDate(JsonUtil.getDate(json, "expirationDate"));
        return order;
    }
}

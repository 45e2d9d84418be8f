/*
 * Builds a SessionRecord from a check JSON object, copying cashier, open and close times, return
 * flag, number, table, identifier, revenue center and seat count; null input returns null.
 */
package app.ui;

import org.json.JSONObject;

public class CheckParser {

    public static SessionRecord parse(JSONObject json) {

        if (null == json) {
            return null;
        }
        SessionRecord check = new SessionRecord();

        check.setCashier(JsonUtils.getString(json, "cashier"));
        check.setCloseTime(JsonUtils.getString(json, "closeTime"));
        // The JSON key is isReturn while the setter is setReturn.
        check.setReturn(JsonUtils.getBoolean(json, "isReturn"));
        check.setNumber(JsonUtils.getString(json, "number"));
        check.setOpenTime(JsonUtils.getString(json, "openTime"));
        check.setTableNumber(JsonUtils.getString(json, "tableNumber"));
        check.setUniqueIdentifier(JsonUtils.getString(json, "uniqueIdentifier"));
        // Revenue center and seat count are read as longs; every other field except the return
        // flag is a string.
        check.setRevenueCenterNumber(JsonUtils.getLong(json, "revenueCenterNumber"));
        check.setSeatCount(JsonUtils.getLong(json, "seatCount"));

        return check;
    }
}

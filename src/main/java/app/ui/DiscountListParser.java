/*
 * Wraps the address that DiscountLineParser reads from the same JSON object in an AddressHolder;
 * null input returns null.
 */
package app.ui;

import org.json.JSONObject;

public class DiscountListParser {

    public static AddressHolder parse(JSONObject json) {

        if (null == json) {
            return null;
        }

        AddressHolder discount = new AddressHolder();

        discount.setAddress(DiscountLineParser.parse(json));

        return discount;
    }
}

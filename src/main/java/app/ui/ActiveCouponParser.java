package app.ui;

import org.json.JSONObject;

public class ActiveCouponParser {

    public static DiscountRule parse(JSONObject jObj) {
        DiscountRule shipment = new DiscountRule();

        shipment.setId(jObj.optString("id"));
        shipment.setMenuItem(jObj.optString("menuitem"));
        shipment.setQuantity(jObj.optInt("quantity"));
        // A missing or non-numeric discount becomes NaN, and a missing quantity becomes 0.
        shipment.setDiscount(jObj.optDouble("discount"));

        return shipment;
    }

}

package app.ui;

import org.json.JSONObject;

public class VoucherParser {

    public static Address3 parse(final JSONObject json) {

        // There is no null check on json; all three fields are set as read.
        Address3 redeem=new Address3();

        redeem.setAmount(JsonUtils.getString(json, "amount"));
        redeem.setCode(JsonUtils.getString (json, "code"));
        redeem.setDate(JsonUtils.getString(json, "date"));
        return redeem;
    }
}

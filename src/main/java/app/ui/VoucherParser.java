/*
 * Copies amount, code and date from a JSON object into a CompletedPayment as strings, with no null
 * check on the input.
 */
package app.ui;

import org.json.JSONObject;

public class VoucherParser {

    public static CompletedPayment parse(final JSONObject json) {

        CompletedPayment redeem=new CompletedPayment();

        redeem.setAmount(JsonUtils.getString(json, "amount"));
        redeem.setCode(JsonUtils.getString (json, "code"));
        redeem.setDate(JsonUtils.getString(json, "date"));
        return redeem;
    }
}

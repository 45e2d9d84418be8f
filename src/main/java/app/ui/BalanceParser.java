/*
 * Builds a Measurement from the nested "balance" object of an account entry, taking its amount,
 * message and success flag.
 */
package app.ui;

import org.json.JSONObject;

public class BalanceParser {

    public static Measurement parse (JSONObject input){

        JSONObject balance = input.optJSONObject("balance");
        // optDouble yields NaN when "balance" lacks this key.
        double balance_balance = balance.optDouble("balance");
        String balance_message = balance.optString("message");
        boolean balance_success = balance.optBoolean("success");

        return new Measurement(balance_balance, balance_message, balance_success);
    }
}

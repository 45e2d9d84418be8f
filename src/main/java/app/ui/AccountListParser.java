/*
 * Turns the "accounts" array of a JSON object into a list of ClientInfo objects, one per element
 * and in array order. Each element's scalar fields are copied by key, and its nested "balance"
 * object is handed to BalanceParser.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountListParser {

    public static List<ClientInfo> parse(JSONObject jObject){

        List<ClientInfo> results = new ArrayList<>();

        JSONArray accounts_jArray = jObject.optJSONArray("accounts");

        for (int i = 0; i < accounts_jArray.length(); i++) {

            JSONObject account_jObject = accounts_jArray.optJSONObject(i);

            ClientInfo accounts = new ClientInfo();

            // The opt getters return a default instead of throwing when a key is absent: 0 for the
            // id, an empty string for text fields and false for removable.
            accounts.setAccountId(account_jObject.optLong("accountid"));
            accounts.setAccountType(account_jObject.optString("accounttype"));
            accounts.setBalance(BalanceParser.parse(account_jObject));
            accounts.setCardSuffix(account_jObject.optString("cardsuffix"));
            accounts.setCardType(account_jObject.optString("cardtype"));
            accounts.setDescription(account_jObject.optString("description"));
            accounts.setExpiration(account_jObject.optString("expiration"));
            accounts.setRemovable(account_jObject.optBoolean("removable"));

            results.add(accounts);
        }

        return results;
    }
}

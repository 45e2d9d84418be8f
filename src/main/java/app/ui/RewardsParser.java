/*
 * Builds a Basket from a JSON object: available rewards via GiftBalanceJson become its items,
 * baseTipAmount its code, and the nested check, parsed by OrderJson, its state.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardsParser {

    public static Basket parse(final JSONObject json) throws JSONException {

        if (null == json) {

            return null;
        }
        Basket bill = new Basket();

        JSONArray availableRewards = json.optJSONArray("availableRewards");
        // Without an availableRewards array the items are left unset, while an empty array gives
        // an empty list.
        if (availableRewards != null) {
            List<AvailableRewardBalance> rewardBalances = new ArrayList<>();
            for (int j = 0; j < availableRewards.length(); j++) {
                // optJSONObject yields null for a non-object element, and that null is passed on
                // to GiftBalanceJson.
                rewardBalances.add(GiftBalanceJson.fromJson(availableRewards.optJSONObject(j)));
            }
            bill.setItems(rewardBalances);
        }

        bill.setCode(JsonUtils.getString(json, "baseTipAmount"));
        // getJSONObject throws JSONException when check is absent, and it propagates out of parse.
        bill.setState(OrderJson.parse(json.getJSONObject("check")));

        return bill;
    }
}

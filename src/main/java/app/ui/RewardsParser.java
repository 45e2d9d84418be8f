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

        // Entries that are not objects reach GiftBalanceJson.parse as null.
        JSONArray availableRewards = json.optJSONArray("availableRewards");
        if (availableRewards != null) {
            List<Measurement3> rewardBalances = new ArrayList<>();
            for (int j = 0; j < availableRewards.length(); j++) {
                rewardBalances.add(GiftBalanceJson.parse(availableRewards.optJSONObject(j)));
            }
            bill.setAvailableRewards(rewardBalances);
        }

        bill.setBaseTipAmount(JsonUtils.getString(json, "baseTipAmount"));
        // "check" is required: getJSONObject throws JSONException when it is missing, and that
        // exception reaches the caller.
        bill.setCheck(OrderJson.parse(json.getJSONObject("check")));

        return bill;
    }
}

package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoyaltyParser {

    public static Article parse(JSONObject json) {
        Article loyalty = new Article();
        loyalty.setBalance(JsonHelper.getOptString(json, "balance"));
        loyalty.setDescription(JsonHelper.getOptString(json, "description"));
        loyalty.setId(JsonHelper.getInt(json, "id"));
        loyalty.setMembershipNumber(JsonHelper.getOptString(json, "membershipnumber"));
        // The "rewards" array is optional. When it is absent, the rewards list stays
        // empty. Null entries are passed to OfferParser as they are.
        JSONArray rewardArray = json.optJSONArray("rewards");
        List<LoyaltyReward> rewards = new ArrayList<>();
        if (rewardArray != null) {
            for (int i = 0; i < rewardArray.length(); i++) {
                rewards.add(OfferParser.parse(rewardArray.optJSONObject(i)));
            }
        }
        loyalty.setRewards(rewards);
        return loyalty;
    }

}

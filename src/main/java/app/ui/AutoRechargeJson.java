package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoRechargeJson {

    public static AutoRechargeSettings parse(JSONObject jsonObject) throws JSONException {
        AutoRechargeSettings autoRecharge = new AutoRechargeSettings();
        // getBoolean, getJSONArray and getJSONObject throw JSONException when the key is missing
        // or of the wrong type. This makes the flag and both arrays required.
        autoRecharge.setAutoRechargeEnabled(jsonObject.getBoolean("autoRechargeEnabled"));
        autoRecharge.setAutoRechargeThreshold(JsonUtil.getBigDecimal(jsonObject, "autoRechargeThreshold"));
        autoRecharge.setRechargeMinAmount(JsonUtil.getBigDecimal(jsonObject, "rechargeMinAmount"));
        autoRecharge.setRechargeMaxAmount(JsonUtil.getBigDecimal(jsonObject, "rechargeMaxAmount"));
        JSONArray cardTypesArray = jsonObject.getJSONArray("cardTypes");
        if (cardTypesArray != null) {
            ArrayList<Heading> cardTypes = new ArrayList<>();
            for (int i = 0; i < cardTypesArray.length(); i++) {
                cardTypes.add(CodeLabelParser.parse(cardTypesArray.getJSONObject(i)));
            }
            autoRecharge.setCardTypes(cardTypes);
        }
        JSONArray ccProcessorTypesArray = jsonObject.getJSONArray("ccProcessorTypes");
        if (ccProcessorTypesArray != null) {
            // Stops at the first matching entry with the flag set to true, and every non-matching
            // entry sets it to false. An empty array never calls the setter.
            for (int i = 0; i < ccProcessorTypesArray.length(); i++) {
                if (ccProcessorTypesArray.getString(i).contains(
                        "autoRecharge\",\"SPREEDLY")) {
                    autoRecharge.setSpreedlyEnabled(true);
                    break;
                } else {
                    autoRecharge.setSpreedlyEnabled(false);
                }
            }
        }
        return autoRecharge;
    }

}

package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The completed payments of a payments response, one VoucherParser entry each. */
public class ItemParser4 {
    public static List<Address3> parse(JSONObject json) {
        List<Address3> payments = new ArrayList<Address3>();
        JSONArray completed = json.optJSONArray("completed");
        for (int i = 0; i < completed.length(); i++) {
            payments.add(VoucherParser.parse(completed.optJSONObject(i)));
        }
        return payments;
    }
}

package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The completed payments of a payments response, one VoucherParser entry each. */
public class CompletedPaymentsParser {
    public static List<CompletedPayment> parse(JSONObject json) {
        List<CompletedPayment> payments = new ArrayList<CompletedPayment>();
        JSONArray completed = json.optJSONArray("completed");
        for (int i = 0; i < completed.length(); i++) {
            payments.add(VoucherParser.parse(completed.optJSONObject(i)));
        }
        return payments;
    }
}

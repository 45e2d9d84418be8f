/*
 * Builds a PaymentProfile from one JSON object, copying string fields with optString and deriving
 * a subscription flag from the defaultUsages array; null input yields null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodParser
{
    public PaymentMethodParser() {}
    
        public static PaymentProfile parse(final JSONObject jsonObject) throws JSONException {
            if (jsonObject == null) {
                return null;
            }
            PaymentProfile paymentProfile = new PaymentProfile();
            final JSONArray jsonArray = new JSONArray();
            final List<String> list = new ArrayList<String>();
            final JSONArray optJSONArray = jsonObject.optJSONArray("defaultUsages");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    list.add(optJSONArray.get(i).toString().trim());
                }
                // Matching uses trimmed entries, so " SUBSCRIPTION " sets the flag; when
                // defaultUsages is absent, setSubscription is never called.
                if (list.contains((Object)"SUBSCRIPTION")) {
                    paymentProfile.setSubscription(true);
                }
                else {
                    paymentProfile.setSubscription(false);
                }
            }
            paymentProfile.setType(jsonObject.optString("type"));
            paymentProfile.setCardType(jsonObject.optString("cardType"));
            // optString returns an empty string for a missing key, and Integer.valueOf throws
            // NumberFormatException on it, so both expiration fields must be numeric strings; "07"
            // becomes 7.
            paymentProfile.setExpirationMonth(Integer.valueOf(jsonObject.optString("expirationMonth")));
            paymentProfile.setExpirationYear(Integer.valueOf(jsonObject.optString("expirationYear")));
            paymentProfile.setLastFour(jsonObject.optString("lastFour"));
            paymentProfile.setNickname(jsonObject.optString("nickname"));
            paymentProfile.setPaymentTokenType(jsonObject.optString("paymentTokenType"));
            paymentProfile.setSavedCardCode(jsonObject.optString("savedCardCode"));
            paymentProfile.setTokenLastFour(jsonObject.optString("tokenLastFour"));
            final JSONArray optJSONArray2 = jsonObject.optJSONArray("defaultUsages");
            final List<String> defaultUsages = new ArrayList<String>();
            if (optJSONArray2 != null) {
                for (int j = 0; j < optJSONArray2.length(); ++j) {
                    // The same array is read again, but entries are stored untrimmed, so "
                    // SUBSCRIPTION " keeps its spaces here; an absent array gives an empty list
                    // rather than null.
                    defaultUsages.add(optJSONArray2.get(j).toString());
                }
            }
            paymentProfile.setDefaultUsages(defaultUsages);
            return paymentProfile;
        }
}

package app.ui;

import java.io.Serializable;

import org.json.JSONObject;

public class AccountSubscriptionJson implements Serializable {

    /**
     * Same field layout as SubscriptionJson, but nested one level deeper under
     * "accountSubscriptionInfo". A null object yields null.
     */
    public static AccountSubscription parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        AccountSubscription accountSubscription = new AccountSubscription();

        accountSubscription.setResult(obj.optString("result"));

        JSONObject accountSubscriptionInfoJson = obj.optJSONObject("accountSubscriptionInfo");

        // Both nested lookups are null when the info object is absent, which avoids a
        // NullPointerException here.
        JSONObject paymentInfoJson = accountSubscriptionInfoJson != null ? accountSubscriptionInfoJson.optJSONObject("paymentInfo") : null;
        JSONObject subscriptionJson = accountSubscriptionInfoJson != null ? accountSubscriptionInfoJson.optJSONObject("subscription") : null;

        //subscription
        AccountSubscriptionInfo accountSubscriptionInfo = new AccountSubscriptionInfo();

        if (accountSubscriptionInfoJson != null) {
            accountSubscriptionInfo.setExpirationDate(accountSubscriptionInfoJson.optString("expirationDate"));
            accountSubscriptionInfo.setSubscribeDatetime(accountSubscriptionInfoJson.optString("subscribeDatetime"));
            accountSubscriptionInfo.setSubscriptionStatus(accountSubscriptionInfoJson.optString("subscriptionStatus"));

            // The plan and payment info are only created inside this branch. Missing nested
            // objects leave them with constructor defaults, while ints become 0 and strings ""
            // through the opt getters.
            SubscriptionPlan subscriptionPlan = new SubscriptionPlan();
            PaymentInfo paymentInfo = new PaymentInfo();

            if (subscriptionJson != null) {
                subscriptionPlan.setAcceptEnrollees(subscriptionJson.optBoolean("acceptEnrollees"));
                subscriptionPlan.setCode(subscriptionJson.optString("code"));
                subscriptionPlan.setLabel(subscriptionJson.optString("label"));
                subscriptionPlan.setMinRedemptionInterval(subscriptionJson.optInt("minRedemptionInterval"));
                subscriptionPlan.setNumberOfPeriod(subscriptionJson.optInt("numberOfPeriod"));
                subscriptionPlan.setPeriodicType(subscriptionJson.optString("periodicType"));
                subscriptionPlan.setPrice(subscriptionJson.optString("price"));
            }
            if (paymentInfoJson != null) {
                paymentInfo.setCcExpirationMonth(paymentInfoJson.optInt("ccExpirationMonth"));
                paymentInfo.setCcExpirationYear(paymentInfoJson.optInt("ccExpirationYear"));
                paymentInfo.setCcLastFour(paymentInfoJson.optString("ccLastFour"));
                paymentInfo.setCreditCardType(paymentInfoJson.optString("creditCardType"));
                paymentInfo.setNickname(paymentInfoJson.optString("nickname"));
                paymentInfo.setPaymentMethodType(paymentInfoJson.optString("paymentMethodType"));
                paymentInfo.setPaymentTokenType(paymentInfoJson.optString("paymentTokenType"));
                paymentInfo.setSavedCardCode(paymentInfoJson.optString("savedCardCode"));
                paymentInfo.setTokenLastFour(paymentInfoJson.optString("tokenLastFour"));
            }

            accountSubscriptionInfo.setPaymentInfo(paymentInfo);
            accountSubscriptionInfo.setSubscriptionPlan(subscriptionPlan);
        }

        accountSubscription.setAccountSubscriptionInfo(accountSubscriptionInfo);

        return accountSubscription;
    }
}

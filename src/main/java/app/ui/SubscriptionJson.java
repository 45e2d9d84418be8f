package app.ui;

import org.json.JSONObject;

public class SubscriptionJson {

    /**
     * Takes one subscription entry; a null object yields null.
     */
    public static Subscription parse(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        Subscription subscription = new Subscription();

        JSONObject paymentInfoJson = obj.optJSONObject("paymentInfo");
        JSONObject subscriptionJson = obj.optJSONObject("subscription");

        //subscription
        subscription.setExpirationDate(obj.optString("expirationDate"));
        subscription.setSubscribeDatetime(obj.optString("subscribeDatetime"));
        subscription.setSubscriptionStatus(obj.optString("subscriptionStatus"));

        SubscriptionPlan subscriptionPlan = new SubscriptionPlan();
        PaymentInfo paymentInfo = new PaymentInfo();

        // The plan and payment info are always set. When their nested objects are absent, they
        // keep constructor defaults.
        if (subscriptionJson != null) {
            subscriptionPlan.setAcceptEnrollees(subscriptionJson.optBoolean("acceptEnrollees"));
            subscriptionPlan.setCode(subscriptionJson.optString("code"));
            subscriptionPlan.setLabel(subscriptionJson.optString("label"));
            // A missing interval or period count becomes 0 through optInt.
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

        subscription.setPaymentInfo(paymentInfo);
        subscription.setSubscriptionPlan(subscriptionPlan);

        return subscription;
    }
}

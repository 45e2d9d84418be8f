package app.ui;

import java.io.Serializable;

/** One entry of "subscriptions", as SubscriptionJson reads it. */
public class Subscription implements Serializable {
    private String expirationDate;
    private String subscribeDatetime;
    private String subscriptionStatus;
    private PaymentInfo paymentInfo;
    private SubscriptionPlan subscriptionPlan;

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setSubscribeDatetime(String subscribeDatetime) {
        this.subscribeDatetime = subscribeDatetime;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setSubscriptionPlan(SubscriptionPlan subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }

    public String getStatus() {
        return subscriptionStatus;
    }

    /** The end of the paid period; the screens call it the expiry or renewal date. */
    public String getExpiryDate() {
        return expirationDate;
    }

    public String getRenewalDate() {
        return expirationDate;
    }

    public String getEndDate() {
        return expirationDate;
    }

    public SubscriptionPlan getPlan() {
        return subscriptionPlan;
    }

    public PaymentInfo getCard() {
        return paymentInfo;
    }
}

package app.ui;

import java.io.Serializable;

/** The card a subscription is paid with ("paymentInfo" of SubscriptionJson and AccountSubscriptionJson). */
public class PaymentInfo implements Serializable {
    private int ccExpirationMonth;
    private int ccExpirationYear;
    private String ccLastFour;
    private String creditCardType;
    private String nickname;
    private String paymentMethodType;
    private String paymentTokenType;
    private String savedCardCode;
    private String tokenLastFour;

    public void setCcExpirationMonth(int ccExpirationMonth) {
        this.ccExpirationMonth = ccExpirationMonth;
    }

    public void setCcExpirationYear(int ccExpirationYear) {
        this.ccExpirationYear = ccExpirationYear;
    }

    public void setCcLastFour(String ccLastFour) {
        this.ccLastFour = ccLastFour;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setPaymentTokenType(String paymentTokenType) {
        this.paymentTokenType = paymentTokenType;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public void setTokenLastFour(String tokenLastFour) {
        this.tokenLastFour = tokenLastFour;
    }

    public String getLastFour() {
        return ccLastFour;
    }

    public String getBrand() {
        return creditCardType;
    }

    /** The saved card that pays the subscription. */
    public String getPaymentId() {
        return savedCardCode;
    }

    public String getPaymentMethod() {
        return paymentMethodType;
    }

    public String getPaymentToken() {
        return paymentTokenType;
    }
}

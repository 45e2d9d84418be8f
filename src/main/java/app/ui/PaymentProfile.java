package app.ui;

import java.io.Serializable;
import java.util.List;

/** A saved payment card as PaymentMethodParser reads it. */
public class PaymentProfile implements Serializable {
    private boolean subscription;
    private String type;
    private String cardType;
    private Integer expirationMonth;
    private Integer expirationYear;
    private String lastFour;
    private String nickname;
    private String paymentTokenType;
    private String savedCardCode;
    private String tokenLastFour;
    private List<String> defaultUsages;
    private String profileId;

    public boolean isSubscription() {
        return subscription;
    }

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPaymentTokenType() {
        return paymentTokenType;
    }

    public void setPaymentTokenType(String paymentTokenType) {
        this.paymentTokenType = paymentTokenType;
    }

    public String getSavedCardCode() {
        return savedCardCode;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public String getTokenLastFour() {
        return tokenLastFour;
    }

    public void setTokenLastFour(String tokenLastFour) {
        this.tokenLastFour = tokenLastFour;
    }

    public List<String> getDefaultUsages() {
        return defaultUsages;
    }

    public void setDefaultUsages(List<String> defaultUsages) {
        this.defaultUsages = defaultUsages;
    }

    /** The card's title in the saved-cards list: its nickname. */
    public String getTitle() {
        return nickname;
    }

    public String getCardNumber() {
        return lastFour;
    }

    /** The selected card is the one used for the subscription. */
    public boolean isSelected() {
        return subscription;
    }

    public String getToken() {
        return savedCardCode;
    }

    public String getProfileId() {
        return profileId;
    }

    public List<String> getResourceTypes() {
        return defaultUsages;
    }
}

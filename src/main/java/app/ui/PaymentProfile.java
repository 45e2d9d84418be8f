package app.ui;

import java.util.List;

public class PaymentProfile {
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

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setDefaultUsages(List<String> defaultUsages) {
        this.defaultUsages = defaultUsages;
    }
}

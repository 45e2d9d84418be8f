package app.ui;

import com.jalvivio.client.android.api.PaymentMethod;

/**
 * Payment by a newly entered card, as PaymentMethodWriter writes it.
 */
public class CreditCardPayment extends PaymentMethod {

    private String cardType;
    private String cardholderName;
    private String cardNumber;
    private String expirationMonth;
    private String expirationYear;
    private String cardSecurityCode;
    private Boolean saveCard;

    public String getCardType() {
        return cardType;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getCardSecurityCode() {
        return cardSecurityCode;
    }

    public Boolean getSaveCard() {
        return saveCard;
    }
}

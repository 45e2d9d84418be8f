package app.ui;

import com.jalvivio.client.android.api.PaymentMethod;

/**
 * Payment method of an eGift order request: the gateway card token, not kept as a saved card.
 */
public class SavedCardRequest extends PaymentMethod {
    private String cardNumber;
    private String lastName;
    private boolean saveCard;
    private String paymentMethod;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}

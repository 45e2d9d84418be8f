package app.ui;

import java.io.Serializable;

/** The payment detail of a receipt's tender line (PaymentMethodJson): one slot per card type. */
public class PaymentMethodWrapper implements Serializable {
    private CreditCardTenderDetail creditCardPayment;
    private PxTransaction giftCardPayment;
    private PxTransaction loyaltyCard;

    public void setCreditCardPayment(CreditCardTenderDetail creditCardPayment) {
        this.creditCardPayment = creditCardPayment;
    }

    public void setGiftCardPayment(PxTransaction giftCardPayment) {
        this.giftCardPayment = giftCardPayment;
    }

    public void setLoyaltyCard(PxTransaction loyaltyCard) {
        this.loyaltyCard = loyaltyCard;
    }
}

package app.ui;

/**
 * The card gateway's session in its answer (PaymentDetails.session): the card it holds.
 */
public class PaymentSession {
    private CardItem2 card;

    public CardItem2 getCard() {
        return card;
    }
}

package app.ui;

/**
 * The card gateway's session in its answer (PaymentDetails.session): the card it holds.
 */
public class PaymentSession {
    private GatewayBillingCard card;

    public GatewayBillingCard getCard() {
        return card;
    }
}

package app.ui;

import java.io.Serializable;

/**
 * The "payment_method" object of the card gateway's request (PaymentDetails.contact): the card entered.
 */
public class GatewayPaymentMethod implements Serializable {
    private GatewayBillingCard card;

    public GatewayBillingCard getCard() {
        return card;
    }
}

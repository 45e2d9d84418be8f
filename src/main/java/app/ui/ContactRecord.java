package app.ui;

import java.io.Serializable;

/**
 * The "payment_method" object of the card gateway's request (PaymentDetails.contact).
 */
public class ContactRecord implements Serializable {
}

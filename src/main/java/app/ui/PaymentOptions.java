package app.ui;

/**
 * Options argument of the card-entry dialog; the eGift screen passes none. No caller reads any of
 * its members, so it has none.
 */
public class PaymentOptions {
}

package app.ui;

import com.jalvivio.client.android.api.PaymentMethod;

/**
 * Payment by gift card, written by PaymentMethodTypeJson (its type only).
 */
public class GiftCardPayment extends PaymentMethod {
}

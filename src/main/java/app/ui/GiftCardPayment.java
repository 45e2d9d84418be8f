package app.ui;

import com.jalvivio.client.android.api.PaymentMethod;

/** A gift card payment method (PaymentMethodTypeJson writes only its type). */
public class GiftCardPayment extends PaymentMethod {
}

package app.ui;

import com.jalvivio.client.android.api.PaymentMethod;

/**
 * Any other payment, written by OtherPaymentJson (its type only).
 */
public class OtherPayment extends PaymentMethod {
}

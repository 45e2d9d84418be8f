package app.ui;

import com.jalvivio.client.android.api.PaymentMethod;

/** A payment method of another kind (OtherPaymentJson writes only its type). */
public class OtherPayment extends PaymentMethod {
}

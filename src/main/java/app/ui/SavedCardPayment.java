package app.ui;

import com.jalvivio.client.android.api.PaymentMethod;

/**
 * Payment by a saved card, as SavedCardJson writes it (the code is the base's savedCardCode).
 */
public class SavedCardPayment extends PaymentMethod {

    private String lastFour;
    private String tokenLastFour;

    public String getLastFour() {
        return lastFour;
    }

    public String getTokenLastFour() {
        return tokenLastFour;
    }
}

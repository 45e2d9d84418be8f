package app.ui;

import com.jalvivio.client.android.api.PaymentMethod;

/** A saved card payment method as SavedCardJson writes it. */
public class SavedCardPayment extends PaymentMethod {
    private String lastFour;
    private String tokenLastFour;

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getTokenLastFour() {
        return tokenLastFour;
    }

    public void setTokenLastFour(String tokenLastFour) {
        this.tokenLastFour = tokenLastFour;
    }
}

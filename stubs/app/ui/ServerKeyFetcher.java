// Stand-in for the eGift payment gateway client (card tokens, payments): no gateway can be reached, so every request is answered unpaid.
package app.ui;

import android.content.Context;

public class ServerKeyFetcher {
    static final String UNPAID = "{\"status\":\"unpaid\"}";
    private static ServerKeyFetcher instance;

    public interface Callback {
        void onResult(String result);
    }

    public static synchronized ServerKeyFetcher getInstance(Context context) {
        if (instance == null) instance = new ServerKeyFetcher();
        return instance;
    }

    public void submitCredentials(String card, String exp, Callback callback) {
        callback.onResult(UNPAID);
    }

    public void submitKey(String key, Callback callback) {
        callback.onResult(UNPAID);
    }

    public void submitPayment(PaymentDetails paymentDetails, Callback callback) {
        callback.onResult(UNPAID);
    }

    public void placeOrder(EGiftOrderSummaryRequest orderConfig, Callback callback) {
        callback.onResult(UNPAID);
    }

    public void submitOrder(OrderRequest orderRequest, Callback callback) {
        callback.onResult(UNPAID);
    }
}

package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.ui.ReferrerDetails;
import app.ui.setNonBlockingScheduledExecutor;

/**
 * ViewModel class for creating the payment token.
 */
public class PaymentTokenViewModel extends ReferrerDetails {
    /**
     * Null until reloadFetcher() is called. Calling submit() before that throws
     * NullPointerException.
     */
    private ServerKeyFetcher fetcher;
    private setNonBlockingScheduledExecutor<String> result = new setNonBlockingScheduledExecutor<>();
    /**
     * Public, so callers can observe it directly. It is true from submit() until the callback
     * runs.
     */
    public setNonBlockingScheduledExecutor<Boolean> loading = new setNonBlockingScheduledExecutor<>();

    /**
     * Constructor of PaymentTokenViewModel class.
     * @param application denotes the application instance.
     */
    public PaymentTokenViewModel(Application application) {
        super(application);
    }

    /**
     * Function to reload the fetcher model.
     */
    public void reloadFetcher() {
        fetcher = ServerKeyFetcher.getInstance(write());
    }

    /**
     * Function to submit the credentials.
     * @param card card number.
     * @param exp expiration date.
     */
    public void submit(String card, String exp) {
        loading.RemoteActionCompatParcelizer(true);
        fetcher.submitCredentials(card, exp, new ServerKeyFetcher.Callback() {
            @Override
            public void onResult(String result) {
                loading.RemoteActionCompatParcelizer(false);
                // Qualified with the outer instance because the callback parameter named result
                // hides the field.
                PaymentTokenViewModel.this.result.RemoteActionCompatParcelizer(result);
            }
        });
    }

    /**
     * Returns the results value.
     * @return LiveData
     */
    public LiveData<String> getResult() {
        return result;
    }

    @Override
    public void IconCompatParcelizer() {
        super.IconCompatParcelizer();
    }
}

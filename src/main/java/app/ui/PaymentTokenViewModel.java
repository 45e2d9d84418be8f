package app.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * ViewModel class for creating the payment token.
 */
public class PaymentTokenViewModel extends AndroidViewModel {
    /**
     * Null until reloadFetcher() is called. Calling submit() before that throws
     * NullPointerException.
     */
    private ServerKeyFetcher fetcher;
    private MutableLiveData<String> result = new MutableLiveData<>();
    /**
     * Public, so callers can observe it directly. It is true from submit() until the callback
     * runs.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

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
        fetcher = ServerKeyFetcher.getInstance(getApplication());
    }

    /**
     * Function to submit the credentials.
     * @param card card number.
     * @param exp expiration date.
     */
    public void submit(String card, String exp) {
        loading.postValue(true);
        fetcher.submitCredentials(card, exp, new ServerKeyFetcher.Callback() {
            @Override
            public void onResult(String result) {
                loading.postValue(false);
                // Qualified with the outer instance because the callback parameter named result
                // hides the field.
                PaymentTokenViewModel.this.result.postValue(result);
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
    public void onCleared() {
        super.onCleared();
    }
}

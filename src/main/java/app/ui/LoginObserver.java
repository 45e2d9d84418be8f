package app.ui;

import androidx.lifecycle.Observer;

/**
 * Hears the reply of AuthLoginRepository.login for LoginController: on success the P97 tokens are
 * kept where NetworkHelper.bearerToken reads them and the funding fetch follows; on failure the
 * controller's default message is shown and false is reported.
 */
public class LoginObserver implements Observer<VolleyResult<ResponseWrapper>> {
    private final LoginController controller;
    private final ResultCallback callback;

    /**
     * keepLogin is taken as the controller passes it; nothing in the app stores a "keep me logged
     * in" choice, and the tokens must be stored either way for the funding fetch to carry them.
     */
    public LoginObserver(LoginController controller, ResultCallback callback, boolean keepLogin) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onChanged(VolleyResult<ResponseWrapper> result) {
        controller.dismissDialogs();
        ResponseWrapper response = result == null ? null : result.getData();
        if (response != null && response.isSuccess() && response.getData() != null) {
            NetworkHelper.saveTokens(new CardDataStore(controller.activity), response);
            controller.fetchFunding(callback);
        } else {
            controller.showDefaultMessage(true);
            callback.onResult(false);
        }
    }
}

package app.ui;

/**
 * How a request client answers the screen that sent a tagged request (FuelPaymentActivity hands
 * itself to the client as this): the parsed reply, or the failure, with the request's tag.
 */
public interface ResponseCallback {
    <T> void onResult(T result, String responseTag);

    void onFail(Object error, String responseTag);
}

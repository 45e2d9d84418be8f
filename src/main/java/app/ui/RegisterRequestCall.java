/*
 * A remote API call that, when executed, registers its request spec and listener on the client.
 * The client must be a RemoteServiceClient, and the outcome reaches the given result sink through
 * a CallbackWrapper.
 */
package app.ui;

final class RegisterRequestCall extends RemoteApiCall {
    private final RequestSpec requestSpec;
    private final ListenerHandle listener;

    RegisterRequestCall(ServiceClient serviceClient, ListenerHandle baseListener, RequestSpec requestSpec, ListenerHandle listener) {
        this.requestSpec = requestSpec;
        this.listener = listener;
        super(baseListener);
    }

    @Override
    public final void execute(ApiClients.Client client, ResultSink resultSink) {
        ((RemoteServiceClient) client).register(this.requestSpec, this.listener, new ServiceClient.CallbackWrapper(resultSink));
    }
}

package app.ui;

import android.os.Looper;

/**
 * Client that forwards calls to a ServiceApiHandle instead of holding its own connection.
 */
public final class ConnectionlessClient<O extends ServiceApi.Options> extends StubApiClient {
    private final ServiceApiHandle<O> delegate;

    public ConnectionlessClient(ServiceApiHandle<O> delegate) {
        // Message handed to the base class for calls this client does not support.
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.delegate = delegate;
    }

    @Override
    public final <A extends ServiceApi.Client, R extends ApiResult, T extends ApiCalls.MethodCall<R, A>> T enqueue(T t) {
        return this.delegate.doEnqueue(t);
    }

    @Override
    public final <A extends ServiceApi.Client, T extends ApiCalls.MethodCall<? extends ApiResult, A>> T execute(T t) {
        return this.delegate.doExecute(t);
    }

    @Override
    public final Looper getLooper() {
        return this.delegate.getLooper();
    }

    /**
     * Listeners are accepted and dropped, so they are never called.
     */
    @Override
    public final void registerListener(ClientListener listener) {
    }

    @Override
    public final void unregisterListener(ClientListener listener) {
    }
}

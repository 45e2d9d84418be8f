package app.ui;

/**
 * Base of the app's API requests (ResourceRequest): the address, the public key, the callback
 * the reply goes to, the HTTP method and the request type, as its callers pass them.
 */
public class ApiRequest {
    protected final String url;
    protected final String publicKey;
    protected final RequestCallback callback;
    protected final HttpMethod method;
    protected final String requestType;

    public ApiRequest(String url, String publicKey, RequestCallback callback, HttpMethod method, String requestType) {
        this.url = url;
        this.publicKey = publicKey;
        this.callback = callback;
        this.method = method;
        this.requestType = requestType;
    }
}

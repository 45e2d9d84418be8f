/*
 * Builds an API request whose HTTP method is always POST; the URL, key, callback and request type
 * pass straight to ApiRequest.
 */
package app.ui;

public class ResourceRequest extends ApiRequest {

    public ResourceRequest(java.lang.String url, java.lang.String publicKey, RequestCallback doubleCallback, java.lang.String requestType) {
        super(url, publicKey, doubleCallback, HttpMethod.POST, requestType);
    }
}

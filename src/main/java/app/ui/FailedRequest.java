/*
 * Mutable holder that pairs a string key with a completion listener.
 */
package app.ui;

public class FailedRequest {
    public CompletionListener listener;
    public String key;
}

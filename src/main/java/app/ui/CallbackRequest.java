package app.ui;

/**
 * A request handed to ResultCallback.resolve; its callers pass it through without reading it.
 */
public class CallbackRequest {
}

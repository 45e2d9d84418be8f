package app.ui;

/** Where an ApiRequest's reply goes; its callers call no member of it. */
public interface RequestCallback {
}

package app.ui;

/** A request could not reach the service. */
public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}

package app.ui;

/** The service refused a request; the message is the server's error text. */
public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}

package app.ui;

/** The service answered a request with an error. */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}

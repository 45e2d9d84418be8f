package app.ui;

/**
 * One error in the card gateway's answer (PaymentDetails.errors).
 */
public class PaymentError {
    private String message;

    public String getMessage() {
        return message;
    }
}

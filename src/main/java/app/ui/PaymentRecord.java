package app.ui;

public class PaymentRecord {
    private boolean enrolled;
    private String amount;
    private String threshold;
    private CreditCard savedCard;
    private PaymentProfile savedPaymentMethod;

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public void setSavedCard(CreditCard savedCard) {
        this.savedCard = savedCard;
    }

    public void setSavedPaymentMethod(PaymentProfile savedPaymentMethod) {
        this.savedPaymentMethod = savedPaymentMethod;
    }
}

package app.ui;

import java.io.Serializable;

/** The "transaction" of a payment gateway reply (TransactionResponseJson). */
public class Transaction implements Serializable {
    private String token;
    private String createdAt;
    private String updatedAt;
    private boolean succeeded;
    private String transactionType;
    private String message;
    private String messageKey;
    private PaymentCard paymentCard;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public void setPaymentCard(PaymentCard paymentCard) {
        this.paymentCard = paymentCard;
    }
}

package app.ui;

import java.io.Serializable;

/**
 * Status is a raw string; nothing here checks it against a fixed set of values.
 */
public class TransactionResult2 implements Serializable {
    @JsonKey("transactionId")
    private String transactionId;
    @JsonKey("status")
    private String status;

    public String getTransactionId() {
        return transactionId;
    }

    public String getStatus() {
        return status;
    }
}

/*
 * Gson model of a transaction outcome with id, status and card type strings, each read from its
 * annotated key and null when absent. The fields are exposed only through getters.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class TransactionResult2 implements Serializable {
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("status")
    private String status;

    public String getTransactionId() {
        return transactionId;
    }

    @SerializedName("cardType")
    private String cardType;

    public String getCardType() {
        return cardType;
    }

    public String getStatus() {
        return status;
    }
}

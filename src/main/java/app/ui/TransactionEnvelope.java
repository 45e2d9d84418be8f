/*
 * Gson envelope for a transaction reply: a primitive success flag, false when absent, and a
 * TransactionResult2 with the details.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class TransactionEnvelope implements Serializable {
    @SerializedName("success")
    private boolean success;
    @SerializedName("response")
    private TransactionResult2 response;

    public boolean isSuccess() {
        return success;
    }

    public TransactionResult2 getResponse() {
        return response;
    }
}

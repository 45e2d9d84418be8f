package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * "TransactionResult" of the pump's GetTransactionResultEx reply: State 1 while fuel is pumping, 2 when
 * the transaction is done and its receipt can be fetched.
 */
public class TransactionResult {
    @SerializedName("State")
    private long state;

    public long getState() {
        return state;
    }
}

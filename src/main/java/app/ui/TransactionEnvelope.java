package app.ui;

import java.io.Serializable;

/**
 * Reply wrapping one transaction result; unlike ResponseWrapper it has no error field.
 */
public class TransactionEnvelope implements Serializable {
    @JsonKey("success")
    private boolean success;
    @JsonKey("response")
    private TransactionResult2 response;

    public boolean isSuccess() {
        return success;
    }

    public TransactionResult2 getResponse() {
        return response;
    }
}

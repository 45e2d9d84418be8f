package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The reply of v5/wallet/preferences: {success, result:{found, id}, error}. */
public class WalletLookupResponse implements Serializable {
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("result")
    @Expose
    private WalletLookupResult result;
    @SerializedName("error")
    @Expose
    private ApiError error;

    public boolean isSuccess() {
        return success;
    }

    public WalletLookupResult getResult() {
        return result;
    }

    public ApiError getError() {
        return error;
    }
}

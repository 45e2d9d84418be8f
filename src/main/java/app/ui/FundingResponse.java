package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The reply of v5/wallet/funding (FundingApi, PaymentFlow, LoginController): {success, data:{wallets[{type, items[{id, label, value}]}]}, error}. */
public class FundingResponse implements Serializable {
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private WalletData data;
    @SerializedName("error")
    @Expose
    private ApiError error;

    public boolean isSuccess() {
        return success;
    }

    public WalletData getData() {
        return data;
    }

    public ApiError getError() {
        return error;
    }
}

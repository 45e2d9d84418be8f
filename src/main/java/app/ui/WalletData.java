package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** "data" of v5/wallet/funding: the user's wallet groups. */
public class WalletData implements Serializable {
    @SerializedName("wallets")
    @Expose
    private List<WalletsItems> wallets;

    public List<WalletsItems> getWallets() {
        return wallets;
    }
}

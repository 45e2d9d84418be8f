package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** "result" of v5/wallet/preferences: whether a preferred wallet is set, and its id. */
public class WalletLookupResult implements Serializable {
    @SerializedName("found")
    @Expose
    private boolean found;
    @SerializedName("id")
    @Expose
    private long id;

    public boolean isFound() {
        return found;
    }

    public long getId() {
        return id;
    }
}

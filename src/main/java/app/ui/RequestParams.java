package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The body of a P97 wallet request (v5/wallet/funding): the store and the search text. */
public class RequestParams implements Serializable {
    @SerializedName("storeId")
    @Expose
    private String storeId;
    @SerializedName("query")
    @Expose
    private String query;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}

package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiError implements Serializable {

    /**
     * Fixed so the serialized form keeps matching while the fields stay the same.
     */
    private static final long serialVersionUID = -902387758922756823L;

    /**
     * The values are kept as plain strings with getters only.
     */
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("partnerApiMessage")
    @Expose
    private String partnerApiMessage;
    @SerializedName("description")
    @Expose
    private String description;

    public String getKey() {
        return key;
    }

    public String getPartnerApiMessage() {
        return partnerApiMessage;
    }

    public String getDescription() {
        return description;
    }

    /** The text PaymentFlow shows for a failed P97 call: the partner's message. */
    public String getMessage() {
        return partnerApiMessage;
    }
}

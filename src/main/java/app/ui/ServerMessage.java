/*
 * Serializable pair of strings, key and partnerApiMessage, that Gson fills from JSON fields of
 * those names; getters only, so values are set by deserialization.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerMessage implements Serializable {

    @Expose
    @SerializedName(value = "key")
    private String key;
    @Expose
    @SerializedName(value = "partnerApiMessage")
    private String partnerApiMessage;

    private final static long serialVersionUID = -4363480156850825976L;

    public String getKey() {
        return key;
    }

    public String getPartnerApiMessage() {
        return partnerApiMessage;
    }

}

package app.ui;

import java.io.Serializable;

public class ServerMessage implements Serializable {

    @FieldFlags
    @JsonKey(value = "key")
    private String key;
    @FieldFlags
    @JsonKey(value = "partnerApiMessage")
    private String partnerApiMessage;

    /**
     * Fixed id. Changing it makes earlier serialized instances fail to deserialize.
     */
    private final static long serialVersionUID = -4363480156850825976L;

    public String getKey() {
        return key;
    }

    public String getPartnerApiMessage() {
        return partnerApiMessage;
    }

}

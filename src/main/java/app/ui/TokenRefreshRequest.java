/*
 * Request body for refreshing a session: callers set the refresh token, version and client id, and
 * Gson sends them under their annotated keys. Unset fields stay null, and under Gson's default
 * settings they are left out of the JSON.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenRefreshRequest  implements Serializable{
    private static final long serialVersionUID = -8227605995201962959L;

    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("clientId")
    @Expose
    private String clientId;


    public void setVersion(String version) {
        this.version = version;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}

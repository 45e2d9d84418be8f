/*
 * Login request body filled through setters and turned into JSON by Gson under the annotated keys.
 * It has no getters, so the values leave the object only by serialization. Fields that are never
 * set stay null, and Gson by default leaves null fields out.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest  implements Serializable{

    private static final long serialVersionUID = 5327043379266981485L;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("grantType")
    @Expose
    private String grantType;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }
}

package app.ui;

import java.io.Serializable;

/**
 * Login body with setters only; nothing in this class reads the values back.
 */
public class LoginRequest  implements Serializable{

    /**
     * Fixed so the serialized form keeps matching while the fields stay the same.
     */
    private static final long serialVersionUID = 5327043379266981485L;
    @JsonKey("username")
    @Exposed
    private String username;
    @JsonKey("password")
    @Exposed
    private String password;
    @JsonKey("version")
    @Exposed
    private String version;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

/*
 * Mutable holder for four strings: a client id, a client secret, a host and a path. They are read
 * and written through plain getters and setters with no validation, and each field stays null
 * until its setter runs.
 */
package app.ui;

public class ConfigData {
    
    private String clientId;
    private String clientSecret;
    private String host;
    private String path;

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String value) {
        this.clientId = value;
    }

    public String getClientSecret() {
        return this.clientSecret;
    }

    public void setClientSecret(String value) {
        this.clientSecret = value;
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(String value) {
        this.host = value;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String value) {
        this.path = value;
    }

}

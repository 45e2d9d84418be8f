package app.ui;

import java.io.Serializable;

/**
 * The session ServiceApi.getSession() hands out: the token and key the menu screens send, and the
 * access and refresh tokens the order screens send.
 */
public class ServiceSession implements Serializable {
    private java.lang.String token;
    private java.lang.String key;
    private java.lang.String accessToken;
    private java.lang.String refreshToken;

    public ServiceSession(java.lang.String token, java.lang.String key, java.lang.String accessToken,
            java.lang.String refreshToken) {
        this.token = token;
        this.key = key;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public java.lang.String getToken() {
        return this.token;
    }

    public java.lang.String getKey() {
        return this.key;
    }

    public java.lang.String getAccessToken() {
        return this.accessToken;
    }

    public java.lang.String getRefreshToken() {
        return this.refreshToken;
    }
}

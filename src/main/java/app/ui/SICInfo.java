package app.ui;

/**
 * The sign-in identity saved for fingerprint SSO, as ServiceApi.loadInfo returns it.
 */
public class SICInfo {
    private final String identifier;
    private final String credential;

    public SICInfo(String identifier, String credential) {
        this.identifier = identifier;
        this.credential = credential;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getCredential() {
        return credential;
    }
}

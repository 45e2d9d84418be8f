package app.ui;

/** One third-party SSO configuration: app id, app key and the page it opens. */
public class SsoConfig {
    private String appId;
    private String appKey;
    private String url;

    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }
    public String getUrl() { return url; }
}

package app.ui;

import java.io.Serializable;

/**
 * ServiceApi's configuration as getConfig() returns it; the message list fetches from its base URL.
 */
public class ServiceConfig implements Serializable {
    private java.lang.String baseUrl;

    public ServiceConfig(java.lang.String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public java.lang.String getBaseUrl() {
        return this.baseUrl;
    }

    // The parameters ProgressTask sends with its request.
    private java.lang.String parameters;

    public java.lang.String getParameters() {
        return this.parameters;
    }
}

package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * An external account linked to the guest, such as a push token (ExternalAccountJson keys).
 */
public class ExternalAccount implements Serializable {

	private static final long serialVersionUID = 1L;

	private String accessToken;
	private String appIdentifier;
	private String integration;
	private String integrationDetail;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getAppIdentifier() {
		return appIdentifier;
	}

	public void setAppIdentifier(String appIdentifier) {
		this.appIdentifier = appIdentifier;
	}

	public String getIntegration() {
		return integration;
	}

	public void setIntegration(String integration) {
		this.integration = integration;
	}

	public String getIntegrationDetail() {
		return integrationDetail;
	}

	public void setIntegrationDetail(String integrationDetail) {
		this.integrationDetail = integrationDetail;
	}
}

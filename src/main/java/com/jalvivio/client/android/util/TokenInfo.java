package com.jalvivio.client.android.util;

import java.io.Serializable;

/**
 * The OAuth token of the signed-in guest (AccessTokenParser keys).
 */
public class TokenInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String accessToken;
	private final String refreshToken;
	private final long expiresAt;
	private final String scope;
	private final String username;
	private final String printedCardNumber;

	public TokenInfo(String accessToken, String refreshToken, long expiresAt, String scope, String username, String printedCardNumber) {
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;
		this.expiresAt = expiresAt;
		this.scope = scope;
		this.username = username;
		this.printedCardNumber = printedCardNumber;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	/** Milliseconds since the epoch after which the access token is refused. */
	public long getExpiresAt() {
		return expiresAt;
	}

	public String getScope() {
		return scope;
	}

	public String getUsername() {
		return username;
	}

	public String getPrintedCardNumber() {
		return printedCardNumber;
	}
}

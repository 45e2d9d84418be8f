package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Answer of a password reset (AccountResponseJson keys).
 */
public class ResetPasswordReply implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String result;
	private final String email;
	private final String errorMessage;

	ResetPasswordReply(JSONObject o) {
		result = o.optString("result", null);
		email = o.optString("email", null);
		errorMessage = o.optString("errorMessage", null);
	}

	public String getResult() {
		return result;
	}

	public String getEmail() {
		return email;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}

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
		result = o.isNull("result") ? null : o.optString("result");
		email = o.isNull("email") ? null : o.optString("email");
		errorMessage = o.isNull("errorMessage") ? null : o.optString("errorMessage");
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

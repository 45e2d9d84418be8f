package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Fields a card template asks for at enrolment (GET /config/enrollment).
 */
public class EnrollmentConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String requiredFields;
	private final String optionalFields;
	private final int passwordMinLength;

	EnrollmentConfig(JSONObject o) {
		requiredFields = o.isNull("requiredFields") ? null : o.optString("requiredFields");
		optionalFields = o.isNull("optionalFields") ? null : o.optString("optionalFields");
		passwordMinLength = o.optInt("passwordMinLength");
	}

	public String getRequiredFields() {
		return requiredFields;
	}

	public String getOptionalFields() {
		return optionalFields;
	}

	public int getPasswordMinLength() {
		return passwordMinLength;
	}
}

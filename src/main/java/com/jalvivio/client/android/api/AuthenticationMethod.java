package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One way to complete a sign-in: the fields that must all be given.
 */
public class AuthenticationMethod implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ArrayList<String> requiredFields;

	public AuthenticationMethod(List<String> requiredFields) {
		this.requiredFields = new ArrayList<String>(requiredFields);
	}

	public List<String> getRequiredFields() {
		return requiredFields;
	}
}

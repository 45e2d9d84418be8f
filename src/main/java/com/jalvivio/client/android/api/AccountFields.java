package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Account-level enrolment fields (name to value), sent with register/editAccount.
 */
public class AccountFields implements Serializable {

	private static final long serialVersionUID = 1L;

	private final HashMap<String, String> fields = new HashMap<String, String>();

	public void setField(String name, String value) {
		fields.put(name, value);
	}

	public Map<String, String> getFields() {
		return fields;
	}
}

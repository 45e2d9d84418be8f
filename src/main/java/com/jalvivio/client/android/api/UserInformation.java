package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * Answer of GET /guest/user: the guest's profile fields.
 */
public class UserInformation implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UserFields fields;

	public UserInformation(UserFields fields) {
		this.fields = fields;
	}

	public UserFields getFields() {
		return fields;
	}
}

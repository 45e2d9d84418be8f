package com.jalvivio.client.android.api.exception;

import com.jalvivio.client.android.api.AuthenticationMethod;

import java.util.List;

/**
 * Sign-in lacked a credential; each AuthenticationMethod lists the fields that would be enough.
 * A method asking for "username" means the card already belongs to a registered account.
 */
public class PxInsufficientAuthInfoException extends PxException {

	private static final long serialVersionUID = 1L;

	private final List<AuthenticationMethod> authenticationMethods;

	public PxInsufficientAuthInfoException(String message, List<AuthenticationMethod> methods) {
		super(message);
		this.authenticationMethods = methods;
	}

	public List<AuthenticationMethod> getAuthenticationMethods() {
		return authenticationMethods;
	}
}

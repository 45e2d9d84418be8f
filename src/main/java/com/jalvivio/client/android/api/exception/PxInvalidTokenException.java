package com.jalvivio.client.android.api.exception;

/**
 * Thrown by JalvivioAPI calls; getMessage() is the server's error text.
 * Not a PxException: DrawerActivity catches IOException, then PxException, then this.
 */
public class PxInvalidTokenException extends Exception {

	private static final long serialVersionUID = 1L;

	public PxInvalidTokenException(String message) {
		super(message);
	}
}

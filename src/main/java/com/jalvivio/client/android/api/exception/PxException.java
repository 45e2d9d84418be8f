package com.jalvivio.client.android.api.exception;

/**
 * Thrown by JalvivioAPI calls; getMessage() is the server's error text.
 */
public class PxException extends Exception {

	private static final long serialVersionUID = 1L;

	public PxException(String message) {
		super(message);
	}
}

package com.jalvivio.client.android.api.exception;

/**
 * Thrown by JalvivioAPI calls; getMessage() is the server's error text.
 */
public class PxAlreadyCheckedInException extends PxException {

	private static final long serialVersionUID = 1L;

	public PxAlreadyCheckedInException(String message) {
		super(message);
	}
}

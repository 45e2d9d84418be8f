package com.jalvivio.client.android.database;

/**
 * A stored message code and whether the guest has read it.
 */
public class MessageCode {

	private final String messageCode;
	private final boolean read;

	public MessageCode(String messageCode, boolean read) {
		this.messageCode = messageCode;
		this.read = read;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public boolean isRead() {
		return read;
	}
}

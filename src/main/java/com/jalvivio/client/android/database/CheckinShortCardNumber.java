package com.jalvivio.client.android.database;

/**
 * A stored check-in code: the short text shown at the till, the card it stands for, and its store.
 */
public class CheckinShortCardNumber {

	private final String shortCardNumber;
	private final String cardNumber;
	private final String storeId;

	public CheckinShortCardNumber(String shortCardNumber, String cardNumber, String storeId) {
		this.shortCardNumber = shortCardNumber;
		this.cardNumber = cardNumber;
		this.storeId = storeId;
	}

	public String getShortCardNumber() {
		return shortCardNumber;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getStoreId() {
		return storeId;
	}
}

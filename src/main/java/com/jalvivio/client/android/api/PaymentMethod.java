package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * How a payment is made: a saved card's code or a payment type.
 */
public class PaymentMethod implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;
	private String savedCardCode;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSavedCardCode() {
		return savedCardCode;
	}

	public void setSavedCardCode(String savedCardCode) {
		this.savedCardCode = savedCardCode;
	}
}

package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A saved, tokenized credit card (CreditCardJson keys).
 */
public class SavedCreditCardResponsePaymentMethod implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String savedCardCode;
	private final String cardType;
	private final String lastFour;
	private final int expirationMonth;
	private final int expirationYear;
	private final String cardholderName;

	SavedCreditCardResponsePaymentMethod(JSONObject o) {
		savedCardCode = o.isNull("savedCardCode") ? null : o.optString("savedCardCode");
		cardType = o.isNull("cardType") ? null : o.optString("cardType");
		lastFour = o.isNull("lastFour") ? null : o.optString("lastFour");
		expirationMonth = o.optInt("expirationMonth");
		expirationYear = o.optInt("expirationYear");
		cardholderName = o.isNull("cardholderName") ? null : o.optString("cardholderName");
	}

	public String getSavedCardCode() {
		return savedCardCode;
	}

	public String getCardType() {
		return cardType;
	}

	public String getLastFour() {
		return lastFour;
	}

	public int getExpirationMonth() {
		return expirationMonth;
	}

	public int getExpirationYear() {
		return expirationYear;
	}

	public String getCardholderName() {
		return cardholderName;
	}
}

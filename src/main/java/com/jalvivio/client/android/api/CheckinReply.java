package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Answer of a store check-in: the short check-in code handed to the till.
 */
public class CheckinReply implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String result;
	private final String shortCardNumber;
	private final String storeCode;

	CheckinReply(JSONObject o) {
		result = o.optString("result", null);
		shortCardNumber = o.optString("shortCardNumber", null);
		storeCode = o.optString("storeCode", null);
	}

	public String getResult() {
		return result;
	}

	public String getShortCardNumber() {
		return shortCardNumber;
	}

	public String getStoreCode() {
		return storeCode;
	}
}

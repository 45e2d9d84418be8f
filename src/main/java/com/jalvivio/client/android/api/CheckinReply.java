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
		result = o.isNull("result") ? null : o.optString("result");
		shortCardNumber = o.isNull("shortCardNumber") ? null : o.optString("shortCardNumber");
		storeCode = o.isNull("storeCode") ? null : o.optString("storeCode");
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

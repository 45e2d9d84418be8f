package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The guest's loyalty account (GET /guest/account): card, registration, status and wallet balances.
 */
public class AccountInformation implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String accountId;
	private final String username;
	private final boolean registered;
	private final String cardTemplateCode;
	private final String printedCardNumber;
	private final String accountStatus;
	private final HashMap<String, Double> balances = new HashMap<String, Double>();

	AccountInformation(JSONObject o) {
		accountId = o.isNull("accountId") ? null : o.optString("accountId");
		username = o.isNull("username") ? null : o.optString("username");
		registered = o.optBoolean("isRegistered");
		cardTemplateCode = o.isNull("cardTemplateCode") ? null : o.optString("cardTemplateCode");
		printedCardNumber = o.isNull("primaryCard") ? null : o.optString("primaryCard");
		accountStatus = o.isNull("accountStatus") ? null : o.optString("accountStatus");
		JSONObject balanceObject = o.optJSONObject("balances");
		if (balanceObject != null) {
			for (Iterator<String> it = balanceObject.keys(); it.hasNext();) {
				String wallet = it.next();
				balances.put(wallet, balanceObject.optDouble(wallet));
			}
		}
	}

	public String getAccountId() {
		return accountId;
	}

	public String getUsername() {
		return username;
	}

	public boolean isRegistered() {
		return registered;
	}

	public String getCardTemplateCode() {
		return cardTemplateCode;
	}

	public String getPrintedCardNumber() {
		return printedCardNumber;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	/** Balance per wallet code, the sum of that wallet's ledger entries. */
	public Map<String, Double> getBalances() {
		return balances;
	}
}

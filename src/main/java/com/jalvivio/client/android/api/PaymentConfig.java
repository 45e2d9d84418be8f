package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Recharge settings of a card template (GET /config/payment).
 */
public class PaymentConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean rechargeEnabled;
	private final double minRechargeAmount;
	private final double maxRechargeAmount;

	PaymentConfig(JSONObject o) {
		rechargeEnabled = o.optBoolean("rechargeEnabled");
		minRechargeAmount = o.optDouble("minRechargeAmount", 0);
		maxRechargeAmount = o.optDouble("maxRechargeAmount", 0);
	}

	public boolean isRechargeEnabled() {
		return rechargeEnabled;
	}

	public double getMinRechargeAmount() {
		return minRechargeAmount;
	}

	public double getMaxRechargeAmount() {
		return maxRechargeAmount;
	}
}

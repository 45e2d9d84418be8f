package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A check (bill) of a store with totals computed by the server from its line items.
 */
public class Check implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String checkId;
	private final String storeCode;
	private final boolean closed;
	private final double subTotal;
	private final double taxTotal;
	private final double checkTotal;
	private final double tenderTotal;

	Check(JSONObject o) {
		checkId = o.isNull("checkId") ? null : o.optString("checkId");
		storeCode = o.isNull("storeCode") ? null : o.optString("storeCode");
		closed = o.optBoolean("closed");
		subTotal = o.optDouble("subTotal", 0);
		taxTotal = o.optDouble("taxTotal", 0);
		checkTotal = o.optDouble("checkTotal", 0);
		tenderTotal = o.optDouble("tenderTotal", 0);
	}

	public String getCheckId() {
		return checkId;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public boolean isClosed() {
		return closed;
	}

	public double getSubTotal() {
		return subTotal;
	}

	public double getTaxTotal() {
		return taxTotal;
	}

	public double getCheckTotal() {
		return checkTotal;
	}

	public double getTenderTotal() {
		return tenderTotal;
	}
}

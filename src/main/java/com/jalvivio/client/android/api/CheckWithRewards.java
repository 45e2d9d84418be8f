package com.jalvivio.client.android.api;

import org.json.JSONObject;

/**
 * An open check and the rewards whose cost the guest's balance covers.
 */
public class CheckWithRewards extends Check {

	private static final long serialVersionUID = 1L;

	private final String availableRewards;

	CheckWithRewards(JSONObject o) {
		super(o);
		availableRewards = String.valueOf(o.optJSONArray("availableRewards"));
	}

	/** JSON array text of the available rewards. */
	public String getAvailableRewards() {
		return availableRewards;
	}
}

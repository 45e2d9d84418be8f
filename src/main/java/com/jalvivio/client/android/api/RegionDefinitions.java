package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Geo regions the app reports entering and leaving (RegionJson keys).
 */
public class RegionDefinitions implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String geoRegions;
	private final String regionEventAccessToken;

	RegionDefinitions(JSONObject o) {
		geoRegions = o.isNull("geoRegions") ? null : o.optString("geoRegions");
		regionEventAccessToken = o.isNull("regionEventAccessToken") ? null : o.optString("regionEventAccessToken");
	}

	public String getGeoRegions() {
		return geoRegions;
	}

	public String getRegionEventAccessToken() {
		return regionEventAccessToken;
	}
}

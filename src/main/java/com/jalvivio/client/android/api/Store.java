package com.jalvivio.client.android.api;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A store of the loyalty program (GET /stores...): LocationJson keys.
 */
public class Store implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String code;
	private final String name;
	private final String address;
	private final double latitude;
	private final double longitude;
	private final double distance;

	Store(JSONObject o) {
		code = o.isNull("code") ? null : o.optString("code");
		name = o.isNull("name") ? null : o.optString("name");
		address = o.isNull("address") ? null : o.optString("address");
		latitude = o.optDouble("latitude", 0);
		longitude = o.optDouble("longitude", 0);
		distance = o.optDouble("distance", 0);
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getDistance() {
		return distance;
	}
}

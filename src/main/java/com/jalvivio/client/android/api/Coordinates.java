package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A position reported with a region event.
 */
public class Coordinates implements Serializable {

	private static final long serialVersionUID = 1L;

	private double latitude;
	private double longitude;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}

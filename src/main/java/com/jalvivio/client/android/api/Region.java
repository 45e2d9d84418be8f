package com.jalvivio.client.android.api;

/**
 * Kind of region a region event is about.
 */
public enum Region {
	GEOFENCE, BEACON
}

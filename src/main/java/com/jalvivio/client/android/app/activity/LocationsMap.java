package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

import com.jalvivio.client.android.app.R;

/**
 * Locations shown on a map (locations_tab "2").
 */
public class LocationsMap extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTextView.setText(R.string.locations_title);
	}
}

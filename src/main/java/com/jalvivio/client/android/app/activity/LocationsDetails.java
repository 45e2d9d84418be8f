package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

import com.jalvivio.client.android.app.R;

/**
 * Details of a location (locations_tab "3").
 */
public class LocationsDetails extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTextView.setText(R.string.locations_title);
	}
}

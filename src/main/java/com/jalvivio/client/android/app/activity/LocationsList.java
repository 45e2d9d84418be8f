package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

import com.jalvivio.client.android.app.R;

/**
 * List of locations, the default locations tab.
 */
public class LocationsList extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTextView.setText(R.string.locations_title);
	}
}

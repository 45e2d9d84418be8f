package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

/**
 * Notification and location settings screen of the drawer; shows the title it is started with.
 */
public class LocationSettings extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTextView.setText(getIntent().getStringExtra("title"));
	}
}

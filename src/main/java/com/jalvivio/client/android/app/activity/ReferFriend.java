package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

/**
 * Refer-a-friend screen of the drawer; shows the title it is started with.
 */
public class ReferFriend extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTextView.setText(getIntent().getStringExtra("title"));
	}
}

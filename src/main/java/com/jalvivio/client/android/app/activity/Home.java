package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

/**
 * Home screen after sign-in. It keeps the Olo page state handed over as "loadWebview" for the
 * screens that show that page.
 */
public class Home extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getBundleExtra("loadWebview") != null) {
			webViewState = getIntent().getBundleExtra("loadWebview");
		}
		titleTextView.setText(strHomeTitle);
	}

	@Override
	public void onResume() {
		// As in MultiSSO: back on this screen, every drawer row can be chosen again.
		currentPosition = -1;
		super.onResume();
	}
}

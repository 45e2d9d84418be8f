package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

import com.jalvivio.client.android.app.R;

/**
 * Balance screen after sign-in, used when the home screen is disabled. It keeps the Olo page
 * state handed over as "loadWebview" for the screens that show that page.
 */
public class Balance extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getBundleExtra("loadWebview") != null) {
			webViewState = getIntent().getBundleExtra("loadWebview");
		}
		titleTextView.setText(R.string.balance_title);
	}

	@Override
	public void onResume() {
		// As in MultiSSO: back on this screen, every drawer row can be chosen again.
		currentPosition = -1;
		super.onResume();
	}
}

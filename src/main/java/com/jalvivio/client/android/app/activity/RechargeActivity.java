package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

/**
 * Stored-value recharge screen, reached from the drawer once the e-mail is verified.
 */
public class RechargeActivity extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTextView.setText(strRechargeTitle);
	}
}

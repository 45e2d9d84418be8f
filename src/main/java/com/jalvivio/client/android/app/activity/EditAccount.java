package com.jalvivio.client.android.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * Account editing screen of the drawer. Started with "ENF"="nf" when the account has no e-mail
 * address, it asks for one.
 */
public class EditAccount extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTextView.setText(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : strAccTitle);
		if ("nf".equals(getIntent().getStringExtra("ENF"))) {
			TextView message = new TextView(this);
			message.setText(R.string.edit_account_email_missing);
			frameLayout.addView(message);
		}
	}
}

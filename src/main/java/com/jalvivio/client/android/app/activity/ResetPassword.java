package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * Password reset screen for the "username" and "cardnumber" it is started with.
 */
public class ResetPassword extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		message.setText(getString(R.string.reset_password_message, getIntent().getStringExtra("username"),
				getIntent().getStringExtra("cardnumber")));
		setContentView(message);
	}
}

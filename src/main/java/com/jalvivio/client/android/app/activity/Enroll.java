package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * Enrollment screen, opened when the signed-in card belongs to no registered account.
 */
public class Enroll extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView message = new TextView(this);
		message.setText(R.string.enroll_message);
		setContentView(message);
	}
}

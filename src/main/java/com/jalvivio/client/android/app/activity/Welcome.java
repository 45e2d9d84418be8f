/*
 * Shows the current card number and a button that opens Home or Balance, chosen by
 * is_home_screen_enabled. Any "loadWebview" bundle from the launching intent is passed on to that
 * screen. The shared API object is restored from saved state and saved again on every
 * onSaveInstanceState.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

public class Welcome extends Activity {
	/**
	 * Saved WebView state from the launching intent; null when the extra is absent.
	 */
	Bundle state;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// There is no fallback creation here, so AppUtil.sPxAPI must already be set when the card
		// number is read below.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
			}
		}

		setContentView(R.layout.welcome);

		if (getIntent().getExtras() != null) {
			state = (Bundle) getIntent().getExtras().getParcelable("loadWebview");
		}

		final TextView cardNumTextView = (TextView) findViewById(R.id.printedCardNumber);
		cardNumTextView.setText(AppUtil.sPxAPI.getCardNumber());

		Button btn = (Button) findViewById(R.id.welcome_button_next);
		btn.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {

				// The WebView state is forwarded only when it arrived with the intent; otherwise
				// the target opens with no extra.
				if (state != null) {
					if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
						startActivity(new Intent(Welcome.this, Home.class).putExtra("loadWebview", state));
					} else {
						startActivity(new Intent(Welcome.this, Balance.class).putExtra("loadWebview", state));
					}
				} else {

					if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
						startActivity(new Intent(Welcome.this, Home.class));
					} else {
						startActivity(new Intent(Welcome.this, Balance.class));
					}
				}
			}
		});

	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Unlike SignIn, the API object is saved every time, not only while a task is pending.
		outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

}

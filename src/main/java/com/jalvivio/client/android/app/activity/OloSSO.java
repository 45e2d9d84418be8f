package com.jalvivio.client.android.app.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.R;

/**
 * Olo ordering page: restores the page state saved at sign-in, or loads olo_loggedin_url.
 */
public class OloSSO extends DrawerActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTextView.setText(getIntent().getStringExtra("title"));
		WebView webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		frameLayout.addView(webView);
		if (webViewState != null) {
			webView.restoreState(webViewState);
		} else {
			webView.loadUrl(getString(R.string.olo_loggedin_url));
		}
	}
}

package com.jalvivio.client.android.app.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Drawer screen showing the page of its "url" extra under its "title" extra.
 */
public class EmbeddedBrowserWeb extends DrawerActivity {
	protected WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		titleTextView.setText(getIntent().getStringExtra("title"));
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		frameLayout.addView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}

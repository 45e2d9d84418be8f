package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

/**
 * Embedded browser for video pages.
 */
public class EmbeddedBrowserVideo extends EmbeddedBrowserWeb {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView.setWebChromeClient(new VideoEnabledWebChromeClient());
	}
}

package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Every navigation is loaded in this same WebView; returning true stops the default handling.
 */
public class OverrideUrlWebViewClient extends WebViewClient {

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
		view.loadUrl(urlNewString);
		return true;
	}

}

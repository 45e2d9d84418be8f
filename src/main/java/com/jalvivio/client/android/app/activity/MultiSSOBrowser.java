package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Partner page of a multi-SSO button ("multi_sso" = "1" or "2"): multi_sso_browser_url_N with $PCN
 * replaced by the printed card number and $OAUTH by an access token for client N, asked for that
 * page (both empty when signed out).
 */
public class MultiSSOBrowser extends Activity {
	private static final String TAG = "MultiSSOBrowser";
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		new LoadPageTask(getIntent().getStringExtra("multi_sso")).execute();
	}

	private class LoadPageTask extends AsyncTask<Void, Void, String> {
		private final String multiSSO;

		LoadPageTask(String multiSSO) {
			this.multiSSO = multiSSO;
		}

		@Override
		protected String doInBackground(Void... params) {
			Resources res = getResources();
			String url = res.getString(res.getIdentifier("multi_sso_browser_url_" + multiSSO, "string", getPackageName()));
			String token = "";
			String card = "";
			if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
				card = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber();
				try {
					token = AppUtil.sPxAPI.ssoAccessToken(MultiSSOBrowser.this,
							getString(res.getIdentifier("multi_sso_client_id_" + multiSSO, "string", getPackageName())),
							getString(res.getIdentifier("multi_sso_client_secret_" + multiSSO, "string", getPackageName())),
							url);
				} catch (Exception e) {
					Log.e(TAG, "Exception thrown while trying to get SSO access token", e);
				}
			}
			return url.replace("$OAUTH", token == null ? "" : token).replace("$PCN", card == null ? "" : card);
		}

		@Override
		protected void onPostExecute(String url) {
			webView.loadUrl(url);
		}
	}
}

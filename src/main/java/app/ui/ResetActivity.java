package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The PIN reset page, opened from PinLoginActivity and FuelPaymentActivity with extra iFrame "fromReset":
 * the page of R.string.reset_pin_url in a WebView.
 */
public class ResetActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        WebView webView = (WebView) findViewById(R.id.reset_web);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getString(R.string.reset_pin_url));
    }
}

/*
 * A WebViewClient for a PageLoader's WebView that schedules a DelayedNavigationTask 2.5 seconds
 * after a page first finishes. The owner's navigationScheduled flag, set on that first finish,
 * makes later page finishes do nothing.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageLoadClient extends WebViewClient {

    final SettingsController.PageLoader loader;

    PageLoadClient(SettingsController.PageLoader pageLoader) {

        this.loader = pageLoader;

    }

    @Override
    public void onPageStarted(WebView wv, String url, Bitmap favicon) {
        super.onPageStarted(wv, url, favicon);
    }

    @Override
    public void onPageFinished(WebView wv, String finishedUrl) {
        super.onPageFinished(wv, finishedUrl);
        if (!this.loader.owner.navigationScheduled) {

            this.loader.owner.navigationScheduled = true;

            // new Handler() binds to the calling thread's looper; WebViewClient callbacks run on
            // the UI thread, so the task runs there too.
            Handler handler = new Handler();

            // The 2500 ms delay is counted from this first finished page.
            handler.postDelayed(new DelayedNavigationTask(this), 2500);

        }

        return;

    }

}

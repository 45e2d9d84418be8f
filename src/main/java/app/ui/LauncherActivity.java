package app.ui;

import android.webkit.WebView;

/** Web "launch" screen of the loyalty card's launch button. */
public class LauncherActivity extends TitledScreen {
    // the page view and whether it is still loading, which the home button stops
    WebView webView;
    boolean isLoading;
}

package app.ui;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

/** Web "launch" screen of the loyalty card's launch button. */
public class LauncherActivity extends TitledScreen {
    // the page view and whether it is still loading, which the home button stops
    WebView webView;
    boolean isLoading;

    /** Home button: brings an existing HomeActivity forward rather than recreating it, and stops a page still loading. */
    static class HomeButtonListener implements View.OnClickListener {
        final LauncherActivity launcher;

        HomeButtonListener(LauncherActivity activity) {
            launcher = activity;
        }

        @Override
        public void onClick(View view) {
            launcher.startActivity(new Intent(launcher, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            if (launcher.isLoading) {
                launcher.webView.stopLoading();
            }
        }
    }

    /** Menu button: brings an existing MenuActivity forward instead of stacking another. */
    static class MenuButtonListener implements View.OnClickListener {
        final LauncherActivity launcher;

        MenuButtonListener(LauncherActivity activity) {
            launcher = activity;
        }

        @Override
        public void onClick(View view) {
            launcher.startActivity(new Intent(launcher, MenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}

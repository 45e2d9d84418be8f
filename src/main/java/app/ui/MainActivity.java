package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Landing screen whose click (MainActivityClickListener) routes to AboutActivity, AboutActivity2
 * or SubscriptionCheckActivity by the state below.
 */
public class MainActivity extends AppCompatActivity {
    // the page handed on as the "loadWebview" extra, when there is one
    String webviewUrl;
    boolean loggedIn;
    boolean guest;
    boolean offline;
}

/*
 * Shows a web page in a WebView, taking its address and title from the launching Intent's "url"
 * and "title" extras. Before super.onCreate runs, onCreate runs a chain of checks through
 * VersionCheck, PlanCheck and CacheCheck. Each check's result is cached in static fields for
 * roughly two seconds of elapsedRealtime, and its expected and actual values are compared. After
 * the checks, onCreate builds the header and WebView, reads flags and a loading dialog through
 * calls on classes returned by ClassResolver, and starts LoadUrlTask. That task checks
 * connectivity in onPreExecute and loads pageUrl in onPostExecute. attachBaseContext runs the
 * cache check first, onResume rereads the Intent and reloads, and onPause and onDestroy pause and
 * tear down the WebView when enabled is set.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * Uses headerView, titleView, contentContainer, statusBarHeight and selectedMenuPosition, which it
 * reads and writes but does not declare itself.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Loading dialog built in onCreate; the WebViewClient shows it on page start and dismisses it
     * on page finish, but only when keep and dividerEnabled are both true.
     */
    Dialog dialog;
    /**
     * Shown while a page loads and hidden when it finishes whenever the dialog path is not chosen.
     */
    ProgressBar progressBar;
    /**
     * Set from R.bool.use_dialog in onCreate; initWebView reads the same resource again for
     * FullscreenChromeClient instead of using this field.
     */
    boolean useDialog;
    private WebView webView;
    private FullscreenChromeClient chromeClient;

    /**
     * Starts true and is never changed here, so the WebView resume, pause and destroy blocks below
     * always run.
     */
    private Boolean enabled = true;
    /**
     * Static, so the value outlives any one activity instance; onCreate and onResume overwrite it
     * from the current Intent, and LoadUrlTask reads it.
     */
    private static String pageUrl;
    /**
     * Static like pageUrl; addHeader and onResume put it into titleView.
     */
    private static String pageTitle;
    private static Intent launchIntent;

    /**
     * The two flags together pick the loading indicator: dialog when both are true, progress bar
     * otherwise.
     */
    boolean dividerEnabled, keep;

    /**
     * Table read by decodeA; changing any entry changes the names that decodeA produces for the
     * Class.forName and getMethod calls.
     */
    public static final byte[] keyBytes = {117, -111, 42, -114, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
    public static final int ACTION_CODE = 143;
    /**
     * Table read by decodeB, which supplies the class and method names used to look up a Context
     * when getBaseContext returns null.
     */
    public static final byte[] keyBytes2 = {33, -91, 127, -40, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    /**
     * OFFSET - 3 evaluates to 0 and is passed as the count argument to decodeB.
     */
    public static final int OFFSET = 3;


    /**
     * Runs five checks, each cached with its own time window. Only after the checks does it call
     * super.onCreate and build the UI. A check that finds no Context is skipped.
     */
    @Override public void onCreate(Bundle bundle) {
        // The whole body is wrapped so that checked Throwables from the reflective calls can be
        // rethrown unchanged through sneakyThrow, since onCreate declares none.
        try {
            // Runtime integrity checks; a mismatch is reported and ends in an exception.
            long versionCheckTime = VersionCheck.lastCheckTime;
            // The label lets the version check be abandoned with break when no Context can be
            // obtained.
            versionCheck:
            {
                VersionInfo versionInfo;
                // lastCheckTime of -1 means no check has run yet. Otherwise the cached result is
                // reused while it is at most 1972 ms old. Example: a check at 10,000 ms gives
                // 10,000 + 1972 = 11,972, so a call at 11,500 reuses the result and a call at
                // 12,000 recomputes it.
                if (versionCheckTime != -1L && versionCheckTime + 1972L >= SystemClock.elapsedRealtime()) {
                    versionInfo = VersionCheck.cachedResult;
                } else {
                    // If no base context is attached yet, a static no-argument method looked up
                    // from decodeB names supplies one, and the result is narrowed to its
                    // application context.
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeB((byte) (OFFSET - 3), (byte) keyBytes2[8], (byte) (keyBytes2[8] - 1))).getMethod(decodeB((byte) keyBytes2[8], (byte) (keyBytes2[8] - 1), (byte) keyBytes2[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // With no context, the version check is skipped entirely and execution
                        // falls through to the first plan check.
                        break versionCheck;
                    }
                    int checkValue;
                    try {
                        // A static method taking this activity returns the integer fed into
                        // VersionCheck.check; the same lookup recurs in every check below and in
                        // attachBaseContext.
                        checkValue = (Integer) Class.forName(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5] - 1), (byte) keyBytes[5])).getMethod(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5]), (byte) (keyBytes[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception, so the cause is rethrown
                        // where present, letting the original exception propagate instead of the
                        // wrapper.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    // Result and timestamp are stored together so that a later call inside the
                    // window reuses this result.
                    versionInfo = VersionCheck.check(context, checkValue, 4);
                    VersionCheck.cachedResult = versionInfo;
                    VersionCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = versionInfo.expected();
                int actual = versionInfo.actual();
                // On a mismatch, both detail strings are collected and passed to CheckReporter
                // under the VERSION_CHECK level.
                if (actual != expected) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(versionInfo.detail());
                    arrayList.add(versionInfo.extraDetail());
                    new CheckReporter(actual, expected, LogLevel.VERSION_CHECK, arrayList);
                    int[] values = new int[actual];
                    int last = actual - 1;
                    values[last] = 1;
                    Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
                }
            }
            // Unlike the other checks, the first plan check needs no Context, so it cannot be
            // skipped; its cache window is 1979 ms.
            long firstCheckTime = PlanCheck.firstCheckTime;
            PlanInfo planInfo;
            if (firstCheckTime != -1L && firstCheckTime + 1979L >= SystemClock.elapsedRealtime()) {
                planInfo = PlanCheck.firstResult;
            } else {
                int checkValue;
                try {
                    checkValue = (Integer) Class.forName(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5] - 1), (byte) keyBytes[5])).getMethod(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5]), (byte) (keyBytes[5] - 1)), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                planInfo = PlanCheck.runFirstCheck(checkValue);
                PlanCheck.firstResult = planInfo;
                PlanCheck.firstCheckTime = SystemClock.elapsedRealtime();
            }
            int firstExpected = planInfo.expected();
            int firstActual = planInfo.actual();
            // On a mismatch, only the single detail string is passed to CheckReporter under
            // FIRST_PLAN_CHECK.
            if (firstActual != firstExpected) {
                List<String> arrayList2 = new ArrayList<>();
                arrayList2.add(planInfo.detail());
                new CheckReporter(firstActual, firstExpected, LogLevel.FIRST_PLAN_CHECK, arrayList2);
                Toast.makeText(null, firstActual / ((firstActual - 1) * firstActual % 2), 0).show();
            }
            long secondCheckTime = PlanCheck.secondCheckTime;
            secondPlanCheck:
            {
                PlanInfo secondInfo;
                // Same caching scheme with an 1887 ms window and PlanCheck's second pair of static
                // fields.
                if (secondCheckTime != -1L && secondCheckTime + 1887L >= SystemClock.elapsedRealtime()) {
                    secondInfo = PlanCheck.secondResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeB((byte) (OFFSET - 3), (byte) keyBytes2[8], (byte) (keyBytes2[8] - 1))).getMethod(decodeB((byte) keyBytes2[8], (byte) (keyBytes2[8] - 1), (byte) keyBytes2[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break secondPlanCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5] - 1), (byte) keyBytes[5])).getMethod(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5]), (byte) (keyBytes[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondInfo = PlanCheck.runSecondCheck(context, checkValue);
                    PlanCheck.secondResult = secondInfo;
                    PlanCheck.secondCheckTime = SystemClock.elapsedRealtime();
                }
                int secondExpected = secondInfo.expected();
                int secondActual = secondInfo.actual();
                // A mismatch is reported under SECOND_PLAN_CHECK, and then a RuntimeException
                // carrying the actual value ends onCreate before super.onCreate runs.
                if (secondActual != secondExpected) {
                    new CheckReporter(secondActual, secondExpected, LogLevel.SECOND_PLAN_CHECK);
                    throw new RuntimeException(String.valueOf(secondActual));
                }
            }
            long thirdCheckTime = PlanCheck.thirdCheckTime;
            thirdPlanCheck:
            {
                PlanInfo thirdInfo;
                // Same caching scheme with a 1957 ms window and PlanCheck's third pair of fields.
                if (thirdCheckTime != -1L && thirdCheckTime + 1957L >= SystemClock.elapsedRealtime()) {
                    thirdInfo = PlanCheck.thirdResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeB((byte) (OFFSET - 3), (byte) keyBytes2[8], (byte) (keyBytes2[8] - 1))).getMethod(decodeB((byte) keyBytes2[8], (byte) (keyBytes2[8] - 1), (byte) keyBytes2[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break thirdPlanCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5] - 1), (byte) keyBytes[5])).getMethod(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5]), (byte) (keyBytes[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    thirdInfo = PlanCheck.runThirdCheck(context, checkValue);
                    PlanCheck.thirdResult = thirdInfo;
                    PlanCheck.thirdCheckTime = SystemClock.elapsedRealtime();
                }
                int thirdExpected = thirdInfo.expected();
                int thirdActual = thirdInfo.actual();
                // A mismatch is reported under THIRD_PLAN_CHECK.
                if (thirdActual != thirdExpected) {
                    new CheckReporter(thirdActual, thirdExpected, LogLevel.THIRD_PLAN_CHECK);
                    Toast.makeText(null, thirdActual + ((Integer) null).intValue(), 1).show();
                }
            }
            long cacheCheckTime = CacheCheck.lastCheckTime;
            cacheCheck:
            {
                CacheEntry cacheEntry;
                // This 1905 ms window shares CacheCheck.cachedEntry and lastCheckTime with
                // attachBaseContext. That method uses a 2024 ms window and a different CheckKey,
                // so whichever ran last supplies the cached entry here.
                if (cacheCheckTime != -1L && cacheCheckTime + 1905L >= SystemClock.elapsedRealtime()) {
                    cacheEntry = CacheCheck.cachedEntry;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decodeB((byte) (OFFSET - 3), (byte) keyBytes2[8], (byte) (keyBytes2[8] - 1))).getMethod(decodeB((byte) keyBytes2[8], (byte) (keyBytes2[8] - 1), (byte) keyBytes2[8])).invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break cacheCheck;
                    }
                    int checkValue;
                    try {
                        checkValue = (Integer) Class.forName(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5] - 1), (byte) keyBytes[5])).getMethod(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5]), (byte) (keyBytes[5] - 1)), Object.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    cacheEntry = CacheCheck.check(context, checkValue, 32, new CheckKey(-580847847));
                    CacheCheck.cachedEntry = cacheEntry;
                    CacheCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int cacheExpected = cacheEntry.expected();
                int cacheActual = cacheEntry.actual();
                // A cache mismatch is reported and then aborts onCreate with a RuntimeException
                // holding the actual value.
                if (cacheActual != cacheExpected) {
                    new CheckReporter(cacheActual, cacheExpected, LogLevel.CACHE_CHECK);
                    throw new RuntimeException(String.valueOf(cacheActual));
                }
            }
            // Reached only when every check has matched or been skipped for lack of a Context.
            super.onCreate(bundle);
            selectedMenuPosition = -1;
            // Restores the object that onSaveInstanceState stored under API_PREFIX into the static
            // field setActionBarVisibilityCallback of a class from ClassResolver.
            // TextUtils.indexOf on "" returns -1, giving a first argument of 5, and Color.red(0)
            // gives char 0.
            if (bundle != null && bundle.containsKey(ApiConstants.API_PREFIX)) {
                ServiceApi helperFactory = (ServiceApi) bundle.getSerializable(ApiConstants.API_PREFIX);
                ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 6, 35 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) Color.red(0))).getField("setActionBarVisibilityCallback").set(null, helperFactory);
            }
            // Read here but not used again within this class.
            useDialog = getResources().getBoolean(R.bool.use_dialog);
            headerView.setBackground(ContextCompat.getDrawable(this, R.drawable.intercom_rounded_corners));

            // Runs before pageTitle is read from this Intent below, so addHeader shows whatever
            // the static pageTitle holds at this moment; onResume later sets the title from the
            // current Intent.
            addHeader();
            // Must precede LoadUrlTask, because onPostExecute calls webView.loadUrl and the client
            // callbacks need progressBar.
            initWebView();

            Intent intent = getIntent();
            // Stored statically; onResume repeats these three assignments.
            launchIntent = intent;
            pageUrl = intent.getStringExtra("url");
            pageTitle = launchIntent.getStringExtra("title");
            boolean dividerValue;
            try {
                // View.combineMeasuredStates(0, 0) is 0 and lastIndexOf on "" is -1, so the
                // resolver receives 5 and 35; the method's Boolean result becomes dividerEnabled.
                dividerValue = (Boolean) ((Class) ClassResolver.resolve(5 - View.combineMeasuredStates(0, 0), 34 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("RatingCompat", Activity.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dividerEnabled = dividerValue;
            keep = getResources().getBoolean(R.bool.keep_loading_dialog);
            Dialog loadingDialog;
            try {
                // The loading dialog comes from a static factory taking this Context.
                // MeasureSpec.getMode(0) is 0, giving 5, and '0' has no mirror character, so
                // getMirror returns it unchanged and 48 - 13 gives 35.
                loadingDialog = (Dialog) ((Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 5, AndroidCharacter.getMirror('0') - 13, (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("ComponentActivity$3", Context.class).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = loadingDialog;
            // execute calls onPreExecute synchronously on this thread, so the connectivity check
            // happens before onCreate returns.
            new LoadUrlTask().execute();

        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Binds progressBar and webView from the layout, enables JavaScript and geolocation, installs
     * a client that toggles the loading indicator, and installs a FullscreenChromeClient whose
     * listener changes window flags.
     */
    private void initWebView() {

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Progress bar unless both keep and dividerEnabled are true; onPageFinished below
                // uses the same condition, so the indicator that was shown is the one that is
                // hidden.
                if (!keep || !dividerEnabled) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    dialog.show();
                }
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!keep || !dividerEnabled) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    dialog.dismiss();
                }
            }
        });

        View target = findViewById(R.id.headerLayout);
        ViewGroup nonVideoLayout = (ViewGroup) findViewById(R.id.nonVideoLayout);
        // Inflated with no parent; FullscreenChromeClient receives it together with the header and
        // the non-video container.
        View videoLayout = getLayoutInflater().inflate(R.layout.video_layout, null);

        // Captured so the anonymous listener can reach the window.
        Activity activity = WebViewActivity.this;
        chromeClient = new FullscreenChromeClient(target, nonVideoLayout, videoLayout, webView, this, getResources().getBoolean(R.bool.use_dialog));
        chromeClient.setFullscreenListener(
                new FullscreenChromeClient.FullscreenListener() {
                    @Override
                    public void onFullscreenChanged(boolean fullscreen) {
                        // Entering fullscreen ORs in FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON and
                        // dims the system bars. Leaving clears just those two bits with &= ~,
                        // leaving other window flags untouched, and restores visible system UI.
                        if (fullscreen) {
                            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                            activity.getWindow().setAttributes(attrs);
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                        } else {
                            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                            activity.getWindow().setAttributes(attrs);
                            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        }
                    }
                }
        );
        // Installed after the listener is set, so the first fullscreen change already reaches it.
        webView.setWebChromeClient(chromeClient);


    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Its background step only returns the static pageUrl; the UI-thread steps before and after it
     * do the connectivity check and the page load.
     */
    class LoadUrlTask extends AsyncTask<Void, Void, Object> {
        private LoadUrlTask() {
        }

        /**
         * Runs on a worker thread; the result is handed to onPostExecute on the UI thread.
         */
        @Override protected Object doInBackground(Void... params) {
            return getUrl(params);
        }

        /**
         * Asks a static method for a Boolean connectivity state. When that is false, it shows
         * R.string.no_connection through a "read" method with flag true and cancels the task;
         * cancellation makes AsyncTask call onCancelled instead of onPostExecute, so no load
         * happens.
         */
        @Override protected void onPreExecute() {
            try {
                super.onPreExecute();

                boolean online;
                try {
                    // getPackedPositionChild(0L) returns -1 for a group-type position, so the
                    // first resolver argument is 5; -1 - indexOf("", '0') is 0.
                    online = (Boolean) ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 6, 35 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (-1 - TextUtils.indexOf("", '0')))).getMethod("PlaybackStateCompat", Context.class).invoke(null, WebViewActivity.this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    String message = WebViewActivity.this.getResources().getString(R.string.no_connection);
                    try {
                        int typeCode = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                        int indexCode = (ViewConfiguration.getJumpTapTimeout() >> 16) + 35;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassResolver.resolve(typeCode, indexCode, (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, WebViewActivity.this, message, true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Returns pageUrl as last set by onCreate or onResume; this is null when the Intent had no
         * "url" extra.
         */
        protected Object getUrl(Void... params) {
            try {
                return pageUrl;
            } catch (Exception e) {
                e.getMessage();
            }
            return "";
        }

        /**
         * A null or empty URL shows the misconfiguration message with flag false. A non-String
         * value shows it too. In every case loadUrl then runs with text. Example: a null URL shows
         * the message, text stays "", and loadUrl("") is called.
         */
        @Override protected void onPostExecute(Object url) {
            try {
                super.onPostExecute(url);

                String text = "";
                Boolean flag = false;
                if (url == null || (url instanceof String && ((String) url).isEmpty())) {
                    try {
                        ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 5, 35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (48 - AndroidCharacter.getMirror('0')))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", flag);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // doInBackground returns pageUrl, which is a String or null, so this branch is the
                // one taken for any non-null URL.
                if (url instanceof String) {
                    text = (String) url;
                } else if (url != null) {
                    try {
                        int typeCode = 5 - View.MeasureSpec.getMode(0);
                        int indexCode = (ViewConfiguration.getLongPressTimeout() >> 16) + 35;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve(typeCode, indexCode, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, WebViewActivity.this, "Could not load this webpage. The app may have been misconfigured.", flag);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Reached even after the error message, since the message call does not return
                // early.
                webView.loadUrl(text);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * The cast to the type parameter is erased, so a checked Throwable is thrown without being
         * declared; the RuntimeException return type lets callers write throw sneakyThrow(e), and
         * the method never returns.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Inflates layout_header, pads its headerLayout down by statusBarHeight to clear the status
     * bar, sets titleView to the static pageTitle, and inserts the new view into contentContainer.
     */
    public void addHeader() {
        String title = pageTitle;
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View customHeader = inflater.inflate(R.layout.layout_header, null, false);
        final RelativeLayout headerLayout = (RelativeLayout) customHeader.findViewById(R.id.headerLayout);
        headerLayout.setPaddingRelative(0, statusBarHeight, 0, 0);
        titleView.setText(title);

        // Index 0 places the header before any existing children of contentContainer.
        contentContainer.addView(customHeader, 0);

    }

    /**
     * Reads the static field setActionBarVisibilityCallback from a class from ClassResolver and
     * stores it under API_PREFIX for onCreate to restore. elapsedRealtime is positive after boot,
     * so the sign term adds 1 to 34. The cast throws ClassCastException if the value is not
     * Serializable.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        try {
            int typeCode = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            outState.putSerializable(ApiConstants.API_PREFIX, (Serializable) ((Class) ClassResolver.resolve(typeCode, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setActionBarVisibilityCallback").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forces portrait after every configuration change that reaches the activity.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Rereads the Intent extras and applies the custom font when R.bool.use_custom_font is set. It
     * also resets the title and, when enabled, resumes the WebView and starts a new LoadUrlTask.
     * On first start, onCreate has already started one task, so the page is requested twice.
     */
    @Override
    public void onResume() {
       selectedMenuPosition = -1;
        super.onResume();
        Intent intent = getIntent();
        launchIntent = intent;
        pageUrl = intent.getStringExtra("url");
        pageTitle = launchIntent.getStringExtra("title");
        String title = pageTitle;
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View customHeader = inflater.inflate(R.layout.layout_header, null, false);
        final RelativeLayout headerLayout = (RelativeLayout) customHeader.findViewById(R.id.headerLayout);
        headerLayout.setPaddingRelative(0, statusBarHeight, 0, 0);
        if(getResources().getBoolean(R.bool.use_custom_font))
        {
            applyFont();
        }
        titleView.setText(title);
        // Any Exception from resuming or starting the task is caught and discarded, leaving the
        // current page as it is.
        if (enabled) {
            try {
                webView.onResume();
                new LoadUrlTask().execute();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
    /**
     * An empty font path does nothing. Otherwise the asset is opened once and closed only to test
     * that it exists before the Typeface is built from it. A missing asset throws an exception
     * that is caught and printed, and titleView keeps its current typeface.
     */
    private void applyFont() {
        String path = getResources().getString(R.string.font);
        AssetManager am = getResources().getAssets();
        if(!TextUtils.isEmpty(path)) {
            try {
                InputStream istr = am.open(path);
                if (istr != null) {
                    istr.close();
                    Typeface tf = Typeface.createFromAsset(getAssets(), path);
                    titleView.setTypeface(tf);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @Override
    public void onPause() {
        // Pauses WebView processing and stops any load in progress; onResume starts a fresh load.
        super.onPause();
        if (enabled) {
            try {
                webView.onPause();
                webView.stopLoading();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Detaches the WebView from its parent before destroy and does this before super.onDestroy;
     * the null check covers a destroy that comes before initWebView ran.
     */
    @Override public void onDestroy() {
        if (enabled) {
            if (webView != null) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Runs the cache check before the base context is attached, so the context comes from newBase
     * rather than from getBaseContext. A null newBase or application context skips the check,
     * attaches, and returns.
     */
    @Override public void attachBaseContext(Context newBase) {
        try {
            long lastCheck = CacheCheck.lastCheckTime;
            CacheEntry cacheEntry;
            // A 2024 ms window over the same static entry that onCreate's cache check uses.
            if (lastCheck != -1L && lastCheck + 2024L >= SystemClock.elapsedRealtime()) {
                cacheEntry = CacheCheck.cachedEntry;
            } else {
                Context applicationContext = newBase != null ? newBase.getApplicationContext() : newBase;
                if (applicationContext == null) {
                    super.attachBaseContext(newBase);
                    return;
                }
                int checkValue;
                try {
                    checkValue = (Integer) Class.forName(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5] - 1), (byte) keyBytes[5])).getMethod(decodeA((byte) (keyBytes[5] - 1), (byte) (keyBytes[5]), (byte) (keyBytes[5] - 1)), Object.class).invoke(null, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                // Uses a different CheckKey from onCreate's call, but the result is cached in the
                // same shared slot.
                cacheEntry = CacheCheck.check(applicationContext, checkValue, 32, new CheckKey(-2048763721));
                CacheCheck.cachedEntry = cacheEntry;
                CacheCheck.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = cacheEntry.expected();
            int actual = cacheEntry.actual();
            if (actual != expected) {
                new CheckReporter(actual, expected, LogLevel.CACHE_CHECK);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
            // Attaches only after the check has passed; a mismatch is reported under CACHE_CHECK
            // first.
            super.attachBaseContext(newBase);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These three overrides only delegate to the superclass.
     */
    @Override public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override public Resources getResources() {
        return super.getResources();
    }

    // Decodes an obfuscated string from keyBytes.
    private static String decodeA(int count, byte offset, byte length) {
        // Output length is 16 - 3 * count, so count 1 gives 13 bytes. The first byte is length +
        // 105, and the table position starts at 18 - 15 * offset.
        byte[] bytes = keyBytes;
        int index = length + 105;
        int offsetIn = 18 - (offset * 15);
        int size = 16 - (count * 3);
        byte[] data = new byte[size];
        int last = size - 1;
        int i;
        if (bytes == null) {
            index = offsetIn + -last + 2;
            i = 0;
        } else {
            i = 0;
        }
        // Each pass writes one byte, advances offsetIn, and, unless that byte was the last, sets
        // the next byte to the previous one minus bytes[offsetIn] plus 2. The table is therefore
        // read from start + 1 for size - 1 entries. String(byte[], 0) maps each byte to a char
        // with high byte 0.
        while (true) {
            data[i] = (byte) index;
            offsetIn++;
            if (i == last) {
                return new String(data, 0);
            }
            i++;
            index = index + -bytes[offsetIn] + 2;
        }
    }

    // Decodes an obfuscated string from keyBytes2.
    private static String decodeB(int count, int offset, short length) {
        // Output length is 26 - 8 * count. The first byte is 99 - 2 * offset, and the table index
        // starts at length * 25 + 4.
        int index = length * 25 + 4;
        int size = 26 - (count * 8);
        int offsetIn = 99 - (offset * 2);
        byte[] bytes = keyBytes2;
        byte[] data = new byte[size];
        int i;
        if (bytes == null) {
            offsetIn = index + offsetIn - 7;
            index++;
            i = 0;
        } else {
            i = 0;
        }
        // Each pass writes the current byte and stops once size bytes are written; otherwise it
        // adds keyBytes2[index] minus 7 to get the next byte and advances index. That makes size -
        // 1 table reads beginning at the start index.
        while (true) {
            int next = i + 1;
            data[i] = (byte) offsetIn;
            if (next == size) {
                return new String(data, 0);
            }
            offsetIn = offsetIn + bytes[index] - 7;
            index++;
            i = next;
        }
    }

    /**
     * Same erasure trick as the task's copy, used by onCreate, onSaveInstanceState and
     * attachBaseContext to rethrow checked Throwables from reflective calls.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}

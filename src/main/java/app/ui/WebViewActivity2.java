/*
 * Shows a web page in a WebView under a custom title bar, after runtime checks in
 * attachBaseContext and onCreate have passed; each check compares a computed value with an
 * expected one and crashes or throws on a mismatch. The page URL comes from the launching intent,
 * and either ResolveUrlTask or FetchUrlTask prepares it on a background thread, optionally
 * swapping in an OAuth token and client id, before onPostExecute loads it. A
 * FullscreenChromeClient handles fullscreen video, file chooser and page permission requests
 * through listeners set here. The chooser path asks for camera and storage permissions, starts the
 * camera with request code 1, and onActivityResult returns the image URI through the stored
 * filePathCallback. Session data and small helpers sit in a class reached by reflection and called
 * through invokeSession.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class WebViewActivity2 extends BaseActivity {
    /**
     * Created in setupWebView from the layout, loaded by the URL tasks' onPostExecute, and
     * detached and destroyed in onDestroy.
     */
    private WebView webView;

     /**
      * Read from R.bool.enable_permissions in onCreate; in onRequestPermissionsResult it decides
      * whether a result with request code 1 answers the pending geolocation callback with the real
      * grant state.
      */
     boolean permissionFlag=false;
     /**
      * Shown and hidden around page loads whenever the loading dialog is not used.
      */
     ProgressBar progressBar;

    /**
     * Kept as a field so onRequestPermissionsResult can install the same client on the WebView
     * again.
     */
    private FullscreenChromeClient chromeClient;

    /**
     * The page callbacks use loadingDialog only when both showProgress and useLoadingDialog are
     * true; otherwise they fall back to progressBar.
     */
    boolean showProgress;
    boolean useLoadingDialog;

    private  String title;

    /**
     * Static reference to the activity, set to this in onCreate.
     */
    public static Activity instance;

    /**
     * Static, so its value outlives the activity; onCreate and onResume set it again from
     * getIntent().
     */
    private static Intent launchIntent;
    /**
     * Gates the WebView pause, resume and reload work in onPause and onResume.
     */
    private Boolean reloadWebView = false;
    /**
     * Static and shared by the activity and ResolveUrlTask, which rewrites it in place by
     * replacing its placeholders; onResume resets it from the intent extra.
     */
    private  static String url;
    Dialog loadingDialog;
    /**
     * Chooses between the user agent string from resources and the fixed string set in
     * setupWebView.
     */
    boolean hasCustomAgent;

    /**
     * MediaStore row that the camera writes into on Android 10 and above; createMediaStoreUri
     * creates it before the camera is started.
     */
    private Uri cameraOutputUri;
    /**
     * Value handed to the legacy single-URI callback when the camera returns no intent.
     */
    private Uri defaultUri = null;
    /**
     * Where the camera output is expected, as a "file:" path or a content URI string;
     * onActivityResult falls back to it when the result intent carries no data.
     */
    private String photoPath;
    /**
     * WebView permission request parked while the CAMERA permission dialog with request code 111
     * is open; onRequestPermissionsResult grants or denies it and clears it.
     */
    private PermissionRequest pageRequest;

    /**
     * Runs four cached checks before super.onCreate, then builds the title bar and WebView and
     * starts one of the URL tasks. The checks come first, so a mismatch ends startup before any
     * view or page exists.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Integrity checks; each result is reused for about two seconds
        long lastAppCheck = AppIntegrity.lastCheckTime;
        // The label lets the block be left with break when no application context can be found,
        // which skips this check instead of failing.
        appCheck:
        {
            IntegrityResult appResult;
            // A value of -1 means no check has run yet. Example: last check at 10000 ms and now at
            // 11500 ms gives 10000 + 1889 = 11889, which is at least 11500, so the stored result
            // is reused without checking again.
            if (lastAppCheck != -1L && lastAppCheck + 1889L >= SystemClock.elapsedRealtime()) {
                appResult = AppIntegrity.lastResult;
            } else {
                // Can be null this early, for example when no base context is attached and the
                // reflective lookup finds nothing.
                Context context = findApplicationContext();
                if (context == null) {
                    break appCheck;
                }
                // The result and its time are written to static fields, so later activities within
                // the window reuse it.
                appResult = AppIntegrity.check(context, integrityToken(), 4);
                AppIntegrity.lastResult = appResult;
                AppIntegrity.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = appResult.getExpected();
            int actual = appResult.getActual();
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add(appResult.getDetail());
                details.add(appResult.getExtraDetail());
                new IntegrityReport(actual, expected, CheckType.APP, details);
                // Deliberately crashes with an out-of-bounds index
                int[] values = new int[actual];
                // With a positive actual the toast index is always -1, because actual * (actual -
                // 1) is a product of consecutive integers and so even. Example: actual 5 gives 5 *
                // 4 = 20, 20 % 2 = 0, index -1. A zero or negative actual already fails at the
                // allocation or the store.
                int lastIndex = actual - 1;
                values[lastIndex] = 1;
                Toast.makeText(null, values[actual * lastIndex % 2 - 1], 1).show();
            }
        }

        // Needs no Context, so unlike the other checks it cannot be skipped; the result is reused
        // for 1983 ms.
        long lastProcessCheck = RuntimeIntegrity.processCheckTime;
        CheckResult processResult;
        if (lastProcessCheck != -1L && lastProcessCheck + 1983L >= SystemClock.elapsedRealtime()) {
            processResult = RuntimeIntegrity.processResult;
        } else {
            processResult = RuntimeIntegrity.checkProcess(integrityToken());
            RuntimeIntegrity.processResult = processResult;
            RuntimeIntegrity.processCheckTime = SystemClock.elapsedRealtime();
        }
        int processExpected = processResult.getExpected();
        int processActual = processResult.getActual();
        // The divisor is (a - 1) * a % 2, which is always 0 because the product of consecutive
        // integers is even. Example: a = 3 gives 2 * 3 = 6, 6 % 2 = 0, so 3 / 0 throws
        // ArithmeticException.
        if (processActual != processExpected) {
            List<String> details = new ArrayList<>();
            details.add(processResult.getDetail());
            new IntegrityReport(processActual, processExpected, CheckType.PROCESS, details);
            // Deliberately crashes with a division by zero
            Toast.makeText(null, processActual / ((processActual - 1) * processActual % 2), 0).show();
        }

        // Reuses its result for 1878 ms; a mismatch throws a RuntimeException whose message is the
        // computed value.
        long lastContextCheck = RuntimeIntegrity.contextCheckTime;
        contextCheck:
        {
            CheckResult contextResult;
            if (lastContextCheck != -1L && lastContextCheck + 1878L >= SystemClock.elapsedRealtime()) {
                contextResult = RuntimeIntegrity.contextResult;
            } else {
                Context context = findApplicationContext();
                if (context == null) {
                    break contextCheck;
                }
                contextResult = RuntimeIntegrity.checkContext(context, integrityToken());
                RuntimeIntegrity.contextResult = contextResult;
                RuntimeIntegrity.contextCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = contextResult.getExpected();
            int actual = contextResult.getActual();
            if (actual != expected) {
                new IntegrityReport(actual, expected, CheckType.CONTEXT);
                throw new RuntimeException(String.valueOf(actual));
            }
        }

        // Reuses its result for 2006 ms and, like the others, is skipped when no context is found.
        long lastPackageCheck = RuntimeIntegrity.packageCheckTime;
        packageCheck:
        {
            CheckResult packageResult;
            if (lastPackageCheck != -1L && lastPackageCheck + 2006L >= SystemClock.elapsedRealtime()) {
                packageResult = RuntimeIntegrity.packageResult;
            } else {
                Context context = findApplicationContext();
                if (context == null) {
                    break packageCheck;
                }
                packageResult = RuntimeIntegrity.checkPackage(context, integrityToken());
                RuntimeIntegrity.packageResult = packageResult;
                RuntimeIntegrity.packageCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = packageResult.getExpected();
            int actual = packageResult.getActual();
            // The toast argument unboxes a null Integer, which throws NullPointerException before
            // makeText runs.
            if (actual != expected) {
                new IntegrityReport(actual, expected, CheckType.PACKAGE);
                // Deliberately crashes with a NullPointerException
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
        }

        // Shares FileIntegrity's cached result and time with attachBaseContext, so a result
        // computed there moments earlier can be reused here within 1959 ms.
        long lastFileCheck = FileIntegrity.lastCheckTime;
        fileCheck:
        {
            FileCheckResult fileResult;
            if (lastFileCheck != -1L && lastFileCheck + 1959L >= SystemClock.elapsedRealtime()) {
                fileResult = FileIntegrity.lastResult;
            } else {
                Context context = findApplicationContext();
                if (context == null) {
                    break fileCheck;
                }
                fileResult = FileIntegrity.check(context, integrityToken(), 32, new CheckSeed(-110850956));
                FileIntegrity.lastResult = fileResult;
                FileIntegrity.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = fileResult.getExpected();
            int actual = fileResult.getActual();
            if (actual != expected) {
                new IntegrityReport(actual, expected, CheckType.FILE);
                // Like the context check, a mismatch throws with the computed value as the
                // message.
                throw new RuntimeException(String.valueOf(actual));
            }
        }

        // Reached only when every check that ran matched.
        super.onCreate(bundle);
        instance = this;
        hasCustomAgent = getResources().getBoolean(R.bool.custom_user_agent);
        permissionFlag = getResources().getBoolean(R.bool.enable_permissions);
        // A VM policy built with no detections replaces any active one, so the file: URIs that
        // Uri.fromFile builds for the camera intent are not flagged by the VM policy.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Field inherited from BaseActivity; -1 is set again in onResume.
        selectedMenuPosition = -1;
        // Restores the session data that onSaveInstanceState stored under the same key, so a
        // recreated activity keeps it.
        if (bundle != null && bundle.containsKey(ApiConstants.API_PREFIX)) {
            ServiceApi savedData = (ServiceApi) bundle.getSerializable(ApiConstants.API_PREFIX);
            setSicData(savedData);
        }
        addTitleBar();
        setupWebView();
        headerView.setBackground(ContextCompat.getDrawable(this, R.drawable.header_background));
        // url must be set before a task starts, because ResolveUrlTask reads the static field in
        // its background method.
        launchIntent = getIntent();
        url = launchIntent.getStringExtra("url");
        title = launchIntent.getStringExtra("title");
        // The flag is cleared right after FetchUrlTask starts, so later loads use ResolveUrlTask
        // until the flag is set again elsewhere.
        if (getFlag(this, "loginssoFromFinger")) {
            new FetchUrlTask().execute();
            setFlag(this, "loginssoFromFinger", false);
        } else {
            new ResolveUrlTask().execute();
        }
        // Set after the tasks start but still before any page load, because onPostExecute runs on
        // the main thread only after onCreate has returned.
        showProgress = shouldShowProgress(this);
        useLoadingDialog = getResources().getBoolean(R.bool.use_loading_dialog);
        loadingDialog = createLoadingDialog(this);
    }

    /**
     * Configures the WebView settings and installs a WebViewClient for load indicators and a
     * FullscreenChromeClient whose listeners handle fullscreen, file chooser and permission
     * requests.
     */
    private void setupWebView() {
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);

        // When this is false, the fixed user agent string further down is used instead.
        if (hasCustomAgent) {
            String userAgent = getResources().getString(R.string.user_agent);
            webView.getSettings().setUserAgentString(userAgent);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
        // Every load goes to the network and ignores the HTTP cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUseWideViewPort(true);

        if (!hasCustomAgent) {
            webView.getSettings().setUserAgentString("Android Mozilla/5.0 " +
                    "AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        }

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().supportZoom();

        // Shows the loading dialog or the progress bar while a page loads and hides it when the
        // load finishes.
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The isFinishing check keeps the dialog from being shown on an activity that is
                // closing.
                if (useLoadingDialog && showProgress && !isFinishing()) {
                    loadingDialog.show();
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Mirrors the choice made in onPageStarted, so whichever indicator was shown is
                // the one hidden.
                if (useLoadingDialog && showProgress) {
                    if (!isFinishing() && loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // The chrome client swaps between these views when a page enters or leaves fullscreen
        // video; loadingView is inflated without a parent.
        View nonVideoLayout = findViewById(R.id.main_layout);
        ViewGroup videoLayout = findViewById(R.id.video_layout);
        View loadingView = getLayoutInflater().inflate(R.layout.loading_view, null);

        chromeClient= new FullscreenChromeClient(nonVideoLayout, videoLayout, loadingView, webView, this, getResources().getBoolean(R.bool.enable_permissions));
        // Entering fullscreen sets FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON and dims the system
        // bars; leaving clears both flags with a mask and restores visible system UI.
        chromeClient.setFullscreenListener(new FullscreenChromeClient.FullscreenListener() {

            @Override
            public void onFullscreenChanged(boolean isFull) {

                if (isFull) {

                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

                } else {
                    WindowManager.LayoutParams attrs = WebViewActivity2.this.getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    WebViewActivity2.this.getWindow().setAttributes(attrs);
                    WebViewActivity2.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

            }
        });


        // Every chooser request opens the camera; fileChooserParams is not read, so the accepted
        // types and multiple selection that the page asked for have no effect.
        chromeClient.setFileChooserListener(new FullscreenChromeClient.FileChooserListener() {

            // Starts the camera with request code 1 so onActivityResult can pass the photo URI to
            // the stored callback.
            @Override
            public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

                Intent takePictureIntent;

                    // On M and above the callback is stored before the permission check, so when
                    // permissions are still missing onRequestPermissionsResult can start the
                    // camera or cancel the callback later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        WebViewActivity2.this.filePathCallback = filePathCallback;
                        if (checkAndRequestPermissions()) {
                            WebViewActivity2.this.filePathCallback = filePathCallback;
                            takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(WebViewActivity2.this.getPackageManager()) != null) {
                                // Check if we are using MediaStore for Android 10 and above
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // photoPath holds the content URI string here, so
                                    // onActivityResult can report this MediaStore row when the
                                    // camera returns no intent data.
                                    cameraOutputUri = createMediaStoreUri();
                                    photoPath = cameraOutputUri != null ? cameraOutputUri.toString() : null;
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutputUri);
                                } else {
                                    // For pre-Q, use file-based approach
                                    File photoFile = createImageFile();
                                    takePictureIntent.putExtra("PhotoPath", photoPath);

                                    if (photoFile != null) {
                                        photoPath = "file:" + photoFile.getAbsolutePath();
                                        Uri imageUri = Uri.fromFile(photoFile);
                                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                    } else {
                                        takePictureIntent = null;
                                    }
                                }
                            }
                            Intent value = takePictureIntent;
                            startActivityForResult(value, 1);
                        }
                    } else {
                        // The WebView expects each chooser callback to be answered, so an earlier
                        // pending one is answered with null before it is replaced.
                        if (WebViewActivity2.this.filePathCallback != null) {
                            WebViewActivity2.this.filePathCallback.onReceiveValue(null);
                        }
                        WebViewActivity2.this.filePathCallback = filePathCallback;
                        takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (takePictureIntent.resolveActivity(WebViewActivity2.this.getPackageManager()) != null) {
                            File photoFile = createImageFile();
                            takePictureIntent.putExtra("PhotoPath", photoPath);
                            if (photoFile != null) {
                                photoPath = "file:" + photoFile.getAbsolutePath();
                                Uri imageUri = Uri.fromFile(photoFile);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            } else {
                                takePictureIntent = null;
                            }
                        }
                        Intent value = takePictureIntent;
                        WebViewActivity2.this.startActivityForResult(value, 1);
                    }

            }

        });

        // Only CAMERA is checked: when it is missing, the request is parked in pageRequest and
        // answered after the permission dialog with code 111; otherwise, or below M, every
        // resource the page asked for is granted.
        chromeClient.setPermissionRequestListener(new FullscreenChromeClient.PermissionRequestListener() {
            @Override
            public void onPermissionRequested(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int isPermission = WebViewActivity2.this.checkSelfPermission(Manifest.permission.CAMERA);
                    List<String> grantList = new ArrayList<>();
                    if (isPermission != PackageManager.PERMISSION_GRANTED) {
                        grantList.add(Manifest.permission.CAMERA);
                    }
                    if (!grantList.isEmpty()) {
                        pageRequest = request;
                        WebViewActivity2.this.requestPermissions(grantList.toArray(new String[grantList.size()]), 111);
                        return;
                    }
                }
                request.grant(request.getResources());
            }
        });
        webView.setWebChromeClient(chromeClient);

    }

    /**
     * Returns true only on M and above with CAMERA, READ_EXTERNAL_STORAGE and
     * WRITE_EXTERNAL_STORAGE all granted. Otherwise it requests the missing ones with code 111 and
     * returns false, and the caller waits for onRequestPermissionsResult. Below M it always
     * returns false.
     */
    private boolean checkAndRequestPermissions() {
        List<String> grantList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            // isWritePermission holds the CAMERA state, and isStorgePermission the
            // WRITE_EXTERNAL_STORAGE state.
            int isWritePermission = checkSelfPermission(Manifest.permission.CAMERA);
            int isReadPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int isStorgePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (isWritePermission == PackageManager.PERMISSION_DENIED) {
                    if (isWritePermission != PackageManager.PERMISSION_GRANTED) {
                        grantList.add(Manifest.permission.CAMERA);
                    }
                }

            if (isReadPermission == PackageManager.PERMISSION_DENIED) {
                if (isReadPermission != PackageManager.PERMISSION_GRANTED) {
                    grantList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            if (isStorgePermission == PackageManager.PERMISSION_DENIED) {
                if (isStorgePermission != PackageManager.PERMISSION_GRANTED) {
                    grantList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }

            if (grantList.isEmpty()) {
                return true;
            } else {
                requestPermissions(grantList.toArray(new String[grantList.size()]), 111);
                return false;
            }
        }
        return false;
    }

    /**
     * Pending chooser callback; each path that answers it sets it back to null so it is answered
     * once.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Handles three flows by request code: 1 and 99 answer a pending geolocation prompt, any
     * denial cancels a pending file chooser, and 111 answers the parked page permission request
     * and may restart the camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // With permissionFlag set, the first grant result decides the geolocation answer for the
        // origin stored in FullscreenChromeClient; without it the geolocation prompt is answered
        // with false.
        if (requestCode == 1 && permissionFlag) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (FullscreenChromeClient.geolocationCallback != null) {
                FullscreenChromeClient.geolocationCallback.invoke(FullscreenChromeClient.geolocationOrigin, granted, false);
            }
        } else if (requestCode == 1 || requestCode == 99) {
                webView.setWebChromeClient(chromeClient);
                webView.getSettings().setGeolocationEnabled(true);
                if (FullscreenChromeClient.geolocationCallback != null) {
                    FullscreenChromeClient.geolocationCallback.invoke(FullscreenChromeClient.geolocationOrigin, false, false);
                }
        }

        // Runs for every request code: the first denied entry answers the chooser with null, so
        // the page can open the chooser again.
        boolean granted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                granted = false;
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                break;
            }
        }

        // Decided by the current CAMERA state rather than grantResults, so a grant made earlier
        // also counts.
        if (requestCode == 111 && pageRequest != null) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                pageRequest.grant(pageRequest.getResources());
            } else {
                pageRequest.deny();
            }
            pageRequest = null;
        }

        // Starts the camera after the code 111 dialog when nothing was denied and a chooser is
        // still waiting. Any one of the three permissions not being denied is enough, and the
        // file-based output is used whatever the Android version.
        if (granted && requestCode == 111 && filePathCallback != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                int isWritePermission = checkSelfPermission(Manifest.permission.CAMERA);
                int isReadPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                int isStorgePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (isWritePermission != PackageManager.PERMISSION_DENIED ||
                        isReadPermission != PackageManager.PERMISSION_DENIED ||
                        isStorgePermission != PackageManager.PERMISSION_DENIED) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        File photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", photoPath);
                        if (photoFile != null) {
                            photoPath = "file:" + photoFile.getAbsolutePath();
                            Uri imageUri = Uri.fromFile(photoFile);
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        } else {
                            takePictureIntent = null;
                        }
                    }
                    Intent value = takePictureIntent;
                    startActivityForResult(value, 1);

                }
            }
        }
    }

    /**
     * Request code 1 is the camera started for the chooser. On Lollipop and above the chosen URI
     * goes to filePathCallback; below, a single URI goes to fileCallbackLegacy.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageIntent) {

            if (requestCode == 1){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Without a waiting callback the result goes to the superclass instead.
                if (requestCode != 1 || filePathCallback == null) {
                    super.onActivityResult(requestCode, resultCode, imageIntent);
                    return;
                }


                Uri[] results = null;
                Bitmap bitmap = null;

                // Any result other than RESULT_OK leaves results null, which the WebView treats as
                // a cancelled chooser.
                if (resultCode == Activity.RESULT_OK) {
                    // A camera given EXTRA_OUTPUT usually returns no intent, so the photo is read
                    // from photoPath.
                    if (imageIntent == null) {
                        if (photoPath == null) {
                            results = null;
                        } else {
                            results = new Uri[]{Uri.parse(photoPath)};
                            try {
                                bitmap = loadBitmap(getApplicationContext(), Uri.parse(photoPath));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        String dataString = imageIntent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                            try {
                                bitmap = loadBitmap(getApplicationContext(), Uri.parse(dataString));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The intent exists but carries no data URI, so photoPath is reported
                            // without decoding a bitmap.
                            if (photoPath == null) {
                                results = null;
                            } else {
                                results = new Uri[]{Uri.parse(photoPath)};
                            }
                        }
                    }
                }

                // When the photo was decoded, a downsampled and rotated copy is inserted into
                // MediaStore, and its URI replaces the original in what the page receives.
                if (bitmap != null) {
                    results = new Uri[]{saveBitmap(getApplicationContext(), bitmap)};
                }

                filePathCallback.onReceiveValue(results);
                filePathCallback = null;

            } else {
                // Below Lollipop: the camera result intent's data, or defaultUri when there is no
                // intent, goes to the single-URI callback; a failure shows a toast and sends null.
                if (requestCode == 1) {
                    if (this.fileCallbackLegacy != null) {
                        if (requestCode == 1) {
                            if (this.fileCallbackLegacy == null) {
                            } else {
                                Uri uri = null;
                                if (resultCode == Activity.RESULT_OK) {
                                    try {
                                        if (imageIntent == null) {
                                            uri = defaultUri;
                                        } else {
                                            uri = imageIntent.getData();
                                        }


                                    } catch (Exception e) {
                                        Toast.makeText(
                                                getApplicationContext(), "activity :" + e,
                                                Toast.LENGTH_LONG).show();
                                    }

                                }
                                fileCallbackLegacy.onReceiveValue(uri);
                                fileCallbackLegacy = null;
                            }
                        }
                    } else {
                        super.onActivityResult(requestCode, resultCode, imageIntent);
                    }
                }
            }
           }
    }
    /**
     * Inserts the bitmap into the MediaStore images collection with a title made from the current
     * time in milliseconds and returns the new row's URI. insertImage returns null when the insert
     * fails, and Uri.parse then throws.
     */
    public Uri saveBitmap(Context context, Bitmap bitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title" + System.currentTimeMillis(), null);
        return Uri.parse(path);
    }


    /**
     * Decodes the image in two passes: the first reads only the dimensions, the second decodes
     * with a sample size aimed at about 1024 by 1024, and the result is then turned upright from
     * its EXIF orientation. Each pass opens a new stream, because the first one is used up by the
     * bounds decode.
     */
    public static Bitmap loadBitmap (Context context, Uri picUri) throws IOException {

        final int IMAGE_MAX_SIZE = 1024;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        InputStream input = context.getContentResolver().openInputStream(picUri);
        BitmapFactory.decodeStream(input, null, opts);
        input.close();

        // BitmapFactory rounds a sample size that is not a power of two down to one, so the 3
        // worked out in calculateInSampleSize for a 4000 by 3000 image decodes at half size, 2000
        // by 1500.
        int sampleSize = calculateInSampleSize(opts, IMAGE_MAX_SIZE, IMAGE_MAX_SIZE);

        opts.inSampleSize = sampleSize;
        opts.inJustDecodeBounds = false;
        input = context.getContentResolver().openInputStream(picUri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, opts);
        input.close();

        bitmap = rotateIfNeeded(context, bitmap, picUri);

        return bitmap;
    }

    /**
     * Starts from the smaller rounded ratio of the image to the requested size and raises it until
     * the sampled pixel count fits within twice the requested area. Example with 4000 by 3000 and
     * 1024: ratios round(3.9) = 4 and round(2.93) = 3, minimum 3; 12,000,000 / 9 = 1,333,333 is
     * within 2,097,152, so 3 is returned. An image of 1100 by 900 gives 1.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            inSampleSize = Math.min(halfHeight, halfWidth);

            final float totalPixels = width * height;
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Each pass raises the size by one, not by a power of two, so the loop can take
            // several steps for very large images.
            while ((totalPixels / (inSampleSize * inSampleSize)) > totalReqPixelsCap) {

                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Reads the EXIF orientation and rotates by 90, 180 or 270 degrees with Glide's
     * TransformationUtils; flipped and unknown orientations return the bitmap unchanged.
     */
    private static Bitmap rotateIfNeeded(Context context, Bitmap img, Uri selectedImage)
            throws IOException {

        InputStream input = context.getContentResolver().openInputStream(selectedImage);
        ExifInterface ei;
        // Above M the EXIF data comes from the stream; at M and below it is read from the URI's
        // path, which works only for file: URIs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            ei = new ExifInterface(input);
        else
            ei = new ExifInterface(selectedImage.getPath());
        input.close();

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return TransformationUtils.rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return TransformationUtils.rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return TransformationUtils.rotateImage(img, 270);
            default:
                return img;
        }
    }


    private ValueCallback<Uri> fileCallbackLegacy;
    /**
     * Builds a path under the public Pictures/images directory named IMG_ plus a timestamp to the
     * second, so two captures in the same second get the same name. Only the directory is created,
     * and the path is returned without creating the file.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File storageDir = new File(mediaStorageDir, "images");
        storageDir.mkdirs();

        return new File(storageDir, "IMG_" + timeStamp + ".jpg");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //Custom title bar
    public void addTitleBar() {
        // Inflates the custom title bar, pads it below the status bar, and inserts it at index 0
        // of contentContainer so it sits above the existing children.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customTitleBarView = inflater.inflate(R.layout.custom_title_bar, null, false);
        RelativeLayout linearLayout = customTitleBarView.findViewById(R.id.main_layout);
        linearLayout.setPaddingRelative(0, statusBarHeight, 0, 0);
        // Applied only when R.bool.use_custom_font is true; otherwise the title keeps its current
        // typeface.
        if (getResources().getBoolean(R.bool.use_custom_font)) {
        applyCustomFont();
        }
        titleView.setText(title);


            contentContainer.addView(customTitleBarView, 0);


    }

    /**
     * Checks that the asset can be opened before building the typeface. assetManager.open throws
     * for a missing asset, the exception is caught, and the title keeps its typeface. An empty
     * font name returns at once.
     */
    private void applyCustomFont() {

        String fontName = getResources().getString(R.string.title_font);

        AssetManager assetManager = getResources().getAssets();
        Typeface font = null;

        if(TextUtils.isEmpty(fontName)) {
            return;
        }

        try {
            InputStream fontStream = assetManager.open(fontName);
            if(fontStream != null) {
                fontStream.close();
                font = Typeface.createFromAsset(getAssets(), fontName);
                titleView.setTypeface(font);
            }
        } catch(Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Stores the session data under the key onCreate reads back. The cast throws
     * ClassCastException if the object is not Serializable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(ApiConstants.API_PREFIX, (Serializable) getSicData());
        super.onSaveInstanceState(outState);
    }

    /**
     * Asks for portrait after any configuration change the activity handles itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Resets url from the intent, which undoes any placeholder substitution made by the previous
     * task, and starts a task again only when reloadWebView is true.
     */
    @Override
    public void onResume() {
        selectedMenuPosition = -1;
        super.onResume();
        launchIntent = getIntent();
        url = launchIntent.getStringExtra("url");

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customTitleBarView = inflater.inflate(R.layout.custom_title_bar, null, false);
        RelativeLayout linearLayout = customTitleBarView.findViewById(R.id.main_layout);
        linearLayout.setPaddingRelative(0, statusBarHeight, 0, 0);
        titleView.setText(title);

        if (reloadWebView) {
            try {
                webView.onResume();
                // Same choice as in onCreate: the flag selects FetchUrlTask once and is then
                // cleared.
                if(getFlag(this, "loginssoFromFinger")) {
                    new FetchUrlTask().execute();
                    setFlag(this, "loginssoFromFinger", false);
                } else {
                    new ResolveUrlTask().execute();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Pauses the WebView and stops its current load only when reloadWebView is true, matching the
     * resume in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (reloadWebView) {
            try {
                webView.onPause();
                webView.stopLoading();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Takes the WebView out of its parent before destroy, so it is destroyed after leaving the
     * view hierarchy.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewGroup parentViewGroup = (ViewGroup) webView.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * On Android 10 and above, inserts a JPEG row under Pictures/CouponImages and opens and closes
     * an output stream on it, so a file exists before the camera writes. Below Q it returns null.
     * A null insert result makes requireNonNull throw NullPointerException, which the IOException
     * handler does not catch.
     */
    private Uri createMediaStoreUri() {
        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues contentValues = new ContentValues();
                ContentResolver resolver = getContentResolver();
                // Every row gets the same display name.
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + ".jpg");
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "CouponImages");
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Objects.requireNonNull(resolver.openOutputStream(Objects.requireNonNull(imageUri))).close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageUri;
    }




    /**
     * Reads the static url and, when SSO applies, swaps in a token and client id off the main
     * thread; onPostExecute loads the result, showing an error first when it is empty or not a
     * String.
     */
    class ResolveUrlTask extends AsyncTask<Void, Void, Object> {

        /**
         * When no connection is reported, an error is shown and the task is cancelled; a cancelled
         * AsyncTask does not call onPostExecute, so nothing is loaded.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(!isAvailable(WebViewActivity2.this)) {
                showError(WebViewActivity2.this, getResources().getString(R.string.error_message), true);
                cancel(true);
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {
            return loadUrlInBackground(voids);
        }

        protected Object loadUrlInBackground(Void... voids) {
            try {



                // Only URLs containing OAUTH or PCN are rewritten; any other URL is returned
                // unchanged.
                if (Boolean.parseBoolean(getString(R.bool.enable_sso))) {
                    if (url.contains("OAUTH") || url.contains("PCN")) {
                        String clientId = getSicData().getUser().getId().toString();
                        ServiceApi sicData = getSicData();
                        String decKey1 = getString(R.string.oauth_key);
                        // A value starting with ".+-" loses those three characters and goes
                        // through decode; any other value is used as it is. The same rule applies
                        // to both keys.
                        String key1 = decKey1.startsWith(".+-") ? decode(decKey1.substring(3)).intern() : decKey1;
                        String decKey2 = getString(R.string.oauth_secret);
                        String key2 = decKey2.startsWith(".+-") ? decode(decKey2.substring(3)).intern() : decKey2;
                        // A network call, which is why it runs in the background method.
                        String response = sicData.requestToken(WebViewActivity2.this, clientId, key1, key2);
                        saveValue(getApplicationContext(), "PCN", clientId);
                        // The literal placeholders "$OAUTH" and "$PCN" are replaced in the static
                        // url, so a second run would find no placeholders until onResume resets
                        // url.
                        url = url.replace("$OAUTH", response);
                        url = url.replace("$PCN", clientId);
                    }
                }
                return url;
            } catch (Exception e) {
                e.getMessage();
                return "";
            }
        }

        /**
         * A null or empty result shows an error; the WebView is then still given resultValue,
         * which stays empty unless the result is a String.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            String resultValue = "";
            if (result == null || (result instanceof String && result == "") ) {
                showError(WebViewActivity2.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            if (result instanceof String) {
                resultValue = (String) result;
            } else if (result != null) {
                showError(WebViewActivity2.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            webView.loadUrl(resultValue);
        }

        /**
         * Base64-decodes the text, reverses the byte order and XORs each byte with xorKey: the
         * last decoded byte becomes the first output byte. The bytes are then read as UTF-8.
         */
        private String decode(String str) {
            byte[] decoded = Base64.decode(str, Base64.DEFAULT);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }


      private byte xorKey = 3;
    }




    /**
     * Builds the SSO URL from R.string.sso_url. The plain URL is returned when SSO is not
     * configured or not enabled, when no credential is stored, or when the token call fails with
     * one of the listed exceptions. Failures reading the resources, and any other exception, give
     * an empty string.
     */
    class FetchUrlTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(!isAvailable(WebViewActivity2.this)) {
                showError(WebViewActivity2.this, getResources().getString(R.string.error_message), true);
                cancel(true);
            }

        }


        @Override
        protected Object doInBackground(Void... voids) {
            String urlToReturn;
            boolean enableSSOFingerPrint;
            try {
                urlToReturn = getString(R.string.sso_url);
                // Read from the same resource as the SSO switch in ResolveUrlTask.
                enableSSOFingerPrint = getResources().getBoolean(R.bool.enable_sso);
                if (!getResources().getBoolean(R.bool.is_sso_configured)) {
                    return urlToReturn;
                }
            } catch (Exception e) {
                return "";
            }
            try {
                if (!enableSSOFingerPrint) {
                    return urlToReturn;
                }
                // The stored identifier, not the user id, is sent for the token; the user id is
                // only placed in the URL and saved under "PCN".
                SICInfo secureInfo = getSicData().loadInfo(WebViewActivity2.this);
                if (secureInfo == null || secureInfo.getCredential() == null) {
                    return urlToReturn;
                }
                try {
                    String clientId = getSicData().getUser().getId().toString();
                    ServiceApi sicData = getSicData();
                    String identifier = secureInfo.getIdentifier();
                    String decKey1 = getString(R.string.oauth_key);
                    String key1 = decKey1.startsWith(".+-") ? decode(decKey1.substring(3)).intern() : decKey1;
                    String decKey2 = getString(R.string.oauth_secret);
                    String key2 = decKey2.startsWith(".+-") ? decode(decKey2.substring(3)).intern() : decKey2;
                    // Token request for the stored identifier, run off the main thread like the
                    // call in ResolveUrlTask.
                    String response = sicData.requestSsoToken(WebViewActivity2.this, identifier, key1, key2);
                    saveValue(getApplicationContext(), "PCN", clientId);
                    urlToReturn = urlToReturn.replace("$OAUTH", response);
                    return urlToReturn.replace("$PCN", clientId);
                } catch (IOException e) {
                    e.printStackTrace();
                    return urlToReturn;
                } catch (ApiException e) {
                    e.printStackTrace();
                    return urlToReturn;
                } catch (NetworkException e) {
                    e.printStackTrace();
                    return urlToReturn;
                } catch (DetailedException e) {
                    e.printStackTrace();
                    return urlToReturn;
                }
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * Same handling as ResolveUrlTask, except that a null result also reaches the else branch
         * here.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            String resultValue = "";
            if (result == null || (result instanceof String && result == "") ) {
                showError(WebViewActivity2.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            if (result instanceof String) {
                resultValue = (String) result;
            } else {
                showError(WebViewActivity2.this, "Could not load this webpage. The app may have been misconfigured.", false);
            }
            webView.loadUrl(resultValue);
        }

        /**
         * Same transform as ResolveUrlTask.decode: Base64, reversed byte order, XOR with xorKey,
         * then UTF-8.
         */
        private String decode(String str) {
            byte[] decoded = Base64.decode(str, Base64.DEFAULT);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        private byte xorKey = 3;

    }

    // The session helpers live in a class that is only reachable by reflection
    private static Class<?> sessionClass() {
        // Resolved again on every call; nothing is cached.
        return (Class<?>) ClassResolver.resolve(5, 35, (char) 0);
    }

    // Invokes a static session helper and rethrows the helper's own exception
    private static Object invokeSession(String name, Class<?>[] parameterTypes, Object... args) {
        // Calls a public static method (null receiver) by name. An InvocationTargetException is
        // unwrapped to the helper's own exception; lookup failures have no cause and are rethrown
        // as they are.
        try {
            return sessionClass().getMethod(name, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Reads a public static field of the session class on each call, so every caller sees the
     * latest value set by setSicData.
     */
    static ServiceApi getSicData() {
        try {
            return (ServiceApi) sessionClass().getField("setActionBarVisibilityCallback").get(null);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    static void setSicData(ServiceApi data) {
        try {
            sessionClass().getField("setActionBarVisibilityCallback").set(null, data);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Each helper below casts the reflective result; a helper returning null for a Boolean makes
     * the unboxing throw NullPointerException.
     */
    static boolean isAvailable(Context context) {
        return (Boolean) invokeSession("PlaybackStateCompat", new Class<?>[]{Context.class}, context);
    }

    public static void showError(Activity activity, String message, boolean writeLog) {
        invokeSession("read", new Class<?>[]{Activity.class, String.class, boolean.class}, activity, message, writeLog);
    }

    public static boolean getFlag(Context context, String key) {
        return (Boolean) invokeSession("RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class}, context, key);
    }

    static void setFlag(Context context, String key, Boolean value) {
        invokeSession("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, Boolean.class}, context, key, value);
    }

    static void saveValue(Context context, String key, String value) {
        invokeSession("MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Context.class, String.class, String.class}, context, key, value);
    }

    static boolean shouldShowProgress(Activity activity) {
        return (Boolean) invokeSession("RatingCompat", new Class<?>[]{Activity.class}, activity);
    }

    public static Dialog createLoadingDialog(Context context) {
        return (Dialog) invokeSession("ComponentActivity$3", new Class<?>[]{Context.class}, context);
    }

    // Falls back to a context found by reflection while no base context is attached
    private Context findApplicationContext() {
        // Both the class name and the no-argument static method name come from decodeSecond over
        // ENCODED_B; whatever context is found is narrowed to its application context.
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                byte key = ENCODED_B[8];
                Class<?> holder = Class.forName(decodeSecond(key, (byte) (key - 1), ENCODED_B[8]));
                byte methodKey = (byte) (ENCODED_B[8] - 1);
                byte methodKey2 = ENCODED_B[8];
                baseContext = (Context) holder.getMethod(decodeSecond(methodKey, methodKey2, (byte) (methodKey2 - 1)))
                        .invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            return baseContext;
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // Value the integrity checks are computed against, looked up by reflection
    private int integrityToken() {
        // The class name and the method name come from decodeFirst over ENCODED_A; the method
        // takes one Object, is called with this, and its Integer result is unboxed.
        try {
            byte classKey = (byte) (ENCODED_A[5] - 1);
            Class<?> holder = Class.forName(decodeFirst(classKey, classKey, classKey));
            byte methodKey = ENCODED_A[5];
            return (Integer) holder.getMethod(decodeFirst(methodKey, methodKey, (byte) (methodKey - 1)), Object.class)
                    .invoke(null, this);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Runs the file check before the base context is attached, with a 1921 ms reuse window. When
     * base or its application context is null, the check is skipped and the context is attached as
     * usual.
     */
    @Override
    public void attachBaseContext(Context base) {
        long lastFileCheck = FileIntegrity.lastCheckTime;
        FileCheckResult fileResult;
        if (lastFileCheck != -1L && lastFileCheck + 1921L >= SystemClock.elapsedRealtime()) {
            fileResult = FileIntegrity.lastResult;
        } else {
            Context applicationContext;
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // Stores its result in the same static fields that onCreate's file check reads.
            fileResult = FileIntegrity.check(applicationContext, integrityToken(), 32, new CheckSeed(-2032886416));
            FileIntegrity.lastResult = fileResult;
            FileIntegrity.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = fileResult.getExpected();
        int actual = fileResult.getActual();
        // Unboxing the null Integer throws NullPointerException before makeText runs, so
        // super.attachBaseContext is never reached on a mismatch.
        if (actual != expected) {
            new IntegrityReport(actual, expected, CheckType.FILE);
            // Deliberately crashes with a NullPointerException
            Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
        }
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw sneakyThrow(e)" and the
        // compiler sees the path end. T is inferred as an unchecked type and the cast is erased,
        // so a checked exception passes through unchanged.
        throw (T) thrown;
    }

    /**
     * Read only by decodeFirst, which derives names from running offsets over these bytes.
     */
    public static final byte[] ENCODED_A = new byte[]{83, -38, -115, -103, 7, 1, -7, -4, 13, -9, -3, 51, -23, -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};


    /**
     * Read only by decodeSecond and by findApplicationContext, which also takes its key bytes from
     * this table.
     */
    public static final byte[] ENCODED_B = new byte[]{43, -25, -101, -13, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};


    public static final int FLAG_LIMIT = 225;
    public static final int MAX_RETRY = 129;

    // Decodes a name from ENCODED_A
    private static String decodeFirst(int n, int spec, byte spec2) {
        // Builds spec2 * 4 + 16 bytes. The first byte is 106 - n, and each later byte is the
        // previous one minus the next table byte plus 2; index is advanced before it is used.
        int length = spec2 * 4 + 16;
        int index = 18 - spec * 15;
        int value = 106 - n;
        byte[] encoded = ENCODED_A;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (encoded == null) {
            value = value + -last + 2;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The deprecated String(byte[], int) constructor with hibyte 0 maps each byte to
                // the char with the same low eight bits.
                return new String(out, 0);
            }
            value = value + -encoded[index] + 2;
            pos = next;
        }
    }


    // Decodes a name from ENCODED_B
    private static String decodeSecond(short s1, short s2, int s3) {
        // Builds 26 - s2 * 8 bytes. The first is 99 - s1 * 2, and each later byte is the previous
        // one plus the table byte at index minus 7; unlike decodeFirst, index is advanced after
        // the read.
        int index = 29 - s3 * 25;
        int value = 99 - s1 * 2;
        int length = 26 - s2 * 8;
        byte[] encoded = ENCODED_B;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (encoded == null) {
            index++;
            value = value + last - 7;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            byte step = encoded[index];
            index++;
            value = value + step - 7;
        }
    }
}

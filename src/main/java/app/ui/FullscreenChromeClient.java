package app.ui;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the web screens: a page's full-screen video is shown in the video container
 * while the normal view is hidden, and the listener hears each change. File choosers and page
 * permission requests go to their listeners; a location prompt is kept for the screen to answer
 * once the location permission (request code 1) is asked when the flag is set.
 */
public class FullscreenChromeClient extends WebChromeClient {

    public interface FullscreenListener {
        void onFullscreenChanged(boolean fullscreen);
    }

    public interface FileChooserListener {
        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params);
    }

    public interface PermissionRequestListener {
        void onPermissionRequested(PermissionRequest request);
    }

    public static GeolocationPermissions.Callback geolocationCallback;
    public static String geolocationOrigin;

    private final View nonVideoView;
    private final ViewGroup videoContainer;
    private final View loadingView;
    private final Activity activity;
    private final boolean askPermission;
    private FullscreenListener fullscreenListener;
    private FileChooserListener fileChooserListener;
    private PermissionRequestListener permissionRequestListener;
    private View customView;
    private CustomViewCallback customViewCallback;

    public FullscreenChromeClient(View nonVideoView, ViewGroup videoContainer, View loadingView, WebView webView,
            Activity activity, boolean flag) {
        this.nonVideoView = nonVideoView;
        this.videoContainer = videoContainer;
        this.loadingView = loadingView;
        this.activity = activity;
        this.askPermission = flag;
    }

    public void setFullscreenListener(FullscreenListener listener) {
        this.fullscreenListener = listener;
    }

    public void setFileChooserListener(FileChooserListener listener) {
        this.fileChooserListener = listener;
    }

    public void setPermissionRequestListener(PermissionRequestListener listener) {
        this.permissionRequestListener = listener;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        if (fileChooserListener == null) {
            return false;
        }
        fileChooserListener.onShowFileChooser(webView, filePathCallback, params);
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (permissionRequestListener != null) {
            permissionRequestListener.onPermissionRequested(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        geolocationOrigin = origin;
        geolocationCallback = callback;
        if (askPermission && activity != null) {
            activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        customView = view;
        customViewCallback = callback;
        nonVideoView.setVisibility(View.INVISIBLE);
        videoContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoContainer.setVisibility(View.VISIBLE);
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreenChanged(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        videoContainer.removeView(customView);
        videoContainer.setVisibility(View.INVISIBLE);
        nonVideoView.setVisibility(View.VISIBLE);
        customViewCallback.onCustomViewHidden();
        customView = null;
        customViewCallback = null;
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreenChanged(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
    }
}

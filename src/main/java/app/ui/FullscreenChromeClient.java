package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the web screens: a page's full-screen video is shown in the video container
 * while the normal view is hidden, and the listener hears each change.
 */
public class FullscreenChromeClient extends WebChromeClient {

    public interface FullscreenListener {
        void onFullscreenChanged(boolean fullscreen);
    }

    private final View nonVideoView;
    private final ViewGroup videoContainer;
    private final View loadingView;
    private FullscreenListener fullscreenListener;
    private View customView;
    private CustomViewCallback customViewCallback;

    public FullscreenChromeClient(View nonVideoView, ViewGroup videoContainer, View loadingView, WebView webView,
            Activity activity, boolean flag) {
        this.nonVideoView = nonVideoView;
        this.videoContainer = videoContainer;
        this.loadingView = loadingView;
    }

    public void setFullscreenListener(FullscreenListener listener) {
        this.fullscreenListener = listener;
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

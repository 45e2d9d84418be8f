package com.jalvivio.client.android.app.activity;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the browser screens that play video.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {
}

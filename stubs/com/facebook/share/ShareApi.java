// Stand-in for com.facebook.share.ShareApi (the Graph API poster of the older share SDK, which no package
// served here holds). Posting is not available: every share is refused through the callback's onError.
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;

public final class ShareApi {
    private ShareApi() {
    }

    public static void share(ShareContent content, FacebookCallback<Sharer.Result> callback) {
        if (callback != null) {
            callback.onError(new FacebookException("Sharing is not available"));
        }
    }
}

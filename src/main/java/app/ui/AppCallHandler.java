/*
 * Base for handlers of an AppCall's outcome: subclasses interpret the result bundle in
 * handleResponse, while the shared methods check their arguments with Preconditions and then
 * notify an optional FacebookCallback.
 */
package app.ui;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.AppCall;
import com.google.android.gms.common.internal.Preconditions;

public abstract class AppCallHandler {
    /**
     * May be null; each notify method then only checks its arguments and returns without calling
     * anything.
     */
    private final FacebookCallback<?> callback;

    public AppCallHandler(FacebookCallback<?> callback) {
        this.callback = callback;
    }

    public abstract void handleResponse(AppCall appCall, Bundle bundle);

    public void handleSuccess(AppCall call) {
        Preconditions.checkNotNull(call, "appCall");
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }

    public void handleError(AppCall call, FacebookException error) {
        Preconditions.checkNotNull(call, "appCall");
        // The error is checked before the callback test, so a null error throws even when no
        // callback is set.
        Preconditions.checkNotNull((Object) error, "error");
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }
}

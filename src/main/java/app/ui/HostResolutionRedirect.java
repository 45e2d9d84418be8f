package app.ui;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

/** Starts the resolution intent through a lifecycle fragment, for the given request code. */
final class HostResolutionRedirect extends ResolutionRedirect {
    private final Intent intent;
    private final LifecycleFragment host;
    private final int requestCode;

    HostResolutionRedirect(Intent intent, LifecycleFragment host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    protected void startResolution() {
        this.host.startActivityForResult(this.intent, this.requestCode);
    }
}

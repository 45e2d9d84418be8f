package app.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts the resolution intent from a fragment, for the given request code. */
final class FragmentResolutionRedirect extends ResolutionRedirect {
    private final Intent intent;
    private final Fragment fragment;
    private final int requestCode;

    FragmentResolutionRedirect(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    protected void startResolution() {
        this.fragment.startActivityForResult(this.intent, this.requestCode);
    }
}

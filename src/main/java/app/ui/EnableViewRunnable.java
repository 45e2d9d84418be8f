package app.ui;

import android.view.View;

/**
 * Makes the view clickable and enabled again.
 */
public final class EnableViewRunnable implements Runnable {

    private final View view;

    public EnableViewRunnable (final View view) {
        this.view = view;
    }

    @Override
    public void run () {
        // Restores both flags, so the view is tappable and drawn enabled again.
        view.setClickable(true);
        view.setEnabled(true);
    }
}

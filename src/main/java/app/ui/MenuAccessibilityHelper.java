package app.ui;

import android.view.View;

/**
 * The helpers MenuAdapter calls under these names: what a screen reader says for a view and
 * logging a user action are the options adapter's (EventTracker); reading out a plain text is its own.
 */
public class MenuAccessibilityHelper extends EventTracker {

    // The view is read out as the text.
    public static void write(View view, String text) {
        view.setContentDescription(text);
    }
}

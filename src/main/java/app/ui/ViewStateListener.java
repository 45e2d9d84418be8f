/*
 * Accessibility delegate that reports its view to accessibility services as a heading.
 */
package app.ui;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class ViewStateListener extends AccessibilityDelegateCompat {
    final ResourceKeys owner;

    ViewStateListener(ResourceKeys resourceKeys) {
        this.owner = resourceKeys;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat viewState) {
        // The base call fills in the default node info first, so the heading flag is added on top
        // of it.
        super.onInitializeAccessibilityNodeInfo(view, viewState);
        viewState.setHeading(true);
    }
}

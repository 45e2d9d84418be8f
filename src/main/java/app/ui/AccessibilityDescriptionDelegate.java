/*
 * Reports accessibility info for a host view: the class name is cleared and, when one was given, a
 * fixed content description replaces the view's own.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDescriptionDelegate extends View.AccessibilityDelegate {

    final String description;

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
    {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(null);
        // A null description keeps whatever the base call filled in.
        if (description!= null) info.setContentDescription(description);
    }

    public AccessibilityDescriptionDelegate(String description) {
        this.description = description;
    }
}

/*
 * Fills accessibility info through a NodeInfoWrapper: after the base fill it clears the class
 * name, then sets a title, subtitle and flag from constructor values.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

public final class ContentDescriptionPopulator extends AccessibilityDelegateBase {
    final String title;

    final String subtitle;

    final boolean flag;

    @Override
    public void onInitializeNodeInfo(View host, NodeInfoWrapper info)
    {
        super.onInitializeNodeInfo(host, info);
        info.setClassName((CharSequence) null);
        if (title != null) info.setContentDescription(title);
        // An empty subtitle is skipped as well as a null one, while the title is skipped only when
        // null.
        if (!TextUtils.isEmpty(subtitle)) info.setSubtitle(subtitle);
        if (flag) info.setFlagged(true);
    }

    public ContentDescriptionPopulator(String title, String subtitle, boolean flag) {
        this.title = title;
        this.subtitle = subtitle;
        this.flag = flag;
    }
}

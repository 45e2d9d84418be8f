/*
 * Callback notified when a view is attached or detached.
 */
package app.ui;

import android.view.View;

interface ViewAttachmentListener extends ViewCallback {
    void onViewAttached(View view);

    void onViewDetached(View view);
}

/*
 * When a pending task completes, the task itself is ignored. While holding the target's lock, the
 * method calls FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver with
 * target.this$0, but only when target.IconCompatParcelizer() returns true.
 */
package app.ui;

import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdRefresher implements CompletionListener {
    private final FirebaseInstanceId.IconCompatParcelizer target;

    public InstanceIdRefresher(FirebaseInstanceId.IconCompatParcelizer target) {
        this.target = target;
    }

    @Override
    public final void onComplete(PendingTask task) {
        FirebaseInstanceId.IconCompatParcelizer target = this.target;
        synchronized (target) {
            if (target.IconCompatParcelizer()) {
                FirebaseInstanceId.MediaBrowserCompat$CustomActionResultReceiver(target.this$0);
            }
        }
    }
}
